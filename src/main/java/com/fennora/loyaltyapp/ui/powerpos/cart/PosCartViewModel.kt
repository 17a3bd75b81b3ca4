/*
 * Loads the cart entries from the POS API and exposes them as LiveData. loadList sets loading,
 * runs getCartList on the io scheduler and delivers the result on the main thread, clearing
 * loading on success and on failure alike. A failed request leaves cartList unchanged. Every
 * subscription goes into compositeDisposable, which dispose cancels.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class PosCartViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    val helper: PreferencesHelper = PreferencesHelper(context)
    private val _cartList = MutableLiveData<List<CartModel.Data>>()
    val cartList: LiveData<List<CartModel.Data>> = _cartList
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Afterwards RxJava's CompositeDisposable disposes anything added to it at once, so a later
     * loadList never delivers.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadList() {
        // This uses setValue, so loadList must be called on the main thread.
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCartList("all", "all", "cart")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    _cartList.value = it.data
                }, {
                    _loading.value = false
                })
        )
    }
}
