// Stand-in backend routes for the start: version check, login, profile, home (see StubBackend).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Random;

final class CoreRoutes {
    private static final Random RANDOM = new Random();

    private CoreRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.MAIN, "GET", "android-version", r -> Response.ok(Api.ok(b.table("config").get(0).getAsJsonObject().get("androidVersion"))));

        b.route(Routes.MAIN, "POST", "auth/login", r -> {
            String phone = r.field("phoneNumber");
            if (phone.isEmpty()) return Api.invalid("phoneNumber", "Nomor telepon tidak boleh kosong.");
            JsonObject user = b.find("users", "phoneNumber", phone);
            if (user == null) return Api.invalid("phoneNumber", "Nomor telepon tidak terdaftar.");
            if (!user.get("password").getAsString().equals(r.field("password"))) return Api.invalid("password", "Password salah.");
            user.addProperty("firebaseToken", r.field("firebaseToken"));
            JsonObject data = profile(b, user);
            data.add("device", device(b, user, r.header("X-Device-identifier")));
            return Response.ok(Api.ok(data, "Login berhasil."));
        });

        b.route(Routes.MAIN, "GET", "account/profile", r -> Response.ok(Api.ok(profile(b, r.user()))));

        b.route(Routes.MAIN, "GET", "ads/list", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("ads")));
        });

        b.route(Routes.MAIN, "GET", "check-point", r -> {
            JsonObject data = new JsonObject();
            data.add("point", r.user().get("point"));
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.MAIN, "GET", "banner", r -> {
            r.user();
            return Response.ok(r.query.containsKey("page") ? Api.page(b.table("banners"), r, 10) : Api.ok(b.table("banners")));
        });

        b.route(Routes.MAIN, "GET", "outlet/profile", r -> {
            JsonObject outlet = b.find("outlets", "outletId", r.user().get("outletId").getAsString());
            return Response.ok(Api.ok(outlet));
        });

        b.route(Routes.COUPON, "POST", "token", r -> {
            JsonObject app = b.table("config").get(0).getAsJsonObject().getAsJsonObject("couponApp");
            if (!app.get("appKey").getAsString().equals(r.field("appKey")) || !app.get("appSecret").getAsString().equals(r.field("appSecret"))) {
                return Response.json(401, Api.error("Unauthorized", "Invalid app key or secret."));
            }
            JsonObject token = new JsonObject();
            token.addProperty("appKey", r.field("appKey"));
            token.addProperty("appSecret", r.field("appSecret"));
            token.addProperty("token", Api.newId());
            b.table("couponTokens").add(token.get("token"));
            return Response.ok(token);
        });

        b.route(Routes.SCORE, "GET", "balance", r -> {
            JsonObject data = new JsonObject();
            data.add("Balance", r.user().get("powerBalance"));
            return Response.ok(Api.flipOk(data, null));
        });
    }

    /** The user as account/profile shows it: the stored row without its secrets, with its outlet's name. */
    static JsonObject profile(StubBackend b, JsonObject user) {
        JsonObject data = user.deepCopy();
        for (String secret : new String[]{"password", "pin", "devices", "firebaseToken"}) data.remove(secret);
        data.addProperty("hasPin", user.has("pin") && !user.get("pin").isJsonNull());
        JsonObject outlet = b.find("outlets", "outletId", user.get("outletId").getAsString());
        if (outlet != null) data.add("outletName", outlet.get("outletName"));
        return data;
    }

    /**
     * A session on a device the user has used before, or on the first one; on another device the
     * login waits for the code sent to the phone (status "unverified").
     */
    static JsonObject device(StubBackend b, JsonObject user, String deviceId) {
        JsonArray devices = user.getAsJsonArray("devices");
        JsonObject device = new JsonObject();
        boolean known = false;
        for (JsonElement d : devices) known |= d.getAsString().equals(deviceId);
        if (devices.size() == 0 || known) {
            if (!known) devices.add(deviceId);
            device.addProperty("status", "verified");
            device.addProperty("accessToken", session(b, user, deviceId));
        } else {
            sendCode(b, user.get("phoneNumber").getAsString(), "login", deviceId);
            device.addProperty("status", "unverified");
            device.addProperty("accessToken", "");
        }
        return device;
    }

    /** A new session token for the user. */
    static String session(StubBackend b, JsonObject user, String deviceId) {
        JsonObject session = new JsonObject();
        session.addProperty("token", Api.newId());
        session.addProperty("userId", user.get("id").getAsString());
        session.addProperty("deviceIdentifier", deviceId);
        b.table("sessions").add(session);
        return session.get("token").getAsString();
    }

    /** Sends a six-digit code to the phone for a purpose, replacing an earlier one: kept in "codes", shown in "outbox". */
    static String sendCode(StubBackend b, String phone, String purpose, String reference) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonArray codes = b.table("codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject c = codes.get(i).getAsJsonObject();
            if (c.get("phoneNumber").getAsString().equals(phone) && c.get("purpose").getAsString().equals(purpose)) codes.remove(i);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("phoneNumber", phone);
        entry.addProperty("purpose", purpose);
        entry.addProperty("code", code);
        entry.addProperty("reference", reference);
        codes.add(entry);
        JsonObject message = new JsonObject();
        message.addProperty("phoneNumber", phone);
        message.addProperty("text", "Kode verifikasi: " + code);
        b.table("outbox").add(message);
        return code;
    }
}
