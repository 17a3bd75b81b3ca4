/*
 * Holds one POS cart's item list and runs the cart's server calls through Retrofit and RxJava:
 * load its items, update it, delete one item, delete the whole cart, and post a special discount.
 * Each result is published as LiveData for the screen to observe. setIndex must be called with the
 * cart before loadList, or loadList only raises the loading flag. Every call runs on the IO
 * scheduler and delivers on the main thread. A response with status 200 goes to that operation's
 * own result LiveData, while failures from all five calls land in the one shared error LiveData.
 * All subscriptions go into one CompositeDisposable, which dispose() tears down.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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

/**
 * The context builds the POS Retrofit client at construction and later supplies the localized
 * success string for each result.
 */
class PosCartViewModel(val context:Context): ViewModel() {
    var currentRequest : Disposable? = null
    val retrofit = RertrofitClient.createPos(context)
    /**
     * The API interface that all five network calls go through; it is created once per ViewModel.
     */
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    /**
     * The cart chosen through setIndex; only loadList reads it, and only its id.
     */
    private var _category: CartModel.Data? = null

    /**
     * Holds the last successful loadList response; a failed load leaves the previous value in
     * place.
     */
    private val _list = MutableLiveData<CartItemModel.Result>()
    val list : LiveData<CartItemModel.Result> get() = _list
    /**
     * Only loadList drives this flag, true while the request is in flight and false on either
     * outcome. The other calls never change it.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> get() = _loading
    /**
     * Result for deleteItemCart. Like the other result fields, it is set only when the response
     * status is 200, with true, the success text and the server message (empty if null).
     */
    private val _resultRemove = MutableLiveData<ResultModel.Data>()
    val resultRemove : LiveData<ResultModel.Data> get() = _resultRemove
    private val _resultUpdate = MutableLiveData<ResultModel.Data>()
    val resultUpdate : LiveData<ResultModel.Data> get() = _resultUpdate

    private val _resultRemoveCart = MutableLiveData<ResultModel.Data>()
    val resultRemoveCart : LiveData<ResultModel.Data> get() = _resultRemoveCart

    private val _resultDiscount = MutableLiveData<ResultModel.Data>()
    val resultDiscount : LiveData<ResultModel.Data> get() = _resultDiscount

    private val _done = MutableLiveData<Boolean>()
    val done : LiveData<Boolean> get() = _done

    /**
     * Shared by every call, so an observer cannot tell which operation produced a given error.
     */
    private val _error = MutableLiveData<CartItemModel.Error>()
    val error : LiveData<CartItemModel.Error> get() = _error

    init {
        _done.value = false
    }


    /**
     * Collects every subscription so that dispose() can cancel all pending calls at once.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Must run before loadList, because loadList does nothing without a cart.
     */
    fun setIndex(category: CartModel.Data) {
        this._category = category
    }

