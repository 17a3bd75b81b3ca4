/*
 * Loads one page of rewards and publishes the whole result, data plus paging meta, and a loading
 * flag as LiveData. loadList picks the all-rewards or the per-category endpoint, subscribes on IO
 * and observes on the main thread. Each subscription stays in compositeDisposable until dispose is
 * called.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewardlists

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

import retrofit2.Retrofit

class RewardListViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _rewardList = MutableLiveData<RewardModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>().apply { value = false }

    val rewardList: LiveData<RewardModel.Result> = _rewardList
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done

    var compositeDisposable = CompositeDisposable()

    /**
     * Calls are independent: a new call does not cancel an earlier one, and each response replaces
     * rewardList when it completes.
     */
    fun loadList(categoryId: String?, page: Int, perPage: Int) {
        _loading.value = true
        // Without a category, rewards of all categories are listed
        if (categoryId == null || categoryId.isEmpty()) {
            compositeDisposable.add(
                myAPI.getAllRewardList(page, perPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Loading is cleared before the list is posted, so the activity removes
                        // its loading row before it appends the new page.
                        _loading.value = false
                        _rewardList.value = it
                    }, {
                        // On error only the flag is cleared and rewardList is unchanged, so the
                        // caller's page stays put and the next load-more asks for the same page
                        // again.
                        _loading.value = false
                    })
            )

        } else {
            compositeDisposable.add(
                myAPI.getRewardList(categoryId, page, perPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _loading.value = false
                        _rewardList.value = it
                    }, {
                        _loading.value = false
                    })
            )
        }


    }

    /**
     * After this, further loadList calls are cancelled as soon as their subscriptions are added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }


}
