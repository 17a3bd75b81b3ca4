/*
 * Shows a paged history list built from HistoryFlipListModel data, with a power balance and, for
 * owners, the outlet's power cash, all read from FlipViewModel LiveData. onCreate wires the views,
 * then the observers, then the click listeners. Each page request goes out through
 * viewModel.loadList and comes back through the list observer, which appends rows and records the
 * page reached. The page, done flag and adapter items are shared state that onResume and every
 * filter change reset before asking for page one again. The status and date dialogs write a new
 * filter into the view model, and the filter observer reloads the list and relabels the filter
 * chips.
 */
package com.fennora.loyaltyapp.ui.flip.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.flip.HistoryFlipListModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.flip.main.referencedialog.ReferenceBottomDialog
import com.fennora.loyaltyapp.ui.flip.withdraw.WithdrawFlipActivity
import com.fennora.loyaltyapp.utils.Utils

class FlipActivity : LangActivity() {

    private lateinit var viewModel: FlipViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Created at construction and replaced in initView, so the item click handler set in
     * initListener lands on the adapter that is attached to the RecyclerView.
     */
    var adapter : HistoryFlipAdapter = HistoryFlipAdapter(this)
    var items: List<HistoryFlipListModel.Data> = ArrayList()
    val perPage = 10
    var search = ""
    /**
     * Last page number received from the server, 0 before any page arrives; the next request
     * always asks for page + 1.
     */
    var page = 0
    /**
     * Set once the current page equals the total page count, so load-more stops asking for further
     * pages.
     */
    var done = false
    /**
     * When the view model holds no filter yet, this falls back to a filter with three empty
     * strings, which is not stored back.
     */
    val filter
        get() = viewModel.filter.value ?: HistoryFlipListModel.Filter("", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip)

        viewModel = ViewModelProvider(this, FlipViewModelFactory(applicationContext)).get(FlipViewModel::class.java)
        initView()
        initObserver()
        initListener()
    }

    fun initView(){
        // Mechanics do not see the power cash section at all.
        if(PreferencesHelper(this).isMechanic) {
            findViewById<ImageView>(R.id.iv_line_white).visibility = View.GONE
            findViewById<MaterialTextView>(R.id.tv_powerCash).visibility = View.GONE
            findViewById<TextView>(R.id.tv_money_powerCash).visibility = View.GONE
        }

        adapter = HistoryFlipAdapter(this)
        findViewById<RecyclerView>(R.id.rv_flip).adapter = adapter
    }

    fun initObserver(){
        viewModel.powerBalance.observe(this){
            findViewById<TextView>(R.id.total).text = "Rp. ${Utils.getThousandFormat(it.toInt())}"
        }
        viewModel.outlet.observe(this){
            // A missing power cash amount is shown as 0.
            findViewById<TextView>(R.id.tv_money_powerCash).text = "Rp. ${Utils.getThousandFormat(it.powerCash ?: 0)}"
        }
        viewModel.loading.observe(this){
            // An empty list shows the full-screen progress bar; a list that already has rows gets
            // a loading footer row instead.
            if (it){
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }else{
                    adapter.addLoadingView()
                }
            }else{
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        viewModel.list.observe(this){
            // Page 1 replaces the rows rather than appending to them.
            if (it.meta.page.current == 1)
                adapter.items.clear()

            // With a total of 3 pages, receiving page 3 sets done, and later scrolls request
            // nothing.
            if (it.meta.page.current == it.meta.page.total)
                done = true

            page = it.meta.page.current
            adapter.addData(it.data)
            // Re-arms the scroll listener so reaching the end can trigger the next page.
            scrollListener.setLoaded()

            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rv_flip).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }else {
                findViewById<RecyclerView>(R.id.rv_flip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        viewModel.error.observe(this){
            // When rows are already shown, an error leaves them in place and shows no message.
            if (adapter.itemCount == 0) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        }
        // The list observer uses scrollListener, which is assigned here; LiveData only delivers
        // values once the activity is started, which happens after onCreate has returned.
        setRVLayoutManager()
        setRVScrollListener()
        // Any filter change starts over from page one with the adapter emptied first.
        viewModel.filter.observe(this){
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, it)
            // A status name is looked up only for a non-empty reference; a null or empty result
            // falls back to the "all statuses" label.
            val status = if (!it.reference.isNullOrEmpty()) viewModel.getNameFilterStatus(it.reference!!) else null
            findViewById<MaterialTextView>(R.id.ic_filter_status).text = status.takeIf { !it.isNullOrEmpty() } ?: run {
                getString(R.string.semua_status)
            }
            // Both dates must be null for the generic date label; otherwise the range is shown as
            // "from - to".
            if (it.dateFrom == null && it.dateTo == null)
                findViewById<MaterialTextView>(R.id.ic_filter_date).text = getString(R.string.tanggal)
            else findViewById<MaterialTextView>(R.id.ic_filter_date).text = "${it.dateFrom} - ${it.dateTo}"
        }
    }

    private fun setRVLayoutManager(){
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_flip).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rv_flip).setHasFixedSize(true)
    }

    private fun setRVScrollListener(){
        mLayoutManager = LinearLayoutManager(this)

        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager).apply {
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Skips the request after the last page or while a load is still in flight, so
                    // one scroll cannot fire duplicate requests.
                    if(!done)
                        if (viewModel.loading.value != true)
                            viewModel.loadList(page + 1, perPage, filter)
                }
            })
        }
        findViewById<RecyclerView>(R.id.rv_flip).addOnScrollListener(scrollListener)

    }

    fun initListener(){
        findViewById<ImageView>(R.id.imageView30).setOnClickListener {
            onBackPressed()
        }

        findViewById<MaterialButton>(R.id.btnSimpan).setOnClickListener {
            startActivity(Intent(this, WithdrawFlipActivity::class.java))
        }

        adapter.onItemClick = {

        }

        findViewById<MaterialTextView>(R.id.ic_filter_status).setOnClickListener {
            val status = viewModel.filter.value
            ReferenceBottomDialog(status?.reference).apply {
                onItemClick = {
                    val value = viewModel.filter.value
                    when(value){
                        null -> viewModel.setFilter(HistoryFlipListModel.Filter(it, null, null))
                        else -> value.apply { this.reference = it }.also{
                            viewModel.setFilter(it)
                        }
                    }
                }
            }.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<MaterialTextView>(R.id.ic_filter_date).setOnClickListener {
            Filter(filter, this){
                // copy keeps the current status reference and replaces only the dates; assigning
                // the value triggers the filter observer's reload.
                viewModel.filter.value = filter.copy(dateFrom = it.dateFrom, dateTo = it.dateTo)
            }.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * Every return to the screen drops the rows and reloads page one along with the balance, so
     * changes made elsewhere, such as a withdrawal, show up.
     */
    override fun onResume() {
        val preference = PreferencesHelper(this)
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage, filter)
        viewModel.loadPowerBalance()

        // The outlet, and with it the power cash amount, is loaded only for owners.
        if (preference.isOwner) {
            viewModel.loadOutlet()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Called before super so the view model releases its work while the activity is still
        // being torn down, unless it survives a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
