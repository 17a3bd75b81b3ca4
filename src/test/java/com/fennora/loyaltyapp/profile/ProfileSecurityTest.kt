/*
 * Drives the PIN and account-upgrade screens through Robolectric and checks the user record the
 * test backend stores once each flow is done. A PIN change goes manage → old PIN → new PIN →
 * confirm, and a reset goes manage → phone code → new PIN → confirm; each screen is taken from the
 * one before it with next. The upgrade flow gives every document step a generated JPEG and passes
 * each finished step's result back to the checklist by hand. It then fills the personal data
 * through chained area pickers and submits. The other tests start one screen directly after
 * session() and check a single rule: a wrong old PIN, a missing ID card, or a home address typed
 * apart.
 */
package com.fennora.loyaltyapp.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.confirmpin.ConfirmPinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.main.ManagePinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.oldpin.OldPinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.otp.OtpPinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin.PinActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddDetailActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddKtpActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddNpwpActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddSelfieActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddTTdActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.Singleton
import com.fennora.loyaltyapp.ui.profilemodule.upgradeproses.ProsesActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The PIN and the account upgrade. */
class ProfileSecurityTest : ProfileTestBase() {
    /**
     * Signs in through profileTab, so the PIN menu is reached from the profile tab rather than by
     * starting the activity directly.
     */
    private fun managePin(): ManagePinActivity {
        val main = profileTab()
        main.click(R.id.itemManagePin)
        return next(main, ManagePinActivity::class.java)
    }

    /**
     * Sets the whole PIN at once on the circle field; the tests rely on that text change alone to
     * move on, with no separate submit click.
     */
    private fun Activity.enterPin(pin: String) = findViewById<EditText>(R.id.circleField).setText(pin)

    @Test
    fun pinIsChangedAfterTheOldPin() {
        val manage = managePin()
        // The register row is hidden only for an owner who already has a PIN, so the change row is
        // checked only after that state has loaded.
        waitUntil { manage.findViewById<View>(R.id.itemRegisterPin).visibility == View.GONE }
        assertEquals(listOf("Ubah PIN"), tappable(manage.findViewById(R.id.itemChangePin)))
        manage.click(R.id.itemChangePin)
        val old = next(manage, OldPinActivity::class.java)
        // The seeded owner's PIN is 123456, the same value the wrong-old-PIN test expects to stay
        // stored.
        old.enterPin("123456")
        val pin = next(old, PinActivity::class.java)
        pin.enterPin("654321")
        val confirm = next(pin, ConfirmPinActivity::class.java)
        confirm.enterPin("654321")
        // The PIN is saved asynchronously after the confirm screen, so the test polls the backend
        // record instead of asserting at once.
        waitUntil { user(OWNER_PHONE).get("pin").asString == "654321" }
    }

    @Test
    fun pinChangeRejectsAWrongOldPin() {
        session()
        // Starts the confirm screen directly with the extras the earlier steps would pass; the old
        // PIN 111111 differs from the stored 123456, so the change must be refused.
        val confirm = Robolectric.buildActivity(ConfirmPinActivity::class.java, Intent(app, ConfirmPinActivity::class.java)
            .putExtra("type", "change").putExtra("oldPin", "111111").putExtra("pin", "654321")).setup().get()
        confirm.enterPin("654321")
        // The refusal is shown in a dialog, so the test searches the texts of the latest dialog's
        // window rather than the activity's views.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).contains("PIN lama salah.") } == true }
        assertEquals("123456", user(OWNER_PHONE).get("pin").asString)
    }

    @Test
    fun pinIsResetWithTheCodeSentToThePhone() {
        val manage = managePin()
        assertEquals(listOf("Lupa PIN"), tappable(manage.findViewById(R.id.itemForgotPin)))
        manage.click(R.id.itemForgotPin)
        val otp = next(manage, OtpPinActivity::class.java)
        // Takes the newest code recorded for the owner's phone, which is the one the reset just
        // requested; last throws if no code was recorded.
        val code = backend.table("codes").map { it.asJsonObject }.last { it.get("phoneNumber").asString == OWNER_PHONE }.get("code").asString
        otp.type(R.id.code, code)
        otp.click(R.id.login)
        val pin = next(otp, PinActivity::class.java)
        pin.enterPin("246810")
        val confirm = next(pin, ConfirmPinActivity::class.java)
        confirm.enterPin("246810")
        waitUntil { user(OWNER_PHONE).get("pin").asString == "246810" }
    }

