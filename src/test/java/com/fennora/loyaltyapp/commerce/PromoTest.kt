/*
 * Covers the promo screens. A signed-in user opens the promo list from a home tile, browses groups
 * and details, and requests a voucher for a customer through a form. The user then redeems a
 * voucher by scanning it and the products used, and reads the outlet's promo history. Codes go
 * straight into the BarcodeReader fragment and labels into the OCR screen. Results of screens
 * started for a result are handed back with receiveResult. Flows end by checking the message shown
 * and the vouchers or transactions the backend stored.
 */
package com.fennora.loyaltyapp.commerce

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Promo.CheckVoucherModel
import com.fennora.loyaltyapp.ui.promomodule.detail.DetailActivity
import com.fennora.loyaltyapp.ui.promomodule.history.HistoryActivity
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.promomodule.productscan.ScanQrActivity as ProductScan
import com.fennora.loyaltyapp.ui.promomodule.promo.PromoListActivity
import com.fennora.loyaltyapp.ui.promomodule.redeemvalidate.ValidateActivity
import com.fennora.loyaltyapp.ui.promomodule.request.RequestActivity
import com.fennora.loyaltyapp.ui.promomodule.scanqr.ScanQrActivity
import com.fennora.loyaltyapp.ui.promomodule.submit.SubmitActivity
import info.androidhive.barcode.BarcodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.fennora.loyaltyapp.ui.promomodule.promogroup.PromoListActivity as GroupList
import com.fennora.loyaltyapp.ui.promomodule.requestprocess.ProsesActivity as RequestResult
import com.fennora.loyaltyapp.ui.promomodule.scanqrproses.ProsesActivity as VoucherCheck
import com.fennora.loyaltyapp.ui.promomodule.submitproses.ProsesActivity as ClaimResult

/** Promos, a customer's voucher requested and redeemed with scanned products, history. */
class PromoTest : CommerceTest() {
    /** The promo list, once the coupon service has given home its token. */
    private fun promos(): PromoListActivity {
        val main = signIn()
        // Menu row 4 is tapped only once the coupon token is saved, so the list's first request
        // carries it.
        waitUntil { !PreferencesHelper(app).accessTokenMicroSite2.isNullOrEmpty() }
        clickRow(main.findViewById(R.id.recyclerViewMenu), 4)
        return next(main, PromoListActivity::class.java)
    }

    private fun detail(list: Activity, name: String): DetailActivity {
        // Taps the row whose text holds the name and returns the detail it starts.
        val rows = list.findViewById<RecyclerView>(R.id.rewadListView)
        clickRow(rows, rowWith(rows, name))
        return next(list, DetailActivity::class.java)
    }

