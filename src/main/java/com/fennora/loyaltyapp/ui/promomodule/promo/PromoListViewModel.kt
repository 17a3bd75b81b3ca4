/*
 * Fetches the merchant list for a filter body through a Retrofit service using RxJava, and exposes
 * the result and a loading flag as LiveData. loadList sets loading true, runs the request on the
 * io scheduler and handles the outcome on the main thread. There loading is cleared before
 * promoList is set. All subscriptions are held in one CompositeDisposable that dispose() shuts
 * down.
 */
package com.fennora.loyaltyapp.ui.promomodule.promo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class PromoListViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createMicroSite2(context)

    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    private val _promoList: MutableLiveData<MerchantListModel.Data> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    private val _done: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val promoList: LiveData<MerchantListModel.Data> = _promoList
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done

    /**
     * Public and mutable: the activity writes search filters here and also observes it to start
     * loads.
     */
    val filter: MutableLiveData<MerchantListModel.Body> = MutableLiveData()

    var compositeDisposable = CompositeDisposable()
    /**
     * Each call starts a new request without cancelling earlier ones, so when requests overlap the
     * last to finish sets promoList. On error only loading is cleared, and the previous list
     * stays.
     */
    fun loadList(body: MerchantListModel.Body) {
        _loading.value = true

        val hp = PreferencesHelper(context)


        val dis = myAPI.merchantList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                _loading.value = false
                // Runs on the main thread because of observeOn, which is required for setting the
                // value directly.
                _promoList.value = result.data

            }, { error ->
                _loading.value = false
            })

        compositeDisposable.add(dis)
    }

    fun dispose() {
        // Once disposed, a CompositeDisposable immediately disposes anything added later. Any
        // loadList on this instance after this call never delivers a result.
        compositeDisposable.dispose()
    }
}
