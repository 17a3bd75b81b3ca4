package com.fennora.loyaltyapp.servicepos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.main.fragment.PlaceholderFragment
import com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Service orders by category tab, newest first, one page at a time. */
class ServiceOrderListTest : ServicePosTestBase() {
    /**
     * The seed plus 11 added orders makes 14 on the ALL tab. Page one shows 10 and page two the
     * last 4.
     */
    @Test
    fun ownerBrowsesOrdersByCategoryAndPages() {
        // Eleven more booking orders than the seed's: the ALL tab needs two pages.
        repeat(11) { n ->
            backend.table("servicePurchases").add(purchase("sp-1").deepCopy().apply {
                // Each copy needs its own id and code, or it would stand for the same order as
                // sp-1.
                addProperty("id", "sp-x$n")
                addProperty("code", "SRV-2610-%04d".format(n + 1))
                // The copies are dated before the seeded orders, so a seeded order still heads the
                // newest-first list.
                addProperty("createdAt", "2026-10-%02d 09:00:00".format(n + 1))
            })
        }
        val pos = openPos()
        val tabs = pos.findViewById<TabLayout>(R.id.tabs)
        waitUntil { tabs.tabCount == 5 }
        assertEquals(listOf("ALL", "Booking Servis", "Servis ke Rumah", "Antar Produk", "E-Voucher"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })

        // The ALL tab's fragment is the one whose section_number argument is empty.
        val all = pos.supportFragmentManager.fragments.filterIsInstance<PlaceholderFragment>().first { it.arguments?.getString("section_number") == "" }
        val list = all.requireView().findViewById<RecyclerView>(R.id.serviceOrderListView)
        waitUntil { list.adapter?.itemCount == 10 }
        assertTrue(texts(row(list, 0)).containsAll(listOf("#SRV-2612-0002", "CV Sinar Logistik", "Dikonfirmasi")))
        // Scrolling has no effect on a list that was never measured and laid out. The layout is
        // what lets the scroll reach the end and load the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
        list.scrollBy(0, 100000)
        waitUntil { list.adapter?.itemCount == 14 }
        // Confirms that the scroll sent a second list request asking for page 2.
        assertEquals("page=2", backend.requests().last { it.path.endsWith("purchase/list") }.query.let { "page=" + it["page"] })

        // Page 2 of the pager is the third tab. Its fragment is tagged homeService.
        pos.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val home = pos.supportFragmentManager.fragments.filterIsInstance<PlaceholderFragment>().first { it.arguments?.getString("section_number") == "homeService" }
        val homeList = home.requireView().findViewById<RecyclerView>(R.id.serviceOrderListView)
        waitUntil { homeList.adapter?.itemCount == 1 }
        row(homeList, 0).performClick()
        val detail = next(pos, ServiceActivityNew::class.java)
        // The detail screen shows the address of the single home-service order.
        waitUntil { texts(detail.window.decorView).contains("Jl. Ir. H. Juanda No. 120") }
    }

    @Test
    fun anEmptyTabSaysNothingWasFound() {
        // Empties the purchases table in place, one entry at a time from the front.
        backend.table("servicePurchases").let { while (it.size() > 0) it.remove(0) }
        val pos = openPos()
        // Any tab fragment may show the empty message, since all of them list nothing.
        waitUntil { pos.supportFragmentManager.fragments.filterIsInstance<PlaceholderFragment>().any { texts(it.requireView()).contains("Data tidak ditemukan") } }
    }
}
