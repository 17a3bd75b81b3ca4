/*
 * Shows four report entries in a vertical list and opens the matching report screen when one is
 * tapped. onCreate sets up the action bar and builds the list of Report entries, each tagged with
 * one of the id constants. It passes the list to ReportAdapter and sets the adapter's click
 * callback, which compares the tapped entry's id with those constants to choose the activity to
 * start. onOptionsItemSelected makes the Up arrow act as Back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.ReportBestPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.PosReportActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.ReportSalesPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.ReportProfitPosActivity

class PosReportMainActivity : LangActivity() {
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Each of these id constants is written into one Report and compared again in the click
     * handler, so a new entry needs its constant in both places or tapping it does nothing.
     */
    private val FINANCE = "FINANCE"
    private val PROFIT = "PROFIT"
    private val ITEMS = "ITEMS"
    private val BEST = "BEST"

    object Model {
        // id selects the report screen opened on click
        data class Report(val id: String?, val title: String, val subTitle: String, val img: Int)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_report_main)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.report)
        // This is the framework action bar, separate from supportActionBar above; the safe calls
        // skip the setup when it is null.
        val actionBar = actionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.categoryR).layoutManager = mLayoutManager
        // Tells RecyclerView that adapter content changes do not change the list view's own size,
        // so it can skip a relayout on updates.
        findViewById<RecyclerView>(R.id.categoryR).setHasFixedSize(true)
        // List order is display order; each entry pairs an id with localized title and subtitle
        // strings and a drawable icon.
        val list = listOf(
            Model.Report(
                FINANCE, resources.getString(R.string.report_finance_title),
                resources.getString(R.string.report_finance_subtitle), R.drawable.ic_pos_report_finance
            ),
            Model.Report(
                PROFIT, resources.getString(R.string.report_profit_title),
                resources.getString(R.string.report_profit_subtitle), R.drawable.ic_pos_report_profit
            ),
            Model.Report(
                ITEMS, resources.getString(R.string.report_items_title),
                resources.getString(R.string.report_items_subtitle), R.drawable.ic_pos_report_items
            ),
            Model.Report(
                BEST, resources.getString(R.string.report_best_title),
                resources.getString(R.string.report_best_subtitle), R.drawable.ic_pos_report_best
            ),
        )

        val adapter = ReportAdapter(list, this)
        // Picks the screen by string equality on id; an id matching no branch, including null,
        // starts nothing and the tap is ignored.
        adapter.onItemClick = {
            if (it.id == FINANCE)
                startActivity(
                    Intent(this@PosReportMainActivity, PosReportActivity::class.java)
                )
            else if (it.id == PROFIT)
                startActivity(
                    Intent(this@PosReportMainActivity, ReportProfitPosActivity::class.java)
                )
            else if (it.id == ITEMS)
                startActivity(
                    Intent(this@PosReportMainActivity, ReportSalesPosActivity::class.java)
                )
            else if (it.id == BEST)
                startActivity(
                    Intent(this@PosReportMainActivity, ReportBestPosActivity::class.java)
                )
        }
        findViewById<RecyclerView>(R.id.categoryR).adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Treats the Up arrow as Back and returns true so the event counts as handled.
                onBackPressed()
                return true
            }
            // The history item is consumed here without any action.
            R.id.history -> return true
        }
        // Every other item goes to the default handling.
        return super.onOptionsItemSelected(item)

    }
}
