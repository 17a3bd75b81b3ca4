/*
 * Fetches the pertamina category items from the POS API through Retrofit and RxJava, and publishes
 * them as LiveData together with a loading flag for the fragment to observe. Each loadList call
 * adds one subscription to a shared CompositeDisposable, which dispose() clears for good.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.pertamina

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class CategoryPosPertaminaViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    val helper = PreferencesHelper(context)

    private val _list = MutableLiveData<List<CategoryItemPosModel.Data>>()
    private val _loading = MutableLiveData<Boolean>()
    val list: LiveData<List<CategoryItemPosModel.Data>> = _list
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    private val _error = MutableLiveData<CategoryItemPosModel.Error>()
    val error: LiveData<CategoryItemPosModel.Error> = _error

    var compositeDisposable = CompositeDisposable()

    fun loadList() {
        // Set on the calling thread before the request starts; setting value requires this to be
        // the main thread.
        _loading.value = true
        // Network work runs on the IO scheduler and results arrive on the main thread, where the
        // LiveData values may be set directly.
        compositeDisposable.add(
            myAPI.getCategoryItem("pertamina")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    _loading.value = false
                    _list.value = res.data
                }, {
                    // On failure only the loading flag is reset; the previous list stays in place.
                    _loading.value = false
                }
                )
        )
    }

    fun dispose() {
        // After this, any disposable added by a later loadList is disposed immediately, so no
        // further request runs.
        compositeDisposable.dispose()
    }
}
