// Stand-in backend routes for the profile tab's account screens (see StubBackend): profile edit and
// photo (kept, see FileRoutes), password, phone number change, PIN, account upgrade,
// bank accounts, e-commerce services.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the stub account endpoints on a StubBackend, which the profile tab's screens call.
 * Each handler takes the requesting user's JsonObject from r.user() and edits it, or rows of the
 * backend's tables (codes, banks, bankAccounts, outlets and the region tables), in place, so the
 * change holds for later requests. Validation failures are built as alternating field and message
 * strings and returned through Api.invalid, while the PIN routes answer through Api.flipInvalid
 * and Api.flipOk. A phone number change takes three calls: change-phone-number stores a code keyed
 * by phone, purpose and user id, resend needs that code to exist, and verify consumes it and only
 * then writes the new number.
 */
final class AccountRoutes {
    /**
     * Image types that set-image files as upgrade documents, and the keys that upgrade() creates
     * next to "identity".
     */
    static final String[] DOCUMENTS = {"identityCard", "fullBody", "signature", "taxIdentificationCard"};

    private AccountRoutes() {
    }

    static void register(StubBackend b) {
        // An owner gets 400; anyone else is marked as requested, and asking again only writes the
        // same value again.
        b.route(Routes.MAIN, "POST", "account/request-owner", r -> {
            JsonObject user = r.user();
            if ("owner".equals(str(user, "type"))) return Response.json(400, Api.error("Bad Request", "Akun ini sudah owner."));
            user.addProperty("requestOwnerStatus", "requested");
            return Response.ok(Api.ok(null, "Pengajuan owner terkirim."));
        });

        // Answers the stored string, or "" when the user has no such field, because str turns
        // absent or null into "".
        b.route(Routes.MAIN, "GET", "payment/link-aja/balance-image", r -> Response.ok(Api.ok(str(r.user(), "linkAjaBalanceImage"))));

        b.route(Routes.MAIN, "POST", "account/edit-profile", r -> {
            JsonObject user = r.user();
            List<String> errors = new ArrayList<>();
            // Every check runs before the return, so all failing fields come back in one answer;
            // the birth date pattern takes a one-digit day, so "1990-05-7" passes, but the month
            // needs two digits.
            if (!r.field("identityCardNumber").matches("\\d{16}")) add(errors, "identityCardNumber", "NIK harus 16 angka.");
            if (r.field("name").isBlank()) add(errors, "name", "Nama tidak boleh kosong.");
            if (!r.field("birthDate").matches("\\d{4}-\\d{2}-\\d{1,2}")) add(errors, "birthDate", "Tanggal lahir tidak valid.");
            if (!r.field("password").equals(str(user, "password"))) add(errors, "password", "Password salah.");
            if (!errors.isEmpty()) return Api.invalid(errors.toArray(new String[0]));
            // Only these four fields are copied; the password is checked but never written.
            for (String f : new String[]{"identityCardNumber", "name", "birthDate", "email"}) user.addProperty(f, r.field(f));
            return Response.ok(Api.ok(CoreRoutes.profile(b, user), "Profil berhasil disimpan."));
        });

        b.route(Routes.MAIN, "POST", "account/set-image", r -> {
            JsonObject user = r.user();
            Map<String, String> parts = r.multipart();
            String type = parts.getOrDefault("type", "");
            // The image check comes before the type check, so an empty image with an unknown type
            // reports the image; the path looks like "files/signature/<id>.png".
            if (parts.getOrDefault("image", "").isEmpty()) return Api.invalid("image", "Gambar tidak boleh kosong.");
            String file = "files/" + type + "/" + Api.newId() + ".png";
            // Only a profile picture has its content passed to FileRoutes.keep; a document type
            // records just the path and marks that document as requested.
            if (type.equals("profile")) {
                user.addProperty("profileImage", FileRoutes.keep(b, file, parts.get("image")));
            } else if (List.of(DOCUMENTS).contains(type)) {
                JsonObject doc = upgrade(user).getAsJsonObject(type);
                doc.addProperty("file", file);
                doc.addProperty("status", "requested");
            } else {
                return Api.invalid("type", "Jenis gambar tidak dikenal.");
            }
            return Response.ok(Api.ok(null, "Gambar berhasil diunggah."));
        });

        b.route(Routes.MAIN, "POST", "account/change-password", r -> {
            JsonObject user = r.user();
            // Checks run in order old password, length, confirmation, so "abc12" fails on length
            // even when the confirmation matches.
            if (!r.field("oldPassword").equals(str(user, "password"))) return Api.invalid("oldPassword", "Password lama salah.");
            if (r.field("newPassword").length() < 6) return Api.invalid("newPassword", "Password baru minimal 6 karakter.");
            if (!r.field("newPassword").equals(r.field("confirmPassword"))) return Api.invalid("confirmPassword", "Konfirmasi password tidak sama.");
            user.addProperty("password", r.field("newPassword"));
            return Response.ok(Api.ok(null, "Password berhasil diubah."));
        });

        b.route(Routes.MAIN, "POST", "account/change-phone-number", r -> {
            JsonObject user = r.user();
            String phone = r.field("newPhoneNumber");
            if (!r.field("password").equals(str(user, "password"))) return Api.invalid("password", "Password salah.");
            // "08" followed by 8 to 11 digits, so 10 to 13 digits in all: "0812345678" passes and
            // "081234567" fails.
            if (!phone.matches("08\\d{8,11}")) return Api.invalid("newPhoneNumber", "Nomor telepon tidak valid.");
            if (b.find("users", "phoneNumber", phone) != null) return Api.invalid("newPhoneNumber", "Nomor telepon sudah terdaftar.");
            // The code is stored with this phone, the purpose and the user's id, the same three
            // keys that code() later matches on.
            CoreRoutes.sendCode(b, phone, "changePhoneNumber", str(user, "id"));
            return Response.ok(Api.ok(null, "Kode verifikasi telah dikirim."));
        });

        b.route(Routes.MAIN, "POST", "account/resend-change-phone-number", r -> {
            JsonObject user = r.user();
            String phone = r.field("newPhoneNumber");
            // A resend is refused unless an earlier send for this phone and user left a code
            // behind.
            if (code(b, phone, "changePhoneNumber", str(user, "id")) == null) return Api.invalid("phoneNumber", "Belum ada permintaan ganti nomor.");
            CoreRoutes.sendCode(b, phone, "changePhoneNumber", str(user, "id"));
            return Response.ok(Api.ok(null, "Kode verifikasi telah dikirim ulang."));
        });

        b.route(Routes.MAIN, "POST", "account/verify-change-phone-number", r -> {
            JsonObject user = r.user();
            String phone = r.field("newPhoneNumber");
            JsonObject code = code(b, phone, "changePhoneNumber", str(user, "id"));
            // A wrong code leaves the stored code in place, so the user can retry; only a match
            // removes it, and the number changes after that.
            if (code == null || !str(code, "code").equals(r.field("code"))) return Api.invalid("code", "Kode verifikasi salah.");
            b.table("codes").remove(code);
            user.addProperty("phoneNumber", phone);
            return Response.ok(Api.ok(null, "Nomor telepon berhasil diubah."));
        });

        b.route(Routes.MAIN, "GET", "account/upgrade-status", r -> {
            JsonObject upgrade = upgrade(r.user());
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> e : upgrade.entrySet()) {
                JsonObject item = e.getValue().getAsJsonObject(), s = new JsonObject();
                s.add("status", item.get("status"));
                s.addProperty("statusString", label(str(item, "status")));
                // allowRequest is false for an approved item, and for every item while identity is
                // requested: with identity requested and the signature rejected, the signature
                // still gets false.
                s.addProperty("allowRequest", !str(item, "status").equals("approved") && !str(upgrade.getAsJsonObject("identity"), "status").equals("requested"));
                data.add(e.getKey(), s);
            }
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.MAIN, "POST", "account/upgrade", r -> {
            JsonObject user = r.user(), body = r.json();
            List<String> errors = new ArrayList<>();
            // The number must be exactly 16 digits and the four listed fields non-empty, otherwise
            // nothing is stored.
            if (!str(body, "number").matches("\\d{16}")) add(errors, "number", "NIK harus 16 angka.");
            for (String f : new String[]{"fullName", "birthPlace", "birthDate", "villageId"}) {
                if (str(body, f).isEmpty()) add(errors, f, "Data ini wajib diisi.");
            }
            if (!errors.isEmpty()) return Api.invalid(errors.toArray(new String[0]));
            // The personal data step sends what it has; the last send carries the four photos too.
            JsonObject request = user.has("upgradeRequest") ? user.getAsJsonObject("upgradeRequest") : new JsonObject();
            // Non-null body fields except password are merged into the stored request, so fields
            // from earlier sends stay unless a later send overwrites them.
            for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getValue().isJsonNull() && !e.getKey().equals("password")) request.add(e.getKey(), e.getValue());
            user.add("upgradeRequest", request);
            JsonObject upgrade = upgrade(user);
            // Every valid send marks identity as requested, even before any photo has arrived.
            upgrade.getAsJsonObject("identity").addProperty("status", "requested");
            boolean complete = true;
            // The four image fields are checked in the merged request: a first send without photos
            // answers "Data diri disimpan.", and a later send carrying all four marks every item
            // and upgradeStatus as requested.
            for (String f : new String[]{"identityCardImage", "personImage", "signatureImage", "taxIdentityImage"}) complete &= !str(request, f).isEmpty();
            if (complete) {
                for (Map.Entry<String, JsonElement> e : upgrade.entrySet()) e.getValue().getAsJsonObject().addProperty("status", "requested");
                user.addProperty("upgradeStatus", "requested");
            }
            return Response.ok(Api.ok(null, complete ? "Pengajuan upgrade akun terkirim." : "Data diri disimpan."));
        });

