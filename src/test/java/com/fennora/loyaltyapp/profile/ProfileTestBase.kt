package com.fennora.loyaltyapp.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.testing.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Helpers of the profile tab's tests: the tab itself, form fields, sheets, lists and a picked photo. */
abstract class ProfileTestBase : AppTest() {
    /** Signs the owner in and opens the profile tab. */
    fun profileTab(phone: String = OWNER_PHONE, password: String = OWNER_PASSWORD): MainActivity {
        val main = signIn(phone, password)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        waitUntil { main.findViewById<View>(R.id.itemEditProfile)?.isShown == true }
        return main
    }

    /** The bottom sheet shown under the tag, once it is on screen. */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): DialogFragment {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view != null
        }
        return sheet!!
    }

    /** Clicks the list row at the position once the list has it. */
    fun clickRow(list: RecyclerView, position: Int) {
        waitUntil { list.layoutManager != null && (list.adapter?.itemCount ?: 0) > position }
        shown(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The texts of the list's rows, laid out as on a phone screen. */
    fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return texts(list)
    }

    /** Clicks the first view under root that shows the text. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    /** Hands the activity's pending picker request a magenta PNG file, as the gallery would. */
    fun pickPhoto(activity: Activity) {
        val file = File(app.cacheDir, "picked.png")
        file.writeBytes(java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
