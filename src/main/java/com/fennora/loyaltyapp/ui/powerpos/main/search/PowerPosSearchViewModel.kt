/*
 * Loads filtered POS item pages from the server with RxJava and publishes the result, a loading
 * flag and an end-of-results flag as LiveData. setSearch stores the query that later loads send.
 * Each loadList disposes the request before it, so only the latest response reaches the LiveData.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.search

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PowerPosSearchViewModel(val context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createPos(context)

    var myAPI = retrofit.create(INodeJSPosFeature::class.java)
    private val _list = MutableLiveData<ItemPosModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Starts false so load-more is allowed before any response arrives.
     */
    private val _done = MutableLiveData<Boolean>().apply { value = false }
    private var _search = ""
    val list: LiveData<ItemPosModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    var compositeDisposable = CompositeDisposable()
    var currentRequest: Disposable? = null


    fun setSearch(s:String) {
        _search = s
        // a new query starts paging again
        _done.value = false
    }

    /**
     * Must be called on the main thread, since it sets LiveData values directly.
     */
    fun loadList(page:Int, perPage:Int) {
        _loading.value = true
        Log.d("trx", "load list with s = " + _search)
        currentRequest?.let {
            Log.d("trx", "cancel requuest")
            it.dispose()
        }

        currentRequest = myAPI.getItemFilter(
            page,
            perPage,
            null,
            null,
            _search
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Marks the last page. With current 3 and total 3, done becomes true and load-more
                // stops until setSearch resets it. loading is cleared before the list is
                // published. On error, list and done stay unchanged, so a later scroll can retry.
                if (it.meta.page.current == it.meta.page.total) _done.value = true
                _loading.value = false
                _list.value = it
            }, {
                // on error
                _loading.value = false
            })

        // Tracked so that dispose() also cancels a request still in flight.
        currentRequest?.let { compositeDisposable.add(it) }
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
