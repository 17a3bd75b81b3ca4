// Stand-in backend routes for financing (see StubBackend): finance providers and their loans, loan
// submissions with their invoices and repayment, the KTP-data financing registrations, and the
// outlet's KTP-credit bills on the ktp host.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class FinanceRoutes {
    private FinanceRoutes() {
    }

    static void register(StubBackend b) {
        b.route(Routes.MAIN, "POST", "finance/finance/list-filter", r -> {
            r.user();
            String search = r.field("search").toLowerCase(Locale.ROOT);
            List<JsonObject> list = filter(b.table("financeProviders"), f -> str(f, "name").toLowerCase(Locale.ROOT).contains(search));
            list.sort((x, y) -> str(x, "name").compareTo(str(y, "name")));
            return Response.ok(Api.page(array(list), r, 10));
        });

        b.route(Routes.MAIN, "POST", "finance/loan/list-filter", r -> {
            r.user();
            String financeId = r.field("financeId"), type = r.field("type");
            List<JsonObject> list = filter(b.table("financeLoans"), l -> (financeId.isEmpty() || str(l, "financeId").equals(financeId))
                && (type.isEmpty() || str(l, "type").equals(type)));
            list.sort((x, y) -> Double.compare(y.get("rate").getAsDouble(), x.get("rate").getAsDouble()));
            JsonArray rows = new JsonArray();
            for (JsonObject l : list) rows.add(loan(b, l));
            return Response.ok(Api.page(rows, r, 10));
        });

        b.route(Routes.MAIN, "POST", "finance/loan/submission", r -> {
            JsonObject user = r.user();
            JsonObject loan = b.find("financeLoans", "id", r.field("loanId"));
            if (loan == null) return Api.invalid("loanId", "Pinjaman tidak ditemukan.");
            boolean direct = loan.get("requireSubmission").getAsInt() == 0;
            if (!direct && !str(user, "password").equals(r.field("password"))) return Api.invalid("password", "Password salah.");
            long amount = direct ? loan.get("maxAmount").getAsLong() : r.json().get("amount").getAsLong();
            if (amount < loan.get("minAmount").getAsLong() || amount > loan.get("maxAmount").getAsLong()) {
                return Api.invalid("amount", "Jumlah pinjaman harus antara Rp " + rupiah(loan.get("minAmount").getAsLong())
                    + " dan Rp " + rupiah(loan.get("maxAmount").getAsLong()) + ".");
            }
            JsonObject finance = b.find("financeProviders", "id", str(loan, "financeId"));
            if ("0".equals(str(finance, "allowMultipleSubmission"))) {
                for (JsonObject s : submissions(b, user)) {
                    JsonObject other = b.find("financeLoans", "id", str(s, "loanId"));
                    if (str(other, "financeId").equals(str(finance, "id")) && str(s, "loanStatus").equals("pending")) {
                        return Api.invalid("loanId", "Masih ada pengajuan ke " + str(finance, "name") + " yang menunggu persetujuan.");
                    }
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", Api.newId());
            s.addProperty("code", "PJM-" + now().substring(0, 10).replace("-", "") + "-" + String.format("%04d", b.table("loanSubmissions").size() + 1));
            s.addProperty("userId", str(user, "id"));
            s.addProperty("loanId", str(loan, "id"));
            s.addProperty("amount", amount);
            s.add("tenor", loan.get("tenor"));
            s.add("rate", loan.get("rate"));
            s.addProperty("loanStatus", "pending");
            s.addProperty("submissionAt", now());
            s.add("approvalAt", null);
            s.add("expiredAt", null);
            s.addProperty("createdAt", now());
            s.add("latitude", r.json().get("latitude"));
            s.add("longitude", r.json().get("longitude"));
            b.table("loanSubmissions").add(s);
            return Response.ok(Api.ok(null, "Pengajuan " + str(s, "code") + " sebesar Rp " + rupiah(amount) + " berhasil dikirim."));
        });

        b.route(Routes.MAIN, "POST", "finance/loan/history-filter", r -> {
            JsonObject user = r.user();
            String financeId = r.field("financeId"), type = r.field("loanType"), status = r.field("loanStatus"), days = r.field("counterDays");
            String since = days.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - Long.parseLong(days) * 86_400_000L));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : submissions(b, user)) {
                JsonObject loan = b.find("financeLoans", "id", str(s, "loanId"));
                if (!financeId.isEmpty() && !str(loan, "financeId").equals(financeId) || !type.isEmpty() && !str(loan, "type").equals(type)
                    || !status.isEmpty() && !str(s, "loanStatus").equals(status) || str(s, "submissionAt").compareTo(since) < 0) continue;
                list.add(s);
            }
            list.sort((x, y) -> str(y, "submissionAt").compareTo(str(x, "submissionAt")));
            JsonArray rows = new JsonArray();
            for (JsonObject s : list) rows.add(submission(b, s));
            return Response.ok(Api.page(rows, r, 10));
        });

        b.route(Routes.MAIN, "GET", "finance/loan/history-detail/{id}", r -> {
            JsonObject s = own(b, "loanSubmissions", r.param("id"), r.user());
            if (s == null) return Response.json(404, Api.error("Not Found", "Pinjaman tidak ditemukan."));
            JsonObject view = submission(b, s), loan = view.getAsJsonObject("loan");
            JsonObject data = new JsonObject();
            for (String k : new String[]{"id", "code", "finance", "expiredAt", "loanStatus", "loanStatusString"}) data.add(k, view.get(k));
            JsonObject small = new JsonObject();
            small.add("id", loan.get("id"));
            small.add("type", loan.get("type"));
            small.addProperty("tenor", loan.get("tenor").getAsInt());
            data.add("loan", small);
            JsonObject bank = s.has("bankAccount") ? s.getAsJsonObject("bankAccount") : null;
            data.addProperty("bankCode", str(bank, "bankCode"));
            data.addProperty("bankName", str(bank, "bankName"));
            data.addProperty("bankAccountNumber", str(bank, "number"));
            data.addProperty("bankAccountName", str(bank, "name"));
            data.add("loanTenor", s.get("tenor"));
            data.add("loanAmount", s.get("amount"));
            data.add("loanRate", s.get("rate"));
            JsonArray invoices = new JsonArray();
            long used = 0;
            for (JsonObject i : filter(b.table("loanInvoices"), i -> str(i, "loanSubmissionId").equals(str(s, "id")))) {
                JsonObject inv = invoice(i);
                used += inv.get("remainingAmount").getAsLong();
                invoices.add(inv);
            }
            data.addProperty("availableLimit", Math.max(0, s.get("amount").getAsLong() - used));
            data.addProperty("usedLimit", used);
            data.addProperty("pendingLimit", 0);
            data.add("invoices", invoices);
            data.addProperty("status", "active");
            data.addProperty("statusString", "Aktif");
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.MAIN, "GET", "finance/loan/invoice-detail/{id}", r -> {
            JsonObject i = own(b, "loanInvoices", r.param("id"), r.user());
            if (i == null) return Response.json(404, Api.error("Not Found", "Tagihan tidak ditemukan."));
            JsonObject inv = invoice(i), data = new JsonObject();
            for (String k : new String[]{"id", "loanSubmissionId", "code", "billFrom", "billUntil", "invoiceStatus", "invoiceStatusString", "status", "createdAt", "updatedAt"}) data.add(k, inv.get(k));
            data.add("amount", i.get("amount"));
            data.addProperty("interestRate", (int) Math.round(i.get("interestRate").getAsDouble()));
            data.add("interestAmount", i.get("interestAmount"));
            data.add("debitedAmount", i.get("paidAmount"));
            data.add("tenureDays", i.get("tenureDays"));
            data.add("billFromString", inv.get("billFrom"));
            data.add("billUntilString", inv.get("billUntil"));
            data.addProperty("allowRepayment", inv.get("remainingAmount").getAsLong() > 0);
            data.add("statusString", inv.get("invoiceStatusString"));
            data.add("createdAtString", i.get("createdAt"));
            data.add("updatedAtString", i.get("updatedAt"));
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.MAIN, "POST", "finance/loan/repayment", r -> {
            JsonObject user = r.user();
            JsonObject i = own(b, "loanInvoices", r.field("loanInvoiceId"), user);
            if (i == null) return Api.invalid("loanInvoiceId", "Tagihan tidak ditemukan.");
            if (!str(user, "password").equals(r.field("password"))) return Api.invalid("password", "Password salah.");
            if (i.get("paidAmount").getAsLong() >= i.get("amount").getAsLong()) return Api.invalid("loanInvoiceId", "Tagihan " + str(i, "code") + " sudah lunas.");
            i.add("paidAmount", i.get("amount"));
            i.addProperty("updatedAt", now());
            return Response.ok(Api.ok(null, "Pembayaran tagihan " + str(i, "code") + " sebesar Rp " + rupiah(i.get("amount").getAsLong()) + " berhasil."));
        });

        b.route(Routes.MAIN, "POST", "payment/mandiri/register-loan", r -> {
            JsonObject user = r.user(), body = r.json();
            JsonObject loan = b.find("financeLoans", "id", r.field("vendorId"));
            if (loan == null) return Api.invalid("vendorId", "Produk pembiayaan tidak ditemukan.");
            if (!r.field("NomorKTP").matches("\\d{16}")) return Api.invalid("NomorKTP", "Nomor KTP harus 16 angka.");
            for (String f : new String[]{"NamaSesuaiKTP", "TempatLahir", "TanggalLahir", "HandphoneNo", "AlamatUsaha", "Kelurahan", "NoRekening"}) {
                if (r.field(f).isBlank()) return Api.invalid(f, "Wajib diisi.");
            }
            if (!r.field("Email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Api.invalid("Email", "Format email tidak valid.");
            long limit = body.get("Limit").getAsLong();
            if (limit < loan.get("minAmount").getAsLong() || limit > loan.get("maxAmount").getAsLong()) {
                return Api.invalid("Limit", "Limit harus antara Rp " + rupiah(loan.get("minAmount").getAsLong()) + " dan Rp " + rupiah(loan.get("maxAmount").getAsLong()) + ".");
            }
            if (body.get("Tenor").getAsInt() != loan.get("tenor").getAsInt()) return Api.invalid("Tenor", "Tenor tidak tersedia untuk produk ini.");
            JsonObject reg = body.deepCopy();
            reg.addProperty("loanID", "MDR-" + now().substring(0, 10).replace("-", "") + String.format("%03d", b.table("mandiriRegistrations").size() + 1));
            reg.addProperty("userId", str(user, "id"));
            reg.addProperty("limit", limit);
            reg.addProperty("createdAt", now());
            reg.addProperty("status", "pending");
            b.table("mandiriRegistrations").add(reg);
            return Response.ok(Api.ok(null, "Pengajuan pembiayaan " + str(reg, "loanID") + " berhasil dikirim dan sedang diverifikasi."));
        });

        b.route(Routes.MAIN, "POST", "payment/mandiri/loan-list", r -> {
            JsonObject user = r.user();
            String search = r.field("search").toLowerCase(Locale.ROOT), begin = r.field("beginDate"), end = r.field("endDate");
            List<JsonObject> list = filter(b.table("mandiriRegistrations"), m -> str(m, "userId").equals(str(user, "id"))
                && str(m, "loanID").toLowerCase(Locale.ROOT).contains(search)
                && (begin.isEmpty() || str(m, "createdAt").substring(0, 10).compareTo(begin) >= 0)
                && (end.isEmpty() || str(m, "createdAt").substring(0, 10).compareTo(end) <= 0));
            list.sort((x, y) -> str(y, "createdAt").compareTo(str(x, "createdAt")));
            if ("4".equals(r.field("sortCreated"))) java.util.Collections.reverse(list);
            JsonArray rows = new JsonArray();
            for (JsonObject m : list) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"loanID", "limit", "createdAt", "status"}) row.add(k, m.get(k));
                rows.add(row);
            }
            return Response.ok(Api.page(rows, r, 10));
        });

        b.route(Routes.MAIN, "GET", "outlet/configs", r -> {
            JsonObject credit = b.find("mandiriCredits", "outletId", str(r.user(), "outletId"));
            JsonObject data = new JsonObject();
            data.add("mandiriCredit", credit == null ? new JsonObject() : credit);
            return Response.ok(Api.ok(data));
        });

        b.route(Routes.KTP, "POST", "api/loan_inquiry", r -> {
            ktpUser(b, r);
            JsonObject data = r.json().getAsJsonObject("requestData");
            JsonObject answer = ktp("000", "Sukses");
            answer.add("orgReferenceNo", r.json().getAsJsonObject("requestHeader").get("referenceNo"));
            JsonArray loans = new JsonArray();
            for (JsonObject l : filter(b.table("mandiriLoans"), l -> str(l, "communityCode").equals(str(data, "communityCode"))
                && str(l, "memberCode").equals(str(data, "memberCode")) && l.get("loanOutAmt").getAsLong() > 0)) loans.add(l);
            answer.add("loans", loans);
            return Response.ok(answer);
        });

        b.route(Routes.KTP, "POST", "api/loan_repayment", r -> {
            ktpUser(b, r);
            JsonObject data = r.json().getAsJsonObject("requestData"), pay = data.getAsJsonObject("PayDetail");
            JsonObject loan = b.find("mandiriLoans", "loanId", str(pay, "loanId"));
            if (loan == null || !str(loan, "memberCode").equals(str(data, "memberCode"))) return Response.ok(ktp("404", "Pinjaman tidak ditemukan."));
            long amount = pay.get("payAmount").getAsLong(), due = loan.get("loanOutAmt").getAsLong();
            if (amount <= 0) return Response.ok(ktp("E01", "Jumlah bayar harus lebih dari 0."));
            if (amount > due) return Response.ok(ktp("E02", "Jumlah bayar melebihi sisa tagihan Rp " + rupiah(due) + "."));
            loan.addProperty("loanOutAmt", due - amount);
            loan.addProperty("loanPaidAmt", loan.get("loanPaidAmt").getAsLong() + amount);
            if (due == amount) loan.addProperty("loanStatus", "PAID");
            return Response.ok(ktp("000", "Pembayaran Rp " + rupiah(amount) + " untuk pinjaman " + str(loan, "loanId") + " berhasil."));
        });
    }

    /** A loan product as the lists show it: the stored row with its provider. */
    private static JsonObject loan(StubBackend b, JsonObject l) {
        JsonObject view = l.deepCopy();
        JsonObject finance = b.find("financeProviders", "id", str(l, "financeId")).deepCopy();
        finance.remove("allowMultipleSubmission");
        view.add("finance", finance);
        return view;
    }

    /** A submission as the history shows it: with its provider, loan and status text. */
    private static JsonObject submission(StubBackend b, JsonObject s) {
        JsonObject view = s.deepCopy();
        JsonObject loan = loan(b, b.find("financeLoans", "id", str(s, "loanId")));
        view.add("finance", loan.remove("finance"));
        loan.addProperty("requireSubmission", loan.get("requireSubmission").getAsInt() != 0);
        view.add("loan", loan);
        String status = str(s, "loanStatus");
        view.addProperty("loanStatusString", status.equals("approved") ? "Disetujui" : status.equals("rejected") ? "Ditolak" : "Menunggu Persetujuan");
        return view;
    }

    /** An invoice with its remaining amount and paid/debt status. */
    private static JsonObject invoice(JsonObject i) {
        JsonObject view = i.deepCopy();
        long remaining = i.get("amount").getAsLong() - i.get("paidAmount").getAsLong();
        view.addProperty("remainingAmount", remaining);
        view.addProperty("invoiceStatus", remaining > 0 ? "debt" : "paid");
        view.addProperty("invoiceStatusString", remaining > 0 ? "Belum Lunas" : "Lunas");
        return view;
    }

    private static List<JsonObject> submissions(StubBackend b, JsonObject user) {
        return filter(b.table("loanSubmissions"), s -> str(s, "userId").equals(str(user, "id")));
    }

    /** The user's own row of a table, or null. */
    private static JsonObject own(StubBackend b, String table, String id, JsonObject user) {
        JsonObject row = b.find(table, "id", id);
        return row != null && str(row, "userId").equals(str(user, "id")) ? row : null;
    }

    /** The ktp host takes the coupon service's token. */
    private static void ktpUser(StubBackend b, Request r) {
        String auth = r.header("Authorization");
        for (JsonElement t : b.table("couponTokens")) if (("Bearer " + t.getAsString()).equals(auth)) return;
        throw new Request.Unauthorized();
    }

    private static JsonObject ktp(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMsg", message);
        return o;
    }

    static List<JsonObject> filter(JsonArray rows, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : list) rows.add(o);
        return rows;
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static String rupiah(long amount) {
        return String.format(Locale.ROOT, "%,d", amount).replace(',', '.');
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
