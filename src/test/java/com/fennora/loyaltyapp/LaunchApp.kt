package com.fennora.loyaltyapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.fennora.loyaltyapp.testing.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): launches SplashActivity against the stand-in backend, follows
 * every activity the app starts, prints each screen reached with its visible texts, and saves the
 * last one as target/screenshots/launch.png. Run with -Dtest=LaunchApp; the test suite skips it
 * by its name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp : AppTest() {

    @Test
    fun launch() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        while (true) {
            settle(2000)
            val intent = shadowOf(activity).nextStartedActivity ?: break
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(2000)
            show(activity)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/launch.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
