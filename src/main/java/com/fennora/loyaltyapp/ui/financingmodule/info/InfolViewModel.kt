/*
 * Sends a request that marks an inbox item as "read" and exposes a loading flag while the call
 * runs. changeStatus subscribes on the IO scheduler and delivers the outcome on the main thread,
 * so LiveData values are set with setValue safely. Every subscription goes into one
 * CompositeDisposable, which the owning activity disposes when it finishes.
 */
package com.fennora.loyaltyapp.ui.financingmodule.info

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

class InfolViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _detail: MutableLiveData<HistoryDetailModel.Data> =
        MutableLiveData<HistoryDetailModel.Data>()
    val detail: LiveData<HistoryDetailModel.Data>
        get() = _detail


    private val _loading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Once disposed, this container immediately disposes anything added later, so changeStatus
     * calls made after dispose never run.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    fun dispose() {
        compositeDisposable.dispose()
    }


    /**
     * The id is sent together with the fixed status "read"; the loading flag is cleared on both
     * success and failure, and failures are only printed.
     */
    fun changeStatus(id: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.changeInboxStatus(ChangeStatusModel.Body(id, "read"))
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ result: ChangeStatusModel.Result ->
                    _loading.value = false
                }, { e: Throwable ->
                    _loading.value = false
                    e.printStackTrace()
                })
        )


    }

}
