/*
 * Fetches a purchase's detail through the INodeJS Retrofit interface and exposes it, with a
 * loading flag, as LiveData. loadDetail runs the request on the IO scheduler and delivers the
 * result on the main thread. Each subscription goes into compositeDisposable, so dispose cancels
 * any request still running. After dispose, RxJava disposes anything added to the composite at
 * once, so a later loadDetail never delivers.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.purchase

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PurchaseViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java);
    val helper = PreferencesHelper(context)
    private val _detail = MutableLiveData<HistoryDetailModel.Data>()
    val detail: LiveData<HistoryDetailModel.Data> = _detail
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadDetail(id: String){
        // Setting value directly needs the main thread, so loadDetail must be called from it.
        _loading.value = true

        compositeDisposable.add(myAPI.purchaseListDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the whole detail with the response's data field, even when that field
                // is null.
                _detail.value = it.data
                _loading.value = false
            }, {
                // Loading is cleared on failure too. The detail keeps its previous value.
                _loading.value = false
                it.printStackTrace()
            })
        )
    }
}
