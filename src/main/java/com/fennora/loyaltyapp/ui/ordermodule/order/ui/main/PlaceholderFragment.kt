/*
 * Shows one tab of order items as a two-column grid that loads in pages of ten and is filtered by
 * a search string. A ViewModel built in onCreate loads the pages, and three LiveData streams drive
 * the screen: list fills the adapter, error shows a message, and loading toggles the spinners. The
 * scroll listener asks for page + 1 when the user nears the end. onResume restarts from page 1
 * when the host activity's search text has changed or nothing is shown yet.
 */
package com.fennora.loyaltyapp.ui.ordermodule.order.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import com.fennora.loyaltyapp.ui.ordermodule.orderdetail.OrderDetailActivity

class PlaceholderFragment : Fragment() {

    private lateinit var viewModel: ItemViewModel
    val adapter = ItemAdapter()

    lateinit var rewadListView: RecyclerView
    lateinit var textNotFound: TextView
    lateinit var progressBar: ProgressBar

    /**
     * Number of the last page received; stays 0 until the first list value arrives, so the next
     * request is always page + 1.
     */
    var page = 0
    val perPage = 10
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    var search = ""
    var clear = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or absent search argument leaves search as the empty string.
        arguments?.getString(ARG_SEARCH)?.let {
            search = it
        }

        viewModel = ViewModelProvider(
                this,
                ItemViewModelFactory(requireContext().applicationContext)
        ).get(ItemViewModel::class.java).apply {
            // A null category, as passed for the first pager tab, skips setIndex and leaves the
            // view model unscoped.
            arguments?.getParcelable<CategoryItemModel.Data>(ARG_SECTION_NUMBER)?.let {
                setIndex(it)
            }
        }
    }

    override fun onDestroy() {
        // Releases the view model's resources only when the fragment itself is destroyed, not when
        // its view is.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_order, container, false)

        arguments?.let {
            it.getParcelable<CategoryItemModel.Data>(ARG_SECTION_NUMBER)
        }

        rewadListView = root.findViewById(R.id.rewadListView)
        textNotFound = root.findViewById(R.id.textNotFound)
        progressBar = root.findViewById(R.id.progressBar)

        adapter.setOnItemClick { item ->
            Intent(requireActivity(), OrderDetailActivity::class.java).let { intent ->
                intent.putExtra("item", item)
                startActivity(intent)
            }
        }

        rewadListView.adapter = adapter

        //Observe the LiveData from ViewModel
        viewModel.list.observe(viewLifecycleOwner) { value ->
            if (value.meta.page.current == 1) {
                adapter.clear()
            }

            page = value.meta.page.current
            adapter.addData(value.data)
            // Re-arms the scroll listener so it can fire onLoadMore again after this page.
            scrollListener.setLoaded()

            if (adapter.itemCount == 0) {
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { value ->
            val message = if (value.isEmpty()) value.message else value.firstError()
            progressBar.visibility = View.GONE
            textNotFound.visibility = View.VISIBLE
            textNotFound.text = message
        }

        setRVLayoutManager()
        // scrollListener is assigned here, before the view lifecycle starts and LiveData delivers
        // list values whose handler calls setLoaded.
        setRVScrollListener()

        viewModel.loading.observe(viewLifecycleOwner) { load ->
            if (load) {
                // With nothing shown, the full-screen progress bar appears; with rows already
                // shown, a loading row is appended at the end instead.
                if (adapter.itemCount == 0) {
                    textNotFound.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                }
                else {
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        return root
    }

    /**
     * Only updates the stored search and the view model's filter; it starts no load itself.
     */
    fun setClearSearch(value: String) {
        search = value
        viewModel.setSearch(search)
        clear = true
    }

    private fun setRVLayoutManager() {
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        rewadListView.layoutManager = mLayoutManager
        rewadListView.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // done must be exactly false, so a null done also blocks loading, while a null
                // loading does not; e.g. done=false, loading=null, page=2 requests page 3 of 10.
                if (viewModel.done.value == false && viewModel.loading.value != true) {
                    viewModel.loadList(page + 1, perPage)
                }
            }

        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {

        // The cast requires the fragment to be hosted by OrderActivity; any other host throws
        // here.
        val newSearch = (activity as OrderActivity).search
        Log.d("trx", "ganti ${search} -> ${newSearch} ${search != newSearch}")

        // Example: search "" and newSearch "tea" resets page to 0 and requests page 1 with 10
        // items; an equal search reloads only when the adapter is empty.
        if (search != newSearch || adapter.isEmpty()) {
            page = 0
            adapter.clear()
            // Redraws the cleared grid at once instead of waiting for the next page.
            adapter.notifyDataSetChanged()
            viewModel.setSearch(newSearch)
            viewModel.loadList(page + 1, perPage)
        }

        super.onResume()
    }


    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SEARCH = "SEARC"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: CategoryItemModel.Data?, search: String): PlaceholderFragment {
            // Both values travel in the arguments bundle and are read back in onCreate.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION_NUMBER, sectionNumber)
                    putString(ARG_SEARCH, search)
                }
            }
        }
    }
}
