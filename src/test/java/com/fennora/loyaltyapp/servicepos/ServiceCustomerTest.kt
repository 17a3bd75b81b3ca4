/*
 * Tests how the customer of a new order is found or registered: phone check, the new customer
 * form, an address, a vehicle, and field errors. Address and vehicle fields are filled from bottom
 * sheets whose lists load only after the previous pick. So the tests wait on the backend's request
 * log, settle, then call `pick`. Two tests turn the screen while a sheet is open and check that
 * the flow still completes.
 */
package com.fennora.loyaltyapp.servicepos

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.addorderservice.NewCustomer.NewCustomerActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck.PhoneCheckActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress.AddAddressActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle.AddVehicleActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2.AddInfoVehicleActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer.DetailCustomerActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The customer of a new order, found by phone or registered with an address and a vehicle. */
class ServiceCustomerTest : ServicePosTestBase() {
    /**
     * Opens the field's sheet, taps its first row, then waits until the fragment tagged
     * "ActionBottomDialog" is gone. Otherwise the next pick could find the old sheet. Every pick
     * takes row 0, so the values asserted later are each list's first entry.
     */
    private fun pick(activity: androidx.fragment.app.FragmentActivity, field: Int) {
        activity.click(field)
        row(activity.sheet().requireView().findViewById(R.id.rv), 0).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ActionBottomDialog") == null }
    }

    @Test
    fun ownerRegistersACustomerWithAddressAndVehicle() {
        val pos = openPos()
        pos.click(R.id.fab)
        val check = next(pos, PhoneCheckActivity::class.java)
        check.type(R.id.textPhone, "081355556666")
        check.click(R.id.btnCheck)

        val form = next(check, NewCustomerActivity::class.java)
        // The number typed on the check screen arrives already filled in the form.
        assertEquals("081355556666", form.findViewById<EditText>(R.id.phoneNumber).text.toString())
        form.type(R.id.name, "Dedi Kurniawan")
        form.type(R.id.email, "dedi.k@mail.example")
        form.click(R.id.btnSimpan)
        val detail = next(form, DetailCustomerActivity::class.java)
        // The detail screen fills in asynchronously, so the test waits for the new name to appear.
        waitUntil { texts(detail.window.decorView).contains("Dedi Kurniawan") }
        // Reads the new record's id by phone, so the same record can be found after the address
        // and vehicle saves.
        val customerId = backend.find("posCustomers", "phoneNumber", "081355556666").get("id").asString

        detail.click(R.id.btnTambahAddress)
        val address = next(detail, AddAddressActivity::class.java)
        waitUntil { backend.requests().any { it.path.endsWith("location/province") } }
        for (field in listOf(R.id.ProvinsiKTPpos, R.id.KabupatenKotaKTPpos, R.id.KecamatanKTPpos, R.id.KelurahanKTPpos)) {
            // Each level's request comes only after the previous pick, so field n waits for more
            // than n location requests. The province needs 1, the regency 2, the district 3 and
            // the village 4.
            waitUntil { backend.requests().count { it.path.contains("location/") } > listOf(R.id.ProvinsiKTPpos, R.id.KabupatenKotaKTPpos, R.id.KecamatanKTPpos, R.id.KelurahanKTPpos).indexOf(field) }
            // A short settle after the request is seen, before the field's sheet is opened.
            settle(200)
            pick(address, field)
        }
        // The first village of the picked district is Gegerkalong.
        assertEquals("Gegerkalong", address.findViewById<EditText>(R.id.KelurahanKTPpos).text.toString())
        address.type(R.id.AlamatKTPpos, "Jl. Setiabudi No. 7")
        locate(address)
        address.click(R.id.btnSimpan)
        // The address screen finishes once the save has gone through.
        await { address.isFinishing }
        val stored = backend.find("posCustomers", "id", customerId).getAsJsonArray("addresses")
        assertEquals("Jl. Setiabudi No. 7", stored[0].asJsonObject.get("address").asString)
        // The stored address keeps the village picked in the last sheet, with its id.
        assertEquals("3273011001", stored[0].asJsonObject.getAsJsonObject("village").get("id").asString)

        detail.click(R.id.btnTambahKendaraan)
        val vehicle = next(detail, AddVehicleActivity::class.java)
        // Type, brand and model each load after the previous pick, so every pick waits for its own
        // list request.
        waitUntil { backend.requests().any { it.path.endsWith("vehicle/type-list") } }
        settle(200)
        pick(vehicle, R.id.typeId)
        waitUntil { backend.requests().any { it.path.endsWith("vehicle/brand-list") } }
        settle(200)
        pick(vehicle, R.id.brandId)
        waitUntil { backend.requests().any { it.path.endsWith("vehicle/model-list") } }
        settle(200)
        pick(vehicle, R.id.vehicleModelId)
        vehicle.click(R.id.btnContinue)

        val info = next(vehicle, AddInfoVehicleActivity::class.java)
        // The plate area and year sheets are both picked after the plate-colours request has been
        // seen.
        waitUntil { backend.requests().any { it.path.endsWith("plate-colours") } }
        settle(300)
        pick(info, R.id.vehicleNumberArea)
        pick(info, R.id.tahun)
        info.type(R.id.vehicleNumber, "4321")
        info.type(R.id.vehicleNumberBehind, "DKR")
        info.type(R.id.kilometer, "12500")
        info.click(R.id.btnSimpan)
        await { info.isFinishing }
        val car = backend.find("posCustomers", "id", customerId).getAsJsonArray("vehicles")[0].asJsonObject
        // The plate is built from the area's first choice, the number and the back letters: "D" +
        // "4321" + "DKR" gives "D 4321 DKR".
        assertEquals("D 4321 DKR", car.get("licensePlateNumber").asString)
        assertEquals("Avanza", car.getAsJsonObject("vehicleModel").get("name").asString)
        assertEquals(12500, car.get("kilometer").asInt)

        // Back on the customer, both show up for the order.
        Robolectric.buildActivity(DetailCustomerActivity::class.java, detail.intent).setup().get().let {
            // A fresh detail screen built from the same intent loads the stored customer again. It
            // must show one vehicle and one address.
            waitUntil { it.findViewById<RecyclerView>(R.id.categoryR).adapter?.itemCount == 1 && it.findViewById<RecyclerView>(R.id.addressR).adapter?.itemCount == 1 }
            assertTrue(texts(row(it.findViewById(R.id.categoryR), 0)).any { t -> t.contains("D 4321 DKR") })
        }
    }

