/*
 * Shows the monthly best-seller report. It sends a monthly filter body to the report API and
 * publishes the outcome through three LiveData streams: loading, list and error. loadList cancels
 * any request still running before it starts a new one, so only the newest call can set list or
 * error. Every failure becomes a ReportBestModel.Error: it is parsed from the HTTP error body when
 * possible, or built from the generic GlobalModel.Error shape. dispose must be called by the
 * owner, since onCleared is not overridden.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.monthly

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ReportBestPosMonthlyViewModel(context: Context) :
    ViewModel() {


    /**
     * Built once per instance from the given context; myAPI is the only client made from it.
     */
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    private val _list = MutableLiveData<ReportBestModel.Result>()
    val list: LiveData<ReportBestModel.Result> get() = _list
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    /**
     * Public and mutable, but nothing in this class reads or writes it.
     */
    val filter = MutableLiveData<ReportBestModel.BodyMonthly>()
    private val _error = MutableLiveData<ReportBestModel.Error>()
    val error: LiveData<ReportBestModel.Error> get() = _error

    var compositeDisposable = CompositeDisposable()
    /**
     * Holds the one request that can still change the LiveData; loadList replaces it on every
     * call.
     */
    var currentRequest: Disposable? = null

    /**
     * loading goes true at once and goes false in either the success or the error callback.
     */
    fun loadList(params: ReportBestModel.BodyMonthly) {
        _loading.value = true
        // Cancelling first stops an older, slower response from overwriting the list asked for by
        // this call.
        currentRequest?.apply {
            Log.d("trx", "cancel requuest")
            dispose()
        }

        currentRequest = myAPI.getReportBestMonthly(
            params
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _list.value = result
            },
                { e ->
                    _loading.value = false

                    // Every branch below assigns this before it is posted to _error.
                    var error: ReportBestModel.Error

                    val gson = Gson()
                    if (e is HttpException) {
                        // The error body can be read only once, so its text is kept in msg and
                        // reused by every parse below.
                        val msg = e.response().errorBody()?.string()
                        Log.d("error", msg.toString())

                        try {
                            error = GsonBuilder().create().fromJson(
                                e.response().errorBody()?.use { it.close() }.run { msg },
                                ReportBestModel.Error::class.java
                            )

                        } catch (ex: Exception) {
                            // Fall back to the generic error shape, without its data
                            var globalError: GlobalModel.Error = try { GsonBuilder().create().fromJson(
                                msg,
                                GlobalModel.Error::class.java
                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)

                            // Only the generic fields go through the JSON round trip. Gson then
                            // maps them onto ReportBestModel.Error by matching field names.
                            globalError.data = null
                            val errorString = gson.toJson(globalError)
                            error =
                                GsonBuilder().create().fromJson(
                                    errorString,
                                    ReportBestModel.Error::class.java
                                )

                        }

                        e.response().errorBody()?.close()

                    } else {
                        // Failures without an HTTP response, such as network errors, get a
                        // placeholder error with an empty first field and a single space as the
                        // second.
                        val errorObject = GlobalModel.Error(
                            "",
                            " ",
                            null
                        )
                        val errorString = gson.toJson(errorObject)
                        error = GsonBuilder().create().fromJson(
                            errorString,
                            ReportBestModel.Error::class.java
                        )


                    }

                    _error.value = error
                })

        compositeDisposable.dispose()

    }


    /**
     * Stops the running request, so neither callback fires after this.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }

}
