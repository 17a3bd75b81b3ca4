/*
 * Fetches pages of point-of-sale transaction history from the POS API and exposes the outcome as
 * LiveData for a screen to observe. The screen stores its choices with setFilter and setSort, then
 * calls loadList for each page. loadList cancels any request still running, builds the query from
 * the current filter and sort, and on reply updates list, loading and done, or turns any failure
 * into a HistoryPosModel.Error. LiveData is set with value, so the setters and loadList must run
 * on the main thread.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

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
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class HistoryViewModel(val context: Context) : ViewModel() {


    private var _category: CategoryItemModel.Data? = null
    var currentRequest: Disposable? = null

    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    private val _list: MutableLiveData<HistoryPosModel.Result> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false and becomes true when the last page arrives; only setUndone sets it back, and
     * loadList never does.
     */
    private val _done: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val list: LiveData<HistoryPosModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    private var _search: String = ""
    private val _error: MutableLiveData<HistoryPosModel.Error> = MutableLiveData()
    val error: LiveData<HistoryPosModel.Error> = _error
    private val _filter: MutableLiveData<HistoryPosActivity.FilterData> = MutableLiveData()
    val filter: LiveData<HistoryPosActivity.FilterData> = _filter
    /**
     * Starts at 3, so loads sort newest first until setSort changes it.
     */
    private val _sort: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 3 }
    val sort: LiveData<Int> = _sort

    fun setFilter(filter: HistoryPosActivity.FilterData) {
        _filter.value = filter
    }

    fun setSort(data: Int) {
        _sort.value = data
    }


    /**
     * Only read by the log line in loadList; the search text sent to the API comes from the
     * filter.
     */
    fun setSearch(s: String) {
        _search = s
    }

    fun setUndone() {
        _done.value = false
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    fun loadList(page: Int, perPage: Int) {
        _loading.value = true
        Log.d("trx", "load list with s = $_search")

        // Disposing the earlier request drops its reply, so a slower answer for an older filter
        // cannot overwrite the newer list.
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose()
        }


        val search = filter.value?.search ?: ""
        val startDate =  filter.value?.startDate ?: ""
        val endDate = filter.value?.endDate ?: ""

        // 3 sorts newest first, any other value oldest first
        val sortBy = when (sort.value) {
            // A null sort still sends the key, empty; 4, which SortPos sends for oldest first,
            // takes the else branch.
            null -> ""
            3 -> "-createdAt"
            else -> "createdAt"
        }
        // The reply handler marks done when meta.page.current equals meta.page.total, e.g. page 5
        // of 5, before clearing loading and publishing the page.
        currentRequest = myAPI.historyPostList(
            page = page,
            per_page = perPage,
            filters = HashMap<String, String>().apply {
                put("code", search)


                put("startDate", startDate)
                put("endDate", endDate)


                put("sort", sortBy)

            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.meta?.page?.current!!.compareTo(result.meta.page.total) == 0) _done.value =
                    true
                _loading.value = false
                _list.value = result
            },
                { e ->
                    _loading.value = false
                    _error.value = when (e) {
                        is HttpException -> {

                            val response = e.response()
                            // The body can be read only once, so its text is kept here for both
                            // parse attempts below.
                            val responseErrors = response.errorBody()?.string()
                            Log.d("error", responseErrors.toString())
                            try {
                                e.response().errorBody()?.close()
                                val result: HistoryPosModel.Error =
                                    GsonBuilder().create().fromJson(
                                        responseErrors,
                                        HistoryPosModel.Error::class.java
                                    )
                                result
                            } catch (e: Exception) {


                                // If parsing as the history error throws, the body is read as a
                                // GlobalModel.Error, or replaced by a default one when that fails
                                // too.
                                val defaultErrorData =
                                    runCatching {
                                        GsonBuilder().create().fromJson(
                                            responseErrors,
                                            GlobalModel.Error::class.java
                                        )
                                    }.getOrNull() ?: GlobalModel.Error("", " ", null)


                                defaultErrorData!!.data = null

                                // With data cleared, a JSON round trip copies the generic error's
                                // matching fields into the history error type.
                                val result: HistoryPosModel.Error =
                                    GsonBuilder().create().fromJson(
                                        Gson().toJson(defaultErrorData),
                                        HistoryPosModel.Error::class.java
                                    )
                                result
                            } finally {
                                e.response().errorBody()?.close()
                            }


                        }

                        else -> {


                            // Failures other than HTTP errors get the same default as an
                            // unreadable HTTP body.
                            val defaultErrorData =
                                GlobalModel.Error(
                                    "",
                                    " ",
                                    null
                                )


                            val result: HistoryPosModel.Error = GsonBuilder().create().fromJson(
                                Gson().toJson(defaultErrorData),
                                HistoryPosModel.Error::class.java
                            )

                            result


                        }
                    }
                })
        currentRequest?.let { compositeDisposable.add(it) }
    }


    /**
     * This also cancels later requests, since RxJava disposes anything added to a disposed
     * CompositeDisposable. The view model never calls this itself, because onCleared is not
     * overridden.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }


}
