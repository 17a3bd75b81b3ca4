/*
 * Drives the profile tab's account screens under Robolectric and checks both what they show and
 * what the test backend stores. Most tests start from profileTab(), then follow each screen the
 * app opens through next(...). Failure-path tests call session() and build one activity directly.
 * Results are awaited with waitUntil, on view state or on backend records, before they are
 * asserted. Each rejection test also checks that the stored record kept its earlier value.
 */
package com.fennora.loyaltyapp.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.login.LoginActivity
import com.fennora.loyaltyapp.ui.powerpos.main.PowerPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.bank.BankActivity
import com.fennora.loyaltyapp.ui.profilemodule.bankform.FormActivity
import com.fennora.loyaltyapp.ui.profilemodule.ecommerce.EcommerceActivity
import com.fennora.loyaltyapp.ui.profilemodule.password.PasswordActivity
import com.fennora.loyaltyapp.ui.profilemodule.profile.changephonenumber.ChangePhoneNumberActivity
import com.fennora.loyaltyapp.ui.profilemodule.profile.verifychangephonenumber.VerifyChangePhoneNumberActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileedit.ProfileEditActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The profile tab's account jobs, from the start screen through the screens a user taps. */
class ProfileAccountTest : ProfileTestBase() {

    @Test
    fun profileTabShowsTheUserAndLogsOutAfterConfirming() {
        val main = profileTab()
        // The fragment's texts must hold the user's name, the owner phone and the outlet name,
        // which shows the profile data has been bound.
        assertTrue(texts(main.findViewById(R.id.nav_host_fragment)).containsAll(listOf("Budi Santoso", OWNER_PHONE, "Bengkel Maju Jaya")))

        main.click(R.id.itemShowContact)
        // The contact sheet must show the support address before it is dismissed.
        assertTrue(texts(main.sheet().requireView()).contains("cs@loyalty.example"))
        main.sheet().dismiss()

        main.click(R.id.btnKeluar)
        // The first btnKeluar click only opens a confirmation sheet, and the sheet's own btnKeluar
        // completes the logout.
        main.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        next(main, LoginActivity::class.java)
        // Logging out leaves the stored access token as an empty string.
        assertEquals("", PreferencesHelper(app).accessToken)
    }

    @Test
    fun languageSwitchTurnsTheAppToEnglishAndBack() {
        // This is a var because each saved language change brings up a new MainActivity, and the
        // loop carries that instance into its next pass.
        var main = profileTab()
        // Each pair is a language code and its expected labels: five bottom-nav titles, the points
        // label on home and the POS search hint. The "en" pass runs first, so the "id" pass turns
        // the app back.
        for ((lang, shown) in listOf("en" to listOf("Home", "FAQ", "Inbox", "History", "Profile", "Points", "Search"),
                "id" to listOf("Beranda", "FAQ", "Inbox", "Riwayat", "Profil", "Poin", "Cari"))) {
            main.click(R.id.itemEditBahasa)
            val sheet = main.sheet().requireView()
            sheet.findViewById<View>(if (lang == "en") R.id.bahasaEn else R.id.bahasaId).performClick()
            sheet.findViewById<View>(R.id.btnSimpan).performClick()
            main = next(main, MainActivity::class.java)
            assertEquals(lang, PreferencesHelper(app).lang)
            val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
            val home = main.findViewById<View>(R.id.nav_host_fragment)
            // The home fragment showing "Power POS" marks its menu as bound before titles and
            // labels are read.
            waitUntil { texts(home).contains("Power POS") }
            // For "en" this expects Home, FAQ, Inbox, History and Profile from nav items 0 to 4,
            // plus "Points" found among the home texts. first throws if no home text matches.
            assertEquals(shown.take(6), (0 until 5).map { nav.menu.getItem(it).title.toString() } + texts(home).first { it == shown[5] })
            val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { texts(it).contains("Power POS") }.performClick()
            // The seventh label, "Search" or "Cari", must be the hint of the POS search field.
            assertEquals(shown[6], next(main, PowerPosActivity::class.java).findViewById<TextView>(R.id.textSearch).hint.toString())
            // Going back to the profile tab, and waiting for itemEditProfile to show, lets the
            // next pass open the language sheet again.
            nav.selectedItemId = R.id.navigation_profile
            waitUntil { main.findViewById<View>(R.id.itemEditProfile)?.isShown == true }
        }
    }

