/*
 * Loads the detail of one order item from the API and exposes it, with a loading flag, as
 * read-only LiveData. The constructor's context builds the Retrofit client, the INodeJS service
 * and a PreferencesHelper. loadDetail runs the request on the io scheduler and handles the result
 * on the main thread, where LiveData.value may be set. Nothing in this class calls dispose, so
 * whoever owns it must do so.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderdetail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.order.ItemDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class OrderDetailViewModel(context: Context) :
    ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)


    /**
     * Writable only inside this class. Observers see it through detail.
     */
    private val _detail = MutableLiveData<ItemDetailModel.Data>()
    val detail: LiveData<ItemDetailModel.Data>
        get() = _detail


    // loading
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading


    /**
     * After dispose(), RxJava disposes anything added to this container right away, so later
     * loadDetail requests never deliver.
     */
    var compositeDisposable = CompositeDisposable()


    fun dispose() = compositeDisposable.dispose()


    /**
     * Loading stays true until the request succeeds or fails. On failure, the previous detail
     * value is kept and the error is dropped.
     */
    fun loadDetail(id: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getItemDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->

                    _detail.value = data.data
                    _loading.value = false

                }, { error ->
                    _loading.value = false

                })
        )

    }


}
