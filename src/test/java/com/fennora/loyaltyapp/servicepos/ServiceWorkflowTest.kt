/*
 * Drives orders through the service workflow. Each step waits for its button, taps it, accepts the
 * confirm sheet and waits for the status text. Some steps open a further sheet for a schedule,
 * kilometres or payment. The tests cover a home service taken from mechanic to completion with its
 * timeline, and the additional-mechanics list beyond twenty entries. They also cover a step
 * refused because another screen moved the order on, the summary sheet across a screen turn, and
 * the primary mechanic finishing the order with a kilometre check.
 */
package com.fennora.loyaltyapp.servicepos

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.servicedetail.BottomApply
import com.fennora.loyaltyapp.ui.pos.servicedetail.BottomDepart
import com.fennora.loyaltyapp.ui.pos.servicedetail.BottomSchedule
import com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew
import com.fennora.loyaltyapp.ui.pos.servicedetail.ShowRingkasanPOS
import com.fennora.loyaltyapp.ui.pos.servicedetail.StatusBottomPOS
import com.fennora.loyaltyapp.ui.pos.servicedetail.processcomplete.ProcessCompleteActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic.MechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic.MultipleMechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setaddtionalpricedialog.AdditionalPriceDialog
import com.fennora.loyaltyapp.ui.pos.servicedetail.setfinishdialog.FinishDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/** An order moved through its workflow with the confirm sheets, shown in the status timeline. */
class ServiceWorkflowTest : ServicePosTestBase() {
    /**
     * The button must be shown before tapping, because buttons appear only once the previous
     * status has loaded.
     */
    private fun ServiceActivityNew.step(button: Int, status: String) {
        await { findViewById<View>(button).isShown }
        click(button)
        confirm(this)
        await { findViewById<TextView>(R.id.status).text.toString() == status }
    }

    /**
     * Fills the date, time and note of a schedule-type sheet and submits it.
     */
    private fun schedule(sheet: View, date: String, time: String, note: String) {
        sheet.findViewById<EditText>(R.id.et_submission_schedule).setText(date)
        sheet.findViewById<EditText>(R.id.et_submission_time).setText(time)
        sheet.findViewById<EditText>(R.id.et_note).setText(note)
        sheet.findViewById<View>(R.id.btnOk).performClick()
    }

