/*
 * Fetches pages of power cash rewards through a Retrofit service built from the given context and
 * publishes them as LiveData for the activity. Each request runs on the IO scheduler, delivers on
 * the main thread and is held in one CompositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PowerCashRewardViewModel(context:Context) : ViewModel() {
    val retrofit = RertrofitClient.createRewardService(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    private val _rewardList = MutableLiveData<RewardModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }
    val rewardList: LiveData<RewardModel.Result> = _rewardList
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Loading turns true at once and false on both success and error; an error leaves the last
     * published list unchanged. Once dispose has run, the CompositeDisposable disposes new
     * subscriptions immediately, so later calls fetch nothing.
     */
    fun loadList(page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(myAPI.getRewardPowerCash(page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _rewardList.value = result
            },
                { error ->
                    _loading.value = false
                }
            )
        );
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

}
