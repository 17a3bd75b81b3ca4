/*
 * Fetches pages of history from the backend and passes results, errors and loading state to the
 * activity through LiveData. The Retrofit API is built once in init. Each loadList call runs the
 * request on an IO thread, delivers on the main thread and adds its subscription to
 * compositeDisposable, so dispose() can cancel it. HTTP error bodies are converted into
 * HistoryFinanceModel.Error, falling back through GlobalModel.Error to default values when parsing
 * fails.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayat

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
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class RiwayatViewModel(context : Context) : ViewModel() {
    var myAPI: INodeJS
    val retrofit: Retrofit = RertrofitClient.create(context)
    private val _historyList = MutableLiveData<HistoryFinanceModel.Result>()
    private val
            _loading = MutableLiveData<Boolean>()

    val historyList: LiveData<HistoryFinanceModel.Result> =
        _historyList
    val
            loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<HistoryFinanceModel.Error>()
    val error: LiveData<HistoryFinanceModel.Error> =
        _error
    /**
     * Holds each request subscription; after dispose(), RxJava disposes anything added here
     * straight away.
     */
    var compositeDisposable = CompositeDisposable()

    init {
        myAPI = retrofit.create(INodeJS::class.java)
    }

    fun loadList(
        page: Int,
        perPage: Int
    ) {
        // Set before the request starts so the activity's load-more guard sees a request in flight
        // at once.
        _loading.value = true
        // All four body fields are null; only page and perPage change between calls.
        compositeDisposable.add(myAPI.getHistoryFinacne(
            HistoryFinanceModel.Body(null, null, null, null),page,perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is published before loading turns false, and LiveData delivers both
                // synchronously on the main thread, so the activity appends rows before it removes
                // its loading row.
                _historyList.value = it
                _loading.value = false
            }, {
                _error.value = if (it is HttpException) {
                    // string() can read the body only once, so the text is kept here and reused by
                    // both parse attempts.
                    val errorBody = it.response().errorBody()?.string()
                    Log.d("error", errorBody.toString())
                    // A null body, unparseable text or a null result from Gson makes the cast
                    // below fail, which drops into the catch.
                    try{
                        val parsed=errorBody?.let { it1 -> it.response().errorBody()?.close()
                            GsonBuilder().create().fromJson(
                                it1, HistoryFinanceModel.Error::class.java)
                        }
                        (parsed as HistoryFinanceModel.Error)
                    }catch (e:Exception){
                        // This second attempt reads the same text as GlobalModel.Error; if that
                        // also fails or there is no body, the default GlobalModel.Error("", " ",
                        // null) is used.
                        val globalError=try {
                            errorBody?.let { it1 -> it.response().errorBody()?.close()
                            GsonBuilder().create().fromJson(
                                it1, GlobalModel.Error::class.java)
                            }
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModel.Error("", " ", null)
                            // data is cleared first, then the object is written to JSON and read
                            // back as HistoryFinanceModel.Error, which fills only the fields whose
                            // JSON names match.
                            globalError?.data=null
                        (GsonBuilder().create().fromJson(
                                Gson().toJson(globalError), HistoryFinanceModel.Error::class.java)
                                as HistoryFinanceModel.Error)
                    }
                } else {
                    // Network failures and other non-HTTP errors get the same default values,
                    // converted the same way.
                    GsonBuilder().create().fromJson(Gson().toJson(
                        GlobalModel.Error("", " ", null
                        )
                    ), HistoryFinanceModel.Error::class.java)
                }
                // Cleared on failure too, so the progress indicator hides and later pages can be
                // requested again.
                _loading.value = false
            })
        )

    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
