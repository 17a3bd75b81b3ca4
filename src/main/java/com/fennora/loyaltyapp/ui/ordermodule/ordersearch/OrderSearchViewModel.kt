/*
 * Fetches pages of items matching a search term through Retrofit and RxJava and exposes them as
 * LiveData. setSearch stores the term and reopens paging. loadList marks loading, cancels any
 * earlier request, runs getItemFilter on an IO thread and handles the result on the main thread.
 * Every subscription is added to compositeDisposable, which dispose() cancels when the activity
 * finishes.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordersearch

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class OrderSearchViewModel (val context: Context): ViewModel() {

    val retrofit: Retrofit =  RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    private val _list = MutableLiveData<ItemModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Starting at false lets the first load-more go through.
     */
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }

    val list: LiveData<ItemModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    private var _search = ""

    var compositeDisposable = CompositeDisposable()
    var currentRequest: Disposable? =null
    fun setSearch(s: String){
        _search = s
        _done.value = false
    }
    fun loadList(page: Int, perPage: Int){
        _loading.value = true
        Log.d("trx", "load list with s = "+_search)
        // a new search replaces any request still in flight
        if (currentRequest!=null){
            Log.d("trx", "cancel requuest")
            currentRequest?.dispose()
        }
        currentRequest = myAPI.getItemFilter(ItemModel.Body(_search,null,null,null),page,perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                { result ->
                    if(result.meta.page.current==result.meta.page.total){
                        // The last page stops paging; page 3 of 3 sets done, so further scrolls
                        // request nothing.
                        _done.value = true
                    }
                    // Loading is cleared before the list is set, so the activity removes its
                    // loading row before appending the new page.
                    _loading.value= false
                    _list.value = result

                },
                {
                    // A failed request only clears loading, so the list and done stay unchanged
                    // and the same page can be requested on the next scroll.
                    _loading.value = false
                })

        // Tracking the request lets dispose() cancel it even while it is running.
        currentRequest?.let { compositeDisposable.add(it) }
    }
    fun dispose(){
        compositeDisposable.dispose()
    }
}
