/*
 * Robolectric tests of the app's start: the splash leading to login or the main screen, signing
 * in, a wrong password, a rejected token and a newer server version, all run against the backend
 * tables of the AppTest base. Each test builds activities directly and waits for the next started
 * screen or for a state. The last test scans the compiled classes for every DialogFragment and
 * checks that each one can be rebuilt.
 */
package com.fennora.loyaltyapp

import android.app.AlertDialog
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.testing.AppTest
import com.fennora.loyaltyapp.ui.home.HomeFragment
import com.fennora.loyaltyapp.ui.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun withoutSessionTheLoginScreenOpens() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With no saved session, the splash must lead to LoginActivity.
        next(splash, LoginActivity::class.java)
    }

    @Test
    fun signingInShowsTheUsersPointsAndBanners() {
        val main = signIn()
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // Points are grouped with dots; startsWith lets any digits follow the first group.
        waitUntil { home.requireView().findViewById<TextView>(R.id.tv_point).text.startsWith("1.250") }
        waitUntil { home.requireView().findViewById<SliderView>(R.id.imageSlider).sliderAdapter?.count == 2 }
        // Signing in recorded one device on the owner's user record.
        assertEquals(user(OWNER_PHONE).getAsJsonArray("devices").size(), 1)
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorUnderItsField() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = next(splash, LoginActivity::class.java)
        login.findViewById<TextView>(R.id.phoneNumber).text = OWNER_PHONE
        login.findViewById<TextView>(R.id.password).text = "salah"
        login.findViewById<android.view.View>(R.id.login).performClick()
        val field = login.findViewById<TextInputLayout>(R.id.passwordField)
        waitUntil { field.error == "Password salah." }
        // A failed login keeps the user on this screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aSavedSessionGoesStraightToTheMainScreen() {
        session()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        next(splash, MainActivity::class.java)
    }

    @Test
    fun aRejectedTokenLogsOutToTheLoginScreen() {
        session()
        // Dropping the first sessions row leaves the saved token unknown to the backend.
        backend.table("sessions").remove(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        next(main, LoginActivity::class.java)
        // Being logged out leaves the stored access token empty.
        assertEquals("", PreferencesHelper(app).accessToken)
    }

    @Test
    fun aNewerServerVersionOnlyOffersTheUpdate() {
        // Makes the config's Android version newer than the app's, so the splash stops at the
        // update dialog.
        backend.table("config")[0].asJsonObject.getAsJsonObject("androidVersion").addProperty("version", "89")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun everySheetAndDialogOfTheAppCanBeRebuiltByTheSystem() {
        val loader = javaClass.classLoader!!
        val root = java.io.File(loader.getResource("com/fennora/loyaltyapp/R.class")!!.toURI()).parentFile
        // R.class lies three package levels below the classes root, so
        // classes/com/fennora/loyaltyapp/ui/X.class becomes com.fennora.loyaltyapp.ui.X.
        val dir = root.parentFile.parentFile.parentFile
        // Names holding $ are nested or anonymous classes; forName with false loads each class
        // without running its static initializers.
        val dialogs = root.walk().filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { Class.forName(it.relativeTo(dir).path.removeSuffix(".class").replace('/', '.'), false, loader) }
            .filter { androidx.fragment.app.DialogFragment::class.java.isAssignableFrom(it) }.toList()
        // Guards against a scan that found nothing, which would pass trivially.
        assertTrue(dialogs.size > 80)
        // The fragment manager rebuilds a shown sheet this way after a rotation or process restore.
        val failing = dialogs.filter { runCatching { androidx.fragment.app.FragmentFactory().instantiate(loader, it.name) }.isFailure }
        // FragmentFactory needs a public no-argument constructor; each class without one ends up
        // in failing.
        assertEquals(emptyList<Class<*>>(), failing)
    }
}
