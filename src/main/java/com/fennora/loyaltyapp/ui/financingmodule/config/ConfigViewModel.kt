/*
 * Holds the state of a financing configuration screen as LiveData: the chosen vendor record, a
 * selected configuration index, a limit and a loading flag. Changes go through the setters, which
 * assign value and therefore must run on the main thread. Observers only see the read-only
 * LiveData views. The Retrofit client and the INodeJS API are built from the given context when
 * the ViewModel is created.
 */
package com.fennora.loyaltyapp.ui.financingmodule.config

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.finance.VendorModel

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

class ConfigViewModel(
    context: Context
) : ViewModel() {


    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading


    private val _data = MutableLiveData<VendorModel.Data>()
    val data: LiveData<VendorModel.Data> = _data

    private val _config = MutableLiveData<Int>()
    val config: LiveData<Int> = _config

    private val _limit = MutableLiveData<Int>()
    val limit: LiveData<Int> = _limit

    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Once disposed, a CompositeDisposable stays disposed and disposes anything added later at
     * once, so call this only when the screen is finished.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

    /**
     * Setting a new vendor record resets the index to 0, so an index chosen for the previous
     * record does not carry over. Observers of data see the new record before config changes.
     */
    fun setData(data: VendorModel.Data) {
        this._data.value = data
        this._config.value = 0
    }

    fun setConfigIndex(index: Int) {
        this._config.value = index
    }

    fun setLimit(limit: Int) {
        this._limit.value = limit
    }

}
