/*
 * Supplies the category item list for the add-item screen, starting from the copy cached in
 * PreferencesHelper and replacing it with a fresh fetch from INodeJS.getCategoryItem. Results
 * arrive on the main thread, update the list, and are written back to the cache, while dispose
 * cancels any pending request.
 */
package com.fennora.loyaltyapp.ui.pos.additem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddItemViewModel(context : Context) :ViewModel() {

    //retrofit
    val retrofit = RertrofitClient.create(context)
    var myAPI : INodeJS = retrofit!!.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _list = MutableLiveData<List<CategoryItemModel.Data>>()
    private val _loading = MutableLiveData<Boolean>()
    val list : LiveData<List<CategoryItemModel.Data>>
        get() = _list
    val loading : LiveData<Boolean>
        get() = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Seeds the list before any network call, so the screen can show the last saved categories
        // even if the request fails.
        _list.value = helper.categoryItem
    }

    fun loadList(){
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryItem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                _list.value = it!!.data
                // This is saved after the list is set, so the next ViewModel starts from this
                // response.
                helper.categoryItem = it.data
            }, {
                // A failed request leaves the cached list in place.
                _loading.value = false
            }))
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
