/*
 * Fetches one page of products for the list fragment and publishes the result, a loading flag and
 * a last-page flag as LiveData. loadList cancels any request still in flight, runs the new call on
 * the IO scheduler and delivers its outcome on the main thread, so only the latest request can
 * update these values. The fragment reads done and loading to decide whether to request more, and
 * dispose cancels the pending request when the fragment is destroyed.
 */
package com.fennora.loyaltyapp.ui.pos.additem.fragment

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ListItemViewModel(val context: Context) : ViewModel() {
    private var _category: String? = null
    var currentRequest: Disposable? = null
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _list = MutableLiveData<ItemModelNew.Result>()

    private val _loading = MutableLiveData<Boolean>()

    /**
     * Starts false so that a scroll-triggered load is allowed before any response has arrived.
     */
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }
    val list: LiveData<ItemModelNew.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    private var _search = ""
    val filter = MutableLiveData<ItemModelNew.Search>()
    var compositeDisposable = CompositeDisposable()

    fun setIndex(category: String) {
        _category = category
    }

    fun setSearch(s: String){
        _search = s
    }

    fun loadList(page: Int, perPage: Int, params: ItemModelNew.Search){
        _loading.value = true
        Log.d("trx","load list with s = ${_search}")
        // Disposing the earlier subscription drops its callbacks, so an older page can't arrive
        // after a newer request has started.
        if (currentRequest != null) {
            Log.d("trx","cancel requuest")
            currentRequest?.dispose()
        }
        currentRequest = myAPI.crmProduct(
            params = params, page = page, perPage = perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    // When the current page equals the total, the last page has arrived; an
                    // earlier page (e.g. page 1 of a new search) turns done back to false.
                    _done.value = it.meta.page.current == it.meta.page.total
                    _loading.value = false
                    _list.value = it
                },
                {

                    // On failure only loading is cleared; list and done keep their earlier values,
                    // so a later scroll can try the same page again.
                    _loading.value = false
                }
            )
        compositeDisposable.dispose()
    }

    fun dispose(){
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
