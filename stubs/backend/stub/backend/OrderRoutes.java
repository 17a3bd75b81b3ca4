// Stand-in backend routes for ordering from the distributor (see StubBackend): the catalogue, the
// outlet's favourites, vouchers, the purchase (simulated or placed) priced on the stored items, the
// order history and its state changes, and paying an approved order (CERIA, DOKU, PinjamanKu).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class OrderRoutes {
    static final String SHOP = "api.shop.example";
    private static final Map<String, String> STATUS = Map.of(
        "new", "Menunggu Persetujuan", "approved", "Menunggu Pembayaran", "cancelled", "Dibatalkan",
        "rejected", "Ditolak", "paid", "Dibayar", "delivered", "Dikirim", "received", "Diterima", "expired", "Kedaluwarsa");

    private OrderRoutes() {
    }

    static void register(StubBackend b) {
        // Catalogue
        b.route(Routes.MAIN, "GET", "item/category-list", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("itemCategories")));
        });
        b.route(Routes.MAIN, "GET", "item/list", r -> {
            r.user();
            return Response.ok(Api.page(b.table("items"), r, 10));
        });
        b.route(Routes.MAIN, "POST", "item/list-filter", r -> {
            r.user();
            String search = r.field("search").toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("items")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) continue;
                if (!r.field("itemCategoryId").isEmpty() && !r.field("itemCategoryId").equals(item.get("itemCategoryId").getAsString())) continue;
                rows.add(item);
            }
            return Response.ok(Api.page(rows, r, 10));
        });
        b.route(Routes.MAIN, "GET", "item/detail/{id}", r -> {
            r.user();
            JsonObject item = b.find("items", "id", r.param("id"));
            return item == null ? notFound("Barang tidak ditemukan.") : Response.ok(Api.ok(item));
        });
        b.route(Routes.BUY, "GET", "item/favorite", r -> {
            String user = r.user().get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("itemFavorites")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("userId").getAsString().equals(user)) rows.add(b.find("items", "id", f.get("itemId").getAsString()));
            }
            JsonObject o = new JsonObject();
            o.add("data", rows);
            return Response.ok(o);
        });
        b.route(Routes.MAIN, "GET", "voucher/list", r -> {
            r.user();
            return Response.ok(Api.page(b.table("vouchers"), r, 10));
        });

        // Purchase: a simulation prices the cart; otherwise the order is placed as "new"
        b.route(Routes.MAIN, "POST", "purchase", r -> {
            JsonObject user = r.user(), body = r.json();
            JsonObject outlet = b.find("outlets", "outletId", user.get("outletId").getAsString());
            JsonArray lines = body.has("items") ? body.getAsJsonArray("items") : new JsonArray();
            if (lines.size() == 0) return Response.json(422, Api.error("Unprocessable entity", "Keranjang masih kosong."));
            JsonArray items = new JsonArray();
            int total = 0, discountTotal = 0;
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = b.find("items", "id", line.get("itemId").getAsString());
                int quantity = line.get("quantity").getAsInt();
                if (item == null || quantity <= 0) return Response.json(422, Api.error("Unprocessable entity", "Barang tidak valid."));
                if ("dms".equals(text(item, "orderingServiceHost")) && quantity > item.getAsJsonObject("stock").get("availableStock").getAsInt()) {
                    return Response.json(422, Api.error("Unprocessable entity", "Stok " + item.get("name").getAsString() + " tidak mencukupi."));
                }
                int price = item.get("currentPrice").getAsInt(), subtotal = price * quantity, discount = 0;
                JsonArray promos = new JsonArray();
                JsonObject promo = item.getAsJsonObject("promo");
                if (promo != null && quantity >= promo.get("minimumQuantity").getAsInt()) {
                    discount = subtotal * promo.get("percent").getAsInt() / 100;
                    JsonObject p = new JsonObject();
                    p.addProperty("type", "percent");
                    p.addProperty("amount", promo.get("percent").getAsInt());
                    p.addProperty("value", discount);
                    p.addProperty("description", promo.get("description").getAsString());
                    promos.add(p);
                }
                JsonObject row = new JsonObject();
                row.addProperty("itemId", item.get("id").getAsString());
                row.addProperty("name", item.get("name").getAsString());
                row.addProperty("packageDescription", item.get("packageDescription").getAsString());
                row.addProperty("price", price);
                row.addProperty("quantity", quantity);
                row.addProperty("subtotal", subtotal);
                row.addProperty("discountTotal", discount);
                row.addProperty("subtotalAfterDiscount", subtotal - discount);
                row.addProperty("powerCash", 0);
                row.add("promos", promos);
                items.add(row);
                total += subtotal;
                discountTotal += discount;
            }

            JsonObject voucher = null;
            String voucherId = r.field("itemVoucherId"), code = r.field("voucherCode");
            if (!voucherId.isEmpty()) {
                voucher = b.find("vouchers", "id", voucherId);
                if (voucher == null || voucher.get("quota").getAsInt() <= 0) return Api.invalid("itemVoucherId", "Voucher tidak tersedia.");
                if (!code.equals(text(voucher, "code"))) return Api.invalid("voucherCode", "Kode voucher tidak valid.");
            } else if (!code.isEmpty()) {
                voucher = b.find("vouchers", "code", code);
                if (voucher == null || voucher.get("quota").getAsInt() <= 0) return Api.invalid("voucherCode", "Kode voucher tidak valid.");
            }
            int voucherTotal = 0;
            if (voucher != null) {
                int min = voucher.get("minimumPurchase").getAsInt(), max = voucher.get("maximumPurchase").getAsInt();
                if (total < min || (max > 0 && total > max)) return Api.invalid("itemVoucherId", "Total belanja tidak memenuhi syarat voucher " + voucher.get("name").getAsString() + ".");
                voucherTotal = "percent".equals(voucher.get("type").getAsString())
                    ? Math.min((total - discountTotal) * voucher.get("discount").getAsInt() / 100, voucher.get("maximumAmount").getAsInt())
                    : voucher.get("discount").getAsInt();
            }
            int owned = outlet.get("powerCash").getAsInt();
            int use = body.has("usePowerCash") && body.get("usePowerCash").getAsBoolean() ? Math.min(owned, total - discountTotal - voucherTotal) : 0;
            JsonObject powerCash = new JsonObject();
            powerCash.addProperty("owned", owned);
            powerCash.addProperty("claim", 0);
            powerCash.addProperty("use", use);
            powerCash.addProperty("after", owned - use);

            JsonObject p = new JsonObject();
            p.addProperty("id", Api.newId());
            p.add("items", items);
            p.addProperty("total", total);
            p.addProperty("discountTotal", discountTotal);
            p.addProperty("totalAfterDiscount", total - discountTotal);
            p.addProperty("voucherTotal", voucherTotal);
            p.addProperty("taxTotal", 0);
            p.addProperty("additionalCost", 0);
            p.addProperty("usedPowerCash", use);
            p.add("powerCash", powerCash);
            p.addProperty("grandTotal", total - discountTotal - voucherTotal - use);
            p.addProperty("purchaseTotal", total - discountTotal - voucherTotal - use);
            if (body.get("simulation").getAsBoolean()) return Response.ok(Api.ok(p, "Simulasi pembelian."));

            int seq = 90 + b.table("purchases").size();
            p.addProperty("code", String.format("PO%06d", 4000 + seq));
            p.addProperty("orderNumber", String.format("SO/BDG/%s/%04d", new SimpleDateFormat("yyyyMM").format(new Date()), seq));
            p.addProperty("outletId", outlet.get("outletId").getAsString());
            p.addProperty("userId", user.get("id").getAsString());
            p.addProperty("date", now(false));
            p.addProperty("voucherId", voucher == null ? null : voucher.get("id").getAsString());
            p.add("transactionStatuses", new JsonArray());
            p.add("paymentRequests", new JsonArray());
            setStatus(p, "new");
            b.table("purchases").add(p);
            outlet.addProperty("powerCash", owned - use);
            if (voucher != null) voucher.addProperty("quota", voucher.get("quota").getAsInt() - 1);
            return Response.ok(Api.ok(p, "Pesanan " + p.get("code").getAsString() + " berhasil dibuat dan menunggu persetujuan distributor."));
        });

        // Order history
        b.route(Routes.MAIN, "POST", "purchase/list-filter", r -> {
            String outlet = r.user().get("outletId").getAsString(), status = r.field("status");
            int days = r.json().has("counterDays") ? r.json().get("counterDays").getAsInt() : 0;
            long since = System.currentTimeMillis() - days * 86_400_000L;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("purchases")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("outletId").getAsString().equals(outlet)) continue;
                if (!status.isEmpty() && !p.get("purchaseStatus").getAsString().equals(status)) continue;
                if (days > 0 && parse(p.get("date").getAsString()) < since) continue;
                rows.add(p);
            }
            boolean oldest = "4".equals(r.field("sortCreated"));
            rows.sort((x, y) -> (oldest ? 1 : -1) * x.get("date").getAsString().compareTo(y.get("date").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject p : rows) list.add(row(p));
            return Response.ok(Api.page(list, r, 10));
        });
        b.route(Routes.MAIN, "GET", "purchase/detail/{id}", r -> {
            JsonObject p = purchase(b, r);
            return p == null ? notFound("Pesanan tidak ditemukan.") : Response.ok(Api.ok(detail(b, p)));
        });
        b.route(Routes.MAIN, "GET", "purchase/cancel/{id}", r -> {
            JsonObject p = purchase(b, r);
            if (p == null) return notFound("Pesanan tidak ditemukan.");
            String status = p.get("purchaseStatus").getAsString();
            if (!status.equals("new") && !status.equals("approved")) return Response.json(422, Api.error("Unprocessable entity", "Pesanan tidak dapat dibatalkan."));
            setStatus(p, "cancelled");
            JsonObject outlet = b.find("outlets", "outletId", p.get("outletId").getAsString());
            outlet.addProperty("powerCash", outlet.get("powerCash").getAsInt() + p.get("usedPowerCash").getAsInt());
            return Response.ok(Api.ok(null, "Pesanan dibatalkan."));
        });
        b.route(Routes.MAIN, "POST", "purchase-complete", r -> {
            JsonObject p = b.find("purchases", "id", r.field("purchaseId"));
            if (p == null || !p.get("outletId").getAsString().equals(r.user().get("outletId").getAsString())) return Api.invalid("purchaseId", "Pesanan tidak ditemukan.");
            if (!p.get("purchaseStatus").getAsString().equals("delivered")) return Api.invalid("purchaseId", "Pesanan belum dikirim.");
            setStatus(p, "received");
            p.addProperty("receivedLatitude", r.json().get("latitude").getAsDouble());
            p.addProperty("receivedLongitude", r.json().get("longitude").getAsDouble());
            return Response.ok(Api.ok(null, "Terima kasih, pesanan " + p.get("code").getAsString() + " telah diterima."));
        });

        // Paying an approved order
        b.route(Routes.MAIN, "GET", "payment/ceria/request/{id}", r -> {
            JsonObject p = payable(b, r);
            if (p == null) return Response.json(422, Api.error("Unprocessable entity", "Pesanan tidak dapat dibayar."));
            request(p, "CERIA", "CERIA Paylater", null, null);
            return Response.ok(Api.ok("https://payments.example/ceria/checkout/" + p.get("id").getAsString()));
        });
        // The DOKU page the payment WebView opens: it issues a virtual account for the order (answered
        // as JSON, the stand-in having no HTML answer).
        b.route(SHOP, "GET", "payment/doku/request/{id}", r -> {
            JsonObject p = payable(b, r);
            if (p == null) return Response.json(422, Api.error("Unprocessable entity", "Pesanan tidak dapat dibayar."));
            String account = "8808" + p.get("code").getAsString().replaceAll("\\D", "") + "01";
            request(p, "DOKU", "BCA Virtual Account", "<ol><li>Buka aplikasi BCA mobile.</li><li>Pilih m-Transfer, lalu BCA Virtual Account.</li><li>Masukkan nomor " + account + " dan bayar sesuai nominal.</li></ol>", account);
            return Response.ok(Api.ok(null, "Transfer ke BCA Virtual Account " + account + "."));
        });
        b.route(Routes.MAIN, "GET", "purchase/validate-payment/{id}", r -> {
            JsonObject p = purchase(b, r);
            if (p == null) return notFound("Pesanan tidak ditemukan.");
            if (p.get("purchaseStatus").getAsString().equals("paid")) return Response.ok(Api.ok(null, "Pesanan sudah dibayar."));
            JsonArray requests = p.getAsJsonArray("paymentRequests");
            boolean settled = requests.size() > 0 && "settled".equals(text(requests.get(requests.size() - 1).getAsJsonObject(), "status"));
            if (!p.get("purchaseStatus").getAsString().equals("approved") || !settled) return Response.json(422, Api.error("Unprocessable entity", "Pembayaran belum kami terima."));
            setStatus(p, "paid");
            return Response.ok(Api.ok(null, "Pembayaran pesanan " + p.get("code").getAsString() + " telah diterima."));
        });
        // PinjamanKu: an approved credit loan of the user pays the order, billed after the tenure
        b.route(Routes.MAIN, "POST", "finance/payment/credit", r -> {
            JsonObject user = r.user();
            JsonObject p = b.find("purchases", "id", r.field("purchaseId"));
            if (p == null || !p.get("outletId").getAsString().equals(user.get("outletId").getAsString()) || !p.get("purchaseStatus").getAsString().equals("approved")) {
                return Api.invalid("purchaseId", "Pesanan tidak dapat dibayar.");
            }
            JsonObject s = b.find("loanSubmissions", "id", r.field("loanSubmissionId"));
            JsonObject loan = s == null ? null : b.find("financeLoans", "id", s.get("loanId").getAsString());
            if (loan == null || !s.get("userId").equals(user.get("id")) || !"approved".equals(text(s, "loanStatus")) || !"credit".equals(text(loan, "type"))) {
                return Api.invalid("loanSubmissionId", "Pinjaman tidak dapat dipakai.");
            }
            int days = r.json().get("loanTenureDays").getAsInt();
            if (!b.table("loanTenureDays").contains(r.json().get("loanTenureDays"))) return Api.invalid("loanTenureDays", "Tenor tidak tersedia.");
            long used = 0;
            for (JsonElement e : b.table("loanInvoices")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("loanSubmissionId").equals(s.get("id"))) used += i.get("amount").getAsLong() - i.get("paidAmount").getAsLong();
            }
            int amount = p.get("grandTotal").getAsInt();
            if (s.get("amount").getAsLong() - used < amount) return Api.invalid("loanSubmissionId", "Sisa limit pinjaman tidak mencukupi.");
            double rate = s.get("rate").getAsDouble();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", Api.newId());
            invoice.add("loanSubmissionId", s.get("id"));
            invoice.add("userId", user.get("id"));
            invoice.addProperty("code", "INV-" + p.get("code").getAsString());
            invoice.add("purchaseId", p.get("id"));
            invoice.addProperty("amount", amount + Math.round(amount * rate / 100));
            invoice.addProperty("paidAmount", 0);
            invoice.addProperty("billFrom", day.format(new Date()));
            invoice.addProperty("billUntil", day.format(new Date(System.currentTimeMillis() + days * 86_400_000L)));
            invoice.addProperty("interestRate", rate);
            invoice.addProperty("interestAmount", Math.round(amount * rate / 100));
            invoice.addProperty("tenureDays", days);
            invoice.addProperty("status", "active");
            invoice.addProperty("createdAt", now(false));
            b.table("loanInvoices").add(invoice);
            request(p, "PINJAMANKU", text(s, "code"), null, null).addProperty("status", "settled");
            setStatus(p, "paid");
            return Response.ok(Api.ok(null, "Pesanan " + p.get("code").getAsString() + " dibayar dengan PinjamanKu, jatuh tempo " + invoice.get("billUntil").getAsString() + "."));
        });
        b.route(Routes.MAIN, "GET", "finance/loan/tenure-days-options", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("loanTenureDays")));
        });
    }

    /** The signed-in outlet's order named in the path, or null. */
    private static JsonObject purchase(StubBackend b, Request r) {
        JsonObject p = b.find("purchases", "id", r.param("id"));
        return p != null && p.get("outletId").getAsString().equals(r.user().get("outletId").getAsString()) ? p : null;
    }

    /** The order in the path when it waits for payment, else null. */
    private static JsonObject payable(StubBackend b, Request r) {
        JsonObject p = purchase(b, r);
        return p != null && p.get("purchaseStatus").getAsString().equals("approved") ? p : null;
    }

    /** A new payment request on the order, waiting for the customer's payment ("pending" until settled). */
    static JsonObject request(JsonObject p, String provider, String channel, String page, String recipient) {
        JsonObject q = new JsonObject();
        q.addProperty("paymentProvider", provider);
        q.addProperty("createdAt", now(true));
        JsonObject c = new JsonObject();
        c.addProperty("name", channel);
        c.addProperty("page", page);
        q.add("paymentChannel", c);
        q.addProperty("recipient", recipient);
        q.addProperty("status", "pending");
        p.getAsJsonArray("paymentRequests").add(q);
        return q;
    }

    static void setStatus(JsonObject p, String status) {
        p.addProperty("purchaseStatus", status);
        p.addProperty("purchaseStatusString", STATUS.get(status));
        JsonObject s = new JsonObject();
        s.addProperty("status", STATUS.get(status));
        s.addProperty("date", now(false));
        p.getAsJsonArray("transactionStatuses").add(s);
    }

    /** The order as the history list shows it. */
    private static JsonObject row(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "code", "orderNumber", "total", "purchaseTotal", "date", "purchaseStatus", "purchaseStatusString", "usedPowerCash"}) o.add(k, p.get(k));
        o.add("discount", p.get("discountTotal"));
        o.addProperty("tax", 0);
        o.addProperty("claimedPowerCash", 0);
        return o;
    }

    /** The order as its detail shows it: each line's item under the names the detail reads. */
    private static JsonObject detail(StubBackend b, JsonObject p) {
        JsonObject o = p.deepCopy();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject(), item = b.find("items", "id", line.get("itemId").getAsString()), view = new JsonObject();
            view.add("id", item.get("id"));
            view.add("company", item.get("itemCompanyName"));
            view.add("category", item.get("itemCategoryName"));
            view.add("unit", item.get("itemUnitName"));
            for (String k : new String[]{"image", "name", "description", "packageDescription"}) view.add(k, item.get(k));
            line.add("item", view);
        }
        return o;
    }

    private static Response notFound(String message) {
        return Response.json(404, Api.error("Not Found", message));
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Now as "yyyy-MM-dd HH:mm:ss", in UTC or in the outlet's time (Jakarta). */
    static String now(boolean utc) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone(utc ? "UTC" : "Asia/Jakarta"));
        return f.format(new Date());
    }

    private static long parse(String date) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return f.parse(date).getTime();
    }
}
