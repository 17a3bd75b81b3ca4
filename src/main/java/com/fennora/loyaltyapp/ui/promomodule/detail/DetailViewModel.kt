/*
 * Holds the merchant form screen state: it builds its own Retrofit client and API proxy from the
 * given context, fetches a merchant's form and publishes the result through read-only LiveData.
 * Subscriptions are collected in one CompositeDisposable, so dispose cancels any call still in
 * flight.
 */
package com.fennora.loyaltyapp.ui.promomodule.detail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Promo.FormModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class DetailViewModel(context: Context) : ViewModel(){
    val retrofit: Retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)
    val helper : PreferencesHelper = PreferencesHelper(context)

    /**
     * The underscored fields are the writable sources; the screen can only observe request and
     * loadingRequest.
     */
    private val _requst = MutableLiveData<FormModel.FormData>()
    val request : LiveData<FormModel.FormData> = _requst
    private val _loadingRequst = MutableLiveData<Boolean>()
    val loadingRequest : LiveData<Boolean> = _loadingRequst

    var compositeDisposable = CompositeDisposable()
    /**
     * Once disposed, the composite also disposes anything added later, so reqeuest called
     * afterwards delivers nothing.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

    /**
     * Loads the form for the merchant's merchantId. The call runs on the io scheduler and results
     * are observed on the main thread, because LiveData.value may only be set there.
     */
    fun reqeuest(merchant: MerchantListModel.MerchantList){
        compositeDisposable.add(
            myAPI.merchantForm(FormModel.Body(merchant.merchantId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _requst.value = result.data
                    _loadingRequst.value = false
                }, {
                    // On failure only the loading flag is cleared, and request keeps whatever form
                    // it held before.
                    _loadingRequst.value = false
                }))
    }


}
