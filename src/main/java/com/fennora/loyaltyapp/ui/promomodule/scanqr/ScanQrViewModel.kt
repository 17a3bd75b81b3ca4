/*
 * Builds a Retrofit API client from the context and exposes a customer point value as LiveData
 * that starts at "0". checkPoin calls the point endpoint on the io scheduler and writes the result
 * to point on the main thread. Every subscription goes into compositeDisposable, which
 * ScanQrActivity disposes when it finishes for good.
 */
package com.fennora.loyaltyapp.ui.promomodule.scanqr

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

class ScanQrViewModel(context: Context) : ViewModel() {

    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _point = MutableLiveData<String>()
    private val _banners = MutableLiveData<List<BannerModel.Data>>()

    val point: LiveData<String> = _point
    val banners: LiveData<List<BannerModel.Data>> = _banners

    /**
     * Once disposed, a CompositeDisposable disposes anything added later straight away, so
     * checkPoin has no effect after dispose.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    init {
        _point.value = "0"
    }

    /**
     * check point dari customer untuk proses redeem promo
     *
     */
    fun checkPoin(qrCode: String) {
        compositeDisposable.add(
            myAPI.checkPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The numeric point is stored as text; errors are swallowed, so point keeps
                    // its previous value on failure.
                    _point.value = "${it.data.point}"

                }, {

                })
        )
    }
}
