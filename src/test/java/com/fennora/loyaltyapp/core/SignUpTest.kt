/*
 * Covers account creation and the code checks around sign-in: registration followed by phone
 * verification, resending a code, unverified accounts, sign-in from an unknown device, and
 * password reset. Each flow starts at the login screen and follows the activities it starts. The
 * expected codes are read from the test backend by phone and purpose, so a test never has to guess
 * a code. Assertions on the stored user check that the verified flag, outlet and birth date reach
 * the backend, and that a failed check leaves the account and the session unchanged.
 */
package com.fennora.loyaltyapp.core

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.auth.forgetpassword.ForgetPasswordActivity
import com.fennora.loyaltyapp.ui.auth.otpforget.OtpActivity
import com.fennora.loyaltyapp.ui.auth.resetpassword.ResetPasswordActivity
import com.fennora.loyaltyapp.ui.auth.verify.VerifyActivity
import com.fennora.loyaltyapp.ui.login.RegisterActivity
import com.fennora.loyaltyapp.ui.login.verifylogin.VerifyLoginActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignUpTest : CoreTest() {
    /**
     * Every registration here uses this phone, and code() and user() look the new account up by
     * it.
     */
    private val phone = "081355512345"

    /**
     * Fills every field of the registration form and submits it, leaving the caller to pick up
     * whatever follows. The outlet code is a parameter so a test can try one that does not exist;
     * BDG-0001 is stored as outlet o-1, as the first test asserts.
     */
    private fun register(outletCode: String = "BDG-0001"): RegisterActivity {
        val login = loginScreen()
        login.click(R.id.actionDaftar)
        val register = next(login, RegisterActivity::class.java)
        register.type(R.id.outletCode, outletCode)
        register.type(R.id.identityCardNumber, "3273011505900003")
        register.type(R.id.phoneNumber, phone)
        register.type(R.id.name, "Rudi Hartono")
        register.type(R.id.email, "rudi@bengkel-maju.example")
        register.click(R.id.birthDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 4 is the fifth month, as the field's text
        // confirms.
        picker.updateDate(1990, 4, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picker's callback fills the field, so the wait ensures the picked value is present
        // before the form is submitted.
        waitUntil { register.text(R.id.birthDate) == "1990-05-05" }
        register.type(R.id.password, "rahasia789")
        register.type(R.id.confirmPassword, "rahasia789")
        register.click(R.id.login)
        return register
    }

    @Test
    fun registeringAndVerifyingThePhoneSignsIn() {
        val verify = next(register(), VerifyActivity::class.java)
        // Reads the code the backend issued for this phone's registration.
        verify.type(R.id.code, code(phone, "register"))
        verify.click(R.id.login)
        next(verify, MainActivity::class.java)
        assertEquals(1, user(phone)["verified"].asInt)
        assertEquals("o-1", user(phone)["outletId"].asString)
        assertEquals("1990-05-05", user(phone)["birthDate"].asString)
    }

    @Test
    fun theCodeIsStillCheckedAfterTheVerifyScreenIsTurned() {
        val register = register()
        // The verify screen is built by hand from the intent the register screen started, so the
        // test waits until that intent exists.
        waitUntil { shadowOf(register).peekNextStartedActivity() != null }
        val verify = Robolectric.buildActivity(VerifyActivity::class.java, shadowOf(register).nextStartedActivity)
            .setup().recreate().get()
        verify.type(R.id.code, code(phone, "register"))
        verify.click(R.id.login)
        next(verify, MainActivity::class.java)
        assertEquals(1, user(phone)["verified"].asInt)
    }

    @Test
    fun anUnverifiedAccountIsSentToVerificationWithoutSigningIn() {
        user(OWNER_PHONE).addProperty("verified", 0)
        val login = loginScreen()
        login.type(R.id.phoneNumber, OWNER_PHONE)
        login.type(R.id.password, OWNER_PASSWORD)
        login.click(R.id.login)
        next(login, VerifyActivity::class.java)
        // settle gives the login screen time to start anything further; no other activity may
        // follow VerifyActivity, and no access token is stored.
        settle(1000)
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", PreferencesHelper(app).accessToken)
    }

    @Test
    fun anUnknownOutletCodeIsRefusedUnderItsField() {
        val register = register(outletCode = "BDG-9999")
        // The refusal shows under the outlet code field, and no user row is created for the phone.
        waitUntil { register.findViewById<TextInputLayout>(R.id.outletCodeField).error == "Kode outlet tidak ditemukan." }
        assertNull(backend.find("users", "phoneNumber", phone))
    }

    @Test
    fun aResentCodeReplacesTheOldOne() {
        val verify = next(register(), VerifyActivity::class.java)
        val old = code(phone, "register")
        // action_dafter resends the code, and the counter appears once the resend went through;
        // the old code is then refused and the account stays unverified.
        verify.click(R.id.action_dafter)
        waitUntil { verify.text(R.id.textCounter).isNotEmpty() }
        verify.type(R.id.code, old)
        verify.click(R.id.login)
        waitUntil { verify.text(R.id.err) == "Kode verifikasi salah." }
        assertEquals(0, user(phone)["verified"].asInt)
    }

    @Test
    fun loggingInFromANewDeviceAsksForTheCodeSentToThePhone() {
        // Adds a device name other than this one, so the login comes from a device the account
        // does not list; the list ends with two entries, the added one and this device.
        user(OWNER_PHONE).getAsJsonArray("devices").add("tablet-lama")
        val login = loginScreen()
        login.type(R.id.phoneNumber, OWNER_PHONE)
        login.type(R.id.password, OWNER_PASSWORD)
        login.click(R.id.login)
        val verify = next(login, VerifyLoginActivity::class.java)
        // A wrong code first shows the error and keeps the screen open; only the right login code
        // then signs in.
        verify.type(R.id.code_otp_login, "12345")
        verify.click(R.id.otp_login)
        waitUntil { verify.text(R.id.err_login) == "Kode verifikasi salah." }
        verify.type(R.id.code_otp_login, code(OWNER_PHONE, "login"))
        verify.click(R.id.otp_login)
        next(verify, MainActivity::class.java)
        assertEquals(2, user(OWNER_PHONE).getAsJsonArray("devices").size())
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeSentToThePhone() {
        val login = loginScreen()
        login.click(R.id.textView2)
        val forget = next(login, ForgetPasswordActivity::class.java)
        forget.type(R.id.phoneNumber, OWNER_PHONE)
        forget.click(R.id.login)
        val otp = next(forget, OtpActivity::class.java)
        otp.type(R.id.code, code(OWNER_PHONE, "reset"))
        otp.click(R.id.login)
        val reset = next(otp, ResetPasswordActivity::class.java)
        reset.type(R.id.password, "baru12345")
        // The confirmation differs by one character, so the check fails on the device and its
        // error is asserted at once, without waiting.
        reset.type(R.id.confirmPassword, "baru1234")
        reset.click(R.id.login)
        assertEquals("Password Tidak Sama", reset.findViewById<TextInputLayout>(R.id.confirmPasswordField).error)
        reset.type(R.id.confirmPassword, "baru12345")
        reset.click(R.id.login)
        waitUntil { user(OWNER_PHONE)["password"].asString == "baru12345" }

        // The old password is now refused under the password field and starts nothing, and only
        // the new one signs in.
        val again = loginScreen()
        again.type(R.id.phoneNumber, OWNER_PHONE)
        again.type(R.id.password, OWNER_PASSWORD)
        again.click(R.id.login)
        waitUntil { again.findViewById<TextInputLayout>(R.id.passwordField).error == "Password salah." }
        assertNull(shadowOf(again).nextStartedActivity)
        signIn(OWNER_PHONE, "baru12345")
    }
}
