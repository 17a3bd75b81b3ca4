/*
 * Fetches the monitoring-program history for a filter body and exposes the list, a loading flag
 * and an error as LiveData. Each loadList call disposes the previous in-flight request first, so
 * only the newest request can update the list. An HTTP error body is parsed as
 * ProductHistoryModel.Error. If that throws, it is converted from GlobalModel.Error or from a
 * placeholder. Other failures get the placeholder. Requests are also held in compositeDisposable,
 * which dispose clears.
 */
package com.fennora.loyaltyapp.ui.blitz.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSBlitz
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductHistoryModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class MonitoringProgramHistoryViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createBlitz(context)
    var myAPI: INodeJSBlitz
    /**
     * This keeps the latest subscription so the next loadList can cancel it. It stays non-null
     * after completion, and disposing a finished subscription has no effect.
     */
    var currentRequest: Disposable? = null

    private val _list = MutableLiveData<ProductHistoryModel.Result>()
    val list: LiveData<ProductHistoryModel.Result> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val filter = MutableLiveData<ProductHistoryModel.Body>()

    private val _error = MutableLiveData<ProductHistoryModel.Error>()
    val error: LiveData<ProductHistoryModel.Error> = _error

    var compositeDisposable: CompositeDisposable

    init {
        myAPI = retrofit.create(INodeJSBlitz::class.java)
        compositeDisposable = CompositeDisposable()
    }

    fun loadList(params: ProductHistoryModel.Body) {
        _loading.value = true

        // Cancelling here stops an older response from overwriting the list after a newer filter
        // was sent, because its callbacks never run.
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest?.dispose()
        }

        currentRequest = myAPI.postMonitoringProgramHistory(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                // setValue is used because observeOn has already moved this callback to the main
                // thread.
                _list.value = it
            }, {
                _loading.value = false
                // The when yields an error object from both branches. If the HTTP body is missing,
                // data is null and Gson returns null, so error receives null.
                _error.value =
                    when (it is HttpException) {
                        true -> {
                            val data = it.response().errorBody()?.string()
                            Log.d("error", data.toString())

                            var errorResult: ProductHistoryModel.Error
                            try {
                                // Closing before parsing does not lose anything, because string()
                                // has already buffered the body into data.
                                it.response().errorBody()?.close()
                                errorResult = GsonBuilder()
                                    .create()
                                    .fromJson(
                                        data,
                                        ProductHistoryModel.Error::class.java
                                    )
                            } catch (e: Exception) {
                                // Fallback: parse as GlobalModel.Error and convert it through a
                                // JSON round trip, so fields with matching names land in
                                // ProductHistoryModel.Error. A body that is not JSON either gets
                                // the same placeholder as a non-HTTP failure.
                                errorResult = (try {
                                    // This only runs when the first parse throws, for example on
                                    // malformed JSON or a type mismatch with
                                    // ProductHistoryModel.Error.
                                    GsonBuilder()
                                        .create()
                                        .fromJson(
                                            data,
                                            GlobalModel.Error::class.java
                                        )
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModel.Error("", " ", null)).apply {
                                        // data is cleared before the round trip, so that field is
                                        // not written into the JSON being converted.
                                        this.data = null
                                    }.run {
                                        // Serializing and then deserializing copies values by JSON
                                        // field name. Fields with no matching name in
                                        // ProductHistoryModel.Error are dropped.
                                        GsonBuilder()
                                            .create()
                                            .fromJson(
                                                Gson()
                                                    .toJson(
                                                        this
                                                    ),
                                                ProductHistoryModel.Error::class.java

                                            )
                                    }
                            }
                            it.response().errorBody()?.close()

                            errorResult
                        }
                        else -> {
                            // Non-HTTP failures, such as timeouts, get the same placeholder values
                            // as an unparseable HTTP body and are converted the same way.
                            val data = GlobalModel.Error(
                                "", " ",
                                null
                            )
                            val errorResult = GsonBuilder()
                                .create()
                                .fromJson(
                                    Gson()
                                        .toJson(
                                            data
                                        ),
                                    ProductHistoryModel.Error::class.java

                                )

                            errorResult
                        }
                    }
            })
        // The request is also added to the composite, so dispose cancels it. Earlier,
        // already-disposed requests stay in the composite until then.
        currentRequest?.let { compositeDisposable.add(it) }
    }

    /**
     * RxJava disposes anything added to a disposed composite right away. A loadList after this
     * therefore cancels its request at once and leaves loading true.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
