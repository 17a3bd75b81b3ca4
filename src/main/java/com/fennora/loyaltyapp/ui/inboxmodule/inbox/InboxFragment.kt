/*
 * Shows a paged, searchable inbox list driven by InboxViewModel. The fragment tracks the last
 * loaded page and a done flag. Writing a new value to the view model's filter LiveData (from
 * search, the filter modal or the sort modal) clears the list and requests page 1. Scrolling
 * requests page + 1 until done. Each inboxList result is appended to the adapter, and the loading
 * and error LiveData switch between the progress bar, a loading row at the end of the list and the
 * not-found or error text.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.inbox

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.inbox.InboxModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.inboxmodule.detail.DetailActivity

class InboxFragment: LangFragment() {
    companion object {
        fun newInstance() = InboxFragment()
    }

    /**
     * Set when the last page arrives; it stops load-more requests until a filter change or
     * onResume clears it.
     */
    var done: Boolean = false
    lateinit var adapter: InboxAdapter
    lateinit var viewModel: InboxViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var items: MutableList<InboxModel.Data?> = mutableListOf()
    /**
     * Number of the last page appended; 0 means nothing is loaded, so every request asks for page
     * + 1.
     */
    var page: Int = 0
    val perPage: Int = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.inbox_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val factory = InboxViewModelFactory(requireContext().applicationContext)
        viewModel = ViewModelProvider(this as ViewModelStoreOwner, factory).get(InboxViewModel::class.java)

        adapter = InboxAdapter(items, requireContext())

        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.inboxToolbar)
        toolbar.inflateMenu(R.menu.inbox_search)
        var searchItem: MenuItem? = toolbar.menu.findItem(R.id.search_action)
        // The inbox_search menu must give search_action a SearchView action view, otherwise this
        // cast throws.
        var searchView : SearchView = searchItem?.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(p0: String?): Boolean {
                Log.d("trx", "onQueryTextSubmit $p0")
                // Only the search field of the current filter is replaced; the new value fires the
                // filter observer, which reloads from page 1.
                viewModel.filter.value = getFilter().copy(search = p0 ?: "")
                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // Reset the keyword filter once the search text is cleared
                if(p0 ?: "" == ""){
                    viewModel.filter.value = getFilter().copy(search = p0 ?: "")
                }
                Log.d("trx", "onQueryTextChange $p0")
                return true
            }
        })

        // Tapping an item opens DetailActivity and passes the item's id as the "id" extra.
        adapter.onItemClick = {
            val i = Intent(context, DetailActivity::class.java)
            i.putExtra("id", it.id)
            startActivity(i)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvView)
        recyclerView.adapter = adapter

        val factory2 = InboxViewModelFactory(requireContext().applicationContext)
        // Same owner and class, so ViewModelProvider returns the instance already created above
        // rather than a new one.
        viewModel = ViewModelProvider(this as ViewModelStoreOwner, factory2).get(InboxViewModel::class.java)
        viewModel.inboxList.observe(this.viewLifecycleOwner,  { result: InboxModel.Result ->
            if(result.meta.page.current == 1) adapter.clear()

            // For example, current 3 of total 3 sets done, so later scrolling requests nothing
            // more.
            if(result.meta.page.current == result.meta.page.total){
                done = true
            }
            page = result.meta.page.current
            adapter.addData(result.data)
            // Re-arms the scroll listener so the next scroll to the end can trigger another load.
            scrollListener.setLoaded()

            Log.d("trx","data found ${result.data.count()}")
            // The empty state shows only when both the response and the whole list are empty, so
            // an empty later page leaves earlier items visible.
            if(result.data.count() == 0 && adapter!!.itemCount == 0){
                (requireView().findViewById<RecyclerView>(R.id.rvView)).visibility = View.GONE
                (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).visibility = View.VISIBLE
                (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).text = getString(R.string.inbox_not_found)
            }else{
                (requireView().findViewById<RecyclerView>(R.id.rvView)).visibility = View.VISIBLE
                (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).visibility = View.GONE
            }
        })

        // The inboxList observer above calls scrollListener, which is only assigned here; this
        // works because LiveData delivers to an observer only once its owner has started, after
        // this method returns.
        setRVLayoutManager()
        setRVScrollListener()

        // filter starts with no value, so this observer does not fire on first start; the first
        // load comes from onResume instead.
        viewModel.filter.observe(this.viewLifecycleOwner,  { result: InboxModel.Body? ->
            page = 0
            done = false
            adapter?.items?.clear()
            adapter?.notifyDataSetChanged()
            // page was just reset to 0, so this always requests page 1.
            viewModel.loadList(page + 1, perPage, result!!)
        })

        viewModel.loading.observe(this.viewLifecycleOwner) { b: Boolean ->
            if(b){
                // On the first load a full-screen spinner is shown; later pages get a loading row
                // at the end of the list instead.
                if(adapter!!.itemCount == 0){
                    (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).visibility = View.GONE
                    (requireView().findViewById<ProgressBar>(R.id.progressBar)).visibility = View.VISIBLE
                }else{
                    adapter.addLoadingView()
                }
            }else{
                (requireView().findViewById<ProgressBar>(R.id.progressBar)).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        // An empty message hides the error text, and a non-empty one is shown only when there are
        // no items, so a failed later page keeps the current list.
        viewModel.error.observe(this.viewLifecycleOwner) { s: String ->
            if(s.length == 0){
                (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).visibility = View.GONE
            }else{
                if(adapter.items.isEmpty()){
                    (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).visibility = View.VISIBLE
                    (requireView().findViewById<TextView>(R.id.textNotFoundOrError)).text = s
                }
            }
        }

        (requireView().findViewById<LinearLayout>(R.id.filter)).setOnClickListener { View: View? ->
            Log.d("trx", "modal filter")
            // The modal starts from the current filter, and its callback stores the new filter,
            // which triggers a reload.
            val modal = Filter(getFilter(), requireContext()) {
                viewModel.filter.value = it
            }
            modal.show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }

        (requireView().findViewById<LinearLayout>(R.id.sort)).setOnClickListener { View: View? ->
            val modal = Short(getFilter().sortCreated) {
                // The sort modal changes only sortCreated and keeps the other filter fields.
                viewModel.filter.value = getFilter().copy(sortCreated = it)
            }
            modal.show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }

    }

    fun getFilter(): InboxModel.Body{
        // Falls back to a default Body until a filter has been set.
        return viewModel.filter.value ?: InboxModel.Body()
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.rvView)).layoutManager = mLayoutManager
        (requireView().findViewById<RecyclerView>(R.id.rvView)).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(context)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A load is skipped if the last page is reached or a request is still running; a
                // loading value of null counts as not loading.
                if(!done && !(viewModel.loading.value ?: false)){
                    viewModel.loadList(page + 1,  perPage, getFilter() )
                }
            }
        })

        (requireView().findViewById<RecyclerView>(R.id.rvView)).addOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        // During a configuration change the view model outlives the fragment, so its subscriptions
        // are kept running.
        if (activity?.isChangingConfigurations != true) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        // If the list is empty when the fragment resumes (including its first start) and nothing
        // is loading, the list is reset and page 1 is requested.
        if(adapter.isEmpty()){
            if(!(viewModel.loading.value ?: false)){
                done = false
                page = 0
                adapter?.items?.clear()
                adapter?.notifyDataSetChanged()
                viewModel.loadList(page + 1,  perPage, getFilter() )
            }
        }

        super.onResume()
    }

}
