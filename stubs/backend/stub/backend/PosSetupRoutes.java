// Stand-in backend routes for outlet items, POS categories and POS reports (see StubBackend): the
// outlet's own items and its registered Pertamina items with their categories, status and stock;
// the product types (POS categories); and the reports, which total the outlet's paid POS sales
// (powerPosPurchases) by day, week and month.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.backend.FinanceRoutes.filter;
import static stub.backend.FinanceRoutes.str;

final class PosSetupRoutes {
    private static final Set<String> STATUSES = Set.of("available", "inactive", "outOfOrder");
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus",
        "September", "Oktober", "November", "Desember"};

    private PosSetupRoutes() {
    }

    static void register(StubBackend b) {
        // Outlet items
        b.route(Routes.MAIN, "GET", "pos/category/list", r -> Response.ok(Api.ok(filter(b.table("posItemCategories"), c -> str(c, "outletId").equals(outletId(r))))));
        b.route(Routes.MAIN, "GET", "crm/pertamina-item/category-list", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("pertaminaItemCategories")));
        });
        b.route(Routes.MAIN, "POST", "pos/item/list-filter", r -> {
            String outletId = outletId(r);
            JsonArray rows = new JsonArray();
            for (JsonObject i : filter(b.table("posItems"), i -> str(i, "outletId").equals(outletId))) {
                JsonObject item = item(b, i, "posItemCategories", i);
                if (matches(item, i, r)) rows.add(item);
            }
            return Response.ok(Api.page(rows, r, 10));
        });
        b.route(Routes.MAIN, "POST", "crm/outlet-item/list", r -> {
            String outletId = outletId(r);
            JsonArray rows = new JsonArray();
            for (JsonObject o : filter(b.table("outletPertaminaItems"), o -> str(o, "outletId").equals(outletId))) {
                JsonObject master = b.find("pertaminaItems", "id", str(o, "pertaminaItemId"));
                JsonObject item = item(b, master, "pertaminaItemCategories", o);
                if (matches(item, master, r)) rows.add(item);
            }
            return Response.ok(Api.page(rows, r, 10));
        });
        b.route(Routes.MAIN, "POST", "crm/pertamina-item/unregistered-item-list", r -> {
            String outletId = outletId(r);
            JsonArray rows = new JsonArray();
            for (JsonObject m : filter(b.table("pertaminaItems"), m -> true)) {
                if (registered(b, outletId, str(m, "id")) != null) continue;
                JsonObject item = item(b, m, "pertaminaItemCategories", m);
                item.addProperty("status", "available");
                if (matches(item, m, r)) rows.add(item);
            }
            return Response.ok(Api.page(rows, r, 10));
        });
        b.route(Routes.MAIN, "POST", "crm/outlet-item/add", r -> {
            String outletId = outletId(r);
            JsonArray chosen = r.json().getAsJsonArray("pertaminaItems");
            if (chosen == null || chosen.size() == 0) return Api.invalid("pertaminaItems", "Pilih minimal satu item.");
            for (JsonElement e : chosen) {
                String id = str(e.getAsJsonObject(), "id");
                if (b.find("pertaminaItems", "id", id) == null) return Api.invalid("pertaminaItems", "Item tidak ditemukan.");
                if (registered(b, outletId, id) != null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Api.newId());
                o.addProperty("outletId", outletId);
                o.addProperty("pertaminaItemId", id);
                o.addProperty("status", "available");
                o.addProperty("totalStock", 0);
                b.table("outletPertaminaItems").add(o);
            }
            return Response.ok(Api.ok(null, chosen.size() + " item berhasil ditambahkan."));
        });
        b.route(Routes.MAIN, "POST", "crm/outlet-item/update", r -> {
            JsonObject o = b.find("outletPertaminaItems", "id", r.field("itemId"));
            if (o == null || !str(o, "outletId").equals(outletId(r))) return Api.invalid("itemId", "Item tidak ditemukan.");
            if (!STATUSES.contains(r.field("status"))) return Api.invalid("status", "Status tidak valid.");
            o.addProperty("status", r.field("status"));
            return Response.ok(Api.ok(null, "Status item berhasil diubah."));
        });
        b.route(Routes.MAIN, "POST", "pos/item/create", r -> {
            String outletId = outletId(r);
            JsonObject body = r.json();
            Response invalid = checkItem(b, body, str(body, "outletItemCategoryId"), outletId);
            if (invalid != null) return invalid;
            JsonObject i = new JsonObject();
            i.addProperty("id", Api.newId());
            i.addProperty("outletId", outletId);
            copy(body, i, str(body, "outletItemCategoryId"));
            i.addProperty("imageUrl", "");
            i.addProperty("status", "available");
            i.addProperty("totalStock", 0);
            b.table("posItems").add(i);
            return Response.ok(Api.ok(item(b, i, "posItemCategories", i), "Item " + str(i, "name") + " berhasil ditambahkan."));
        });
        b.route(Routes.MAIN, "POST", "pos/item/set-image/{itemId}", r -> {
            JsonObject i = ownItem(b, r.param("itemId"), r);
            if (i == null) return Api.invalid("itemId", "Item tidak ditemukan.");
            if (!r.multipart().containsKey("image")) return Api.invalid("image", "Gambar wajib diunggah.");
            i.addProperty("imageUrl", "http://main-host.example/" + FileRoutes.keep(b, "files/pos-items/" + str(i, "id") + ".jpg", r.multipart().get("image")));
            JsonObject o = Api.ok(null, "Gambar item berhasil diunggah.");
            o.remove("data");
            return Response.ok(o);
        });
        b.route(Routes.MAIN, "POST", "pos/item/update/{itemId}", r -> {
            JsonObject i = ownItem(b, r.param("itemId"), r);
            if (i == null) return Api.invalid("itemId", "Item tidak ditemukan.");
            JsonObject body = r.json();
            if (!body.has("name")) {
                if (!STATUSES.contains(r.field("status"))) return Api.invalid("status", "Status tidak valid.");
                i.addProperty("status", r.field("status"));
                return Response.ok(Api.ok(null, "Status item berhasil diubah."));
            }
            String categoryId = str(body, "categoryId").isEmpty() ? str(i, "categoryId") : str(body, "categoryId");
            Response invalid = checkItem(b, body, categoryId, str(i, "outletId"));
            if (invalid != null) return invalid;
            copy(body, i, categoryId);
            return Response.ok(Api.ok(null, "Item " + str(i, "name") + " berhasil diubah."));
        });
        b.route(Routes.MAIN, "POST", "pos/stock/create", r -> {
            JsonObject i = ownItem(b, r.field("itemId"), r);
            if (i == null) return Api.invalid("itemId", "Item tidak ditemukan.");
            int quantity = r.json().get("quantity").getAsInt();
            if (quantity <= 0) return Api.invalid("quantity", "Jumlah stok harus lebih dari 0.");
            i.addProperty("totalStock", i.get("totalStock").getAsInt() + quantity);
            return Response.ok(Api.ok(null, "Stok " + str(i, "name") + " bertambah " + quantity + "."));
        });

        // POS categories: the product types that GET product-type lists (OutletRoutes); only the
        // outlet's own (not Pertamina) types change, and a type still in use stays.
        b.route(Routes.PAY, "POST", "product-type", r -> {
            r.user();
            Response invalid = checkType(b, r.field("name"), null);
            if (invalid != null) return invalid;
            JsonObject t = new JsonObject();
            t.addProperty("id", Api.newId());
            t.addProperty("name", r.field("name").trim());
            t.addProperty("description", "");
            t.addProperty("isPertaminaCategory", false);
            b.table("productTypes").add(t);
            return Response.ok(Api.ok(t, "Kategori " + str(t, "name") + " ditambahkan."));
        });
        b.route(Routes.PAY, "PUT", "product-type/{id}", r -> {
            r.user();
            JsonObject t = ownType(b, r.param("id"));
            if (t == null) return Api.invalid("id", "Kategori tidak ditemukan atau tidak dapat diubah.");
            Response invalid = checkType(b, r.field("name"), t);
            if (invalid != null) return invalid;
            t.addProperty("name", r.field("name").trim());
            return Response.ok(Api.ok(t, "Kategori diubah menjadi " + str(t, "name") + "."));
        });
        b.route(Routes.PAY, "DELETE", "product-type/{id}", r -> {
            r.user();
            JsonObject t = ownType(b, r.param("id"));
            if (t == null) return Api.invalid("id", "Kategori tidak ditemukan atau tidak dapat dihapus.");
            for (JsonObject p : filter(b.table("products"), p -> true)) {
                if (str(p.getAsJsonObject("productType"), "id").equals(str(t, "id"))) return Api.invalid("id", "Kategori " + str(t, "name") + " masih dipakai produk " + str(p, "name") + ".");
            }
            b.table("productTypes").remove(t);
            return Response.ok(Api.ok(null, "Kategori " + str(t, "name") + " dihapus."));
        });

        // Reports
        for (String report : new String[]{"financial-statements", "profit-report", "sales-report", "bestselling-report"}) {
            for (String period : new String[]{"daily", "weekly", "monthly"}) {
                b.route(Routes.PAY, "POST", "report/" + report + "/" + period, r -> report(b, r, report, period));
            }
        }
    }

    private static Response report(StubBackend b, Request r, String report, String period) {
        String outletId = outletId(r);
        LocalDate from, to;
        try {
            if (period.equals("monthly")) {
                int year = r.json().get("year").getAsInt();
                from = LocalDate.of(year, r.json().get("startMonth").getAsInt(), 1);
                to = LocalDate.of(year, r.json().get("endMonth").getAsInt(), 1).plusMonths(1).minusDays(1);
            } else {
                from = LocalDate.parse(r.field("startDate"));
                to = LocalDate.parse(r.field("endDate"));
            }
        } catch (java.time.DateTimeException | NullPointerException e) {
            return Api.invalid(period.equals("monthly") ? "startMonth" : "startDate", "Periode laporan tidak valid.");
        }
        if (from.isAfter(to)) return Api.invalid(period.equals("monthly") ? "startMonth" : "startDate", "Awal periode tidak boleh setelah akhir periode.");
        List<JsonObject> sales = new ArrayList<>();
        for (JsonObject p : filter(b.table("powerPosPurchases"), p -> str(p, "outletId").equals(outletId) && str(p, "currentProgress").equals("paid"))) {
            LocalDate day = LocalDate.parse(str(p, "createdAt").substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(to)) sales.add(p);
        }
        JsonObject data = new JsonObject();
        if (report.equals("financial-statements")) {
            long income = 0;
            for (JsonObject p : sales) income += p.get("grandTotal").getAsLong();
            data.addProperty("grandTotalIncome", income);
            data.addProperty("grandTotalSales", sales.size());
            data.add("chart", chart(sales, from, to, period));
        } else {
            data.add("products", products(b, sales, report, data));
        }
        return Response.ok(Api.ok(data));
    }

    /** The number of sales per day, per 7-day week from the start, or per month of the range. */
    private static JsonArray chart(List<JsonObject> sales, LocalDate from, LocalDate to, String period) {
        JsonArray chart = new JsonArray();
        LocalDate start = from;
        for (int n = 1; !start.isAfter(to); n++) {
            LocalDate end = period.equals("daily") ? start : period.equals("weekly") ? start.plusDays(6) : start.plusMonths(1).minusDays(1);
            if (end.isAfter(to)) end = to;
            int count = 0;
            for (JsonObject p : sales) {
                LocalDate day = LocalDate.parse(str(p, "createdAt").substring(0, 10));
                if (!day.isBefore(start) && !day.isAfter(end)) count++;
            }
            JsonObject point = new JsonObject();
            if (period.equals("daily")) point.addProperty("date", start.toString());
            if (period.equals("weekly")) {
                point.addProperty("week", n);
                point.addProperty("startDateOfWeek", start.toString());
                point.addProperty("endDateOfWeek", end.toString());
            }
            if (period.equals("monthly")) point.addProperty("month", MONTHS[start.getMonthValue() - 1]);
            point.addProperty("totalSales", count);
            chart.add(point);
            start = end.plusDays(1);
        }
        return chart;
    }

    /** The products sold, most sold first, with what each report shows; profit totals go into data. */
    private static JsonArray products(StubBackend b, List<JsonObject> sales, String report, JsonObject data) {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        long revenue = 0, fund = 0;
        for (JsonObject p : sales) {
            for (JsonElement e : p.getAsJsonArray("purchaseProducts")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = b.find("products", "id", str(line, "productId"));
                int quantity = line.get("quantity").getAsInt();
                long cost = product == null ? 0 : product.get("purchasePrice").getAsLong() * quantity, total = line.get("total").getAsLong();
                JsonObject row = byName.computeIfAbsent(str(line, "productName"), name -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("productName", name);
                    o.addProperty("soldTotal", 0);
                    o.addProperty("profit", 0L);
                    o.addProperty("imageUrl", str(product, "imageUrl"));
                    return o;
                });
                row.addProperty("soldTotal", row.get("soldTotal").getAsInt() + quantity);
                row.addProperty("profit", row.get("profit").getAsLong() + total - cost);
                revenue += total;
                fund += cost;
            }
        }
        List<JsonObject> list = new ArrayList<>(byName.values());
        list.sort((x, y) -> report.equals("profit-report") ? Long.compare(y.get("profit").getAsLong(), x.get("profit").getAsLong())
            : Integer.compare(y.get("soldTotal").getAsInt(), x.get("soldTotal").getAsInt()));
        JsonArray products = new JsonArray();
        for (JsonObject o : list) {
            o.addProperty("sequence", products.size() + 1);
            products.add(o);
        }
        if (report.equals("profit-report")) {
            data.addProperty("grandTotalProfit", revenue - fund);
            data.addProperty("grandTotalSales", revenue);
            data.addProperty("grandTotalFund", fund);
        }
        return products;
    }

    /** An item as the lists show it: its price, category name, status and stock. */
    private static JsonObject item(StubBackend b, JsonObject i, String categories, JsonObject state) {
        JsonObject view = new JsonObject();
        view.add("id", state.get("id"));
        view.add("pertaminaItemId", state.has("pertaminaItemId") ? state.get("pertaminaItemId") : null);
        for (String k : new String[]{"name", "price", "discount", "imageUrl", "barCode", "description"}) view.add(k, i.get(k));
        double discount = i.get("discount").getAsDouble(), price = i.get("price").getAsDouble();
        view.addProperty("discountPerItem", price * discount / 100);
        view.addProperty("priceAfterDiscount", Math.round(price - price * discount / 100));
        JsonObject category = b.find(categories, "id", str(i, "categoryId"));
        view.addProperty("category", str(category, "name"));
        view.addProperty("categoryId", str(i, "categoryId"));
        view.addProperty("isPertaminaItem", state != i || categories.equals("pertaminaItemCategories"));
        view.add("status", state.get("status"));
        view.addProperty("quantity", 0);
        view.add("totalStock", state.has("totalStock") ? state.get("totalStock") : null);
        return view;
    }

    /** Whether a listed item passes the body's search text, category ("" or "0" for all) and status. */
    private static boolean matches(JsonObject item, JsonObject source, Request r) {
        String search = r.field("search").toLowerCase(), category = r.field("categoryId"), status = r.field("status");
        return str(item, "name").toLowerCase().contains(search)
            && (category.isEmpty() || category.equals("0") || str(source, "categoryId").equals(category))
            && (status.isEmpty() || str(item, "status").equals(status));
    }

    private static Response checkItem(StubBackend b, JsonObject body, String categoryId, String outletId) {
        if (str(body, "name").isBlank()) return Api.invalid("name", "Nama item wajib diisi.");
        if (!body.has("price") || body.get("price").getAsLong() <= 0) return Api.invalid("price", "Harga harus lebih dari 0.");
        double discount = body.has("discount") ? body.get("discount").getAsDouble() : 0;
        if (discount < 0 || discount > 100) return Api.invalid("discount", "Diskon harus antara 0 dan 100 persen.");
        JsonObject category = b.find("posItemCategories", "id", categoryId);
        if (category == null || !str(category, "outletId").equals(outletId)) return Api.invalid("category", "Kategori wajib dipilih.");
        return null;
    }

    private static void copy(JsonObject body, JsonObject item, String categoryId) {
        item.add("name", body.get("name"));
        item.add("price", body.get("price"));
        item.addProperty("discount", body.has("discount") ? body.get("discount").getAsDouble() : 0);
        item.addProperty("categoryId", categoryId);
        item.addProperty("barCode", str(body, "barCode"));
        item.addProperty("description", str(body, "description"));
    }

    private static Response checkType(StubBackend b, String name, JsonObject self) {
        if (name.isBlank()) return Api.invalid("name", "Nama kategori wajib diisi.");
        for (JsonObject t : filter(b.table("productTypes"), t -> t != self && str(t, "name").equalsIgnoreCase(name.trim()))) {
            return Api.invalid("name", "Kategori " + str(t, "name") + " sudah ada.");
        }
        return null;
    }

    private static JsonObject ownType(StubBackend b, String id) {
        JsonObject t = b.find("productTypes", "id", id);
        return t != null && !t.get("isPertaminaCategory").getAsBoolean() ? t : null;
    }

    private static JsonObject registered(StubBackend b, String outletId, String pertaminaItemId) {
        for (JsonObject o : filter(b.table("outletPertaminaItems"), o -> str(o, "outletId").equals(outletId))) {
            if (str(o, "pertaminaItemId").equals(pertaminaItemId)) return o;
        }
        return null;
    }

    private static JsonObject ownItem(StubBackend b, String id, Request r) {
        JsonObject i = b.find("posItems", "id", id);
        return i != null && str(i, "outletId").equals(outletId(r)) ? i : null;
    }

    private static String outletId(Request r) {
        return str(r.user(), "outletId");
    }
}
