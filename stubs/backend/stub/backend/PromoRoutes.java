// Stand-in backend routes for promos (see StubBackend): the coupon service, which takes the token
// CoreRoutes issues ("couponTokens"). Merchants' promos and groups, the form a merchant asks for to
// issue a customer's voucher, redeeming a voucher once with scanned products of the promo, and the
// outlet's promo transactions.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PromoRoutes {
    private PromoRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.COUPON, "POST", "merchant-list", r -> {
            authorize(b, r);
            JsonObject body = r.json();
            if (body.has("merchantGroupId")) {
                JsonArray list = new JsonArray();
                for (JsonObject m : rows(b, "promoMerchants")) {
                    if (r.field("merchantGroupId").equals(text(m, "merchantGroupId"))) list.add(m);
                }
                return Response.ok(Api.ok(list));
            }
            String search = r.field("search").toLowerCase(Locale.ROOT);
            JsonArray groups = new JsonArray(), merchants = new JsonArray();
            for (JsonObject g : rows(b, "promoMerchantGroups")) {
                if (g.get("merchantGroupName").getAsString().toLowerCase(Locale.ROOT).contains(search)) groups.add(g);
            }
            for (JsonObject m : rows(b, "promoMerchants")) {
                String name = (m.get("merchantName").getAsString() + " " + m.get("promoName").getAsString()).toLowerCase(Locale.ROOT);
                if (text(m, "merchantGroupId").isEmpty() && name.contains(search)) merchants.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("merchantGroupList", groups);
            data.add("merchantList", merchants);
            return Response.ok(Api.ok(data));
        });
        b.route(Routes.COUPON, "POST", "merchant-form", r -> {
            authorize(b, r);
            JsonObject m = b.find("promoMerchants", "merchantId", r.field("merchantId"));
            if (m == null) return fail(404, "Promo tidak ditemukan.");
            JsonObject data = new JsonObject();
            data.add("merchantId", m.get("merchantId"));
            data.add("forms", m.get("forms"));
            return Response.ok(Api.ok(data));
        });

        // A customer's voucher, issued on the merchant's form
        b.route(Routes.COUPON, "POST", "create-voucher", r -> {
            authorize(b, r);
            JsonObject m = b.find("promoMerchants", "merchantId", r.field("merchantId"));
            if (m == null) return fail(404, "Promo tidak ditemukan.");
            JsonObject forms = r.json().getAsJsonObject("forms");
            String missing = missing(m.getAsJsonArray("forms"), forms);
            if (missing != null) return fail(422, missing + " wajib diisi.");
            int issued = 0;
            for (JsonObject v : rows(b, "promoVouchers")) if (v.get("merchantId").equals(m.get("merchantId"))) issued++;
            if (issued >= m.get("totalQuota").getAsInt()) return fail(422, "Kuota promo " + m.get("promoName").getAsString() + " sudah habis.");
            JsonObject v = new JsonObject();
            v.addProperty("voucherId", Api.newId());
            v.addProperty("code", String.format("PRM%06d", 310000 + b.table("promoVouchers").size() + 1));
            v.add("merchantId", m.get("merchantId"));
            v.addProperty("outletId", r.field("outletId"));
            v.add("forms", forms);
            v.addProperty("status", "issued");
            v.addProperty("createdAt", OrderRoutes.now(false));
            b.table("promoVouchers").add(v);
            JsonObject o = new JsonObject();
            o.add("code", v.get("code"));
            o.addProperty("message", "Voucher " + v.get("code").getAsString() + " untuk " + m.get("promoName").getAsString() + " berhasil dibuat.");
            return Response.ok(o);
        });

        // Redeeming a voucher: check it, fill the merchant's redeem form, scan the products, claim
        b.route(Routes.COUPON, "POST", "voucher-check", r -> {
            authorize(b, r);
            JsonObject v = b.find("promoVouchers", "code", r.field("code").trim().toUpperCase(Locale.ROOT));
            if (v == null) return fail(404, "Voucher tidak ditemukan.");
            if (!v.get("merchantId").getAsString().equals(r.field("merchantId"))) return fail(422, "Voucher ini bukan untuk promo yang dipilih.");
            if (v.get("status").getAsString().equals("redeemed")) return fail(422, "Voucher sudah digunakan.");
            JsonObject m = b.find("promoMerchants", "merchantId", r.field("merchantId"));
            JsonObject data = new JsonObject();
            data.add("voucherId", v.get("voucherId"));
            data.add("merchantId", v.get("merchantId"));
            data.add("promoMessage", m.get("promoMessage"));
            data.add("forms", m.get("redeemForms"));
            return Response.ok(Api.ok(data));
        });
        b.route(Routes.COUPON, "POST", "voucher-validate", r -> {
            authorize(b, r);
            JsonObject v = open(b, r.field("voucherId"));
            if (v == null) return fail(422, "Voucher tidak valid atau sudah digunakan.");
            JsonObject m = b.find("promoMerchants", "merchantId", v.get("merchantId").getAsString());
            String missing = missing(m.getAsJsonArray("redeemForms"), r.json().getAsJsonObject("forms"));
            if (missing != null) return fail(422, missing + " wajib diisi.");
            v.add("redeemForms", r.json().getAsJsonObject("forms"));
            v.addProperty("redeemOutletId", r.field("outletId"));
            JsonObject o = new JsonObject();
            o.addProperty("code", "200");
            o.addProperty("message", "Voucher valid.");
            return Response.ok(o);
        });
        b.route(Routes.COUPON, "POST", "validate-product", r -> {
            authorize(b, r);
            if (b.find("sessions", "token", r.field("token")) == null) return fail(422, "Sesi aplikasi tidak valid, silakan masuk kembali.");
            JsonObject v = open(b, r.field("voucherId"));
            if (v == null) return fail(422, "Voucher tidak valid atau sudah digunakan.");
            JsonObject code = b.find("promoProductCodes", "qrCode", r.field("qrCode"));
            String problem = problem(b, v, code, r.json().get("volume").getAsDouble());
            if (problem != null) return fail(422, problem);
            JsonObject data = new JsonObject();
            data.add("productId", code.get("productId"));
            data.add("productName", code.get("productName"));
            return Response.ok(Api.ok(data));
        });
        b.route(Routes.COUPON, "POST", "transaction", r -> {
            authorize(b, r);
            JsonObject body = r.json();
            if (b.find("sessions", "token", r.field("token")) == null) return fail(422, "Sesi aplikasi tidak valid, silakan masuk kembali.");
            JsonObject v = open(b, r.field("voucherId"));
            if (v == null) return fail(422, "Voucher tidak valid atau sudah digunakan.");
            JsonObject m = b.find("promoMerchants", "merchantId", v.get("merchantId").getAsString());
            JsonArray details = body.has("details") ? body.getAsJsonArray("details") : new JsonArray();
            if (details.size() < m.get("minimumPurchase").getAsInt()) return fail(422, "Minimal " + m.get("minimumPurchase").getAsInt() + " produk dipindai untuk promo ini.");
            List<JsonObject> codes = new ArrayList<>();
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject(), code = b.find("promoProductCodes", "qrCode", d.get("qrCode").getAsString());
                String problem = problem(b, v, code, d.get("volume").getAsDouble());
                if (problem == null && codes.contains(code)) problem = "QR produk dipindai dua kali.";
                if (problem != null) return fail(422, problem);
                codes.add(code);
            }
            for (JsonObject code : codes) code.addProperty("used", true);
            v.addProperty("status", "redeemed");
            JsonObject t = new JsonObject();
            t.addProperty("outletId", r.field("outletId"));
            t.add("voucherId", v.get("voucherId"));
            for (String k : new String[]{"merchantId", "merchantName", "promoName", "seriesId", "seriesName", "prizeName"}) t.add(k, m.get(k));
            t.addProperty("minimumPurchase", m.get("minimumPurchase").getAsString());
            t.addProperty("prizeAmount", m.get("prizeAmount").getAsString());
            JsonObject forms = v.getAsJsonObject("forms");
            t.addProperty("phoneNumber", forms.has("phoneNumber") ? forms.get("phoneNumber").getAsString() : "");
            JsonObject person = new JsonObject();
            person.add("nama", forms.get("nama"));
            t.add("personalInformation", person);
            t.addProperty("latitude", body.get("latitude").getAsDouble());
            t.addProperty("longitude", body.get("longitude").getAsDouble());
            t.add("details", details);
            t.addProperty("createdAt", OrderRoutes.now(false));
            t.addProperty("isPaid", "0");
            b.table("promoTransactions").add(t);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Klaim promo berhasil, hadiah " + m.get("prizeName").getAsString() + " untuk pelanggan.");
            return Response.ok(o);
        });

        // The outlet's promo transactions, and the merchants and series to filter them by
        b.route(Routes.COUPON, "POST", "transaction-history", r -> {
            authorize(b, r);
            String start = r.field("startDate"), end = r.field("endDate"), merchant = r.field("merchantId"), series = r.field("seriesId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : rows(b, "promoTransactions")) {
                String day = t.get("createdAt").getAsString().substring(0, 10);
                if (!t.get("outletId").getAsString().equals(r.field("outletId"))) continue;
                if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                if (!merchant.isEmpty() && !merchant.equals(t.get("merchantId").getAsString())) continue;
                if (!series.isEmpty() && !series.equals(t.get("seriesId").getAsString())) continue;
                list.add(t);
            }
            boolean asc = "ASC".equals(r.field("sortCreated"));
            list.sort((x, y) -> (asc ? 1 : -1) * x.get("createdAt").getAsString().compareTo(y.get("createdAt").getAsString()));
            JsonArray rows = new JsonArray();
            list.forEach(rows::add);
            return Response.ok(Api.page(rows, r, 10));
        });
        b.route(Routes.COUPON, "POST", "transaction-merchant", r -> {
            authorize(b, r);
            return Response.ok(Api.ok(distinct(b, "merchantId", "merchantName")));
        });
        b.route(Routes.COUPON, "POST", "transaction-series", r -> {
            authorize(b, r);
            return Response.ok(Api.ok(distinct(b, "seriesId", "seriesName")));
        });
    }

    /** The coupon service answers only the bearer of a token it issued. */
    private static void authorize(StubBackend b, Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !b.table("couponTokens").contains(new JsonPrimitive(auth.replaceFirst("^Bearer ", "")))) throw new Request.Unauthorized();
    }

    /** The voucher with the id when it can still be redeemed, else null. */
    private static JsonObject open(StubBackend b, String voucherId) {
        JsonObject v = b.find("promoVouchers", "voucherId", voucherId);
        return v != null && !v.get("status").getAsString().equals("redeemed") ? v : null;
    }

    /** Why a scanned product code cannot count for the voucher's promo, or null when it can. */
    private static String problem(StubBackend b, JsonObject voucher, JsonObject code, double volume) {
        if (code == null) return "QR produk tidak dikenal.";
        if (code.get("used").getAsBoolean()) return "QR produk sudah pernah diklaim.";
        JsonObject m = b.find("promoMerchants", "merchantId", voucher.get("merchantId").getAsString());
        if (!m.getAsJsonArray("products").contains(code.get("productId"))) return code.get("productName").getAsString() + " tidak termasuk produk promo ini.";
        if (Math.abs(code.get("volume").getAsDouble() - volume) > 0.001) return "Volume " + volume + " L tidak sesuai dengan produk.";
        return null;
    }

    /** The hint of the first required field left empty, or null. */
    private static String missing(JsonArray definitions, JsonObject values) {
        for (JsonElement e : definitions) {
            JsonObject f = e.getAsJsonObject();
            String attribute = f.get("attribute").getAsString();
            boolean empty = values == null || !values.has(attribute) || values.get(attribute).getAsString().trim().isEmpty();
            if (f.get("isRequired").getAsInt() == 1 && empty) return f.get("hint").getAsString();
        }
        return null;
    }

    /** Each merchant's value of the id field once, with its name. */
    private static JsonArray distinct(StubBackend b, String id, String name) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject m : rows(b, "promoMerchants")) {
            JsonObject o = new JsonObject();
            o.add(id, m.get(id));
            o.add(name, m.get(name));
            seen.putIfAbsent(m.get(id).getAsString(), o);
        }
        JsonArray list = new JsonArray();
        seen.values().forEach(list::add);
        return list;
    }

    private static List<JsonObject> rows(StubBackend b, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private static Response fail(int status, String message) {
        return Response.json(status, Api.error(status == 404 ? "Not Found" : "Unprocessable entity", message));
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
