/*
 * Holds the category list for the order screen. The list is seeded from the categories cached by
 * PreferencesHelper, so tabs can appear before the network answers. loadList fetches the
 * categories on an IO thread and handles the result on the main thread. There it publishes the
 * list and writes it back as the new cache; loading is true while the request is out. dispose
 * cancels the request through the shared CompositeDisposable.
 */
package com.fennora.loyaltyapp.ui.ordermodule.order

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

import retrofit2.Retrofit

class OrderViewModel(context: Context): ViewModel(){

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _list: MutableLiveData<List<CategoryItemModel.Data>> = MutableLiveData<List<CategoryItemModel.Data>>().apply {
        value = helper.categoryItem
    }
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val list: LiveData<List<CategoryItemModel.Data>>
        get() = _list
    val loading: LiveData<Boolean>
        get() = _loading

    var compositeDisposable = CompositeDisposable()


    /**
     * On failure only loading is reset; list keeps its cached or previous value.
     */
    fun loadList(){
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryitem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                _list.value = it.data
                helper.categoryItem = it.data
            },{
                _loading.value = false
            }))

    }

    /**
     * After this, the CompositeDisposable also disposes anything added later, so loadList can no
     * longer deliver results.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }
}