    @Test
    fun editProfileSavesTheDataAndUploadsThePhoto() {
        val main = profileTab()
        main.click(R.id.itemEditProfile)
        val edit = next(main, ProfileEditActivity::class.java)
        // Registers an activity for ACTION_IMAGE_CAPTURE so the camera intent resolves in the
        // test.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "CameraActivity" }
        })
        edit.click(R.id.button_ubah_gambar)
        // Item 0 of the picker dialog is the entry that starts the capture intent read on the next
        // line.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        val camera = shadowOf(edit).nextStartedActivityForResult
        // The newest file in the app's Pictures folder is taken as the one it made for the
        // capture, and the next line checks that the EXTRA_OUTPUT uri names that same file.
        val photo = edit.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        assertEquals(photo.name, camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
        // Fills that file with a 40×30 magenta PNG, so later checks can recognise the uploaded
        // photo by the colour at its centre.
        photo.writeBytes(ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        // Returning RESULT_OK with the camera intent starts the upload, which is done once the
        // user record has profileImage.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitUntil { user(OWNER_PHONE).has("profileImage") }

        edit.type(R.id.name, "Budi Santoso Wijaya")
        // Saving the name needs the account password typed as well.
        edit.type(R.id.password, OWNER_PASSWORD)
        edit.click(R.id.editBtn)
        waitUntil { edit.isFinishing }
        assertEquals("Budi Santoso Wijaya", user(OWNER_PHONE).get("name").asString)

        // The uploaded photo is what the profile tab and the edit screen load again.
        fun shows(image: ImageView) = centreColour(image) == Color.MAGENTA
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Switching to home and back makes the profile tab load again, so the image it shows comes
        // from the stored upload.
        nav.selectedItemId = R.id.navigation_home
        nav.selectedItemId = R.id.navigation_profile
        waitUntil { main.findViewById<ImageView>(R.id.img_profile)?.let(::shows) == true }
        main.click(R.id.itemEditProfile)
        val again = next(main, ProfileEditActivity::class.java)
        waitUntil { shows(again.findViewById(R.id.img_profile_edit)) }
    }

    @Test
    fun editProfileShowsAWrongPassword() {
        session()
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        edit.type(R.id.password, "salah")
        edit.click(R.id.editBtn)
        // A wrong password is reported under passwordField, and the stored name stays "Budi
        // Santoso".
        waitUntil { edit.findViewById<TextInputLayout>(R.id.passwordField).error == "Password salah." }
        assertEquals("Budi Santoso", user(OWNER_PHONE).get("name").asString)
    }

    @Test
    fun changePasswordThenTheNewOneSignsIn() {
        val main = profileTab()
        main.click(R.id.itemEditPassword)
        val form = next(main, PasswordActivity::class.java)
        form.type(R.id.oldPassword, OWNER_PASSWORD)
        form.type(R.id.newPassword, "baru12345")
        form.type(R.id.confirmPassword, "baru12345")
        form.click(R.id.editBtn)
        waitUntil { form.isFinishing }
        // The backend keeps the new value in the user's "password" field.
        assertEquals("baru12345", user(OWNER_PHONE).get("password").asString)
    }

    @Test
    fun changePasswordRejectsAWrongOldPassword() {
        session()
        val form = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        form.type(R.id.oldPassword, "keliru")
        form.type(R.id.newPassword, "baru12345")
        form.type(R.id.confirmPassword, "baru12345")
        form.click(R.id.editBtn)
        waitUntil { form.findViewById<TextInputLayout>(R.id.oldPasswordField).error == "Password lama salah." }
        assertEquals(OWNER_PASSWORD, user(OWNER_PHONE).get("password").asString)
    }

    @Test
    fun changePhoneNumberWithTheCodeSentToTheNewNumber() {
        val main = profileTab()
        main.click(R.id.itemChangePhoneNumber)
        val form = next(main, ChangePhoneNumberActivity::class.java)
        form.type(R.id.et_newphonenumber, "081377778888")
        form.type(R.id.password, OWNER_PASSWORD)
        form.click(R.id.sendBtn)
        val verify = next(form, VerifyChangePhoneNumberActivity::class.java)

        // "000000" is rejected first. The real code is then read from the backend's "codes" record
        // for the new number.
        verify.type(R.id.code, "000000")
        verify.click(R.id.login)
        waitUntil { verify.findViewById<TextView>(R.id.err).text == "Kode verifikasi salah." }

        val code = backend.find("codes", "phoneNumber", "081377778888").get("code").asString
        verify.type(R.id.code, code)
        verify.click(R.id.login)
        next(verify, MainActivity::class.java)
        // User u-1's phone number changes only after the correct code is entered.
        assertEquals("081377778888", backend.find("users", "id", "u-1").get("phoneNumber").asString)
    }

    @Test
    fun bankAccountIsAddedThroughTheFormAndRemovedWithThePassword() {
        val main = profileTab()
        main.click(R.id.itemEditBank)
        val banks = next(main, BankActivity::class.java)
        waitUntil { banks.findViewById<ViewPager>(R.id.view_pager).adapter?.count == 2 }
        banks.click(R.id.fab)
        val form = next(banks, FormActivity::class.java)
        form.click(R.id.bankId)
        // Row 1 of the bank sheet is the bank stored as "bk-2", as the assertion after saving
        // shows.
        clickRow(form.sheet().requireView().findViewById(R.id.rv), 1)
        form.type(R.id.bankAccountNumber, "9876543210")
        form.type(R.id.name, "Budi Santoso")
        form.type(R.id.password, OWNER_PASSWORD)
        form.click(R.id.editBtn)
        // Saving lands on a new BankActivity, and the remaining steps use that instance.
        val list = next(form, BankActivity::class.java)
        assertEquals("bk-2", backend.find("bankAccounts", "number", "9876543210").get("bankId").asString)

        waitUntil { (list.findViewById<RecyclerView>(R.id.bankListView)?.adapter?.itemCount ?: 0) == 1 }
        val rv = list.findViewById<RecyclerView>(R.id.bankListView)
        // The row is clicked before its btnRemove is pressed. The dialog then needs the password
        // and "Simpan", and the wait shows the removed row was "ba-1".
        clickRow(rv, 0)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRemove).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.password).setText(OWNER_PASSWORD)
        clickText(dialog.window!!.decorView, "Simpan")
        waitUntil { backend.find("bankAccounts", "id", "ba-1") == null }
    }

    @Test
    fun bankFormNamesTheMissingFields() {
        session()
        val form = Robolectric.buildActivity(FormActivity::class.java).setup().get()
        // "12" has fewer than 8 digits and no bank is chosen. The form shows both errors and the
        // table keeps its single account.
        form.type(R.id.bankAccountNumber, "12")
        form.type(R.id.password, OWNER_PASSWORD)
        form.click(R.id.editBtn)
        waitUntil { form.findViewById<TextInputLayout>(R.id.bankAccountNumberField).error == "Nomor rekening harus 8-16 angka." }
        assertEquals("Bank wajib dipilih.", form.findViewById<TextInputLayout>(R.id.bankIdField).error)
        assertEquals(1, backend.table("bankAccounts").size())
    }

    @Test
    fun theBankSheetClosesWhenTheScreenTurnsAndABankIsPickedAfter() {
        session()
        var edit = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        // Waiting for the data/bank request and 300 ms more lets the bank list arrive before the
        // sheet opens.
        waitUntil { backend.requests().any { it.path.endsWith("data/bank") } }
        settle(300)
        edit.click(R.id.bankId)
        edit.sheet()
        // The activity returned by turnedWithSheet replaces edit, since the sheet opened just
        // before was showing when the screen turned.
        edit = turnedWithSheet(edit)
        settle(300)
        edit.click(R.id.bankId)
        clickRow(edit.sheet().requireView().findViewById(R.id.rv), 1)
        // After the turn, picking row 1 must still fill the field with "Bank Rakyat Indonesia".
        assertEquals("Bank Rakyat Indonesia", edit.findViewById<TextView>(R.id.bankId).text.toString())
    }

    @Test
    fun ecommerceServiceIsSwitchedOnAndApplied() {
        val main = profileTab()
        main.click(R.id.itemEditEcommerce)
        val ecommerce = next(main, EcommerceActivity::class.java)
        // A click before the config lands is undone by it.
        waitUntil { backend.requests().count { it.path.endsWith("outlet/service-config") } >= 1 }
        // The extra second lets the config answer be applied before the switch is touched.
        settle(1000)
        val delivery = ecommerce.findViewById<Switch>(R.id.switchDelivery)
        waitUntil { delivery.isShown }
        // The switch stands under its own service's name, before the next service's name.
        val column = delivery.parent as android.view.ViewGroup
        val names = listOf(R.id.textNameDelivery, R.id.textNameVoucher).map { column.indexOfChild(ecommerce.findViewById(it)) }
        // For example, if the delivery name sits at index 2 and the voucher name at 5, the switch
        // must be at index 2 to 5.
        assertTrue(column.indexOfChild(delivery) in names[0]..names[1])
        delivery.performClick()
        val services = backend.find("outlets", "outletId", "o-1").getAsJsonObject("services")
        // After the click, the stored productDelivery service must show isServiceOn as true.
        waitUntil { services.getAsJsonObject("productDelivery").get("isServiceOn").asBoolean }

        ecommerce.click(R.id.buttonReqHome)
        // The request sheet's btnKeluar confirms it, and the home service's applianceStatus then
        // becomes "requested".
        ecommerce.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { services.getAsJsonObject("homeService").get("applianceStatus").asString == "requested" }
    }

    @Test
    fun openingTheEcommerceScreenSwitchesNoService() {
        val main = profileTab()
        main.click(R.id.itemEditEcommerce)
        val ecommerce = next(main, EcommerceActivity::class.java)
        // The booking switch turning checked shows the config has been applied. A second later, no
        // service-switch request may have been sent.
        waitUntil { ecommerce.findViewById<Switch>(R.id.switchBooking).isChecked }
        settle(1000)
        assertEquals(0, backend.requests().count { it.path.endsWith("outlet/service-switch") })
    }

    @Test
    fun aBirthDayBeforeTheTenthIsSavedWithTwoDigits() {
        session()
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        waitUntil { edit.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        edit.click(R.id.birthDate)
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months count from 0, so month 3 is April and this picks 5 April 1985. The
        // assertion expects "1985-04-05", with the day padded to two digits.
        picker.updateDate(1985, 3, 5)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the field no longer shows the earlier "1985-04-12".
        waitUntil { edit.findViewById<TextView>(R.id.birthDate).text.toString() != "1985-04-12" }
        edit.type(R.id.password, OWNER_PASSWORD)
        edit.click(R.id.editBtn)
        waitUntil { edit.isFinishing }
        assertEquals("1985-04-05", user(OWNER_PHONE).get("birthDate").asString)
    }
}
