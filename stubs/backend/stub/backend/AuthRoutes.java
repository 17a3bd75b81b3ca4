// Stand-in backend routes for sign-up, device verification and password reset (see StubBackend).
// The codes an SMS would carry are kept in table "codes" (see CoreRoutes.sendCode); a code is
// good for its phone and purpose until it is used or a resend replaces it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.MAIN, "POST", "auth/register", r -> {
            String[] fields = {"outletCode", "identityCardNumber", "phoneNumber", "name", "email", "birthDate", "password", "confirmPassword"};
            for (String f : fields) if (r.field(f).isEmpty()) return Api.invalid(f, "Wajib diisi.");
            String phone = r.field("phoneNumber");
            JsonObject outlet = b.find("outlets", "outletCode", r.field("outletCode"));
            if (outlet == null) return Api.invalid("outletCode", "Kode outlet tidak ditemukan.");
            if (!r.field("identityCardNumber").matches("\\d{16}")) return Api.invalid("identityCardNumber", "NIK harus 16 digit.");
            if (b.find("users", "phoneNumber", phone) != null) return Api.invalid("phoneNumber", "Nomor telepon sudah terdaftar.");
            if (r.field("password").length() < 6) return Api.invalid("password", "Password minimal 6 karakter.");
            if (!r.field("password").equals(r.field("confirmPassword"))) return Api.invalid("confirmPassword", "Konfirmasi password tidak sama.");
            JsonObject user = new JsonObject();
            user.addProperty("id", Api.newId());
            for (String f : fields) if (!f.equals("outletCode") && !f.equals("confirmPassword")) user.addProperty(f, r.field(f));
            user.add("outletId", outlet.get("outletId"));
            user.addProperty("type", "mechanic");
            user.addProperty("verified", 0);
            user.addProperty("status", "unverified");
            user.addProperty("point", 0);
            user.addProperty("powerBalance", 0);
            user.add("devices", new JsonArray());
            b.table("users").add(user);
            CoreRoutes.sendCode(b, phone, "register", null);
            return Response.ok(Api.ok(CoreRoutes.profile(b, user), "Registrasi berhasil, kode verifikasi telah dikirim."));
        });

        b.route(Routes.MAIN, "POST", "auth/resend-verification-code", r -> {
            JsonObject user = b.find("users", "phoneNumber", r.field("phoneNumber"));
            if (user == null || user.get("verified").getAsInt() == 1) return Api.invalid("phoneNumber", "Nomor telepon tidak menunggu verifikasi.");
            CoreRoutes.sendCode(b, r.field("phoneNumber"), "register", null);
            return Response.ok(Api.ok(null, "Kode verifikasi telah dikirim ulang."));
        });

        b.route(Routes.MAIN, "POST", "auth/verify", r -> {
            JsonObject user = b.find("users", "phoneNumber", r.field("phoneNumber"));
            if (user == null) return Api.invalid("phoneNumber", "Nomor telepon tidak terdaftar.");
            if (take(b, r.field("phoneNumber"), "register", r.field("code")) == null) return Api.invalid("code", "Kode verifikasi salah.");
            user.addProperty("verified", 1);
            user.addProperty("status", "active");
            user.addProperty("firebaseToken", r.field("firebaseToken"));
            return Response.ok(Api.ok(signedIn(b, user, r.header("X-Device-identifier")), "Verifikasi berhasil."));
        });

        b.route(Routes.MAIN, "POST", "auth/login-verify", r -> {
            JsonObject user = b.find("users", "phoneNumber", r.field("phoneNumber"));
            if (user == null) return Api.invalid("phoneNumber", "Nomor telepon tidak terdaftar.");
            JsonObject code = take(b, r.field("phoneNumber"), "login", r.field("verificationCode"));
            if (code == null) return Api.invalid("verificationCode", "Kode verifikasi salah.");
            return Response.ok(Api.ok(signedIn(b, user, code.get("reference").getAsString()), "Perangkat berhasil diverifikasi."));
        });

        b.route(Routes.MAIN, "POST", "auth/login-verify-resend", r -> {
            JsonObject pending = pending(b, r.field("phoneNumber"), "login");
            if (pending == null) return Api.invalid("phoneNumber", "Tidak ada login yang menunggu verifikasi.");
            CoreRoutes.sendCode(b, r.field("phoneNumber"), "login", pending.get("reference").getAsString());
            return Response.ok(Api.ok(null, "Kode verifikasi telah dikirim ulang."));
        });

        b.route(Routes.MAIN, "POST", "auth/forgot-password", r -> {
            if (r.field("phoneNumber").isEmpty()) return Api.invalid("phoneNumber", "Nomor telepon wajib diisi.");
            if (b.find("users", "phoneNumber", r.field("phoneNumber")) == null) return Api.invalid("phoneNumber", "Nomor telepon tidak terdaftar.");
            CoreRoutes.sendCode(b, r.field("phoneNumber"), "reset", null);
            return Response.ok(Api.ok(null, "Kode verifikasi telah dikirim."));
        });

        b.route(Routes.MAIN, "POST", "auth/verify-reset-token", r -> {
            JsonObject code = pending(b, r.field("phoneNumber"), "reset");
            if (code == null || !code.get("code").getAsString().equals(r.field("verificationCode"))) {
                return Api.invalid("verificationCode", "Kode verifikasi salah.");
            }
            JsonObject data = new JsonObject();
            data.addProperty("phoneNumber", r.field("phoneNumber"));
            data.addProperty("verificationCode", r.field("verificationCode"));
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.MAIN, "POST", "auth/reset-password", r -> {
            if (r.field("newPassword").length() < 6) return Api.invalid("newPassword", "Password minimal 6 karakter.");
            if (take(b, r.field("phoneNumber"), "reset", r.field("code")) == null) return Api.invalid("code", "Kode verifikasi salah.");
            b.find("users", "phoneNumber", r.field("phoneNumber")).addProperty("password", r.field("newPassword"));
            return Response.ok(Api.ok(null, "Password berhasil diubah, silakan masuk kembali."));
        });
    }

    /** The code waiting for the phone and purpose, or null. */
    static JsonObject pending(StubBackend b, String phone, String purpose) {
        for (int i = 0; i < b.table("codes").size(); i++) {
            JsonObject c = b.table("codes").get(i).getAsJsonObject();
            if (c.get("phoneNumber").getAsString().equals(phone) && c.get("purpose").getAsString().equals(purpose)) return c;
        }
        return null;
    }

    /** Uses up the code when it is the one waiting for the phone and purpose; null when it is not. */
    static JsonObject take(StubBackend b, String phone, String purpose, String code) {
        JsonObject c = pending(b, phone, purpose);
        if (c == null || !c.get("code").getAsString().equals(code)) return null;
        b.table("codes").remove(c);
        return c;
    }

    /** The profile with a verified device and a new session on it, as a login answers. */
    static JsonObject signedIn(StubBackend b, JsonObject user, String deviceId) {
        JsonArray devices = user.getAsJsonArray("devices");
        if (deviceId != null && !devices.contains(new com.google.gson.JsonPrimitive(deviceId))) devices.add(deviceId);
        JsonObject device = new JsonObject();
        device.addProperty("status", "verified");
        device.addProperty("accessToken", CoreRoutes.session(b, user, deviceId));
        JsonObject data = CoreRoutes.profile(b, user);
        data.add("device", device);
        return data;
    }
}
