// Stand-in backend routes for the profile tab's outlet screens (see StubBackend): operating hours,
// power-cash history, contacts and photos, product quota, outlet users, POS products and stock.
package stub.backend;

import static stub.backend.AccountRoutes.add;
import static stub.backend.AccountRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class OutletRoutes {
    static final List<String> DAYS = List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");
    static final List<String> CONTACT_TYPES = List.of("owner", "outlet", "helpdesk", "whatsapp");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OutletRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.MAIN, "GET", "crm/operational-time/list", r -> {
            JsonArray rows = rows(b, "operationalTimes", outletId(r));
            List<JsonElement> sorted = new ArrayList<>();
            rows.forEach(sorted::add);
            sorted.sort(Comparator.comparingInt(e -> DAYS.indexOf(str(e.getAsJsonObject(), "day"))));
            JsonArray out = new JsonArray();
            sorted.forEach(out::add);
            return Response.ok(Api.page(out, r, 10));
        });

        b.route(Routes.MAIN, "POST", "crm/operational-time/update", r -> {
            JsonObject body = r.json(), row = null;
            for (JsonElement e : rows(b, "operationalTimes", outletId(r))) if (str(e.getAsJsonObject(), "id").equals(str(body, "id"))) row = e.getAsJsonObject();
            if (row == null) return Api.invalid("id", "Jam operasional tidak ditemukan.");
            Response invalid = checkTimes(body);
            if (invalid != null) return invalid;
            setTimes(row, body);
            return Response.ok(Api.ok(row, "Jam operasional disimpan."));
        });

        b.route(Routes.MAIN, "POST", "crm/operational-time/set-time", r -> {
            String outletId = outletId(r);
            JsonObject body = r.json();
            JsonArray days = body.has("days") ? body.getAsJsonArray("days") : new JsonArray();
            if (days.size() == 0) return Api.invalid("days", "Pilih minimal satu hari.");
            for (JsonElement d : days) if (!DAYS.contains(d.getAsString())) return Api.invalid("days", "Hari tidak dikenal.");
            Response invalid = checkTimes(body);
            if (invalid != null) return invalid;
            for (JsonElement d : days) {
                JsonObject row = null;
                for (JsonElement e : rows(b, "operationalTimes", outletId)) if (str(e.getAsJsonObject(), "day").equals(d.getAsString())) row = e.getAsJsonObject();
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", Api.newId());
                    row.addProperty("outletId", outletId);
                    row.add("day", d);
                    b.table("operationalTimes").add(row);
                }
                setTimes(row, body);
            }
            return Response.ok(Api.ok(null, "Jam operasional disimpan."));
        });

        b.route(Routes.MAIN, "POST", "power-cash/list-filter", r -> {
            JsonObject body = r.json();
            String status = str(body, "status");
            int days = body.has("counterDays") && !body.get("counterDays").isJsonNull() ? body.get("counterDays").getAsInt() : 0;
            LocalDateTime since = LocalDateTime.now().minusDays(days);
            JsonArray rows = filter(rows(b, "powerCash", outletId(r)), row -> (status.isEmpty() || str(row, "status").equals(status))
                && (days == 0 || !LocalDateTime.parse(str(row, "createdAt"), TIME).isBefore(since)));
            return Response.ok(Api.page(sortCreated(rows, body), r, 10));
        });

        b.route(Routes.MAIN, "POST", "outlet-contact/add", r -> {
            JsonObject outlet = outlet(b, r);
            String number = r.field("contactPerson"), type = r.field("type");
            if (!number.matches("08\\d{8,11}")) return Api.invalid("contactPerson", "Nomor kontak tidak valid.");
            if (!CONTACT_TYPES.contains(type)) return Api.invalid("type", "Jenis kontak tidak dikenal.");
            JsonObject contact = new JsonObject();
            contact.addProperty("id", Api.newId());
            contact.addProperty("type", type);
            contact.addProperty("contactPerson", number);
            outlet.getAsJsonArray("contactPersons").add(contact);
            return Response.ok(Api.ok(null, "Nomor kontak ditambahkan."));
        });

        b.route(Routes.MAIN, "GET", "outlet-contact/remove/{id}", r -> remove(outlet(b, r).getAsJsonArray("contactPersons"), r.param("id"), "Nomor kontak"));

        b.route(Routes.MAIN, "POST", "outlet/add-image", r -> {
            JsonObject outlet = outlet(b, r);
            if (r.multipart().getOrDefault("image", "").isEmpty()) return Api.invalid("image", "Gambar tidak boleh kosong.");
            JsonObject image = new JsonObject();
            image.addProperty("id", Api.newId());
            image.addProperty("type", "image");
            image.addProperty("imageUrl", "http://main-host.example/" + FileRoutes.keep(b, "files/outlet/" + image.get("id").getAsString() + ".png", r.multipart().get("image")));
            outlet.getAsJsonArray("outletImages").add(image);
            return Response.ok(Api.ok(null, "Foto outlet ditambahkan."));
        });

        b.route(Routes.MAIN, "GET", "outlet/remove-image/{id}", r -> remove(outlet(b, r).getAsJsonArray("outletImages"), r.param("id"), "Foto outlet"));

        b.route(Routes.MAIN, "POST", "outlet/quota-filter", r -> Response.ok(Api.page(quota(b, r, "quotas"), r, 10)));

        b.route(Routes.MAIN, "POST", "outlet/quota-history", r -> Response.ok(Api.page(sortCreated(quota(b, r, "quotaHistory"), r.json()), r, 10)));

        b.route(Routes.MAIN, "GET", "outlet/user", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : rows(b, "users", outletId(r))) {
                JsonObject u = e.getAsJsonObject(), row = new JsonObject();
                for (String f : new String[]{"name", "type", "phoneNumber"}) row.add(f, u.get(f));
                int current = u.get("point").getAsInt(), redeemed = u.has("redeemedPoint") ? u.get("redeemedPoint").getAsInt() : 0;
                row.addProperty("currentPoint", current);
                row.addProperty("redeemedPoint", redeemed);
                row.addProperty("totalPoint", current + redeemed);
                rows.add(row);
            }
            return Response.ok(Api.page(rows, r, 10));
        });

        b.route(Routes.MAIN, "POST", "bridge/upload-base64", r -> {
            r.user();
            if (!r.field("base64").startsWith("data:image/") || r.field("base64").length() < 40) return Api.invalid("base64", "Gambar tidak valid.");
            JsonObject file = new JsonObject();
            file.addProperty("id", Api.newId());
            file.addProperty("url", "http://main-host.example/" + FileRoutes.keep(b, "files/" + r.field("module") + "/" + file.get("id").getAsString() + ".jpg", FileRoutes.data(r.field("base64"))));
            file.addProperty("thumbnailUrl", file.get("url").getAsString());
            b.table("files").add(file);
            return Response.ok(Api.ok(file, "Gambar diunggah."));
        });

        b.route(Routes.CRM, "POST", "product/list", r -> {
            JsonObject body = r.json();
            String search = str(body, "search").toLowerCase(), category = str(body, "productCategoryId"), assigned = str(body, "assignedCategory"), status = str(body, "status");
            return Response.ok(Api.page(filter(rows(b, "products", outletId(r)), p -> str(p, "name").toLowerCase().contains(search)
                && (category.isEmpty() || str(p.getAsJsonObject("productCategory"), "id").equals(category))
                && (status.isEmpty() || str(p, "status").equals(status))
                && (assigned.isEmpty() || p.getAsJsonArray("productAssignments").toString().contains("\"" + assigned + "\""))), r, 10));
        });

        b.route(Routes.CRM, "POST", "product-category/list", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("productCategories")));
        });

        b.route(Routes.PAY, "GET", "product-category", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("productCategories")));
        });

        b.route(Routes.PAY, "GET", "product-type", r -> {
            r.user();
            boolean pertamina = r.query("typeProduct", "outlet").equals("pertamina");
            return Response.ok(Api.ok(filter(b.table("productTypes"), t -> t.get("isPertaminaCategory").getAsBoolean() == pertamina)));
        });

        b.route(Routes.PAY, "GET", "pertamina-product", r -> {
            r.user();
            return Response.ok(Api.page(b.table("pertaminaProducts"), r, 10));
        });

        b.route(Routes.PAY, "POST", "product", r -> {
            String outletId = outletId(r);
            JsonObject body = r.json();
            JsonObject master = b.find("pertaminaProducts", "id", str(body, "pertaminaProductId"));
            List<String> errors = new ArrayList<>();
            if (master == null && str(body, "name").isBlank()) add(errors, "name", "Nama produk wajib diisi.");
            if (b.find("productTypes", "id", str(body, "productTypeId")) == null) add(errors, "productTypeId", "Tipe produk wajib dipilih.");
            if (!body.has("price") || body.get("price").isJsonNull() || body.get("price").getAsInt() <= 0) add(errors, "price", "Harga harus lebih dari 0.");
            if (!errors.isEmpty()) return Api.invalid(errors.toArray(new String[0]));
            JsonObject p = new JsonObject();
            p.addProperty("id", Api.newId());
            p.addProperty("outletId", outletId);
            p.addProperty("imageUrl", str(body, "photo").isEmpty() ? null : "http://main-host.example/" + FileRoutes.keep(b, "files/products/" + p.get("id").getAsString() + ".jpg", FileRoutes.data(str(body, "photo"))));
            p.add("productCategory", ref(b, "productCategories", master != null ? "pc-oli" : str(body, "productCategoryId")));
            p.add("productType", ref(b, "productTypes", str(body, "productTypeId")));
            p.add("productAssignments", assignments(body.getAsJsonArray("serviceCategories")));
            p.addProperty("code", master != null ? str(master, "code") : str(body, "code"));
            p.addProperty("name", master != null ? str(master, "name") : str(body, "name"));
            p.addProperty("description", str(body, "description"));
            for (String f : new String[]{"price", "purchasePrice", "discountMethod", "discount", "maxPurchase", "currentStock"}) p.add(f, body.get(f));
            if (master != null) p.add("maxPurchase", master.get("maxPurchase"));
            p.addProperty("total", 0);
            p.addProperty("quantity", 0);
            p.addProperty("status", "available");
            p.addProperty("statusString", "Tersedia");
            p.addProperty("isOutletItem", master == null);
            if (master != null) p.addProperty("pertaminaProductId", str(master, "id"));
            b.table("products").add(p);
            return Response.ok(Api.ok(p, "Produk berhasil ditambahkan."));
        });

        b.route(Routes.CRM, "POST", "product/update", r -> {
            JsonObject body = r.json(), p = product(b, r, str(body, "productId"));
            if (p == null) return Api.invalid("productId", "Produk tidak ditemukan.");
            List<String> errors = new ArrayList<>();
            if (str(body, "name").isBlank()) add(errors, "name", "Nama produk wajib diisi.");
            if (body.get("price").getAsInt() <= 0) add(errors, "price", "Harga harus lebih dari 0.");
            if (b.find("productCategories", "id", str(body, "productCategoryId")) == null) add(errors, "productCategoryId", "Kategori wajib dipilih.");
            if (!errors.isEmpty()) return Api.invalid(errors.toArray(new String[0]));
            for (String f : new String[]{"code", "name", "description", "price", "purchasePrice", "discountMethod", "discount", "maxPurchase"}) p.add(f, body.get(f));
            p.add("productCategory", ref(b, "productCategories", str(body, "productCategoryId")));
            JsonObject type = ref(b, "productTypes", str(body, "productTypeId"));
            if (type != null) p.add("productType", type);
            p.add("productAssignments", assignments(body.getAsJsonArray("productAssignments")));
            JsonObject file = b.find("files", "id", str(body, "fileId"));
            if (file != null) p.add("imageUrl", file.get("url"));
            return Response.ok(Api.ok(p, "Produk berhasil diubah."));
        });

        b.route(Routes.PAY, "DELETE", "product/{id}", r -> {
            JsonObject p = product(b, r, r.param("id"));
            if (p == null) return Response.json(404, Api.error("Not Found", "Produk tidak ditemukan."));
            b.table("products").remove(p);
            return Response.ok(Api.ok(null, "Produk berhasil dihapus."));
        });

        b.route(Routes.CRM, "POST", "product-stock/add", r -> {
            // The master item form names the master product: the stock is the outlet's product made from it.
            JsonObject p = product(b, r, r.field("productId"));
            for (JsonElement e : rows(b, "products", outletId(r))) if (p == null && str(e.getAsJsonObject(), "pertaminaProductId").equals(r.field("productId"))) p = e.getAsJsonObject();
            if (p == null) return Api.invalid("productId", "Produk tidak ditemukan.");
            int quantity = r.json().get("quantity").getAsInt();
            if (quantity <= 0) return Api.invalid("quantity", "Jumlah stok harus lebih dari 0.");
            p.addProperty("currentStock", (p.has("currentStock") && !p.get("currentStock").isJsonNull() ? p.get("currentStock").getAsInt() : 0) + quantity);
            JsonObject stock = new JsonObject();
            LocalDateTime now = LocalDateTime.now();
            stock.addProperty("id", Api.newId());
            stock.addProperty("productId", str(p, "id"));
            stock.addProperty("quantity", quantity);
            stock.addProperty("source", "manual");
            stock.addProperty("createdAt", now.format(TIME));
            stock.addProperty("formattedCreatedAt", now.format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm", new java.util.Locale("id"))));
            stock.addProperty("status", "success");
            stock.addProperty("statusString", "Berhasil");
            b.table("productStocks").add(stock);
            return Response.ok(Api.ok(null, "Stok berhasil ditambahkan."));
        });

        b.route(Routes.CRM, "POST", "product-stock/list", r -> {
            JsonObject body = r.json();
            String productId = str(body, "productId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("productStocks")) {
                JsonObject s = e.getAsJsonObject(), p = product(b, r, str(s, "productId"));
                if (p == null || !(productId.isEmpty() || productId.equals(str(s, "productId")) || productId.equals(str(p, "pertaminaProductId")))) continue;
                JsonObject row = s.deepCopy();
                row.add("product", p);
                rows.add(row);
            }
            return Response.ok(Api.page(sortCreated(rows, body), r, 10));
        });
    }

    private static String outletId(Request r) {
        return r.user().get("outletId").getAsString();
    }

    private static JsonObject outlet(StubBackend b, Request r) {
        return b.find("outlets", "outletId", outletId(r));
    }

    /** The rows of a table that belong to the outlet. */
    private static JsonArray rows(StubBackend b, String table, String outletId) {
        return filter(b.table(table), row -> str(row, "outletId").equals(outletId));
    }

    private static JsonArray filter(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** sortCreated 4 puts the oldest first; anything else the newest. */
    private static JsonArray sortCreated(JsonArray rows, JsonObject body) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        Comparator<JsonElement> byDate = Comparator.comparing(e -> str(e.getAsJsonObject(), "createdAt"));
        list.sort(body.has("sortCreated") && body.get("sortCreated").getAsInt() == 4 ? byDate : byDate.reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonArray quota(StubBackend b, Request r, String table) {
        JsonObject body = r.json();
        String search = str(body, "search").toLowerCase(), begin = str(body, "beginDate"), end = str(body, "endDate");
        return filter(rows(b, table, outletId(r)), q -> {
            String date = str(q, "createdAt").substring(0, 10);
            return str(q, "productName").toLowerCase().contains(search) && (begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0);
        });
    }

    private static Response checkTimes(JsonObject body) {
        for (String f : new String[]{"openFrom", "openUntil", "breakFrom", "breakUntil"}) {
            if (!str(body, f).matches("\\d{2}:\\d{2}:\\d{2}")) return Api.invalid(f, "Jam tidak valid.");
        }
        if (str(body, "openFrom").compareTo(str(body, "openUntil")) >= 0) return Api.invalid("openUntil", "Jam tutup harus setelah jam buka.");
        return null;
    }

    private static void setTimes(JsonObject row, JsonObject body) {
        for (String f : new String[]{"openFrom", "openUntil", "breakFrom", "breakUntil", "status"}) row.addProperty(f, str(body, f));
    }

    private static Response remove(JsonArray list, String id, String what) {
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "id").equals(id)) {
                list.remove(i);
                return Response.ok(Api.ok(null, what + " dihapus."));
            }
        }
        return Response.json(404, Api.error("Not Found", what + " tidak ditemukan."));
    }

    private static JsonObject product(StubBackend b, Request r, String id) {
        for (JsonElement e : rows(b, "products", outletId(r))) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** {id, name} of a row of the table, or null. */
    private static JsonObject ref(StubBackend b, String table, String id) {
        JsonObject row = b.find(table, "id", id);
        if (row == null) return null;
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        o.add("name", row.get("name"));
        return o;
    }

    private static JsonArray assignments(JsonArray categories) {
        JsonArray out = new JsonArray();
        if (categories == null) return out;
        for (JsonElement c : categories) {
            JsonObject a = new JsonObject();
            a.addProperty("id", Api.newId());
            a.add("category", c);
            a.add("categoryString", c);
            a.addProperty("status", "active");
            a.addProperty("statusString", "Aktif");
            out.add(a);
        }
        return out;
    }
}
