package com.fennora.loyaltyapp.servicepos

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.testing.AppTest
import com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck.PhoneCheckActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer.DetailCustomerActivity
import com.fennora.loyaltyapp.ui.pos.main.PosActivity
import com.google.gson.JsonObject

/** Helpers of the service-order POS tests: the POS tile, form fields, sheets, lists and stored orders. */
abstract class ServicePosTestBase : AppTest() {
    /** Signs the user in and taps the home screen's POS tile. */
    fun openPos(phone: String = OWNER_PHONE, password: String = OWNER_PASSWORD): PosActivity {
        if (System.getProperty("sp.direct") != null) { session(phone); return org.robolectric.Robolectric.buildActivity(PosActivity::class.java).setup().get() }
        val main: MainActivity = signIn(phone, password)
        val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        waitUntil { (0 until menu.childCount).any { texts(menu.getChildAt(it)).contains(main.getString(R.string.ecommerce)) } }
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { texts(it).contains(main.getString(R.string.ecommerce)) }.performClick()
        return next(main, PosActivity::class.java)
    }

    /** The customer screen of the seeded customer, reached through the phone check. */
    fun customer(): DetailCustomerActivity {
        val pos = openPos()
        pos.click(R.id.fab)
        val check = next(pos, PhoneCheckActivity::class.java)
        check.type(R.id.textPhone, "081311112222")
        check.click(R.id.btnCheck)
        val detail = next(check, DetailCustomerActivity::class.java)
        await { detail.findViewById<Spinner>(R.id.spinnerCategory).adapter?.count == 1 }
        return detail
    }

    /** waitUntil, telling the requests served so far when the condition is not met. */
    fun await(condition: () -> Boolean) = try {
        waitUntil(condition = condition)
    } catch (e: IllegalStateException) {
        throw AssertionError(e.message + "; requests: " + backend.requests().takeLast(8).map { it.method + " " + it.path + " " + it.text().take(300) })
    }

    /** The sheet shown under the tag, once it is on screen. */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): DialogFragment {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.fragments.lastOrNull { it.tag == tag && it is DialogFragment && it.view != null } as DialogFragment?
            sheet != null
        }
        return sheet!!
    }

    /** Lays the list out tall enough and returns the row at the position once the list has it. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.layoutManager != null && (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Gives the screen's own LocationManager the device's position: the location stand-in reads
     * the manager of the context it is given, and a screen's differs from the application's.
     */
    fun locate(activity: Activity) {
        val app = this.app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        val manager = activity.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        org.robolectric.Shadows.shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, app.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER))
    }

    /** Hands the finished child's result back to the screen that started it. */
    fun returnTo(parent: Activity, child: Activity) {
        await { child.isFinishing }
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.intent, org.robolectric.Shadows.shadowOf(child).resultCode, org.robolectric.Shadows.shadowOf(child).resultIntent)
    }

    /** Signs in, taps the POS tile and opens the order with the code from the ALL tab. */
    fun order(code: String, phone: String = OWNER_PHONE, password: String = OWNER_PASSWORD): com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew {
        val pos = openPos(phone, password)
        var list: RecyclerView? = null
        waitUntil {
            list = pos.supportFragmentManager.fragments.filterIsInstance<com.fennora.loyaltyapp.ui.pos.main.fragment.PlaceholderFragment>()
                .firstOrNull { it.arguments?.getString("section_number") == "" }?.view?.findViewById(R.id.serviceOrderListView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        row(list!!, 0)
        (0 until list!!.adapter!!.itemCount).map { row(list!!, it) }.first { texts(it).contains("#$code") }.performClick()
        val order = next(pos, com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew::class.java)
        await { order.findViewById<android.widget.TextView>(R.id.status).text.isNotEmpty() }
        return order
    }

    /** The shown sheet of the class, once its view is there. */
    fun <T : DialogFragment> FragmentActivity.shown(cls: Class<T>): T {
        var sheet: T? = null
        waitUntil {
            sheet = supportFragmentManager.fragments.filterIsInstance(cls).lastOrNull { it.view != null && !it.isRemoving }
            sheet != null
        }
        return sheet!!
    }

    /** Taps "Ya" on the confirm sheet. */
    fun confirm(activity: FragmentActivity) = activity.shown(com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm::class.java)
        .requireView().findViewById<View>(R.id.btnKeluar).performClick()

    fun dialog(): android.app.Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()

    fun purchase(id: String): JsonObject = backend.find("servicePurchases", "id", id)

    fun procedure(id: String): String = purchase(id).get("procedure").asString
}