    @Test
    fun ownerTakesAHomeServiceFromMechanicToCompletion() {
        val order = order("SRV-2612-0002")
        // The picker's first row is chosen, and its result reaches the order through returnTo
        // before assigning.
        order.click(R.id.layoutMekanik)
        val mechanics = next(order, MechanicActivity::class.java)
        row(mechanics.findViewById(R.id.rv), 0).performClick()
        returnTo(order, mechanics)
        order.step(R.id.assignMechanic, "Mekanik Ditugaskan")
        // Mechanic u-2 is the first row chosen in the picker.
        assertEquals("u-2", purchase("sp-2").getAsJsonArray("mechanics")[0].asJsonObject["id"].asString)
        order.step(R.id.prepareButton, "Pesanan Siap")

        // The ready step opens a departure sheet after the confirm sheet, so it cannot use step.
        order.click(R.id.readyButton)
        confirm(order)
        schedule(order.shown(BottomDepart::class.java).requireView(), "2026-12-21", "10:30", "Berangkat dari bengkel")
        await { order.findViewById<TextView>(R.id.status).text.toString() == "Dalam Perjalanan" }
        // The departure date and time are stored together as the arrival estimate, with seconds
        // set to 00.
        assertEquals("2026-12-21 10:30:00", purchase("sp-2")["estimatedTimeArrival"].asString)

        order.click(R.id.processServiceButton)
        confirm(order)
        // Starting the work asks for a schedule in its own sheet. The note is left empty.
        schedule(order.shown(BottomSchedule::class.java).requireView(), "2026-12-21", "12:00", "")
        await { order.findViewById<TextView>(R.id.status).text.toString() == "Sedang Dikerjakan" }

        // Finishing takes the vehicle's kilometres and an extra charge with its description.
        order.click(R.id.finishButtonCrm)
        order.shown(AdditionalPriceDialog::class.java).requireView().apply {
            findViewById<EditText>(R.id.textKilo).setText("18900")
            findViewById<EditText>(R.id.textAdditionalPrice).setText("25000")
            findViewById<EditText>(R.id.textAdditionalDescription).setText("Ganti filter udara")
            findViewById<View>(R.id.finishButton).performClick()
        }
        await { order.findViewById<TextView>(R.id.status).text.toString() == "Selesai Dikerjakan" }
        // The total with the extra charge is 290.000. 25000 of it comes from the extra, so 265000
        // is the rest.
        assertEquals("Rp. 290.000,-", order.findViewById<TextView>(R.id.subTotal).text.toString())
        // The kilometres are written to the customer's vehicle as well as the order.
        assertEquals(18900, backend.find("posCustomers", "id", "c-2").getAsJsonArray("vehicles")[0].asJsonObject["kilometer"].asInt)

        // Too little money is refused with the total; the change of the right amount is shown.
        for (amount in listOf("200000", "300000")) {
            order.click(R.id.payButton)
            order.shown(FinishDialog::class.java).requireView().apply {
                findViewById<EditText>(R.id.textJumlahBayar).setText(amount)
                findViewById<View>(R.id.finishButton).performClick()
            }
            // Each attempt sends one payment request. The count for 300000, the second amount,
            // must be 2.
            await { backend.requests().count { it.path.endsWith("purchase/payment") } == listOf("200000", "300000").indexOf(amount) + 1 }
            // 200000 is below the 290000 total and is refused. 300000 leaves 300000 − 290000 =
            // 10000 in change.
            await { texts(dialog().window!!.decorView).any { it.contains(if (amount == "200000") "kurang dari total tagihan Rp 290.000" else "Rp 10.000,-") } }
        }
        await { order.findViewById<TextView>(R.id.status).text.toString() == "Lunas" }

        order.click(R.id.completeButton)
        confirm(order)
        // Completing opens the completion screen. Its button hands the result back, and the order
        // then shows the final status.
        val done = next(order, ProcessCompleteActivity::class.java)
        await { done.findViewById<TextView>(R.id.status).text.toString() == done.getString(R.string.success) }
        done.click(R.id.button)
        returnTo(order, done)
        await { order.findViewById<TextView>(R.id.status).text.toString() == "Selesai" }
        // A completed order no longer offers completion.
        assertFalse(order.findViewById<View>(R.id.completeButton).isShown)

        order.click(R.id.riwayatStatus)
        val timeline = order.shown(StatusBottomPOS::class.java).requireView().findViewById<RecyclerView>(R.id.rv)
        // The timeline must hold nine entries, one per status passed, in the order they were
        // reached.
        val titles = (0 until 9).map { row(timeline, it).findViewById<TextView>(R.id.text_timeline_title).text.toString() }
        assertEquals(listOf("Baru", "Dikonfirmasi", "Mekanik Ditugaskan", "Pesanan Siap", "Dalam Perjalanan", "Sedang Dikerjakan", "Selesai Dikerjakan", "Lunas", "Selesai"), titles)
    }

    @Test
    fun theAdditionalMechanicsListOffersEveryMechanicOfTheOutletBeyondTwenty() {
        // Copies mechanic u-2 as u-3 to u-22. With u-2 that makes 21 mechanics, one more than
        // twenty.
        for (i in 3..22) backend.table("users").add(backend.find("users", "id", "u-2").deepCopy().apply { addProperty("id", "u-$i"); addProperty("name", "Mekanik $i") })
        val order = order("SRV-2612-0002")
        order.click(R.id.layoutMekanikTambahan)
        val mechanics = next(order, MultipleMechanicActivity::class.java)
        await { mechanics.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount == 21 }
    }

    @Test
    fun aStepTheOrderNoLongerOffersIsRefusedAndTheOrderIsCancelled() {
        val stale = order("SRV-2612-0001")
        // A second screen for the same order, built from the first screen's intent, moves the
        // order on. The first screen keeps its old buttons.
        val fresh = Robolectric.buildActivity(ServiceActivityNew::class.java, stale.intent).setup().get()
        fresh.step(R.id.saveButton, "Dikonfirmasi")
        // The first screen still offers a new schedule, which the confirmed order no longer takes.
        stale.click(R.id.rescheduleButton)
        schedule(stale.shown(BottomApply::class.java).requireView(), "2026-12-22", "13:00", "Bengkel penuh tanggal 20")
        // The backend refuses the reschedule from the stale screen, and the stored schedule keeps
        // its old value.
        await { texts(dialog().window!!.decorView).contains("Pesanan berstatus Dikonfirmasi tidak dapat diproses.") }
        assertEquals("2026-12-20 09:00:00", purchase("sp-1")["scheduledAt"].asString)
        // Rejecting is still accepted from the stale screen and cancels the order.
        stale.step(R.id.rejectButton, "Dibatalkan oleh Bengkel")
        // After cancelling, the test expects product p-1's stock to be 28.
        assertEquals(28, backend.find("products", "id", "p-1")["currentStock"].asInt)
        assertFalse(stale.findViewById<View>(R.id.rejectButton).isShown)
    }

