/*
 * Drives the outlet screens of the profile tab under Robolectric. outletHub opens the outlet hub
 * from the profile tab, tile taps one of its categories, and list waits for a RecyclerView to hold
 * an exact number of rows. Most tests move through screens with next(...) and check shown text
 * together with backend records. Rejection and binding tests build a single form after session().
 * Paging tests add rows to backend tables before any screen opens, so a second page exists to
 * load.
 */
package com.fennora.loyaltyapp.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.operational.OperationalActivity
import com.fennora.loyaltyapp.ui.profilemodule.operationalform.FormActivity
import com.fennora.loyaltyapp.ui.profilemodule.operationalform.HariAdapterNew
import com.fennora.loyaltyapp.ui.profilemodule.powercashhistory.RiwayatActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.ProfileOutletActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.EditOutletActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact.AddPhoneNumberForm.FormAddPhoneNumberActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm.FormAddOutletImageActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm.PetunjukOutletImageActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletquota.ProfileOutletQuotaListActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory.ProfileOutletQuotaListHistoryActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser.ProfileOutletUserAdapter
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser.ProfileOutletUserListActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.ProfilePosItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.editpositem.EditPosItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.PosItemPertaminaActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.addform.AddFormItemPertaminaActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem.HistoryAddStockActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The outlet jobs of the profile tab, from the start screen through the screens a user taps. */
class ProfileOutletTest : ProfileTestBase() {
    /**
     * The points text turning non-empty marks the outlet data as loaded, before any tile is
     * tapped.
     */
    private fun outletHub(): ProfileOutletActivity {
        val main = profileTab()
        main.click(R.id.itemEditOutlet)
        val hub = next(main, ProfileOutletActivity::class.java)
        waitUntil { hub.findViewById<TextView>(R.id.textPoint).text.isNotEmpty() }
        return hub
    }

    /** Taps a tile of the hub: 0 hours, 1 users, 2 quota, 3 POS items, 4 edit outlet. */
    private fun tile(hub: ProfileOutletActivity, position: Int) = clickRow(hub.findViewById(R.id.categoryR), position)

