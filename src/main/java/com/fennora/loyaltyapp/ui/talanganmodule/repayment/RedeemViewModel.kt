/*
 * Sends a repayment request through the INodeJS Retrofit API and exposes its progress and outcome
 * as LiveData for RedeemActivity. redeem marks loading and runs the call on the IO scheduler,
 * delivering it on the main thread. On success it posts the result. On an HTTP error it parses the
 * error body first as Error and then as Error2. Every subscription goes into compositeDisposable,
 * which dispose shuts down.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.repayment

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.finance.RepaymentModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class RedeemViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<RepaymentModel.Error?>()
    val error: LiveData<RepaymentModel.Error?> = _error

    private val _error2 = MutableLiveData<RepaymentModel.Error2?>()
    val error2: LiveData<RepaymentModel.Error2?> = _error2

    private val _result = MutableLiveData<RepaymentModel.Result>()
    val result: LiveData<RepaymentModel.Result> = _result

    var compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
    }

    /**
     * A disposed CompositeDisposable stays disposed. Any subscription added by a later redeem call
     * is disposed as soon as it is added and delivers no values.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun redeem(
        loanInvoiceId: String,
        password: String
    ) {
        // LiveData's value setter must be called on the main thread, so redeem must be called from
        // there too.
        _loading.value = true
        compositeDisposable.add(
            myAPI.repayment(
                RepaymentModel.Body(
                    loanInvoiceId,
                    password
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _result.value = result
                    // The result is set before loading turns false. The status and message are
                    // therefore filled in before the activity makes those views visible.
                    _loading.value = false
                }) { e ->
                    _loading.value = false
                    // Only HTTP error responses are read. Network and other failures just end
                    // loading and emit no error.
                    if (e is HttpException) {
                        val errorBody: String? =
                            e.response().errorBody()?.string()
                        Log.d("error", errorBody.toString())
                        // Error2 is tried only if parsing as Error throws. A body that Gson
                        // accepts as Error is never tried as Error2.
                        try {
                            _error.value = GsonBuilder().create().fromJson(
                                errorBody,
                                RepaymentModel.Error::class.java
                            )
                        }
                        catch (e:Exception){
                            try {
                                _error2.value = GsonBuilder().create().fromJson(
                                    errorBody,
                                    RepaymentModel.Error2::class.java
                                )
                            } catch (e2: Exception) {
                                // Neither error shape parsed; no error is emitted
                            }
                        }
                        // Releases the response's error body after its text was read above.
                        e.response().errorBody()?.close()
                    }
                }
        )
    }
}
