/*
 * Keeps the shopping cart and a purchase simulation request as observable state for the order-cart
 * screen. The cart is loaded from Context-backed storage when the view model is built and whenever
 * reloadCart is called. plusOne, minusOne and delete change the same Cart object, save it and
 * publish it again. simulate sends the cart contents through the Retrofit INodeJS API on the io
 * scheduler and comes back on the main thread. It then sets either result or error, and clears
 * loading in both cases.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class CartViewModel(val context: Context): ViewModel() {
    /**
     * The Retrofit instance and API proxy are built once for each view model from the given
     * Context and are reused for every simulate call.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _cart = MutableLiveData<Cart>()
    val cart: LiveData<Cart>
        get() = _cart

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _result = MutableLiveData<Result>()
    val result: LiveData<Result>
        get() = _result

    private val _error = MutableLiveData<PurchaseModel.Error>()
    val error: LiveData<PurchaseModel.Error>
        get() = _error

    init {
        _cart.value = Cart.newInstance(context)
    }

    /**
     * Holds the purchase subscriptions so they can be disposed together.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun reloadCart(){
        _cart.value = Cart.newInstance(context)
    }

    fun plusOne(item: CartItem){
        val old = _cart.value
        old?.addItem(item.item, 1)
        old?.save()
        // The cart reference does not change, so it is assigned again only to make LiveData notify
        // observers after the in-place change and save.
        _cart.value = old
    }

    fun minusOne(item: CartItem){
        val old = _cart.value
        old?.addItem(item.item, -1)
        old?.save()
        _cart.value = old
    }

    fun delete(item: CartItem){
        val old = _cart.value
        old?.remove(item.item)
        old?.save()
        _cart.value = old
    }

    /**
     * The request's first Body flag is always true, and userPowerCash is passed through unchanged;
     * each cart line becomes an (item id, jumlah) pair, and the voucher code and voucher id go
     * along as they are.
     */
    fun simulate(userPowerCash: Boolean){
        _loading.value = true

        val value = cart.value
        value?.let {
            compositeDisposable.add(myAPI.purchase(PurchaseModel.Body(
                    true,
                    userPowerCash,
                    value.list.map { PurchaseModel.ItemBody(it.item.id, it.jumlah) },
                    value.voucherCode,
                    value.voucher?.id
            ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false

                // The flag the request was sent with is stored next to the response, so observers
                // know which mode the result belongs to.
                _result.value = Result(it, userPowerCash)

            }, {
                _loading.value = false
                _error.value = if(it is HttpException) {
                    // string() consumes the error body, so it is read once here and the same text
                    // feeds both parse attempts below.
                    val errorBody = it.response().errorBody()?.string()
                    Log.d("error", errorBody.toString())
                    // a body that does not parse as PurchaseModel.Error is parsed as GlobalModel.Error without data
                    val errorMsg: PurchaseModel.Error = try {
                        it.response().errorBody()?.close()
                        val gson = GsonBuilder().create()
                        // !! makes a null parse, for example a null body, throw into the catch
                        // below instead of reaching the screen as null.
                        gson.fromJson(errorBody, PurchaseModel.Error::class.java)!!
                    }catch (e: Exception){
                        val gson = GsonBuilder().create()
                        // If GlobalModel.Error parsing fails or gives null, a default
                        // GlobalModel.Error("", " ", null) is used.
                        val g = try { gson.fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        g.data = null
                        // Converting through JSON maps GlobalModel.Error fields onto
                        // PurchaseModel.Error by matching field names.
                        gson.fromJson(gson.toJson(g), PurchaseModel.Error::class.java)!!
                    }
                    it.response().errorBody()?.close()
                    errorMsg
                }else {
                    val gson = GsonBuilder().create()
                    // Failures that are not HTTP errors, such as network exceptions, get the same
                    // default error converted to PurchaseModel.Error.
                    gson.fromJson(gson.toJson(GlobalModel.Error("", " ", null)), PurchaseModel.Error::class.java)!!
                }

            }))
        }
    }

    data class Result(
            val result: PurchaseModel.Result,
            val usePowerCash: Boolean
    )
}
