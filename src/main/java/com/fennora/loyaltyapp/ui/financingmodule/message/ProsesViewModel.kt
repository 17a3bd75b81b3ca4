/*
 * Sends a voucher creation request and reports the outcome through loading, result and error
 * LiveData. collecPoint runs the call on the IO scheduler and handles the reply on the main
 * thread. On success, the result is emitted. On failure, every error is turned into a
 * RequestModel.Error: an HTTP error body is parsed directly if possible, otherwise it is read as
 * the generic GlobalModel.Error shape. A non-HTTP failure becomes a default GlobalModel.Error.
 * Either form is then converted through a JSON round trip, so observers of error always get a
 * non-null value.
 */
package com.fennora.loyaltyapp.ui.financingmodule.message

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
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ProsesViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    private val _loading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading


    private val _error: MutableLiveData<RequestModel.Error> =
        MutableLiveData<RequestModel.Error>()
    val error: LiveData<RequestModel.Error>
        get() = _error


    private val _result: MutableLiveData<RequestModel.Result> =
        MutableLiveData<RequestModel.Result>()
    val result: LiveData<RequestModel.Result>
        get() = _result


    /**
     * All requests share this container, so one dispose call cancels any request still running.
     */
    var compositeDisposable: CompositeDisposable =
        CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun collecPoint(body: RequestModel.Body) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.createVoucher(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: RequestModel.Result ->
                    _loading.value = false
                    // The loading flag is cleared before the result is emitted, so observers see
                    // loading end first.
                    _result.value = result
                }, { e: Throwable ->
                    _loading.value = false
                    var newError: RequestModel.Error
                    val gson = Gson()
                    if (e is HttpException) {
                        // string() consumes the response stream, so the text is kept in body and
                        // reused for both parse attempts.
                        val body = e.response().errorBody()?.string()
                        Log.d("error", body.toString())

                        try {
                            e.response().errorBody()?.close()

                            // Gson returns null for a null or empty body, and the throw sends that
                            // case to the fallback branch too.
                            newError = GsonBuilder().create()
                                .fromJson<RequestModel.Error>(
                                    body,
                                    RequestModel.Error::class.java

                                ) ?: throw IllegalStateException("Empty error body")
                        } catch (exception: Exception) {
                            // Fall back to the generic error shape
                            val errorGlobal = try {
                                // A body that is not valid JSON for either shape ends up as the
                                // default error ("", " ", null).
                                GsonBuilder().create()
                                    .fromJson(body, GlobalModel.Error::class.java)
                            } catch (parseException: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            // Gson leaves null fields out of its output by default, so the data
                            // field is dropped from the JSON made below.
                            errorGlobal.data = null
                            // Serializing and re-parsing copies every field whose JSON name is
                            // shared by GlobalModel.Error and RequestModel.Error; other fields
                            // keep Gson's defaults.
                            val gs = gson.toJson(errorGlobal)

                            newError = GsonBuilder().create()
                                .fromJson<RequestModel.Error>(
                                    gs,
                                    RequestModel.Error::class.java
                                )
                        }
                        e.response().errorBody()?.close()

                    } else {
                        // Network failures and other non-HTTP errors carry no body, so the same
                        // default values are used as in the fallback.
                        val error = GlobalModel.Error(
                            "",
                            " ",
                            null
                        )
                        val gs = gson.toJson(error)
                        newError = GsonBuilder().create()
                            .fromJson<RequestModel.Error>(
                                gs,
                                RequestModel.Error::class.java
                            )
                    }
                    // Exactly one error value is emitted per failure, after loading has been set
                    // to false.
                    _error.value = newError
                })
        )


    }
}
