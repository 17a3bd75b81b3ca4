/*
 * Fetches the detail of one reward and exposes it, with a loading flag, as LiveData for a detail
 * screen. loadDetail chooses one of two Retrofit services based on fromPowerCash, runs the request
 * on the IO scheduler and delivers the result on the main thread. Each subscription is kept in
 * compositeDisposable until the owner calls dispose.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.reward.RewardDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class RewardDetailViewModel(context: Context) : ViewModel() {

    /**
     * Two clients are built, this general one and the reward-service one below, and both are bound
     * to the same INodeJS interface.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    val retrofitReward: Retrofit = RertrofitClient.createRewardService(context)
    var myAPIReward: INodeJS = retrofitReward.create(INodeJS::class.java)

    val helper = PreferencesHelper(context)

    /**
     * Only this class writes these holders; observers get the read-only LiveData views below.
     */
    private val _reward = MutableLiveData<RewardDetailModel.Data>()
    private val _loading = MutableLiveData<Boolean>()
    val reward: LiveData<RewardDetailModel.Data> = _reward
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    /**
     * After this, any later subscription added to this CompositeDisposable is disposed at once, so
     * the ViewModel can no longer load anything.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadDetail(
        id: String,
        fromPowerCash: Boolean
    ) {

        // Power cash rewards are served by the separate reward service
        if (!fromPowerCash) {
            // The flag goes true before the request starts, and both the success and the error
            // callback set it back to false.
            _loading.value = true
            compositeDisposable.add(
                myAPI.getRewardDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only the data part of the response is published, and on error _reward
                        // keeps whatever value it had before.
                        _reward.value = it.data
                        _loading.value = false
                    }, {
                        _loading.value = false
                    })
            )
        } else {
            _loading.value = true
            compositeDisposable.add(
                myAPIReward.getRewardPowerCashDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _reward.value = it.data
                        _loading.value = false
                    }, {
                        _loading.value = false
                    })
            )
        }
    }
}
