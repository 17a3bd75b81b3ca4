/*
 * Fetches vendor pages for a finance id from the API and exposes the latest result and a loading
 * flag as LiveData for the screen to observe. Each loadList call raises the loading flag, runs the
 * request on an IO thread and delivers the outcome on the main thread. Every subscription is held
 * in one CompositeDisposable, which dispose cancels.
 */
package com.fennora.loyaltyapp.ui.financingmodule.vendor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class VendorViewModel(context: Context) : ViewModel() {
    val retrofit      = RertrofitClient.create(context)
    var myAPI         = retrofit.create(INodeJS::class.java)

    private val _vendorList = MutableLiveData<VendorFinanceModel.Result>()
    private val _loading    = MutableLiveData<Boolean>()

    val vendorList : LiveData<VendorFinanceModel.Result> = _vendorList
    val loading : LiveData<Boolean>     = _loading

    var compositeDisposable = CompositeDisposable()

    fun loadList(page: Int, perPage: Int, financeId: String?) {
        // The flag is set synchronously before subscribing, so a caller that reads loading.value
        // right after this call sees true.
        _loading.value = true
        compositeDisposable.add(
            myAPI.getVendorFinacne(VendorFinanceModel.Body(financeId),page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result is published before loading turns false, so observers handle the new
                // rows before the loading flag clears.
                _vendorList.value = it
                _loading.value = false
            }, {
                // On failure only the flag is cleared. vendorList keeps its previous value.
                _loading.value = false
            })
        )
    }

    fun dispose() {
        // After this, RxJava disposes any subscription added to the CompositeDisposable at once,
        // so this view model delivers no further results.
        compositeDisposable.dispose()
    }
}
