/*
 * Fetches one reward's detail by id over the network and publishes it, with a loading flag, to an
 * observing screen. loadDetail sets loading, runs getRewardDetail on the IO scheduler and delivers
 * on the main thread. There, success stores the response's data and clears loading, while failure
 * only clears loading and leaves any earlier reward in place. The subscription is held in
 * compositeDisposable, so dispose() ends a request still in flight.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.historydetail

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

class DetailViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)


    private val _reward = MutableLiveData<RewardDetailModel.Data>()
    val reward: LiveData<RewardDetailModel.Data> = _reward

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Once disposed, the CompositeDisposable disposes anything added later at once, so loadDetail
     * calls made after this never deliver.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

    fun loadDetail(id: String){
        // setValue must run on the main thread, so loadDetail has to be called from there.
        _loading.value = true
        compositeDisposable.add(
            myAPI.getRewardDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _reward.value = it.data
                    _loading.value = false
                },{
                    _loading.value = false
                })

        )
    }

}
