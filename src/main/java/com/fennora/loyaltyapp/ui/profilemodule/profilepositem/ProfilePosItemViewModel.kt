/*
 * Loads POS product items and item categories through a Retrofit service created by
 * RertrofitClient.createCrm, using RxJava on an IO thread and delivering results on the main
 * thread. Both loads set the shared loading flag to true before the call and back to false on
 * success or error. Every subscription is added to compositeDisposable, which dispose releases.
 * The current search filter is held in filter and set through setFilter. The two lookup helpers
 * turn category and status ids into display names taken from categoryList and statusList.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ProfilePosItemViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)
    private val _list = MutableLiveData<ItemModelNew.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _filter = MutableLiveData<ItemModelNew.Search>()
    val list: LiveData<ItemModelNew.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val filter: MutableLiveData<ItemModelNew.Search> = _filter

    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList: LiveData<List<ItemCategoryModel.Data>> = _categoryList

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Built once at construction from the context; getNameFilterStatus searches it.
     */
    var statusList : MutableList<AssignedCategoryModel.Data> = AssignedCategoryModel.generateAssignedCategoryList(context).toMutableList()

    /**
     * Sends params, page and perPage to crmProduct and replaces list with the response; on error
     * list keeps its previous value and only loading returns to false.
     */
    fun loadListPosItem(page: Int, perPage: Int, params: ItemModelNew.Search) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.crmProduct(
                params,page, perPage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _list.value = result
                        _loading.value = false
                    }, { error ->
                        _loading.value = false
                    }
                )
        )


    }


    /**
     * Fetches the categories through getCategoryItem and publishes result.data, which
     * getNameFilterCategory later searches.
     */
    fun loadCategoryItem(page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCategoryItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _categoryList.value = result.data
                        _loading.value = false
                    }, { error ->
                        _loading.value = false
                    }
                )
        )


    }
    fun setFilter(filter: ItemModelNew.Search){
        _filter.value = filter
    }

    // Looks up the display name of a category by its id; null when not found
    fun getNameFilterCategory(categoryId: String): String? {
        // Linear scan that returns the name of the first matching id; it returns null while the
        // categories are not yet loaded or are empty, and also when no id matches.
        if (!categoryList.value.isNullOrEmpty()) {
            categoryList.value?.let {
                for (index in it.indices) {
                    if (categoryId == it[index].id) {
                        return it[index].name
                    }
                }
            }
            return null
        } else {
            return null
        }
    }

    // Looks up the display name of a status by its id; null when not found
    fun getNameFilterStatus(status: String): String? {
        // Same lookup against statusList, so a status id such as one from the filter maps to its
        // display name, or to null when nothing matches.
        if (!statusList.isNullOrEmpty()) {
            statusList?.let {
                for (index in it.indices) {
                    if (status == it[index].id) {
                        return it[index].name
                    }
                }
            }
            return null
        } else {
            return null
        }
    }


    fun dispose() {
        // Once disposed, a CompositeDisposable disposes anything added afterwards, so loads
        // started after this call never deliver results.
        this.compositeDisposable.dispose();
    }

}
