/*
 * Tests the monitoring (blitz) and priority program screens against the test backend, reached
 * either from the home screen's program tile or by starting a screen directly. Before each test,
 * seedThisYear shifts every seeded contract and sales year so that the data lines up with the
 * current year. bought then edits one product's monthly litres, and it must run before the screen
 * that loads them is opened. Lists are laid out on a very tall screen by rows() so that every row
 * exists as a view. Filter sheets are found by fragment tag once their view is up, and toasts are
 * read from Robolectric's shadow. Each assertion waits for asynchronous loads with waitUntil.
 */
package com.fennora.loyaltyapp.programs

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.SplashActivity
import com.fennora.loyaltyapp.testing.AppTest
import com.fennora.loyaltyapp.ui.blitz.main.MonitoringProgramActivity
import com.fennora.loyaltyapp.ui.blitz.main.MonitoringProgramDetailActivity
import com.fennora.loyaltyapp.ui.blitz.main.MonitoringProgramHistoryActivity
import com.fennora.loyaltyapp.ui.blitz.main.PriorityProgramProductDetailActivity
import com.fennora.loyaltyapp.ui.blitz.main.PriorityProgramSummaryActivity
import com.fennora.loyaltyapp.ui.blitz.main.PriorityProgramSummaryDetailActivity
import com.fennora.loyaltyapp.ui.blitz.main.SelectBlitzActivity
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Calendar

/** The monitoring and priority programs, from the home screen's program tile. */
class ProgramsTest : AppTest() {
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from 0, so 1 is added: in May MONTH is 4, month is 5, and bought
     * writes index 4 of the litres array.
     */
    private val month = Calendar.getInstance().get(Calendar.MONTH) + 1

    /** Moves the seeded program years so that the active priority contract falls in this year. */
    @Before
    fun seedThisYear() {
        for (table in listOf("priorityContracts", "programSales")) {
            // Adds the gap between this year and 2026 to every row, so relative years hold: in
            // 2027 a 2026 row becomes 2027 and a 2025 row becomes 2026, which is what the "year -
            // 1" assertions expect.
            for (row in backend.table(table)) row.asJsonObject.addProperty("year", row.asJsonObject.get("year").asInt + year - 2026)
        }
    }

    /** Sets the litres the outlet bought of a product in a month of this year. */
    private fun bought(product: String, litres: Int, inMonth: Int = month) {
        // Takes the first row of the product for this year and throws if there is none; the
        // month's litres are then overwritten in place.
        val row = backend.table("programSales").map { it.asJsonObject }.first { it.get("product").asString == product && it.get("year").asInt == year }
        row.getAsJsonArray("litres").set(inMonth - 1, JsonPrimitive(litres))
    }

    private fun <T : Activity> T.shown(id: Int) = findViewById<View>(id).isShown

    /** The list's rows, laid out on a tall screen so that every row is there. */
    private fun RecyclerView.rows(): List<View> {
        // An exact 20000-px height gives the RecyclerView room to bind every row, so the view
        // children are all the rows and not just the visible ones.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun openPrograms(): SelectBlitzActivity {
        session()
        // With a session already stored, the splash screen goes on to MainActivity.
        val main = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        // the program screen reads the outlet that home stores once its outlet profile is back
        waitUntil { menu.rows().any { texts(it).contains("Monitoring\nProgram") } && com.fennora.loyaltyapp.helper.PreferencesHelper(app).outlet?.outletId != null }
        menu.rows().first { texts(it).contains("Monitoring\nProgram") }.performClick()
        return next(main, SelectBlitzActivity::class.java)
    }

