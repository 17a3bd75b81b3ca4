/*
 * Fetches one page of add-stock history through the Retrofit API and publishes the page, a loading
 * flag and a parsed error as LiveData for the screen to observe. loadList disposes any request
 * still in flight before it subscribes again, so only the latest call can set list or loading.
 * Work runs on the io scheduler, and results come back on the main thread, where LiveData.value
 * may be set. HTTP failures are parsed from the error body text, with a GlobalModel.Error fallback
 * converted through JSON. Any other failure gets a default error. filter is left open for callers
 * to hold the current query body.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryAddStockModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class HistoryAddStockViewModel(context: Context) : ViewModel() {

    /**
     * The client is built once per ViewModel from the given context, and myAPI is created from it
     * right after.
     */
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java);

    private val _list = MutableLiveData<HistoryAddStockModel.Result>()
    private val _loading = MutableLiveData<Boolean>()

    val list: LiveData<HistoryAddStockModel.Result> = _list
    val loading: LiveData<Boolean> = _loading

    val filter = MutableLiveData<HistoryAddStockModel.Body>()

    private val _error = MutableLiveData<HistoryAddStockModel.Error>()
    val error: LiveData<HistoryAddStockModel.Error> = _error

    var compositeDisposable = CompositeDisposable()

    var currentRequest: Disposable? = null

    fun loadList(page: Int, perPage: Int, params: HistoryAddStockModel.Body) {

        _loading.value = true
        // Cancelling the earlier request keeps a slower, older response from overwriting a newer
        // page or resetting loading after the new call has started.
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose()
        }
        currentRequest = myAPI
            .getHistoryAddStock(params, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                _loading.value = false
                _list.value = data
            }, { e: Throwable? ->
                _loading.value = false

                // The branch result becomes the single error value, so observers see exactly one
                // error per failed call.
                _error.value = if (e is HttpException) {
                    val body = e.response()!!.errorBody()
                    // The error body can be read only once, so the text is kept in errorBody for both
                    // parse attempts.
                    val errorBody = body?.string()
                    Log.d("error", errorBody.toString())

                    try {

                        // Closing here is harmless for parsing, because the text was already
                        // copied into errorBody.
                        e.response()!!.errorBody()?.close()
                        // If the body text is null, Gson returns null and the !! throws, so the
                        // call lands in the fallback below just as malformed JSON does.
                        GsonBuilder().create().fromJson(
                            errorBody,
                            HistoryAddStockModel.Error::class.java
                        )!!

                    } catch (nie: Exception) {
                        // when you get uncertain json object
                        var globalError = try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        // data is cleared before the round trip, so whatever the general error
                        // carried there does not reach the converted error.
                        globalError.data = null
                        // Serialising to JSON and reading back maps fields by name from
                        // GlobalModel.Error onto HistoryAddStockModel.Error.
                        GsonBuilder().create().fromJson(Gson().toJson(globalError), HistoryAddStockModel.Error::class.java)
                    }.also {
                        // also runs after either the parse or the fallback, so the body is closed
                        // on both paths.
                        e.response()!!.errorBody()?.close()
                    }
                } else {
                    // Failures with no HTTP response, such as network errors, get the same default
                    // error as an unreadable body.
                    var globalError = GlobalModel.Error("", " ", null)
                    GsonBuilder().create().fromJson(Gson().toJson(globalError), HistoryAddStockModel.Error::class.java)
                }
            })

        compositeDisposable.dispose()
    }

    /**
     * Nothing here overrides onCleared, so the owner has to call this to stop a pending request.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
