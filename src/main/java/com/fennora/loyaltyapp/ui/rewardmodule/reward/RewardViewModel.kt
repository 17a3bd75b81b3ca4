/*
 * Loads the point balance, reward list and reward categories from the API and publishes them as
 * LiveData. Balance and categories start from values cached in PreferencesHelper and are written
 * back on success, while rewards start unset. loadPoin runs three independent RxJava requests
 * whose subscriptions collect in one CompositeDisposable, which dispose cancels.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.reward.CategoryRewardModel
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class RewardViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context);
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Seeded at once from the cached balance so observers get a value immediately; rewards has no
     * seed, so its observer stays silent until a request succeeds.
     */
    private val _point = MutableLiveData<String>().apply { value = helper.point.toString() }
    private val _rewards = MutableLiveData<List<RewardModel.Data>>()
    private val _category = MutableLiveData<List<CategoryRewardModel.Data>>()
        .apply { value = helper.categoryReward }

    val point: LiveData<String> = _point
    val rewards: LiveData<List<RewardModel.Data>> = _rewards
    val category: LiveData<List<CategoryRewardModel.Data>> = _category

    private val _error = MutableLiveData<RewardModel.Error>()
    val error: LiveData<RewardModel.Error> = _error

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Results are observed on the main thread because LiveData.value may only be set there; a
     * failed request leaves the earlier value in place.
     */
    fun loadPoin() {
        // Request failures are ignored
        compositeDisposable.add(
            myAPI.checkPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Writing the balance back to preferences gives the next view model instance
                    // its starting value.
                    _point.value = it.data.point.toString()
                    helper.point = it.data.point
                }, {
                })
        );

        compositeDisposable.add(
            myAPI.getAllRewardList(1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _rewards.value = it.data
                }, {
                })
        );

        compositeDisposable.add(
            myAPI.getCategoryReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _category.value = it.data
                    helper.categoryReward = it.data
                }, {
                })
        );
    }

    /**
     * Cancels any request still running so its callbacks never set LiveData; anything added
     * afterwards is disposed immediately.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
