/*
 * Drives the order-history screens against the test backend. Each test reaches the history list
 * from the first home tile, opens one order's detail by its code, then taps through sheets and
 * dialogs. It then checks both the screen and the order's purchase record. The helpers run in that
 * order, history() and then detail(). detail() returns the controller, so a test can pause and
 * resume the screen to make it reload the order.
 */
package com.fennora.loyaltyapp.commerce

import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.ui.ordermodule.history.purchase.PurchaseActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.purchaseceria.PurchaseCeriaActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.RiwayatDetailActivity
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Tracking past orders and paying an approved one. */
class OrderHistoryTest : CommerceTest() {
    /**
     * The first home tile opens the order screen, and its history menu item starts the history
     * list, which next() returns.
     */
    private fun history(): RiwayatActivity {
        val order = next(homeTile(0), OrderActivity::class.java)
        order.menu(R.id.history)
        return next(order, RiwayatActivity::class.java)
    }

    /** Opens the order with the code from the history list. */
    private fun detail(history: RiwayatActivity, code: String): ActivityController<RiwayatDetailActivity> {
        // Taps the row whose text holds "#" plus the code, then starts the detail. Waiting for
        // cldetail to show means the detail has loaded, so callers can tap its buttons at once.
        val list = history.findViewById<RecyclerView>(R.id.rewadListView)
        clickRow(list, rowWith(list, "#$code"))
        val detail = open(history, RiwayatDetailActivity::class.java)
        waitUntil { detail.get().findViewById<View>(R.id.cldetail).isShown }
        return detail
    }

    /**
     * Joins the text of every view in the latest dialog, one per line, so a test can find a
     * sentence wherever the dialog puts it.
     */
    private fun dialogText(): String = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")

