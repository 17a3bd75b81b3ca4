/*
 * Tests the outlet's item screens, starting from the outlet hub. Each test opens an item list
 * through a tile of the hub's categoryR list and follows the screens that its clicks start. It
 * then checks what those screens show and what the backend's posItems or outletPertaminaItems rows
 * hold afterwards. The private items helper is the shared entry point, and every test here starts
 * through it.
 */
package com.fennora.loyaltyapp.itemsfinance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.ProfileOutletItemListActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addoutletitem.CreateOutletItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem.AddPertaminaItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.updatedeleteoutletitem.UpdateDeleteOutletItemActivity
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The outlet's own items and its Pertamina items, from the outlet screen. */
class OutletItemsTest : ItemsFinanceTestBase() {
    /**
     * Opens the hub in a stored session, taps the tile at the given position in its category list
     * and returns the item list that the tap starts. The base class's tile constants give the
     * positions.
     */
    private fun items(tile: Int): ProfileOutletItemListActivity {
        val hub = outletHub()
        clickRow(hub.findViewById(R.id.categoryR), tile)
        return next(hub, ProfileOutletItemListActivity::class.java)
    }

    @Test
    fun outletItemIsUpdatedAndRestocked() {
        val list = items(OUTLET_ITEMS)
        // Waiting for all four rows first keeps the click from landing before the list is filled.
        clickRow(list.list(R.id.recyclerView, 4), 0)
        val edit = next(list, UpdateDeleteOutletItemActivity::class.java)
        // Prices are shown with a dot as the thousands separator, so typing 47.500 is expected to
        // be saved as the number 47500.
        assertEquals("45.000", edit.findViewById<TextView>(R.id.textHarga).text.toString())
        edit.type(R.id.textHarga, "47.500")
        edit.click(R.id.buttonSave)
        // Saving finishes the screen, so this wait keeps the backend read from running before the
        // update lands.
        waitUntil { edit.isFinishing }
        assertEquals(47500, backend.find("posItems", "id", "pi-1").get("price").asInt)

        clickRow(list.list(R.id.recyclerView, 4), 1)
        val restock = next(list, UpdateDeleteOutletItemActivity::class.java)
        restock.click(R.id.layoutJumlahStock)
        // The stock tile opens a bottom sheet, and the 6 typed into textAddStock adds to the stock
        // rather than replacing it, giving the stored total of 14.
        restock.sheet().apply { type(R.id.textAddStock, "6") }.click(R.id.finishButton)
        val result = next(restock, ResultStatusActivity::class.java)
        assertEquals(true, texts(result.window.decorView).isNotEmpty())
        assertEquals(14, backend.find("posItems", "id", "pi-2").get("totalStock").asInt)
    }

    @Test
    fun newOutletItemIsCreatedWithItsPhoto() {
        // The upload step reads a started picker activity, so the storage permissions are granted
        // first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = items(OUTLET_ITEMS)
        list.click(R.id.fabCreateItem)
        val create = next(list, CreateOutletItemActivity::class.java)
        create.click(R.id.layoutCategory)
        // Picking row 0 of the category sheet is what the categoryId assert of pic-1 checks.
        clickRow(create.sheet().findViewById(R.id.rv), 0)
        create.type(R.id.textNama, "Oli Gardan 120ml")
        create.type(R.id.textHarga, "18.000")
        create.type(R.id.textDeskripsi, "Oli gardan motor matic.")
        create.click(R.id.buttonUpload)
        val pick = shadowOf(create).nextStartedActivityForResult
        // A drawable of the app itself serves as the picked photo, reached through an
        // android.resource URI, so no file is needed.
        val photo = Uri.parse("android.resource://" + app.packageName + "/" + R.drawable.ic_pertamina_item)
        // The picker's result is delivered by hand to the request that the upload button started.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        create.click(R.id.buttonSave)
        next(create, ResultStatusActivity::class.java)
        val item = backend.find("posItems", "name", "Oli Gardan 120ml")
        assertEquals(18000, item.get("price").asInt)
        assertEquals("pic-1", item.get("categoryId").asString)
        // The image name is checked against the new row's id, so the photo is expected to be
        // stored under that id.
        assertTrue(item.get("imageUrl").asString.endsWith(item.get("id").asString + ".jpg"))
    }

    @Test
    fun theCategorySheetClosesWhenTheNewItemFormTurnsAndACategoryIsPickedAfter() {
        val list = items(OUTLET_ITEMS)
        list.click(R.id.fabCreateItem)
        var create = next(list, CreateOutletItemActivity::class.java)
        create.click(R.id.layoutCategory)
        create.sheet()
        // The turned screen comes back as a new instance, so later steps go to create as
        // reassigned and the sheet must open and work again on it.
        create = turnedWithSheet(create)
        create.click(R.id.layoutCategory)
        clickRow(create.sheet().findViewById(R.id.rv), 0)
        assertEquals("Suku Cadang", create.findViewById<TextView>(R.id.textCategory).text.toString())
    }

