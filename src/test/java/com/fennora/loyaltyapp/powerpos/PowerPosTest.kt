/*
 * Drives the Power POS screens under Robolectric against the test backend: the catalogue and
 * carts, the calculator, checkout with or without a customer, scanning product codes, purchase
 * history with cash and QRIS payment, cancelling, invoices, search and the category screens.
 * Helpers reach each starting point (powerPos, calculator, cart, scanEnduro, purchase). They find
 * lists and rows by laying them out at a fixed size and matching on the texts they show, so a row
 * counts only once it is attached. Screens started for a result are built by next, worked, and
 * answered through result(). Tests assert both the screens and the backend tables, such as
 * powerPosCarts details, powerPosPurchases progress and product stock, and several rebuild a
 * screen with recreate() to check that it acts only once after turning.
 */
package com.fennora.loyaltyapp.powerpos

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.testing.AppTest
import android.widget.EditText
import com.fennora.loyaltyapp.ui.powerpos.cart.PosCartActivity
import com.fennora.loyaltyapp.ui.powerpos.customer.checkcustomer.CheckCustomerActivity
import com.fennora.loyaltyapp.ui.powerpos.customer.detailcustomer.DetailPosCustomerActivity
import com.fennora.loyaltyapp.ui.powerpos.itemdetail.ItemDetailActivity
import com.fennora.loyaltyapp.ui.powerpos.manual.ManualActivity
import com.fennora.loyaltyapp.ui.powerpos.manual.cart.CartManualActivity
import com.fennora.loyaltyapp.ui.powerpos.purchase.PurchasePosActivity
import com.fennora.loyaltyapp.ui.powerpos.scan.ScanPertaminaActivity
import com.fennora.loyaltyapp.ui.powerpos.scandetail.ScanPertaminaDetailActivity
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.promomodule.productscan.ScanQrActivity
import android.app.Activity
import android.content.Intent
import info.androidhive.barcode.BarcodeReader
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import com.fennora.loyaltyapp.ui.powerpos.history.HistoryPosActivity
import com.fennora.loyaltyapp.ui.powerpos.history.detail.HistoryPosDetailActivity
import com.fennora.loyaltyapp.ui.powerpos.invoice.InvoiceActivity
import com.fennora.loyaltyapp.ui.powerpos.qris.QrisActivity
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.ui.ScanningActivity
import com.mazenrashed.printooth.utilities.Printing
import java.io.File
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.fennora.loyaltyapp.ui.powerpos.category.CategoryActivity
import com.fennora.loyaltyapp.ui.powerpos.customer.addcustomer.AddCustomerActivity
import com.fennora.loyaltyapp.ui.powerpos.main.search.PowerPosSearchActivity
import com.fennora.loyaltyapp.ui.powerpos.product.ProductPosActivity
import com.fennora.loyaltyapp.ui.powerpos.product.addItem.pertamina.DetailPertaminaActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import com.fennora.loyaltyapp.ui.powerpos.main.PowerPosActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The Power POS jobs, from the start screen through the screens a user taps. */
class PowerPosTest : AppTest() {

    /** The owner's Power POS screen, as after the start screen (which sets the printer library up). */
    fun powerPos(): PowerPosActivity {
        session()
        Printooth.init(app)
        // setup() takes the activity through create, start, resume and visible, so its menu and
        // lists exist when the test carries on.
        return Robolectric.buildActivity(PowerPosActivity::class.java).setup().get()
    }

    /** The calculator opened from the Power POS menu, its guide closed and the item name typed. */
    fun calculator(itemName: String): ManualActivity {
        val pos = powerPos()
        // clickMenuItem runs the activity's options-menu handler for the item, as a tap on it
        // would.
        shadowOf(pos).clickMenuItem(R.id.manual)
        val manual = next(pos, ManualActivity::class.java)
        // The calculator opens with a guide dialog, which is the latest dialog at this point; it
        // is closed before any key is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCloseManual).performClick()
        // The item name is set up front because saving needs both a name and a price, as the
        // division-by-zero test shows.
        manual.findViewById<EditText>(R.id.editTextTextPersonName).setText(itemName)
        return manual
    }

