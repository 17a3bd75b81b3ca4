package com.fennora.loyaltyapp.payouts

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.testing.AppTest
import com.fennora.loyaltyapp.ui.flip.main.FlipActivity
import com.fennora.loyaltyapp.ui.flip.withdraw.WithdrawFlipActivity
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/** Helpers of the payout tests: the way in from home, rows of lists, sheets and dialogs. */
abstract class PayoutsTestBase : AppTest() {
    /** Signs in and taps home's power balance card. */
    fun flip(phone: String = OWNER_PHONE, password: String = OWNER_PASSWORD): FlipActivity {
        val main = signIn(phone, password)
        val title = app.getString(R.string.power_balance)
        var card: View? = null
        waitUntil {
            val pager = main.findViewById<ViewPager2?>(R.id.viewPager)
            card = if (pager?.adapter == null) null else rows(pager.getChildAt(0) as RecyclerView).firstOrNull { texts(it).contains(title) }
            card != null
        }
        card!!.performClick()
        return next(main, FlipActivity::class.java).also { flip -> waitUntil { rows(flip, R.id.rv_flip).isNotEmpty() } }
    }

    /** The Withdraw screen, with its account groups listed. */
    fun withdraw(flip: FlipActivity): WithdrawFlipActivity {
        flip.click(R.id.btnSimpan)
        return next(flip, WithdrawFlipActivity::class.java).also { w -> waitUntil { rows(w, R.id.rv_bank_list).size == 2 } }
    }

    /** The payout account row of the Withdraw screen showing the number. */
    fun account(withdraw: WithdrawFlipActivity, number: String): View? =
        rows(withdraw, R.id.rv_bank_list).flatMap { rows(it.findViewById(R.id.rv_sub_bank)) }.firstOrNull { texts(it).contains(number) }

    /** The rows a list shows, laid out as on a tall screen. */
    fun rows(list: RecyclerView): List<View> {
        list.scrollToPosition(0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun rows(activity: Activity, id: Int) = rows(activity.findViewById<RecyclerView>(id))

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The bottom sheet shown under the tag, once it is on screen. */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): DialogFragment {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view != null
        }
        return sheet!!
    }

    /** Waits until the dialog shown last shows the text, and returns it. */
    fun dialogShowing(text: String): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains(text) } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Scrolls a list of a phone screen's height to its end, as a user looking for more rows does. */
    fun scrollToEnd(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.scrollBy(0, 100000)
    }

    /** The code the backend last sent to the phone. */
    fun sentCode(phone: String = OWNER_PHONE): String =
        backend.table("codes").map { it.asJsonObject }.last { it.get("phoneNumber").asString == phone }.get("code").asString

    fun history(userId: String = "u-1"): List<JsonObject> =
        backend.table("balanceHistory").map { it.asJsonObject }.filter { it.get("UserId").asString == userId }
}