    @Test
    fun monitoringProgramShowsProgressChartDetailAndHistory() {
        bought("FASTRON", 120)
        val select = openPrograms()
        // The second blitz image shows once the program check finds the outlet in the blitz
        // program.
        waitUntil { select.shown(R.id.iv_program_blitz2) }
        select.findViewById<View>(R.id.layout_blitz).performClick()
        val list = next(select, MonitoringProgramActivity::class.java)
        val products = list.findViewById<RecyclerView>(R.id.rv_product)
        waitUntil { products.rows().any { texts(it).contains("FASTRON") } }
        val fastron = products.rows().first { texts(it).contains("FASTRON") }
        // 120 L bought against the 100 L target seen in the history gives 120/100 = 120.0%, the
        // level that shows the reward message.
        assertTrue(texts(fastron).any { it.startsWith("[120.0%]") && it.contains("Selamat anda berhasil mendapatkan hadiah Rp. 150.000") })

        fastron.findViewById<View>(R.id.cl_monthly).performClick()
        val detail = next(list, MonitoringProgramDetailActivity::class.java)
        waitUntil { detail.shown(R.id.cl_content) }
        assertEquals("FASTRON", detail.findViewById<TextView>(R.id.tv_product_title).text.toString())
        val chart = detail.findViewById<BarChart>(R.id.chart)
        // The last entry of each data set is this month's: 120 bought and 100 target.
        assertEquals(listOf(120f, 100f), chart.data.dataSets.map { it.getEntryForIndex(it.entryCount - 1).y })
        val histories = detail.findViewById<RecyclerView>(R.id.rvHistories)
        waitUntil { histories.rows().isNotEmpty() }
        assertTrue(texts(histories).last().endsWith("pembelian 120 L dari target 100 L"))

        detail.findViewById<View>(R.id.btn_history).performClick()
        val history = next(detail, MonitoringProgramHistoryActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rewadListView)
        waitUntil { rows.rows().size == 3 }
        // The history names the product in lower case, so the row is matched on "fastron".
        assertTrue(texts(rows.rows().first { texts(it).contains("fastron") }).contains("Total Pembelian 120 Ltr "))
    }