        // One route per region level; each lambda keeps its own level from this iteration.
        for (String level : new String[]{"province", "regency", "district", "village"}) {
            b.route(Routes.MAIN, "POST", "payment/mandiri/" + level, r -> {
                r.user();
                // Each level is filtered by its parent's id (regency by province, district by
                // regency, village by district); provinces are not filtered.
                String parent = level.equals("regency") ? "provinceId" : level.equals("district") ? "regencyId" : level.equals("village") ? "districtId" : null;
                JsonArray rows = new JsonArray();
                // The table is "regencies" for regency and otherwise the level plus "s":
                // provinces, districts, villages.
                for (JsonElement e : b.table(level.equals("regency") ? "regencies" : level + "s")) {
                    JsonObject row = e.getAsJsonObject();
                    if (parent != null && !str(row, parent).equals(r.field(parent))) continue;
                    // Names are matched case-insensitively as substrings, so an empty search
                    // matches every name.
                    if (!str(row, "name").toLowerCase().contains(r.field("search").toLowerCase())) continue;
                    if (level.equals("village")) {
                        // The app reads a village's postal code as postal_code.
                        row = row.deepCopy();
                        row.add("postal_code", row.remove("postalCode"));
                    }
                    rows.add(row);
                }
                return Response.ok(Api.ok(rows));
            });
        }

