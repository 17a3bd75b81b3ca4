/*
 * Supplies the profile for the verification screen. The LiveData starts with the profile cached in
 * PreferencesHelper, and loadProfile replaces it with the server copy after saving that back to
 * preferences. The request runs on the io scheduler and reports on the main thread. Failures are
 * ignored, leaving the cached value.
 */
package com.fennora.loyaltyapp.ui.flip.selectverification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SelectVerificationFlipViewModel(val context: Context): ViewModel() {

    val retrofit = RertrofitClient.create(context!!)
    var myAPI = retrofit.create(INodeJS::class.java)

    val helper = PreferencesHelper(context)

    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }

    val profile: LiveData<ProfileModel.Data> = _profile

    var compositeDisposable:CompositeDisposable = CompositeDisposable()

    /**
     * Each call adds a new subscription; the activity calls this on every resume, so all of them
     * stay in the container until dispose().
     */
    fun loadProfile() {
        compositeDisposable.add(myAPI.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) // Notify to main thread
            .subscribe({ profileModel ->
                helper.profile = profileModel.data
                _profile.value = profileModel.data
            }, {error ->
            })
        )
    }

    /**
     * Called only on the activity's final destroy; any later loadProfile subscription would be
     * disposed as soon as it is added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
