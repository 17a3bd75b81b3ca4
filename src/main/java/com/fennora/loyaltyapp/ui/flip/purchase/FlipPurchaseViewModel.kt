/*
 * Keeps the profile and power balance for the purchase screen. Both LiveData start with the values
 * cached in PreferencesHelper, so observers see something before the network answers.
 * loadProfileAndBalance starts two independent calls, the profile through INodeJS and the balance
 * through INodeJSFlip. Each runs on the io scheduler and delivers on the main thread, where the
 * result goes to both preferences and LiveData. Errors are ignored, leaving the cached values. All
 * subscriptions share one CompositeDisposable that dispose() clears.
 */
package com.fennora.loyaltyapp.ui.flip.purchase

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.CheckBalanceModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FlipPurchaseViewModel(val context: Context): ViewModel() {

    val retrofit = RertrofitClient.create(context!!)
    var myAPI = retrofit.create(INodeJS::class.java)

    val retrofitFlip = RertrofitClient.createFlip(context!!)
    var myAPIFlip = retrofitFlip.create(INodeJSFlip::class.java)

    val helper = PreferencesHelper(context)

    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }

    val profile: LiveData<ProfileModel.Data> = _profile

    private val _powerBalance = MutableLiveData<Double>().apply {
        value = helper.powerBalance.toDouble()
    }

    val powerBalance: LiveData<Double> = _powerBalance

    /**
     * Once disposed, this container disposes any subscription added later right away, so loading
     * after dispose() has no effect.
     */
    var compositeDisposable:CompositeDisposable = CompositeDisposable()

    fun loadProfileAndBalance() {
        compositeDisposable.add(myAPI.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) // Notify to main thread
            .subscribe({ profileModel: ProfileModel.Result ->
                helper.profile = profileModel.data
                _profile.value = profileModel.data
            }, {error ->
            })
        )
        // The two requests are not ordered; either may finish first, and one failing does not stop
        // the other.
        compositeDisposable.add(myAPIFlip.checkPowerBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) // Notify to main thread
            .subscribe({ balanceModel: CheckBalanceModel.Result ->
                _powerBalance.value = balanceModel.data.balance
                // The LiveData keeps the Double, but preferences keep an Int, so 1500.75 is stored
                // as 1500 and that is what the next view model starts from.
                helper.powerBalance = balanceModel.data.balance.toInt()
            }, {error ->
            })
        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
