/*
 * Shows one category's items as a two-column grid that loads 10 per page and can be filtered by
 * search text; tapping an item opens ItemDetailActivity. The category and search text travel in
 * the fragment arguments, which onCreate hands to the view model before any view exists. The view
 * model's list, error and loading LiveData drive the adapter, the empty-state text and the
 * progress indicators. Scrolling near the end asks for the next page, and onResume fetches page 1
 * whenever the adapter is empty.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina.item

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.powerpos.itemdetail.ItemDetailActivity

class PertaminaItemFragment : LangFragment() {

    private lateinit var viewModel: ItemPertaminaViewModel
    var clear = false
    lateinit var rewadListView: RecyclerView
    lateinit var textNotFound: TextView
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var progressBar: ProgressBar
    /**
     * Page size passed with every loadList call.
     */
    val perPage = 10
    /**
     * Last page number the view model returned; 0 means nothing has loaded yet.
     */
    var page = 0


    lateinit var mLayoutManager: RecyclerView.LayoutManager
    val adapter = ItemPertaminaAdapter()
    var search = ""

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SEARCH = "SEARC"

        @JvmStatic
        fun newInstance(sectionNumber: CategoryItemPosModel.Data?, search: String): PertaminaItemFragment {
            return PertaminaItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION_NUMBER, sectionNumber)
                    putString(ARG_SEARCH, search)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_SEARCH)?.let {
            search = it
        }
        // The factory gets the application context so the view model does not hold this fragment's
        // context.
        viewModel = ViewModelProvider(
            this, ItemPertaminaViewModelFactory(requireContext().applicationContext)
        )[ItemPertaminaViewModel::class.java].apply {
            arguments?.getParcelable<CategoryItemPosModel.Data>(ARG_SECTION_NUMBER)?.let {
                setIndex(it)
            }
        }
        viewModel.setSearch(search)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_pertamina_item, container, false)
        val category = arguments?.getParcelable<CategoryItemPosModel.Data>(ARG_SECTION_NUMBER)
        // View ids live in the application's own R class
        rewadListView = root.findViewById(com.fennora.loyaltyapp.R.id.rewadListView)
        textNotFound = root.findViewById(com.fennora.loyaltyapp.R.id.textNotFound)
        progressBar = root.findViewById(com.fennora.loyaltyapp.R.id.progressBar)
        adapter.setOnItemClick {
            startActivity(Intent(requireActivity(), ItemDetailActivity::class.java).apply {
                putExtra("item", it)
            })
        }
        rewadListView.adapter = adapter

        // Page 1 replaces the adapter contents, and later pages are appended. setLoaded releases
        // the scroll listener so it can ask for another page. LiveData only delivers once the view
        // is started, so scrollListener is already set by then.
        viewModel.list.observe(viewLifecycleOwner) {


            if (it.meta.page.current == 1) {
                adapter.clear()
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // An error without field errors shows its general message; otherwise the first field
            // error is shown.
            val msg = if (it.isEmpty()) it.message else it.firstError()
            progressBar.visibility = View.GONE
            textNotFound.visibility = View.VISIBLE
            textNotFound.text = msg
        }
        setRVLayoutManager()
        setRVScrollListener()
        viewModel.loading.observe(viewLifecycleOwner) {
            // With no items yet the centred progress bar shows. With items already listed, a
            // loading row is added to the end of the grid instead.
            if (it){
                if (adapter.itemCount ==0){
                    textNotFound.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                }else{
                    adapter.addLoadingView()
                }
            }else{
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        return root
    }
    private fun setRVLayoutManager() {
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        rewadListView.layoutManager = mLayoutManager
        rewadListView.setHasFixedSize(true)
    }
    private fun setRVScrollListener() {
        mLayoutManager  = GridLayoutManager(requireContext(), 2)
        scrollListener =
            RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A null done value counts as not done, so no page is requested. For example,
                // after page 3 has loaded, this asks for page 4 with 10 items, unless a load is
                // already running.
                if (viewModel.done.value == false) {
                    if (viewModel.loading.value != true) viewModel.loadList(page + 1, perPage)
                }
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    /**
     * This only updates the query and sets the flag. It does not reload the list.
     */
    fun setClearSearch(value: String){
        search = value
        viewModel.setSearch(search)
        clear = true
    }

    override fun onResume() {
        // Only an empty list triggers a fresh page-1 load. When returning from the detail screen
        // with items shown, the current pages are kept.
        if (adapter.isEmpty()){
            page = 0
            adapter.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page+1, perPage)
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The view model is disposed only when the fragment is really going away, not during a
        // configuration change such as rotation.
        if (activity?.isChangingConfigurations != true) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
