/*
 * Tests building and saving a service order for the seeded customer. `newOrder` selects a vehicle
 * and address, then sets the mechanic and the note. `setDate` and `setTime` fill the schedule
 * through separate dialogs, and `addItem` goes through the cart and item list. Each screen is
 * opened with `next` and left with `returnTo`, in that order. The saved purchase, its schedule
 * string and the product stock are then read from the backend. Several tests check that setting or
 * cancelling one schedule part keeps the other.
 */
package com.fennora.loyaltyapp.servicepos

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.additem.fragment.ListItemActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck.PhoneCheckActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer.DetailCustomerActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew
import com.fennora.loyaltyapp.ui.pos.servicedetail.ShowRingkasanPOS
import com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem.CartActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic.MechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setnote.NoteActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setschedule.SetScheduleActivity
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** A new service order with its mechanic, note, schedule and items. */
class ServiceNewOrderTest : ServicePosTestBase() {
    /** A new order of the seeded customer, with its mechanic and note set. */
    private fun newOrder(): ServiceActivityNew {
        val detail = customer()
        row(detail.findViewById(R.id.categoryR), 0).performClick()
        row(detail.findViewById(R.id.addressR), 0).performClick()
        // Saving needs both a vehicle and an address selected, as the last test shows.
        detail.click(R.id.btnSimpan)
        val order = next(detail, ServiceActivityNew::class.java)
        // Waits until the order screen's edit button is shown before going on.
        await { order.findViewById<TextView>(R.id.editButton).isShown }

        order.click(R.id.layoutMekanik)
        val mechanics = next(order, MechanicActivity::class.java)
        // The first mechanic is Andi Mekanik, who is stored later with id "u-2".
        row(mechanics.findViewById(R.id.rv), 0).performClick()
        returnTo(order, mechanics)
        assertEquals("Andi Mekanik", order.findViewById<TextView>(R.id.namaMekanik).text.toString())

        order.click(R.id.layoutCatatan)
        val note = next(order, NoteActivity::class.java)
        note.type(R.id.note, "Ganti oli dan cek rem depan")
        // Saves the note and returns to the order.
        note.click(R.id.button4)
        returnTo(order, note)
        return order
    }

