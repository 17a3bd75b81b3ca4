/*
 * Sends a "read" status for one inbox message to the server and reports progress through a loading
 * flag. changeStatus builds the request through the INodeJS service made from the Retrofit client.
 * It runs the request on an IO thread and handles the result on the main thread. Each subscription
 * goes into compositeDisposable, and dispose() cancels whatever is still running.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.detail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.inbox.ChangeStatusModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class DetailViewModel(context: Context) : ViewModel(){
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _detail = MutableLiveData<HistoryDetailModel.Data>()
    val detail: LiveData<HistoryDetailModel.Data> = _detail

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    /**
     * After this call compositeDisposable disposes any subscription as soon as it is added, so
     * changeStatus should not be called again.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun changeStatus(id: String){
        // Raised before the request starts and lowered in both callbacks, which run on the main
        // thread because of observeOn, so setting value directly is allowed; the response body is
        // not read.
        _loading.value = true
        compositeDisposable.add(
            myAPI.changeInboxStatus(ChangeStatusModel.Body(id, "read"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        _loading.value = false
                    },
                    { err ->
                        _loading.value = false
                        err.printStackTrace()
                    }
                )
        )
    }

}
