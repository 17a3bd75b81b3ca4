/*
 * Fetches the ad list for the main screen and publishes it through read-only LiveData. The request
 * is kept in a CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.fennora.loyaltyapp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.AdsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class MainViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    private val _ads = MutableLiveData<AdsModel.Result>()
    val ads: LiveData<AdsModel.Result> = _ads

    var compositeDisposable = CompositeDisposable()

    fun loadAds(){
        // The call runs on an IO thread and delivers on the main thread, where setting the
        // LiveData value is allowed. A failed call is ignored and leaves ads unchanged.
        compositeDisposable.add(myAPI.getAds()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result ->
                _ads.value = result
            }, {
            }))
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
