/*
 * ViewModel for a manual point-of-sale cart screen. It loads a cart's items and sends item
 * updates, single-item removal, whole-cart removal and a special discount through a Retrofit POS
 * API using RxJava. Each request runs on the io scheduler and is observed on the main thread,
 * which is why the handlers can assign `LiveData.value` directly. All five requests report
 * failures to one shared error LiveData, using the same fallback chain: cart error shape, then
 * generic error shape, then a default. Every subscription is held in one CompositeDisposable until
 * `dispose()` is called.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual.cart

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used to build the POS Retrofit client and to resolve the success string that each
 * result LiveData carries.
 */
class CartManualViewModel(val context: Context): ViewModel() {
    /**
     * Collects every request subscription so that `dispose()` can cancel all of them in one call.
     */
    var compositeDisposable = CompositeDisposable()
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    /**
     * The API proxy is generated from the Retrofit instance above, so it uses whatever
     * configuration `createPos` gives that client.
     */
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    /**
     * Holds the last successful `getCartItem` response. It stays unset until the first success,
     * and a failed reload leaves the previous list in place.
     */
    private val _list = MutableLiveData<CartItemModel.Result>()
    val list: LiveData<CartItemModel.Result> = _list

    var currentRequest: Disposable? = null

    /**
     * Only `loadList` toggles this flag. The update, delete and discount requests run without any
     * loading indication.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Set only when a delete-item response reports status 200. A successful HTTP call with any
     * other status emits nothing here and nothing on error either.
     */
    private val _resultRemove = MutableLiveData<ResultModel.Data>()
    val resultRemove: LiveData<ResultModel.Data> = _resultRemove

    /**
     * Filled the same way as the remove result, but only for status 200 responses to `updateCart`.
     */
    private val _resultUpdate = MutableLiveData<ResultModel.Data>()
    val resultUpdate: LiveData<ResultModel.Data> = _resultUpdate

    /**
     * Filled only for status 200 responses to `discountCart`.
     */
    private val _resultDiscount = MutableLiveData<ResultModel.Data>()
    val resultDiscount: LiveData<ResultModel.Data> = _resultDiscount

    private val _done = MutableLiveData<Boolean>()
    val done: LiveData<Boolean> = _done

    /**
     * Shared by all five requests, so an observer cannot tell from the value alone which call
     * failed.
     */
    private val _error = MutableLiveData<CartItemModel.Error>()
    val error: LiveData<CartItemModel.Error> = _error

    /**
     * Filled only for status 200 responses to `deleteCart`, kept separate so the screen can react
     * differently to emptying the whole cart.
     */
    private val _resultRemoveCart = MutableLiveData<ResultModel.Data>()
    val resultRemoveCart: LiveData<ResultModel.Data> = _resultRemoveCart

    init {
        // Gives `done` a defined starting value so observers never see it unset.
        _done.value = false
    }

