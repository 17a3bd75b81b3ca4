/*
 * Loads the monitoring-program check for the outlet stored in preferences and exposes the server's
 * data string as LiveData.
 */
package com.fennora.loyaltyapp.ui.blitz.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSBlitz
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class SelectBlitzViewModel(context: Context): ViewModel() {
    val blitzRetrofit: Retrofit = RertrofitClient.createBlitz(context)
    var blitzApi: INodeJSBlitz = blitzRetrofit.create(INodeJSBlitz::class.java)
    val helper = PreferencesHelper(context)
    var compositeDisposable = CompositeDisposable()

    /**
     * This snapshot is taken once from preferences at construction. No shown code updates it
     * afterwards.
     */
    private val _outlet = MutableLiveData<OutletModel.Data>().apply { value = helper.outlet }
    val outlet = _outlet as LiveData<OutletModel.Data>

    private val _monitoringProgramCheck = MutableLiveData<String>()
    val monitoringProgramCheck by lazy { _monitoringProgramCheck as LiveData<String> }

    /**
     * A null outlet or outlet id is sent through orEmpty(). The empty error consumer silently
     * drops failures, which also keeps RxJava from raising an error-not-implemented exception. The
     * check value then stays unset.
     */
    fun loadMonitoringProgram(){
        compositeDisposable.add(
            blitzApi.getMonitoringProgramCheck(outlet.value?.outletId.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _monitoringProgramCheck.value = result.data
                },{})
        )
    }

    /**
     * Cancels any pending check, and later calls to loadMonitoringProgram are disposed
     * immediately.
     */
    fun dispose(){compositeDisposable.dispose()}
}
