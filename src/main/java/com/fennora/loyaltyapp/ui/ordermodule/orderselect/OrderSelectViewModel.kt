package com.fennora.loyaltyapp.ui.ordermodule.orderselect

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Takes a Context, so it cannot be built by the default ViewModel factory. The Retrofit client,
 * API, cart and the text of an error without a response all come from this Context.
 */
class OrderSelectViewModel(private val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)

    var myAPI: INodeJS =
        retrofit.create(INodeJS::class.java)

    private val _result = MutableLiveData<PurchaseModel.Result>()

    private val _loading = MutableLiveData<Boolean>()

    private val _done = MutableLiveData<Boolean>(false)

    val result: LiveData<PurchaseModel.Result> = _result
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done

    private val _error = MutableLiveData<GlobalModel.Error>()
    val error: LiveData<GlobalModel.Error> = _error

    val cart: Cart = Cart.newInstance(context)

    var compositeDisposable = CompositeDisposable()

    /**
     * Sends the current cart contents, voucher code and voucher id with both flags false. Success
     * goes to result; HTTP failures and failures without a response go to error.
     */
    fun simulate() {
        // Loading is cleared in both callbacks, so it ends whether the call succeeds or fails.
        _loading.value = true
        val voucherCode = cart.voucherCode
        val voucherId = cart.voucher?.id

        val itemId = cart.list.map {
            PurchaseModel.ItemBody(it.item.id, it.jumlah)
        }

        compositeDisposable.add(
            myAPI.purchase(
                PurchaseModel.Body(
                    false,
                    false,
                    itemId,
                    voucherCode,
                    voucherId
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ v ->
                    _loading.value = false
                    _result.value = v
                }, { t ->
                    _loading.value = false
                    t.printStackTrace()

                    // HttpException sets error from its body; other failures (no response) set
                    // error with the server_error text.
                    when (t) {
                        is HttpException -> {
                            //have error response body
                            val errorBody = t.response()?.errorBody()
                            // The response body can be read only once, so this string is reused
                            // for both the log and the parse.
                            val string = errorBody?.string()
                            Log.d("error", string.toString())
                            // Gson returns null for null or empty input and throws on text that is
                            // not JSON, so error is set only when the body parses.
                            val fromJson = try {
                                GsonBuilder().create().fromJson(string, GlobalModel.Error::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }
                            if (fromJson != null) _error.value = fromJson
                            t.response()?.errorBody()?.close()
                        }
                        else -> _error.value = GlobalModel.Error("", context.getString(R.string.server_error), null)
                    }
                })
        )
    }

    /**
     * Cancels pending calls. A disposed CompositeDisposable disposes anything added later, so a
     * later simulate() never delivers a result.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