    /** Picks the day in the schedule's date dialog, which shows it as picked. */
    private fun setDate(schedule: SetScheduleActivity, day: Calendar) {
        schedule.click(R.id.layoutTanggal)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // `updateDate` takes a zero-based month, as Calendar.MONTH gives it, so no offset is
            // needed here.
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            // The picker's month is zero-based, so January's 0 becomes "01". This must equal `%tF`
            // of the same day.
            assertEquals("%tF".format(day), "%d-%02d-%02d".format(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth))
            // Calls the positive button's handler directly, which confirms the dialog as a tap on
            // OK would.
            onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /** Sets the schedule's time to 09:30, leaving its date as it is. */
    private fun setTime(schedule: SetScheduleActivity) {
        schedule.click(R.id.layoutWaktu)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 9:30 is later stored as "09:30:00" after the date.
            updateTime(9, 30)
            onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /** Adds the first item of the list to the order's cart, taps its plus the times given and returns to the order. */
    private fun addItem(order: ServiceActivityNew, plus: Int = 0) {
        order.click(R.id.editButton)
        val cart = next(order, CartActivity::class.java)
        cart.onOptionsItemSelected(RoboMenuItem(R.id.add))
        val items = next(cart, ListItemActivity::class.java)
        row(items.findViewById(R.id.recyclerViewPosItem), 0).performClick()
        returnTo(cart, items)
        await { cart.findViewById<RecyclerView>(R.id.listView).adapter?.itemCount == 1 }
        // Each plus adds one unit, so plus = 1 gives a quantity of 2.
        repeat(plus) { row(cart.findViewById(R.id.listView), 0).findViewById<android.view.View>(R.id.plusButton).performClick() }
        // Saves the cart and returns to the order.
        cart.click(R.id.button4)
        returnTo(order, cart)
    }

    @Test
    fun ownerBuildsAndSavesAnOrder() {
        val order = newOrder()
        // Three days ahead.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        order.click(R.id.layoutJadwal)
        val schedule = next(order, SetScheduleActivity::class.java)
        setDate(schedule, day)
        setTime(schedule)
        schedule.click(R.id.saveButton)
        returnTo(order, schedule)

        addItem(order, plus = 1)
        // Two units at 60.000 each give the subtotal of 120.000.
        await { texts(order.findViewById(R.id.subTotal)).contains("Rp. 120.000,-") }

        order.click(R.id.saveButton)
        next(order, ResultStatusActivity::class.java)
        val saved = backend.table("servicePurchases").last().asJsonObject
        assertEquals("confirmed", saved.get("procedure").asString)
        assertEquals("Ganti oli dan cek rem depan", saved.get("vehicleProblem").asString)
        // The stored schedule joins the picked date and the time into "yyyy-MM-dd 09:30:00".
        assertEquals("%tF 09:30:00".format(day), saved.get("scheduledAt").asString)
        assertEquals("u-2", saved.getAsJsonArray("mechanics")[0].asJsonObject.get("id").asString)
        assertEquals(2, saved.getAsJsonArray("products")[0].asJsonObject.get("quantity").asInt)
        // The product's stock after the save is expected to be 22, with the order's two units
        // taken into account.
        assertEquals(22, backend.find("products", "id", "p-1").get("currentStock").asInt)
    }

    @Test
    fun anOrderGivenOnlyATimeIsScheduledForToday() {
        val order = newOrder()
        addItem(order)
        order.click(R.id.layoutJadwal)
        val schedule = next(order, SetScheduleActivity::class.java)
        setTime(schedule)
        schedule.click(R.id.saveButton)
        returnTo(order, schedule)
        order.click(R.id.saveButton)
        next(order, ResultStatusActivity::class.java)
        assertEquals("%tF 09:30:00".format(Calendar.getInstance()), backend.table("servicePurchases").last().asJsonObject.get("scheduledAt").asString)
    }

    @Test
    fun aScheduleReopenedForItsTimeKeepsItsDate() {
        val order = newOrder()
        addItem(order)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        order.click(R.id.layoutJadwal)
        var schedule = next(order, SetScheduleActivity::class.java)
        setDate(schedule, day)
        schedule.click(R.id.saveButton)
        returnTo(order, schedule)
        order.click(R.id.layoutJadwal)
        // Reopening the schedule to set only the time must keep the date from the first visit.
        schedule = next(order, SetScheduleActivity::class.java)
        setTime(schedule)
        schedule.click(R.id.saveButton)
        returnTo(order, schedule)
        order.click(R.id.saveButton)
        next(order, ResultStatusActivity::class.java)
        assertEquals("%tF 09:30:00".format(day), backend.table("servicePurchases").last().asJsonObject.get("scheduledAt").asString)
    }

    @Test
    fun aDateDialogCancelledAfterAPickKeepsThePickedDate() {
        // One-based month and day with no zero padding, for example 3 rather than 03. This format
        // is used both for the "date" extra and to compare with "resultDate".
        fun ymd(c: Calendar) = "%d-%d-%d".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        val given = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        // The screen starts with a date 3 days ahead and then gets 5 days ahead picked. Cancelling
        // a second dialog must keep the 5-day pick, not the given date.
        val schedule = Robolectric.buildActivity(SetScheduleActivity::class.java, Intent().putExtra("date", ymd(given))).setup().get()
        setDate(schedule, day)
        schedule.click(R.id.layoutTanggal)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        schedule.click(R.id.saveButton)
        // The result intent carries the kept date under "resultDate".
        assertEquals(ymd(day), org.robolectric.Shadows.shadowOf(schedule).resultIntent.getStringExtra("resultDate"))
    }

    @Test
    fun theSummaryOfANewOrderShowsItsItemsAsTheSubtotal() {
        val order = newOrder()
        addItem(order)
        // One unit of the first item costs 60.000.
        await { texts(order.findViewById(R.id.subTotal)).contains("Rp. 60.000,-") }
        order.click(R.id.ringkasanBottom)
        val summary = order.shown(ShowRingkasanPOS::class.java).requireView()
        // The summary shows the item total as its subtotal, with no additional cost.
        assertEquals(listOf("60.000", "0"), listOf(R.id.subtotal, R.id.additionalCost).map { summary.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun savingWithoutAMechanicIsRefusedOnTheScreen() {
        val detail = customer()
        // With no vehicle selected, saving is refused with a toast.
        detail.click(R.id.btnSimpan)
        assertEquals("Belum Memilih Kendaraan", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        row(detail.findViewById(R.id.categoryR), 0).performClick()
        row(detail.findViewById(R.id.addressR), 0).performClick()
        detail.click(R.id.btnSimpan)
        val order = next(detail, ServiceActivityNew::class.java)
        await { order.findViewById<TextView>(R.id.editButton).isShown }
        order.click(R.id.saveButton)
        // With no mechanic set, saving the order is refused with the mechanic_empty toast.
        assertEquals(order.getString(R.string.mechanic_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The purchases table still holds 3 rows, so no order was stored.
        assertEquals(3, backend.table("servicePurchases").size())
    }
}
