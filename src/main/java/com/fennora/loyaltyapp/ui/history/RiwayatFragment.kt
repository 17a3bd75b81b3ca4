/*
 * Shows a paginated list of point history entries and the user's point balance, driven by LiveData
 * from HistoryViewModel. A filter change, onResume and scrolling near the end each call loadList
 * with page + 1 and perPage. The list observer then appends the results, records the current page
 * and sets done when the last page arrives. The filter observer and onResume both reset page, done
 * and the adapter's items before asking for page 1. The loading and error observers switch the
 * progress bar, an in-list loading row and the not-found text depending on whether the adapter is
 * empty.
 */
package com.fennora.loyaltyapp.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.HistoryPointModelNew
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.history.referencedialog.ReferenceBottomDialog
import com.fennora.loyaltyapp.ui.rewardmodule.reward.RewardActivity
import com.fennora.loyaltyapp.utils.Utils

class RiwayatFragment : LangFragment() {

    private lateinit var viewModel: HistoryViewModel
    lateinit var rewadListView: RecyclerView
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var textNotFound: TextView
    lateinit var tvPoin: TextView
    lateinit var progressBar: ProgressBar
    lateinit var adapter: HistoryAdapter
    lateinit var btnReedem: Button

    /**
     * Becomes true once the last reported page has been received, and onLoadMore stops requesting
     * while it holds.
     */
    var done = false
    /**
     * Last page number received, 0 before any arrives, so the next request is always page + 1.
     */
    var page = 0
    val perPage = 10
    var clear = false
    fun setClearSearch(value: String) {
        this.search = value
        this.clear = true
    }

    var search: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = HistoryViewModelFactory(
            requireContext().applicationContext,
        )

        // Scoping the view model to the fragment keeps it across configuration changes, which is
        // why onDestroy checks isChangingConfigurations before disposing.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(HistoryViewModel::class.java)

    }

    override fun onDestroy() {
        // Disposes the view model's work before the fragment is torn down, unless it survives a
        // configuration change.
        if (!requireActivity().isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_riwayat_point_new, container, false)
        rewadListView = root.findViewById(R.id.rewadListView)
        textNotFound = root.findViewById(R.id.textNotFound)
        progressBar = root.findViewById(R.id.progressBar)
        tvPoin = root.findViewById(R.id.tv_poin)
        btnReedem = root.findViewById(R.id.btnSimpan)
        val filterDate: View = root.findViewById(R.id.ic_filter_date)
        val filterStatus: View = root.findViewById(R.id.ic_filter_status)
        adapter = HistoryAdapter(requireContext())

        // Each new filter value restarts pagination: the state is reset to page 0, the adapter is
        // emptied, page 1 is requested, and then both filter labels are updated. For example, a
        // filter with both dates set shows "dateFrom - dateTo", while both dates null shows the
        // default date label.
        viewModel.filter.observe(this.viewLifecycleOwner, {
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, it)
            (if (it.reference.isNullOrEmpty()) "" else viewModel.getNameFilterStatus(it.reference!!)).let {
                requireView().findViewById<MaterialTextView>(R.id.ic_filter_status).text = if(it.isNullOrEmpty() )getString(R.string.semua_kategory) else it
            }
            if(it.dateFrom == null && it.dateTo == null){
                requireView().findViewById<MaterialTextView>(R.id.ic_filter_date).text = getString(R.string.tanggal)
            }else{
                requireView().findViewById<MaterialTextView>(R.id.ic_filter_date).text = "${it.dateFrom} - ${it.dateTo}"
            }
        })
        filterDate.setOnClickListener {
            Filter(
                getFilter(),
                requireContext(),
                fun(f: HistoryPointModelNew.Filter) {
                    // Only the date range comes from the dialog's result, and copy keeps the
                    // current reference. Assigning value fires the filter observer, which reloads
                    // from page 1.
                    viewModel.filter.value = getFilter().copy(dateFrom = f.dateFrom, dateTo = f.dateTo)
                }
            ).show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }
        filterStatus.setOnClickListener {
            ReferenceBottomDialog(viewModel.filter.value?.reference)
                .apply {
                    // With no current filter, a new one is built holding only the reference;
                    // otherwise the existing filter's reference is changed in place and the filter
                    // is passed to setFilter.
                    onItemClick = {
                        var filter = viewModel.filter.value
                        if (filter == null)
                            filter = HistoryPointModelNew.Filter(it, null, null)
                        else filter.reference = it
                        viewModel.setFilter(filter)
                    }
                }
                .show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }

        btnReedem.setOnClickListener {
            val intent=Intent(requireContext(), RewardActivity::class.java)
            startActivity(intent)
        }
        adapter.onItemClick = {
        }


        //reward
        viewModel.point.observe(this.viewLifecycleOwner, {
            val str_poin = getString(R.string.poin)
            // The point value is converted to Int, formatted with thousands grouping, and followed
            // by the points label.
            tvPoin.text = Utils.getThousandFormat(it.toInt()) + " " + str_poin
        })


        rewadListView.adapter = adapter
        viewModel.list.observe(this.viewLifecycleOwner, {
            // A page-1 response replaces the list, and later pages append to it. When current
            // equals total, for example page 3 of 3, done stops further scroll loads.
            if (it.meta.page.current == 1)
                adapter.items.clear()
            if (it.meta.page.current == it.meta.page.total)
                done = true
            page = it.meta.page.current
            adapter.addData(it.data)
            // Marks the current load as finished so the scroll listener can call onLoadMore again.
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })
        setRVLayoutManager()
        setRVScrollListener()

        //Loading box
        viewModel.loading.observe(this.viewLifecycleOwner, Observer {
            // While loading with an empty list, the full-screen progress bar is shown; if items
            // are already present, a loading row is appended at the bottom instead.
            if (it) {
                if (adapter.itemCount == 0) {
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })
        viewModel.error.observe(this.viewLifecycleOwner, Observer {
            // An error is only shown when the list is empty; if items are present, the error
            // message is not displayed.
            if (adapter.itemCount == 0) {
                progressBar.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
                textNotFound.text = it.message
            }
        })
        return root
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(requireContext())
        rewadListView.layoutManager = mLayoutManager
        rewadListView.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(requireContext())
        scrollListener =
            RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                // Prevents overlapping requests: nothing loads after the last page or while a load
                // is running, and a null loading value counts as not loading.
                if (!done && viewModel.loading.value != true)
                    viewModel.loadList(page + 1, perPage, getFilter())
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    /**
     * Every resume reloads from page 1 and refreshes the points, so coming back from
     * RewardActivity shows current data.
     */
    override fun onResume() {
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage, getFilter())
        //reward
        viewModel.getPoints()

        super.onResume()
    }

    /**
     * Falls back to a filter of three empty strings when none has been set.
     */
    fun getFilter() = viewModel.filter.value ?: HistoryPointModelNew.Filter("", "", "")

}
