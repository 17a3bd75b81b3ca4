/*
 * Shows a paged, filterable list of POS items, with category, status and text-search filters and
 * an expandable button that opens item-creation screens. The view model's filter LiveData drives
 * the list: each new filter value resets paging, clears the adapter and requests page 1. The list
 * observer appends each returned page and marks the end once the current page equals the total.
 * Scrolling near the bottom asks for page + 1 unless the end is reached or a load is running.
 * onCreate must create the view model before initView, and initView must build the adapter and
 * scroll listener before the observers and listeners use them.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.CreatePosItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.PosItemPertaminaActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.assignedcategorydialog.AssignedCategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.editpositem.EditPosItemActivity
import kotlinx.android.synthetic.main.activity_profile_pos_item.*

class ProfilePosItemActivity : LangActivity() {

    lateinit var viewModel: ProfilePosItemViewModel
    // Starts as null and initView sets it to false; fabClicked expands only on false and collapses
    // in every other case.
    var isAllFabsVisible: Boolean? = null
    // Set once the last page has arrived and blocks further load-more requests until a filter
    // change or onResume clears it.
    var done: Boolean = false
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    // The adapter receives this list, and every reset clears it through adapter.items.
    var items = mutableListOf<ItemModelNew.Data>()
    val perPage = 10
    // Holds the last page received; loads always ask for page + 1, so resets set it to 0 to
    // request page 1.
    var page = 1
    lateinit var adapter : ProfilePosItemAdapter
    // Read fresh from the view model on each access, with an empty search as the fallback, so
    // load-more and search never get null; a copy of it has no effect until it is assigned back.
    val filter : ItemModelNew.Search
    get() = viewModel.filter.value ?: ItemModelNew.Search(
        "", "", "", ""
    )
    var search: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_pos_item)

        viewModel = ViewModelProvider(
            this,
            ProfilePosItemViewModelFactory(applicationContext)
        ).get(ProfilePosItemViewModel::class.java)

        // This order matters because the observers and listeners use the adapter and scroll
        // listener that initView creates.
        initView()
        initObserver()
        initListener()
    }

    fun initView(){
        setRVLayoutManager()
        setRVScrollListener()

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.pos_item)

        adapter = ProfilePosItemAdapter(items, this)
        recyclerView.adapter = adapter

        // The mini buttons start hidden to match isAllFabsVisible = false, so the first tap
        // expands them.
        add_outlet.visibility = View.GONE
        add_pertamina.visibility = View.GONE
        add_outlet_action_text.visibility = View.GONE
        add_pertamina_action_text.visibility = View.GONE
        isAllFabsVisible = false
        add_fab.shrink()

    }

    fun initListener(){
        add_fab.setOnClickListener {
            fabClicked()
        }

        add_outlet.setOnClickListener {
            startActivity(Intent(this, CreatePosItemActivity::class.java))
            // Toggling after startActivity collapses the menu, so it is closed when the user
            // returns.
            fabClicked()
        }

        add_pertamina.setOnClickListener {
            startActivity(Intent(this, PosItemPertaminaActivity::class.java))
            fabClicked()
        }

        layoutCategory.setOnClickListener {
            // Works on a copy so the "all categories" entry with id "0", added at index 0, stays
            // out of the view model's own list.
            val list = viewModel.categoryList.value?.toMutableList() ?: mutableListOf()
            list.add(0, ItemCategoryModel.Data("0", getString(R.string.semua_kategory), "", ""))

            val selectedCategoryId = viewModel.filter.value?.productCategoryId
            val dialog = CategoryBottomDialog(list,selectedCategoryId)
            // With no filter yet, this builds one from the picked category and the current search;
            // otherwise it changes the existing filter in place and sets it again so the filter
            // observer fires and reloads.
            dialog.onItemClick = {

                val filter = viewModel.filter.value
                if (filter == null){
                    viewModel.setFilter(ItemModelNew.Search(
                        it.id, search, "", ""
                    ))
                } else {
                    filter.productCategoryId = it.id
                    viewModel.setFilter(filter)
                }
            }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }

        layoutStatus.setOnClickListener {
            val selectedAssignedCategory = viewModel.filter.value?.assignedCategory
            val dialog = AssignedCategoryBottomDialog(selectedAssignedCategory)
            // Works like the category dialog, but a newly built filter gets an empty category and
            // the picked status.
            dialog.onItemClick = {
                val filter = viewModel.filter.value
                if (filter == null){
                    viewModel.setFilter(ItemModelNew.Search(
                        "", search, it, ""
                    ))
                } else {
                    filter.assignedCategory = it
                    viewModel.setFilter(filter)
                }
            }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }

        adapter.onItemClick = {
            val intent = Intent(this, EditPosItemActivity::class.java)
            intent.putExtra("data", it)
            startActivity(intent)
        }
    }

    fun initObserver(){

        viewModel.loading.observe(this, Observer {
            // The first load shows the full-screen progress bar, while later pages add a loading
            // row at the end of the list.
            if (it){
                if (adapter.itemCount == 0){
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

        viewModel.filter.observe(this, Observer {
            // Any filter change restarts paging: it clears the rows and done, then asks for page 0
            // + 1 = 1.
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadListPosItem(page + 1, perPage, it)

            // A missing or empty name falls back to the "all" label, and so does a name the lookup
            // returns empty.
            val nameProductByid = if (!it.productCategoryId.isNullOrEmpty()) {
                viewModel.getNameFilterCategory(it.productCategoryId!!)
            } else null
            textCategory.text = if (nameProductByid.isNullOrEmpty()) {
                getString(R.string.semua_kategory)
            } else nameProductByid

            val nameStatus = if (!it.assignedCategory.isNullOrEmpty()) {
                viewModel.getNameFilterStatus(it.assignedCategory!!)
            } else null

            textStatus.text = if (nameStatus.isNullOrEmpty()) {
                getString(R.string.semua_status)
            } else nameStatus
        })

        viewModel.list.observe(this, Observer {
            // A page-1 response replaces the rows instead of appending them, even if rows were
            // already showing.
            if (it.meta.page.current == 1){
                adapter.items.clear()
            }
            // For example, current 3 with total 3 sets done, so scrolling requests nothing more.
            if (it.meta.page.current == it.meta.page.total){
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            // Re-arms the scroll listener so the next scroll near the end can trigger another
            // load.
            scrollListener.setLoaded()

            if (adapter.itemCount == 0) {
                recyclerView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            }
            else {
                recyclerView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })

        // Fetches up to 9999 categories in one request for the category dialog and the label
        // lookups.
        viewModel.loadCategoryItem(1, 9999)
    }

    private fun fabClicked() {
        if (isAllFabsVisible == false) {
            add_outlet.show()
            add_pertamina.show()

            add_outlet_action_text.visibility = View.VISIBLE
            add_pertamina_action_text.visibility = View.VISIBLE
            add_fab.extend()

            isAllFabsVisible = true
        } else {
            add_outlet.hide()
            add_pertamina.hide()

            add_outlet_action_text.visibility = View.GONE
            add_pertamina_action_text.visibility = View.GONE
            add_fab.shrink()

            isAllFabsVisible = false
        }
    }

    private fun setRVLayoutManager(){
        mLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.setHasFixedSize(true)
    }

    private fun setRVScrollListener(){
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request when the last page is reached or a load is in progress, so the
                // same page is not requested twice.
                if (!done){
                    if (viewModel.loading.value == true){
                        return
                    }
                    viewModel.loadListPosItem(page + 1, perPage, filter)
                }
            }
        })

        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes back, so items created or edited on
        // other screens show up.
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadListPosItem(page + 1, perPage, filter)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.inbox_search, menu)
        // The !! assumes the framework always passes a menu here.
        val searchMenuItem = menu!!.findItem(R.id.search_action)

        (searchMenuItem?.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("trx", "onQueryTextSubmit ${query}")
                // Both submit and each text change replace the filter with a copy, so every
                // keystroke resets paging and reloads page 1 through the filter observer.
                viewModel.filter.value = filter.copy(
                    search = query ?: ""
                )
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.filter.value = filter.copy(
                    search = newText ?: ""
                )
                Log.d("trx", "onQueryTextChange ${ newText }" )
                return true
            }

        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposes the view model only when the activity is really finishing, not during a
        // configuration change, because the view model outlives rotation.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
