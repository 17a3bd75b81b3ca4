/*
 * Walks the financing screens against the test backend through helpers that build each path step
 * by step. providers(), amountScreen() and submit() lead to a bail loan request; loan() opens a
 * loan's detail, payBill() pays a running bill, and financingForm() fills the KTP form. Each test
 * checks the status text or dialog on screen, then the matching backend table. The turned-screen
 * tests settle after success so that a duplicate request would show in the counts. The photo guide
 * tests pass camera results back through activity results, and IDCardCamera.picture, set
 * beforehand, decides what the camera returns.
 */
package com.fennora.loyaltyapp.itemsfinance

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.SplashActivity
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.AddActivity
import com.fennora.loyaltyapp.ui.financingmodule.config.ConfigActivity
import com.fennora.loyaltyapp.ui.financingmodule.history.RiwayatActivity as FinancingHistoryActivity
import com.fennora.loyaltyapp.ui.financingmodule.message.ProsesActivity
import com.fennora.loyaltyapp.ui.talanganmodule.amount.ConfigActivity as AmountActivity
import com.fennora.loyaltyapp.ui.talanganmodule.bayar.AddActivity as PayBillActivity
import com.fennora.loyaltyapp.ui.talanganmodule.finance.VendorActivity
import com.fennora.loyaltyapp.ui.talanganmodule.petunjukfoto1.Petunjuk1Activity
import com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto2.Petunjuk2Activity
import com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto3.Petunjuk3Activity
import com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto4.Petunjuk4Activity
import com.fennora.loyaltyapp.ui.talanganmodule.repayment.RedeemActivity
import com.fennora.loyaltyapp.ui.talanganmodule.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.talanganmodule.riwayatdetail.RiwayatActivity as LoanActivity
import com.fennora.loyaltyapp.ui.talanganmodule.submit.SubmitActivity
import com.fennora.loyaltyapp.ui.talanganmodule.tagihan.TagihanActivity
import com.fennora.loyaltyapp.ui.talanganmodule.talangan.TalanganActivity
import com.wildma.idcardcamera.camera.CameraActivity
import com.wildma.idcardcamera.camera.IDCardCamera
import java.io.File
import android.widget.ImageView
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddKtpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import com.fennora.loyaltyapp.ui.financingmodule.finance.VendorActivity as FinancingVendorActivity
import com.fennora.loyaltyapp.ui.financingmodule.vendor.VendorActivity as FinancingProductActivity

/** Loans from the home screen's financing tile, their repayment and bills, KTP financing and the photo guides. */
class FinancingTest : ItemsFinanceTestBase() {
    /** The finance providers, from the app's start in a stored session through the home screen's financing tile. */
    private fun providers(): VendorActivity {
        // The session is stored first so that the splash screen moves on to MainActivity.
        session()
        val main = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        val tile = app.getString(R.string.pinjamanku)
        // Each poll lays the menu out again until the financing tile's text appears; the tile is
        // then found by its text rather than by a fixed position.
        waitUntil { texts(layOut(menu)).contains(tile) }
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { texts(it).contains(tile) }.performClick()
        return next(main, VendorActivity::class.java)
    }

    /** Applies to Bank Mandiri and opens the amount screen of its bail loan. */
    private fun amountScreen(): AmountActivity {
        val providers = providers()
        // Passing R.id.edit clicks that button inside row 1 rather than the row itself.
        clickRow(providers.list(R.id.rewadListView, 2), 1, R.id.edit)
        val loans = next(providers, TalanganActivity::class.java)
        // The list starts with a placeholder row and adds a loading row while its first page loads.
        waitUntil { loans.items.none { it == null } }
        // The first loan's submit button opens its amount screen.
        clickRow(loans.list(R.id.rewadListView, 2), 0, R.id.editSubmit)
        return next(loans, AmountActivity::class.java)
    }