    @Test
    fun theSummarySheetClosesWhenTheScreenTurnsAndOpensAgainAfter() {
        var order = order("SRV-2612-0001")
        order.click(R.id.ringkasanBottom)
        order.shown(ShowRingkasanPOS::class.java)
        // Turning rebuilds the screen and its sheet. turnedWithSheet returns only once no dialog
        // fragment is left.
        order = turnedWithSheet(order)
        // The summary button must be enabled and the order loaded again before reopening the
        // sheet.
        await { order.findViewById<View>(R.id.ringkasanBottom).isEnabled && order.findViewById<TextView>(R.id.status).text.isNotEmpty() }
        order.click(R.id.ringkasanBottom)
        // The reopened sheet shows the order's subtotal of 240.000.
        assertEquals("240.000", order.shown(ShowRingkasanPOS::class.java).requireView().findViewById<TextView>(R.id.subtotal).text.toString())
    }

    @Test
    fun thePrimaryMechanicReadiesDepartsAndFinishesWithTheVehiclesKilometres() {
        // Sets sp-2 to the mechanic-assigned step, with sp-3's mechanics and a matching timeline
        // entry. The mechanic can then take it from there.
        purchase("sp-2").apply {
            add("mechanics", purchase("sp-3").getAsJsonArray("mechanics").deepCopy())
            addProperty("procedure", "mechanicAssigned")
            getAsJsonArray("purchaseProgresses").add(com.google.gson.JsonObject().apply {
                addProperty("id", "sp-2-p3")
                addProperty("procedure", "mechanicAssigned")
                addProperty("procedureString", "Mekanik Ditugaskan")
                addProperty("createdAt", "2026-12-12 08:00:00")
            })
        }
        // Signed in as the mechanic rather than the owner.
        val order = order("SRV-2612-0002", MECHANIC_PHONE, MECHANIC_PASSWORD)
        order.step(R.id.prepareButton, "Pesanan Siap")
        await { order.findViewById<View>(R.id.readyButton).isShown }
        order.click(R.id.readyButton)
        confirm(order)
        schedule(order.shown(BottomDepart::class.java).requireView(), "2026-12-21", "10:30", "")
        await { order.findViewById<TextView>(R.id.status).text.toString() == "Dalam Perjalanan" }
        order.click(R.id.processServiceButton)
        confirm(order)
        schedule(order.shown(BottomSchedule::class.java).requireView(), "2026-12-21", "12:00", "")
        // The finish button appears only once work has started.
        await { order.findViewById<View>(R.id.finishButtonCrm).isShown }

        // A reading below the one recorded is refused; the right one finishes the service.
        for (km in listOf("1835", "18420")) {
            order.click(R.id.finishButtonCrm)
            order.shown(AdditionalPriceDialog::class.java).requireView().apply {
                findViewById<EditText>(R.id.textKilo).setText(km)
                findViewById<View>(R.id.finishButton).performClick()
            }
            // Each try sends one finish request, so the second reading makes the count 2.
            await { backend.requests().count { it.path.endsWith("purchase/finish") } == listOf("1835", "18420").indexOf(km) + 1 }
            // 1835 is below the recorded 18350 and is refused. 18420 is above it and finishes the
            // service.
            await { texts(dialog().window!!.decorView).contains(if (km == "1835") "Kilometer kendaraan tidak boleh kurang dari 18350." else "Servis selesai dikerjakan.") }
        }
        // Only the accepted reading is stored on the order, which then moves to the finished
        // procedure.
        assertEquals(18420, purchase("sp-2")["vehicleKilometer"].asInt)
        assertEquals("orderFinished", procedure("sp-2"))
    }
}
