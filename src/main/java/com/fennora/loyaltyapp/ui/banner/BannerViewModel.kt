/*
 * Fetches banner pages on an IO thread and publishes them on the main thread through two LiveData
 * values, the page result and a loading flag. Each request's subscription is kept in one composite
 * disposable, so the screen can cancel them all together.
 */
package com.fennora.loyaltyapp.ui.banner

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BannerModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BannerViewModel(context: Context): ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _bannerList = MutableLiveData<BannerModel.Result>()
    private val _loading = MutableLiveData<Boolean>()

    val bannerList: LiveData<BannerModel.Result> = _bannerList
    val loading: LiveData<Boolean> = _loading

    fun loadList(page: Int, perPage: Int) {
        // This value is set synchronously, so loadList must be called from the main thread. A
        // failed request clears the flag but leaves bannerList at its previous value.
        _loading.value = true
        compositeDisposable.add(myAPI.getBanner(page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ( { result ->
                _loading.value = false
                _bannerList.value = result
            }, {
                _loading.value = false
            }))
    }

    /**
     * Once disposed, this container disposes anything added later at once, so loads after dispose
     * deliver nothing.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }
}
