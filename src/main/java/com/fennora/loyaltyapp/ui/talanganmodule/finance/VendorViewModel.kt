/*
 * Fetches one page of finance data from the INodeJS API and exposes the result, a loading flag and
 * any error as LiveData. loadList sets loading to true and runs the request on an IO thread with
 * delivery on the main thread. It then posts either the page or the failure converted to a
 * FinanceModel.Error, and clears loading in both cases. Every subscription goes into one
 * CompositeDisposable, which dispose() cancels.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.finance

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class VendorViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _financeList = MutableLiveData<FinanceModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<FinanceModel.Error>()

    val financeList: LiveData<FinanceModel.Result> = _financeList
    val loading: LiveData<Boolean> = _loading
    val error: LiveData<FinanceModel.Error> = _error

    var compositeDisposable = CompositeDisposable()

    /**
     * page is the page number to request, and the same empty Body is sent with every call.
     */
    fun loadList(page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(myAPI.listFinance(
            FinanceModel.Body(null),
            page,
            perPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _financeList.value = it
                _loading.value = false
            }, {
                _error.value = run {
                    val gson = Gson()
                    val errorBody = if (it is HttpException) {
                        // The error body can be read only once, so its text is kept in resp and
                        // reused by both parsing attempts.
                        val resp = it.response().errorBody()?.string()
                        Log.d("error", resp.toString())
                        try {
                            it.response().errorBody()?.close()
                            // If resp is null or empty, Gson returns null and the !! throws, which
                            // sends control to the fallback below.
                            GsonBuilder().create()
                                .fromJson(resp, FinanceModel.Error::class.java)!!
                        } catch (exception: Exception) {
                            // Fall back to the generic error shape, dropping its data
                            val err = try {
                                GsonBuilder().create()
                                    .fromJson(resp, GlobalModel.Error::class.java)
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            err.data = null

                            GsonBuilder().create()
                                .fromJson(
                                    gson.toJson(err),
                                    FinanceModel.Error::class.java
                                )
                        }.also { _ ->
                            it.response().errorBody()?.close()
                        }
                    } else {
                        // Failures without an HTTP response get the same default error, converted
                        // the same way.
                        val error = GlobalModel.Error("", " ", null)
                        GsonBuilder().create()
                            .fromJson(gson.toJson(error), FinanceModel.Error::class.java)
                    }
                    errorBody
                }
                // The error is posted before loading turns false, so the activity shows the
                // message and then hides the progress indicators.
                _loading.value = false
            })
        )
    }

    /**
     * Cancels every request that is still running.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
