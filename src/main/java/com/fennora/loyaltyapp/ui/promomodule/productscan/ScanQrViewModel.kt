/*
 * Holds the scan screen's network state: an INodeJS Retrofit client built from the given context,
 * a point value exposed as read-only LiveData, and a CompositeDisposable that collects request
 * subscriptions. checkPoin runs the point request on the IO scheduler and publishes the result on
 * the main thread. The owner must call dispose once it is finished with the instance.
 */
package com.fennora.loyaltyapp.ui.promomodule.productscan

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BannerModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ScanQrViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _point = MutableLiveData<String>()
    private val _banners = MutableLiveData<List<BannerModel.Data>>()

    val point: LiveData<String> = _point
    val banners: LiveData<List<BannerModel.Data>> = _banners

    /**
     * Created in init. After dispose it cannot be reused, because a disposed CompositeDisposable
     * immediately disposes anything added to it.
     */
    var compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()

        // Observers receive "0" until a point response arrives.
        _point.value = "0"
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * The response's data.point is converted to a string and set on the main thread, where
     * assigning LiveData.value is allowed.
     */
    fun checkPoin(qrCode:String) {
        compositeDisposable.add(
            myAPI.checkPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                           _point.value = result.data.point.toString()
                }, {

                })
        )
    }
}
