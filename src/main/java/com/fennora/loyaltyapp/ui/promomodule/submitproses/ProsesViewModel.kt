/*
 * Sends a promo submission to the server and exposes its progress and outcome as LiveData. submit
 * sets loading, subscribes on the IO scheduler and delivers on the main thread, where success
 * fills result and failure is turned into a SubmitModel.Error. ProsesActivity observes loading,
 * result and error and calls dispose() when it finishes.
 */
package com.fennora.loyaltyapp.ui.promomodule.submitproses

import android.annotation.SuppressLint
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
import com.fennora.loyaltyapp.retrofit.model.Promo.SubmitModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ProsesViewModel(@SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<SubmitModel.Error>()
    val error: LiveData<SubmitModel.Error> = _error

    private val _result = MutableLiveData<SubmitModel.Result>()
    val result: LiveData<SubmitModel.Result> = _result

    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Each call adds a new subscription, so calling twice sends the request twice and both
     * outcomes reach the observers.
     */
    fun submit(body: SubmitModel.Body) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.submit(body)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ v ->
                    _loading.value = false
                    _result.value = v

                }, {
                    _loading.value = false
                    _error.value = if (it is HttpException) {
                        val body = it.response().errorBody()
                        // The body text is read once and kept, because the body cannot be read a
                        // second time for the fallback parse.
                        val unwrappedError = body?.string()
                        Log.d("error", unwrappedError.toString())
                        try {
                            body?.close()
                            // If the JSON does not match SubmitModel.Error, Gson throws and the
                            // catch tries the generic error format instead.
                            val error: SubmitModel.Error = GsonBuilder().create().fromJson(
                                unwrappedError,
                                SubmitModel.Error::class.java
                            )
                            error
                        } catch (e: Exception) {
                            // When neither format parses, a default error built from fixed values
                            // is used.
                            val error = try {
                                GsonBuilder().create().fromJson(
                                    unwrappedError,
                                    GlobalModel.Error::class.java
                                )
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            // Clearing data leaves only the remaining fields to be copied.
                            error.data = null
                            // The JSON round trip copies fields by name from the generic error
                            // into SubmitModel.Error.
                            val newError: SubmitModel.Error = GsonBuilder().create()
                                .fromJson(Gson().toJson(error), SubmitModel.Error::class.java)
                            newError
                        } finally {
                            // Closes the error body whichever branch ran.
                            body?.close()
                        }
                    } else {
                        //default error message
                        val err =
                            GlobalModel.Error("", " ", null)
                        // Errors without an HTTP response, such as a dropped connection, get the
                        // default error.
                        val defaultError: SubmitModel.Error = GsonBuilder().create().fromJson(
                            Gson().toJson(err),
                            SubmitModel.Error::class.java
                        )
                        defaultError

                    }
                })
        )
    }


}
