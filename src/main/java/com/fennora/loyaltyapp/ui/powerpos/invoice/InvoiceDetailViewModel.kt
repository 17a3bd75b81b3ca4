/*
 * Loads one POS invoice by id through Retrofit with RxJava and publishes it, along with a loading
 * flag, through LiveData for the screen to observe. Every request is tracked in one
 * CompositeDisposable, which the owner ends by calling dispose.
 */
package com.fennora.loyaltyapp.ui.powerpos.invoice

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSKtp
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosInvoiceModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class InvoiceDetailViewModel(context: Context) : ViewModel(){
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    val retrofitKtp: Retrofit = RertrofitClient.createKtp(context)
    var myAPIKtp = retrofitKtp.create(INodeJSKtp::class.java)

    val helper = PreferencesHelper(context)

    private val _invoice = MutableLiveData<HistoryPosInvoiceModel.Data>()
    val invoice: LiveData<HistoryPosInvoiceModel.Data> = _invoice

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    /**
     * After this, the composite disposes any later subscription at once, so a loadDetail call made
     * afterwards delivers nothing.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Call this on the main thread, because it sets LiveData values directly. The request runs on
     * the io scheduler and its result comes back on the main thread.
     */
    fun loadDetail(id: String){
        _loading.value = true
        compositeDisposable.add(myAPI.historyPosInvoice(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()
            ).subscribe({
                _invoice.value = it.data
                _loading.value = false
            },
                {
                    // On failure the flag is cleared, the last invoice stays as it was, and no
                    // error is published.
                    _loading.value = false
                    it.printStackTrace()
                }
            )
        )
    }
}
