// Stand-in backend routes for the inbox, the point history and the rewards: browsing, redeeming
// with points (main host) or power cash (bonus host), and the redemption history. See StubBackend.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;

final class RewardRoutes {
    private RewardRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.MAIN, "POST", "inbox/list-filter", r -> {
            String user = r.user().get("id").getAsString();
            return Response.ok(Api.page(filter(b.table("inbox"), r, "title", "shortMessage",
                row -> !row.has("userId") || row.get("userId").getAsString().equals(user)), r, 20));
        });

        b.route(Routes.MAIN, "POST", "inbox/change-status", r -> {
            r.user();
            JsonObject message = b.find("inbox", "id", r.field("messageId"));
            if (message == null) return Api.invalid("messageId", "Pesan tidak ditemukan.");
            message.addProperty("status", r.field("status"));
            return Response.ok(Api.ok(null, "Status pesan diperbarui."));
        });

        for (String host : new String[]{Routes.MAIN, Routes.BONUS}) {
            String method = host.equals(Routes.MAIN) ? "point" : "powerCash";
            b.route(host, "GET", "reward/list", r -> {
                r.user();
                String category = r.query("rewardCategoryId", null);
                JsonArray rows = new JsonArray();
                for (JsonElement e : b.table("rewards")) {
                    JsonObject reward = e.getAsJsonObject();
                    if (reward.get("method").getAsString().equals("powerCash") == host.equals(Routes.BONUS) && reward.get("enabled").getAsBoolean()
                        && (category == null || reward.get("rewardCategoryId").getAsString().equals(category))) rows.add(reward);
                }
                return Response.ok(Api.page(rows, r, 10));
            });

            b.route(host, "GET", "reward/detail/{id}", r -> {
                r.user();
                JsonObject reward = b.find("rewards", "id", r.param("id"));
                return reward == null ? Response.json(404, Api.error("Not Found", "Reward tidak ditemukan.")) : Response.ok(Api.ok(reward));
            });

            b.route(host, "POST", "reward/redeem", r -> {
                JsonObject user = r.user();
                if (!user.get("password").getAsString().equals(r.field("password"))) return Api.invalid("password", "Password salah.");
                JsonObject reward = b.find("rewards", "id", r.field("rewardId"));
                if (reward == null || !reward.get("method").getAsString().equals(method)) return Api.invalid("rewardId", "Reward tidak ditemukan.");
                if (reward.get("currentQuota").getAsInt() <= 0) return Api.invalid("rewardId", "Kuota reward sudah habis.");
                int cost = reward.get("pointRequired").getAsInt();
                JsonObject outlet = b.find("outlets", "outletId", user.get("outletId").getAsString());
                JsonObject payer = host.equals(Routes.MAIN) ? user : outlet;
                String purse = host.equals(Routes.MAIN) ? "point" : "powerCash";
                int balance = payer.get(purse).getAsInt();
                if (balance < cost) return Api.invalid("rewardId", host.equals(Routes.MAIN) ? "Poin Anda tidak mencukupi." : "Power cash tidak mencukupi.");
                payer.addProperty(purse, balance - cost);
                reward.addProperty("currentQuota", reward.get("currentQuota").getAsInt() - 1);
                reward.addProperty("claimedQuota", reward.get("claimedQuota").getAsInt() + 1);
                if (host.equals(Routes.MAIN)) HomeRoutes.history(b, user, "Redeem", balance, -cost);
                b.table("rewardHistory").add(redemption(user, outlet, reward, r.json()));
                return Response.ok(Api.ok(null, "Penukaran " + reward.get("name").getAsString() + " berhasil."));
            });
        }

        b.route(Routes.MAIN, "GET", "reward/history", r -> Response.ok(Api.page(history(b, r.user(), true), r, 10)));

        b.route(Routes.MAIN, "POST", "reward/history-filter", r ->
            Response.ok(Api.page(filter(history(b, r.user(), false), r, "redeemedCode", "rewardName", row -> true), r, 10)));

        b.route(Routes.SCORE, "GET", "point/history", r -> {
            String user = r.user().get("id").getAsString();
            String from = r.query("DateFrom", ""), to = r.query("DateTo", ""), reference = r.query("Reference", "");
            JsonArray rows = new JsonArray();
            JsonArray all = b.table("pointHistory");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject row = all.get(i).getAsJsonObject();
                String day = row.get("CreatedAt").getAsString().substring(0, 10);
                if (row.get("UserId").getAsString().equals(user) && (reference.isEmpty() || row.get("Reference").getAsString().equals(reference))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) rows.add(row);
            }
            return Response.ok(Api.flipPage(rows, r, 10));
        });
    }

    /**
     * The rows matching the filter body {search, beginDate, endDate, sortCreated}: search in two
     * fields, createdAt within the dates, newest first unless sortCreated is 4.
     */
    static JsonArray filter(JsonArray rows, Request r, String field1, String field2, Predicate<JsonObject> mine) {
        String search = r.field("search").toLowerCase(Locale.ROOT), begin = r.field("beginDate"), end = r.field("endDate");
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String day = row.get("createdAt").getAsString().substring(0, 10);
            String text = (row.get(field1).getAsString() + " " + row.get(field2).getAsString()).toLowerCase(Locale.ROOT);
            if (mine.test(row) && text.contains(search) && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) out.add(row);
        }
        JsonArray sorted = new JsonArray();
        boolean oldestFirst = r.field("sortCreated").equals("4");
        for (int i = 0; i < out.size(); i++) sorted.add(out.get(oldestFirst ? i : out.size() - 1 - i));
        return sorted;
    }

    /** The user's redemptions, newest first when asked, each with its reward's name to search in. */
    static JsonArray history(StubBackend b, JsonObject user, boolean newestFirst) {
        JsonArray rows = new JsonArray();
        JsonArray all = b.table("rewardHistory");
        for (int i = 0; i < all.size(); i++) {
            JsonObject row = all.get(newestFirst ? all.size() - 1 - i : i).getAsJsonObject();
            if (!row.get("userId").getAsString().equals(user.get("id").getAsString())) continue;
            row.addProperty("rewardName", row.getAsJsonObject("reward").get("name").getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** A redemption of the reward by the user, with a new voucher code valid for 30 days. */
    static JsonObject redemption(JsonObject user, JsonObject outlet, JsonObject reward, JsonObject body) {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, 30);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        JsonObject voucher = new JsonObject();
        voucher.add("amount", reward.get("pointRequired"));
        voucher.addProperty("expiredAt", new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime()));
        voucher.addProperty("expiredAtString", new SimpleDateFormat("dd MMMM yyyy", new Locale("in", "ID")).format(expiry.getTime()));
        JsonObject row = new JsonObject();
        row.addProperty("id", Api.newId());
        row.add("userId", user.get("id"));
        row.add("rewardId", reward.get("id"));
        row.add("outletId", user.get("outletId"));
        row.add("latitude", body.get("latitude"));
        row.add("longitude", body.get("longitude"));
        row.add("outletPoint", outlet.get("point"));
        row.add("redeemedPoint", reward.get("pointRequired"));
        row.addProperty("redeemedQuota", 1);
        row.addProperty("redeemedCode", "VC-" + Api.newId().substring(0, 8).toUpperCase(Locale.ROOT));
        row.add("voucherInformation", voucher);
        row.addProperty("status", "approved");
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        row.add("reward", reward.deepCopy());
        JsonArray images = new JsonArray();
        images.add(reward.get("image"));
        row.add("rewardImageSources", images);
        row.add("outlet", outlet);
        return row;
    }
}
