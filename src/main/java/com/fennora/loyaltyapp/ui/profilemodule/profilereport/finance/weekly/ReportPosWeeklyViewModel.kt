/*
 * Fetches the weekly finance report from the POS API through Retrofit and RxJava, and publishes
 * the result, a loading flag and parsed errors as LiveData. loadList disposes the previous request
 * before starting a new one, so an older response can't overwrite a newer one. Work runs on the IO
 * scheduler and callbacks run on the main thread, which is why LiveData is set through value. HTTP
 * failures are parsed from the error body where possible; everything else becomes a placeholder
 * error built from GlobalModel.Error.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.weekly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceWeeklyModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ReportPosWeeklyViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(
        INodeJSPosFeature::class.java
    )
    /**
     * Holds the handle of the latest request. It is disposed when replaced or in dispose().
     */
    var currentRequest: Disposable? = null

    private val _list = MutableLiveData<ReportFinanceWeeklyModel.Result>()
    val list: LiveData<ReportFinanceWeeklyModel.Result> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Public and mutable because the fragment writes the chosen range here and observes it to
     * trigger reloads.
     */
    val filter = MutableLiveData<ReportFinanceWeeklyModel.Body>()

    private val _error = MutableLiveData<ReportFinanceWeeklyModel.Error>()
    val error: LiveData<ReportFinanceWeeklyModel.Error> = _error

    var compositeDisposable = CompositeDisposable()

    fun loadList(params: ReportFinanceWeeklyModel.Body) {
        // Loading is set before the old request is cancelled. A disposed request calls neither
        // callback, so only the new request clears the flag.
        _loading.value = true
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose()
        }

        currentRequest = myAPI.getReportFinanceWeekly(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Loading is cleared before the list is published, so the spinner hides when
                    // the new data lands.
                    _loading.value = false
                    _list.value = it
                },
                {
                    _loading.value = false
                    val gson = Gson()
                    _error.value =
                        if (it is HttpException) {
                            // The error body is read once into a string. A response body stream
                            // can only be consumed once, so this string feeds both parse attempts.
                            val errorBody = it.response()!!.errorBody()?.string()
                            Log.d("error", errorBody.toString())
                            val parsedError = try {
                                it.response()!!.errorBody()?.close()
                                // The !! turns a null parse, such as an empty body, into an
                                // exception that the fallback below catches.
                                GsonBuilder().create().fromJson(errorBody, ReportFinanceWeeklyModel.Error::class.java)!!
                            } catch (e: Exception) {
                                // Fall back to the generic error shape and convert it
                                val error = try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                // Clearing data keeps the generic payload out of the converted
                                // error, so only the shared fields carry over.
                                error.data = null
                                // The Gson round trip copies fields with matching JSON names from
                                // the generic error into the report's error type.
                                GsonBuilder().create().fromJson(gson.toJson(error), ReportFinanceWeeklyModel.Error::class.java)
                            }
                            it.response()!!.errorBody()?.close()
                            parsedError

                        } else {
                            // Any throwable that is not an HttpException gets the same placeholder
                            // error shape.
                            val error =
                                GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(gson.toJson(error), ReportFinanceWeeklyModel.Error::class.java)
                        }
                })

        compositeDisposable.dispose()

    }

    fun dispose() {
        // Called from the fragment's onDestroy. It cancels any request still in flight.
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
