/*
 * Fetches the outlet configuration, then uses its community and customer codes to run a loan
 * inquiry against a second API, and publishes the reply as LiveData for the screen. Each loadList
 * call chains the two requests with flatMap, so the inquiry starts only after the configuration
 * arrives. The loading flag goes true before the chain starts and false when it ends, whether it
 * succeeds or fails. Every subscription is held in one CompositeDisposable until dispose() is
 * called.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.tagihan

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSKtp
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInquiriModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The context is used only to build the two Retrofit clients; one serves the configuration call
 * and the other serves the inquiry call.
 */
class TaghianViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    val retrofitKtp = RertrofitClient.createKtp(context)
    var myAPIKtp = retrofitKtp.create(INodeJSKtp::class.java)

    private val _inquiry: MutableLiveData<LoadInquiriModel.Result> = MutableLiveData()
    private val _loading = MutableLiveData<Boolean>()

    val inquiry: LiveData<LoadInquiriModel.Result> = _inquiry
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    /**
     * Must be called on the main thread, because it sets _loading.value directly before anything
     * is subscribed.
     */
    fun loadList() {
        _loading.value = true
        compositeDisposable.add(
                myAPI.getOutletConfig().flatMap { hasil ->
                        myAPIKtp.loadInquiri(
                                    LoadInquiriModel.Body(
                                            LoadInquiriModel.RequestHeader("EXT" + SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date()), "BMRIID"),
                                            LoadInquiriModel.RequestData(
                                                    hasil.data.mandiriCredit.communityCode ?: "",
                                                    hasil.data.mandiriCredit.customerCode ?: "",
                                                    "",
                                            )
                                    )
                        ).subscribeOn(Schedulers.io())
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({result ->
                            _inquiry.value = result
                            // The result is published before loading turns false, so observers see
                            // the new loans first.
                            _loading.value = false
                        }, { error ->
                            error.printStackTrace()
                            // Errors are only printed. Clearing the flag here keeps the spinner
                            // from staying on after a failed request.
                            _loading.value = false
                        })
        )
    }


    fun dispose() {
        compositeDisposable.dispose()
    }

}
