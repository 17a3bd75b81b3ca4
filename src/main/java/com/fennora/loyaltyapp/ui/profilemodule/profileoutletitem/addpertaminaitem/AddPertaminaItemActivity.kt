/*
 * Shows a paged list of items that the user can narrow by category, select from, confirm in a
 * bottom dialog and then save through the view model. onCreate builds the views, then the LiveData
 * observers, then the click listeners. A filter change or a resume clears the adapter and loads
 * page 1. Each page the list observer receives is appended, and paging stops at the last page.
 * Scrolling asks for the next page unless paging is done or a load is running. A successful insert
 * returns RESULT_OK and closes the screen.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem.confirmationdialog.ConfirmationListAddItemBottomDialog

class AddPertaminaItemActivity : LangActivity() {
    private lateinit var viewModel: AddPertaminaItemViewModel
    lateinit var adapter: AddPertaminaItemAdapter

    /**
     * Backing list handed to the adapter in initView; later clears and appends go through
     * adapter.items.
     */
    var items = mutableListOf<ItemModel.Data>()
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Set once the list observer sees the last page; while true, the scroll listener skips further
     * loads.
     */
    var done = false
    val perPage = 10
    /**
     * Number of the last page received. Resets set it to 0 so that page + 1 asks for page 1.
     */
    var page = 1
    var search: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_add_pertamina_item)

        viewModel = ViewModelProvider(this, AddPertaminaItemViewModelFactory(applicationContext))[AddPertaminaItemViewModel::class.java]
        // initView must run before initObserver, because the observers use the lateinit adapter
        // and scrollListener.
        initView()
        initObserver()
        initListener()
    }

    fun initListener() {
        findViewById<LinearLayout>(R.id.layoutCategory).setOnClickListener {
            // Falls back to an empty list if categories have not arrived yet; the current
            // categoryId is passed in as the preselected choice.
            val catList = viewModel.categoryList.value ?: mutableListOf()
            val filter = viewModel.filter.value
            CategoryBottomDialog(catList, filter?.categoryId).apply {
                onItemClick = {
                    val currentFilter = viewModel.filter.value
                    if(currentFilter == null) {
                        viewModel.setFilter(ItemModel.Search(search, it.id, null))
                    }
                    else {
                        currentFilter.categoryId = it.id
                        viewModel.setFilter(currentFilter)
                    }
                }
                show(supportFragmentManager, "ActionBottomDialog")
            }
        }

        findViewById<MaterialButton>(R.id.buttonSave).setOnClickListener {
            // A copy of the current selection is shown for confirmation; on save the live
            // selection set is sent to the view model.
            ConfirmationListAddItemBottomDialog(adapter.itemsSelected.toList()).apply {
                onSaveClick = {
                    this.dismiss()
                    viewModel.addPertaminaItem(adapter.itemsSelected)
                }
                show(supportFragmentManager, "ActionBottomDialog")
            }
        }
    }

    fun initObserver() {
        viewModel.loadingSave.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.buttonSave).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.buttonSave).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.buttonSave).hideProgress(R.string.simpan)
            }
        }
        viewModel.loading.observe(this) {
            // On an empty list the full-screen spinner shows. When rows already exist, a loading
            // row is appended instead, so the loaded rows stay visible.
            if(it) {
                if(adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }
                else {
                    adapter.addLoadingView()
                }
            }
            else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        viewModel.filter.observe(this) {
            // Any new filter restarts paging from page 1 and clears the shown rows before the
            // request.
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, it)

            var res: String? = null
            // The label is looked up only for a non-empty categoryId; a null or empty name shows
            // the "all categories" text.
            if(!it.categoryId.isNullOrEmpty()) {
                res = viewModel.getNameFilterCategory(it.categoryId!!)
            }
            findViewById<TextView>(R.id.textCategory).text = if(res.isNullOrEmpty()) getString(R.string.semua_kategory) else res
        }
        viewModel.list.observe(this) {
            // Page 1 replaces the rows, and later pages are appended. For example, with total 3,
            // pages 1, 2 and 3 arrive in turn, and page 3 sets done.
            if(it.meta.page.current == 1) {
                adapter.items.clear()
            }
            if(it.meta.page.current == it.meta.page.total) {
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            scrollListener.setLoaded()

            // The empty-state text is chosen from the adapter count after the append, not from
            // this page alone.
            if(adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }
            else {
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        viewModel.successInsert.observe(this) {
            if(it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // Requests page 1 with size 9999; the result fills categoryList, which the category dialog
        // reads.
        viewModel.loadCategory(1, 9999)
    }

    fun initView() {
        setRVLayoutManager()
        setRVScrollListener()

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.tambah_outlet_pertamina_item)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        adapter = AddPertaminaItemAdapter(items, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Each resume discards the loaded pages and reloads page 1 with the current filter.
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage, filter)
    }

    /**
     * Falls back to a Search with empty strings when no filter has been set.
     */
    val filter: ItemModel.Search
        get() = viewModel.filter.value ?: ItemModel.Search("" , "", "")

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if(!done) {
                    // Skips the request while a load is in progress, so one scroll burst cannot
                    // ask for the same page twice.
                    if (viewModel.loading.value != true) viewModel.loadList(page + 1, perPage, filter)
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The view model outlives configuration changes, so it is disposed only when the activity
        // is really finishing.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
