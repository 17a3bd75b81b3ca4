/*
 * Keeps the state of the promo product-check screen and calls the product validation endpoint. A
 * QR code and a volume are stored first through addQr and addVolume. getProduct then sends them
 * with the voucher id, location and stored access token, while addProducts appends them, paired
 * with a server product, to a growing list. Request outcomes reach observers on the main thread
 * through loading, result and error.
 */
package com.fennora.loyaltyapp.ui.promomodule.submit

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel
import com.fennora.loyaltyapp.retrofit.model.Promo.ValidateProductModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class SubmitViewModel(@SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<RequestModel.Error>()
    val error: LiveData<RequestModel.Error> = _error

    private val _result = MutableLiveData<ValidateProductModel.Result>()
    val result: LiveData<ValidateProductModel.Result> = _result

    private val _qrCode = MutableLiveData<String>()
    val qrCode: LiveData<String> = _qrCode

    private val _volume = MutableLiveData<Double>()
    val volume: LiveData<Double> = _volume

    private val _products = MutableLiveData<List<Product>>()
    val product: LiveData<List<Product>> = _products

    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun addQr(qr: String) {
        _qrCode.value = qr
    }

    fun addVolume(vol: Double) {
        _volume.value = vol
    }

    /**
     * Builds a new list instead of changing the old one, so observers always get a fresh value:
     * with two entries stored, the next call publishes a three-entry list. Entries are not checked
     * for duplicates, and addQr and addVolume must have run first or the !! reads throw.
     */
    fun addProducts(product: ValidateProductModel.Product) {
        val current = _products.value
        if (current != null) {
            val data = current + Product(_qrCode.value!!, _volume.value!!, product)
            _products.value = data
        } else _products.value = listOf(Product(_qrCode.value!!, _volume.value!!, product))
    }

    /**
     * Throws before any request is made if the QR code, volume or stored access token is null,
     * since all three are read with !!.
     */
    fun getProduct(latitude: Double, longitude: Double, voucherId: String) {
        _loading.value = true
        val helper = PreferencesHelper(context)
        compositeDisposable.add(
            myAPI.checkProduct(
                ValidateProductModel.Body(
                    voucherId,
                    latitude,
                    longitude,
                    _qrCode.value!!,
                    _volume.value!!,
                    helper.accessToken!!
                )
            )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ v ->
                    _loading.value = false
                    _result.value = v

                }, {
                    _loading.value = false
                    _error.value = if (it is HttpException) {
                        val body = it.response().errorBody()
                        // The error body can be read only once, so its text is kept here and
                        // reused by both parse attempts below.
                        val unwrappedError = body?.string()
                        Log.d("error", unwrappedError.toString())
                        try {
                            body?.close()
                            // The first attempt parses the body as this screen's error type;
                            // malformed or mismatched JSON makes Gson throw and moves on to the
                            // fallback.
                            val error: RequestModel.Error = GsonBuilder().create().fromJson(
                                unwrappedError,
                                RequestModel.Error::class.java
                            )
                            error
                        } catch (e: Exception) {
                            // The fallback parses the body as the generic GlobalModel.Error, and
                            // if that fails too, a default error built from fixed values is used.
                            val error = try {
                                GsonBuilder().create().fromJson(
                                    unwrappedError,
                                    GlobalModel.Error::class.java
                                )
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            // data is dropped so that only the other fields carry over into the
                            // converted error.
                            error.data = null
                            // Converts between the two error types by writing JSON and reading it
                            // back, so fields are matched by name and any field the source lacks
                            // keeps its default.
                            val newError: RequestModel.Error = GsonBuilder().create()
                                .fromJson(Gson().toJson(error), RequestModel.Error::class.java)
                            newError
                        } finally {
                            body?.close()
                        }
                    } else {
                        //default error message
                        val err =
                            GlobalModel.Error("", " ", null)
                        // Failures without an HTTP response, such as a network error, get the
                        // default error, converted the same way.
                        val defaultError: RequestModel.Error = GsonBuilder().create().fromJson(
                            Gson().toJson(err),
                            RequestModel.Error::class.java
                        )
                        defaultError

                    }
                })
        )
    }

    /**
     * One added entry: the QR code and volume current when addProducts ran, paired with the
     * product the server returned.
     */
    data class Product(
        val qrCode: String,
        val volume: Double,
        val product: ValidateProductModel.Product
    )
}