    /**
     * Returns only once the adapter count equals size exactly, so a list with more rows keeps the
     * wait going.
     */
    private fun list(activity: android.app.Activity, id: Int, size: Int): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(id)
        waitUntil { rv.adapter?.itemCount == size }
        return rv
    }

    @Test
    fun outletHubShowsPhotosContactsAndDetails() {
        val hub = outletHub()
        // Points are shown with a dot between thousands, so 1500 appears as "1.500 Poin".
        assertEquals("1.500 Poin", hub.findViewById<TextView>(R.id.textPoint).text.toString())
        assertEquals("Bengkel Maju Jaya", hub.findViewById<TextView>(R.id.textNamaOutlet).text.toString())
        assertTrue(shown(hub.findViewById(R.id.promoView)).contains("Jl. Merdeka No. 10, Bandung"))
        assertTrue(shown(hub.findViewById(R.id.contactView)).contains("081311112222"))
        // The outlet starts with one photo, and addPhoto raises the stored count to 2.
        assertEquals(1, hub.findViewById<RecyclerView>(R.id.rv_image).adapter!!.itemCount)
    }

    @Test
    fun operatingHoursAreEditedPerDayAndSetForNewDays() {
        val hub = outletHub()
        tile(hub, 0)
        val hours = next(hub, OperationalActivity::class.java)
        // Three day rows are listed. Row 0 is the record "op-1".
        clickRow(list(hours, R.id.rewadListView, 3), 0)
        val edit = next(hours, FormActivity::class.java)
        edit.type(R.id.openFrom, "07:30")
        edit.click(R.id.editBtn)
        waitUntil { edit.isFinishing }
        // The typed "07:30" is stored with seconds as "07:30:00".
        assertEquals("07:30:00", backend.find("operationalTimes", "id", "op-1").get("openFrom").asString)

        hours.click(R.id.floatingActionButton)
        val add = next(hours, FormActivity::class.java)
        // Day row 4 is Friday, which the record found by day shows. In the rejection test, row 5
        // is Saturday.
        clickRow(add.findViewById(R.id.rv_hari), 4)
        for ((id, time) in listOf(R.id.openFrom to "08:00", R.id.openUntil to "16:00", R.id.breakFrom to "12:00", R.id.breakUntil to "13:00")) add.type(id, time)
        add.click(R.id.editBtn)
        waitUntil { add.isFinishing }
        val friday = backend.find("operationalTimes", "day", "friday")
        // A newly added day is stored with status "active".
        assertEquals(listOf("16:00:00", "active"), listOf(friday.get("openUntil").asString, friday.get("status").asString))
    }

    @Test
    fun operatingHoursRejectClosingBeforeOpening() {
        session()
        val add = Robolectric.buildActivity(FormActivity::class.java).setup().get()
        clickRow(add.findViewById(R.id.rv_hari), 5)
        for ((id, time) in listOf(R.id.openFrom to "17:00", R.id.openUntil to "08:00", R.id.breakFrom to "12:00", R.id.breakUntil to "13:00")) add.type(id, time)
        add.click(R.id.editBtn)
        // The closing-before-opening error arrives in a dialog, and no Saturday record is stored.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).contains("Jam tutup harus setelah jam buka.") } == true }
        assertEquals(null, backend.find("operationalTimes", "day", "saturday"))
    }

    @Test
    fun aCheckedDayRowReboundToAnUncheckedDayTakesItsColours() {
        session()
        val add = Robolectric.buildActivity(FormActivity::class.java).setup().get()
        val rv = add.findViewById<RecyclerView>(R.id.rv_hari)
        clickRow(rv, 4)
        val adapter = rv.adapter as HariAdapterNew
        val holder = rv.findViewHolderForAdapterPosition(4) as HariAdapterNew.ViewHolder
        fun colours() = listOf(holder.textDesc.currentTextColor, holder.cardHari.cardBackgroundColor.defaultColor)
        fun of(text: Int, card: Int) = listOf(add.getColor(text), add.getColor(card))
        // Binding the checked holder at 4 to unchecked day 5 must switch it to the unchecked
        // colours. Binding it back to 4 must restore the checked ones.
        adapter.onBindViewHolder(holder, 5)
        assertEquals(of(R.color.mid300, R.color.light300), colours())
        adapter.onBindViewHolder(holder, 4)
        assertEquals(of(R.color.blue400, R.color.blue100), colours())
    }

    @Test
    fun outletUsersAreListedWithTheirPoints() {
        val hub = outletHub()
        tile(hub, 1)
        val users = next(hub, ProfileOutletUserListActivity::class.java)
        val rv = list(users, R.id.rewadListView, 2)
        clickRow(rv, 1)
        // Each user row shows the name with the role in parentheses, followed by the phone number.
        assertTrue(texts(rv).containsAll(listOf("Andi Mekanik ( mechanic )", MECHANIC_PHONE)))
        assertTrue(texts(rv).containsAll(listOf(R.string.poin_saat_ini, R.string.total_poin, R.string.reward_redeemed_points).map { users.getString(it) }))
    }

    @Test
    fun productQuotaAndItsHistory() {
        val hub = outletHub()
        tile(hub, 2)
        val quota = next(hub, ProfileOutletQuotaListActivity::class.java)
        // The filter control offers exactly one label, the filter string.
        assertEquals(listOf(quota.getString(R.string.filter)), tappable(quota.findViewById(R.id.filter)))
        val rv = list(quota, R.id.rewadListView, 2)
        clickRow(rv, 0)
        assertTrue(texts(rv).contains("Fastron Techno 10W-40"))
        // Passing a RoboMenuItem with R.id.history stands for tapping the history menu item.
        quota.onOptionsItemSelected(RoboMenuItem(R.id.history))
        val history = next(quota, ProfileOutletQuotaListHistoryActivity::class.java)
        // The history screen offers the filter label first, then the sort label.
        assertEquals(listOf(R.string.filter, R.string.urutkan).map { history.getString(it) }, listOf(R.id.filter_history, R.id.sort_history).flatMap { tappable(history.findViewById(it)) })
        clickRow(list(history, R.id.rv_quota_history, 2), 0)
        assertTrue(texts(history.findViewById(R.id.rv_quota_history)).contains("Enduro 4T 20W-50"))
    }

    @Test
    fun powerCashHistoryOpensFromThePointCard() {
        val hub = outletHub()
        hub.click(R.id.cardpoint)
        val history = next(hub, RiwayatActivity::class.java)
        assertEquals(listOf(R.string.filter, R.string.urutkan).map { history.getString(it) }, listOf(R.id.filter, R.id.sort).flatMap { tappable(history.findViewById(it)) })
        val rv = list(history, R.id.rewadListView, 3)
        clickRow(rv, 0)
        assertTrue(texts(rv).contains("1.500 Poin (Rp. 75.000)"))
    }

    /** Edit outlet → Outlet photos → + → pick a photo → Save; answers the edit screen. */
    private fun addPhoto(hub: ProfileOutletActivity): EditOutletActivity {
        tile(hub, 4)
        val edit = next(hub, EditOutletActivity::class.java)
        waitUntil { edit.findViewById<View>(R.id.floatingActionButtonEditImage) != null }
        edit.click(R.id.floatingActionButtonEditImage)
        val guide = next(edit, PetunjukOutletImageActivity::class.java)
        // The guide screen's btnKeluar leads on to the photo form.
        guide.click(R.id.btnKeluar)
        val form = next(guide, FormAddOutletImageActivity::class.java)
        form.click(R.id.card_add_outlet_image)
        pickPhoto(form)
        form.click(R.id.editBtnOutletImage)
        // The form closes once the photo is saved. The edit screen opened earlier is returned for
        // the next steps.
        waitUntil { form.isFinishing }
        return edit
    }

    @Test
    fun editOutletAddsAPhotoAndAContactAndRemovesAContact() {
        val hub = outletHub()
        val edit = addPhoto(hub)
        val outlet = backend.find("outlets", "outletId", "o-1")
        assertEquals(2, outlet.getAsJsonArray("outletImages").size())

        // Page 1 of the pager is the contacts tab. settle lets it bind before its list is read.
        edit.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        settle()
        val contacts = list(edit, R.id.rv_contact, 2)
        clickRow(contacts, 1)
        contacts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnRemove).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog's positive button drops the outlet's stored contacts from 2 to 1.
        waitUntil { outlet.getAsJsonArray("contactPersons").size() == 1 }

        edit.click(R.id.floatingActionButtonAddPhone)
        val add = next(edit, FormAddPhoneNumberActivity::class.java)
        add.type(R.id.phoneNumber, "0227654321")
        add.click(R.id.btnAddPhone)
        // "0227654321" is rejected with the field error, while "081355556666" is accepted and
        // brings the contact count back to 2.
        waitUntil { add.findViewById<TextInputLayout>(R.id.phoneNumberField).error == "Nomor kontak tidak valid." }
        add.type(R.id.phoneNumber, "081355556666")
        add.click(R.id.btnAddPhone)
        waitUntil { outlet.getAsJsonArray("contactPersons").size() == 2 }
    }

    @Test
    fun anAddedOutletPhotoShowsInThePhotosTab() {
        val hub = outletHub()
        addPhoto(hub)
        tile(hub, 4)
        // Opening the edit screen again after addPhoto must list 2 photos, with the new one at
        // position 1.
        val photos = list(next(hub, EditOutletActivity::class.java), R.id.rv_image, 2)
        shown(photos)
        val image = photos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.img_edit_outlet_image)
        // Waits until the new photo's view shows magenta at its centre.
        waitUntil { centreColour(image) == Color.MAGENTA }
    }

    @Test
    fun theEditOutletTabsWithPhotosAndNumbersSayNothingIsMissing() {
        val hub = outletHub()
        tile(hub, 4)
        val edit = next(hub, EditOutletActivity::class.java)
        // Both tabs' lists are filled first, and then no "not found" text may appear anywhere in
        // the window.
        list(edit, R.id.rv_image, 1)
        list(edit, R.id.rv_contact, 2)
        assertFalse(texts(edit.window.decorView).contains(edit.getString(R.string.data_tidak_ditemukan)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAddContactButtonShowsItsIcon() {
        val hub = outletHub()
        tile(hub, 4)
        val edit = next(hub, EditOutletActivity::class.java)
        val add = edit.findViewById<View>(R.id.floatingActionButtonAddPhone)
        waitUntil { add.width > 0 }
        val bitmap = Bitmap.createBitmap(add.width, add.height, Bitmap.Config.ARGB_8888)
        add.draw(Canvas(bitmap))
        // For a 56-pixel button the centre is (28, 28) and the second sample is (28, 44). A fully
        // opaque centre that differs from that lower pixel shows an icon is drawn there.
        val centre = bitmap.getPixel(add.width / 2, add.height / 2)
        assertEquals(255, Color.alpha(centre))
        assertNotEquals(bitmap.getPixel(add.width / 2, add.height * 4 / 5), centre)
    }

    @Test
    fun posItemIsEditedRestockedAndDeleted() {
        val hub = outletHub()
        tile(hub, 3)
        val items = next(hub, ProfilePosItemActivity::class.java)
        clickRow(list(items, R.id.recyclerView, 2), 1)
        val edit = next(items, EditPosItemActivity::class.java)
        // "90.000" uses a dot between thousands and is stored as the number 90000.
        edit.type(R.id.textHarga, "90.000")
        edit.click(R.id.btnSimpan)
        waitUntil { edit.isFinishing }
        val product = backend.find("products", "id", "p-2")
        assertEquals(90000, product.get("price").asInt)

        clickRow(items.findViewById(R.id.recyclerView), 1)
        val again = next(items, EditPosItemActivity::class.java)
        again.click(R.id.layoutJumlahStockEditPos)
        val sheet = again.sheet().requireView()
        sheet.findViewById<android.widget.EditText>(R.id.textAddStock).setText("5")
        sheet.findViewById<View>(R.id.finishButton).performClick()
        // After adding 5 through the stock sheet, the stored stock of product "p-2" must reach 13.
        waitUntil { product.get("currentStock").asInt == 13 }

        clickRow(items.findViewById(R.id.recyclerView), 1)
        val last = next(items, EditPosItemActivity::class.java)
        // btnBatal opens a sheet whose btnKeluar confirms the delete, after which "p-2" is gone.
        last.click(R.id.btnBatal)
        last.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { backend.find("products", "id", "p-2") == null }
    }

    @Test
    fun anEmptySearchOfPosItemsSaysSo() {
        val hub = outletHub()
        tile(hub, 3)
        val items = next(hub, ProfilePosItemActivity::class.java)
        list(items, R.id.recyclerView, 2)
        (shadowOf(items).optionsMenu.findItem(R.id.search_action).actionView as SearchView).setQuery("zzz", true)
        waitUntil { items.findViewById<View>(R.id.recyclerView).visibility == View.GONE }
        assertEquals(listOf(items.getString(R.string.data_tidak_ditemukan)), tappable(items.findViewById(R.id.textNotFound)))
    }

    @Test
    fun stockIsAddedFromTheMasterItemFormAndShownInItsHistory() {
        val hub = outletHub()
        tile(hub, 3)
        val items = next(hub, ProfilePosItemActivity::class.java)
        items.click(R.id.add_fab)
        // The add button opens a choice, and add_pertamina leads to the master item list.
        items.click(R.id.add_pertamina)
        val masters = next(items, PosItemPertaminaActivity::class.java)
        clickRow(list(masters, R.id.rewadListView, 2), 0)
        val form = next(masters, AddFormItemPertaminaActivity::class.java)
        form.click(R.id.layoutJumlahStockEditPos)
        val sheet = form.sheet().requireView()
        sheet.findViewById<android.widget.EditText>(R.id.textAddStock).setText("5")
        sheet.findViewById<View>(R.id.finishButton).performClick()
        // Adding 5 from the master form must bring product "p-1" to a stored stock of 29.
        waitUntil { backend.find("products", "id", "p-1").get("currentStock").asInt == 29 }
        // The form opens the result screen and closes once the answer is back.
        waitUntil { form.isFinishing }
        // The history menu item of the closed form opens a stock history with two rows.
        shadowOf(form).clickMenuItem(R.id.history)
        list(next(form, HistoryAddStockActivity::class.java), R.id.rv_historyAddStock, 2)
    }

    @Test
    fun masterItemsStillLoadTheirSecondPageAfterTheAddFormCloses() {
        // Nine copies of "mp-1", with ids "mp-more-0" to "mp-more-8", plus the two master items
        // already there make 11. The first load shows 10 of them.
        repeat(9) { i -> backend.table("pertaminaProducts").add(backend.find("pertaminaProducts", "id", "mp-1").deepCopy().apply { addProperty("id", "mp-more-$i") }) }
        profileTab()
        val masters = Robolectric.buildActivity(PosItemPertaminaActivity::class.java).setup()
        val rv = list(masters.get(), R.id.rewadListView, 10)
        // Returns to the top, then measures and lays out the list at 1080×1500 so rows exist, then
        // scrolls far past the end to reach the last row.
        val scrollDown = {
            rv.scrollToPosition(0)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1500)
            rv.scrollBy(0, 100000)
        }
        scrollDown()
        waitUntil { masters.get().adapter.items.size == 11 }
        // Row 0 opens the add form, and pause().resume() stands for coming back once it closes.
        // The list must then show 10 again and still page to 11.
        clickRow(rv, 0)
        masters.pause().resume()
        list(masters.get(), R.id.rewadListView, 10)
        scrollDown()
        waitUntil { masters.get().adapter.items.size == 11 }
    }

    @Test
    fun outletUsersShowTheirSecondPage() {
        // Nine added mechanics, each with its own id, name and number, plus the two users already
        // listed make 11 rows.
        repeat(9) { i ->
            backend.table("users").add(user(MECHANIC_PHONE).deepCopy().apply {
                addProperty("id", "u-more-$i")
                addProperty("name", "Mekanik $i")
                addProperty("phoneNumber", "08135550000$i")
            })
        }
        val hub = outletHub()
        tile(hub, 1)
        val users = next(hub, ProfileOutletUserListActivity::class.java)
        val rv = list(users, R.id.rewadListView, 10)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1500)
        rv.scrollBy(0, 100000)
        val rows = (rv.adapter as ProfileOutletUserAdapter).items
        // The wait needs all 11 rows present and none of them null.
        waitUntil { rows.size == 11 && rows.none { it == null } }
    }
}