    /**
     * Loads the items of the cart with this id. The loading flag is cleared on both the success
     * and the failure path, so the spinner cannot stay stuck.
     */
    fun loadList(id: String) {
        _loading.value = true

        compositeDisposable.add(
            myAPI.getCartItem(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnedResponse ->
                    _loading.value = false
                    // Replaces the whole list with the server's response. No merging is done with
                    // the earlier value.
                    _list.value = returnedResponse
                }, { throwable ->
                    _loading.value = false
                    // HTTP failures are parsed from the error body. Any other throwable, such as a
                    // network failure, falls to the default branch below.
                    _error.value =  if (throwable is HttpException) {
                        // The body can be read only once, so the text is kept in `errorString` for
                        // both parse attempts. It is null when there is no response or no body.
                        val errorString =  throwable.response()?.errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            throwable.response()?.errorBody()?.close()
                            // If `errorString` is null, Gson returns null and Kotlin's null check
                            // on this non-null declared type throws. Control then drops into the
                            // catch block, where the generic parse also yields null and the
                            // default error is used.
                            val errorValue: CartItemModel.Error =
                                Gson().fromJson(
                                    errorString,
                                    CartItemModel.Error::class.java
                                )
                            errorValue
                        } catch (e: Exception) {
                            // body is not a cart error; map it from the generic error shape
                            val globalError = try { Gson().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // The generic payload is cleared so it is not carried into the cart
                            // error's data field during the JSON conversion below.
                            globalError.data = null
                            // Converts between the two unrelated error types by serializing and
                            // re-parsing. Only fields whose JSON names match survive; the rest are
                            // dropped.
                            Gson().fromJson(Gson().toJson(globalError), CartItemModel.Error::class.java)
                        } finally {
                            // Runs after either the parse or the fallback, so the error body is
                            // closed on both paths.
                            throwable.response()?.errorBody()?.close()
                        }
                    } else {
                        // Non-HTTP failures get the same placeholder used when the body cannot be
                        // parsed, converted the same way.
                        val defaultError = GlobalModel.Error("", " " ,null)
                        Gson().fromJson(Gson().toJson(defaultError), CartItemModel.Error::class.java)
                    }
                })
        )
    }

    /**
     * Sends the calculator update for a cart line. No loading flag is shown, and a success only
     * surfaces through `resultUpdate` when the status is 200.
     */
    fun updateCart(data: CartModel.BodyUpdateCalculator) {
        compositeDisposable.add(
            myAPI.updateCartCalculator(params = data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnedResponse ->
                    if (returnedResponse.status == 200) {
                        // A null server message becomes an empty string, so observers always
                        // receive a non-null message alongside the localized success text.
                        _resultUpdate.value = ResultModel.Data(true, context.getString(R.string.success), returnedResponse.message ?: "")
                    }
                }, { throwable ->
                    _error.value =  if (throwable is HttpException) {
                        val errorString =  throwable.response()?.errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            throwable.response()?.errorBody()?.close()
                            val errorValue: CartItemModel.Error =
                                Gson().fromJson(
                                    errorString,
                                    CartItemModel.Error::class.java
                                )
                            errorValue
                        } catch (e: Exception) {
                            // body is not a cart error; map it from the generic error shape
                            val globalError = try { Gson().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            globalError.data = null
                            Gson().fromJson(Gson().toJson(globalError), CartItemModel.Error::class.java)
                        } finally {
                            throwable.response()?.errorBody()?.close()
                        }
                    } else {
                        val defaultError = GlobalModel.Error("", " " ,null)
                        Gson().fromJson(Gson().toJson(defaultError), CartItemModel.Error::class.java)
                    }
                })
        )
    }

    /**
     * Removes one item by its id. On status 200 it publishes to `resultRemove`; failures use the
     * shared error mapping.
     */
    fun deleteCartItem(id: String) {
        compositeDisposable.add(
            myAPI.deleteItemCart(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnedResponse ->
                    if (returnedResponse.status == 200) {
                        // The screen presumably needs to call `loadList` again to refresh; this
                        // ViewModel does not reload the list by itself after a removal.
                        _resultRemove.value = ResultModel.Data(true, context.getString(R.string.success), returnedResponse.message ?: "")
                    }
                }, { throwable ->
                    _error.value =  if (throwable is HttpException) {
                        val errorString =  throwable.response()?.errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            throwable.response()?.errorBody()?.close()
                            val errorValue: CartItemModel.Error =
                                Gson().fromJson(
                                    errorString,
                                    CartItemModel.Error::class.java
                                )
                            errorValue
                        } catch (e: Exception) {
                            // body is not a cart error; map it from the generic error shape
                            val globalError = try { Gson().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            globalError.data = null
                            Gson().fromJson(Gson().toJson(globalError), CartItemModel.Error::class.java)
                        } finally {
                            throwable.response()?.errorBody()?.close()
                        }
                    } else {
                        val defaultError = GlobalModel.Error("", " " ,null)
                        Gson().fromJson(Gson().toJson(defaultError), CartItemModel.Error::class.java)
                    }
                })
        )
    }

    /**
     * Removes the whole cart by id, reporting through `resultRemoveCart` rather than
     * `resultRemove` so the two outcomes stay distinguishable.
     */
    fun deleteCart(id: String) {
        compositeDisposable.add(
            myAPI.deleteCart(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnedResponse ->
                    if (returnedResponse.status == 200) {
                        _resultRemoveCart.value = ResultModel.Data(true, context.getString(R.string.success), returnedResponse.message ?: "")
                    }
                }, { throwable ->
                    _error.value =  if (throwable is HttpException) {
                        val errorString =  throwable.response()?.errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            throwable.response()?.errorBody()?.close()
                            val errorValue: CartItemModel.Error =
                                Gson().fromJson(
                                    errorString,
                                    CartItemModel.Error::class.java
                                )
                            errorValue
                        } catch (e: Exception) {
                            // body is not a cart error; map it from the generic error shape
                            val globalError = try { Gson().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            globalError.data = null
                            Gson().fromJson(Gson().toJson(globalError), CartItemModel.Error::class.java)
                        } finally {
                            throwable.response()?.errorBody()?.close()
                        }
                    } else {
                        val defaultError = GlobalModel.Error("", " " ,null)
                        Gson().fromJson(Gson().toJson(defaultError), CartItemModel.Error::class.java)
                    }
                })
        )
    }
    /**
     * Posts a special discount for the cart and publishes to `resultDiscount` on status 200.
     * Failures go through the same error mapping as the other requests.
     */
    fun discountCart(data: CartModel.Discount) {
        compositeDisposable.add(
            myAPI.postSpecialDiscount(params = data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnedResponse ->
                    if (returnedResponse.status == 200) {
                        _resultDiscount.value = ResultModel.Data(true, context.getString(R.string.success), returnedResponse.message ?: "")
                    }
                }, { throwable ->
                    _error.value =  if (throwable is HttpException) {
                        val errorString =  throwable.response()?.errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            throwable.response()?.errorBody()?.close()
                            val errorValue: CartItemModel.Error =
                                Gson().fromJson(
                                    errorString,
                                    CartItemModel.Error::class.java
                                )
                            errorValue
                        } catch (e: Exception) {
                            // body is not a cart error; map it from the generic error shape
                            val globalError = try { Gson().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            globalError.data = null
                            Gson().fromJson(Gson().toJson(globalError), CartItemModel.Error::class.java)
                        } finally {
                            throwable.response()?.errorBody()?.close()
                        }
                    } else {
                        val defaultError = GlobalModel.Error("", " " ,null)
                        Gson().fromJson(Gson().toJson(defaultError), CartItemModel.Error::class.java)
                    }
                })
        )
    }

    /**
     * Cancels every request still in flight. After this, RxJava's CompositeDisposable disposes any
     * newly added subscription at once, so requests started later are cancelled immediately. The
     * owner must call this itself, because nothing in this class calls it.
     */
    fun dispose() {
        compositeDisposable.dispose() // dispose  disposables
    }
}