    /** Clicks the first row of the list whose view matches, once the list shows one. */
    fun clickRow(list: RecyclerView, match: (View) -> Boolean) {
        // Each poll lays the list out 1080 by 4000 and searches only its attached children, so a
        // row below that height is never matched. The click happens once, after the poll succeeds.
        var row: View? = null
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 4000)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(match)
            row != null
        }
        row!!.performClick()
    }

    /** The shown list (of the id) that has a row matching. */
    fun FragmentActivity.list(id: Int, match: (View) -> Boolean): RecyclerView {
        // One window can hold several RecyclerViews with the same id. This takes the first one
        // that is shown and, once laid out, has a row matching.
        var found: RecyclerView? = null
        waitUntil {
            // Each candidate is laid out before its children are checked, so a list that has not
            // been laid out yet counts as empty until a later poll.
            found = all(window.decorView).filterIsInstance<RecyclerView>().firstOrNull { rv ->
                rv.id == id && rv.isShown && rv.also { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)); it.layout(0, 0, 1080, 4000) }
                    .let { (0 until it.childCount).any { i -> match(it.getChildAt(i)) } }
            }
            found != null
        }
        return found!!
    }

    /**
     * Flattens the view tree depth first, the root first, so list can scan every descendant.
     */
    fun all(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Finding the fragment is not enough: its view is null until it has been created, so the wait
     * also requires a view.
     */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): DialogFragment {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view != null
        }
        return sheet!!
    }

    /**
     * Adds two of a catalogue item to the second seeded cart, then checks the new cart line in the
     * backend.
     */
    @Test
    fun ownerAddsACatalogueItemToANewCart() {
        val pos = powerPos()
        clickRow(pos.list(R.id.rewadListView) { texts(it).contains("Enduro 4T 20W-50 1L") }) { texts(it).contains("Enduro 4T 20W-50 1L") }
        val detail = next(pos, ItemDetailActivity::class.java)
        // The order dialog lists the carts loaded when it opens.
        waitUntil { detail.findViewById<TextView>(R.id.code).text == "8991234500011" && detail.viewModel.cartList.value != null }
        detail.findViewById<View>(R.id.btnAdd).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // button1 raises the quantity to 2, which is read from the dialog before a cart is chosen.
        dialog.findViewById<View>(R.id.button1).performClick()
        assertEquals("2", dialog.findViewById<TextView>(R.id.jumlah).text.toString())
        dialog.findViewById<View>(R.id.cart).performClick()
        // The sheet lists carts, and choosing "Keranjang 2" makes the dialog show it as the
        // target.
        clickRow(detail.sheet().requireView().findViewById(R.id.rv)) { texts(it).contains("Keranjang 2") }
        assertEquals("Keranjang 2", dialog.findViewById<TextView>(R.id.textName).text.toString())
        dialog.findViewById<View>(R.id.btnPesan).performClick()
        // Ordering finishes the detail screen. The backend then has two carts, and the second
        // one's first line is p-1 with requested 2.
        waitUntil { detail.isFinishing }
        val carts = backend.table("powerPosCarts")
        assertEquals(2, carts.size())
        val line = carts[1].asJsonObject.getAsJsonArray("details")[0].asJsonObject
        assertEquals("p-1", line.get("productId").asString)
        assertEquals(2, line.get("requested").asInt)
    }

    /**
     * Turning the screen while the cart sheet is open must not leave a broken sheet behind: on the
     * rebuilt screen the order dialog still opens the sheet and a cart can be picked.
     */
    @Test
    fun theCartSheetClosesWhenTheItemScreenTurnsAndANewOneStillPicksACart() {
        val pos = powerPos()
        clickRow(pos.list(R.id.rewadListView) { texts(it).contains("Enduro 4T 20W-50 1L") }) { texts(it).contains("Enduro 4T 20W-50 1L") }
        var detail = next(pos, ItemDetailActivity::class.java)
        waitUntil { detail.findViewById<TextView>(R.id.code).text == "8991234500011" && detail.viewModel.cartList.value != null }
        detail.findViewById<View>(R.id.btnAdd).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cart).performClick()
        // This waits until the sheet is on screen, so the turn happens with it open.
        detail.sheet()
        // The rebuilt activity replaces detail for the rest of the test; its item and carts load
        // again, so the same wait is repeated.
        detail = turnedWithSheet(detail)
        waitUntil { detail.findViewById<TextView>(R.id.code).text == "8991234500011" && detail.viewModel.cartList.value != null }
        detail.findViewById<View>(R.id.btnAdd).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.cart).performClick()
        clickRow(detail.sheet().requireView().findViewById(R.id.rv)) { texts(it).contains("Keranjang 2") }
        assertEquals("Keranjang 2", dialog.findViewById<TextView>(R.id.textName).text.toString())
    }

    /** The row of the list showing the text. */
    fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { texts(it).contains(text) }

    /**
     * Returns null once the cart is gone from the backend, which the checkout test asserts after
     * the purchase.
     */
    fun lines(cart: String) = backend.find("powerPosCarts", "id", cart)?.getAsJsonArray("details")

    /**
     * Raises one line, deletes the other, and checks the cart out for a known customer. The cart
     * is then removed, the purchase stored, and the stock lowered.
     */
    @Test
    fun ownerChangesACartAndChecksItOutForACustomer() {
        val pos = powerPos()
        shadowOf(pos).clickMenuItem(R.id.cart)
        val cart = next(pos, PosCartActivity::class.java)
        // One plus tap on the seeded line takes its requested count to 2 in the backend.
        cart.list(R.id.rv_cart_item) { texts(it).contains("Busi Iridium") }.row("Busi Iridium").findViewById<View>(R.id.plusButton).performClick()
        waitUntil { lines("pc-1")!![1].asJsonObject.get("requested").asInt == 2 }
        // The lookup waits until the list also shows "2", so the plus result is on screen before
        // the other line's delete is tapped.
        cart.list(R.id.rv_cart_item) { texts(it).containsAll(listOf("Busi Iridium", "2")) }.row("Enduro 4T 20W-50 1L").findViewById<View>(R.id.imgDel).performClick()
        // The delete is confirmed in a sheet with btnKeluar.
        cart.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { lines("pc-1")!!.size() == 1 }
        // With one line left the total is 160.000, the amount later stored as grandTotal.
        waitUntil { cart.findViewById<TextView>(R.id.tv_total_price).text.contains("160.000") }

        cart.findViewById<View>(R.id.btnBeli).performClick()
        // btnKeluar leads to the customer check, whereas btnBatal in the calculator test goes
        // straight to the purchase.
        cart.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        val check = next(cart, CheckCustomerActivity::class.java)
        check.findViewById<EditText>(R.id.textPhone).setText("081311112222")
        check.findViewById<View>(R.id.btnCheck).performClick()
        val customer = next(check, DetailPosCustomerActivity::class.java)
        waitUntil { customer.findViewById<EditText>(R.id.name).text.toString() == "Rina Wulandari" }
        customer.findViewById<View>(R.id.btnSimpan).performClick()
        val purchase = next(customer, PurchasePosActivity::class.java)
        waitUntil { purchase.findViewById<TextView>(R.id.status).text == purchase.getString(R.string.success) }

        val stored = backend.table("powerPosPurchases").last().asJsonObject
        assertEquals("Rina Wulandari", stored.get("customerName").asString)
        assertEquals(160000.0, stored.get("grandTotal").asDouble, 0.0)
        // The bought cart no longer exists, and product p-2's stock is down to 6.
        assertEquals(null, lines("pc-1"))
        assertEquals(6, backend.find("products", "id", "p-2").get("currentStock").asInt)
    }

    /** Works the screen the activity started for a result, then hands that result back. */
    fun <T : Activity> result(from: Activity, cls: Class<T>, use: (T) -> Unit) {
        // The screen is worked by use, and then its result code and intent are handed back to
        // from. The request intent passed back is a new Intent naming cls, not the intent that
        // started the screen.
        val screen = next(from, cls)
        use(screen)
        shadowOf(from).receiveResult(Intent(from, cls), shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The cart screen of the seeded cart, opened from the Power POS menu. */
    fun cart(): PosCartActivity {
        val pos = powerPos()
        shadowOf(pos).clickMenuItem(R.id.cart)
        // The cart is returned only once its list shows the seeded lines.
        return next(pos, PosCartActivity::class.java).also { it.list(R.id.rv_cart_item) { row -> texts(row).contains("Busi Iridium") } }
    }

    /** Scans a code with its volume label into the Enduro line of the seeded cart. */
    fun scanEnduro(code: String): ScanPertaminaDetailActivity {
        // Opens the scanner from the cart, picks the line and checks its counter, then supplies a
        // code through the barcode reader and a volume through OCR.
        val cart = cart()
        cart.findViewById<View>(R.id.btnScanner).performClick()
        val scan = next(cart, ScanPertaminaActivity::class.java)
        scan.list(R.id.rv_scan_buy_item) { texts(it).contains("Enduro 4T 20W-50 1L") }.row("Enduro 4T 20W-50 1L").findViewById<View>(R.id.img_scan).performClick()
        val detail = next(scan, ScanPertaminaDetailActivity::class.java)
        // The counter starts at 0/2, and one accepted code turns it into 1/2.
        waitUntil { detail.findViewById<TextView>(R.id.productCode).text == "0/2" }
        assertEquals(detail.getString(R.string.simpan), detail.findViewById<TextView>(R.id.button4).text.toString())
        detail.findViewById<View>(R.id.edit).performClick()
        // The code is passed straight to the BarcodeReader fragment's scan, then the OCR screen
        // reads "1 L", which is stored as volume 1.0.
        result(detail, ScanQrActivity::class.java) { (it.supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader).scan(code) }
        result(detail, OcrCaptureActivity::class.java) { it.read("1 L") }
        return detail
    }

    @Test
    fun ownerScansTheCodeOfAPertaminaProductInACart() {
        val detail = scanEnduro("8991234500011-2612-000245")
        waitUntil { detail.findViewById<TextView>(R.id.productCode).text == "1/2" }
        // The stored code keeps its identifier, the volume read by OCR, and a latitude.
        val code = lines("pc-1")!![0].asJsonObject.getAsJsonArray("scannedCodes")[0].asJsonObject
        assertEquals("8991234500011-2612-000245", code.get("identifier").asString)
        assertEquals(1.0, code.get("volume").asDouble, 0.0)
        assertEquals(-6.9175, code.get("lat").asDouble, 0.0)
    }

    /**
     * The keys 1, 2, 00, 0 make 12000, plus 2, 5, 00, 0 makes 25000, and equals gives 37000. One
     * plus tap in the cart doubles that to 74000.
     */
    @Test
    fun ownerSellsByTheCalculatorAndChecksOutWithoutACustomer() {
        val manual = calculator("Jasa ganti oli")
        for (key in listOf(R.id.btn1, R.id.btn2, R.id.btn00, R.id.btn0, R.id.btnPlus, R.id.btn2, R.id.btn5, R.id.btn00, R.id.btn0, R.id.btnEqual)) manual.findViewById<View>(key).performClick()
        assertEquals("37000", manual.findViewById<TextView>(R.id.txtInputCal).text.toString())
        manual.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { manual.findViewById<TextView>(R.id.txtInputCal).text.isEmpty() }
        // The cart button answers once the new cart is listed again.
        waitUntil { manual.findViewById<View>(R.id.btnCart).performClick(); shadowOf(manual).peekNextStartedActivity() != null }

        val cart = next(manual, CartManualActivity::class.java)
        // The line starts at quantity 1, so one plus tap makes 2 × 37000 = 74000.
        cart.list(R.id.rv_cart_item) { texts(it).contains("Jasa ganti oli") }.row("Jasa ganti oli").findViewById<View>(R.id.plusButton).performClick()
        waitUntil { cart.findViewById<TextView>(R.id.tv_total_price).text.contains("74.000") }
        cart.findViewById<View>(R.id.btnBeli).performClick()
        // btnBatal skips the customer and goes straight to the purchase.
        cart.sheet().requireView().findViewById<View>(R.id.btnBatal).performClick()
        val purchase = next(cart, PurchasePosActivity::class.java)
        waitUntil { purchase.findViewById<TextView>(R.id.status).text == purchase.getString(R.string.success) }
        val stored = backend.table("powerPosPurchases").last().asJsonObject
        // A calculator sale is stored with type "calculator".
        assertEquals("calculator", stored.get("type").asString)
        assertEquals(74000.0, stored.get("grandTotal").asDouble, 0.0)
    }

    /**
     * The item is priced 12000, its edit sheet is opened, and the cart is turned. The rebuilt cart
     * must still open the sheet, and a price of 15000 then replaces the total.
     */
    @Test
    fun theEditSheetClosesWhenTheCalculatorCartTurnsAndAnItemIsStillEdited() {
        val manual = calculator("Jasa ganti oli")
        for (key in listOf(R.id.btn1, R.id.btn2, R.id.btn00, R.id.btn0, R.id.btnEqual)) manual.findViewById<View>(key).performClick()
        manual.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { manual.findViewById<TextView>(R.id.txtInputCal).text.isEmpty() }
        waitUntil { manual.findViewById<View>(R.id.btnCart).performClick(); shadowOf(manual).peekNextStartedActivity() != null }
        var cart = next(manual, CartManualActivity::class.java)
        // img opens the edit sheet for the line.
        cart.list(R.id.rv_cart_item) { texts(it).contains("Jasa ganti oli") }.row("Jasa ganti oli").findViewById<View>(R.id.img).performClick()
        cart.sheet()
        cart = turnedWithSheet(cart)
        cart.list(R.id.rv_cart_item) { texts(it).contains("Jasa ganti oli") }.row("Jasa ganti oli").findViewById<View>(R.id.img).performClick()
        val sheet = cart.sheet().requireView()
        sheet.findViewById<EditText>(R.id.et_price).setText("15000")
        sheet.findViewById<View>(R.id.btnOk).performClick()
        // The quantity is 1, so the total becomes "15.000".
        waitUntil { cart.findViewById<TextView>(R.id.tv_total_price).text.contains("15.000") }
    }

    /** The detail of the purchase with the code, opened from the Power POS history. */
    fun purchase(code: String): HistoryPosDetailActivity {
        // Opens the history from the menu and clicks the row showing the code with a leading '#';
        // the detail is returned only once loaded.
        val pos = powerPos()
        shadowOf(pos).clickMenuItem(R.id.history)
        val history = next(pos, HistoryPosActivity::class.java)
        clickRow(history.list(R.id.rv_pos_history) { texts(it).contains("#$code") }) { texts(it).contains("#$code") }
        return next(history, HistoryPosDetailActivity::class.java).also { loaded(it) }
    }

    /** Waits for the purchase's detail: until it arrives the layout shows every action button. */
    fun loaded(detail: HistoryPosDetailActivity) = waitUntil { detail.findViewById<TextView>(R.id.grandTotal).text.isNotEmpty() }

    /**
     * Reads the purchase's currentProgress; the tests here expect "new", "paid" and "cancelled".
     */
    fun progress(id: String) = backend.find("powerPosPurchases", "id", id).get("currentProgress").asString

    /**
     * Filters the history by part of the code and opens the single match. It then pays 250000 in
     * cash against a 200000 total, expecting 50.000 in change and progress "paid".
     */
    @Test
    fun ownerFindsAPendingPurchaseByCodeAndPaysItInCash() {
        val pos = powerPos()
        shadowOf(pos).clickMenuItem(R.id.history)
        val history = next(pos, HistoryPosActivity::class.java)
        // This waits for the unfiltered first page before opening the filter, so the filtered list
        // replaces a loaded one.
        history.list(R.id.rv_pos_history) { texts(it).contains("#POS-20261214-0001") }
        history.findViewById<View>(R.id.filter).performClick()
        val filter = history.sheet().requireView()
        filter.findViewById<EditText>(R.id.et_search).setText("20261212")
        filter.findViewById<View>(R.id.btnOk).performClick()
        val list = history.list(R.id.rv_pos_history) { texts(it).contains("#POS-20261212-0001") }
        // An itemCount of 1 proves the filter left only the match, not merely that the match is
        // present.
        waitUntil { list.adapter!!.itemCount == 1 }
        clickRow(list) { texts(it).contains("#POS-20261212-0001") }

        val detail = next(history, HistoryPosDetailActivity::class.java)
        loaded(detail)
        waitUntil { detail.findViewById<View>(R.id.btnPay).isShown }
        detail.findViewById<View>(R.id.btnPay).performClick()
        // The method sheet uses its own tag. Pressing btnBayar without choosing QRIS opens the
        // cash dialog.
        detail.sheet("BottomPaymentMethod").requireView().findViewById<View>(R.id.btnBayar).performClick()
        val cash = ShadowDialog.getLatestDialog()
        cash.findViewById<EditText>(R.id.et_outlet_category).setText("250000")
        cash.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { detail.findViewById<View>(R.id.btnInvoice).isShown }
        // The dialog after paying shows the change: 250000 − 200000 = 50.000.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("50.000") })
        assertEquals("paid", progress("ppu-2"))
        assertEquals(250000.0, backend.find("powerPosPurchases", "id", "ppu-2").getAsJsonObject("purchasePayment").get("paidAmount").asDouble, 0.0)
    }

    /**
     * Choosing QRIS opens a screen that shows the 200000 amount and then a QR code bitmap.
     */
    @Test
    fun qrisPaymentShowsTheQrCodeOfTheAmount() {
        val detail = purchase("POS-20261212-0001")
        waitUntil { detail.findViewById<View>(R.id.btnPay).isShown }
        detail.findViewById<View>(R.id.btnPay).performClick()
        val methods = detail.sheet("BottomPaymentMethod").requireView()
        methods.findViewById<View>(R.id.rbQris).performClick()
        methods.findViewById<View>(R.id.btnBayar).performClick()
        val qris = next(detail, QrisActivity::class.java)
        assertEquals("Rp. 200.000", qris.findViewById<TextView>(R.id.tv_amount).text.toString())
        // The image is set after the amount, so this waits until it is a BitmapDrawable.
        waitUntil { qris.findViewById<ImageView>(R.id.idIVQrcode).drawable is BitmapDrawable }
    }

    /**
     * Confirming the cancel turns progress to "cancelled", updates the status label, and brings
     * p-1's stock back to 26.
     */
    @Test
    fun ownerCancelsAPendingPurchaseAndItsStockComesBack() {
        val detail = purchase("POS-20261212-0001")
        waitUntil { detail.findViewById<View>(R.id.btnCancel).isShown }
        detail.findViewById<View>(R.id.btnCancel).performClick()
        detail.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { progress("ppu-2") == "cancelled" }
        waitUntil { detail.findViewById<TextView>(R.id.tv_status).text == detail.getString(R.string.dibatalkan) }
        assertEquals(26, backend.find("products", "id", "p-1").get("currentStock").asInt)
    }

    @Test
    fun aPurchaseIsStillCancelledAfterItsScreenIsTurned() {
        val pos = powerPos()
        shadowOf(pos).clickMenuItem(R.id.history)
        val history = next(pos, HistoryPosActivity::class.java)
        clickRow(history.list(R.id.rv_pos_history) { texts(it).contains("#POS-20261212-0001") }) { texts(it).contains("#POS-20261212-0001") }
        waitUntil { shadowOf(history).peekNextStartedActivity() != null }
        // The detail is built from the intent history started, so its controller can recreate it
        // once loaded; nextStartedActivity takes the intent that peek only looked at.
        val screen = Robolectric.buildActivity(HistoryPosDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup()
        loaded(screen.get())
        val detail = screen.recreate().get()
        waitUntil { detail.findViewById<View>(R.id.btnCancel).isShown }
        detail.findViewById<View>(R.id.btnCancel).performClick()
        detail.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { progress("ppu-2") == "cancelled" }
    }

    /**
     * Clearing Printing.SENT first lets single() see only this test's print. The paid purchase
     * shows 10.000 IDR change, is saved as a JPEG named by its code, and is printed.
     */
    @Test
    fun ownerSavesAndPrintsThePaidInvoice() {
        Printing.SENT.clear()
        val detail = purchase("POS-20261210-0001")
        waitUntil { detail.findViewById<View>(R.id.btnInvoice).isShown }
        detail.findViewById<View>(R.id.btnInvoice).performClick()
        val invoice = next(detail, InvoiceActivity::class.java)
        waitUntil { invoice.findViewById<TextView>(R.id.tv_kembalian).text == "10.000 IDR" }
        assertTrue(texts(invoice.findViewById(R.id.code)).containsAll(listOf("#POS-20261210-0001", "Bengkel Maju Jaya", "Rina Wulandari", "140.000 IDR")))

        shadowOf(invoice).clickMenuItem(R.id.download)
        // A non-empty file under Downloads shows the image was written.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "POS-20261210-0001.jpg").length() > 0)

        shadowOf(invoice).clickMenuItem(R.id.print)
        invoice.sheet().requireView().findViewById<View>(R.id.select).performClick()
        // The printer scanning screen is answered with an empty result, after which exactly one
        // receipt has been sent.
        result(invoice, ScanningActivity::class.java) {}
        val receipt = Printing.SENT.single().lines()
        assertEquals("Bengkel Maju Jaya", receipt[0])
        // The change row is the label, 13 spaces, then the amount.
        assertTrue(receipt.contains("Kembalian" + " ".repeat(13) + "10.000 IDR"))
    }

    @Test
    fun sharingThePaidInvoiceSendsTheSavedImageAsAContentUri() {
        // As on a device, the public Downloads folder lies under the external storage, and the
        // file provider reads its roots from this test's storage, not from an earlier test's.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // FileProvider keeps its path strategies in the static sCache, so it is cleared here.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val detail = purchase("POS-20261210-0001")
        waitUntil { detail.findViewById<View>(R.id.btnInvoice).isShown }
        detail.findViewById<View>(R.id.btnInvoice).performClick()
        val invoice = next(detail, InvoiceActivity::class.java)
        waitUntil { invoice.findViewById<TextView>(R.id.tv_kembalian).text == "10.000 IDR" }
        shadowOf(invoice).clickMenuItem(R.id.share)
        // Sharing starts an ACTION_SEND whose EXTRA_STREAM is a content URI under the app's file
        // provider authority, named like the saved file.
        val share = shadowOf(invoice).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val image = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content", "com.fennora.loyaltyapp.fileprovider", "POS-20261210-0001.jpg"), listOf(image.scheme, image.authority, image.lastPathSegment))
    }

    /**
     * A partial name, submitted as a query, finds the product. Its detail shows the code and a
     * price with the ",-" suffix.
     */
    @Test
    fun searchFindsAProductByItsName() {
        val pos = powerPos()
        pos.findViewById<View>(R.id.textSearch).performClick()
        val search = next(pos, PowerPosSearchActivity::class.java)
        var query: SearchView? = null
        // The search action exists only after the toolbar menu is inflated, so the lookup is
        // repeated until it is found.
        waitUntil { query = search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search_action)?.actionView as SearchView?; query != null }
        query!!.setQuery("busi", true)
        clickRow(search.list(R.id.rewadListView) { texts(it).contains("Busi Iridium") }) { texts(it).contains("Busi Iridium") }
        val detail = next(search, ItemDetailActivity::class.java)
        waitUntil { detail.findViewById<TextView>(R.id.code).text == "HLM-001" }
        assertEquals("Rp. 80.000,-", detail.findViewById<TextView>(R.id.currentPrice).text.toString())
    }

    /**
     * The category screen shows one list per tab. The product screen's two filters read their
     * "all" labels, and a product row opens its detail.
     */
    @Test
    fun theCategoryAndProductScreensShowTheirLists() {
        val pos = powerPos()
        shadowOf(pos).clickMenuItem(R.id.category)
        val category = next(pos, CategoryActivity::class.java)
        category.list(R.id.rv_category_pertamina) { texts(it).contains("ENDURO") }
        category.findViewById<TabLayout>(R.id.tab_category).getTabAt(1)!!.select()
        category.list(R.id.rv_category_outlet) { texts(it).contains("MINUMAN") }
        shadowOf(category).clickMenuItem(R.id.item_pos_product)
        val products = next(category, ProductPosActivity::class.java)
        // The tappable texts of the two filter layouts must equal the "all categories" and "all
        // statuses" labels, in that order.
        assertEquals(listOf(R.string.semua_kategory, R.string.semua_status).map { products.getString(it) }, listOf(R.id.layoutCategoryPertamina, R.id.layoutStatusPertamina).flatMap { tappable(products.findViewById(it)) })
        // The list is found by its header labels, so the row matcher accepts any row and the first
        // one is clicked.
        clickRow(products.list(R.id.rv_product_pertamina) { texts(it).containsAll(listOf(R.string.nama_item, R.string.stok).map { products.getString(it) }) }) { true }
        next(products, DetailPertaminaActivity::class.java)
    }

    /**
     * "0812" is refused as an invalid number. An unknown valid number opens the add-customer
     * screen with the number filled in, and saving stores the customer and opens its detail.
     */
    @Test
    fun aNewCustomerIsRegisteredAtCheckoutAfterAMistypedNumber() {
        val cart = cart()
        cart.findViewById<View>(R.id.btnBeli).performClick()
        cart.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        val check = next(cart, CheckCustomerActivity::class.java)
        check.findViewById<EditText>(R.id.textPhone).setText("0812")
        check.findViewById<View>(R.id.btnCheck).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Nomor telepon tidak valid.") } == true }
        check.findViewById<EditText>(R.id.textPhone).setText("085677778888")
        check.findViewById<View>(R.id.btnCheck).performClick()
        val add = next(check, AddCustomerActivity::class.java)
        assertEquals("085677778888", add.findViewById<EditText>(R.id.phoneNumber).text.toString())
        add.findViewById<EditText>(R.id.name).setText("Dedi Kurniawan")
        add.findViewById<View>(R.id.btnSimpan).performClick()
        val customer = next(add, DetailPosCustomerActivity::class.java)
        waitUntil { customer.findViewById<EditText>(R.id.name).text.toString() == "Dedi Kurniawan" }
        assertEquals("085677778888", backend.table("powerPosCustomers").last().asJsonObject.get("phoneNumber").asString)
    }

    @Test
    fun aQuantityAboveTheProductsLimitIsRefused() {
        backend.find("powerPosCarts", "id", "pc-1").getAsJsonArray("details")[1].asJsonObject.addProperty("requested", 4)
        val cart = cart()
        // The list is awaited until it shows "4", so the seeded change is on screen before the
        // tap.
        cart.list(R.id.rv_cart_item) { texts(it).contains("4") }.row("Busi Iridium").findViewById<View>(R.id.plusButton).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Pembelian Busi Iridium maksimal 4." }
        assertEquals(4, lines("pc-1")!![1].asJsonObject.get("requested").asInt)
    }

    /**
     * 150000 in cash is below the 200000 total, so it is refused and the purchase stays "new".
     */
    @Test
    fun cashBelowTheTotalIsRefusedAndThePurchaseStaysPending() {
        val detail = purchase("POS-20261212-0001")
        waitUntil { detail.findViewById<View>(R.id.btnPay).isShown }
        detail.findViewById<View>(R.id.btnPay).performClick()
        detail.sheet("BottomPaymentMethod").requireView().findViewById<View>(R.id.btnBayar).performClick()
        val cash = ShadowDialog.getLatestDialog()
        cash.findViewById<EditText>(R.id.et_outlet_category).setText("150000")
        cash.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Jumlah bayar kurang dari total transaksi.") }
        assertEquals("new", progress("ppu-2"))
    }

    /**
     * This code was already scanned in the seed, so it is refused: the counter stays 0/2 and no
     * code is stored.
     */
    @Test
    fun aCodeScannedBeforeIsRefused() {
        val detail = scanEnduro("8991234500011-2612-000117")
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Kode 8991234500011-2612-000117 sudah pernah dipindai.") } == true }
        assertEquals("0/2", detail.findViewById<TextView>(R.id.productCode).text.toString())
        assertEquals(0, lines("pc-1")!![0].asJsonObject.getAsJsonArray("scannedCodes").size())
    }

    /**
     * A code that does not belong to the product is refused with a message naming both the code
     * and the product, and the counter stays 0/2.
     */
    @Test
    fun aCodeThatIsNotTheProductsIsRefused() {
        val detail = scanEnduro("BUKAN-KODE-PRODUK")
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Kode BUKAN-KODE-PRODUK bukan kode Enduro 4T 20W-50 1L.") } == true }
        assertEquals("0/2", detail.findViewById<TextView>(R.id.productCode).text.toString())
    }

    /**
     * The purchase screen posts the cart once. Rebuilding it after success must not post again, so
     * the table grows by exactly one.
     */
    @Test
    fun aPurchaseIsMadeOnceWhenItsScreenIsTurned() {
        session()
        val before = backend.table("powerPosPurchases").size()
        val screen = Robolectric.buildActivity(PurchasePosActivity::class.java, Intent(app, PurchasePosActivity::class.java).putExtra("cartId", "pc-1")).setup()
        waitUntil { screen.get().findViewById<TextView>(R.id.status).text == screen.get().getString(R.string.success) }
        val turned = screen.recreate().get()
        // Waiting 1500 here gives a second post, if one were made, time to reach the backend
        // before the count is checked.
        settle(1500)
        assertEquals(turned.getString(R.string.success), turned.findViewById<TextView>(R.id.status).text.toString())
        assertEquals(before + 1, backend.table("powerPosPurchases").size())
    }

    /**
     * 5 ÷ 0 shows "Error", and saving is refused with the blank name-or-price toast, so no line is
     * added.
     */
    @Test
    fun aDivisionByZeroIsNotSavedAsThePrice() {
        val manual = calculator("Jasa ganti oli")
        for (key in listOf(R.id.btn5, R.id.btnDivide, R.id.btn0, R.id.btnEqual)) manual.findViewById<View>(key).performClick()
        assertEquals("Error", manual.findViewById<TextView>(R.id.txtInputCal).text.toString())
        manual.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == manual.getString(R.string.itemname_price_blank) }
        // pc-1 may keep its seeded lines, but every other cart must still have none.
        assertTrue(backend.table("powerPosCarts").all { it.asJsonObject.getAsJsonArray("details").size() == 0 || it.asJsonObject.get("id").asString == "pc-1" })
    }
}
