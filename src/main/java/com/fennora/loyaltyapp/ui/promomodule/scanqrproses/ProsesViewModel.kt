/*
 * Sends a voucher check to the server and turns the reply into LiveData for ProsesActivity.
 * checkVoucher raises loading, runs the call on an I/O thread and delivers either a Result or an
 * Error on the main thread. Every kind of failure is reshaped into a CheckVoucherModel.Error, so
 * the screen has one error type to show. The running request is held in compositeDisposable until
 * dispose is called.
 */
package com.fennora.loyaltyapp.ui.promomodule.scanqrproses

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Promo.CheckVoucherModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ProsesViewModel(
    val context: Context
) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _error = MutableLiveData<CheckVoucherModel.Error?>()
    val error: LiveData<CheckVoucherModel.Error?> = _error
    private val _result = MutableLiveData<CheckVoucherModel.Result>()
    val result: LiveData<CheckVoucherModel.Result> = _result

    /**
     * After dispose, RxJava disposes anything added here at once, so checkVoucher cannot run again
     * on the same instance.
     */
    var compositeDisposable = CompositeDisposable()


    fun dispose() {
        compositeDisposable.dispose()
    }


    fun checkVoucher(body: CheckVoucherModel.Body) {
        // This sets value directly, so checkVoucher must be called on the main thread.
        _loading.value = true
        compositeDisposable.add(
            myAPI.checkVoucher(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: CheckVoucherModel.Result? ->
                    _loading.value = false
                    _result.value = result
                }
                ) { e: Throwable? ->
                    _loading.value = false
                    // For an HTTP failure the error body is read once as text, since string()
                    // consumes the stream, and is parsed as CheckVoucherModel.Error. If the body
                    // is absent, res is null and Gson returns null, so the !! throws and the
                    // fallback below runs.
                    _error.value = let {
                        if (e is HttpException) {
                            val body = e.response().errorBody()
                            var res = body?.string()
                            Log.d("error", res.toString())
                            try {
                                body?.close()
                                GsonBuilder().create()
                                    .fromJson(
                                        res,
                                        CheckVoucherModel.Error::class.java
                                    )!!
                            } catch (ex: java.lang.Exception) {
                                // Fallback: the body is parsed as GlobalModel.Error, or a default
                                // one is used if parsing throws or yields null. Its data is
                                // cleared, then it is copied through JSON into
                                // CheckVoucherModel.Error by matching field names.
                                val data = try {
                                    GsonBuilder().create()
                                        .fromJson(res, GlobalModel.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModel.Error("", " ", null)
                                data.data = null
                                GsonBuilder().create()
                                    .fromJson(
                                        Gson().toJson(data),
                                        CheckVoucherModel.Error::class.java
                                    )
                            }
                        } else {
                            // Errors with no HTTP response, such as a failed connection, get the
                            // same default error through the same JSON copy.
                            val data = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(
                                Gson().toJson(data),
                                CheckVoucherModel.Error::class.java
                            )
                        }
                    }
                }
        )

    }
}
