/*
 * Walks the distributor ordering flow through its real screens. It picks items from a catalogue
 * tab and from favourites, changes the cart, applies a voucher and power cash, and places the
 * order. It then checks the totals shown and what the backend stored. Other tests start from a
 * cart filled directly through Cart. They check that summary sheets survive a screen turn, that an
 * unreachable server is reported, and that a reloaded in-memory cart does not bring back a reset
 * voucher.
 */
package com.fennora.loyaltyapp.commerce

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel
import com.fennora.loyaltyapp.ui.ordermodule.favorite.FavoriteActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import com.fennora.loyaltyapp.ui.ordermodule.order.ui.main.PlaceholderFragment
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity
import com.fennora.loyaltyapp.ui.ordermodule.orderdetail.OrderDetailActivity
import com.fennora.loyaltyapp.ui.ordermodule.orderpurchase.PurchaseActivity
import com.fennora.loyaltyapp.ui.ordermodule.orderselect.OrderSelectActivity
import com.fennora.loyaltyapp.ui.ordermodule.ordervoucher.OrderVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ordering from the distributor, from the start screen through the screens a user taps. */
class OrderingTest : CommerceTest() {
    /** Opens the item's detail and puts the quantity in the cart through the quantity dialog. */
    private fun addToCart(from: Activity, quantity: Int): OrderDetailActivity {
        // Waits until the detail has loaded, shown by maxAdd being set or the code text being
        // filled, before tapping add. The quantity dialog is then the latest dialog.
        val detail = next(from, OrderDetailActivity::class.java)
        waitUntil { detail.maxAdd != null || detail.findViewById<TextView>(R.id.code).text.isNotEmpty() }
        detail.click(R.id.btnAdd)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.jumlah).setText(quantity.toString())
        dialog.findViewById<android.view.View>(R.id.btnPesan).performClick()
        return detail
    }

    /** A signed-in owner whose cart holds a carton of matic oil, as the catalogue leaves it. */
    private fun cartWithACarton() {
        session()
        // Adds 24 bottles at 48000 each, a subtotal of 1,152,000.
        Cart.addInstance(app, ItemModel.Data("i-1", "PT Pelumas Nusantara", "Oli Motor", "Botol", null, "Oli Motor Matic 10W-30 0,8 L", null, "Botol 0,8 L", 48000), 24)
    }

    @Test
    fun aCartHeldInMemoryThatReloadsAfterTheVoucherIsResetDoesNotSaveTheVoucherBack() {
        cartWithACarton()
        Cart.addPromo(app, VoucherModel.Data("v-1", "unlimited", "percent", 5, 500000, 0, 100000, "Hemat 5% Belanja Grosir", "Diskon 5%", 100, "HEMAT5", true))
        // held is loaded while the voucher is still set. Resetting the voucher, then reloading and
        // saving held, must not write the voucher back.
        val held = Cart.newInstance(app)
        Cart.resetVoucher(app)
        held.loadFromPref()
        held.save()
        assertNull(Cart.newInstance(app).voucher)
    }

    @Test
    fun theCartSummarySheetClosesWhenTheScreenTurnsAndTheCartStillSimulates() {
        cartWithACarton()
        // Builds the cart screen on its own, holding the carton from cartWithACarton.
        var cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        cart.click(R.id.button4)
        cart.sheet()
        // Turns the screen while the summary sheet is open; the sheet opened again must still get
        // a simulated total.
        cart = turnedWithSheet(cart)
        cart.click(R.id.button4)
        val summary = cart.sheet().requireView()
        waitUntil { summary.own(R.id.grandTotal).isNotEmpty() }
        // 1,152,000 less a 57,600 discount (5 percent) gives 1,094,400.
        assertEquals("1.094.400 IDR", summary.own(R.id.grandTotal))
    }

    @Test
    fun theOrderSelectSummarySheetClosesWhenTheScreenTurnsAndOpensAgain() {
        cartWithACarton()
        var select = Robolectric.buildActivity(OrderSelectActivity::class.java).setup().get()
        waitUntil { select.findViewById<android.view.View>(R.id.mainL).isShown }
        // layoutRingkasan opens the summary sheet. After the turn, the screen must reload its
        // total before the sheet opens again.
        select.click(R.id.layoutRingkasan)
        select.sheet()
        select = turnedWithSheet(select)
        waitUntil { select.findViewById<TextView>(R.id.textTotal).text == "Rp. 1.094.400,-" }
        select.click(R.id.layoutRingkasan)
        assertEquals("1.094.400 IDR", select.sheet().requireView().own(R.id.grandTotal))
    }

    @Test
    fun theOrderSelectScreenSaysSoWhenTheServerCannotBeReached() {
        cartWithACarton()
        // With the network cut, the select screen puts the server_error text in textNotFound.
        cutNetwork()
        val select = Robolectric.buildActivity(OrderSelectActivity::class.java).setup().get()
        waitUntil { select.findViewById<TextView>(R.id.textNotFound).text == app.getString(R.string.server_error) }
    }

    @Test
    fun anEmptyQuantityAddsNothingAndKeepsTheDialog() {
        val order = next(homeTile(0), OrderActivity::class.java)
        val pager = order.findViewById<ViewPager>(R.id.view_pager)
        // The catalogue has four tabs, and tab 2 holds three items.
        waitUntil { pager.adapter?.count == 4 }
        pager.currentItem = 2
        // instantiateItem hands back the fragment already made for that page, so the test can
        // reach its list.
        val tab = pager.adapter!!.instantiateItem(pager, 2) as PlaceholderFragment
        waitUntil { tab.adapter.itemCount == 3 }
        clickRow(tab.rewadListView, 0)
        val detail = next(order, OrderDetailActivity::class.java)
        waitUntil { detail.maxAdd != null }
        detail.click(R.id.btnAdd)
        val dialog = ShadowDialog.getLatestDialog()
        // An empty quantity must leave the cart empty and keep both the dialog and the detail
        // open.
        dialog.findViewById<EditText>(R.id.jumlah).setText("")
        dialog.findViewById<android.view.View>(R.id.btnPesan).performClick()
        assertTrue(Cart.newInstance(app).list.isEmpty())
        assertTrue(dialog.isShowing)
        assertFalse(detail.isFinishing)
    }

    @Test
    fun ordersFromTheCatalogueWithVoucherAndPowerCash() {
        val main = homeTile(0)
        val order = next(main, OrderActivity::class.java)
        val pager = order.findViewById<ViewPager>(R.id.view_pager)
        waitUntil { pager.adapter?.count == 4 }
        assertEquals("Oli Mobil", pager.adapter!!.getPageTitle(2))
        pager.currentItem = 2
        val tab = pager.adapter!!.instantiateItem(pager, 2) as PlaceholderFragment
        waitUntil { tab.adapter.itemCount == 3 }
        clickRow(tab.rewadListView, 0)
        val detail = addToCart(order, 2)
        // maxAdd for this item is 8, and a successful add closes the detail.
        assertEquals(8, detail.maxAdd)
        assertTrue(detail.isFinishing)

        order.menu(R.id.star)
        val favorites = next(order, FavoriteActivity::class.java)
        clickRow(favorites.findViewById(R.id.rewadListView), 0)
        addToCart(favorites, 24)
        // Cart lines keep the order they were added in: i-4 from the catalogue, then i-1 from
        // favourites.
        assertEquals(listOf("i-4" to 2, "i-1" to 24), Cart.newInstance(app).list.map { it.item.id to it.jumlah })

        order.menu(R.id.ic_group)
        // The cart screen is built from the intent the order screen started. Keeping its
        // controller lets the test pause and resume it later.
        val cartIntent = shadowOf(order).nextStartedActivity
        val cartScreen = Robolectric.buildActivity(CartActivity::class.java, cartIntent).setup()
        val cart = cartScreen.get()
        val lines = cart.findViewById<RecyclerView>(R.id.listView)
        // plusButton raises the first line from 2 to 3. imgDel then asks for confirmation in a
        // sheet before removing it.
        clickRow(lines, 0, R.id.plusButton)
        assertEquals(3, Cart.newInstance(app).list[0].jumlah)
        clickRow(lines, 0, R.id.imgDel)
        cart.sheet().requireView().findViewById<android.view.View>(R.id.btnKeluar).performClick()
        assertEquals(listOf("i-1"), Cart.newInstance(app).list.map { it.item.id })

        cart.click(R.id.promo)
        val vouchers = next(cart, OrderVoucherActivity::class.java)
        clickRow(vouchers.findViewById(R.id.rewadListView), 0)
        // Choosing the first voucher and confirming closes the voucher list. The cart shows the
        // voucher only after pause and resume make it reload.
        vouchers.click(R.id.button4)
        assertTrue(vouchers.isFinishing)
        cartScreen.pause().resume()
        assertEquals("Hemat 5% Belanja Grosir", cart.findViewById<TextView>(R.id.textName).text.toString())

        cart.click(R.id.button4)
        var summary = cart.sheet().requireView()
        waitUntil { summary.own(R.id.grandTotal).isNotEmpty() }
        // 24 × 48,000 = 1,152,000, and the 5 percent discount of 57,600 leaves 1,094,400. The 5
        // percent voucher takes 54,720 of that, giving 1,039,680.
        assertEquals(listOf("1.152.000", "-57.600", "-54.720", "1.039.680 IDR"), listOf(R.id.subtotal, R.id.diskon, R.id.voucher, R.id.grandTotal).map { summary.own(it) })
        summary.findViewById<CompoundButton>(R.id.switch2).isChecked = true
        // Turning on power cash replaces the sheet, so the wait needs a different view with the
        // power cash row shown. Taking 75,000 off brings the total to 964,680.
        waitUntil { cart.sheet().requireView().let { it != summary && it.findViewById<TextView>(R.id.powerCash).isShown } }
        summary = cart.sheet().requireView()
        assertEquals("-75.000", summary.own(R.id.powerCash))
        assertEquals("964.680 IDR", summary.own(R.id.grandTotal))
        summary.findViewById<android.view.View>(R.id.btnSimpan).performClick()

        val checkout = next(cart, PurchaseActivity::class.java)
        waitUntil { checkout.findViewById<TextView>(R.id.status).text == checkout.getString(R.string.success) }
        // The newest backend purchase is the one just placed: status "new", with the total and
        // power cash as shown. The outlet's power cash is spent down to 0, the voucher's quota is
        // down to 99 and the cart is empty.
        val placed = backend.table("purchases").last().asJsonObject
        assertEquals("new", placed.get("purchaseStatus").asString)
        assertEquals(964680, placed.get("grandTotal").asInt)
        assertEquals(75000, placed.get("usedPowerCash").asInt)
        assertEquals(0, backend.find("outlets", "outletId", "o-1").get("powerCash").asInt)
        assertEquals(99, backend.find("vouchers", "id", "v-1").get("quota").asInt)
        assertTrue(Cart.newInstance(app).list.isEmpty())
        assertTrue(checkout.findViewById<TextView>(R.id.message).text.contains(placed.get("code").asString))

        checkout.click(R.id.button)
        // The success screen's button opens the history, whose top row is the new order.
        val history = next(checkout, RiwayatActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rewadListView)
        assertTrue(texts(row(rows, 0)).contains("#" + placed.get("code").asString))
    }
}