    @Test
    fun zeroStockIsRefused() {
        val list = items(OUTLET_ITEMS)
        clickRow(list.list(R.id.recyclerView, 4), 0)
        val edit = next(list, UpdateDeleteOutletItemActivity::class.java)
        edit.click(R.id.layoutJumlahStock)
        // Finishing the sheet with nothing typed asks for zero, which is refused with the message
        // below and leaves pi-1's stock at 12.
        edit.sheet().click(R.id.finishButton)
        val result = next(edit, ResultStatusActivity::class.java)
        assertEquals("Jumlah stok harus lebih dari 0.", result.findViewById<TextView>(R.id.textMessage).text.toString())
        assertEquals(12, backend.find("posItems", "id", "pi-1").get("totalStock").asInt)
    }

    @Test
    fun pertaminaItemsAreAddedFromTheMasterAndChangeStatus() {
        val list = items(PERTAMINA_ITEMS)
        // This list starts with two rows, so the later count of three in the table is a change of
        // exactly one.
        list.list(R.id.recyclerView, 2)
        list.click(R.id.fabCreateItem)
        val add = next(list, AddPertaminaItemActivity::class.java)
        // Only the check box of row 1 of the two master rows is ticked, so the confirm sheet lists
        // that one name alone.
        clickRow(add.list(R.id.recyclerView, 2), 1, R.id.checkBoxItem)
        add.click(R.id.buttonSave)
        val confirm = add.sheet()
        assertEquals(listOf("Mesran Super 20W-50 1L"), texts(confirm.findViewById(R.id.recyclerView)))
        confirm.click(R.id.buttonSave)
        waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(3, backend.table("outletPertaminaItems").size())

        clickRow(list.list(R.id.recyclerView, 2), 0)
        // Tapping row 0 opens a status sheet, and its row 2 sets opi-1 to outOfOrder; the backend
        // value is polled because it changes after the click.
        clickRow(list.sheet().findViewById(R.id.rv), 2)
        waitUntil { backend.find("outletPertaminaItems", "id", "opi-1").get("status").asString == "outOfOrder" }
    }

    @Test
    fun aStatusChangedWithTwoPagesLoadedShowsOnItsRowWithoutRepeatingRows() {
        // Nine copies of opi-2 under new ids make eleven rows, one more than the ten the first
        // page shows, so a second page has to load.
        repeat(9) { i -> backend.table("outletPertaminaItems").add(backend.find("outletPertaminaItems", "id", "opi-2").deepCopy().apply { addProperty("id", "opi-more-$i") }) }
        val list = items(PERTAMINA_ITEMS)
        val rv = list.list(R.id.recyclerView, 10)
        // The list is laid out 1500 px high instead of layOut's 6000, so the rows overflow and
        // scrolling to the end asks for the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1500)
        rv.scrollBy(0, 100000)
        // The adapter holds all eleven rows only once the second page is in.
        waitUntil { list.adapter.items.size == 11 }
        rv.scrollToPosition(0)
        clickRow(rv, 0)
        clickRow(list.sheet().findViewById(R.id.rv), 2)
        // The first row must show the new status and the ids must stay unique, so the change has
        // to replace its row rather than add a copy.
        waitUntil { list.adapter.items.firstOrNull()?.status == "outOfOrder" }
        assertEquals(list.adapter.items.size, list.adapter.items.distinctBy { it.id }.size)
    }

    @Test
    fun outletItemStatusIsChangedFromItsMenu() {
        val list = items(OUTLET_ITEMS)
        clickRow(list.list(R.id.recyclerView, 4), 3)
        val edit = next(list, UpdateDeleteOutletItemActivity::class.java)
        // The menu item is fired directly with RoboMenuItem, and row 1 of the sheet it opens is
        // expected to set the status to inactive.
        edit.onOptionsItemSelected(RoboMenuItem(R.id.edit))
        clickRow(edit.sheet().findViewById(R.id.rv), 1)
        next(edit, ResultStatusActivity::class.java)
        assertEquals("inactive", backend.find("posItems", "id", "pi-4").get("status").asString)
    }

    @Test
    fun anElevenDigitStockAmountIsRefusedWithoutACrash() {
        val list = items(OUTLET_ITEMS)
        clickRow(list.list(R.id.recyclerView, 4), 0)
        val edit = next(list, UpdateDeleteOutletItemActivity::class.java)
        edit.click(R.id.layoutJumlahStock)
        // 12345678901 has eleven digits and is above Int's maximum of 2147483647; the test needs
        // the app to stay up and pi-1's stock to stay at 12.
        edit.sheet().apply { type(R.id.textAddStock, "12345678901") }.click(R.id.finishButton)
        // There is no screen change to wait for here, so settle is called before the backend is
        // read.
        settle()
        assertEquals(12, backend.find("posItems", "id", "pi-1").get("totalStock").asInt)
    }
}
