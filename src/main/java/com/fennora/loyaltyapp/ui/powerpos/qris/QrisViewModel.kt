/*
 * Requests QRIS payment data for a transaction id and publishes it along with a loading flag.
 * payQris wraps the id in a body and calls the API on the io scheduler. On the main thread it sets
 * qris to the response data and clears loading, while a failure only clears loading and prints the
 * trace. Subscriptions stay in compositeDisposable until the owning activity calls dispose.
 */
package com.fennora.loyaltyapp.ui.powerpos.qris

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.QrisModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class QrisViewModel (context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java);

    private val _qris = MutableLiveData<QrisModel.Data>()
    val qris: LiveData<QrisModel.Data>
        get() = _qris

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    var compositeDisposable = CompositeDisposable()


    fun payQris(id: String) {
        // setValue is used here, so payQris has to be called on the main thread.
        _loading.value = true

        compositeDisposable.add(
            myAPI.payQris(QrisModel.Body(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _qris.value = result.data
                        _loading.value = false
                    }, { throwable: Throwable ->
                        _loading.value = false
                        // There is no error LiveData, so the screen learns of a failure only from
                        // the progress bar hiding.
                        throwable.printStackTrace()
                    }
                )
        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
