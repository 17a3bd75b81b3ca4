/*
 * Loads an item's detail and the cart list from the POS API, and creates carts or adds to them.
 * Each outcome is published through read-only LiveData views over private mutable fields. Every
 * request runs on the IO scheduler, is delivered on the main thread, and is kept in one
 * CompositeDisposable so that dispose() can cancel them together. loadDetail and loadCart switch
 * the loading flag around their requests. createCart and addCart leave that flag alone and instead
 * report either success or a parsed CartModel.Error. setCartSelected only stores the cart the
 * screen has chosen.
 */
package com.fennora.loyaltyapp.ui.powerpos.itemdetail

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartCreateModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ItemDetailViewModel(
    val context: Context
) : ViewModel() {

    /**
     * This is the POS Retrofit instance; myAPI below is created from it once, and every request
     * method goes through it.
     */
    val retrofit = RertrofitClient.createPos(context)

    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    val helper = PreferencesHelper(context)

    private val _itemDetail = MutableLiveData<ItemPosDetailModel.Data>()
    val itemDetail: LiveData<ItemPosDetailModel.Data> get() = _itemDetail

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _cartList = MutableLiveData<List<CartModel.Data>>()
    val cartList: LiveData<List<CartModel.Data>> get() = _cartList

    private val _cartSelected = MutableLiveData<CartModel.Data>()
    val cartSelected: LiveData<CartModel.Data> get() = _cartSelected

    private val _resultCreate = MutableLiveData<CartCreateModel.Data>()
    val resultCreate: LiveData<CartCreateModel.Data> get() = _resultCreate

    private val _resultAdd = MutableLiveData<ResultModel.Data>()
    val resultAdd: LiveData<ResultModel.Data> get() = _resultAdd

    private val _error = MutableLiveData<CartModel.Error>()
    val error: LiveData<CartModel.Error> get() = _error


    /**
     * Holds every subscription made here. Once it is disposed, RxJava disposes anything added
     * later at once, so requests started after dispose() never deliver.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The owner has to call this to stop pending requests, because nowhere else in this class are
     * the subscriptions cancelled.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Sets loading before the request so observers can show progress. On failure only loading is
     * cleared: itemDetail keeps its previous value and no error is posted.
     */
    fun loadDetail(id: String) {
        _loading.value = true
        compositeDisposable.add(myAPI.getItemDetail(
            id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _itemDetail.value = it.data
                _loading.value = false
            },
                {
                    _loading.value = false
                }
            ))
    }

    fun setCartSelected(data: CartModel.Data) {
        _cartSelected.value = data
    }

    /**
     * Requests the cart list with fixed arguments. As in loadDetail, a failure only clears loading
     * and leaves cartList unchanged.
     */
    fun loadCart() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCartList(
                "all",
                "all",
                "cart",
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _cartList.value = it.data
                        _loading.value = false
                    },
                    {
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Posts the created cart's data only when the response status is 200. A successful response
     * with any other status updates neither resultCreate nor error, and loading is never touched.
     */
    fun createCart(
        data: CartModel.BodyCreate
    ) {
        compositeDisposable.add(
            myAPI.createCart(
                data
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status==200) {
                            _resultCreate.value=it.data
                        }
                    },
                    {
                        // Turns every failure into a CartModel.Error. HTTP errors are parsed from
                        // their body, and any other throwable gets a fixed default built from
                        // GlobalModel.Error.
                        _error.value = if (it is HttpException) {
                            // An OkHttp error body can be read only once, so its text is kept in
                            // body for the log and for both parse attempts.
                            val body = it.response().errorBody()?.string()
                            Log.d("error", "$body")
                            // Falls back to the generic error shape, without its data, when the body isn't a cart error
                            val parsed = try {
                                it.response().errorBody()?.close()
                                GsonBuilder().create().fromJson<CartModel.Error>(body, CartModel.Error::class.java)
                            }catch (e: Exception){
                                // Second attempt: a body that fits GlobalModel.Error but not
                                // CartModel.Error, for example one whose data field has a
                                // different shape, loses its data. It is then re-serialized so
                                // that Gson copies the remaining same-named fields into a
                                // CartModel.Error.
                                try {
                                    val old = GsonBuilder().create().fromJson<GlobalModel.Error>(body, GlobalModel.Error::class.java)
                                    old.data = null
                                    val new = Gson().toJson(old)
                                    GsonBuilder().create().fromJson<CartModel.Error>(new, CartModel.Error::class.java)
                                } catch (e2: Exception) {
                                    // When the body fits neither shape, the same default error as
                                    // in the non-HTTP branch is used.
                                    val new = Gson().toJson(GlobalModel.Error("", " ", null))
                                    GsonBuilder().create().fromJson<CartModel.Error>(new, CartModel.Error::class.java)
                                }
                            }
                            it.response().errorBody()?.close()
                            parsed
                        }else {
                            val old = GlobalModel.Error("", " ", null)
                            val new = Gson().toJson(old)
                            GsonBuilder().create().fromJson<CartModel.Error>(new, CartModel.Error::class.java)
                        }
                    },
                )
        )
    }

    /**
     * On status 200, builds a ResultModel.Data with the localized success title and the server
     * message, using an empty message when that is null. Other statuses post nothing, and loading
     * is never touched.
     */
    fun addCart(
        data: CartModel.BodyAdd
    ) {
        compositeDisposable.add(
            myAPI.addCart(
                data
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status==200) {
                            _resultAdd.value=ResultModel.Data(
                                status = true,
                                title = context.getString(R.string.success),
                                message = it.message?:""
                            )
                        }
                    },
                    {
                        // Uses the same parsing chain as createCart, so a failure from either
                        // method reaches the same error observers.
                        _error.value = if (it is HttpException) {
                            val body = it.response().errorBody()?.string()
                            Log.d("error", "$body")
                            // Falls back to the generic error shape, without its data, when the body isn't a cart error
                            val parsed = try {
                                it.response().errorBody()?.close()
                                GsonBuilder().create().fromJson<CartModel.Error>(body, CartModel.Error::class.java)
                            }catch (e: Exception){
                                try {
                                    val old = GsonBuilder().create().fromJson<GlobalModel.Error>(body, GlobalModel.Error::class.java)
                                    old.data = null
                                    val new = Gson().toJson(old)
                                    GsonBuilder().create().fromJson<CartModel.Error>(new, CartModel.Error::class.java)
                                } catch (e2: Exception) {
                                    val new = Gson().toJson(GlobalModel.Error("", " ", null))
                                    GsonBuilder().create().fromJson<CartModel.Error>(new, CartModel.Error::class.java)
                                }
                            }
                            it.response().errorBody()?.close()
                            parsed
                        }else {
                            val old = GlobalModel.Error("", " ", null)
                            val new = Gson().toJson(old)
                            GsonBuilder().create().fromJson<CartModel.Error>(new, CartModel.Error::class.java)
                        }
                    },
                )
        )
    }

}
