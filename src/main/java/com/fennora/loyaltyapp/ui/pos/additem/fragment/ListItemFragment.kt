/*
 * Shows a category's products in a paged list and hands the tapped product back to the calling
 * activity. onCreate reads the category argument and builds the view model. onCreateView wires up
 * the adapter, the LiveData observers, the layout manager and the scroll listener. onResume then
 * resets to page 1 and starts the first request. Each result either replaces the adapter contents
 * (page 1) or is appended to them, and the view model's done and loading values decide whether
 * scrolling may ask for the next page.
 */
package com.fennora.loyaltyapp.ui.pos.additem.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class ListItemFragment: Fragment() {
    private lateinit var viewModel: ListItemViewModel
    lateinit var adapter: ListItemAdapter
    var category = ""
    lateinit var itemRecyclerView: RecyclerView
    lateinit var textNotFound: TextView
    lateinit var progressBar: ProgressBar
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Number of the last page the view model delivered; 0 means nothing has loaded yet, and every
     * request asks for page+1.
     */
    var page = 0
    val perPage = 99

    var clear = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The category from newInstance is handed to the adapter; if the argument is missing it
        // stays an empty string.
        arguments?.let {
            it.getString(CATEGORY)?.let { _ ->
               category = it.getString(CATEGORY)!!
            }
        }
        // The view model is scoped to this fragment, and onDestroy disposes its pending request.
        viewModel = ViewModelProvider(this, ListItemViewModelFactory(requireContext().applicationContext)).get(
            ListItemViewModel::class.java).apply {
            arguments?.getString(CATEGORY)?.let {
                setIndex(it)
            }
        }

    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root:View =inflater.inflate(R.layout.fragment_pos_list_add_item, container, false)
        itemRecyclerView = root.findViewById(com.fennora.loyaltyapp.R.id.recyclerView)
        textNotFound = root.findViewById(com.fennora.loyaltyapp.R.id.textNotFound)
        progressBar = root.findViewById(com.fennora.loyaltyapp.R.id.progressBar)

        adapter = ListItemAdapter(requireContext(), category)
        adapter.onItemClick = {
            if (it.currentStock == 0){
                Toast.makeText(context, getString(R.string.stock_empty), Toast.LENGTH_SHORT).show()
            }
            else{
                val intent = Intent()
                it.quantity = 1
                intent.putExtra("result", it)
                (context as Activity).setResult(Activity.RESULT_OK, intent)
                (context as Activity).finish()
            }
        }
        itemRecyclerView.adapter = adapter
        viewModel.list.observe(viewLifecycleOwner, Observer {
            // Page 1 comes from a fresh load, such as onResume, so earlier rows are dropped first;
            // any later page is appended to the rows already shown.
            if ( it.meta.page.current == 1) {
                adapter.clear()
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            // Releases the scroll listener so that it can trigger the next page.
            scrollListener.setLoaded()

            // The empty-state text replaces the list whenever no rows remain, for example when
            // page 1 comes back with no data.
            if(adapter.itemCount==0) {
                itemRecyclerView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                itemRecyclerView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })
        setRVLayoutManager()
        setRVScrollListener()
        // While loading with no rows, the full-screen progress bar shows; once rows exist, a
        // loading row is appended instead. The view model clears loading before it publishes the
        // list, so this observer removes the loading row before the list observer adds the new
        // rows.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (adapter.itemCount == 0) {
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            }
            else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })
        return root
    }
    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(requireContext())
        itemRecyclerView.layoutManager = mLayoutManager
        itemRecyclerView.setHasFixedSize(true)

    }
    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Asks for the next page only while the last page hasn't arrived and no request is
                // running; for example, after page 2 of 5 it asks for page 3.
                if (viewModel.done.value==false) {
                    if(viewModel.loading.value != true) {
                        viewModel.loadList(
                            page+1, perPage,
                            getFilter()
                        )
                    }
                }
            }
        })
        itemRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        // Every resume restarts from page 1, so coming back to this screen reloads the whole list.
        page = 0
        adapter.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(
            page+1, perPage,
            getFilter()
        )
        super.onResume()
    }

    fun getFilter(): ItemModelNew.Search{
        // The category filter is read from the host activity's "category" intent extra, not from
        // this fragment's own argument.
        return ItemModelNew.Search("","", assignedCategory = activity?.intent?.extras?.getString("category"),"")
    }
    companion object {

        private const val CATEGORY = "section_number"

        @JvmStatic
        fun newInstance(category: String?) =  ListItemFragment().apply {
            arguments = Bundle().apply {
                putString(CATEGORY, category)
            }
        }
    }
}
