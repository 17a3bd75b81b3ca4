/*
 * Holds the order-history screen's state and fetches its pages from the server. Callers set the
 * filter, sort and search text, then call loadList with a page and page size. Each call cancels
 * any request still in flight, then sends the filter and sort in the request body. Results, the
 * loading flag, an end-of-pages flag and parsed errors are published through LiveData on the main
 * thread. The owner must call dispose to cancel the latest subscription.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayat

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
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used only to build the Retrofit client when the object is constructed.
 */
class HistoryViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    /**
     * Keeps the latest subscription so that the next loadList can cancel it before starting
     * another request.
     */
    var currentRequest: Disposable? = null
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<HistoryOrderModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * loadList sets this to true once the server reports the last page, and setUndone clears it
     * again.
     */
    private val _done = MutableLiveData(false)
    private var _category: CategoryItemModel.Data? = null
    val list: LiveData<HistoryOrderModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    private var _search = ""
    private val _error = MutableLiveData<HistoryOrderModel.Error>()
    val error: LiveData<HistoryOrderModel.Error> = _error
    private val _filter = MutableLiveData<RiwayatActivity.FilterData>()
    val filter: LiveData<RiwayatActivity.FilterData> = _filter
    /**
     * Starts at 3, so that value is sent as sortCreated until setSort is called.
     */
    private val _sort = MutableLiveData(3)
    val sort: LiveData<Int> = _sort


    fun setFilter(filter: RiwayatActivity.FilterData) {
        _filter.value = filter
    }

    fun setSort(data: Int) {
        _sort.value = data
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    fun setSearch(s: String) {
        this._search = s
    }

    fun setUndone() {
        this._done.value = false
    }

    fun loadList(page: Int, perPage: Int) {
        // Set before the request starts; both the success and the error branch set it back to
        // false.
        _loading.value = true
        Log.d("trx", "load list with s = ${_search}")
        currentRequest?.let {
            Log.d("trx", "cancel requuest")
            it.dispose()
        }
        val myModel = this
        var status = ""
        var jangkaWaktu = 0
        // With no filter set, an empty status and a counterDays of 0 are sent.
        filter.value?.let {
            status = it.status ?: ""
            jangkaWaktu = it.jangkaWaktu
        }
        currentRequest = myAPI.purchaseListFilter(
            HistoryOrderModel.Body(
                status = status,
                counterDays = jangkaWaktu,
                sortCreated = _sort.value
            ), page, perPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For example, current 3 of total 3 sets done to true, and that page is still
                // published to list.
                if (it.meta.page.current == it.meta.page.total) {
                    myModel._done.value = true
                }
                myModel._loading.value = false;
                myModel._list.value = it
            }, {
                myModel._loading.value = false;
                val msg = Gson()
                // HTTP errors are parsed first as HistoryOrderModel.Error, then through
                // GlobalModel.Error, and finally fall back to a placeholder. Any non-HTTP error
                // gets the same placeholder.
                myModel._error.value = if (it is HttpException) {
                    // The body stream can be read only once, so it is kept as a string for every
                    // parse attempt below.
                    val body = it.response()!!.errorBody()?.string()
                    Log.d("error", body.toString())
                    val parsed = try {
                        it.response()!!.errorBody()?.close()
                        val result: HistoryOrderModel.Error =
                            GsonBuilder().create().fromJson(body, HistoryOrderModel.Error::class.java)
                        result
                    } catch (e: Exception) {
                        try {
                            // Fall back to the generic error shape when the body doesn't match
                            val x = GsonBuilder().create().fromJson(body, GlobalModel.Error::class.java)
                            // data is cleared before re-serializing, so that field is not carried
                            // into the converted HistoryOrderModel.Error.
                            x.data = null
                            val json = msg.toJson(x)
                            GsonBuilder().create().fromJson(json, HistoryOrderModel.Error::class.java)
                        } catch (e2: Exception) {
                            GsonBuilder().create().fromJson(
                                msg.toJson(GlobalModel.Error("", " ", null)),
                                HistoryOrderModel.Error::class.java
                            )
                        }
                    }
                    it.response()!!.errorBody()?.close()
                    parsed
                } else {
                    GsonBuilder().create().fromJson(
                        msg.toJson(GlobalModel.Error("", " ", null)),
                        HistoryOrderModel.Error::class.java
                    )
                }
            })

        // Adding the request lets dispose() cancel it. Requests cancelled earlier by loadList also
        // stay in the composite.
        currentRequest?.let { compositeDisposable.add(it) }
    }

    /**
     * This class has no onCleared override, so the owner must call this to stop pending work.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
