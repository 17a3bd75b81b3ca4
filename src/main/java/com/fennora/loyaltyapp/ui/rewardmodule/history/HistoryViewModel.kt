/*
 * Loads pages of reward redemption history from the API and publishes them through LiveData for
 * the screen. loadList marks loading, cancels any request still running, and calls
 * getRewardHistory with the filter body, page, page size and "id". The work runs on the io
 * scheduler and results are delivered on the main thread. Success publishes the result to list,
 * and any failure publishes a HistoryModel.Error to error, built from the server's error body when
 * it can be parsed. Both paths clear loading.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.history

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
import com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class HistoryViewModel(val context: Context) : ViewModel() {
    private val _list = MutableLiveData<HistoryModel.Result>()
    private val _error = MutableLiveData<HistoryModel.Error>()
    private val _loading = MutableLiveData<Boolean>()
    val list = _list as LiveData<HistoryModel.Result>
    val error = _error as LiveData<HistoryModel.Error>
    val loading = _loading as LiveData<Boolean>
    /**
     * Set through setSearch and only written to the log in loadList; it is not sent with the
     * request.
     */
    private var _search = ""
    val filter = MutableLiveData<HistoryModel.Body>()
    var compositeDisposable = CompositeDisposable()
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    var currentRequest: Disposable? = null

    fun setSearch(s: String){
        _search = s
    }

    fun loadList(page: Int, perPage: Int, body: HistoryModel.Body) {
        this._loading.value = true
        Log.d("trx", "load list with s = $_search")

        // Disposing the older subscription drops its result, so a slow earlier page cannot
        // overwrite the list after a newer request has started.
        currentRequest?.let{
            Log.d("trx", "cancel requuest")
            currentRequest?.dispose()
        }

        this.currentRequest = myAPI.getRewardHistory(
            body,
            page,
            perPage,
            "id",
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    this._loading.value = false
                    this._list.value = result
                }, { e ->
                    this._loading.value = false
                    this._error.value = when (e) {
                        is HttpException -> {
                            // An error body can be read only once, so its text is kept in
                            // errorString and used for both parse attempts.
                            val body = e.response().errorBody()
                            val errorString = body?.string()
                            Log.d("error", errorString.toString())

                            // First tries the body as a HistoryModel.Error. If that throws, it
                            // tries GlobalModel.Error, and if that also fails it falls back to a
                            // GlobalModel.Error with empty fields.
                            try {
                                e.response().errorBody()?.close()
                                GsonBuilder().create()
                                    .fromJson(errorString, HistoryModel.Error::class.java)
                            } catch (e: Exception) {
                                val globalError = (try { GsonBuilder().create()
                                    .fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null })
                                    ?: GlobalModel.Error("", " ", null)
                                // data is cleared, and the global error then becomes a
                                // HistoryModel.Error through a JSON round trip, so only fields
                                // with matching names carry over.
                                globalError.data = null
                                GsonBuilder().create().fromJson(
                                    Gson().toJson(globalError),
                                    HistoryModel.Error::class.java
                                )
                            }.also {
                                e.response().errorBody()?.close()
                            }
                        }
                        else -> {
                            // Errors without an HTTP response, such as network failures, get the
                            // same default error as the unparseable HTTP case.
                            GsonBuilder().create().fromJson(
                                Gson().toJson(
                                    GlobalModel.Error(
                                        "",
                                        " ",
                                        null
                                    )
                                ),
                                HistoryModel.Error::class.java
                            )
                        }
                    }
                })
        compositeDisposable.dispose()
    }

    fun dispose() {
        // Cancels the running request so its callbacks no longer post to the LiveData.
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
