/*
 * Holds point and banner LiveData for the scan screen and talks to the server through a Retrofit
 * INodeJS API built from the given context. checkPoin runs checkPoint on the io scheduler,
 * delivers the result on the main thread, and writes the point as a string into _point, which
 * observers read through point. Each subscription goes into compositeDisposable, which dispose
 * releases.
 */
package com.fennora.loyaltyapp.ui.ScanQr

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
    /**
     * Starts at "0" so observers see a value before any server reply arrives.
     */
    private val _point = MutableLiveData<String>().apply {
        value = "0"
    }
    private val _banners = MutableLiveData<List<BannerModel.Data>>()
    val point: LiveData<String> = _point
    val banners: LiveData<List<BannerModel.Data>> = _banners
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * Once disposed, a CompositeDisposable immediately disposes anything added later, so checkPoin
     * calls made after dispose have no effect.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun checkPoin(qrCode: String) {
        compositeDisposable.add(
            myAPI.checkPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    this._point.value = res.data.point.toString()
                }, { error ->
                    // errors are ignored
                })
        )

    }
}
