/*
 * Shows a paged, filterable list of outlet items in one of two modes, chosen by the "typeItem"
 * extra being "pertamina" or anything else. onCreate builds the ViewModel, then runs initView,
 * initObserver and initListener in that order. Category and status dialogs write a filter into the
 * ViewModel, and each filter change clears the adapter and requests page 1. The list observer
 * appends each returned page and records the current page and whether it was the last. Scrolling
 * near the end asks for the next page until the last one arrives, and onResume reloads from page
 * 1.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addoutletitem.CreateOutletItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem.AddPertaminaItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.filterstatusdialog.StatusBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.ubahstatusitemdialog.UbahStatusItemBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.updatedeleteoutletitem.UpdateDeleteOutletItemActivity

import kotlinx.android.synthetic.main.activity_profile_outlet_list_outlet_item.*

class ProfileOutletItemListActivity : LangActivity() {

    lateinit var adapter: ProfileOutletItemListAdapter
    private lateinit var viewModel: ProfielOutletItemListViewModel
    // Backing list handed to the adapter in initView.
    var items: MutableList<ItemModel.Data> = ArrayList()
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    val perPage = 10
    // Number of the last page received, or 0 before a fresh load, so page + 1 is always the page
    // to request next.
    var page = 1
    // Set once a response reports its current page equal to the total, which stops further
    // load-more requests.
    var done = false
    val REQUEST_RESULT_ADD_ITEM_PERTAMINA = 0x01
    lateinit var typeItem: String

    var search: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_list_outlet_item)
        viewModel = ViewModelProvider(
            this,
            ProfileOutletItemListViewModelFactory(applicationContext)
        ).get(ProfielOutletItemListViewModel::class.java)

        // A missing extra becomes the text "null" through toString, so every check below then
        // takes the non-pertamina branch.
        typeItem = intent.getStringExtra("typeItem").toString()
        // initView must run first because it creates the adapter that the observers and listeners
        // use.
        initView()
        initObserver()
        initListener()
    }

    fun initListener() {
        layoutCategory.setOnClickListener {
            // Copies the ViewModel's list so that inserting the "all categories" entry with id "0"
            // at index 0 does not change the stored categories.
            val list = viewModel.categoryList.value?.toMutableList() ?: arrayListOf()
            list.add(
                0,
                ItemCategoryModel.Data(
                    "0",
                    getString(R.string.semua_kategory),
                    "",
                    ""
                )
            )
            CategoryBottomDialog(
                list,
                viewModel.filter.value?.categoryId
            ).apply {
                // With no filter yet, builds a new one from the current search text. Otherwise it
                // changes the existing filter object in place. Either way setFilter re-publishes
                // the filter, so the filter observer reloads the list.
                onItemClick = {
                    var filter = viewModel.filter.value
                    if (filter == null) {
                        filter = ItemModel.Search(
                            search = search,
                            categoryId = it.id,
                            status = null
                        )
                    } else {
                        filter.categoryId = it.id
                    }
                    viewModel.setFilter(filter)
                }
            }.show(supportFragmentManager, "ActionBottomDialog")
        }
        layoutStatus.setOnClickListener {
            StatusBottomDialog(
                viewModel.filter.value?.status
            ).apply {
                // Same flow as the category handler, but it sets the status and leaves the
                // category unset for a new filter.
                onItemClick = {
                    var filter = viewModel.filter.value
                    if (filter == null) {
                        filter = ItemModel.Search(
                            search = search,
                            categoryId = null,
                            status = it
                        )
                    } else {
                        filter!!.status = it
                    }
                    viewModel.setFilter(filter!!)
                }
            }.show(supportFragmentManager, "ActionBottomDialog")
        }
        // Pertamina items open for a result, so a successful add triggers a load. The other screen
        // relies on onResume reloading when the user comes back.
        fabCreateItem.setOnClickListener {
            if (typeItem.equals("pertamina")) {
                startActivityForResult(
                    Intent(this, AddPertaminaItemActivity::class.java),
                    REQUEST_RESULT_ADD_ITEM_PERTAMINA
                )
            } else {
                startActivity(Intent(this, CreateOutletItemActivity::class.java))
            }
        }
        // In pertamina mode, a tap opens the status-change dialog, which needs a non-null status
        // on the item. In the other mode it opens the edit screen with the whole item.
        adapter.setOnItemClick {
            if (typeItem.equals("pertamina")) {
                UbahStatusItemBottomDialog(
                    it.id,
                    it.status!!
                ).apply {
                    // The dialog is dismissed before the update request is sent.
                    onItemClick = { id, status ->
                        dismiss()
                        viewModel.updateStatusItemPertamina(id, status)
                    }
                }.show(supportFragmentManager, "ActionBottomDialog")
            } else {
                Intent(
                    this,
                    UpdateDeleteOutletItemActivity::class.java
                ).apply {
                    putExtra("data", it)
                }.also { startActivity(it) }
            }
        }
    }

    fun initObserver() {
        // When the list is empty, loading shows the full-screen spinner. On later pages it adds a
        // loading row at the end of the list instead. When loading finishes, both indicators are
        // removed.
        viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) {
                if (adapter.getItemCount() == 0) {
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
            // Resetting to 0 makes page + 1 request the first page of the new filter.
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            if (typeItem.equals("pertamina")) {
                viewModel.loadListPertaminaItem(page + 1, perPage, it)
            } else {
                viewModel.loadListOutletItem(page + 1, perPage, it)
            }
            //update filter UI
            val filterCategoryName = if (it.categoryId.isNullOrEmpty()) {
                null
            } else {
                viewModel.getNameFilterCategory(it.categoryId!!)
            }
            textCategory.text = if (filterCategoryName.isNullOrEmpty()) {
                getString(R.string.semua_kategory)
            } else {
                filterCategoryName
            }
            val filterStatusName = if (it.status.isNullOrEmpty()) {
                null
            } else {
                viewModel.getNameFilterStatus(it.status!!)
            }
            textStatus.text = if (filterStatusName.isNullOrEmpty()) {
                getString(R.string.semua_status)
            } else {
                filterStatusName
            }
        })
        // A page-1 response replaces the list, and later pages append to it. For example, with a
        // total of 3 pages, receiving page 3 sets done and page to 3, and no further page is
        // requested.
        viewModel.list.observe(this, Observer {
            if (it.meta.page.current == 1) {
                adapter.items.clear()
            }
            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            // Re-arms the scroll listener so it can fire load-more again.
            scrollListener.setLoaded()

            // Chooses between the list and the not-found text from the adapter's item count after
            // the new data is added.
            if (adapter.getItemCount() == 0) {
                recyclerView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })
        // Requests up to 9999 categories in one call so the category dialog gets the whole list
        // without paging.
        if (typeItem.equals("pertamina")) {
            viewModel.loadCategoryPertaminaItem(1, 9999)
        } else {
            viewModel.loadCategoryOutletItem(1, 9999)
        }
    }

    fun initView() {
        setRVLayoutManager()
        setRVScrollListener()
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        if (typeItem.equals("pertamina")) {
            supportActionBar?.title = resources.getString(R.string.outlet_pertamina_item)
        } else {
            supportActionBar?.title = resources.getString(R.string.outlet_item)
        }
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The boolean switches the adapter to pertamina mode.
        adapter = ProfileOutletItemListAdapter(
            items,
            typeItem.equals("pertamina"),
            this
        )
        recyclerView.adapter = adapter
    }

    // Clears and reloads from page 1 each time the screen returns to the foreground, such as after
    // the create or edit screens close.
    override fun onResume() {
        super.onResume()
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        if (typeItem.equals("pertamina")) {
            viewModel.loadListPertaminaItem(page + 1, perPage, filter)
        } else {
            viewModel.loadListOutletItem(page + 1, perPage, filter)
        }
    }

    // Falls back to a search with empty strings when no filter has been set. This fallback is not
    // stored in the ViewModel.
    val filter: ItemModel.Search get() = viewModel.filter.value ?: ItemModel.Search("", "", "")

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request after the last page or while one is in flight. A null loading
                // value counts as not loading.
                if (!done && viewModel.loading.value != true) {
                    if (typeItem.equals("pertamina")) {
                        viewModel.loadListPertaminaItem(page + 1, perPage, filter)
                    } else {
                        viewModel.loadListOutletItem(page + 1, perPage, filter)
                    }
                }
            }
        })
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pertamina add triggers a request, for the page after the last one
        // loaded.
        if (requestCode == REQUEST_RESULT_ADD_ITEM_PERTAMINA) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loadListPertaminaItem(page + 1, perPage, filter)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow behaves like the back button.
        return if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposes the ViewModel only when the activity is really finishing, not when it is being
        // recreated for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


}
