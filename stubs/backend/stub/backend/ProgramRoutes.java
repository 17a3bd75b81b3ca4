// Stand-in backend routes for monitoring and priority programs (see StubBackend): an outlet's
// active program (programMembers), the monitoring program's products with their monthly and
// quarterly targets (blitzMembers), the priority program's yearly contracts with their segments
// (priorityContracts), and the litres the outlet bought per product and month (programSales).
// Progress is worked out from those on every call.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.function.IntPredicate;

final class ProgramRoutes {
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
    private static final String[] SHORT = {"Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des"};

    private ProgramRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.STATS, "GET", "program/active", r -> {
            JsonObject member = b.find("programMembers", "outletId", r.query("outletId", ""));
            boolean own = member != null && member.get("outletId").equals(r.user().get("outletId"));
            return Response.ok(Api.ok(own ? member.get("program") : JsonNull.INSTANCE));
        });

        b.route(Routes.STATS, "POST", "report/product/list", r -> {
            Response invalid = check(r, "year", "month");
            if (invalid != null) return invalid;
            int year = r.json().get("year").getAsInt(), month = r.json().get("month").getAsInt(), start = (month - 1) / 3 * 3 + 1;
            JsonArray data = new JsonArray();
            for (JsonObject m : members(b, r.field("outletId"), r.field("productCode"))) {
                String product = m.get("productCode").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("productCode", product);
                row.add("monthly", progress(b, m, product, year, month, month, "monthly"));
                row.add("quarterly", progress(b, m, product, year, start, start + 2, "quarterly"));
                data.add(row);
            }
            return Response.ok(Api.ok(data.size() == 0 ? null : data));
        });

        b.route(Routes.STATS, "POST", "report/product/detail", r -> {
            Response invalid = check(r, "year", "monthStart", "monthEnd");
            if (invalid != null) return invalid;
            JsonObject body = r.json();
            int year = body.get("year").getAsInt(), start = body.get("monthStart").getAsInt(), end = body.get("monthEnd").getAsInt();
            if (members(b, r.field("outletId"), r.field("productCode")).length == 0) return Response.ok(Api.ok(null));
            JsonObject m = members(b, r.field("outletId"), r.field("productCode"))[0];
            String product = m.get("productCode").getAsString();
            JsonArray periods = new JsonArray(), histories = new JsonArray();
            // A start after the end reaches back into the year before: 11 to 1 is November, December, January.
            for (int i = 0, n = (end - start + 12) % 12 + 1; i < n; i++) {
                int month = (start - 1 + i) % 12 + 1, y = start > end && month >= start ? year - 1 : year;
                double target = m.get("monthlyTarget").getAsDouble(), litres = litres(b, r.field("outletId"), product, y, month);
                JsonObject period = new JsonObject();
                period.addProperty("productCode", product);
                period.addProperty("month", month);
                period.addProperty("target", target);
                period.addProperty("realization", litres);
                period.addProperty("year", y);
                periods.add(period);
                JsonObject history = new JsonObject();
                history.addProperty("message", String.format("<b>%s %d</b>: pembelian %s L dari target %s L", MONTHS[month - 1], y, number(litres), number(target)));
                history.addProperty("isDone", litres >= target);
                histories.add(history);
            }
            JsonObject data = new JsonObject();
            data.add("periods", periods);
            data.add("histories", histories);
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.STATS, "POST", "report/product/history", r -> {
            Response invalid = check(r, "year", "period");
            if (invalid != null) return invalid;
            String type = r.field("periodType"), status = r.field("status");
            int period = r.json().get("period").getAsInt(), year = r.json().get("year").getAsInt();
            if (!type.equals("monthly") && !(type.equals("quarterly") && period <= 4)) return Api.invalid("periodType", "Periode tidak dikenal.");
            int start = type.equals("monthly") ? period : period * 3 - 2, end = type.equals("monthly") ? period : period * 3;
            JsonArray data = new JsonArray();
            for (JsonObject m : members(b, r.field("outletId"), r.field("productCode"))) {
                String product = m.get("productCode").getAsString();
                JsonObject p = progress(b, m, product, year, start, end, type);
                boolean reached = p.get("realizationRate").getAsDouble() >= 100;
                if (status.equals("eligible") && !reached || status.equals("uneligible") && reached) continue;
                JsonObject row = new JsonObject();
                row.addProperty("productCode", product.toLowerCase());
                row.addProperty("periodType", type);
                row.addProperty("periodMonthStart", start);
                row.addProperty("periodMonthEnd", end);
                row.addProperty("periodYear", String.valueOf(year));
                row.add("target", p.get("target"));
                row.add("realization", p.get("realization"));
                row.add("realizationRate", p.get("realizationRate"));
                data.add(row);
            }
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.STATS, "POST", "priority/program/summary", r -> {
            Response invalid = check(r);
            if (invalid != null) return invalid;
            JsonObject contract = contract(b, r.field("outletId"), c -> true, "active");
            if (contract == null) return Response.ok(Api.ok(null));
            JsonObject data = header(contract);
            JsonObject point = point(b, contract, null), accumulated = new JsonObject();
            double target = 0, realization = 0;
            int first = contract.get("year").getAsInt();
            for (JsonElement e : b.table("priorityContracts")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("outletId").equals(contract.get("outletId")) || c.get("year").getAsInt() > contract.get("year").getAsInt()) continue;
                JsonObject p = point(b, c, null);
                target += p.get("target").getAsDouble();
                realization += p.get("realization").getAsDouble();
                first = Math.min(first, c.get("year").getAsInt());
            }
            rate(accumulated, target, realization);
            data.addProperty("periodAccumulatedString", "Januari " + first + " - Desember " + contract.get("year").getAsInt());
            data.add("point", point);
            data.add("accumulated", accumulated);
            data.add("reward", contract.get("reward"));
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.STATS, "POST", "priority/program/segment-list", r -> {
            Response invalid = check(r);
            if (invalid != null) return invalid;
            JsonObject contract = contract(b, r.field("outletId"), c -> true, "active");
            JsonArray wanted = r.json().has("segments") ? r.json().getAsJsonArray("segments") : new JsonArray();
            JsonArray data = new JsonArray();
            for (JsonElement s : contract == null ? new JsonArray() : contract.getAsJsonArray("segments")) {
                String name = s.getAsJsonObject().get("segmentName").getAsString();
                boolean match = wanted.size() == 0;
                for (JsonElement w : wanted) match |= w.getAsString().equalsIgnoreCase(name);
                if (match) data.add(segment(b, contract, s.getAsJsonObject()));
            }
            return Response.ok(Api.ok(data.size() == 0 ? null : data));
        });

        b.route(Routes.STATS, "POST", "priority/history/list", r -> {
            Response invalid = check(r, "year");
            if (invalid != null) return invalid;
            JsonArray data = new JsonArray();
            for (JsonObject c : contracts(b, r)) {
                JsonObject row = header(c);
                JsonObject point = point(b, c, null);
                row.add("point", point);
                row.add("reward", c.get("reward"));
                row.addProperty("message", point.get("achievementRate").getAsDouble() >= 100 ? "Selamat, target poin tercapai!" : "Target poin tidak tercapai.");
                data.add(row);
            }
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.STATS, "POST", "priority/history/monthly", r -> monthly(b, r, null));

        b.route(Routes.STATS, "POST", "priority/segment-history/list", r -> {
            Response invalid = check(r, "year");
            if (invalid != null) return invalid;
            JsonArray data = new JsonArray();
            for (JsonObject c : contracts(b, r)) {
                JsonObject s = segmentOf(c, r.field("segment"));
                if (s != null) data.add(segment(b, c, s));
            }
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.STATS, "POST", "priority/segment-history/monthly", r -> monthly(b, r, r.field("segment")));
    }

    /** 401 without a session; 422 when the outlet is not the user's or a number field named is missing. */
    private static Response check(Request r, String... numbers) {
        JsonObject user = r.user(), body = r.json();
        if (!r.field("outletId").equals(user.get("outletId").getAsString())) return Api.invalid("outletId", "Outlet tidak terdaftar pada akun ini.");
        for (String field : numbers) {
            if (!body.has(field) || body.get(field).isJsonNull()) return Api.invalid(field, field + " wajib diisi.");
        }
        return null;
    }

    /** The outlet's monitoring program products, all or the one whose code is given (any case). */
    private static JsonObject[] members(StubBackend b, String outletId, String productCode) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : b.table("blitzMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("outletId").getAsString().equals(outletId) && (productCode.isEmpty() || m.get("productCode").getAsString().equalsIgnoreCase(productCode))) list.add(m);
        }
        return list.toArray(new JsonObject[0]);
    }

    /** Litres of a product the outlet bought in a month. */
    private static double litres(StubBackend b, String outletId, String product, int year, int month) {
        JsonObject row = sales(b, outletId, product, year);
        return row == null ? 0 : row.getAsJsonArray("litres").get(month - 1).getAsDouble();
    }

    private static JsonObject sales(StubBackend b, String outletId, String product, int year) {
        for (JsonElement e : b.table("programSales")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("outletId").getAsString().equals(outletId) && s.get("product").getAsString().equalsIgnoreCase(product) && s.get("year").getAsInt() == year) return s;
        }
        return null;
    }

    /** A monitoring product's progress over months start..end: the monthly target per month or the quarterly one. */
    private static JsonObject progress(StubBackend b, JsonObject m, String product, int year, int start, int end, String type) {
        double realization = 0;
        for (int month = start; month <= end; month++) realization += litres(b, m.get("outletId").getAsString(), product, year, month);
        boolean monthly = type.equals("monthly");
        JsonElement target = m.get(monthly ? "monthlyTarget" : "quarterlyTarget");
        JsonObject p = new JsonObject();
        p.addProperty("realizationRate", Math.round(realization / target.getAsDouble() * 1000) / 10.0);
        p.addProperty("monthStart", start);
        p.addProperty("monthEnd", end);
        p.add("joinedAt", m.get("joinedAt"));
        JsonObject row = sales(b, m.get("outletId").getAsString(), product, year);
        if (row != null) p.add("updatedAt", row.get("updatedAt"));
        p.add("target", target);
        p.addProperty("realization", realization);
        p.add("reward", m.get(monthly ? "monthlyReward" : "quarterlyReward"));
        return p;
    }

    /** The outlet's contract with the status whose year passes the test. */
    private static JsonObject contract(StubBackend b, String outletId, IntPredicate year, String status) {
        for (JsonElement e : b.table("priorityContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("outletId").getAsString().equals(outletId) && c.get("status").getAsString().equals(status) && year.test(c.get("year").getAsInt())) return c;
        }
        return null;
    }

    /** The contracts of the body's year with the status_kontrak of the query (one a year). */
    private static JsonObject[] contracts(StubBackend b, Request r) {
        int year = r.json().get("year").getAsInt();
        JsonObject c = contract(b, r.field("outletId"), y -> y == year, r.query("status_kontrak", "active"));
        return c == null ? new JsonObject[0] : new JsonObject[]{c};
    }

    private static JsonObject segmentOf(JsonObject contract, String name) {
        for (JsonElement s : contract.getAsJsonArray("segments")) {
            if (s.getAsJsonObject().get("segmentName").getAsString().equalsIgnoreCase(name)) return s.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject header(JsonObject contract) {
        JsonObject data = new JsonObject();
        boolean active = contract.get("status").getAsString().equals("active");
        data.addProperty("periodString", "Januari - Desember " + contract.get("year").getAsInt());
        data.add("status", contract.get("status"));
        data.addProperty("statusString", active ? "Aktif" : "Berakhir");
        data.add("updatedAt", contract.get("updatedAt"));
        return data;
    }

    /** Points earned under a contract, in one segment or all, against its point target (a segment's: its litres target times its points a litre). */
    private static JsonObject point(StubBackend b, JsonObject contract, JsonObject only) {
        double target = 0, realization = 0;
        for (JsonElement e : contract.getAsJsonArray("segments")) {
            JsonObject s = e.getAsJsonObject();
            if (only != null && s != only) continue;
            double perLitre = s.get("pointPerLitre").getAsDouble();
            target += s.get("volumeTarget").getAsDouble() * perLitre;
            for (int month = 1; month <= 12; month++) realization += perLitre * litres(b, contract.get("outletId").getAsString(), s.get("segmentName").getAsString(), contract.get("year").getAsInt(), month);
        }
        JsonObject p = new JsonObject();
        rate(p, only == null ? contract.get("pointTarget").getAsDouble() : target, realization);
        return p;
    }

    private static void rate(JsonObject p, double target, double realization) {
        p.addProperty("target", target);
        p.addProperty("targetFormatted", number(target));
        p.addProperty("realization", realization);
        p.addProperty("realizationFormatted", number(realization));
        p.addProperty("achievementRate", target == 0 ? 0 : Math.round(realization / target * 1000) / 10.0);
    }

    /** A segment's progress under a contract: litres this year against its target, and the points they earn. */
    private static JsonObject segment(StubBackend b, JsonObject contract, JsonObject s) {
        JsonObject data = header(contract);
        String name = s.get("segmentName").getAsString();
        double realization = 0;
        for (int month = 1; month <= 12; month++) realization += litres(b, contract.get("outletId").getAsString(), name, contract.get("year").getAsInt(), month);
        JsonObject volume = new JsonObject();
        double target = s.get("volumeTarget").getAsDouble();
        volume.addProperty("target", target);
        volume.addProperty("realization", realization);
        volume.addProperty("achievementRate", Math.round(realization / target * 1000) / 10.0);
        data.addProperty("segmentName", name);
        data.addProperty("periodAccumulatedString", "Januari - Desember " + contract.get("year").getAsInt());
        data.add("volume", volume);
        data.add("volumeAccumulated", volume);
        JsonObject point = point(b, contract, s);
        point.remove("targetFormatted");
        point.remove("realizationFormatted");
        data.add("point", point);
        data.addProperty("message", realization >= target ? "Selamat, target <b>" + name + "</b> tercapai!"
            : "Beli <b>" + number(target - realization) + " L</b> " + name + " lagi untuk mencapai target.");
        return data;
    }

    /** Month by month for a year: points of the program, or litres of one segment, against a twelfth of the target. */
    private static Response monthly(StubBackend b, Request r, String segment) {
        Response invalid = check(r, "year");
        if (invalid != null) return invalid;
        int year = r.json().get("year").getAsInt();
        JsonObject contract = contract(b, r.field("outletId"), y -> y == year, "active");
        if (contract == null) contract = contract(b, r.field("outletId"), y -> y == year, "expired");
        JsonObject s = contract == null || segment == null ? null : segmentOf(contract, segment);
        if (contract == null || segment != null && s == null) {
            // Not found comes with an empty list for data, unlike the field errors' object.
            JsonObject error = Api.error("Not Found", "Data program tidak ditemukan.");
            error.add("data", new JsonArray());
            return Response.json(404, error);
        }
        JsonObject values = new JsonObject(), setting = new JsonObject();
        double max = 0;
        for (int month = 1; month <= 12; month++) {
            double target = 0, realization = 0;
            for (JsonElement e : contract.getAsJsonArray("segments")) {
                JsonObject seg = e.getAsJsonObject();
                if (s != null && seg != s) continue;
                double factor = s != null ? 1 : seg.get("pointPerLitre").getAsDouble();
                realization += factor * litres(b, contract.get("outletId").getAsString(), seg.get("segmentName").getAsString(), year, month);
                target += factor * seg.get("volumeTarget").getAsDouble() / 12;
            }
            if (s == null) target = contract.get("pointTarget").getAsDouble() / 12;
            JsonObject v = new JsonObject();
            v.addProperty("target", Math.round(target));
            v.addProperty("realization", realization);
            v.addProperty("achievementRate", Math.round(realization / target * 1000) / 10.0);
            values.add(SHORT[month - 1], v);
            max = Math.max(max, Math.max(target, realization));
        }
        setting.addProperty("max", (int) Math.ceil(max));
        setting.addProperty("upperLimit", (int) Math.ceil(max * 1.2));
        JsonObject data = new JsonObject();
        data.add("values", values);
        data.add("setting", setting);
        return Response.ok(Api.ok(data));
    }

    /** 12500.0 as "12.500". */
    private static String number(double value) {
        return String.format(java.util.Locale.GERMANY, "%,d", Math.round(value));
    }
}