    private fun submit(amount: String): SubmitActivity {
        val config = amountScreen()
        config.type(R.id.editLimit, amount)
        config.click(R.id.button2)
        // Confirms with the owner's password in the sheet whose positive button reads Ajukan
        // talangan.
        confirmPassword(OWNER_PASSWORD, "Ajukan talangan")
        val submit = nextAt(config, SubmitActivity::class.java)
        // Waits for any status rather than a particular one, so callers can assert either success
        // or refusal.
        waitUntil { submit.text(R.id.status).isNotEmpty() }
        return submit
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun loanIsAppliedForWithAnAmountInItsRange() {
        // 2.500.000 lies inside the loan's range of 1.000.000 to 10.000.000 that the refusal
        // test's message states.
        val submit = submit("2500000")
        assertEquals("Berhasil", submit.text(R.id.status))
        assertTrue(submit.text(R.id.message).contains("Rp 2.500.000"))
        val stored = backend.table("loanSubmissions").last().asJsonObject
        // The new submission is stored as pending with its loan id and amount, and it carries a
        // location.
        assertEquals(listOf("loan-1", "2500000", "pending"), listOf("loanId", "amount", "loanStatus").map { stored.get(it).asString })
        assertTrue(stored.has("latitude"))
    }

    @Test
    fun aLoanIsAppliedForOnceWhenItsScreenIsTurned() {
        session()
        val turned = turnedWhileSending(Robolectric.buildActivity(SubmitActivity::class.java, Intent(app, SubmitActivity::class.java)
            .putExtra("id", "loan-1").putExtra("amount", 2500000).putExtra("password", OWNER_PASSWORD)))
        waitUntil { turned.text(R.id.status) == "Berhasil" }
        settle(1500)
        // Two submissions are seeded, as the refusal test shows, so three means the turned screen
        // sent exactly one.
        assertEquals(3, backend.table("loanSubmissions").size())
    }

    @Test
    fun amountAboveTheLoansMaximumIsRefused() {
        val submit = submit("12000000")
        assertEquals("Gagal", submit.text(R.id.status))
        assertEquals("Jumlah pinjaman harus antara Rp 1.000.000 dan Rp 10.000.000.", submit.text(R.id.message))
        // Still only the two seeded submissions: the refused amount wrote nothing.
        assertEquals(2, backend.table("loanSubmissions").size())
    }

    private fun loan(): LoanActivity {
        val providers = providers()
        providers.onOptionsItemSelected(RoboMenuItem(R.id.history))
        val history = next(providers, RiwayatActivity::class.java)
        clickRow(history.list(R.id.rewadListView, 2), 1)
        val loan = next(history, LoanActivity::class.java)
        // A used credit of Rp 2.537.500 shows that the detail of history row 1 has loaded.
        waitUntil { loan.text(R.id.useKredit) == "Rp 2.537.500" }
        return loan
    }

    @Test
    fun loanInvoiceIsRepaidWithThePassword() {
        val loan = loan()
        // Available 2.462.500 plus used 2.537.500 makes a limit of 5.000.000.
        assertEquals("Rp 2.462.500", loan.text(R.id.availKredit))
        // Row 1's pay button is for invoice inv-2, whose paid amount is checked afterwards.
        clickRow(loan.list(R.id.rewadListView, 2), 1, R.id.edit)
        confirmPassword(OWNER_PASSWORD, "Bayar")
        val redeem = next(loan, RedeemActivity::class.java)
        waitUntil { redeem.text(R.id.status) == "Berhasil" }
        // The whole 2.537.500 is paid, matching the used credit shown before.
        assertEquals(2537500, backend.find("loanInvoices", "id", "inv-2").get("paidAmount").asInt)
        redeem.finish()
        // Rebuilding the loan screen from its own intent reloads it, and used credit must then
        // read Rp 0.
        loan.let { Robolectric.buildActivity(LoanActivity::class.java, it.intent).setup().get() }.apply {
            waitUntil { text(R.id.useKredit) == "Rp 0" }
        }
    }

    @Test
    fun repaymentWithAWrongPasswordIsRefused() {
        val loan = loan()
        clickRow(loan.list(R.id.rewadListView, 2), 1, R.id.edit)
        confirmPassword("salah123", "Bayar")
        val redeem = next(loan, RedeemActivity::class.java)
        waitUntil { redeem.text(R.id.status) == "Gagal" }
        assertEquals("Password salah.", redeem.text(R.id.message))
        // paidAmount stays 0, so a wrong password pays nothing.
        assertEquals(0, backend.find("loanInvoices", "id", "inv-2").get("paidAmount").asInt)
    }

    @Test
    fun anInvoiceIsRepaidOnceWhenItsScreenIsTurned() {
        session()
        val turned = turnedWhileSending(Robolectric.buildActivity(RedeemActivity::class.java, Intent(app, RedeemActivity::class.java)
            .putExtra("loanInvoiceId", "inv-2").putExtra("password", OWNER_PASSWORD)))
        waitUntil { turned.text(R.id.status) == "Berhasil" }
        settle(1500)
        assertEquals(2537500, backend.find("loanInvoices", "id", "inv-2").get("paidAmount").asInt)
    }

    @Test
    fun theLoanHistoryLoadsEachPageOnce() {
        val seeded = backend.table("loanSubmissions")[0].asJsonObject
        // Adds twenty copies with new ids; together with the two seeded rows that makes 22
        // submissions, so pages of ten give 10, 20, then 22.
        for (i in 1..20) backend.table("loanSubmissions").add(seeded.deepCopy().apply { addProperty("id", "ls-extra-$i") })
        val providers = providers()
        providers.onOptionsItemSelected(RoboMenuItem(R.id.history))
        val list = next(providers, RiwayatActivity::class.java).findViewById<RecyclerView>(R.id.rewadListView)
        waitUntil { list.adapter?.itemCount == 10 }
        // Each pass scrolls to the end and settles; the third pass expects 22 again, so reaching
        // the end once more must not add a page twice.
        for (expected in listOf(20, 22, 22)) {
            // The viewport is measured and laid out on every pass because each loaded page changes
            // the content's height.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 300)
            list.scrollBy(0, 100000)
            settle(1500)
            assertEquals(expected, list.adapter!!.itemCount)
        }
    }

    private fun payBill(amount: String) {
        // The same token is registered in the backend and saved as the app's second micro site
        // token before the bill list is opened.
        backend.table("couponTokens").add("coupon-token-1")
        val config = amountScreen()
        PreferencesHelper(app).accessTokenMicroSite2 = "coupon-token-1"
        config.click(R.id.cardpoint)
        val bills = next(config, TagihanActivity::class.java)
        clickRow(bills.list(R.id.rewadListView, 2), 0, R.id.edit)
        val pay = next(bills, PayBillActivity::class.java)
        // The chosen bill's loan id is carried onto the pay screen.
        assertEquals("LN-2026-000871", pay.text(R.id.loandId))
        pay.type(R.id.totalBayar, amount)
        pay.click(R.id.editBtn)
    }

    @Test
    fun billIsPaidFromTheRunningBills() {
        payBill("1000000")
        dialog("Pembayaran Rp 1.000.000 untuk pinjaman LN-2026-000871 berhasil.")
        // 3.250.000 owed minus the 1.000.000 paid leaves 2.250.000.
        assertEquals(2250000, backend.find("mandiriLoans", "loanId", "LN-2026-000871").get("loanOutAmt").asInt)
    }

    @Test
    fun billPaymentAboveWhatIsOwedIsRefused() {
        payBill("5000000")
        dialog("Jumlah bayar melebihi sisa tagihan Rp 3.250.000.")
        // 5.000.000 exceeds the 3.250.000 still owed, so it is refused and the outstanding amount
        // stays as it was.
        assertEquals(3250000, backend.find("mandiriLoans", "loanId", "LN-2026-000871").get("loanOutAmt").asInt)
    }

    @Test
    fun eachBillListAndPaymentIsSentWithItsOwnReferenceNumbers() {
        for (amount in listOf("1.000.000", "500.000")) {
            // Dots are stripped before typing and kept for the expected dialog text, so 1.000.000
            // is typed as 1000000.
            payBill(amount.replace(".", ""))
            dialog("Pembayaran Rp $amount untuk pinjaman LN-2026-000871 berhasil.")
        }
        // Gathers the body of every loan_ request across both payments. Each header reference
        // number and each repayment reference present must be distinct.
        val sent = backend.requests().filter { it.path.contains("api/loan_") }.map { it.json() }
        val references = sent.map { it.getAsJsonObject("requestHeader").get("referenceNo").asString } +
            sent.mapNotNull { it.getAsJsonObject("requestData").get("repaymentReference")?.asString }
        assertEquals(references, references.distinct())
    }

    /**
     * Opens the KTP financing form for Bank Mandiri's bail loan with a limit of 3.000.000. Its
     * providers screen is opened directly because nothing in the app starts it.
     */
    private fun financingForm(): AddActivity {
        session()
        val providers = Robolectric.buildActivity(FinancingVendorActivity::class.java).setup().get()
        clickRow(providers.list(R.id.rewadListView, 2), 1, R.id.edit)
        val products = next(providers, FinancingProductActivity::class.java)
        clickRow(products.list(R.id.rewadListView, 2), 0, R.id.edit)
        val config = next(products, ConfigActivity::class.java)
        config.type(R.id.editLimit, "3000000")
        config.click(R.id.button2)
        val form = next(config, AddActivity::class.java)
        // Each region field takes the first row of its sheet, working from the top level down.
        for ((field, level) in listOf(R.id.ProvinsiKTP to 0, R.id.KabupatenKotaKTP to 0, R.id.KecamatanKTP to 0, R.id.KelurahanKTP to 0)) {
            // A field's sheet opens only once its list, asked for by the level above, has arrived.
            waitUntil { form.supportFragmentManager.fragments.any { it is DialogFragment } || run { form.click(field); false } }
            clickRow(form.sheet().findViewById(R.id.rv), level)
            waitUntil { form.text(field).isNotEmpty() }
        }
        // The ID card number is not typed here; it already holds a value, as the next test
        // asserts.
        for ((field, text) in listOf(R.id.TempatLahir to "Bandung", R.id.AlamatKTP to "Jl. Merdeka No. 10", R.id.RTKTP to "003",
            R.id.RWKTP to "007", R.id.NoRekening to "1300012345678", R.id.TelpAreaDihubungi to "022", R.id.TelpDihubungi to "4201234")) form.type(field, text)
        return form
    }

    @Test
    fun financingIsAppliedForWithTheIdCardData() {
        val form = financingForm()
        assertEquals("3171012345670001", form.text(R.id.NomorKTP))
        form.click(R.id.editBtn)
        val done = next(form, ProsesActivity::class.java)
        val stored = backend.table("mandiriRegistrations").last().asJsonObject
        assertTrue(texts(done.window.decorView).any { it.contains(stored.get("loanID").asString) })
        // The stored registration carries the chosen limit of 3.000.000, a tenor of 30, and the
        // lowest region picked along with its postcode.
        assertEquals(listOf("loan-1", "3000000", "30", "Gegerkalong", "40153"), listOf("vendorId", "Limit", "Tenor", "Kelurahan", "KodePos").map { stored.get(it).asString })

        val providers = Robolectric.buildActivity(FinancingVendorActivity::class.java).setup().get() // started by nothing in the app
        providers.onOptionsItemSelected(RoboMenuItem(R.id.history))
        // Ends by opening the financing history from the providers screen's menu.
        next(providers, FinancingHistoryActivity::class.java).list(R.id.rewadListView, 2)
    }

    @Test
    fun theDistrictSheetClosesWhenTheFormTurnsAndTheFormIsStillSent() {
        var form = financingForm()
        form.click(R.id.KecamatanKTP)
        // Confirms that the district sheet is showing before the screen is turned.
        form.sheet()
        // Once the screen is turned the sheet is gone, yet the district picked earlier still
        // reaches the stored registration.
        form = turnedWithSheet(form)
        form.click(R.id.editBtn)
        next(form, ProsesActivity::class.java)
        assertEquals("Sukasari", backend.table("mandiriRegistrations").last().asJsonObject.get("Kecamatan").asString)
    }

    @Test
    fun idCardNumberMustHaveSixteenDigits() {
        val form = financingForm()
        // Twelve digits instead of sixteen.
        form.type(R.id.NomorKTP, "317101234567")
        form.click(R.id.editBtn)
        waitUntil { (form.findViewById<View>(R.id.NomorKTPField) as com.google.android.material.textfield.TextInputLayout).error == "Nomor KTP harus 16 angka." }
        // Only the seeded registration remains, so the form sent nothing.
        assertEquals(1, backend.table("mandiriRegistrations").size())
    }

    /** Presses the guide's camera button and hands the guide what the camera returns. */
    private fun takePhoto(guide: Activity) {
        guide.click(R.id.btnKeluar)
        // The request is read before next() takes the started activity, so its intent can be
        // handed back to receiveResult.
        val request = shadowOf(guide).peekNextStartedActivityForResult()
        val camera = next(guide, CameraActivity::class.java)
        // Delivers the camera's result code and data to the guide as though the camera had
        // finished.
        shadowOf(guide).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    private fun picture(): File {
        val picture = File(app.cacheDir, "ktp.jpg")
        // Writes a 64 by 40 JPEG at quality 90, so a real file exists for the screens to read.
        picture.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return picture
    }

    @Test
    fun identityCardPhotoFromTheGuideReachesTheUpgradeForm() {
        session()
        // The camera is expected to return this file once the guide opens it.
        IDCardCamera.picture = picture()
        val ktp = Robolectric.buildActivity(AddKtpActivity::class.java).setup().get()
        ktp.click(R.id.fotoKtp)
        val request = shadowOf(ktp).peekNextStartedActivityForResult()
        val guide = next(ktp, Petunjuk1Activity::class.java)
        takePhoto(guide)
        // The guide's own result is passed back to the KTP screen, which must then show the image.
        shadowOf(ktp).receiveResult(request.intent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)
        waitUntil { ktp.findViewById<ImageView>(R.id.imgKtp).drawable != null }
    }

    @Test
    fun everyGuideReturnsTheCamerasPictureAndWaitsWhenThereIsNone() {
        for (guide in listOf(Petunjuk2Activity::class.java, Petunjuk3Activity::class.java, Petunjuk4Activity::class.java)) {
            // With no picture the guide receives a result but stays open; with one it finishes and
            // returns a path.
            IDCardCamera.picture = null
            val screen = Robolectric.buildActivity(guide).setup().get()
            takePhoto(screen)
            assertFalse(screen.isFinishing)
            IDCardCamera.picture = picture()
            takePhoto(screen)
            assertTrue(screen.isFinishing)
            // picture() rewrites the same cache file with the same bytes, so the returned file
            // must match it in length.
            assertEquals(picture().length(), File(shadowOf(screen).resultIntent.getStringExtra("path")!!).length())
        }
    }
}
