/*
 * Backs an outlet item list screen with LiveData for a paged item list, categories, a loading flag
 * and a filter, and also looks up category and status names. Each load runs its INodeJS call on an
 * IO thread and publishes the result on the main thread. The list and category loaders all share
 * one loading flag, so it goes false as soon as any one of them finishes. A successful status
 * update edits the current list in place and then re-emits the filter. Every subscription stays in
 * compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.StatusModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStatusItemModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ProfielOutletItemListViewModel(context: Context) : ViewModel() {

    /**
     * A separate Retrofit instance is built from the given context for each view model.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<ItemModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _filter = MutableLiveData<ItemModel.Search>()

    val list: LiveData<ItemModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val filter: LiveData<ItemModel.Search> = _filter


    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList: LiveData<List<ItemCategoryModel.Data>> = _categoryList
    var compositeDisposable = CompositeDisposable()
    /**
     * Starts empty and is replaced in init, so getNameFilterStatus can already resolve names
     * before any network call.
     */
    var statusList: List<StatusModel.Data> = mutableListOf()

    init {
        statusList = StatusModel.generateStatusList(context)
    }

    /**
     * On success the whole list value is replaced with this page. On error only loading is
     * cleared, so the previous list stays visible.
     */
    fun loadListOutletItem(page: Int, perPage: Int, params: ItemModel.Search) {
        _loading.value = true
        compositeDisposable.add(myAPI.getOutletItem(params, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    _list.value = result
                    _loading.value = false
                } },
                { error -> run {
                    _loading.value = false
                } }
            )
        )
    }

    /**
     * Writes into the same list as loadListOutletItem, so if both are in flight, whichever
     * response arrives last is what the screen shows.
     */
    fun loadListPertaminaItem(page: Int, perPage: Int, params: ItemModel.Search) {
        _loading.value = true
        compositeDisposable.add(myAPI.crmOutletPertaminaItem(params, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    _list.value = result
                    _loading.value = false
                } },
                { error -> run {
                    _loading.value = false
                } }
            )
        )
    }

    /**
     * The whole category list is replaced with result.data. On error the previous categories
     * remain.
     */
    fun loadCategoryOutletItem (page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryOutletItem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    _categoryList.value = result.data
                    _loading.value = false
                } },
                { error -> run {
                    _loading.value = false
                } }
            )
        )
    }

    /**
     * Shares categoryList with loadCategoryOutletItem, so the latest response of either one
     * overwrites the other.
     */
    fun loadCategoryPertaminaItem (page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryPertaminaItem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    _categoryList.value = result.data
                    _loading.value = false
                } },
                { error -> run {
                    _loading.value = false
                } }
            )
        )
    }

    /**
     * Loading is not set at the start of the call, but the error branch clears it. A response
     * whose status is not 200 changes nothing.
     */
    fun updateStatusItemPertamina(itemId: String, status: String) {
        compositeDisposable.add(myAPI.crmOutletPertaminaUpdateStatusItem(
            UpdateStatusItemModel.Body(
                itemId = itemId,
                status = status
            )
        )

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.status == 200) {
                        // Changes the last loaded page in place, then sets the filter again so the
                        // screen reloads from page 1 and every row shows the new status; with no
                        // filter chosen, the empty one the screen requests with is set.
                        var list = list.value
                        // If no list has been loaded yet, only the filter is re-emitted.
                        list?.let {
                            if (it.data?.isNotEmpty() == true) {
                                // Every item whose id equals itemId gets the new status, not
                                // only the first match.
                                for (i in 0..it.data.size - 1) {
                                    // The row objects are changed directly without reassigning
                                    // list, so observers of list get no new emission from this
                                    // loop.
                                    if (it.data.get(i).id == itemId) {
                                        it.data.get(i).status = status
                                    }
                                }
                            }
                        }
                        _filter.value = filter.value ?: ItemModel.Search("", "", "")
                    }
                },
                { error ->
                    _loading.value = false
                }
            )
        )
    }

    fun setFilter(filter: ItemModel.Search) {
        _filter.value = filter
    }

    /**
     * Returns the name of the first category whose id matches. It returns null when the categories
     * have not loaded or when no id matches, for example an id that the last category response did
     * not contain.
     */
    fun getNameFilterCategory(categoryId: String): String? {
        if (!categoryList.value.isNullOrEmpty()) {
            for (i in 0..categoryList.value!!.size - 1) {
                if (categoryId == categoryList.value!!.get(i).id) {
                    return categoryList.value!!.get(i).name
                }
            }
        }
        return null
    }

    /**
     * Returns the name of the first matching entry in the status list built in init, or null when
     * nothing matches.
     */
    fun getNameFilterStatus(status: String): String? {
        if (statusList.isNotEmpty()) {
            for (i in 0..statusList.size - 1) {
                if (status == statusList.get(i).status) {
                    return statusList.get(i).name
                }
            }
        }
        return null
    }

    /**
     * Once disposed, the composite disposes anything added to it immediately, so later load calls
     * on this instance never deliver results.
     */
    fun dispose () {
        compositeDisposable.dispose()
    }
}