    @Test
    fun filtersSortsAndConfirmsReceiptThenBuysAgain() {
        // Moves this order two days back before the list loads, so the time-range filter below
        // keeps it.
        purchase("PO004088").addProperty("date", daysAgo(2))
        val history = history()
        val list = history.findViewById<RecyclerView>(R.id.rewadListView)
        // Four orders are listed before any sorting or filtering.
        waitUntil { list.adapter?.itemCount == 4 }
        history.click(R.id.sort)
        // The "terlama" choice sorts oldest first, which puts PO004075 at the top.
        history.sheet().requireView().findViewById<View>(R.id.terlama).performClick()
        waitUntil { texts(row(list, 0)).contains("#PO004075") }
        history.click(R.id.filter)
        val filter = history.sheet().requireView()
        // Status entry 4 and range entry 1 together leave only PO004088, whose row reads
        // "Dikirim".
        filter.findViewById<Spinner>(R.id.status).setSelection(4)
        filter.findViewById<Spinner>(R.id.jangka).setSelection(1)
        filter.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertTrue(texts(row(list, 0)).containsAll(listOf("#PO004088", "Dikirim")))

        val detail = detail(history, "PO004088").get()
        assertTrue(texts(detail.findViewById(R.id.rv)).contains("Oli Motor Sport 10W-40 1 L"))
        detail.click(R.id.textView53)
        // The status sheet opened from textView53 lists four steps for this order.
        assertEquals(4, detail.sheet().requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // Marking the order delivered asks for confirmation first. After btnKeluar the record
        // reads "received", the re-buy button appears and a dialog names the order.
        detail.click(R.id.btnDelivered)
        detail.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { detail.findViewById<View>(R.id.btnReBuy).isShown }
        assertEquals("received", purchase("PO004088").get("purchaseStatus").asString)
        assertTrue(dialogText().contains("pesanan PO004088 telah diterima"))

        detail.click(R.id.btnReBuy)
        next(detail, CartActivity::class.java)
        // Buying again puts the order's single line, item i-2 at 12, into the cart and opens the
        // cart screen.
        assertEquals(listOf("i-2" to 12), Cart.newInstance(app).list.map { it.item.id to it.jumlah })
    }

    @Test
    fun theStatusSheetClosesWhenTheDetailTurnsAndOpensAgain() {
        // Opens the status sheet and then turns the screen with it showing. After recreation the
        // detail must load again and the sheet must reopen with its four rows.
        var detail = detail(history(), "PO004088").get()
        detail.click(R.id.textView53)
        detail.sheet()
        detail = turnedWithSheet(detail)
        waitUntil { detail.findViewById<View>(R.id.cldetail).isShown }
        detail.click(R.id.textView53)
        assertEquals(4, detail.sheet().requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun cancellingReturnsPowerCashAndEditingRefillsTheCart() {
        val history = history()
        val cancel = detail(history, "PO004092").get()
        // Cancelling also needs the confirmation in the sheet. The status then reads "Dibatalkan",
        // the outlet's power cash stands at 85000 and editing is no longer offered.
        cancel.click(R.id.btnCancel)
        cancel.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { cancel.findViewById<TextView>(R.id.tv_status).text == "Dibatalkan" }
        assertEquals(85000, backend.find("outlets", "outletId", "o-1").get("powerCash").asInt)
        assertTrue(!cancel.findViewById<View>(R.id.btnEditOrder).isShown)

        val edit = detail(history, "PO004091").get()
        // Editing confirms first, then cancels PO004091 and refills the cart with its lines (i-1
        // at 24, i-4 at 2) and its reference p-1.
        edit.click(R.id.btnEditOrder)
        edit.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        next(edit, CartActivity::class.java)
        waitUntil { purchase("PO004091").get("purchaseStatus").asString == "cancelled" }
        val cart = Cart.newInstance(app)
        assertEquals(listOf("i-1" to 24, "i-4" to 2), cart.list.map { it.item.id to it.jumlah })
        assertEquals("p-1", cart.refereceId)
    }

    @Test
    fun paysAnApprovedOrderWithCeriaAndChecksThePayment() {
        val detail = detail(history(), "PO004091")
        detail.get().click(R.id.btnPilihBayar)
        // The payment-method sheet is looked up under its own tag, not the default one.
        val method = detail.get().sheet("BottomPaymentMethod").requireView()
        method.findViewById<RadioButton>(R.id.rbCeria).isChecked = true
        method.findViewById<View>(R.id.btnBayar).performClick()
        next(detail.get(), PurchaseCeriaActivity::class.java)
        // Choosing CERIA creates exactly one payment request on the order, which the test then
        // marks settled itself.
        waitUntil { purchase("PO004091").getAsJsonArray("paymentRequests").size() == 1 }
        // CERIA tells the distributor that the customer paid
        purchase("PO004091").getAsJsonArray("paymentRequests")[0].asJsonObject.addProperty("status", "settled")

        // Pausing and resuming the detail makes it reload the order.
        detail.pause().resume()
        // back on the detail, it reloads: check once the spinner is gone, or that reload lands last
        waitUntil { !detail.get().findViewById<View>(R.id.progressBar3).isShown }
        // status_check asks the server again. The settled request turns the order "paid", and a
        // dialog confirms the payment.
        detail.get().click(R.id.status_check)
        waitUntil { detail.get().findViewById<TextView>(R.id.tv_status).text == "Dibayar" }
        assertEquals("paid", purchase("PO004091").get("purchaseStatus").asString)
        assertTrue(dialogText().contains("Pembayaran pesanan PO004091 telah diterima."))
    }

    @Test
    fun aDokuTransferShowsItsInstructionsAndIsNotPaidBeforeTheMoneyArrives() {
        val detail = detail(history(), "PO004091")
        detail.get().click(R.id.btnPilihBayar)
        // With no radio button changed, the default method leads to the transfer payment screen.
        detail.get().sheet("BottomPaymentMethod").requireView().findViewById<View>(R.id.btnBayar).performClick()
        val doku = next(detail.get(), PurchaseActivity::class.java)
        // the payment page the WebView opens (the stand-in's certificate does not name this host)
        OkHttpClient.Builder().hostnameVerifier { _, _ -> true }.build().newCall(Request.Builder().url(doku.paymentUrl).apply { doku.headers.forEach { (k, v) -> header(k, v) } }.build()).execute().close()

        // Once the payment page has been visited, the resumed detail shows transfer instructions
        // in place of the pay button. These include the account number and a countdown under six
        // hours.
        detail.pause().resume()
        waitUntil { detail.get().findViewById<View>(R.id.lin_instruction).isShown }
        assertTrue(!detail.get().findViewById<View>(R.id.btnPilihBayar).isShown)
        assertEquals("8808004091" + "01", detail.get().findViewById<TextView>(R.id.et_norek).text.toString())
        assertTrue(detail.get().findViewById<TextView>(R.id.tv_counter).text.contains("5 Jam : 59 Menit"))
        detail.get().click(R.id.status_check)
        // Waits for a showing dialog with the not-yet-received message, and the order stays
        // "approved".
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText().contains("Pembayaran belum kami terima.") }
        assertEquals("approved", purchase("PO004091").get("purchaseStatus").asString)
    }

    @Test
    fun pinjamanKuShowsTheTenorAndBillsTheChosenOne() {
        val detail = detail(history(), "PO004091").get()
        // Waits for the finance data and the list of day options, both of which the loan sheet
        // needs.
        waitUntil { detail.viewModel.finance.value != null && detail.viewModel.listDays.value != null }
        detail.click(R.id.btnPilihBayar)
        val method = detail.sheet("BottomPaymentMethod").requireView()
        method.findViewById<RadioButton>(R.id.rbLoan).isChecked = true
        method.findViewById<View>(R.id.btnBayar).performClick()
        val loans = detail.sheet().requireView()
        // Picks the first loan offer; the day spinner appears only after that.
        clickRow(loans.findViewById(R.id.rv), 0)
        val days = loans.findViewById<Spinner>(R.id.spDays)
        waitUntil { days.isShown }
        // Day entry 2 is billed as a 45-day tenure in the newest loan invoice. The order turns
        // "paid" once the confirmation in the next sheet is tapped.
        days.setSelection(2)
        loans.findViewById<View>(R.id.btnBayar).performClick()
        detail.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { purchase("PO004091").get("purchaseStatus").asString == "paid" }
        assertEquals(45, backend.table("loanInvoices").last().asJsonObject.get("tenureDays").asInt)
    }
}
