/*
 * Loads pages of bank master data through Retrofit and RxJava and publishes them as LiveData for
 * the select-bank screen. loadList marks loading and cancels the running request. It then runs the
 * call on the IO scheduler and posts the result and loading state on the main thread. filter is
 * exposed as mutable so the screen can write its search text into it.
 */
package com.fennora.loyaltyapp.ui.flip.addbank.selectbank

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.BankMasterModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class SelectBankFlipViewModel(val context: Context): ViewModel() {
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)
    private val _list = MutableLiveData<BankMasterModel.Result>()
    val list: LiveData<BankMasterModel.Result> = _list
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    /**
     * Becomes true when a response reports that its current page equals the total, and nothing
     * here sets it back.
     */
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }
    private val _filter = MutableLiveData<String>()
    val filter = _filter
    val done: LiveData<Boolean> = _done
    /**
     * Holds every request made. dispose cancels them all, and any request added afterwards is
     * disposed at once.
     */
    var compositeDisposable = CompositeDisposable()
    var currentRequest: Disposable? = null
    private var _search = ""

    fun setSearch(s: String) {
        _search = s
    }
    fun loadList(page: Int, perPage: Int, type: String, search: String) {
        _loading.value = true
        // Cancelling the previous request keeps an older, slower answer for other search text
        // from replacing the list.
        currentRequest?.dispose()
        compositeDisposable.add(myAPIFlip.getBankMaster(type,page,perPage,search)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.meta.page.current==result.meta.page.total){
                    _done.value=true
                }
                // Loading clears before the list posts, so observers see the loading state end
                // before the new page arrives.
                _loading.value = false
                _list.value = result
            }, {
                // errors only clear the loading flag
                _loading.value = false
            }).also { currentRequest = it })
    }
    /**
     * Called by the activity on its final destroy rather than from onCleared.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
