package com.fennora.loyaltyapp.itemsfinance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.testing.AppTest
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.ProfileOutletActivity
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the outlet-item, POS report and financing tests: taps, fields, sheets, dialogs and lists. */
abstract class ItemsFinanceTestBase : AppTest() {
    fun View.click(id: Int) = findViewById<View>(id).performClick()

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The bottom sheet shown under the tag, once it is on screen. */
    fun FragmentActivity.sheet(tag: String = "ActionBottomDialog"): View {
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = supportFragmentManager.fragments.lastOrNull { it.tag == tag && it is DialogFragment } as DialogFragment?
            sheet?.view != null
        }
        return sheet!!.requireView()
    }

    /** The view of the activity's page (fragment) of the class, once it is made. */
    fun FragmentActivity.page(cls: Class<*>): View {
        var view: View? = null
        waitUntil {
            view = supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view
            view != null
        }
        return view!!
    }

    /** The latest dialog on screen with a view that passes the test, once there is one. */
    fun dialog(test: (View) -> Boolean): Dialog {
        var dialog: Dialog? = null
        waitUntil {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, test) != null }
            dialog != null
        }
        return dialog!!
    }

    /** The latest dialog on screen that shows the text. */
    fun dialog(text: String) = dialog { it is TextView && it.isShown && it.text.toString() == text }

    /** Types the password into the open password dialog and presses its button with the label. */
    fun confirmPassword(password: String, button: String) {
        val root = dialog { it.id == R.id.password }.window!!.decorView
        root.findViewById<EditText>(R.id.password).setText(password)
        find(root) { it is TextView && it.text.toString() == button }!!.performClick()
    }

    /** The first view under root that passes the test, or null. */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Lays the list out and clicks the row at the position, or the view with childId in it. */
    fun clickRow(list: RecyclerView, position: Int, childId: Int? = null) {
        waitUntil { list.layoutManager != null && (list.adapter?.itemCount ?: 0) > position }
        val row = layOut(list).findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == null) row else row.findViewById(childId)).performClick()
    }

    /** The list with its rows laid out, as on a phone's screen. */
    fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    /**
     * Follows the activity the screen started, on a device whose location service knows where it
     * is (the location stand-in reads the started activity's own LocationManager).
     */
    fun <T : Activity> nextAt(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(from).peekNextStartedActivity()
            intent?.component?.className == cls.name
        }
        shadowOf(from).nextStartedActivity
        val controller = Robolectric.buildActivity(cls, intent)
        val manager = controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER))
        return controller.setup().get()
    }

    /** The list once it shows the number of rows. */
    fun Activity.list(id: Int, size: Int): RecyclerView {
        val list = findViewById<RecyclerView>(id)
        waitUntil { list.adapter?.itemCount == size }
        return list
    }

    /** The owner's outlet screen, which the profile tab opens, in a stored session. */
    fun outletHub(): ProfileOutletActivity {
        session()
        return Robolectric.buildActivity(ProfileOutletActivity::class.java).setup().get()
    }

    /** The home screen sets up the image loader; screens opened without it need it too. */
    @Before
    fun setUpImages() {
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
    }

    companion object {
        /** The outlet screen's tiles that lead to this part's screens. */
        const val OUTLET_ITEMS = 5
        const val PERTAMINA_ITEMS = 6
        const val POS_CATEGORIES = 7
        const val REPORTS = 8
    }
}
