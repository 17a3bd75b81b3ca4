/*
 * Runs the two network calls behind the PIN screen: checking a PIN for a transfer, and requesting
 * a forgot-PIN OTP. Both go through a Retrofit interface built when the view model is created.
 * Each call turns its own loading flag on, subscribes on the IO scheduler and delivers on the main
 * thread, where it sets a result or an error LiveData and clears the flag. Both methods turn
 * failures into PinFlipModel.Error through the same fallback chain, and all subscriptions go into
 * one CompositeDisposable that dispose() ends.
 */
package com.fennora.loyaltyapp.ui.flip.pin

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import retrofit2.HttpException
import retrofit2.Retrofit

class PinFlipViewModel(val context: Context) : ViewModel() {
    /**
     * Built once per view model instance, so the client is reused for as long as ViewModelProvider
     * keeps this instance.
     */
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)
    /**
     * Each stream pairs a private mutable holder with a read-only LiveData view, so only this
     * class can set values and the Activity can only observe them.
     */
    private val _result = MutableLiveData<PinFlipModel.Result>()
    val result: LiveData<PinFlipModel.Result> = _result
    private val _error = MutableLiveData<PinFlipModel.Error>()
    val error: LiveData<PinFlipModel.Error> = _error
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _resultForgot = MutableLiveData<PinFlipModel.Result>()
    val resultForgot: LiveData<PinFlipModel.Result> = _resultForgot
    private val _errorForgot = MutableLiveData<PinFlipModel.Error>()
    val errorForgot: LiveData<PinFlipModel.Error> = _errorForgot
    private val _loadingForgot = MutableLiveData<Boolean>()
    val loadingForgot: LiveData<Boolean> = _loadingForgot
    /**
     * Once dispose() has run, RxJava disposes anything later added to this container at once, so a
     * checkPin or forgotPin call made after that is cancelled as soon as it is added.
     */
    var compositeDisposable = CompositeDisposable()
    fun checkPin(
            disbursementId: String,
            inquiryId: String,
            pin: String
    ) {
        // Set at once on the calling thread, before the request starts, and cleared in both the
        // success and the error callback.
        _loading.value = true
        compositeDisposable.add(
                myAPIFlip.checkPin(PinFlipModel.Body( disbursementId,inquiryId,pin))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _result.value = it
                            _loading.value = false
                        }, {
                            _loading.value = false
                            _error.value = when (it) {
                                is HttpException -> {
                                    // An error body can be read only once, so its text is kept in
                                    // this string and reused for both parse attempts below.
                                    val errorJsonString: String? = it.response()
                                        .errorBody()
                                        ?.string()
                                    Log.d("error",errorJsonString.toString())
                                    // First attempt: read the text as PinFlipModel.Error. For a
                                    // null body Gson returns null, and assigning that to the
                                    // non-null result throws. Control then reaches the catch
                                    // block, just as it does for malformed JSON.
                                    var error = try {
                                        val result: PinFlipModel.Error =
                                                GsonBuilder().create().fromJson(
                                                        errorJsonString,
                                                        PinFlipModel.Error::class.java
                                                )
                                        it.response().errorBody()?.close()
                                        result
                                    } catch (e: Exception) {
                                        // Second attempt: read the same text as
                                        // GlobalModelDotNet.Error. A null parse or any exception
                                        // yields a constant GlobalModelDotNet.Error instead, so
                                        // this step always produces an object.
                                        val globalError: GlobalModelDotNet.Error = try {
                                                GsonBuilder().create().fromJson(
                                                        errorJsonString,
                                                        GlobalModelDotNet.Error::class.java
                                                ) ?: GlobalModelDotNet.Error("", " ", null)
                                        } catch (e2: Exception) {
                                            GlobalModelDotNet.Error("", " ", null)
                                        }
                                        // With errors set to null, Gson's default serialization
                                        // leaves that entry out of the JSON, so the converted
                                        // PinFlipModel.Error carries no validation data.
                                        globalError.errors = null
                                        // Converts between the two error classes by writing
                                        // globalError to JSON and reading it back as
                                        // PinFlipModel.Error. Only fields whose JSON names match
                                        // in both classes carry over.
                                        val elementType: Type =
                                                object :
                                                        TypeToken<PinFlipModel.Error>() {}.getType()
                                        val result: PinFlipModel.Error =
                                                GsonBuilder().create().fromJson(
                                                        Gson().toJson(globalError),
                                                        elementType
                                                )
                                        result
                                    }
                                    // Closes the error body whichever parse path produced the
                                    // result.
                                    it.response().errorBody()?.close()
                                    error
                                }
                                else -> {
                                    // Covers any throwable other than HttpException, which has no
                                    // response body. A constant GlobalModelDotNet.Error goes
                                    // through the same JSON conversion instead.
                                    val globalError = GlobalModelDotNet.Error(
                                            "",
                                            " ",
                                            null
                                    )
                                    val elementType: Type =
                                            object : TypeToken<PinFlipModel.Error>() {}.getType()
                                    GsonBuilder().create().fromJson(
                                            Gson().toJson(globalError),
                                            elementType
                                    )
                                }
                            }
                        })
        )
    }
    /**
     * Same flow as checkPin against forgotOtpPin, which takes no arguments. It uses the separate
     * loadingForgot, resultForgot and errorForgot streams, so the two flows do not overwrite each
     * other's state.
     */
    fun forgotPin() {
        _loadingForgot.value = true
        compositeDisposable.add(
                myAPIFlip.forgotOtpPin()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _resultForgot.value = it
                            _loadingForgot.value = false
                        }, {
                            _loadingForgot.value = false
                            // This mapping repeats checkPin's fallback chain step for step, so a
                            // change to one chain needs the same change in the other.
                            _errorForgot.value = when (it) {
                                is HttpException -> {
                                    val errorJsonString: String? = it.response()
                                        .errorBody()
                                        ?.string()
                                    Log.d("error",errorJsonString.toString())
                                    var error = try {
                                        val result: PinFlipModel.Error =
                                                GsonBuilder().create().fromJson(
                                                        errorJsonString,
                                                        PinFlipModel.Error::class.java
                                                )
                                        it.response().errorBody()?.close()
                                        result
                                    } catch (e: Exception) {
                                        val globalError: GlobalModelDotNet.Error = try {
                                                GsonBuilder().create().fromJson(
                                                        errorJsonString,
                                                        GlobalModelDotNet.Error::class.java
                                                ) ?: GlobalModelDotNet.Error("", " ", null)
                                        } catch (e2: Exception) {
                                            GlobalModelDotNet.Error("", " ", null)
                                        }
                                        globalError.errors = null
                                        val elementType: Type =
                                                object :
                                                        TypeToken<PinFlipModel.Error>() {}.getType()
                                        val result: PinFlipModel.Error =
                                                GsonBuilder().create().fromJson(
                                                        Gson().toJson(globalError),
                                                        elementType
                                                )
                                        result
                                    }
                                    it.response().errorBody()?.close()
                                    error
                                }
                                else -> {
                                    val globalError = GlobalModelDotNet.Error(
                                            "",
                                            " ",
                                            null
                                    )
                                    val elementType: Type =
                                            object : TypeToken<PinFlipModel.Error>() {}.getType()
                                    GsonBuilder().create().fromJson(
                                            Gson().toJson(globalError),
                                            elementType
                                    )
                                }
                            }
                        })
        )
    }
    /**
     * PinFlipActivity calls this from onDestroy only when it is not changing configurations.
     * Afterwards the container rejects new work as described at its declaration.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
