/*
 * Fetches the mechanic list from the POS CRM API with RxJava on the io scheduler, then publishes
 * the result and a loading flag through LiveData on the main thread. The subscription stays in
 * compositeDisposable until the activity calls dispose.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class MechanicViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI = retrofit.create(INodeJSPos::class.java)!!
    private val _mechanics = MutableLiveData<MechanicModelNew.Result>()
    val mechanics: LiveData<MechanicModelNew.Result> = _mechanics

    private val _loadingMecanics = MutableLiveData<Boolean>()
    val loadingMecanics: LiveData<Boolean> = _loadingMecanics

    var compositeDisposable = CompositeDisposable()

    fun loadData() {
        // This is set synchronously on the caller's thread before the request starts, so the
        // spinner shows at once.
        _loadingMecanics.value = true

        compositeDisposable.add(
            myAPI.crmGetMechanic(1, 999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _mechanics.value = it

                    _loadingMecanics.value = false
                }, {
                    _loadingMecanics.value = false
                }))
    }

    fun dispose() {
        // A disposed CompositeDisposable immediately disposes anything added later, so loadData
        // after this delivers nothing.
        this.compositeDisposable.dispose()
    }

}