    /**
     * Hands the code to the screen's barcode fragment as if the camera had read it.
     */
    private fun Activity.scan(code: String) =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.barcode_fragment).let { (it as BarcodeReader).scan(code) }

    /**
     * Form fields are found under linearLayout by their field name, which they carry as a view
     * tag.
     */
    private fun Activity.field(tag: String): View = findViewById<View>(R.id.linearLayout).findViewWithTag(tag)

    private fun Activity.message(): String {
        // The message view shows only once the result has arrived, so the test waits for it to be
        // shown and non-blank.
        waitUntil { findViewById<View>(R.id.message).isShown && findViewById<TextView>(R.id.message).text.isNotBlank() }
        return findViewById<TextView>(R.id.message).text.toString()
    }

    /** Scans the product's QR and reads its label on the OCR screen, as the cameras would. */
    private fun SubmitActivity.scanProduct(qr: String, label: String) {
        // Each product takes two steps in a fixed order. The QR scan returns its result to
        // SubmitActivity, which then starts the OCR screen, and the OCR result comes back the same
        // way. Robolectric does not deliver activity results itself, so both are passed back here.
        click(R.id.edit)
        val scan = next(this, ProductScan::class.java)
        scan.scan(qr)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        val ocr = next(this, OcrCaptureActivity::class.java)
        ocr.read(label)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent)
    }

    private fun voucher(code: String) = backend.find("promoVouchers", "code", code)

    @Test
    fun browsesPromosAndAGroupAndOpensOne() {
        val list = promos()
        val rows = list.findViewById<RecyclerView>(R.id.rewadListView)
        waitUntil { rows.adapter?.itemCount == 3 }
        assertTrue(texts(row(rows, 0)).contains("Promo Ganti Oli Motor"))
        assertTrue(texts(row(rows, 2)).containsAll(listOf("Gratis Cuci Motor", "1x cuci motor")))
        clickRow(rows, 0)
        val group = next(list, GroupList::class.java)
        assertEquals("Promo Ganti Oli Motor", group.supportActionBar!!.title)
        val promo = detail(group, "Gratis Cuci Helm")
        assertTrue(texts(promo.findViewById(R.id.container)).containsAll(listOf("Toko Helm Sentosa", "Voucher cuci helm Rp25.000")))
    }

    @Test
    fun requestsACustomersVoucherOnTheMerchantsForm() {
        val promo = detail(promos(), "Kopi Gratis Ganti Oli Mobil")
        promo.click(R.id.button2)
        val form = next(promo, RequestActivity::class.java)
        (form.field("nama") as EditText).setText("Budi Santoso")
        (form.field("phoneNumber") as EditText).setText("081322224444")
        (form.field("jenisKendaraan") as Spinner).setSelection(1)
        // Lets the spinner's selection reach the form before it is sent.
        settle(100)
        form.click(R.id.button2)
        val result = next(form, RequestResult::class.java)
        assertEquals("Voucher PRM310004 untuk Kopi Gratis Ganti Oli Mobil berhasil dibuat.", result.message())
        // Spinner entry 1 is stored as "diesel" in the voucher's forms.
        assertEquals("diesel", voucher("PRM310004").getAsJsonObject("forms")["jenisKendaraan"].asString)
    }

    @Test
    fun redeemsAVoucherWithItsScannedProducts() {
        val promo = detail(promos(), "Kopi Gratis Ganti Oli Mobil")
        promo.click(R.id.button3)
        val scan = next(promo, ScanQrActivity::class.java)
        // A scanned voucher is checked first, and a valid one moves on to the validation form.
        scan.scan("PRM300121")
        val validate = next(next(scan, VoucherCheck::class.java), ValidateActivity::class.java)
        (validate.field("kilometer") as EditText).setText("42150")
        validate.click(R.id.button2)
        val submit = next(validate, SubmitActivity::class.java)
        // The submit screen tells the user what to scan for this promo.
        assertEquals("Pindai QR dan volume galon oli mobil yang dipakai pelanggan.", submit.findViewById<TextView>(R.id.promoMessage).text)
        submit.scanProduct("QR-OBB0530-000054", "OLI MOBIL SAE 5W-30 4 L")
        // The product row shows the name, code and volume 4.0 read from the label; empty texts are
        // left out.
        assertEquals(listOf("Oli Mobil Bensin 5W-30 4 L", "pp-4", "4.0"), texts(row(submit.findViewById(R.id.rv), 0)).filter { it.isNotEmpty() })
        submit.click(R.id.button4)
        val claim = next(submit, ClaimResult::class.java)
        assertEquals("Klaim promo berhasil, hadiah 2 cangkir kopi susu untuk pelanggan.", claim.message())
        // Redeeming marks the voucher "redeemed" and keeps the kilometer from the validation form.
        // It also records a location in a promo transaction.
        assertEquals("redeemed", voucher("PRM300121")["status"].asString)
        assertEquals("42150", voucher("PRM300121").getAsJsonObject("redeemForms")["kilometer"].asString)
        assertEquals(-6.9175, backend.table("promoTransactions").last().asJsonObject["latitude"].asDouble, 1e-6)
        claim.click(R.id.button)
        val history = next(claim, HistoryActivity::class.java).findViewById<RecyclerView>(R.id.rewadListView)
        // The history's first row holds the customer's phone number.
        assertEquals(0, rowWith(history, "081355501234"))
    }

    @Test
    fun aVoucherRedeemsOnce() {
        val list = promos()
        clickRow(list.findViewById(R.id.rewadListView), 0)
        val promo = detail(next(list, GroupList::class.java), "Gratis Cuci Helm")
        promo.click(R.id.button3)
        val scan = next(promo, ScanQrActivity::class.java)
        // The code is typed in lower case, yet the check still answers with the used-voucher
        // message.
        scan.type(R.id.kode, "prm300098")
        scan.click(R.id.button2)
        assertEquals("Voucher sudah digunakan.", next(scan, VoucherCheck::class.java).message())
    }

    @Test
    fun onlyThePromosProductsInTheRightVolumeCount() {
        promos()
        // Builds the submit screen straight from a voucher model; promos() only signs in first.
        val voucher = CheckVoucherModel.Voucher("pv-1", "m-2", "Pindai QR", listOf())
        val submit = Robolectric.buildActivity(SubmitActivity::class.java, android.content.Intent(app, SubmitActivity::class.java).putExtra("voucher", voucher)).setup().get()
        submit.scanProduct("QR-OMS1040-000311", "1 L")
        // the home screen's ads dialog came first: wait for the one with the scan's message
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Oli Motor Sport 10W-40 1 L tidak termasuk produk promo ini.") } == true }
        // the label read wrong: a 5 L gallon for the 4 L one scanned
        submit.scanProduct("QR-OBB0530-000054", "5 L")
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Volume 5.0 L tidak sesuai dengan produk.") }
        // Neither scan adds a row, so the list never gets an adapter.
        assertEquals(null, submit.findViewById<RecyclerView>(R.id.rv).adapter)
    }

    @Test
    fun showsTheOutletsPromoTransactionsByMerchant() {
        val list = promos()
        list.menu(R.id.history)
        val history = next(list, HistoryActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rewadListView)
        // The outlet has two promo transactions; the filter then narrows them to one merchant.
        waitUntil { rows.adapter?.itemCount == 2 }
        assertTrue(texts(row(rows, 0)).containsAll(listOf("Kedai Kopi Pit Stop", "081910002233")))
        // the filter lists the merchants of a request of their own
        waitUntil { history.viewModel.merhcants.value != null }
        history.click(R.id.filter)
        val filter = history.sheet().requireView()
        // Merchant entry 1 keeps only the helmet shop's transaction.
        filter.findViewById<Spinner>(R.id.spMerchant).setSelection(1)
        filter.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { rows.adapter?.itemCount == 1 && texts(row(rows, 0)).contains("Toko Helm Sentosa") }
    }

    @Test
    fun theCameraReadingAVoucherTwiceChecksItOnce() {
        val promo = detail(promos(), "Kopi Gratis Ganti Oli Mobil")
        promo.click(R.id.button3)
        val scan = next(promo, ScanQrActivity::class.java)
        // the code stays in front of the camera for two frames
        scan.scan("PRM300121")
        scan.scan("PRM300121")
        // Drains every activity started from the scan screen. Exactly one must be the voucher
        // check, despite two reads.
        val started = generateSequence { shadowOf(scan).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, started.count { it == VoucherCheck::class.java.name })
    }

    @Test
    fun thePromoListStopsLoadingWhenItsRequestFails() {
        promos()
        // An unusable token makes the list request fail, and the progress bar must still be
        // hidden.
        PreferencesHelper(app).accessTokenMicroSite2 = "expired"
        val list = Robolectric.buildActivity(PromoListActivity::class.java).setup().get()
        waitUntil { list.findViewById<View>(R.id.progressBar).visibility == View.GONE }
    }
}
