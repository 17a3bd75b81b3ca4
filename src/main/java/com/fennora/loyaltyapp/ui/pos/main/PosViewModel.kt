/*
 * Supplies PosActivity with the purchase category map and a loading flag as LiveData. The map
 * starts from the value cached in PreferencesHelper. loadList fetches it through the API client
 * built here, publishes it and writes it back to the cache. Requests are held in one
 * CompositeDisposable that the activity clears through dispose.
 */
package com.fennora.loyaltyapp.ui.pos.main

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class PosViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Set from the cache at once, so observers get a value before any request finishes.
     */
    private val _list = MutableLiveData<Map<String,String>>().apply {
        value = helper.categoryPurchase
    }
    private val _loading = MutableLiveData<Boolean>()
    val list: LiveData<Map<String, String>> = _list
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable= CompositeDisposable()

    fun loadList() {
        _loading.value = true
        // The request runs on the io scheduler and its result arrives on the main thread, which
        // setting LiveData.value requires.
        compositeDisposable.add(myAPI.getCategoryPurchaseList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _list.value = result.data
                // Written back so the next view model starts from this result.
                helper.categoryPurchase = result.data
            }) {
                // On error only the flag is reset, and the list and cache keep their previous
                // values.
                t -> _loading.value = false
                Log.d("trx", "error asdasdasd", t)
            }
        )
    }

    fun dispose() {
        // A disposed CompositeDisposable also disposes anything added to it later, so a loadList
        // call after this has no effect.
        compositeDisposable.dispose()
    }
}
