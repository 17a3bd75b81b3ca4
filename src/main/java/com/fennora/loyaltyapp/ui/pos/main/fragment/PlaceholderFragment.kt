/*
 * Shows a list of items for one section, loaded ten at a time, and opens a detail screen when an
 * item is tapped. onCreate reads the section argument, onCreateView wires the views and observes
 * the view model's list, error and loading streams, and onResume starts again from page 1 using
 * the host activity's search text. The list observer stores the page number that came back. The
 * scroll listener then asks for the page after it, but only while more pages remain and no load is
 * running.
 */
package com.fennora.loyaltyapp.ui.pos.main.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.pos.main.PosActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew

/**
 * A fragment listing bookings for one section, loaded page by page.
 */
class PlaceholderFragment : Fragment() {

    /**
     * Scoped to this fragment and disposed in onDestroy, so every observer and load call below
     * shares one instance.
     */
    private lateinit var viewModel: ItemViewModel

    lateinit var progressBar: ProgressBar
    lateinit var serviceOrderListView: RecyclerView
    lateinit var textNotFound: TextView
    lateinit var textError: TextView
    /**
     * Holds the last page number the list observer received. Loads ask for page + 1, and onResume
     * resets it to 0.
     */
    var page = 0
    val perPage = 10
    var clear = false
    var search: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The section string is both the starting search text and the view model's index.
        arguments?.getString(ARG_SECTION_NUMBER)?.let {
            search = it
        }
        viewModel = ViewModelProvider(this, ItemViewModelFactory(requireContext().applicationContext))
            .get(ItemViewModel::class.java)
        arguments?.getString(ARG_SECTION_NUMBER)?.let {
            viewModel.setIndex(it)
        }
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_pos_main, container, false)
        serviceOrderListView = root.findViewById(R.id.serviceOrderListView)
        textNotFound = root.findViewById(com.fennora.loyaltyapp.R.id.textNotFound)
        textError = root.findViewById(R.id.textError)
        progressBar = root.findViewById(com.fennora.loyaltyapp.R.id.progressBar)
        // A new adapter is made for each view, so rows never carry over between view instances.
        adapter = ItemAdapter(requireContext())
        // The tapped item is passed to ServiceActivityNew under the "customerData" extra.
        adapter.onItemClick = {
            val intent = Intent(requireActivity(), ServiceActivityNew::class.java)
            intent.putExtra("customerData", it)
            startActivity(intent)
        }
        serviceOrderListView.adapter = adapter

        viewModel.list.observe(viewLifecycleOwner, Observer {
            // Page 1 means a fresh result set, so old rows are dropped first. For example, after
            // pages 1 and 2 (20 rows), a new page 1 leaves only its own 10 rows.
            if (it.meta.page.current == 1) {
                adapter.clear()
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            // Lets the scroll listener fire onLoadMore again once this page has arrived.
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                serviceOrderListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                serviceOrderListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            // When the error is empty its plain message is shown; otherwise its first error is
            // shown.
            val message = if (it.isEmpty()) it.message else it.firstError()
            textError.visibility = View.VISIBLE
            textError.setText(message)
        })

        setRVLayoutManager()
        setRVScrollListener()

        // While the list is empty, loading shows the full-screen progress bar; otherwise a loading
        // row is appended to the list.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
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
        return root
    }

    /**
     * Updates the search text but starts no load. Rows change only on the next scroll load or in
     * onResume.
     */
    fun setClearSearch(value: String) {
        search = value
        viewModel.setSearch(search)
        clear = true
    }

    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var adapter : ItemAdapter

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(requireContext())
        serviceOrderListView.setLayoutManager(mLayoutManager)
        serviceOrderListView.setHasFixedSize(true)
    }

    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        // This cast works because GridLayoutManager extends LinearLayoutManager.
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A null done value blocks loading, but a null loading value does not.
                if (viewModel.done.value == false) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage)
                    }
                }
            }
        })
        serviceOrderListView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        // Casting the host to PosActivity throws if the fragment sits in any other activity.
        val s = (activity as PosActivity).search
        Log.d("trx", "ganti $search -> $s ${search != s}")
        // Setting page to 0 makes the request below ask for page 1, which also makes the list
        // observer clear the adapter.
        page = 0
        adapter.clear()
        adapter.notifyDataSetChanged()
        viewModel.setSearch(s)
        viewModel.loadList(page + 1, perPage)
        super.onResume()
    }

    companion object {
        /**
         * The fragment argument representing the section number for the fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SEARCH = "SEARC"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: String): PlaceholderFragment {
            // The section string is stored under ARG_SECTION_NUMBER, which onCreate reads back.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
