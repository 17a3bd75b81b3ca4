/*
 * Holds the reward-history state for HistoryRedeemActivity: a Retrofit API built from the given
 * context, LiveData for the reward list and the loading flag, and a CompositeDisposable that
 * dispose() clears. The activity reads only the read-only LiveData views, while the private
 * mutable ones stay writable inside this class.
 */
package com.fennora.loyaltyapp.ui.historyredeem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

class HistoryRedeemViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create<INodeJS>(INodeJS::class.java)
    private val _rewardList = MutableLiveData<List<RewardModel.Data>>()
    private val _loading = MutableLiveData<Boolean>().apply {
        value = true
    }
    val rewardList: LiveData<List<RewardModel.Data>> = _rewardList
    val loading: LiveData<Boolean> = _loading

    /**
     * Once dispose() has run, anything later added to this CompositeDisposable is disposed at
     * once, so this instance cannot track new subscriptions.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadList(categoryId: String?) {
    }
}
