/*
 * Requests one purchase record by id through the Retrofit INodeJS API with RxJava, running the
 * call on the io scheduler and delivering it on the main thread. The result goes to ceria, and
 * loading is true while the request runs. Each subscription is added to compositeDisposable, which
 * the activity clears through dispose.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.purchaseceria

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.CeriaModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PurchaseCeriaViewModel(context: Context) : ViewModel() {

    val retrofit = RertrofitClient.create(context)

    var myAPI = retrofit!!.create(INodeJS::class.java)

    val helper = PreferencesHelper(context)

    private val _ceria = MutableLiveData<CeriaModel.Result>()
    val ceria: LiveData<CeriaModel.Result> = _ceria

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * After dispose, a CompositeDisposable immediately disposes anything added to it, so a
     * loadDetail call after that delivers nothing.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadDetail(id: String) {
        _loading.value = true

        compositeDisposable.add(
            myAPI!!.purchaseCeria(id)!!.subscribeOn(Schedulers.io())!!.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                { result: CeriaModel.Result? ->
                    _ceria.value = result!!
                    _loading.value = false
                },
                { e: Throwable ->
                    _loading.value = false
                    // On error, ceria is left unchanged, so the activity's observer never fires
                    // and the WebView stays blank.
                    e.printStackTrace()
                }
            ))
    }
}
