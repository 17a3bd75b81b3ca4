/*
 * Holds the home screen's state as LiveData, each value seeded from PreferencesHelper so the
 * screen shows the last known data before any request returns. loadPoin starts four independent
 * requests through separate Retrofit clients. Each success writes the new value to its LiveData
 * and back to the cache, and each failure leaves the current value unchanged. The outlet is
 * fetched only after a power balance reply with status 200. All subscriptions go into one
 * CompositeDisposable, which dispose() clears for good.
 */
package com.fennora.loyaltyapp.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSBlitz
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.AdsModel
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.fennora.loyaltyapp.retrofit.model.InfoHomeModel
import com.fennora.loyaltyapp.retrofit.model.Promo.TokenModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Because the constructor takes a Context, this ViewModel must be created through a factory that
 * supplies one.
 */
class HomeViewModel(context: Context): ViewModel() {

    /**
     * Each of the four services is built from its own Retrofit client, and all of them are made
     * from the same context.
     */
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    val blitzRetrofit = RertrofitClient.createBlitz(context)
    var blitzApi: INodeJSBlitz = blitzRetrofit.create(INodeJSBlitz::class.java)

    val retrofit2 = RertrofitClient.createMicroSite2(context)
    var myAPI2: INodeJSMicroSite2 = retrofit2.create(INodeJSMicroSite2::class.java)

    val retrofitFlip = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)

    val helper = PreferencesHelper(context)

    private val _point = MutableLiveData<String>().apply {
        value = helper.point.toString()
    }

    private val _powerBalance = MutableLiveData<Double>().apply {
        value = helper.powerBalance.toDouble()
    }

    private val _banners = MutableLiveData<List<BannerModel.Data>>().apply {
        value = helper.promo
    }

    private val _token = MutableLiveData<String>().apply {
        value = helper.accessTokenMicroSite2
    }

    private val _monitoringProgramCheck = MutableLiveData<String>()
    /**
     * Exposes the same object as read-only. It starts with no value, since nothing is seeded from
     * the cache.
     */
    val monitoringProgramCheck: LiveData<String> by lazy {
        _monitoringProgramCheck
    }

    private val _infoHome = MutableLiveData<List<InfoHomeModel.Data>>().apply {
        value = helper.infoHome
    }

    /**
     * Nothing is cached for ads, so ads stays empty until a value is set.
     */
    private val _ads = MutableLiveData<AdsModel.Result>()

    val point: LiveData<String> = _point
    val powerBalance: LiveData<Double> = _powerBalance
    val token: LiveData<String> = _token
    val banners: LiveData<List<BannerModel.Data>> = _banners
    val infoHome: LiveData<List<InfoHomeModel.Data>> = _infoHome
    val ads: LiveData<AdsModel.Result> = _ads

    /**
     * Collects every request started here. Once it is disposed, any later addition is disposed at
     * once, so calling loadPoin after dispose() has no effect.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _outlet = MutableLiveData<OutletModel.Data>().apply {
        value = helper.outlet
    }

    val outlet: LiveData<OutletModel.Data> = _outlet

    fun loadPoin() {
        compositeDisposable.add(myAPI.checkPoint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _point.value = result.data.point.toString()
                // The cache keeps the raw point, while the LiveData gets its string form.
                helper.point = result.data.point
            }, {

            }))
        compositeDisposable.add(myAPI.getBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _banners.value = result.data
                helper.promo = result.data
            }, {

            }))
        compositeDisposable.add(myAPI2.token(TokenModel.Body("YOUR_USERNAME", "YOUR_PASSWORD"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _token.value = result.token
                helper.accessTokenMicroSite2 = result.token
            }, {

            }))
        compositeDisposable.add(myAPIFlip.checkPowerBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.status == 200){
                    loadOutlet()
                    _powerBalance.value = result.data.balance
                    // The cache stores the balance as an Int and drops the fraction. For example,
                    // 12.75 is shown now, but a later start seeds 12.0.
                    helper.powerBalance = result.data.balance.toInt()
                }
            }, {

            }))
    }

    private fun loadOutlet() {
        compositeDisposable.add(myAPI.getOutlet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _outlet.value = result.data
                helper.outlet = result.data
            }, {

            }))
    }

    private fun loadMonitoringProgram() {
        // Reads the outlet id from the current outlet value, which comes from the cache or from a
        // finished loadOutlet.
        compositeDisposable.add(blitzApi.getMonitoringProgramCheck(outlet.value?.outletId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _monitoringProgramCheck.value = result.data
            }, {

            }))
    }

    fun addInfoHome(cards: List<InfoHomeModel.Data>){
        // Updates only the LiveData. Unlike the loaders, it does not write the cards to the cache,
        // so a new instance seeds from the older cached list.
        _infoHome.value = cards
    }

    fun dispose(){
        // Cancels any request still in flight so no callback updates the LiveData afterwards.
        compositeDisposable.dispose()
    }

}