    /** The sheet the screen shows under the tag, once its view is up. */
    private fun FragmentActivity.sheet(tag: String): View {
        waitUntil { (supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.view != null }
        return (supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireView()
    }

    private fun toast() = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    @Test
    fun priorityProgramShowsSummarySegmentsAndSegmentDetail() {
        // Moves the outlet into the priority program, so only the priority tile may appear, which
        // the next assertion checks.
        backend.find("programMembers", "outletId", "o-1").addProperty("program", "priority")
        val select = openPrograms()
        waitUntil { select.shown(R.id.iv_program_priority2) }
        assertTrue(!select.shown(R.id.iv_program_blitz2))
        select.findViewById<View>(R.id.layout_priority).performClick()
        val summary = next(select, PriorityProgramSummaryActivity::class.java)
        val segments = summary.findViewById<RecyclerView>(R.id.rv_product)
        waitUntil { summary.shown(R.id.content_header) && segments.rows().size == 3 }
        // The percentage is points over target: 12242 / 13000 = 0.9417, shown as 94.2%; thousands
        // use a dot as the separator.
        assertEquals(listOf("12.242 POIN", "94.2%", "13.000 POIN"), listOf(R.id.tv_poin, R.id.tv_poin_2, R.id.tv_point_target).map { summary.findViewById<TextView>(it).text.toString() })
        assertEquals("24.722 POIN", summary.findViewById<TextView>(R.id.tv_poin_current).text.toString())
        val fastron = segments.rows().first { texts(it).contains("Fastron") }
        // 1279 / 1300 litres = 98.38%, rounded to 98.4%.
        assertTrue(texts(fastron).containsAll(listOf("1.279 Liter", "1.300 Liter", "98.4%")))

        fastron.findViewById<View>(R.id.btn_detail).performClick()
        val detail = next(summary, PriorityProgramProductDetailActivity::class.java)
        assertEquals("Fastron", detail.findViewById<TextView>(R.id.tv_title_header).text.toString())
        val chart = detail.findViewById<BarChart>(R.id.barchart)
        // The chart fills in after the screen opens, so the first entry is polled before the first
        // three are compared.
        waitUntil { chart.data.dataSets[0].getEntryForIndex(0).y == 96f }
        assertEquals(listOf(96f, 112f, 101f), (0..2).map { chart.data.dataSets[0].getEntryForIndex(it).y })

        detail.findViewById<View>(R.id.filter_segment).performClick()
        // sheet is called again on each line, so it waits for the sheet and fetches the current
        // fragment's view each time.
        detail.sheet("dialog").findViewById<RadioButton>(R.id.rb_year2).isChecked = true
        detail.sheet("dialog").findViewById<View>(R.id.btn_apply).performClick()
        val history = detail.findViewById<RecyclerView>(R.id.rv_product)
        // After the year filter, both the one-row contract history and the chart's first entry,
        // now 90, show last year's data.
        waitUntil { history.rows().size == 1 && chart.data.dataSets[0].getEntryForIndex(0).y == 90f }
        // The past year's contract spans January to December of year - 1 and is shown as ended.
        assertTrue(texts(history).containsAll(listOf("Januari - Desember ${year - 1}", "Berakhir", "1.297 Liter", "108.1%")))
    }

    @Test
    fun anOutletWithoutAProgramIsToldSoAndGetsNoTile() {
        // Removes the only membership row, so the outlet belongs to no program.
        backend.table("programMembers").remove(0)
        val select = openPrograms()
        waitUntil { toast() == "Anda belum mengikuti program Blitz maupun Priority" }
        select.findViewById<View>(R.id.layout_blitz).performClick()
        select.findViewById<View>(R.id.layout_priority).performClick()
        // Neither tile opens a screen once the outlet has no program.
        assertEquals(null, org.robolectric.Shadows.shadowOf(select).nextStartedActivity)
    }

    @Test
    fun filteringOnAProductTheOutletDidNotJoinSaysSegmentNotFound() {
        session()
        val list = Robolectric.buildActivity(MonitoringProgramActivity::class.java).setup().get()
        val products = list.findViewById<RecyclerView>(R.id.rv_product)
        waitUntil { products.rows().any { texts(it).contains("MEDITRAN") } }
        list.findViewById<View>(R.id.btn_filter).performClick()
        val sheet = list.sheet("dialog")
        // The fifth product in the spinner is the one sent as productCode "nht", as the last
        // assertion checks.
        sheet.findViewById<Spinner>(R.id.spinner_product).setSelection(4)
        // Gives the spinner's selection callback time to run before the confirm tap reads it.
        settle(100)
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "Segment tidak ditemukan." }
        // The list is emptied, not left with the earlier rows.
        assertEquals(0, products.adapter!!.itemCount)
        assertEquals("nht", backend.requests().last().json().get("productCode").asString)
    }

    @Test
    fun theFilterSheetClosesWhenTheMonitoringScreenTurns() {
        session()
        var list = Robolectric.buildActivity(MonitoringProgramActivity::class.java).setup().get()
        waitUntil { list.findViewById<RecyclerView>(R.id.rv_product).rows().any { texts(it).contains("MEDITRAN") } }
        list.findViewById<View>(R.id.btn_filter).performClick()
        list.sheet("dialog")
        // The returned activity replaces the old one, and the test then waits for its list to load
        // again.
        list = turnedWithSheet(list)
        waitUntil { list.findViewById<RecyclerView>(R.id.rv_product).rows().any { texts(it).contains("MEDITRAN") } }
    }

    @Test
    fun historyFilterOnTargetReachedShowsOnlyThoseProducts() {
        bought("FASTRON", 120)
        bought("ENDURO", 30)
        // With these purchases, the reached filter keeps fastron and meditran and drops enduro.
        bought("MEDITRAN", 80)
        session()
        val history = Robolectric.buildActivity(MonitoringProgramHistoryActivity::class.java).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.rewadListView)
        waitUntil { rows.rows().size == 3 }
        history.findViewById<View>(R.id.filter).performClick()
        val sheet = history.sheet("ActionBottomDialog")
        // Index 1 of the status spinner is the option that leaves only the two products checked
        // below.
        sheet.findViewById<Spinner>(R.id.spStatus).setSelection(1)
        sheet.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { rows.rows().size == 2 }
        assertEquals(listOf("fastron", "meditran"), rows.rows().map { it.findViewById<TextView>(R.id.tv_product_title).text.toString() })
    }

