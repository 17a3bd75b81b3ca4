/*
 * Keeps the outlet for the profile screen in a LiveData, seeded from PreferencesHelper so
 * observers get a value at once. loadPoin then asks the server, and on success it replaces both
 * the LiveData and the stored copy. The owner calls dispose when the screen is gone, which cancels
 * any pending request.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

/**
 * The outlet shown on the outlet profile: the stored copy first, then the server's, which is
 * stored again.
 */
class ProfileOutletViewModel(context: Context) : ViewModel() {
    /**
     * Built per ViewModel from the given Context; myAPI below is created from it.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper: PreferencesHelper = PreferencesHelper(context)

    /**
     * Seeded synchronously from preferences, so the first observer sees the stored outlet before
     * any network reply, or null if nothing is stored.
     */
    private val _outlet = MutableLiveData<OutletModel.Data>().apply {
        value = helper.outlet
    }
    val outlet: LiveData<OutletModel.Data> = _outlet

    var compositeDisposable = CompositeDisposable()

    /**
     * On failure the error handler does nothing, so the LiveData and the stored outlet keep their
     * previous value.
     */
    fun loadPoin() {
        compositeDisposable.add(
            myAPI.getOutlet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of observeOn, so setting value directly is
                    // allowed here.
                    _outlet.value = it.data
                    // Persisted so that the next ViewModel starts from this response.
                    helper.outlet = it.data
                }, {
                })
        )
    }

    /**
     * After this, RxJava's CompositeDisposable disposes anything added at once, so a later
     * loadPoin call never delivers.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
