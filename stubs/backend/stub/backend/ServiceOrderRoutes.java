// Stand-in backend routes for the service-order POS (see StubBackend): the crm host's service
// orders and their workflow, customers with their vehicles and addresses, the lookups the forms
// use, products and product codes, mechanics, chat and reviews.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ServiceOrderRoutes {
    private static final Locale ID = new Locale("id", "ID");
    /** A procedure's label, and what the outlet owner and the primary mechanic may do in it. */
    private static final Map<String, String> LABELS = Map.ofEntries(
        Map.entry("new", "Baru"), Map.entry("confirmed", "Dikonfirmasi"),
        Map.entry("rescheduledByOutlet", "Dijadwalkan Ulang oleh Bengkel"), Map.entry("rescheduledByCustomer", "Dijadwalkan Ulang oleh Pelanggan"),
        Map.entry("mechanicAssigned", "Mekanik Ditugaskan"), Map.entry("orderReady", "Pesanan Siap"),
        Map.entry("onTheWay", "Dalam Perjalanan"), Map.entry("onProcess", "Sedang Dikerjakan"),
        Map.entry("orderFinished", "Selesai Dikerjakan"), Map.entry("paid", "Lunas"), Map.entry("completed", "Selesai"),
        Map.entry("cancelledByOutlet", "Dibatalkan oleh Bengkel"));

    private ServiceOrderRoutes() {
    }

    static List<String> ownerActions(JsonObject p) {
        switch (p.get("procedure").getAsString()) {
            case "new": case "rescheduledByCustomer": return List.of("confirm", "cancel");
            case "rescheduledByOutlet": return List.of("cancel");
            case "confirmed": return List.of("assign-mechanic", "cancel");
            case "orderFinished": return List.of("update", "payment");
            case "paid": return List.of("complete");
            default: return mechanicActions(p);
        }
    }

    static List<String> mechanicActions(JsonObject p) {
        switch (p.get("procedure").getAsString()) {
            case "mechanicAssigned": return List.of("set-as-ready");
            case "orderReady": return List.of(p.get("category").getAsString().equals("homeService") ? "depart" : "process-service");
            case "onTheWay": return List.of("process-service");
            case "onProcess": return List.of("finish");
            case "orderFinished": return List.of("update");
            default: return List.of();
        }
    }

    static void register(StubBackend b) {
        b.route(Routes.CRM, "GET", "purchase/categories", r -> {
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> s : services(b, r.user()).entrySet()) data.add(s.getKey(), s.getValue().getAsJsonObject().get("categoryString"));
            return Response.ok(Api.ok(data));
        });

        // Service orders
        b.route(Routes.CRM, "POST", "purchase/list", r -> {
            String outlet = outlet(r), category = r.field("category"), search = r.field("search").toLowerCase(ID);
            JsonArray list = new JsonArray();
            List<JsonObject> all = rows(b, "servicePurchases", "outletId", outlet);
            all.sort((x, y) -> y.get("createdAt").getAsString().compareTo(x.get("createdAt").getAsString()));
            for (JsonObject p : all) {
                JsonObject c = p.getAsJsonObject("customer");
                if (!category.isEmpty() && !p.get("category").getAsString().equals(category)) continue;
                if (!search.isEmpty() && !(p.get("code").getAsString() + " " + c.get("name").getAsString() + " " + c.get("phoneNumber").getAsString()).toLowerCase(ID).contains(search)) continue;
                list.add(view(b, p));
            }
            return Response.ok(Api.page(list, r, 10));
        });
        b.route(Routes.CRM, "GET", "purchase/detail/{id}", r -> {
            JsonObject p = b.find("servicePurchases", "id", r.param("id"));
            if (p == null || !p.get("outletId").getAsString().equals(outlet(r))) return Response.json(404, Api.error("Not Found", "Pesanan tidak ditemukan."));
            return Response.ok(Api.ok(view(b, p)));
        });
        b.route(Routes.CRM, "POST", "purchase/add", r -> {
            JsonObject user = r.user(), body = r.json();
            JsonObject customer = b.find("posCustomers", "id", r.field("customerId"));
            if (customer == null) return Api.invalid("customerId", "Pelanggan tidak ditemukan.");
            JsonObject vehicle = byId(customer.getAsJsonArray("vehicles"), r.field("customerVehicleId"));
            JsonObject address = byId(customer.getAsJsonArray("addresses"), r.field("customerAddressId"));
            if (vehicle == null) return Api.invalid("customerVehicleId", "Kendaraan belum dipilih.");
            if (address == null) return Api.invalid("customerAddressId", "Alamat belum dipilih.");
            JsonObject service = services(b, user).getAsJsonObject(r.field("category"));
            if (service == null || !service.get("isServiceOn").getAsBoolean()) return Api.invalid("category", "Layanan tidak tersedia.");
            JsonArray mechanics = array(body, "mechanics");
            if (mechanics.size() == 0) return Api.invalid("mechanics", "Mekanik belum dipilih.");
            JsonArray lines = array(body, "products");
            if (lines.size() == 0) return Api.invalid("products", "Produk belum dipilih.");
            String scheduledAt = serverTime(r.field("scheduledAt"));
            if (scheduledAt == null) return Api.invalid("scheduledAt", "Jadwal tidak valid.");
            JsonArray products = new JsonArray();
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject(), product = b.find("products", "id", line.get("id").getAsString());
                int quantity = line.get("quantity").getAsInt();
                if (product == null || quantity < 1) return Api.invalid("products", "Produk tidak valid.");
                if (product.get("currentStock").getAsInt() < quantity) return Api.invalid("products", "Stok " + product.get("name").getAsString() + " tidak cukup.");
                products.add(line(product, quantity, new JsonArray()));
            }
            for (JsonElement e : products) {
                JsonObject product = b.find("products", "id", e.getAsJsonObject().get("id").getAsString());
                product.addProperty("currentStock", product.get("currentStock").getAsInt() - e.getAsJsonObject().get("quantity").getAsInt());
            }
            JsonObject p = new JsonObject();
            String id = Api.newId();
            p.addProperty("id", id);
            p.addProperty("outletId", user.get("outletId").getAsString());
            p.addProperty("code", String.format("SRV-%s-%04d", new SimpleDateFormat("yyMM").format(new Date()), b.table("servicePurchases").size() + 1));
            p.add("category", service.get("category"));
            p.add("categoryString", service.get("categoryString"));
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id", "name", "phoneNumber"}) c.add(k, customer.get(k));
            p.add("customer", c);
            p.add("customerVehicle", vehicle.deepCopy());
            p.add("address", address.deepCopy());
            p.addProperty("vehicleProblem", r.field("vehicleProblem"));
            p.addProperty("scheduledAt", scheduledAt);
            p.add("products", products);
            for (String k : new String[]{"claimedDiscount", "claimedPromo", "claimedVoucher", "additionalCost", "paidAmount"}) p.addProperty(k, 0);
            p.addProperty("additionalCostNote", "");
            p.add("vehicleKilometer", vehicle.get("kilometer"));
            p.addProperty("procedure", "confirmed");
            p.add("purchaseProgresses", new JsonArray());
            p.addProperty("createdAt", now());
            p.add("mechanics", mechanicsOf(b, user, mechanics));
            p.addProperty("hasUnreadChat", "false");
            p.addProperty("voucherId", r.field("voucherId"));
            p.addProperty("voucherCode", r.field("voucherCode"));
            totals(p);
            progress(p, "confirmed", null);
            b.table("servicePurchases").add(p);
            return ok("Pesanan servis berhasil dibuat.");
        });

        action(b, "confirm", "purchase/confirm", (r, p) -> {
            if (r.json().get("isRescheduled").getAsBoolean()) {
                String at = serverTime(r.field("scheduledAt"));
                if (at == null) return Api.invalid("purchaseId", "Jadwal baru tidak valid.");
                p.addProperty("scheduledAt", at);
                progress(p, "rescheduledByOutlet", r.field("note"));
                return ok("Jadwal pesanan berhasil diubah.");
            }
            progress(p, "confirmed", null);
            return ok("Pesanan berhasil dikonfirmasi.");
        });
        action(b, "cancel", "purchase/cancel", (r, p) -> {
            for (JsonElement e : p.getAsJsonArray("products")) {
                JsonObject product = b.find("products", "id", e.getAsJsonObject().get("id").getAsString());
                if (product != null) product.addProperty("currentStock", product.get("currentStock").getAsInt() + e.getAsJsonObject().get("quantity").getAsInt());
            }
            progress(p, "cancelledByOutlet", null);
            return ok("Pesanan berhasil dibatalkan.");
        });
        action(b, "assign-mechanic", "purchase/assign-mechanic", (r, p) -> {
            JsonArray mechanics = array(r.json(), "mechanics");
            if (mechanics.size() == 0) return Api.invalid("purchaseId", "Mekanik belum dipilih.");
            JsonArray assigned = mechanicsOf(b, r.user(), mechanics);
            if (assigned == null) return Api.invalid("purchaseId", "Mekanik tidak terdaftar di bengkel ini.");
            p.add("mechanics", assigned);
            progress(p, "mechanicAssigned", null);
            return ok("Mekanik berhasil ditugaskan.");
        });
        action(b, "set-as-ready", "purchase/set-as-ready", (r, p) -> {
            progress(p, "orderReady", null);
            return ok("Pesanan siap dikerjakan.");
        });
        action(b, "depart", "purchase/depart", (r, p) -> {
            String at = serverTime(r.field("estimatedTimeArrival"));
            if (at == null) return Api.invalid("purchaseId", "Perkiraan waktu tiba wajib diisi.");
            p.addProperty("estimatedTimeArrival", at);
            progress(p, "onTheWay", r.field("note"));
            return ok("Mekanik berangkat ke lokasi pelanggan.");
        });
        action(b, "process-service", "purchase/process-service", (r, p) -> {
            String at = serverTime(r.field("estimatedTimeFinish"));
            if (at == null) return Api.invalid("purchaseId", "Perkiraan waktu selesai wajib diisi.");
            p.addProperty("estimatedTimeFinish", at);
            progress(p, "onProcess", r.field("note"));
            return ok("Servis sedang dikerjakan.");
        });
        action(b, "finish", "purchase/finish", (r, p) -> {
            JsonObject body = r.json();
            int km = body.get("vehicleKilometer").getAsInt(), cost = body.get("additionalCost").getAsInt();
            if (km < p.get("vehicleKilometer").getAsInt()) return Api.invalid("purchaseId", "Kilometer kendaraan tidak boleh kurang dari " + p.get("vehicleKilometer").getAsInt() + ".");
            if (cost < 0) return Api.invalid("additionalCostNote", "Biaya tambahan tidak valid.");
            if (cost > 0 && r.field("additionalCostNote").isBlank()) return Api.invalid("additionalCostNote", "Keterangan biaya tambahan wajib diisi.");
            p.addProperty("vehicleKilometer", km);
            p.addProperty("additionalCost", cost);
            p.addProperty("additionalCostNote", r.field("additionalCostNote"));
            JsonObject customer = b.find("posCustomers", "id", p.getAsJsonObject("customer").get("id").getAsString());
            JsonObject vehicle = customer == null ? null : byId(customer.getAsJsonArray("vehicles"), p.getAsJsonObject("customerVehicle").get("id").getAsString());
            if (vehicle != null) vehicle.addProperty("kilometer", km);
            for (JsonElement m : p.getAsJsonArray("mechanics")) m.getAsJsonObject().addProperty("status", "complete");
            totals(p);
            progress(p, "orderFinished", null);
            return ok("Servis selesai dikerjakan.");
        });
        action(b, "update", "purchase/update", (r, p) -> {
            JsonArray lines = array(r.json(), "products");
            if (lines.size() == 0) return Api.invalid("products", "Produk tidak boleh kosong.");
            JsonArray products = new JsonArray();
            List<String> scanned = new ArrayList<>();
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject(), product = b.find("products", "id", line.get("id").getAsString());
                int quantity = line.get("quantity").getAsInt();
                if (product == null || quantity < 1) return Api.invalid("products", "Produk tidak valid.");
                for (JsonElement c : array(line, "codes")) {
                    String identifier = str(c.getAsJsonObject(), "identifier");
                    if (scanned.contains(identifier)) return Api.invalid("products", "Kode " + identifier + " dipindai lebih dari sekali.");
                    scanned.add(identifier);
                }
                JsonArray codes = array(line, "codes");
                if (codes.size() > quantity) return Api.invalid("products", "Jumlah kode " + product.get("name").getAsString() + " melebihi jumlah produk.");
                for (JsonElement c : codes) {
                    JsonObject code = c.getAsJsonObject();
                    if (!code.has("id") || code.get("id").isJsonNull()) {
                        code.addProperty("id", Api.newId());
                        code.addProperty("status", "pending");
                    }
                }
                products.add(line(product, quantity, codes));
            }
            p.add("products", products);
            totals(p);
            return ok("Pesanan berhasil diperbarui.");
        });
        action(b, "payment", "purchase/payment", (r, p) -> {
            int paid = r.json().get("paidAmount").getAsInt(), total = p.get("grandTotal").getAsInt();
            if (paid < total) return Api.invalid("paidAmount", "Jumlah bayar kurang dari total tagihan Rp " + String.format(ID, "%,d", total).replace(',', '.') + ".");
            p.addProperty("paidAmount", paid);
            progress(p, "paid", null);
            return ok("Pembayaran berhasil.");
        });
        action(b, "complete", "purchase/complete", (r, p) -> {
            JsonArray wrong = new JsonArray(), messages = new JsonArray();
            int points = 0;
            for (JsonElement e : p.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                for (JsonElement c : array(line, "codes")) {
                    JsonObject code = c.getAsJsonObject();
                    if ("valid".equals(str(code, "status"))) continue;
                    JsonObject known = b.find("productCodes", "identifier", str(code, "identifier"));
                    boolean ok = known != null && known.get("productId").getAsString().equals(line.get("id").getAsString()) && !known.get("claimed").getAsBoolean();
                    code.addProperty("status", ok ? "pending" : "invalid");
                    code.addProperty("validationStatus", ok ? "valid" : "invalid");
                    if (!ok) wrong.add("Kode " + str(code, "identifier") + " tidak valid.");
                }
            }
            if (wrong.size() > 0) {
                JsonObject error = Api.error("Unprocessable entity", "Ada kode produk yang tidak valid.");
                error.addProperty("status", 422);
                JsonObject data = new JsonObject();
                data.add("purchaseId", wrong);
                error.add("data", data);
                return Response.json(422, error);
            }
            for (JsonElement e : p.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject(), product = b.find("products", "id", line.get("id").getAsString());
                int count = 0, each = product == null || !product.has("point") ? 0 : product.get("point").getAsInt();
                for (JsonElement c : array(line, "codes")) {
                    JsonObject code = c.getAsJsonObject();
                    if (!"pending".equals(str(code, "status"))) continue;
                    b.find("productCodes", "identifier", str(code, "identifier")).addProperty("claimed", true);
                    code.addProperty("status", "valid");
                    code.addProperty("claimStatus", "success");
                    code.addProperty("claimedPoint", each);
                    count++;
                }
                if (count > 0) messages.add(count + " kode " + line.get("name").getAsString() + " berhasil diklaim.");
                points += count * each;
            }
            JsonObject owner = r.user();
            owner.addProperty("point", owner.get("point").getAsInt() + points);
            progress(p, "completed", null);
            JsonObject data = new JsonObject();
            data.add("purchaseId", p.get("id"));
            data.addProperty("purchaseProcedure", "completed");
            data.addProperty("purchaseNote", r.field("note"));
            data.add("claimMessages", messages);
            data.addProperty("claimedPoint", points);
            JsonObject o = Api.ok(data, "Pesanan selesai.");
            return Response.ok(o);
        });
        b.route(Routes.CRM, "POST", "purchase/change-code", r -> {
            JsonObject p = b.find("servicePurchases", "id", r.field("purchaseId"));
            if (p == null || !p.get("outletId").getAsString().equals(outlet(r))) return Api.invalid("purchaseProductCodeId", "Pesanan tidak ditemukan.");
            JsonObject code = null;
            for (JsonElement e : p.getAsJsonArray("products")) {
                JsonObject found = byId(array(e.getAsJsonObject(), "codes"), r.field("purchaseProductCodeId"));
                if (found != null) code = found;
            }
            if (code == null) return Api.invalid("purchaseProductCodeId", "Kode produk tidak ditemukan.");
            if (r.json().get("volume").getAsDouble() <= 0) return Api.invalid("volume", "Volume tidak valid.");
            for (String k : new String[]{"identifier", "volume", "latitude", "longitude"}) code.add(k, r.json().get(k));
            code.addProperty("status", "pending");
            code.add("claimStatus", JsonNull.INSTANCE);
            return ok("Kode produk berhasil diganti.");
        });

        // Customers, their vehicles and addresses
        b.route(Routes.CRM, "POST", "customer/check", r -> {
            r.user();
            String phone = r.field("phoneNumber");
            String problem = phoneProblem(phone);
            if (problem != null) return Api.invalid("phoneNumber", problem);
            JsonObject customer = b.find("posCustomers", "phoneNumber", phone);
            if (customer == null) return Response.json(404, Api.error("Not Found", "Pelanggan tidak ditemukan."));
            return Response.ok(Api.ok(customer));
        });
        b.route(Routes.CRM, "POST", "customer/register", r -> {
            r.user();
            String phone = r.field("phoneNumber"), name = r.field("name").trim(), email = r.field("email").trim(), type = r.field("type");
            List<String> errors = new ArrayList<>();
            String problem = phoneProblem(phone);
            if (problem == null && b.find("posCustomers", "phoneNumber", phone) != null) problem = "Nomor telepon sudah terdaftar.";
            if (problem != null) errors.addAll(List.of("phoneNumber", problem));
            if (name.isEmpty()) errors.addAll(List.of("name", "Nama wajib diisi."));
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.addAll(List.of("email", "Format email tidak valid."));
            if (!errors.isEmpty()) return Api.invalid(errors.toArray(new String[0]));
            JsonObject c = new JsonObject();
            c.addProperty("id", Api.newId());
            c.addProperty("type", type);
            c.addProperty("typeString", Map.of("general", "Umum", "company", "Perusahaan").getOrDefault(type, "Lainnya"));
            c.addProperty("name", name);
            c.addProperty("phoneNumber", phone);
            c.addProperty("email", email);
            c.addProperty("createdAt", now());
            c.add("addresses", new JsonArray());
            c.add("vehicles", new JsonArray());
            b.table("posCustomers").add(c);
            return Response.ok(Api.ok(c, "Pelanggan berhasil didaftarkan."));
        });
        b.route(Routes.CRM, "POST", "customer-address/add", r -> {
            r.user();
            JsonObject customer = b.find("posCustomers", "id", r.field("customerId"));
            JsonObject village = b.find("villages", "id", r.field("villageId"));
            if (customer == null) return Api.invalid("customerId", "Pelanggan tidak ditemukan.");
            if (village == null) return Api.invalid("villageId", "Kelurahan wajib dipilih.");
            if (r.field("address").isBlank()) return Api.invalid("address", "Alamat wajib diisi.");
            JsonObject district = b.find("districts", "id", village.get("districtId").getAsString());
            JsonObject regency = b.find("regencies", "id", district.get("regencyId").getAsString());
            JsonObject province = b.find("provinces", "id", regency.get("provinceId").getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("id", Api.newId());
            a.add("province", ref(province, null));
            a.add("regency", ref(regency, null));
            a.add("district", ref(district, null));
            a.add("village", ref(village, "postalCode"));
            a.addProperty("address", r.field("address").trim());
            a.add("latitude", r.json().get("latitude"));
            a.add("longitude", r.json().get("longitude"));
            a.addProperty("status", "active");
            a.addProperty("statusString", "Aktif");
            customer.getAsJsonArray("addresses").add(a);
            return ok("Alamat berhasil ditambahkan.");
        });
        b.route(Routes.CRM, "POST", "customer-vehicle/add", r -> {
            r.user();
            JsonObject body = r.json();
            JsonObject customer = b.find("posCustomers", "id", r.field("customerId"));
            JsonObject model = b.find("vehicleModels", "id", r.field("vehicleModelId"));
            if (customer == null) return Api.invalid("customerId", "Pelanggan tidak ditemukan.");
            if (model == null) return Api.invalid("vehicleModelId", "Model kendaraan wajib dipilih.");
            if (body.get("kilometer").getAsInt() < 0) return Api.invalid("kilometer", "Kilometer tidak valid.");
            int number = body.get("vehicleLicensePlateNumber").getAsInt();
            if (b.find("vehicleAreaCodes", "id", r.field("vehicleAreaCodeId")) == null || number < 1 || number > 9999) {
                return Api.invalid("vehicleNumber", "Nomor polisi tidak valid.");
            }
            String plate = (r.field("vehicleAreaCodeId") + " " + number + " " + r.field("vehicleLicensePlateSuffix").trim().toUpperCase(ID)).trim();
            for (JsonElement c : b.table("posCustomers")) {
                if (byField(c.getAsJsonObject().getAsJsonArray("vehicles"), "licensePlateNumber", plate) != null) return Api.invalid("vehicleNumber", "Nomor polisi sudah terdaftar.");
            }
            JsonObject brand = b.find("vehicleBrands", "id", model.get("vehicleBrandId").getAsString());
            JsonObject type = b.find("vehicleTypes", "id", brand.get("vehicleTypeId").getAsString());
            JsonObject v = new JsonObject();
            v.addProperty("id", Api.newId());
            v.add("vehicleBrand", ref(brand, null));
            v.add("vehicleType", ref(type, null));
            v.add("vehicleModel", ref(model, null));
            v.addProperty("licensePlateNumber", plate);
            v.addProperty("fuel", r.field("fuel"));
            v.addProperty("fuelString", option(b, "fuels", r.field("fuel")));
            v.addProperty("color", r.field("color"));
            v.addProperty("colorString", option(b, "colours", r.field("color")));
            v.addProperty("plateColor", r.field("vehicleLicensePlateColor"));
            v.add("year", body.get("year"));
            v.add("kilometer", body.get("kilometer"));
            v.addProperty("productId", r.field("productId"));
            v.addProperty("status", "active");
            v.addProperty("statusString", "Aktif");
            customer.getAsJsonArray("vehicles").add(v);
            return ok("Kendaraan berhasil ditambahkan.");
        });

        // Lookups of the forms ("page=all" lists everything)
        b.route(Routes.CRM, "POST", "location/province", r -> lookup(b, r, "provinces", null, null));
        b.route(Routes.CRM, "POST", "location/regency", r -> lookup(b, r, "regencies", "provinceId", "provinceId"));
        b.route(Routes.CRM, "POST", "location/district", r -> lookup(b, r, "districts", "regencyId", "regencyId"));
        b.route(Routes.CRM, "POST", "location/village", r -> lookup(b, r, "villages", "districtId", "districtId"));
        b.route(Routes.CRM, "POST", "vehicle/type-list", r -> lookup(b, r, "vehicleTypes", null, null));
        b.route(Routes.CRM, "POST", "vehicle/brand-list", r -> lookup(b, r, "vehicleBrands", "vehicleTypeId", "vehicleTypeId"));
        b.route(Routes.CRM, "POST", "vehicle/model-list", r -> lookup(b, r, "vehicleModels", "vehicleBrandId", "vehicleBrandId"));
        b.route(Routes.CRM, "POST", "vehicle/area-code-list", r -> lookup(b, r, "vehicleAreaCodes", null, null));
        for (String kind : new String[]{"fuels", "colours", "plate-colours"}) {
            b.route(Routes.CRM, "GET", "customer-vehicle/" + kind, r -> {
                r.user();
                JsonObject data = new JsonObject();
                for (JsonObject o : rows(b, "vehicleOptions", "kind", kind)) data.add(o.get("code").getAsString(), o.get("label"));
                return Response.ok(Api.ok(data));
            });
        }

        // Mechanics (product/list is the outlet items' route, OutletRoutes)
        b.route(Routes.CRM, "GET", "user/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : rows(b, "users", "outletId", outlet(r))) if (u.get("type").getAsString().equals("mechanic")) list.add(mechanic(u));
            return Response.ok(Api.page(list, r, 20));
        });

        // Chat
        b.route(Routes.CRM, "POST", "conversation/list", r -> {
            String code = r.field("purchaseCode");
            JsonArray list = new JsonArray();
            for (JsonObject c : rows(b, "serviceConversations", "outletId", outlet(r))) {
                if (!code.isEmpty() && !c.get("purchaseCode").getAsString().equals(code)) continue;
                JsonObject v = c.deepCopy();
                v.add("customer", ref(b.find("posCustomers", "id", c.get("customerId").getAsString()), null));
                v.addProperty("formattedCreatedAt", formatted(c.get("createdAt").getAsString()));
                list.add(v);
            }
            return Response.ok(Api.page(list, r, 10));
        });
        b.route(Routes.CRM, "POST", "chat/list", r -> {
            JsonObject conversation = conversation(b, r);
            if (conversation == null) return Response.json(404, Api.error("Not Found", "Percakapan tidak ditemukan."));
            JsonArray list = new JsonArray();
            for (JsonObject m : rows(b, "serviceChats", "conversationId", conversation.get("id").getAsString())) {
                JsonObject v = new JsonObject();
                v.add("message", m.get("message"));
                v.addProperty("formattedCreatedAt", formatted(m.get("createdAt").getAsString()));
                boolean customer = m.get("from").getAsString().equals("customer");
                JsonObject sender = ref(b.find(customer ? "posCustomers" : "users", "id", m.get("senderId").getAsString()), null);
                v.add("customer", customer ? sender : JsonNull.INSTANCE);
                v.add("user", customer ? JsonNull.INSTANCE : sender);
                list.add(v);
            }
            return Response.ok(Api.ok(list));
        });
        b.route(Routes.CRM, "POST", "conversation/reply", r -> {
            JsonObject conversation = conversation(b, r);
            if (conversation == null) return Api.invalid("conversationId", "Percakapan tidak ditemukan.");
            if (r.field("message").isBlank()) return Api.invalid("message", "Pesan tidak boleh kosong.");
            JsonObject m = new JsonObject();
            m.add("conversationId", conversation.get("id"));
            m.addProperty("from", "user");
            m.add("senderId", r.user().get("id"));
            m.addProperty("message", r.field("message").trim());
            m.addProperty("createdAt", now());
            b.table("serviceChats").add(m);
            return ok("Pesan terkirim.");
        });

        // Reviews
        b.route(Routes.CRM, "POST", "outlet-review/list", r -> reviews(b, r, "outlet"));
        b.route(Routes.CRM, "POST", "user-review/list", r -> reviews(b, r, "mechanic"));
    }

    interface Action {
        Response apply(Request r, JsonObject purchase);
    }

    /** A workflow step: allowed only when the purchase's current procedure offers it to the caller. */
    static void action(StubBackend b, String name, String path, Action action) {
        b.route(Routes.CRM, "POST", path, r -> {
            JsonObject user = r.user();
            JsonObject p = b.find("servicePurchases", "id", r.field("purchaseId"));
            if (p == null || !p.get("outletId").getAsString().equals(user.get("outletId").getAsString())) return Api.invalid("purchaseId", "Pesanan tidak ditemukan.");
            boolean owner = user.get("type").getAsString().equals("owner");
            boolean primary = false;
            for (JsonElement m : p.getAsJsonArray("mechanics")) {
                primary |= m.getAsJsonObject().get("isPrimary").getAsBoolean() && m.getAsJsonObject().get("id").getAsString().equals(user.get("id").getAsString());
            }
            if (!(owner ? ownerActions(p) : primary ? mechanicActions(p) : List.<String>of()).contains(name)) {
                return Api.invalid("purchaseId", "Pesanan berstatus " + LABELS.get(p.get("procedure").getAsString()) + " tidak dapat diproses.");
            }
            return action.apply(r, p);
        });
    }

    static Response reviews(StubBackend b, Request r, String type) {
        JsonObject user = r.user();
        String rating = r.field("rating");
        JsonArray list = new JsonArray();
        for (JsonObject review : rows(b, "serviceReviews", "type", type)) {
            JsonObject p = b.find("servicePurchases", "id", review.get("purchaseId").getAsString());
            if (p == null || !p.get("outletId").getAsString().equals(user.get("outletId").getAsString())) continue;
            if (type.equals("mechanic") && user.get("type").getAsString().equals("mechanic") && !review.get("mechanicId").getAsString().equals(user.get("id").getAsString())) continue;
            if (!rating.isEmpty() && (int) review.get("rating").getAsDouble() != Integer.parseInt(rating)) continue;
            JsonObject v = new JsonObject();
            v.add("id", review.get("id"));
            JsonObject purchase = new JsonObject();
            purchase.add("id", p.get("id"));
            purchase.add("code", p.get("code"));
            JsonArray mechanics = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("mechanics")) {
                JsonObject m = e.getAsJsonObject();
                if (type.equals("mechanic") && !m.get("id").getAsString().equals(review.get("mechanicId").getAsString())) continue;
                JsonObject pm = new JsonObject();
                pm.addProperty("isPrimary", m.get("isPrimary").getAsBoolean() ? 1 : 0);
                pm.add("mechanic", ref(m, null));
                mechanics.add(pm);
            }
            purchase.add("purchaseMechanics", mechanics);
            v.add("purchase", purchase);
            v.add("customer", ref(b.find("posCustomers", "id", review.get("customerId").getAsString()), null));
            v.add("rating", review.get("rating"));
            v.add("review", review.get("review"));
            v.add("createdAt", review.get("createdAt"));
            v.addProperty("formattedCreatedAt", formatted(review.get("createdAt").getAsString()));
            v.addProperty("status", "active");
            v.addProperty("statusString", "Aktif");
            list.add(v);
        }
        return Response.ok(Api.page(list, r, 10));
    }

    /** The purchase as the app reads it: the stored row with its current progress and allowed actions. */
    static JsonObject view(StubBackend b, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonArray progresses = v.getAsJsonArray("purchaseProgresses");
        JsonObject last = progresses.get(progresses.size() - 1).getAsJsonObject().deepCopy();
        JsonObject allowed = new JsonObject();
        allowed.add("owner", Api.tree(ownerActions(p)));
        allowed.add("mechanic", Api.tree(mechanicActions(p)));
        last.add("allowedActions", allowed);
        v.add("purchaseProgress", last);
        for (JsonElement e : progresses) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("formattedCreatedAt", formatted(g.get("createdAt").getAsString()));
        }
        last.addProperty("formattedCreatedAt", formatted(last.get("createdAt").getAsString()));
        v.addProperty("formattedCreatedAt", formatted(p.get("createdAt").getAsString()));
        v.addProperty("scheduledAtString", formatted(p.get("scheduledAt").getAsString()));
        v.add("status", p.get("procedure"));
        v.addProperty("statusString", LABELS.get(p.get("procedure").getAsString()));
        if (!v.has("activeReview")) v.add("activeReview", JsonNull.INSTANCE);
        return v;
    }

    static void progress(JsonObject p, String procedure, String note) {
        JsonObject g = new JsonObject();
        g.addProperty("id", Api.newId());
        g.addProperty("procedure", procedure);
        g.addProperty("procedureString", LABELS.get(procedure));
        g.addProperty("note", note == null || note.isBlank() ? null : note);
        g.addProperty("createdAt", now());
        p.getAsJsonArray("purchaseProgresses").add(g);
        p.addProperty("procedure", procedure);
    }

    static void totals(JsonObject p) {
        int total = 0;
        for (JsonElement e : p.getAsJsonArray("products")) total += e.getAsJsonObject().get("total").getAsInt();
        p.addProperty("total", total);
        p.addProperty("grandTotal", total + p.get("additionalCost").getAsInt() - p.get("claimedDiscount").getAsInt()
            - p.get("claimedPromo").getAsInt() - p.get("claimedVoucher").getAsInt());
    }

    static JsonObject line(JsonObject product, int quantity, JsonArray codes) {
        JsonObject l = new JsonObject();
        for (String k : new String[]{"id", "name", "price", "imageUrl", "productCategory", "productType", "productAssignments", "status", "statusString"}) l.add(k, product.get(k));
        l.addProperty("quantity", quantity);
        l.addProperty("total", product.get("price").getAsInt() * quantity);
        l.add("codes", codes);
        return l;
    }

    /** The outlet's mechanics named in the body, the first one primary unless one is marked; null when one is unknown. */
    static JsonArray mechanicsOf(StubBackend b, JsonObject user, JsonArray chosen) {
        JsonArray list = new JsonArray();
        boolean marked = false;
        for (JsonElement e : chosen) marked |= e.getAsJsonObject().has("isPrimary") && e.getAsJsonObject().get("isPrimary").getAsBoolean();
        for (JsonElement e : chosen) {
            JsonObject u = b.find("users", "id", str(e.getAsJsonObject(), "id"));
            if (u == null || !u.get("outletId").equals(user.get("outletId")) || !u.get("type").getAsString().equals("mechanic")) return null;
            if (byId(list, u.get("id").getAsString()) != null) continue;
            JsonObject m = mechanic(u);
            m.addProperty("isPrimary", marked ? e.getAsJsonObject().get("isPrimary").getAsBoolean() : list.size() == 0);
            m.addProperty("status", "assigned");
            m.addProperty("statusString", "Ditugaskan");
            list.add(m);
        }
        return list;
    }

    static JsonObject mechanic(JsonObject u) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"id", "type", "name", "phoneNumber", "email", "verified", "status"}) m.add(k, u.get(k));
        m.addProperty("typeString", "Mekanik");
        m.addProperty("statusString", "Aktif");
        m.addProperty("isPrimary", false);
        return m;
    }

    static Response lookup(StubBackend b, Request r, String table, String field, String bodyField) {
        r.user();
        String search = r.field("search").toLowerCase(ID), parent = bodyField == null ? "" : r.field(bodyField);
        JsonArray list = new JsonArray();
        for (JsonElement e : b.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (!parent.isEmpty() && !o.get(field).getAsString().equals(parent)) continue;
            String text = (o.get("name") != null ? o.get("name") : o.get("id")).getAsString() + (o.has("description") ? " " + o.get("description").getAsString() : "");
            if (!search.isEmpty() && !text.toLowerCase(ID).contains(search)) continue;
            JsonObject v = o.deepCopy();
            v.addProperty("status", "active");
            v.addProperty("statusString", "Aktif");
            if (o.has("provinceId")) v.add("province", ref(b.find("provinces", "id", o.get("provinceId").getAsString()), null));
            if (o.has("regencyId")) {
                JsonObject regency = b.find("regencies", "id", o.get("regencyId").getAsString());
                v.add("regency", ref(regency, null));
                v.add("province", ref(b.find("provinces", "id", regency.get("provinceId").getAsString()), null));
            }
            if (o.has("vehicleBrandId")) {
                JsonObject brand = b.find("vehicleBrands", "id", o.get("vehicleBrandId").getAsString());
                v.add("vehicleBrand", ref(brand, null));
                v.add("vehicleType", ref(b.find("vehicleTypes", "id", brand.get("vehicleTypeId").getAsString()), null));
            }
            list.add(v);
        }
        return Response.ok("all".equals(r.query("page", "all")) ? Api.ok(list) : Api.page(list, r, 20));
    }

    static JsonObject conversation(StubBackend b, Request r) {
        JsonObject c = b.find("serviceConversations", "id", r.field("conversationId"));
        return c == null || !c.get("outletId").getAsString().equals(outlet(r)) ? null : c;
    }

    static String phoneProblem(String phone) {
        if (phone.isBlank()) return "Nomor telepon wajib diisi.";
        return phone.matches("08\\d{8,11}") ? null : "Format nomor telepon tidak valid.";
    }

    static String option(StubBackend b, String kind, String code) {
        for (JsonObject o : rows(b, "vehicleOptions", "kind", kind)) if (o.get("code").getAsString().equals(code)) return o.get("label").getAsString();
        return "";
    }

    /** The outlet's services by category, as outlet/service-config (AccountRoutes) shows them. */
    static JsonObject services(StubBackend b, JsonObject user) {
        return b.find("outlets", "outletId", user.get("outletId").getAsString()).getAsJsonObject("services");
    }

    static Response ok(String message) {
        return Response.ok(Api.ok(null, message));
    }

    static String outlet(Request r) {
        return r.user().get("outletId").getAsString();
    }

    static List<JsonObject> rows(StubBackend b, String table, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) list.add(o);
        }
        return list;
    }

    static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static JsonObject byId(JsonArray list, String id) {
        return byField(list, "id", id);
    }

    static JsonObject byField(JsonArray list, String field, String value) {
        for (JsonElement e : list) if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** {id, name} of a row, with one more field when named. */
    static JsonObject ref(JsonObject o, String extra) {
        JsonObject v = new JsonObject();
        v.add("id", o.get("id"));
        v.add("name", o.get("name"));
        if (extra != null) v.add(extra, o.get(extra));
        return v;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A date and time the app sends ("y-M-d H:m:s", unpadded) as "yyyy-MM-dd HH:mm:ss", or null. */
    static String serverTime(String text) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("y-M-d H:m:s");
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(in.parse(text.trim()));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static String formatted(String at) {
        try {
            return new SimpleDateFormat("dd MMM yyyy HH:mm", ID).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(at));
        } catch (java.text.ParseException e) {
            return at;
        }
    }
}
