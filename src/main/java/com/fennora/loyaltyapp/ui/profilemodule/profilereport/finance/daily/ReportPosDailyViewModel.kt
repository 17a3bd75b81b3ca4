/*
 * Loads the daily finance report through a Retrofit POS API and exposes the result, a loading flag
 * and an error as LiveData. loadList cancels any request still running before it starts a new one.
 * It runs the call on the IO scheduler and handles the outcome on the main thread, so only the
 * latest call updates the list. Every failure becomes a ReportFinanceWeeklyModel.Error: an HTTP
 * error body is parsed in that shape, or else as a GlobalModel.Error converted through JSON, or
 * else replaced by a blank placeholder. The filter is public and mutable, and the UI writes to it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.daily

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceDailyModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceWeeklyModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ReportPosDailyViewModel (context: Context) : ViewModel() {


    val retrofit: Retrofit = RertrofitClient.createPos(context)

    /**
     * Holds the subscription from the latest loadList call, which a later call replaces.
     */
    var currentRequest: Disposable? = null


    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    private val _list = MutableLiveData<ReportFinanceDailyModel.Result>()
    val list: LiveData<ReportFinanceDailyModel.Result> get() = _list
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Public and mutable so the UI can set it. This class never reads it.
     */
    val filter = MutableLiveData<ReportFinanceDailyModel.Body>()

    private val _error = MutableLiveData<ReportFinanceWeeklyModel.Error>()
    val error: LiveData<ReportFinanceWeeklyModel.Error> get() = _error

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadList(

        params: ReportFinanceDailyModel.Body,
    ) {
        // Loading is set before the old request is cancelled. A disposed subscription delivers no
        // callbacks, so only the new request clears the flag.
        _loading.value = true
        // Cancel request if there's a new request
        currentRequest?.let {
            Log.d("trx", "cancel requuest")
            it.dispose()
        }

        // Perform the request
        currentRequest = myAPI.getReportFinanceDaily(
            params


        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                // Handle the result

                _loading.value = false
                _list.value = result
            }, { throwable ->
                _loading.value = false
                // Handle the error
                _error.value = if (throwable is HttpException) {
                    // The body stream can be read once. It is read here and closed in the finally
                    // block, which does not change the value of the try expression.
                    val errorBody =
                        throwable.response().errorBody()?.string()
                    val gson = Gson()
                    Log.d("error", errorBody.toString())
                    try {
                        val errorRespons: ReportFinanceWeeklyModel.Error = GsonBuilder().create()
                            .fromJson(
                                errorBody,
                                ReportFinanceWeeklyModel.Error::class.java
                            )
                        errorRespons

                    } catch (e: Exception) {
                        // If the body also fails to parse here, or Gson returns null for an empty
                        // body, a placeholder is used. After its data is cleared, it is written to
                        // JSON and read back as the weekly error, which fills the fields whose
                        // JSON names match.
                        val globalError =
                            try { GsonBuilder().create()
                                .fromJson(
                                    errorBody,
                                    GlobalModel.Error::class.java
                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        globalError.data = null
                        val errorRespons: ReportFinanceWeeklyModel.Error =
                            GsonBuilder().create()
                                .fromJson(
                                    gson.toJson(globalError),
                                    ReportFinanceWeeklyModel.Error::class.java
                                )


                        errorRespons


                    } finally {
                        throwable.response().errorBody()?.close()
                    }

                } else {
                    // Errors other than HTTP ones, such as network failures, get the same
                    // placeholder conversion, so the UI always receives an Error object.
                    val globalError =
                        GlobalModel.Error(
                            "",
                            " ",
                            null
                        )
                    val gson = Gson()
                    val errorRespons: ReportFinanceWeeklyModel.Error =
                        GsonBuilder()
                            .create()
                            .fromJson(
                                gson.toJson(globalError),
                                ReportFinanceWeeklyModel.Error::class.java
                            )
                    errorRespons

                }
            })

        compositeDisposable.dispose()
    }

    /**
     * The fragment calls this from onDestroy, which cancels the in-flight request along with the
     * composite.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