    @Test
    fun prioritySegmentFilterOnASegmentOutsideTheContractSaysSegmentNotFound() {
        session()
        val summary = Robolectric.buildActivity(PriorityProgramSummaryActivity::class.java).setup().get()
        val segments = summary.findViewById<RecyclerView>(R.id.rv_product)
        waitUntil { segments.rows().size == 3 }
        summary.findViewById<View>(R.id.filter_segment).performClick()
        summary.sheet("dialog").findViewById<RadioButton>(R.id.rb_nht).isChecked = true
        summary.sheet("dialog").findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { toast() == "Segment tidak ditemukan." }
        // The filter button shows the chosen segment even when nothing is found.
        assertEquals("NHT", summary.findViewById<TextView>(R.id.filter_segment).text.toString())
        assertEquals(0, segments.adapter!!.itemCount)
    }

    @Test
    fun theSegmentSheetClosesWhenThePrioritySummaryTurnsAndANewOneStillFilters() {
        session()
        var summary = Robolectric.buildActivity(PriorityProgramSummaryActivity::class.java).setup().get()
        waitUntil { summary.findViewById<RecyclerView>(R.id.rv_product).rows().size == 3 }
        summary.findViewById<View>(R.id.filter_segment).performClick()
        summary.sheet("dialog")
        summary = turnedWithSheet(summary)
        val segments = summary.findViewById<RecyclerView>(R.id.rv_product)
        // Also waits for the filter button to be enabled again on the new instance before it is
        // tapped.
        waitUntil { segments.rows().size == 3 && summary.findViewById<View>(R.id.filter_segment).isEnabled }
        summary.findViewById<View>(R.id.filter_segment).performClick()
        summary.sheet("dialog").findViewById<RadioButton>(R.id.rb_fastron).isChecked = true
        summary.sheet("dialog").findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { segments.rows().size == 1 }
        assertTrue(texts(segments).contains("Fastron"))
    }

    @Test
    fun programDetailListsTheExpiredContractOfAPastYearAndSaysSoForAYearWithoutOne() {
        session()
        val summary = Robolectric.buildActivity(PriorityProgramSummaryActivity::class.java).setup().get()
        waitUntil { summary.shown(R.id.content_header) && summary.findViewById<TextView>(R.id.tv_poin).text.isNotEmpty() }
        summary.findViewById<View>(R.id.btn_header_detail).performClick()
        val detail = next(summary, PriorityProgramSummaryDetailActivity::class.java)
        val contracts = detail.findViewById<RecyclerView>(R.id.rv_product)
        val chart = detail.findViewById<BarChart>(R.id.barchart)
        // The first bar is the sum 96×5 + 58×4 + 74×3 = 480 + 232 + 222 = 934.
        waitUntil { chart.data.dataSets[0].getEntryForIndex(0).y == 96f * 5 + 58 * 4 + 74 * 3 }

        detail.findViewById<View>(R.id.filter_segment).performClick()
        detail.sheet("dialog").findViewById<RadioButton>(R.id.rb_year2).isChecked = true
        detail.sheet("dialog").findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { contracts.rows().size == 1 }
        // 12480 points against a 12000 target gives 12480 / 12000 = 104.0%.
        assertTrue(texts(contracts).containsAll(listOf("Januari - Desember ${year - 1}", "12.480 POIN", "12.000 Poin", "104.0%")))

        detail.findViewById<View>(R.id.filter_segment).performClick()
        detail.sheet("dialog").findViewById<RadioButton>(R.id.rb_year5).isChecked = true
        detail.sheet("dialog").findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { toast() == "Data tidak ditemukan" }
        // After the not-found toast, the contract list must end up empty rather than keep last
        // year's row.
        waitUntil { contracts.adapter!!.itemCount == 0 }
    }
}
