// Stand-in backend routes for the power POS (see StubBackend): the pay host's catalogue, carts (the
// product carts and the calculator carts of the manual sale) with their lines and scanned codes,
// customers, checkout, and the purchases with their payment, QRIS and invoice. Totals are computed
// from the stored lines and the products' prices.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PowerPosRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PowerPosRoutes() {
    }

    static void register(StubBackend b) {
        // Catalogue: the outlet's products (their types are served with the outlet's items, OutletRoutes)
        b.route(Routes.PAY, "GET", "product", r -> {
            String type = r.query("typeProduct", ""), typeId = r.query("productTypeId", ""), search = r.query("search", "").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonObject p : rows(b, "products", r)) {
                String productType = p.getAsJsonObject("productType").get("id").getAsString();
                if (!type.isEmpty() && pertamina(p) != type.equals("pertamina")) continue;
                if (!typeId.isEmpty() && !productType.equals(typeId)) continue;
                if (!p.get("name").getAsString().toLowerCase().contains(search)) continue;
                JsonObject v = p.deepCopy();
                v.addProperty("productTypeId", productType);
                v.add("productCategoryId", p.getAsJsonObject("productCategory").get("id"));
                v.addProperty("afterPrice", num(p, "price") - each(p));
                list.add(v);
            }
            return Response.ok(Api.page(list, r, 10));
        });
        b.route(Routes.PAY, "GET", "product/{id}", r -> {
            JsonObject p = own(b, "products", r.param("id"), r);
            return p == null ? notFound("Produk") : Response.ok(Api.ok(p));
        });

        // Carts
        b.route(Routes.PAY, "GET", "cart", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : rows(b, "powerPosCarts", r)) {
                if (c.get("type").getAsString().equals(r.query("type", "cart"))) list.add(summary(c));
            }
            return Response.ok(Api.ok(list));
        });
        b.route(Routes.PAY, "POST", "cart", r -> {
            String type = r.field("type");
            if (!type.equals("cart") && !type.equals("calculator")) return Api.invalid("type", "Jenis keranjang tidak valid.");
            JsonObject c = new JsonObject();
            c.addProperty("id", Api.newId());
            c.addProperty("outletId", outlet(r));
            c.addProperty("type", type);
            c.addProperty("createdAt", now());
            c.addProperty("specialDiscount", 0);
            c.add("details", new JsonArray());
            b.table("powerPosCarts").add(c);
            return Response.ok(Api.ok(summary(c), "Keranjang dibuat."));
        });
        b.route(Routes.PAY, "GET", "cart/{id}", r -> {
            JsonObject c = own(b, "powerPosCarts", r.param("id"), r);
            return c == null ? notFound("Keranjang") : Response.ok(Api.ok(cart(b, c)));
        });
        b.route(Routes.PAY, "DELETE", "cart/{id}", r -> {
            JsonObject c = own(b, "powerPosCarts", r.param("id"), r);
            if (c == null) return notFound("Keranjang");
            b.table("powerPosCarts").remove(c);
            return ok("Keranjang dihapus.");
        });
        b.route(Routes.PAY, "POST", "cart/item", r -> {
            JsonObject c = own(b, "powerPosCarts", r.field("cartId"), r), body = r.json();
            if (c == null) return Api.invalid("cartId", "Keranjang tidak ditemukan.");
            int requested = has(body, "requested") ? body.get("requested").getAsInt() : 0;
            if (requested < 1) return Api.invalid("requested", "Jumlah minimal 1.");
            boolean calculator = c.get("type").getAsString().equals("calculator");
            JsonObject line = null;
            if (calculator) {
                Response invalid = manual(body);
                if (invalid != null) return invalid;
            } else {
                JsonObject p = own(b, "products", r.field("productId"), r);
                if (p == null) return Api.invalid("productId", "Produk tidak ditemukan.");
                // The same product again adds to its line.
                for (JsonElement e : c.getAsJsonArray("details")) {
                    if (e.getAsJsonObject().get("productId").getAsString().equals(p.get("id").getAsString())) line = e.getAsJsonObject();
                }
                Response invalid = stock(p, requested + (line == null ? 0 : line.get("requested").getAsInt()));
                if (invalid != null) return invalid;
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", Api.newId());
                line.addProperty("productId", r.field("productId"));
                line.addProperty("requested", 0);
                line.add("scannedCodes", new JsonArray());
                if (calculator) {
                    line.addProperty("productName", r.field("productName"));
                    line.add("price", body.get("price"));
                }
                c.getAsJsonArray("details").add(line);
            }
            line.addProperty("requested", line.get("requested").getAsInt() + requested);
            return ok("Berhasil ditambahkan ke keranjang.");
        });
        b.route(Routes.PAY, "PUT", "cart/item", r -> {
            JsonObject[] found = line(b, r, r.field("id"));
            if (found == null) return Api.invalid("id", "Item keranjang tidak ditemukan.");
            JsonObject c = found[0], line = found[1], body = r.json();
            int requested = has(body, "requested") ? body.get("requested").getAsInt() : 0;
            if (requested < 1) return Api.invalid("requested", "Jumlah minimal 1.");
            if (c.get("type").getAsString().equals("calculator")) {
                Response invalid = manual(body);
                if (invalid != null) return invalid;
                line.addProperty("productName", r.field("productName"));
                line.addProperty("price", body.get("price").getAsInt());
            } else {
                Response invalid = stock(b.find("products", "id", line.get("productId").getAsString()), requested);
                if (invalid != null) return invalid;
                if (requested < line.getAsJsonArray("scannedCodes").size()) return Api.invalid("requested", "Hapus dulu kode yang sudah dipindai.");
            }
            line.addProperty("requested", requested);
            return ok("Keranjang diperbarui.");
        });
        b.route(Routes.PAY, "DELETE", "cart/item/{id}", r -> {
            JsonObject[] found = line(b, r, r.param("id"));
            if (found == null) return notFound("Item keranjang");
            found[0].getAsJsonArray("details").remove(found[1]);
            return ok("Item dihapus dari keranjang.");
        });
        b.route(Routes.PAY, "POST", "cart/special-discount", r -> {
            JsonObject c = own(b, "powerPosCarts", r.field("cartId"), r);
            if (c == null) return Api.invalid("cartId", "Keranjang tidak ditemukan.");
            JsonObject view = cart(b, c);
            int amount = has(r.json(), "amount") ? r.json().get("amount").getAsInt() : -1;
            if (amount < 0 || amount > num(view, "subtotal") - num(view, "claimed_discount")) {
                return Api.invalid("amount", "Diskon khusus melebihi total belanja.");
            }
            c.addProperty("specialDiscount", amount);
            return ok("Diskon khusus disimpan.");
        });

        // Scanned codes of a cart line
        b.route(Routes.PAY, "GET", "cart/item/scan/{id}", r -> {
            JsonObject[] found = line(b, r, r.param("id"));
            if (found == null) return notFound("Item keranjang");
            JsonObject line = found[1], data = new JsonObject();
            data.addProperty("cartDetailId", line.get("id").getAsString());
            data.add("productId", line.get("productId"));
            data.addProperty("productName", name(b, line));
            data.add("requested", line.get("requested"));
            data.addProperty("scanned", line.getAsJsonArray("scannedCodes").size());
            data.add("scannedCodes", line.get("scannedCodes"));
            return Response.ok(Api.ok(data));
        });
        b.route(Routes.PAY, "POST", "cart/item/scan", r -> {
            JsonObject[] found = line(b, r, r.field("cartDetailId"));
            if (found == null) return Api.invalid("cartDetailId", "Item keranjang tidak ditemukan.");
            JsonObject line = found[1], body = r.json();
            JsonArray codes = line.getAsJsonArray("scannedCodes");
            JsonObject p = b.find("products", "id", line.get("productId").getAsString());
            String identifier = r.field("identifier");
            if (p == null || !pertamina(p)) return Api.invalid("cartDetailId", "Produk ini tidak memakai kode.");
            if (codes.size() >= line.get("requested").getAsInt()) return Api.invalid("identifier", "Semua kode produk ini sudah dipindai.");
            if (identifier.isEmpty() || identifier.equals("null")) return Api.invalid("identifier", "Kode produk tidak terbaca.");
            JsonObject known = b.find("productCodes", "identifier", identifier);
            if (known == null || !known.get("productId").getAsString().equals(p.get("id").getAsString())) return Api.invalid("identifier", "Kode " + identifier + " bukan kode " + p.get("name").getAsString() + ".");
            if (scanned(b, identifier)) return Api.invalid("identifier", "Kode " + identifier + " sudah pernah dipindai.");
            if (!has(body, "volume") || body.get("volume").getAsDouble() <= 0) return Api.invalid("volume", "Volume tidak terbaca.");
            if (!has(body, "latitude")) return Api.invalid("latitude", "Lokasi tidak ditemukan.");
            JsonObject code = new JsonObject();
            code.addProperty("identifier", identifier);
            code.add("volume", body.get("volume"));
            code.add("lat", body.get("latitude"));
            code.add("long", body.get("longitude"));
            codes.add(code);
            return ok("Kode berhasil dipindai.");
        });
        b.route(Routes.PAY, "POST", "cart/item/scan/remove", r -> {
            JsonObject[] found = line(b, r, r.field("cartDetailId"));
            if (found == null) return Api.invalid("cartDetailId", "Item keranjang tidak ditemukan.");
            JsonArray codes = found[1].getAsJsonArray("scannedCodes");
            for (JsonElement e : codes) {
                if (e.getAsJsonObject().get("identifier").getAsString().equals(r.field("identifier"))) {
                    codes.remove(e);
                    return ok("Kode dihapus.");
                }
            }
            return Api.invalid("identifier", "Kode tidak ditemukan.");
        });

        // Customers
        b.route(Routes.PAY, "GET", "customer/check/{phone}", r -> {
            String phone = r.param("phone");
            if (!phone.matches("(08|628)\\d{8,11}")) return Response.json(400, Api.error("Bad Request", "Nomor telepon tidak valid."));
            for (JsonObject c : rows(b, "powerPosCustomers", r)) {
                if (c.get("phoneNumber").getAsString().equals(phone)) return Response.ok(Api.ok(c.get("id")));
            }
            return notFound("Pelanggan");
        });
        b.route(Routes.PAY, "GET", "customer/{id}", r -> {
            JsonObject c = own(b, "powerPosCustomers", r.param("id"), r);
            return c == null ? notFound("Pelanggan") : Response.ok(Api.ok(c));
        });
        b.route(Routes.PAY, "POST", "customer", r -> {
            String phone = r.field("phoneNumber"), name = r.field("name").trim(), email = r.field("email");
            if (!phone.matches("(08|628)\\d{8,11}")) return Api.invalid("phoneNumber", "Nomor telepon tidak valid.");
            for (JsonObject c : rows(b, "powerPosCustomers", r)) {
                if (c.get("phoneNumber").getAsString().equals(phone)) return Api.invalid("phoneNumber", "Nomor telepon sudah terdaftar.");
            }
            if (name.isEmpty()) return Api.invalid("name", "Nama tidak boleh kosong.");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Api.invalid("email", "Email tidak valid.");
            JsonObject c = new JsonObject();
            c.addProperty("id", Api.newId());
            c.addProperty("outletId", outlet(r));
            c.addProperty("name", name);
            c.addProperty("phoneNumber", phone);
            c.addProperty("email", email);
            c.addProperty("address", r.field("address"));
            b.table("powerPosCustomers").add(c);
            return Response.ok(Api.ok(c, "Pelanggan ditambahkan."));
        });

        // Checkout and purchases
        b.route(Routes.PAY, "POST", "cart/checkout", r -> {
            JsonObject c = own(b, "powerPosCarts", r.field("cartId"), r);
            if (c == null) return Api.invalid("cartId", "Keranjang tidak ditemukan.");
            JsonObject view = cart(b, c), customer = null;
            if (view.getAsJsonArray("cart_details").size() == 0) return Api.invalid("cartId", "Keranjang masih kosong.");
            String phone = r.field("customerPhoneNumber");
            if (!phone.isEmpty()) {
                for (JsonObject x : rows(b, "powerPosCustomers", r)) if (x.get("phoneNumber").getAsString().equals(phone)) customer = x;
                if (customer == null) return Api.invalid("userId", "Pelanggan tidak ditemukan.");
            }
            for (JsonElement e : c.getAsJsonArray("details")) {
                JsonObject line = e.getAsJsonObject(), p = b.find("products", "id", line.get("productId").getAsString());
                Response invalid = p == null ? null : stock(p, line.get("requested").getAsInt());
                if (invalid != null) return invalid;
            }
            JsonObject p = new JsonObject();
            JsonArray products = new JsonArray();
            for (JsonElement e : view.getAsJsonArray("cart_details")) {
                JsonObject d = e.getAsJsonObject(), line = new JsonObject();
                line.addProperty("id", Api.newId());
                line.add("productId", d.get("product_id"));
                line.add("productName", d.get("product_name"));
                line.add("isPertaminaProduct", d.get("is_pertamina_product"));
                line.add("quantity", d.get("requested"));
                line.add("price", d.get("price"));
                line.add("subtotal", d.get("subtotal"));
                line.add("discountMethod", d.get("discount_method"));
                line.add("discountValue", d.get("discount_value"));
                line.add("discountEach", d.get("discount_each"));
                line.add("claimedDiscount", d.get("claimed_discount"));
                line.addProperty("claimedPromo", 0);
                line.add("total", d.get("total"));
                line.add("scannedCodes", d.get("scanned_codes"));
                products.add(line);
                JsonObject product = b.find("products", "id", d.get("product_id").getAsString());
                if (product != null) product.addProperty("currentStock", product.get("currentStock").getAsInt() - d.get("requested").getAsInt());
            }
            p.addProperty("id", Api.newId());
            p.addProperty("outletId", outlet(r));
            p.addProperty("type", c.get("type").getAsString());
            p.addProperty("code", code(b));
            p.addProperty("currentProgress", "new");
            p.addProperty("customerName", customer == null ? null : customer.get("name").getAsString());
            p.add("subtotal", view.get("subtotal"));
            p.add("claimedDiscount", view.get("claimed_discount"));
            p.add("specialDiscount", view.get("special_discount"));
            p.add("grandTotal", view.get("grand_total"));
            p.addProperty("createdAt", now());
            p.add("purchaseProducts", products);
            p.add("transactionStatuses", new JsonArray());
            status(p, "new");
            b.table("powerPosPurchases").add(p);
            b.table("powerPosCarts").remove(c);
            return Response.ok(Api.ok(p, "Transaksi " + p.get("code").getAsString() + " berhasil dibuat."));
        });
        b.route(Routes.PAY, "GET", "purchase", r -> {
            String code = r.query("code", "").toLowerCase(), start = r.query("startDate", ""), end = r.query("endDate", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : rows(b, "powerPosPurchases", r)) {
                String day = p.get("createdAt").getAsString().substring(0, 10);
                if (!p.get("code").getAsString().toLowerCase().contains(code)) continue;
                if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                list.add(p);
            }
            // Stored order is creation order, so equal times keep it.
            list.sort((x, y) -> x.get("createdAt").getAsString().compareTo(y.get("createdAt").getAsString()));
            if (!r.query("sort", "-createdAt").equals("createdAt")) Collections.reverse(list);
            JsonArray all = new JsonArray();
            for (JsonObject p : list) all.add(p);
            JsonObject paged = Api.page(all, r, 10), paging = new JsonObject(), meta = new JsonObject();
            paging.add("page", paged.getAsJsonObject("meta").getAsJsonObject("page").get("current"));
            paging.add("total", paged.getAsJsonObject("meta").getAsJsonObject("page").get("total"));
            meta.add("paging", paging);
            paged.add("meta", meta);
            return Response.ok(paged);
        });
        b.route(Routes.PAY, "GET", "purchase/{id}", r -> {
            JsonObject p = own(b, "powerPosPurchases", r.param("id"), r);
            return p == null ? notFound("Transaksi") : Response.ok(Api.ok(p));
        });
        b.route(Routes.PAY, "POST", "purchase/pay", r -> {
            JsonObject p = own(b, "powerPosPurchases", r.field("purchaseId"), r), body = r.json();
            if (p == null) return Api.invalid("purchaseId", "Transaksi tidak ditemukan.");
            if (!p.get("currentProgress").getAsString().equals("new")) return Api.invalid("purchaseId", "Transaksi ini tidak menunggu pembayaran.");
            if (!r.field("paymentMethod").equals("cash")) return Api.invalid("paymentMethod", "Metode pembayaran tidak dikenal.");
            double paid = has(body, "paidAmount") ? body.get("paidAmount").getAsDouble() : 0;
            if (paid < num(p, "grandTotal")) return Api.invalid("paidAmount", "Jumlah bayar kurang dari total transaksi.");
            JsonObject payment = new JsonObject();
            payment.addProperty("paymentMethod", "cash");
            payment.addProperty("paidAmount", paid);
            payment.add("invoicedAmount", p.get("grandTotal"));
            p.add("purchasePayment", payment);
            p.addProperty("currentProgress", "paid");
            status(p, "paid");
            return ok("Pembayaran diterima.");
        });
        b.route(Routes.PAY, "POST", "purchase/cancel", r -> {
            JsonObject p = own(b, "powerPosPurchases", r.field("purchaseId"), r);
            if (p == null) return Api.invalid("purchaseId", "Transaksi tidak ditemukan.");
            if (!p.get("currentProgress").getAsString().equals("new")) return Api.invalid("purchaseId", "Transaksi ini tidak dapat dibatalkan.");
            for (JsonElement e : p.getAsJsonArray("purchaseProducts")) {
                JsonObject line = e.getAsJsonObject(), product = b.find("products", "id", line.get("productId").getAsString());
                if (product != null) product.addProperty("currentStock", product.get("currentStock").getAsInt() + line.get("quantity").getAsInt());
            }
            p.addProperty("currentProgress", "cancelled");
            status(p, "cancelled");
            return ok("Transaksi dibatalkan.");
        });
        b.route(Routes.PAY, "POST", "purchase/generate/qr", r -> {
            JsonObject p = own(b, "powerPosPurchases", r.field("purchaseId"), r);
            if (p == null) return Api.invalid("purchaseId", "Transaksi tidak ditemukan.");
            if (!p.get("currentProgress").getAsString().equals("new")) return Api.invalid("purchaseId", "Transaksi ini tidak menunggu pembayaran.");
            JsonObject data = new JsonObject();
            data.addProperty("qrString", qris(b.find("outlets", "outletId", outlet(r)), p));
            return Response.ok(Api.ok(data));
        });
        b.route(Routes.PAY, "GET", "purchase/invoice/{id}", r -> {
            JsonObject p = own(b, "powerPosPurchases", r.param("id"), r);
            if (p == null) return notFound("Transaksi");
            if (!p.has("purchasePayment")) return Api.invalid("purchaseId", "Transaksi ini belum dibayar.");
            JsonObject data = p.deepCopy();
            data.add("outletName", b.find("outlets", "outletId", outlet(r)).get("outletName"));
            return Response.ok(Api.ok(data));
        });
    }

    /** A cart as GET cart/{id} answers it, in snake_case, with the totals of its lines. */
    static JsonObject cart(StubBackend b, JsonObject c) {
        JsonObject v = new JsonObject();
        JsonArray details = new JsonArray();
        double subtotal = 0, claimed = 0;
        for (JsonElement e : c.getAsJsonArray("details")) {
            JsonObject line = e.getAsJsonObject(), d = new JsonObject();
            JsonObject p = b.find("products", "id", line.get("productId").getAsString());
            int requested = line.get("requested").getAsInt();
            int price = p == null ? line.get("price").getAsInt() : p.get("price").getAsInt();
            double each = p == null ? 0 : each(p);
            d.add("id", line.get("id"));
            d.add("product_id", line.get("productId"));
            d.addProperty("product_name", name(b, line));
            d.addProperty("is_pertamina_product", p != null && pertamina(p));
            d.addProperty("requested", requested);
            d.addProperty("price", price);
            d.addProperty("subtotal", (double) price * requested);
            d.add("discount_method", p == null ? null : p.get("discountMethod"));
            d.addProperty("discount_value", p == null ? 0 : num(p, "discount"));
            d.addProperty("discount_each", each);
            d.addProperty("claimed_discount", each * requested);
            d.addProperty("total", (price - each) * requested);
            d.add("image_url", p == null ? null : p.get("imageUrl"));
            d.addProperty("scanned", line.getAsJsonArray("scannedCodes").size());
            d.add("scanned_codes", line.get("scannedCodes"));
            details.add(d);
            subtotal += (double) price * requested;
            claimed += each * requested;
        }
        double special = num(c, "specialDiscount");
        v.add("id", c.get("id"));
        v.add("type", c.get("type"));
        v.addProperty("typeString", c.get("type").getAsString().equals("cart") ? "Keranjang" : "Kalkulator");
        v.add("created_date", c.get("createdAt"));
        v.addProperty("subtotal", subtotal);
        v.addProperty("claimed_discount", claimed);
        v.addProperty("special_discount", special);
        v.addProperty("grand_total", Math.max(0, subtotal - claimed - special));
        v.add("cart_details", details);
        return v;
    }

    static JsonObject summary(JsonObject c) {
        JsonObject v = new JsonObject();
        v.add("id", c.get("id"));
        v.add("type", c.get("type"));
        v.add("createdAt", c.get("createdAt"));
        return v;
    }

    /** The discount on one unit: a percentage of the price, or a fixed cashback. */
    static double each(JsonObject p) {
        if (!has(p, "discountMethod")) return 0;
        return p.get("discountMethod").getAsString().equals("percentage") ? num(p, "price") * num(p, "discount") / 100 : num(p, "discount");
    }

    /** Pertamina products are the ones taken from the Pertamina master list, not the outlet's own items. */
    static boolean pertamina(JsonObject p) {
        return has(p, "isOutletItem") && !p.get("isOutletItem").getAsBoolean();
    }

    static String name(StubBackend b, JsonObject line) {
        JsonObject p = b.find("products", "id", line.get("productId").getAsString());
        return p == null ? line.get("productName").getAsString() : p.get("name").getAsString();
    }

    static Response stock(JsonObject p, int requested) {
        if (requested > p.get("currentStock").getAsInt()) {
            return Api.invalid("requested", "Stok " + p.get("name").getAsString() + " tersisa " + p.get("currentStock").getAsInt() + ".");
        }
        if (has(p, "maxPurchase") && requested > p.get("maxPurchase").getAsInt()) {
            return Api.invalid("requested", "Pembelian " + p.get("name").getAsString() + " maksimal " + p.get("maxPurchase").getAsInt() + ".");
        }
        return null;
    }

    /** The checks of a calculator line: its name and price. */
    static Response manual(JsonObject body) {
        if (!has(body, "productName") || body.get("productName").getAsString().trim().isEmpty()) return Api.invalid("productName", "Nama barang tidak boleh kosong.");
        if (!has(body, "price") || body.get("price").getAsInt() < 1) return Api.invalid("price", "Harga harus lebih dari 0.");
        return null;
    }

    /** The outlet's cart holding the line with the id, and the line, or null. */
    static JsonObject[] line(StubBackend b, Request r, String id) {
        for (JsonObject c : rows(b, "powerPosCarts", r)) {
            for (JsonElement e : c.getAsJsonArray("details")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return new JsonObject[]{c, e.getAsJsonObject()};
            }
        }
        return null;
    }

    /** Whether a product code is already scanned in a cart or a purchase. */
    static boolean scanned(StubBackend b, String identifier) {
        List<JsonArray> codes = new ArrayList<>();
        for (JsonElement c : b.table("powerPosCarts")) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("details")) codes.add(e.getAsJsonObject().getAsJsonArray("scannedCodes"));
        }
        for (JsonElement p : b.table("powerPosPurchases")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("purchaseProducts")) codes.add(e.getAsJsonObject().getAsJsonArray("scannedCodes"));
        }
        for (JsonArray list : codes) {
            for (JsonElement code : list) if (code.getAsJsonObject().get("identifier").getAsString().equals(identifier)) return true;
        }
        return false;
    }

    static void status(JsonObject p, String status) {
        JsonObject s = new JsonObject();
        s.addProperty("date", now());
        s.addProperty("status", status);
        p.getAsJsonArray("transactionStatuses").add(s);
    }

    /** The next purchase code of the day, such as POS-20261216-0003. */
    static String code(StubBackend b) {
        String day = LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        int n = 1;
        for (JsonElement p : b.table("powerPosPurchases")) if (p.getAsJsonObject().get("code").getAsString().contains(day)) n++;
        return String.format("POS-%s-%04d", day, n);
    }

    /** A dynamic QRIS payload (EMVCo tags) for the purchase's grand total, ending with its CRC. */
    static String qris(JsonObject outlet, JsonObject p) {
        String name = outlet.get("outletName").getAsString();
        String s = tlv("00", "01") + tlv("01", "12")
            + tlv("26", tlv("00", "ID.CO.QRIS.WWW") + tlv("01", "936000140000001234") + tlv("02", outlet.get("outletId").getAsString()))
            + tlv("52", "5533") + tlv("53", "360") + tlv("54", String.valueOf(Math.round(num(p, "grandTotal")))) + tlv("58", "ID")
            + tlv("59", name.length() > 25 ? name.substring(0, 25) : name) + tlv("60", outlet.get("territory").getAsString().toUpperCase())
            + tlv("62", tlv("01", p.get("code").getAsString())) + "6304";
        int crc = 0xFFFF;
        for (char ch : s.toCharArray()) {
            crc ^= ch << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return s + String.format("%04X", crc & 0xFFFF);
    }

    static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    static String outlet(Request r) {
        return r.user().get("outletId").getAsString();
    }

    static List<JsonObject> rows(StubBackend b, String table, Request r) {
        String outlet = outlet(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table(table)) if (e.getAsJsonObject().get("outletId").getAsString().equals(outlet)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The row of the signed-in user's outlet with the id, or null. */
    static JsonObject own(StubBackend b, String table, String id, Request r) {
        JsonObject row = b.find(table, "id", id);
        return row != null && row.get("outletId").getAsString().equals(outlet(r)) ? row : null;
    }

    static boolean has(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull();
    }

    static double num(JsonObject o, String field) {
        return has(o, field) ? o.get(field).getAsDouble() : 0;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static Response ok(String message) {
        JsonObject o = Api.ok(null, message);
        o.remove("data");
        return Response.ok(o);
    }

    static Response notFound(String what) {
        return Response.json(404, Api.error("Not Found", what + " tidak ditemukan."));
    }
}
