package com.fennora.loyaltyapp.commerce

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.testing.AppTest
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Helpers of the ordering and promo tests: the home tiles, lists, sheets and menus. */
abstract class CommerceTest : AppTest() {
    /** Signs the owner in and taps the home tile at the position (0 ordering, 4 promo). */
    fun homeTile(position: Int): MainActivity {
        val main = signIn()
        clickRow(main.findViewById(R.id.recyclerViewMenu), position)
        return main
    }

    fun Activity.menu(id: Int) = onOptionsItemSelected(RoboMenuItem(id))

    /** Like next(), with the controller, to take the screen through pause and resume. */
    fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
        waitUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup()
    }

    /** The bottom sheet shown under the tag, once it is on screen. */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): DialogFragment {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.fragments.lastOrNull { it.tag == tag } as DialogFragment?
            sheet?.view != null
        }
        return sheet!!
    }

    /** Lays the list out and clicks the row at the position once the list has it. */
    fun clickRow(list: RecyclerView, position: Int, child: Int = 0) {
        row(list, position).let { if (child == 0) it.performClick() else it.findViewById<View>(child).performClick() }
    }

    fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.layoutManager != null && (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the view with the id outside the lists under the view. */
    fun View.own(id: Int): String = ownView(this, id)!!.let { (it as android.widget.TextView).text.toString() }

    private fun ownView(view: View, id: Int): View? = when {
        view.id == id -> view
        view is RecyclerView || view !is android.view.ViewGroup -> null
        else -> (0 until view.childCount).asSequence().mapNotNull { ownView(view.getChildAt(it), id) }.firstOrNull()
    }

    /** The position of the first row showing the text, once the list shows it. */
    fun rowWith(list: RecyclerView, text: String): Int {
        var found = -1
        waitUntil {
            found = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { texts(row(list, it)).contains(text) } ?: -1
            found >= 0
        }
        return found
    }

    /** The outlet's time some days ago, as the backend stores dates. */
    fun daysAgo(days: Int): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }.format(Date(System.currentTimeMillis() - days * 86_400_000L))

    fun purchase(code: String): JsonObject = backend.find("purchases", "code", code)
}
