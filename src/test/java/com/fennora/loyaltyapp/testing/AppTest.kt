package com.fennora.loyaltyapp.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.SplashActivity
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.ui.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import stub.backend.StubBackend

/**
 * Base of the app's tests: a fresh stand-in backend, a device with location on and the app's
 * permissions granted, and helpers that run the main looper until the app's requests answer.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: StubBackend
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUpDevice() {
        if (System.getProperty("app.log") != null) ShadowLog.stream = System.out
        backend = StubBackend.start()
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
        )
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.9175
            longitude = 107.6191
            time = System.currentTimeMillis()
        })
    }

    /** No network from here on: the app's requests find nothing listening where they go. */
    fun cutNetwork() {
        System.setProperty("http.proxyPort", java.net.ServerSocket(0).use { it.localPort }.toString())
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads); the
     * looper's clock moves on with the real one, so delayed work runs too.
     */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /**
     * Starts the screen and turns it while the requests that it sends are still on their way,
     * then lets them through; returns the turned screen.
     */
    fun <T : Activity> turnedWhileSending(screen: ActivityController<T>): T {
        val network = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { network }
        try {
            screen.setup().recreate()
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        network.triggerActions()
        return screen.get()
    }

    /**
     * Turns the screen while a sheet is shown: the system rebuilds the screen and the sheet. Returns
     * the rebuilt screen once no sheet or dialog fragment is left on it.
     */
    fun <T : androidx.fragment.app.FragmentActivity> turnedWithSheet(screen: T): T {
        val controller = ReflectionHelpers.getField<ActivityController<T>>(shadowOf(screen), "controller")
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment } }
        return controller.get()
    }

    /** Runs the main looper for a while, letting pending requests answer. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Waits for the activity to start another one of the given class, then creates and shows it. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(from).peekNextStartedActivity()
            intent?.component?.className == cls.name
        }
        shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Types the text into the screen's field. */
    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The texts of a row once it is shown with a height a finger can hit. */
    fun tappable(row: View): List<String> {
        waitUntil { row.isShown && row.height > 0 }
        return texts(row)
    }

    /** All texts shown under the view, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The colour at the middle of the picture the image view shows, or null while it shows none. */
    fun centreColour(image: ImageView?): Int? = (image?.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /** The colour the row draws just left of one of its views, halfway down that view (needs NATIVE graphics). */
    fun colourLeftOf(row: ViewGroup, view: View): Int {
        val at = Rect().also { view.getDrawingRect(it); row.offsetDescendantRectToMyCoords(view, it) }
        val bitmap = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888)
        row.draw(Canvas(bitmap))
        return bitmap.getPixel(at.left - 4, at.centerY())
    }

    fun user(phone: String): JsonObject = backend.find("users", "phoneNumber", phone)

    /** Starts the app from its launcher screen and signs the user in through the login screen. */
    fun signIn(phone: String = OWNER_PHONE, password: String = OWNER_PASSWORD): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = next(splash, LoginActivity::class.java)
        login.findViewById<TextView>(com.fennora.loyaltyapp.R.id.phoneNumber).text = phone
        login.findViewById<TextView>(com.fennora.loyaltyapp.R.id.password).text = password
        login.findViewById<View>(com.fennora.loyaltyapp.R.id.login).performClick()
        return next(login, MainActivity::class.java)
    }

    /**
     * A signed-in session without the screens: a session for the user is stored as the login
     * screen stores it, so a test can open a deeper screen directly.
     */
    fun session(phone: String = OWNER_PHONE): JsonObject {
        val user = user(phone)
        val token = stub.backend.Api.newId()
        backend.table("sessions").add(JsonObject().apply {
            addProperty("token", token)
            addProperty("userId", user.get("id").asString)
        })
        val prefs = PreferencesHelper(app)
        prefs.accessToken = token
        prefs.profile = Gson().fromJson(Gson().toJson(user), ProfileModel.Data::class.java)
        return user
    }

    companion object {
        const val OWNER_PHONE = "081234567890"
        const val OWNER_PASSWORD = "rahasia123"
        const val MECHANIC_PHONE = "081298765432"
        const val MECHANIC_PASSWORD = "mekanik456"
    }
}
