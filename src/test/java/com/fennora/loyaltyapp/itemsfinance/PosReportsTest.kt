/*
 * Tests the POS report screens reached through the outlet hub's REPORTS tile. Each report is
 * opened by its row, its daily page gets a date range through the filter sheet, and the shown
 * totals, lists, toasts or exported workbook are checked. The daily helper keeps the order these
 * pages need: wait for the first load to end, then filter, then wait for the filtered load. The
 * last test swaps the page view model's API for a failing one to reach the error path.
 */
package com.fennora.loyaltyapp.itemsfinance

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.PosReportMainActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.ReportBestPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily.ReportBestPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.PosReportActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.daily.ReportPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.ReportSalesPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily.ReportSalesPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.ReportProfitPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily.ReportProfitPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily.ReportProfitPosDailyViewModel
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** The POS reports over the outlet's paid POS sales, with a date filter and an Excel export. */
class PosReportsTest : ItemsFinanceTestBase() {
    /**
     * Opens the hub and follows its REPORTS tile to the report menu, whose own categoryR list
     * picks each report by row.
     */
    private fun reports(): PosReportMainActivity {
        val hub = outletHub()
        clickRow(hub.findViewById(R.id.categoryR), REPORTS)
        return next(hub, PosReportMainActivity::class.java)
    }

    /** Opens the report of the row, picks the days on its daily page and waits for that answer. */
    private fun <T : FragmentActivity> daily(reports: PosReportMainActivity, row: Int, cls: Class<T>, page: Class<*>, from: String, to: String): Pair<T, View> {
        clickRow(reports.findViewById(R.id.categoryR), row)
        val report = next(reports, cls)
        val view = report.page(page)
        // The first load must end before filtering, so the values checked later come from the
        // filtered answer.
        waitUntil { view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        view.click(R.id.filter)
        report.sheet().apply {
            type(R.id.et_date_start, from)
            type(R.id.et_date_end, to)
        }.click(R.id.btnOk)
        // The progress bar hides again once the filtered answer has arrived.
        waitUntil { view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return report to view
    }

    @Test
    fun financeReportTotalsTheChosenDaysAndExportsThem() {
        // External storage is marked mounted so that the export below has somewhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val (finance, daily) = daily(reports(), 0, PosReportActivity::class.java, ReportPosDailyFragment::class.java, "2026-12-08", "2026-12-14")
        waitUntil { daily.findViewById<TextView>(R.id.tv_income).text.toString() == "Rp. 140.000" }
        assertEquals("1", daily.findViewById<TextView>(R.id.tv_sales).text.toString())

        daily.click(R.id.export)
        finance.sheet().click(R.id.btnKeluar)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Report Finance Daily.xls")
        val sheet = HSSFWorkbook(file.inputStream()).getSheetAt(0)
        // Row 0 is the header and each chosen day gets one row, so seven days end at lastRowNum 7:
        // the third day is row 3 with one sale, and the last is row 7 with none.
        assertEquals(7, sheet.lastRowNum)
        assertEquals(listOf("Tanggal", "Total Penjualan"), sheet.getRow(0).map { it.stringCellValue })
        assertEquals(listOf("2026-12-10", "1"), sheet.getRow(3).map { it.stringCellValue })
        assertEquals(listOf("2026-12-14", "0"), sheet.getRow(7).map { it.stringCellValue })
    }

    @Test
    fun profitItemsSoldAndBestSellersListTheProductsSold() {
        // The open sale of 12 December is paid too, so that profit and quantity order the products differently.
        backend.find("powerPosPurchases", "id", "ppu-2").addProperty("currentProgress", "paid")
        val reports = reports()
        val (profit, profitDaily) = daily(reports, 1, ReportProfitPosActivity::class.java, ReportProfitPosDailyFragment::class.java, "2026-12-01", "2026-12-15")
        // The profit total is the sum of the two rows below, 20.000 plus 15.000, which gives
        // 35.000.
        waitUntil { profitDaily.findViewById<TextView>(R.id.tv_amount_profit).text.toString() == "Rp. 35.000" }
        assertEquals("Rp. 305.000", profitDaily.findViewById<TextView>(R.id.tv_fund).text.toString())
        // The profit list ranks by profit, so the item with 2 sold comes first on 20.000, ahead of
        // the one with 3 sold on 15.000.
        assertEquals(listOf("#1 Busi Iridium", "2 Terjual", "Keuntungan", "Rp. 20.000", "#2 Enduro 4T 20W-50 1L", "3 Terjual", "Keuntungan", "Rp. 15.000"),
            texts(layOut(profitDaily.findViewById(R.id.rv_profit_daily))))
        // Closing the profit report returns to the menu, so the next row can be tapped there.
        profit.finish()

        val (_, sold) = daily(reports, 2, ReportSalesPosActivity::class.java, ReportSalesPosDailyFragment::class.java, "2026-12-01", "2026-12-15")
        // The sold list puts 3 before 2, the reverse of the profit order.
        assertEquals(listOf("Enduro 4T 20W-50 1L", "3 Terjual", "Busi Iridium", "2 Terjual"), texts(layOut(sold.findViewById(R.id.rv_sales))))

        val (_, best) = daily(reports, 3, ReportBestPosActivity::class.java, ReportBestPosDailyFragment::class.java, "2026-12-01", "2026-12-15")
        // The best sellers rank by quantity, so #1 goes to the item with 3 sold.
        assertEquals(listOf("#1", "Enduro 4T 20W-50 1L", "3 Terjual", "#2", "Busi Iridium", "2 Terjual"), texts(layOut(best.findViewById(R.id.rv_best))))
    }

    @Test
    fun reversedDatesAreRefused() {
        // A start after the end is refused with a toast, and the page must not be left loading.
        val (_, daily) = daily(reports(), 0, PosReportActivity::class.java, ReportPosDailyFragment::class.java, "2026-12-14", "2026-12-08")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Awal periode tidak boleh setelah akhir periode." }
        assertEquals(View.GONE, daily.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun profitReportShowsAnErrorWhenTheServerFailsWithAnEmptyBody() {
        val (profit, page) = daily(reports(), 1, ReportProfitPosActivity::class.java, ReportProfitPosDailyFragment::class.java, "2026-01-01", "2026-01-02")
        // A gateway in front of the server answers 502 with no body.
        val viewModel = ViewModelProvider(profit.supportFragmentManager.fragments.first { it is ReportProfitPosDailyFragment })
            .get(ReportProfitPosDailyViewModel::class.java)
        // The dynamic proxy answers every call on the API interface, whatever the method, with a
        // failing Single that carries an HttpException of 502 and an empty body.
        viewModel.myAPI = Proxy.newProxyInstance(INodeJSPosFeature::class.java.classLoader, arrayOf(INodeJSPosFeature::class.java)) { _, _, _ ->
            Single.error<Any>(HttpException(Response.error<Any>(502, ResponseBody.create(null, ""))))
        } as INodeJSPosFeature
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Uncaught errors on this thread are collected, so that a crash fails the assert below
        // instead of escaping.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            page.click(R.id.filter)
            profit.sheet().click(R.id.btnOk)
            // The wait stops at the first crash or once textNotFound is set to a single space.
            waitUntil { crashes.isNotEmpty() || page.findViewById<TextView>(R.id.textNotFound).text.toString() == " " }
        } finally {
            // The old handler is put back even if the wait fails.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The page must show its not-found text and stop loading instead of staying on the
        // progress bar.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.textNotFound).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.progressBar).visibility)
    }
}
