/*
 * Shows a category's items in a two-column grid that loads more pages as the user scrolls, fed by
 * a fragment-scoped view model. The category and search text come in as arguments. They are passed
 * to the view model in onCreate, before onCreateView subscribes to its list, error and loading
 * streams. Each list emission appends a page to the adapter, or replaces the contents when it is
 * page 1, and records the page number. The scroll listener uses that number to ask for the next
 * page. onResume starts the first load whenever the adapter is empty, and onDestroy disposes the
 * view model.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet.item

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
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

class OutletItemFragment : LangFragment() {

    /**
     * Assigned in onCreate, so setClearSearch must not be called before then, or the lateinit
     * access throws.
     */
    private lateinit var viewModel: ItemOutletViewModel
    lateinit var mLayoutManager : RecyclerView.LayoutManager
    lateinit var scrollListener : RecyclerViewLoadMoreScroll

    lateinit var rewadListView: RecyclerView
    lateinit var textNotFound: TextView
    lateinit var progressBar: ProgressBar
    val perPage = 10
    /**
     * Last page number reported by the server; 0 means nothing has loaded yet.
     */
    var page : Int = 0
    var clear : Boolean = false
    val adapter = ItemOutletAdapter()
    var search : String = ""

    /**
     * Hands new search text to the view model; it does not reload the list itself.
     */
    fun setClearSearch(value : String) {
        search = value
        viewModel.setSearch(search)
        clear = true;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString(ARG_SEARCH)?.let{
            search = it
        }
        // Scoped to this fragment, with the application context given to the factory. The category
        // argument is applied only when one was supplied.
        viewModel = ViewModelProvider(this,
                ItemOutletViewModelFactory(requireContext().applicationContext)).get(
                ItemOutletViewModel::class.java).also{
            it.setSearch(search)
            arguments?.getParcelable<CategoryItemPosModel.Data>(ARG_SECTION_NUMBER)?.let { data ->
                it.setIndex(data)
            }
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_outlet_item, container, false)

        val data = arguments?.getParcelable<CategoryItemPosModel.Data>(ARG_SECTION_NUMBER)

        rewadListView = root.findViewById(com.fennora.loyaltyapp.R.id.rewadListView)
        textNotFound = root.findViewById(com.fennora.loyaltyapp.R.id.textNotFound)
        progressBar = root.findViewById(com.fennora.loyaltyapp.R.id.progressBar)

        adapter.setOnItemClick{
            val intent = Intent(requireActivity(), ItemDetailActivity::class.java)
            intent.putExtra("item", it)
            startActivity(intent)

        }
        rewadListView.adapter = adapter
        // A page-1 result replaces the grid, while later pages are appended. The scroll listener
        // is reset so it can trigger again. This observer can only fire once the view is started,
        // which is after setRVScrollListener has run, so scrollListener is always initialised
        // here.
        viewModel.list.observe(viewLifecycleOwner, Observer {
            if(it.meta.page.current == 1){
                adapter.clear()
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            scrollListener.setLoaded()
            // Shows the not-found text instead of the grid when no items have accumulated.
            if(adapter.itemCount ==0){
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            }else{
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // When the error carries no field errors, its general message is shown; otherwise only
            // the first field error is shown.
            val err = if(it.isEmpty()) it.message else it.firstError()
            progressBar.visibility = View.GONE
            textNotFound.visibility = View.VISIBLE
            textNotFound.text = err
        })
        setRVLayoutManager()
        setRVScrollListener()
        // While the first page loads, the full-screen progress bar is shown. When items already
        // exist, a loading row is appended to the adapter instead.
        viewModel.loading.observe(viewLifecycleOwner){
            if(it){
                if(adapter.itemCount == 0){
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

    private fun setRVLayoutManager(){
        mLayoutManager= GridLayoutManager(requireContext(), 2)

        rewadListView.layoutManager = mLayoutManager
        rewadListView.setHasFixedSize(true)
    }
    private fun setRVScrollListener(){
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager )
        scrollListener.setOnLoadMoreListener(object:OnLoadMoreListener{
            override fun onLoadMore() {
                //Load More Data
                if(viewModel.done.value == false){
                    if(viewModel.loading.value != true){
                        viewModel.loadList(page+1, perPage)
                    }
                }
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        // Reloads from page 1 only when nothing is displayed, so returning to a filled list keeps
        // its content and scroll position.
        if(adapter.isEmpty()){
            page = 0
            adapter.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page+1, perPage)
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not merely its view.
        viewModel.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * The fragment argument holding the category shown by the fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SEARCH = "SEARC"

        /**
         * Returns a new instance of this fragment for the given category
         * and search text.
         */
        @JvmStatic
        fun newInstance(sectionNumber: CategoryItemPosModel.Data?, search: String): OutletItemFragment {
            // Both values are stored in the arguments bundle and read back in onCreate. A null
            // category simply leaves the view model's index unset.
            return OutletItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION_NUMBER, sectionNumber)
                    putString(ARG_SEARCH, search)
                }
            }
        }
    }
}