        b.route(Routes.MAIN, "GET", "data/bank", r -> {
            r.user();
            return Response.ok(Api.ok(b.table("banks")));
        });

        b.route(Routes.MAIN, "GET", "bank-account/active-bank", r -> {
            r.user();
            JsonArray rows = new JsonArray();
            // Only banks whose "active" flag is true are listed.
            for (JsonElement e : b.table("banks")) if (e.getAsJsonObject().get("active").getAsBoolean()) rows.add(e);
            return Response.ok(Api.ok(rows));
        });

        b.route(Routes.MAIN, "GET", "bank-account/list", r -> {
            JsonObject user = r.user();
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("bankAccounts")) {
                JsonObject a = e.getAsJsonObject();
                // When no bankId query is given it defaults to the row's own bankId, so every
                // account of the user passes the filter.
                if (!str(a, "userId").equals(str(user, "id")) || !str(a, "bankId").equals(r.query("bankId", str(a, "bankId")))) continue;
                // The bank's name is attached to a copy, so the stored account row never gets a
                // bank object.
                JsonObject row = a.deepCopy(), bank = new JsonObject();
                bank.add("name", b.find("banks", "id", str(a, "bankId")).get("name"));
                row.add("bank", bank);
                rows.add(row);
            }
            return Response.ok(Api.ok(rows));
        });

        b.route(Routes.MAIN, "POST", "bank-account/add", r -> {
            JsonObject user = r.user();
            List<String> errors = new ArrayList<>();
            if (b.find("banks", "id", r.field("bankId")) == null) add(errors, "bankId", "Bank wajib dipilih.");
            if (!r.field("number").matches("\\d{8,16}")) add(errors, "number", "Nomor rekening harus 8-16 angka.");
            if (r.field("name").isBlank()) add(errors, "name", "Nama pemilik rekening wajib diisi.");
            if (!r.field("password").equals(str(user, "password"))) add(errors, "password", "Password salah.");
            if (!errors.isEmpty()) return Api.invalid(errors.toArray(new String[0]));
            // The user's first account always becomes primary; when the new one is primary, every
            // existing account of the user is first set inactive.
            boolean primary = r.json().get("setAsPrimary").getAsBoolean() || accounts(b, user).isEmpty();
            if (primary) for (JsonObject a : accounts(b, user)) a.addProperty("status", "inactive");
            JsonObject account = new JsonObject();
            account.addProperty("id", Api.newId());
            account.addProperty("userId", str(user, "id"));
            account.addProperty("bankId", r.field("bankId"));
            account.addProperty("number", r.field("number"));
            account.addProperty("name", r.field("name"));
            account.addProperty("status", primary ? "active" : "inactive");
            b.table("bankAccounts").add(account);
            return Response.ok(Api.ok(account, "Rekening berhasil ditambahkan."));
        });

        b.route(Routes.MAIN, "POST", "bank-account/set-primary", r -> {
            JsonObject user = r.user(), account = account(b, user, r.field("bankAccountId"));
            // The password is checked before the account lookup, so a wrong password is reported
            // even for an unknown account id.
            if (!r.field("password").equals(str(user, "password"))) return Api.invalid("password", "Password salah.");
            if (account == null) return Api.invalid("bankAccountId", "Rekening tidak ditemukan.");
            // The reference comparison works because accounts() and account() return the same
            // stored row objects.
            for (JsonObject a : accounts(b, user)) a.addProperty("status", a == account ? "active" : "inactive");
            return Response.ok(Api.ok(null, "Rekening utama berhasil diubah."));
        });

        b.route(Routes.MAIN, "POST", "bank-account/remove", r -> {
            JsonObject user = r.user(), account = account(b, user, r.field("bankAccountId"));
            if (!r.field("password").equals(str(user, "password"))) return Api.invalid("password", "Password salah.");
            if (account == null) return Api.invalid("bankAccountId", "Rekening tidak ditemukan.");
            // The account is looked up among this user's rows only, so another user's account id
            // answers "not found".
            b.table("bankAccounts").remove(account);
            return Response.ok(Api.ok(null, "Rekening berhasil dihapus."));
        });

        // Answers the services object held on the user's outlet row.
        b.route(Routes.CRM, "GET", "outlet/service-config", r -> Response.ok(Api.ok(services(b, r.user()))));

        b.route(Routes.CRM, "POST", "outlet/apply-service", r -> {
            JsonObject service = services(b, r.user()).getAsJsonObject(r.field("category"));
            if (service == null) return Api.invalid("category", "Layanan tidak dikenal.");
            String status = str(service, "applianceStatus");
            // A service can be applied for only from void or rejected; a category that isn't a key
            // of the services object is refused before this point.
            if (!status.equals("void") && !status.equals("rejected")) return Api.invalid("category", "Layanan sudah diajukan.");
            service.addProperty("applianceStatus", "requested");
            return Response.ok(Api.ok(null, "Pengajuan layanan terkirim."));
        });

        b.route(Routes.CRM, "POST", "outlet/service-switch", r -> {
            JsonObject service = services(b, r.user()).getAsJsonObject(r.field("category"));
            if (service == null) return Api.invalid("category", "Layanan tidak dikenal.");
            if (!str(service, "applianceStatus").equals("approved")) return Api.invalid("category", "Layanan belum disetujui.");
            // Switching is allowed only after approval, and the on or off state comes from the
            // JSON body's isOn.
            boolean on = r.json().get("isOn").getAsBoolean();
            service.addProperty("isServiceOn", on);
            return Response.ok(Api.ok(null, on ? "Layanan diaktifkan." : "Layanan dinonaktifkan."));
        });

        // GET user/pin/forgot (sends the OTP) and POST user/pin/register are the payouts part's (PayoutRoutes).
        b.route(Routes.SCORE, "POST", "user/pin/reset", r -> {
            JsonObject user = r.user(), code = pinCode(b, str(user, "phoneNumber"));
            if (code == null || !str(code, "code").equals(r.field("OTP"))) return Api.flipInvalid("Kode OTP salah.", "OTP", "Kode OTP salah.");
            Response response = setPin(user, r, "PIN berhasil diatur ulang.");
            // The OTP is removed only when the new PIN is accepted, so a badly formed PIN leaves
            // the code usable for another try.
            if (response.status == 200) b.table("codes").remove(code);
            return response;
        });

        b.route(Routes.SCORE, "PUT", "user/pin/change/{userId}", r -> {
            JsonObject user = r.user();
            // The user id in the path must be the caller's own, otherwise 403 before any PIN is
            // checked.
            if (!str(user, "id").equals(r.param("userId"))) return Response.json(403, Api.error("Forbidden", "Akses ditolak."));
            if (!r.field("OldPIN").equals(str(user, "pin"))) return Api.flipInvalid("PIN lama salah.", "OldPin", "PIN lama salah.");
            return setPin(user, r, "PIN berhasil diubah.");
        });
    }

    private static Response setPin(JsonObject user, Request r, String message) {
        // The format is checked before the confirmation: "12345" fails as not six digits even if
        // ConfirmPIN matches.
        if (!r.field("PIN").matches("\\d{6}")) return Api.flipInvalid("PIN harus 6 angka.", "Pin", "PIN harus 6 angka.");
        if (!r.field("PIN").equals(r.field("ConfirmPIN"))) return Api.flipInvalid("Konfirmasi PIN tidak sama.", "ConfirmPin", "Konfirmasi PIN tidak sama.");
        user.addProperty("pin", r.field("PIN"));
        // The reset route relies on this success response carrying status 200 to decide whether to
        // consume the OTP.
        return Response.ok(Api.flipOk(null, message));
    }

    /**
     * Appends the field and then its message, so the list stays in pairs for Api.invalid.
     */
    static void add(List<String> errors, String field, String message) {
        errors.add(field);
        errors.add(message);
    }

    /**
     * Gives "" for a null object, a missing field or a JSON null, so callers can call equals and
     * matches without a null check.
     */
    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /**
     * Returns the first code matching all three keys, and returns the stored object itself, so a
     * caller can remove it from the codes table.
     */
    private static JsonObject code(StubBackend b, String phone, String purpose, String reference) {
        for (JsonElement e : b.table("codes")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "phoneNumber").equals(phone) && str(c, "purpose").equals(purpose) && str(c, "reference").equals(reference)) return c;
        }
        return null;
    }

    /** The latest PIN code sent to the phone (purpose naming "pin"), or null. */
    private static JsonObject pinCode(StubBackend b, String phone) {
        // The loop does not stop at a match, so a later row overwrites an earlier one; the purpose
        // test ignores case, so "forgotPin" qualifies.
        JsonObject found = null;
        for (JsonElement e : b.table("codes")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "phoneNumber").equals(phone) && str(c, "purpose").toLowerCase().contains("pin")) found = c;
        }
        return found;
    }

    /** The user's upgrade items (the four documents and the personal data), each {status, file}. */
    private static JsonObject upgrade(JsonObject user) {
        // Created on first use with five items, each of status "void", and stored on the user so
        // later changes persist.
        if (!user.has("upgrade")) {
            JsonObject upgrade = new JsonObject();
            for (String d : DOCUMENTS) upgrade.add(d, new JsonObject());
            upgrade.add("identity", new JsonObject());
            for (Map.Entry<String, JsonElement> e : upgrade.entrySet()) e.getValue().getAsJsonObject().addProperty("status", "void");
            user.add("upgrade", upgrade);
        }
        return user.getAsJsonObject("upgrade");
    }

    private static String label(String status) {
        switch (status) {
            case "requested": return "Menunggu persetujuan";
            case "approved": return "Disetujui";
            case "rejected": return "Ditolak";
            // Any other status, including "void" and "", reads as not yet applied.
            default: return "Belum diajukan";
        }
    }

    private static List<JsonObject> accounts(StubBackend b, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        // Collects the stored rows themselves, not copies, so the status changes callers make land
        // in the table.
        for (JsonElement e : b.table("bankAccounts")) if (str(e.getAsJsonObject(), "userId").equals(str(user, "id"))) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject account(StubBackend b, JsonObject user, String id) {
        // Null when the id is not among this user's accounts.
        for (JsonObject a : accounts(b, user)) if (str(a, "id").equals(id)) return a;
        return null;
    }

    /** The outlet's e-commerce services, stored on the outlet row. */
    private static JsonObject services(StubBackend b, JsonObject user) {
        return b.find("outlets", "outletId", str(user, "outletId")).getAsJsonObject("services");
    }
}
