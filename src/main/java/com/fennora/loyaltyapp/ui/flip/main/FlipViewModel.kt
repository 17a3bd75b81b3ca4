/*
 * Keeps the state for a screen that shows a power balance, an outlet and a paged history list that
 * can be filtered. It talks to two Retrofit services: one for the balance and history calls, one
 * for the outlet. Balance and outlet start from values cached in PreferencesHelper, and each
 * successful load writes the new value back to that cache. loadList cancels the previous history
 * request before starting a new one. Its results and failures are posted on the main thread
 * through the list, done, loading and error LiveData. Every subscription goes into
 * compositeDisposable, and only dispose() releases it.
 */
package com.fennora.loyaltyapp.ui.flip.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.HistoryFlipListModel
import com.fennora.loyaltyapp.retrofit.model.flip.ReferenceModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class FlipViewModel(val context: Context) : ViewModel() {
    /**
     * retrofitFlip/myAPIFlip serve the balance and history calls, while retrofit/myAPI serve only
     * getOutlet.
     */
    val retrofitFlip = RertrofitClient.createFlip(context)
    var myAPIFlip = retrofitFlip.create(INodeJSFlip::class.java)
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Seeded from the cache so observers get a value before loadPowerBalance returns; the cache
     * keeps an Int, so this starts as a whole number.
     */
    private val _powerBalance = MutableLiveData<Double>().apply {
        value = helper.powerBalance.toDouble()
    }
    val powerBalance: LiveData<Double> = _powerBalance

    private val _outlet = MutableLiveData<OutletModel.Data>().apply {
        value = helper.outlet
    }
    val outlet: LiveData<OutletModel.Data> = _outlet

    private val _list = MutableLiveData<HistoryFlipListModel.Result>()
    val list: LiveData<HistoryFlipListModel.Result> = _list

    private val _error = MutableLiveData<HistoryFlipListModel.Error>()
    val error: LiveData<HistoryFlipListModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Starts false so more pages are assumed until a response reports its current page equals the
     * total.
     */
    private val _done = MutableLiveData<Boolean>().apply { value = false }
    val done: LiveData<Boolean> = _done


    private var _search: String = ""
    var compositeDisposable = CompositeDisposable()
    /**
     * Holds the latest history subscription so the next loadList can cancel it before issuing
     * another.
     */
    var currentRequest: Disposable? = null
    private val _filter = MutableLiveData<HistoryFlipListModel.Filter>()
    val filter = _filter

    /**
     * Filled once from ReferenceModel at construction and searched by getNameFilterStatus.
     */
    var statusList = listOf<ReferenceModel.Data>()

    init {
        statusList = ReferenceModel.generateReferenceData(context)
    }

    fun loadPowerBalance() {
        compositeDisposable.add(
            myAPIFlip.checkPowerBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _powerBalance.value = result.data.balance
                    // toInt truncates toward zero, so a balance of 1500.75 is cached as 1500 and
                    // the next ViewModel starts at 1500.0.
                    helper.powerBalance = result.data.balance.toInt()
                }, { e ->
                })
        )
    }

    fun loadOutlet() {
        compositeDisposable.add(
            myAPI.getOutlet()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _outlet.value = result.data
                    helper.outlet = result.data
                }, { e ->
                })
        )
    }

    /**
     * Missing filter fields are sent as empty strings, so a Filter with all nulls requests the
     * unfiltered history.
     */
    fun loadList(page: Int, perPage: Int, params: HistoryFlipListModel.Filter) {
        _loading.value = true
        Log.d("trx", "load list with s = ${_search}")
        // Disposing the earlier subscription keeps a slower, older page from arriving after and
        // overwriting the newer result.
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose()
        }
        compositeDisposable.add(
            myAPIFlip.getHistoryFlip(
                page,
                perPage,
                params.dateFrom ?: "",
                params.dateTo ?: "",
                params.reference ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.meta.page.current == response.meta.page.total) {
                        // For example, page 3 of 3 sets done to true, and page 2 of 3 resets it to
                        // false so paging can go on.
                        _done.value = true
                    } else {
                        _done.value = false
                    }
                    _loading.value = false
                    _list.value = response
                }, { e ->
                    _loading.value = false
                    val gson = Gson()
                    var error: HistoryFlipListModel.Error
                    if (e is HttpException) {
                        // The error body can be read only once, so it is kept as a string before
                        // both parse attempts.
                        val errorString: String? = e.response()?.errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            e.response()?.errorBody()?.close()
                            error =
                                GsonBuilder().create().fromJson(
                                    errorString,
                                    HistoryFlipListModel.Error::class.java
                                )
                        } catch (excep: Exception) {
                            // Fallback: the body is read as GlobalModelDotNet.Error, or a blank
                            // default if parsing fails or yields null. It is then turned into
                            // HistoryFlipListModel.Error by a JSON round trip, so fields are
                            // matched by name.
                            val errorRaw: GlobalModelDotNet.Error = try {
                                GsonBuilder().create()
                                    .fromJson(errorString, GlobalModelDotNet.Error::class.java)
                                    ?: GlobalModelDotNet.Error("", " ", null)
                            } catch (parseExcep: Exception) {
                                GlobalModelDotNet.Error("", " ", null)
                            }
                            // Clearing errors keeps that field out of the JSON that is turned into
                            // the history error type.
                            errorRaw.errors = null
                            error =
                                GsonBuilder().create().fromJson(
                                    gson.toJson(errorRaw),
                                    HistoryFlipListModel.Error::class.java
                                )
                        }
                        e.response()?.errorBody()?.close()
                    } else {
                        // Failures that are not HTTP errors, such as a lost connection, get the
                        // same blank default, so observers still receive an error object.
                        val errorRaw: GlobalModelDotNet.Error = GlobalModelDotNet.Error("", " ", null)
                        error =
                            GsonBuilder().create().fromJson(
                                gson.toJson(errorRaw),
                                HistoryFlipListModel.Error::class.java
                            )
                    }
                    _error.value = error
                }).also { currentRequest = it }
        )
    }

    /**
     * Only stores the filter; the caller must still call loadList with it.
     */
    fun setFilter(filter: HistoryFlipListModel.Filter) {
        this._filter.value = filter
    }

    // Returns the display name of the status with the given id, or null if none matches
    fun getNameFilterStatus(status: String): String? {
        // Linear scan that returns the name of the first entry whose id matches, or null for an
        // empty list or no match.
        if (statusList.isNotEmpty()) {
            val max = statusList.size - 1

            for (i in 0..max) {
                if (status == statusList[i].id) {
                    return statusList[i].name
                }
            }
        }
        return null
    }


    fun dispose() {
        // A disposed CompositeDisposable disposes anything added later, so load calls after this
        // make no lasting subscription.
        compositeDisposable.dispose()
    }


}
