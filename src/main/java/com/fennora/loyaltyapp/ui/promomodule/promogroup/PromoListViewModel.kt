/*
 * Fetches the merchants of one merchant group for the current outlet and exposes them, together
 * with a loading flag, as LiveData. The Retrofit client and API are built once in init. loadList
 * runs the request on the io scheduler and sets the LiveData values on the main thread. Each
 * subscription is held in compositeDisposable until the owning screen calls dispose.
 */
package com.fennora.loyaltyapp.ui.promomodule.promogroup

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListGroupModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class PromoListViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit
    var myAPI: INodeJSMicroSite2

    init {
        retrofit = RertrofitClient.createMicroSite2(context)
        myAPI = retrofit.create(INodeJSMicroSite2::class.java)
    }

    private val _promoList = MutableLiveData<List<MerchantListModel.MerchantList>>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>().apply { value = false }
    val promoList: LiveData<List<MerchantListModel.MerchantList>> = _promoList
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    /**
     * Holds every request subscription so that dispose cancels all in-flight ones together. With
     * RxJava, anything added after dispose is disposed at once, so a later loadList call would
     * never deliver a result.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The request body pairs the outlet id from the stored profile with the given group id.
     */
    fun loadList(merchantGroupId: String) {
        _loading.value = true
        val helper = PreferencesHelper(context)
        compositeDisposable.add(
            myAPI.merchantListGroup(
                MerchantListGroupModel.Body(
                    helper.profile.outletId,
                    merchantGroupId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    // The whole list is replaced on success. On error, only loading is cleared, so
                    // observers keep the previous list.
                    _promoList.value = result.data
                }, { error ->
                    _loading.value = false
                })
        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
