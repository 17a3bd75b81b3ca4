// Stand-in backend routes for power balance payouts (see StubBackend): the points service (host
// SCORE, PascalCase JSON). The balance history ("balanceHistory"), the user's payout accounts
// ("payoutAccounts") on the banks and e-wallets of "payoutBanks", and withdrawals
// ("disbursements"): settlement, PIN check that sends an OTP, and the verify that lowers
// users[].powerBalance (served by CoreRoutes' GET balance) and adds a history entry. The PIN
// (users[].pin) is created here; AccountRoutes resets it with the code sent here, and changes it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PayoutRoutes {
    static final int MIN_WITHDRAWAL = 10000;

    private PayoutRoutes() {
    }

    static void register(StubBackend b) {
        // Newest first; DateFrom/DateTo (yyyy-MM-dd) bound the day of CreatedAt, Reference picks one kind
        b.route(Routes.SCORE, "GET", "balance/history", r -> {
            String userId = r.user().get("id").getAsString();
            String from = r.query("DateFrom", ""), to = r.query("DateTo", "\uffff"), reference = r.query("Reference", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : rows(b, "balanceHistory")) {
                String day = h.get("CreatedAt").getAsString().substring(0, 10);
                if (h.get("UserId").getAsString().equals(userId) && (reference.isEmpty() || reference.equals(h.get("Reference").getAsString()))
                    && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) rows.add(h);
            }
            rows.sort((x, y) -> y.get("CreatedAt").getAsString().compareTo(x.get("CreatedAt").getAsString()));
            return Response.ok(Api.flipPage(Api.tree(rows).getAsJsonArray(), r, 10));
        });

        b.route(Routes.SCORE, "GET", "bank", r -> {
            r.user();
            String type = r.query("Type", ""), search = r.query("Search", "").toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            for (JsonObject bank : rows(b, "payoutBanks")) {
                if (bank.get("Type").getAsString().equals(type) && bank.get("Name").getAsString().toLowerCase(Locale.ROOT).contains(search)) rows.add(bank);
            }
            return Response.ok(Api.flipPage(rows, r, 15));
        });

        // The user's accounts on banks of one Type ("Bank" or "Wallet"), all on one page
        b.route(Routes.SCORE, "GET", "bank-account", r -> {
            String userId = r.user().get("id").getAsString(), type = r.query("Type", "");
            JsonArray list = new JsonArray();
            for (JsonObject a : rows(b, "payoutAccounts")) {
                JsonObject bank = b.find("payoutBanks", "Id", a.get("BankId").getAsString());
                if (a.get("UserId").getAsString().equals(userId) && bank.get("Type").getAsString().equals(type)) list.add(account(b, a));
            }
            return Response.ok(Api.flipOk(list, null));
        });

        b.route(Routes.SCORE, "POST", "bank-account", r -> {
            String userId = r.user().get("id").getAsString();
            JsonObject bank = b.find("payoutBanks", "Id", r.field("Master_Bank_ID"));
            String number = r.field("Account_Number").trim(), holder = r.field("Account_Holder").trim();
            if (bank == null) return Api.flipInvalid("Bank tidak ditemukan.", "BankId", "Bank tidak ditemukan.");
            if (!number.matches("\\d{6,20}")) return Api.flipInvalid("Data tidak valid.", "Number", "Nomor rekening harus 6 sampai 20 angka.");
            if (holder.isEmpty()) return Api.flipInvalid("Nama pemilik rekening tidak boleh kosong.");
            for (JsonObject a : rows(b, "payoutAccounts")) {
                if (a.get("UserId").getAsString().equals(userId) && a.get("BankId").equals(bank.get("Id")) && a.get("Number").getAsString().equals(number)) {
                    return Api.flipInvalid("Data tidak valid.", "Number", "Nomor rekening sudah terdaftar.");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("Id", Api.newId());
            a.addProperty("UserId", userId);
            a.add("BankId", bank.get("Id"));
            a.addProperty("Number", number);
            a.addProperty("Holder", holder);
            b.table("payoutAccounts").add(a);
            return Response.ok(Api.flipOk(account(b, a), bank.get("Name").getAsString() + " " + number + " berhasil ditambahkan."));
        });

        b.route(Routes.SCORE, "DELETE", "bank-account/{id}", r -> {
            JsonObject a = owned(b, "payoutAccounts", "Id", r.param("id"), r.user());
            if (a == null) return Api.flipInvalid("Rekening tidak ditemukan.");
            b.table("payoutAccounts").remove(a);
            return Response.ok(Api.flipOk(null, "Rekening berhasil dihapus."));
        });

        // A withdrawal to one of the user's accounts: the bank's inquiry names the holder at once
        b.route(Routes.SCORE, "POST", "disbursement/settlement", r -> {
            JsonObject user = r.user();
            JsonObject a = owned(b, "payoutAccounts", "Id", r.field("BankAccountId"), user);
            if (a == null) return Api.flipInvalid("Rekening tujuan tidak ditemukan.");
            JsonObject bank = b.find("payoutBanks", "Id", a.get("BankId").getAsString());
            JsonObject d = new JsonObject();
            d.addProperty("DisbursementId", Api.newId());
            d.addProperty("UserId", user.get("id").getAsString());
            d.add("OutletId", user.get("outletId"));
            d.add("BankId", bank.get("Id"));
            d.add("BankAccountId", a.get("Id"));
            d.addProperty("InquiryId", Api.newId());
            d.add("BankCode", bank.get("Code"));
            d.add("BankName", bank.get("Name"));
            d.add("BankAccountNumber", a.get("Number"));
            d.add("BankAccountHolder", a.get("Holder"));
            d.add("PreviousBalance", user.get("powerBalance"));
            d.addProperty("IsArchived", false);
            d.addProperty("Status", "Ready");
            b.table("disbursements").add(d);
            return Response.ok(Api.flipOk(d, null));
        });

        b.route(Routes.SCORE, "GET", "disbursement/detail/{inquiryId}", r -> {
            JsonObject d = owned(b, "disbursements", "InquiryId", r.param("inquiryId"), r.user());
            if (d == null) return Api.flipInvalid("Penarikan tidak ditemukan.");
            return Response.ok(Api.flipOk(d, null));
        });

        // The PIN opens the OTP step: the code goes to the user's phone
        b.route(Routes.SCORE, "POST", "disbursement/check-pin", r -> {
            JsonObject user = r.user();
            JsonObject d = owned(b, "disbursements", "DisbursementId", r.field("DisbursementId"), user);
            if (d == null || !d.get("InquiryId").getAsString().equals(r.field("InquiryId"))) return Api.flipInvalid("Penarikan tidak ditemukan.");
            if (user.get("pin").isJsonNull()) return Api.flipInvalid("PIN belum dibuat.", "Pin", "Buat PIN terlebih dahulu.");
            if (!user.get("pin").getAsString().equals(r.field("Pin"))) return Api.flipInvalid("PIN salah.", "Pin", "PIN yang Anda masukkan salah.");
            d.addProperty("PinChecked", true);
            CoreRoutes.sendCode(b, user.get("phoneNumber").getAsString(), "disbursement", d.get("DisbursementId").getAsString());
            return Response.ok(Api.flipOk(null, "Kode OTP telah dikirim ke nomor Anda."));
        });

        b.route(Routes.SCORE, "POST", "disbursement/verify", r -> {
            JsonObject user = r.user();
            JsonObject d = owned(b, "disbursements", "DisbursementId", r.field("DisbursementId"), user);
            if (d == null || !d.has("PinChecked") || !"Ready".equals(d.get("Status").getAsString())) return Api.flipInvalid("Penarikan tidak ditemukan.");
            JsonObject code = null;
            for (JsonObject c : rows(b, "codes")) {
                if (c.get("purpose").getAsString().equals("disbursement") && c.get("reference").equals(d.get("DisbursementId"))) code = c;
            }
            if (code == null || !code.get("code").getAsString().equals(r.field("Otp"))) return Api.flipInvalid("Kode OTP salah.", "Otp", "Kode OTP tidak valid.");
            int amount = r.json().get("Amount").getAsInt(), balance = user.get("powerBalance").getAsInt();
            if (amount < MIN_WITHDRAWAL) return Api.flipInvalid("Minimal penarikan Rp 10.000.", "Amount", "Minimal penarikan Rp 10.000.");
            if (amount > balance) return Api.flipInvalid("Saldo tidak mencukupi.", "Amount", "Saldo tidak mencukupi.");
            b.table("codes").remove(code);
            user.addProperty("powerBalance", balance - amount);
            d.addProperty("Amount", amount);
            d.addProperty("PreviousBalance", balance);
            d.addProperty("Status", "Success");
            JsonObject disbursement = new JsonObject();
            disbursement.add("Id", d.get("DisbursementId"));
            for (String f : new String[]{"InquiryId", "BankCode", "BankName", "BankAccountNumber", "BankAccountHolder", "Status"}) disbursement.add(f, d.get(f));
            disbursement.add("BankType", b.find("payoutBanks", "Id", d.get("BankId").getAsString()).get("Type"));
            JsonObject h = new JsonObject();
            h.addProperty("Id", Api.newId());
            h.add("UserId", d.get("UserId"));
            h.addProperty("Reference", "Disbursement");
            h.addProperty("PreviousUserBalance", balance);
            h.addProperty("Balance", -amount);
            h.addProperty("CreatedAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            h.add("UserDisbursement", disbursement);
            b.table("balanceHistory").add(h);
            return Response.ok(Api.flipOk(d, "Penarikan berhasil."));
        });

        // The code for a PIN reset, which AccountRoutes' user/pin/reset checks
        b.route(Routes.SCORE, "GET", "user/pin/forgot", r -> {
            JsonObject user = r.user();
            CoreRoutes.sendCode(b, user.get("phoneNumber").getAsString(), "pin", user.get("id").getAsString());
            return Response.ok(Api.flipOk(null, "Kode OTP telah dikirim ke nomor Anda."));
        });

        b.route(Routes.SCORE, "POST", "user/pin/register", r -> {
            JsonObject user = r.user();
            String pin = r.field("PIN");
            if (!user.get("pin").isJsonNull()) return Api.flipInvalid("PIN sudah dibuat.", "Pin", "PIN sudah dibuat, gunakan Ubah PIN.");
            if (!pin.matches("\\d{6}")) return Api.flipInvalid("PIN harus 6 angka.", "Pin", "PIN harus 6 angka.");
            if (!pin.equals(r.field("ConfirmPIN"))) return Api.flipInvalid("Konfirmasi PIN tidak sama.", "ConfirmPin", "Konfirmasi PIN tidak sama.");
            user.addProperty("pin", pin);
            return Response.ok(Api.flipOk(null, "PIN berhasil dibuat."));
        });
    }

    static List<JsonObject> rows(StubBackend b, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The row of a table whose field has the value, when it belongs to the user. */
    static JsonObject owned(StubBackend b, String table, String field, String value, JsonObject user) {
        JsonObject row = b.find(table, field, value);
        return row != null && row.get("UserId").equals(user.get("id")) ? row : null;
    }

    /** A payout account as the app lists it, with its bank. */
    static JsonObject account(StubBackend b, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.add("Bank", b.find("payoutBanks", "Id", a.get("BankId").getAsString()));
        return o;
    }
}