    /** Opens an upgrade step, hands its photo guide a picture and uploads it; returns the step's result to the checklist. */
    private fun photoStep(add: AddActivity, item: Int, step: Class<out FragmentActivity>, card: Int, button: Int) {
        add.click(item)
        val screen = next(add, step)
        screen.click(card)
        // A 60×40 JPEG is written to the cache and its path is returned as the "path" extra,
        // standing in for the camera guide's result.
        val file = File(app.cacheDir, "dokumen.jpg")
        file.writeBytes(java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        // The tapped card must have started the guide for a result, otherwise
        // nextStartedActivityForResult has nothing to answer.
        val guide = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(guide.intent, Activity.RESULT_OK, Intent().putExtra("path", file.path))
        screen.click(button)
        // The upload needs a confirming tap on the bottom sheet before the step finishes.
        screen.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { screen.isFinishing }
        // Robolectric does not send a finished activity's result back to its caller, so the step's
        // result code and intent are handed to the checklist here.
        shadowOf(add).receiveResult(Intent(add, step), shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Opens a field's picker sheet, taps a row (the first by default) and waits 200 ms so the next
     * level's list can load.
     */
    private fun FragmentActivity.pick(field: Int, row: Int = 0) {
        click(field)
        clickRow(sheet().requireView().findViewById(R.id.rv), row)
        settle(200)
    }

    @Test
    fun accountUpgradeSendsTheDocumentsAndPersonalData() {
        val main = profileTab()
        main.click(R.id.itemUpgradeAkun)
        val add = next(main, AddActivity::class.java)
        val rows = listOf(R.id.itemEditDetail, R.id.itemEditKtp, R.id.itemEditNPWP, R.id.itemEditSelfie, R.id.itemEditttd)
        assertEquals(listOf("Data diri", "Foto KTP", "Foto NPWP", "Foto selfie", "Tanda tangan"), rows.map { tappable(add.findViewById(it)).first() })
        photoStep(add, R.id.itemEditKtp, AddKtpActivity::class.java, R.id.fotoKtp, R.id.editBtnKtp)
        photoStep(add, R.id.itemEditSelfie, AddSelfieActivity::class.java, R.id.foto2, R.id.editBtnSelfie)
        photoStep(add, R.id.itemEditttd, AddTTdActivity::class.java, R.id.foto3, R.id.editBtnTtd)
        photoStep(add, R.id.itemEditNPWP, AddNpwpActivity::class.java, R.id.foto4, R.id.editBtnNpwp)
        // After the four photo steps, and before any personal data, the upgrade body is already
        // marked requested.
        assertEquals("requested", user(OWNER_PHONE).getAsJsonObject("upgrade").getAsJsonObject("fullBody").get("status").asString)

        add.click(R.id.itemEditDetail)
        val detail = next(add, AddDetailActivity::class.java)
        detail.type(R.id.NamaSesuaiKTP, "Budi Santoso")
        detail.type(R.id.NomorKTP, "3171012345670001")
        detail.type(R.id.TempatLahir, "Bandung")
        detail.type(R.id.TanggalLahir, "1985-04-12")
        detail.type(R.id.AlamatKTP, "Jl. Merdeka No. 10")
        detail.type(R.id.RTKTP, "001")
        detail.type(R.id.RWKTP, "002")
        // Province, regency, district and village must be picked in this order because each list
        // follows the choice above it; taking the first row at every level leads to the village id
        // checked at the end.
        detail.pick(R.id.ProvinsiKTP)
        detail.pick(R.id.KabupatenKotaKTP)
        detail.pick(R.id.KecamatanKTP)
        detail.pick(R.id.KelurahanKTP)
        detail.click(R.id.buttonLaki)
        detail.click(R.id.buttonWNI)
        detail.click(R.id.editBtn)
        detail.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { detail.isFinishing }
        shadowOf(add).receiveResult(Intent(add, AddDetailActivity::class.java), shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        add.click(R.id.editBtn)
        next(add, ProsesActivity::class.java)
        waitUntil { user(OWNER_PHONE).get("upgradeStatus").asString == "requested" }
        val request = user(OWNER_PHONE).getAsJsonObject("upgradeRequest")
        // villageId comes from the four picks, gender from the male button and nationality from
        // the WNI button.
        assertEquals(listOf("3273011001", "male", "indonesian"), listOf("villageId", "gender", "nationality").map { request.get(it).asString })
    }

    @Test
    fun upgradeIsNotSentWithoutTheIdCard() {
        session()
        val add = Robolectric.buildActivity(AddActivity::class.java).setup().get()
        add.click(R.id.editBtn)
        settle()
        // With no documents added, submitting opens no next screen and leaves the status at void.
        assertEquals(null, shadowOf(add).nextStartedActivity)
        assertEquals("void", user(OWNER_PHONE).get("upgradeStatus").asString)
    }

    @Test
    fun upgradeSendsAHomeAddressTypedApart() {
        session()
        // Set before the activity is built so the detail screen starts from these card values; the
        // 33 nulls fill every constructor parameter, and copy then sets only the fields under
        // test.
        Singleton.body = UpgradeModel.Body(null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null).copy(number = "3171012345670001", fullName = "Budi Santoso",
            gender = "male", birthPlace = "Bandung", birthDate = "1985-04-12", nationality = "indonesian",
            address = "Jl. Merdeka No. 10", propinsiId = "32", kabupatenId = "3273", kecamatanId = "327301",
            villageId = "3273011001", neighbourhood = "001", hamlet = "002")
        val detail = Robolectric.buildActivity(AddDetailActivity::class.java).setup().get()
        // Waits up to 30 s for the village lookup of the seeded area ids to finish before anything
        // is typed.
        waitUntil(30000) { detail.viewModel.village.value != null }
        // the home switch is left off: the home address differs from the card's
        detail.type(R.id.AlamatTinggal, "Jl. Setiabudi No. 7")
        detail.type(R.id.RTTinggal, "003")
        detail.type(R.id.RWTinggal, "004")
        detail.click(R.id.editBtn)
        detail.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { detail.isFinishing }
        val request = user(OWNER_PHONE).getAsJsonObject("upgradeRequest")
        // Uses ?.asString so that a missing property is compared as null.
        assertEquals(listOf("Jl. Setiabudi No. 7", "003", "004"), listOf("homeAddress", "homeNeighbourhood", "homeHamlet").map { request.get(it)?.asString })
    }
}