    @Test
    fun theYearSheetClosesWhenTheScreenTurnsAndAnEmptyYearIsMarkedOnTheYearField() {
        // Opens the vehicle info screen directly with a customer and model id, skipping the
        // registration flow.
        session()
        val intent = android.content.Intent().putExtra("customerId", "c-1").putExtra("vehicleModelId", "vm-1")
        var info = Robolectric.buildActivity(AddInfoVehicleActivity::class.java, intent).setup().get()
        await { backend.requests().any { it.path.endsWith("plate-colours") } }
        settle(300)
        info.click(R.id.tahun)
        info.sheet()
        // The year sheet is open when the screen turns. Picking the plate area afterwards works
        // only if that sheet did not survive on top.
        info = turnedWithSheet(info)
        settle(300)
        pick(info, R.id.vehicleNumberArea)
        info.type(R.id.vehicleNumber, "4321")
        info.type(R.id.kilometer, "12500")
        info.click(R.id.btnSimpan)
        // The plate area was picked, so only the year, left empty, carries the null_tahun error.
        assertEquals(null, info.findViewById<EditText>(R.id.vehicleNumberArea).error)
        assertEquals(info.getString(R.string.null_tahun), info.findViewById<EditText>(R.id.tahun).error.toString())
    }

    @Test
    fun theDistrictSheetClosesWhenTheScreenTurnsAndTheAddressIsPickedAfter() {
        session()
        var address = Robolectric.buildActivity(AddAddressActivity::class.java, android.content.Intent().putExtra("customerId", "c-1")).setup().get()
        // Only the province and regency are picked before the turn, so `step` 0 and 1 wait for one
        // and two location requests.
        for ((step, field) in listOf(R.id.ProvinsiKTPpos, R.id.KabupatenKotaKTPpos).withIndex()) {
            await { backend.requests().count { it.path.contains("location/") } > step }
            settle(200)
            pick(address, field)
        }
        await { backend.requests().any { it.path.endsWith("location/district") } }
        settle(200)
        address.click(R.id.KecamatanKTPpos)
        address.sheet()
        // The district sheet is open when the screen turns. The new activity must still let the
        // district be picked and then load its villages.
        address = turnedWithSheet(address)
        settle(300)
        pick(address, R.id.KecamatanKTPpos)
        await { backend.requests().any { it.path.endsWith("location/village") } }
        settle(200)
        pick(address, R.id.KelurahanKTPpos)
        // The first district and village choices are Sukasari and Gegerkalong.
        assertEquals(listOf("Sukasari", "Gegerkalong"), listOf(R.id.KecamatanKTPpos, R.id.KelurahanKTPpos).map { address.findViewById<EditText>(it).text.toString() })
    }