    /**
     * Raises the loading flag first, then fetches the chosen cart's items. With no cart set, the
     * flag stays true and no request is made.
     */
    fun loadList(){
        _loading.value=true
        _category?.let {
            // The cart's id must be non-null; it is read here, on the calling thread, before any
            // request is built.
            compositeDisposable.add(myAPI.getCartItem(_category!!.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value=false
                    _list.value=it
                },{
                    _loading.value=false
                    val gson = Gson()
                    // Turns any failure into a CartItemModel.Error. The same mapping is repeated
                    // in the four calls below. HTTP errors are parsed from their body, and any
                    // other throwable, such as a network failure, gets a fixed placeholder.
                    _error.value = when (it) {
                        is HttpException -> {
                            // string() reads the whole body once, so the later closes and parses
                            // all work from this saved text and not from the stream.
                            var error = it.response().errorBody()?.string()
                            Log.d("error",error.toString())

                            try {
                                // Closing here is harmless, because the text has already been read
                                // into error.
                                val body = it.response().errorBody()
                                body?.close()
                                // If the body matches this model, it is emitted as is. If Gson
                                // throws, the catch block below handles it.
                                val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(error, CartItemModel.Error::class.java)
                                parsed

                            }catch (parseException:Exception){
                                // Body didn't match CartItemModel.Error: read it as the generic error shape
                                var err = try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e: Exception) { null } ?: GlobalModel.Error(data = null, message = " ", name = "")
                                // Data is dropped, so only the remaining fields carry over into
                                // the cart error type.
                                err.data = null
                                // Serializing and then parsing copies fields between the two model
                                // classes by their JSON names. For example, a message in
                                // GlobalModel.Error arrives as the matching field of
                                // CartItemModel.Error.
                                val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(err), CartItemModel.Error::class.java)
                                parsed

                            }finally{
                                // Closes the body again whether parsing succeeded or not, so the
                                // response is released on every path.
                                val body = it.response().errorBody()
                                body?.close()
                            }


                        }
                        else -> {

                            // Non-HTTP failures carry no server body, so a fixed placeholder is
                            // converted through the same JSON round trip.
                            val error = GlobalModel.Error(
                                data = null,
                                message = " ",
                                name = ""
                            )
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(error), CartItemModel.Error::class.java)
                            parsed

                        }
                    }
                }))
        }
    }

    /**
     * Sends the update body. Only a 200 status produces a resultUpdate, and failures go through
     * the same error mapping as loadList. The loading flag is not used here.
     */
    fun updateCart(data:CartModel.BodyUpdate){

        compositeDisposable.add(myAPI.updateCart(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The status is read from the parsed response body. A reply that arrives
                // successfully with any other status emits nothing at all, neither a result nor an
                // error.
                if (it.status == 200){
                    _resultUpdate.value= ResultModel.Data(
                        true,
                        context.getString(R.string.success),
                        it.message?:""
                    )
                }

            },{

                val gson = Gson()
                _error.value = when (it) {
                    is HttpException -> {
                        var error = it.response().errorBody()?.string()
                        Log.d("error",error.toString())

                        try {
                            val body = it.response().errorBody()
                            body?.close()
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(error, CartItemModel.Error::class.java)
                            parsed

                        }catch (parseException:Exception){
                            // Body didn't match CartItemModel.Error: read it as the generic error shape
                            var err = try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e: Exception) { null } ?: GlobalModel.Error(data = null, message = " ", name = "")
                            err.data = null
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(err), CartItemModel.Error::class.java)
                            parsed

                        }finally{
                            val body = it.response().errorBody()
                            body?.close()
                        }


                    }
                    else -> {

                        val error = GlobalModel.Error(
                            data = null,
                            message = " ",
                            name = ""
                        )
                        val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(error), CartItemModel.Error::class.java)
                        parsed

                    }
                }
            }))
    }

    /**
     * Removes one item by id and reports it through resultRemove; the list is not reloaded here.
     */
    fun deleteItemCart(id:String){

        compositeDisposable.add(myAPI.deleteItemCart(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // As in updateCart, only a 200 status reaches the result, and other statuses are
                // dropped silently.
                if (it.status == 200){
                    _resultRemove.value= ResultModel.Data(
                        true,
                        context.getString(R.string.success),
                        it.message?:""
                    )
                }

            },{

                val gson = Gson()
                _error.value = when (it) {
                    is HttpException -> {
                        var error = it.response().errorBody()?.string()
                        Log.d("error",error.toString())

                        try {
                            val body = it.response().errorBody()
                            body?.close()
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(error, CartItemModel.Error::class.java)
                            parsed

                        }catch (parseException:Exception){
                            // Body didn't match CartItemModel.Error: read it as the generic error shape
                            var err = try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e: Exception) { null } ?: GlobalModel.Error(data = null, message = " ", name = "")
                            err.data = null
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(err), CartItemModel.Error::class.java)
                            parsed

                        }finally{
                            val body = it.response().errorBody()
                            body?.close()
                        }


                    }
                    else -> {

                        val error = GlobalModel.Error(
                            data = null,
                            message = " ",
                            name = ""
                        )
                        val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(error), CartItemModel.Error::class.java)
                        parsed

                    }
                }
            }))
    }

    /**
     * Deletes the whole cart by id and reports it through resultRemoveCart, separate from
     * single-item removal.
     */
    fun deleteCart(id:String){

        compositeDisposable.add(myAPI.deleteCart(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.status == 200){
                    _resultRemoveCart.value= ResultModel.Data(
                        true,
                        context.getString(R.string.success),
                        it.message?:""
                    )
                }

            },{

                val gson = Gson()
                _error.value = when (it) {
                    is HttpException -> {
                        var error = it.response().errorBody()?.string()
                        Log.d("error",error.toString())

                        try {
                            val body = it.response().errorBody()
                            body?.close()
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(error, CartItemModel.Error::class.java)
                            parsed

                        }catch (parseException:Exception){
                            // Body didn't match CartItemModel.Error: read it as the generic error shape
                            var err = try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e: Exception) { null } ?: GlobalModel.Error(data = null, message = " ", name = "")
                            err.data = null
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(err), CartItemModel.Error::class.java)
                            parsed

                        }finally{
                            val body = it.response().errorBody()
                            body?.close()
                        }


                    }
                    else -> {

                        val error = GlobalModel.Error(
                            data = null,
                            message = " ",
                            name = ""
                        )
                        val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(error), CartItemModel.Error::class.java)
                        parsed

                    }
                }
            }))
    }

    /**
     * Posts a special discount and reports it through resultDiscount, with failures mapped the
     * same way as the other calls.
     */
    fun discountCart(data:CartModel.Discount){

        compositeDisposable.add(myAPI.postSpecialDiscount(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A 200 status is the only case that sets resultDiscount.
                if (it.status == 200){
                    _resultDiscount.value= ResultModel.Data(
                        true,
                        context.getString(R.string.success),
                        it.message?:""
                    )
                }

            },{

                val gson = Gson()
                _error.value = when (it) {
                    is HttpException -> {
                        var error = it.response().errorBody()?.string()
                        Log.d("error",error.toString())

                        try {
                            val body = it.response().errorBody()
                            body?.close()
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(error, CartItemModel.Error::class.java)
                            parsed

                        }catch (parseException:Exception){
                            // Body didn't match CartItemModel.Error: read it as the generic error shape
                            var err = try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e: Exception) { null } ?: GlobalModel.Error(data = null, message = " ", name = "")
                            err.data = null
                            val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(err), CartItemModel.Error::class.java)
                            parsed

                        }finally{
                            val body = it.response().errorBody()
                            body?.close()
                        }


                    }
                    else -> {

                        val error = GlobalModel.Error(
                            data = null,
                            message = " ",
                            name = ""
                        )
                        val parsed: CartItemModel.Error = GsonBuilder().create().fromJson(gson.toJson(error), CartItemModel.Error::class.java)
                        parsed

                    }
                }
            }))
    }


    /**
     * Cancels every pending call. A disposed CompositeDisposable also disposes anything added
     * later right away, so calls made after this never deliver.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
