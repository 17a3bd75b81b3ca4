/*
 * Loads the monthly finance report through Retrofit with RxJava and publishes the outcome as
 * LiveData for the UI to observe. loadList sets loading to true and drops any request still in
 * flight. It then runs the call on the io scheduler and handles the result on the main thread,
 * where loading goes back to false and either list or error is set. An HTTP failure has its body
 * parsed into the report's error type, falling back through the generic error shape, while any
 * other failure produces a fixed generic error. dispose stops the current request and disposes the
 * composite container.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceMonthlyModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ReportPosMonthlyViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    private val _list = MutableLiveData<ReportFinanceMonthlyModel.Result>()
    var currentRequest: Disposable? = null
    val list: LiveData<ReportFinanceMonthlyModel.Result>
        get() = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    val filter = MutableLiveData<ReportFinanceMonthlyModel.Body>()

    private val _error = MutableLiveData<ReportFinanceMonthlyModel.Error>()
    val error: LiveData<ReportFinanceMonthlyModel.Error>
        get() = _error

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadList(params: ReportFinanceMonthlyModel.Body) {
        _loading.value = true
        // Disposing the previous subscription stops a slower, earlier response from overwriting
        // list after a newer filter was requested, so only the latest call reaches the LiveData.
        currentRequest?.let {
            Log.d("trx", "cancel requuest")
            it.dispose()
        }
        currentRequest = myAPI.getReportFinanceMonthly(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _list.value = result
            }, { throwable ->
                _loading.value = false
                val gson = Gson()

                // Only an HTTP error carries a JSON body worth parsing; any other throwable takes
                // the else branch, which builds a placeholder error.
                val error: ReportFinanceMonthlyModel.Error = if (throwable is HttpException) {
                    // A response body can be read only once, so it is first read into a string,
                    // and that string feeds both parse attempts.
                    val jsonInString: String? =
                        throwable.response()?.errorBody()?.string()
                    Log.d("error", jsonInString.toString())
                    try {
                        throwable.response()?.errorBody()?.close()
                        // The !! turns a null parse result, such as from an empty body, into an
                        // exception so that the catch fallback runs.
                        GsonBuilder().create().fromJson(
                            jsonInString,
                            ReportFinanceMonthlyModel.Error::class.java
                        )!!
                    } catch (e: Exception) {
                        // fall back to the generic error shape without its data
                        gson.toJson(
                            (try { GsonBuilder().create().fromJson(
                                jsonInString,
                                GlobalModel.Error::class.java
                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)).also { data -> data.data = null }
                        )
                            .run {
                                // Serialising and parsing again converts GlobalModel.Error into
                                // ReportFinanceMonthlyModel.Error by matching JSON field names, so
                                // only the fields the two types share carry over.
                                GsonBuilder().create()
                                    .fromJson(this, ReportFinanceMonthlyModel.Error::class.java)
                            }
                    }.also { throwable.response()?.errorBody()?.close() }

                } else {
                    // The same JSON round trip turns the placeholder GlobalModel.Error into the
                    // report's error type, so observers always receive one error class.
                    GsonBuilder().create().fromJson(
                        gson.toJson(
                            GlobalModel.Error(
                                "",
                                " ",
                                null
                            )
                        ), ReportFinanceMonthlyModel.Error::class.java
                    )
                }
                _error.value = error
            })

        compositeDisposable.dispose()
    }

    fun dispose() {
        // Cancelling the in-flight call keeps its callbacks from setting list, loading or error
        // afterwards.
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
