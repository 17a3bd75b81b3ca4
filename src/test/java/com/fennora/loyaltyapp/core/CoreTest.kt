package com.fennora.loyaltyapp.core

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.SplashActivity
import com.fennora.loyaltyapp.testing.AppTest
import com.fennora.loyaltyapp.ui.home.HomeMenuAdapter
import com.fennora.loyaltyapp.ui.login.LoginActivity
import org.robolectric.Robolectric

/** Helpers of the core part's tests: the login screen, fields, lists, sheets and sent codes. */
abstract class CoreTest : AppTest() {
    fun loginScreen(): LoginActivity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The code last sent to the phone for the purpose ("register", "login", "reset"). */
    fun code(phone: String, purpose: String): String =
        backend.table("codes").map { it.asJsonObject }.last { it["phoneNumber"].asString == phone && it["purpose"].asString == purpose }["code"].asString

    /** Taps the home tile with the title once the home menu shows it. */
    fun openTile(main: MainActivity, title: Int) {
        var menu: HomeMenuAdapter? = null
        waitUntil { menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)?.adapter as HomeMenuAdapter?; menu?.items?.any { it.title == app.getString(title) } == true }
        clickRow(main.findViewById(R.id.recyclerViewMenu), menu!!.items.indexOfFirst { it.title == app.getString(title) })
    }

    /** Clicks the list row at the position once the list has it. */
    fun clickRow(list: RecyclerView, position: Int) {
        waitUntil { list.layoutManager != null && (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The bottom sheet or dialog fragment shown under the tag, once it is on screen. */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): DialogFragment {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view != null
        }
        return sheet!!
    }
}