    @Test
    fun aKnownPhoneOpensTheCustomerAndAWrongOneIsRefused() {
        val pos = openPos()
        pos.click(R.id.fab)
        val check = next(pos, PhoneCheckActivity::class.java)
        // "0813-1111" is refused with a format message in a MaterialDialog.
        check.type(R.id.textPhone, "0813-1111")
        check.click(R.id.btnCheck)
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Format nomor telepon tidak valid."))

        // A known number opens the existing customer's details instead of the new customer form.
        check.type(R.id.textPhone, "081311112222")
        check.click(R.id.btnCheck)
        val detail = next(check, DetailCustomerActivity::class.java)
        // The seeded customer has one vehicle, which is shown as one row.
        waitUntil { detail.findViewById<RecyclerView>(R.id.categoryR).adapter?.itemCount == 1 }
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Rina Wulandari", "rina.w@mail.example")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSelectedVehicleIsGreenAroundItsTexts() {
        // NATIVE graphics mode makes the views really draw, so colourLeftOf has pixels to read.
        val detail = customer()
        row(detail.findViewById(R.id.categoryR), 0).performClick()
        // The row is looked up again after the click that selects it.
        val card = row(detail.findViewById(R.id.categoryR), 0)
        val text = card.findViewById<View>(R.id.textBrand)
        // Pins the nesting of textBrand inside cl inside mc, so the colour is read inside the card
        // that holds the text.
        assertEquals(listOf(card.findViewById<View>(R.id.cl), card.findViewById<View>(R.id.mc)), listOf(text.parent, text.parent.parent))
        assertEquals(ContextCompat.getColor(detail, R.color.cardGreenBg), colourLeftOf(card as ViewGroup, text))
    }

    @Test
    fun registeringATakenPhoneShowsTheServersFieldErrors() {
        session()
        // The number comes in the "number" extra, the name is left empty and the email is
        // malformed, so all three fields get errors.
        val form = Robolectric.buildActivity(NewCustomerActivity::class.java, android.content.Intent().putExtra("number", "081322223333")).setup().get()
        form.type(R.id.email, "bukan-email")
        form.click(R.id.btnSimpan)
        // The errors come from the backend's reply, so the test waits for the phone field's error
        // before asserting.
        waitUntil { form.findViewById<TextInputLayout>(R.id.fieldphoneNumber).error != null }
        assertEquals("Nomor telepon sudah terdaftar.", form.findViewById<TextInputLayout>(R.id.fieldphoneNumber).error.toString())
        assertEquals("Nama wajib diisi.", form.findViewById<EditText>(R.id.name).error.toString())
        assertEquals("Format email tidak valid.", form.findViewById<EditText>(R.id.email).error.toString())
        // The refused save adds no customer, so the table keeps its 2 rows.
        assertEquals(2, backend.table("posCustomers").size())
    }
}
