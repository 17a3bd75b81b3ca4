/*
 * Drives the reward redemption screen. Each redeem call sends an id, a password and coordinates to
 * one of three Retrofit services, runs the request on the IO scheduler and publishes the outcome
 * on the main thread through LiveData. The standard and power-cash paths follow a successful
 * redeem with a reward history request and emit a Result that pairs the two, while the flip path
 * posts its response straight to resultBase. Failures on every path become a typed error object,
 * with a placeholder when the body can't be parsed. All subscriptions share one
 * CompositeDisposable, which dispose tears down.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.redeem

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BaseModelDotNet
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel
import com.fennora.loyaltyapp.retrofit.model.reward.RedeemModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

import unnamed.RedeemFlipModel

/**
 * Because the constructor takes a Context, this ViewModel has to be created through a
 * ViewModelProvider factory rather than the default one.
 */
class RedeemViewModel(val context: Context) : ViewModel(){
    /**
     * All three clients are built when the ViewModel is constructed. This general client serves
     * both the standard redeem and the history lookup that follows it.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * Used only when redeem is called with fromPowerCash set to true.
     */
    val retrofitReward: Retrofit = RertrofitClient.createRewardService(context)
    var myAPIReward: INodeJS = retrofitReward.create(INodeJS::class.java)

    /**
     * The flip service has its own interface, INodeJSFlip, and its own request and error models.
     */
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)

    /**
     * Shared by every request in this class. Any request that finishes sets it to false, whichever
     * path started it.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Set by both the standard and the power-cash redeem paths. redeemFlip does not use it.
     */
    private val _error = MutableLiveData<RedeemModel.Error>()
    val error: LiveData<RedeemModel.Error> = _error

    private val _error2 = MutableLiveData<RedeemModel.Error2>()
    val error2: LiveData<RedeemModel.Error2> = _error2

    /**
     * Receives failures from redeemFlip only.
     */
    private val _errorRedeemFlip = MutableLiveData<RedeemFlipModel.Error>()
    val errorRedeemFlip: LiveData<RedeemFlipModel.Error> = _errorRedeemFlip

    /**
     * Written only by loadLatestHistory, so a redeem is reported here only after its history
     * lookup has finished.
     */
    private val _result = MutableLiveData<Result>()
    val result: LiveData<Result> = _result

    /**
     * Written only by a successful redeemFlip.
     */
    private val _resultBase = MutableLiveData<BaseModelDotNet.Response>()
    val resultBase: LiveData<BaseModelDotNet.Response> = _resultBase

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Cancels every in-flight request. Once disposed, a CompositeDisposable immediately disposes
     * anything added to it later, so redeem calls made after this never deliver results.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * fromPowerCash only decides which service receives the request. The body, the history
     * follow-up and the error mapping are the same in both branches.
     */
    fun redeem(id: String, password: String, latitude: Double, longitude: Double, fromPowerCash: Boolean) {
        if (!fromPowerCash) {
            _loading.value = true
            compositeDisposable.add(
                myAPI.redeem(
                    RedeemModel.Body(
                        id,
                        password,
                        latitude,
                        longitude
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Loading is left true here, because loadLatestHistory clears it once the
                        // history request finishes.
                        loadLatestHistory(it)
                    }, {
                        _loading.value = false

                        // Maps the throwable to a RedeemModel.Error. HTTP failures are parsed from
                        // the response body, and any other failure gets a placeholder.
                        _error.value =  when (it) {
                            is HttpException -> {
                                // string() consumes the body, so it is read once into error and
                                // that copy is reused for both parse attempts.
                                val error = it.response()!!.errorBody()?.string()
                                Log.d("error", error.toString())

                                try {
                                    it.response()!!.errorBody()?.close()
                                    // Tries the error shape specific to this endpoint first. Any
                                    // exception thrown here sends control to the generic fallback
                                    // below.
                                    val parsed: RedeemModel.Error = GsonBuilder().create().fromJson(error, RedeemModel.Error::class.java)
                                    parsed
                                } catch (e: Exception) {
                                    it.response()!!.errorBody()?.close()
                                    // Second attempt uses the generic error shape. If the parse
                                    // throws or yields null, the elvis operator substitutes a
                                    // placeholder with an empty first field and a single-space
                                    // second field.
                                    val error2 = try {
                                        GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java)
                                    } catch (e2: Exception) {
                                        null
                                    } ?: GlobalModel.Error("", " ", null)
                                    // data is cleared so that its payload is not serialised into
                                    // the converted error.
                                    error2.data = null
                                    // Converts between the two error classes by writing JSON and
                                    // reading it back. Fields with matching JSON names carry over,
                                    // and the rest are left unset.
                                    GsonBuilder().create().fromJson(Gson().toJson(error2), RedeemModel.Error::class.java)
                                }
                            }
                            else -> {
                                // Non-HTTP failures, such as a missing connection, carry no body,
                                // so they always produce the placeholder error.
                                val error = GlobalModel.Error(
                                    "",
                                    " ",
                                    null
                                )
                                GsonBuilder().create().fromJson(Gson().toJson(error), RedeemModel.Error::class.java)
                            }
                        }
                    })
            )
        } else {
            // Power-cash branch. It mirrors the branch above, but the request goes to the reward
            // service client.
            _loading.value = true
            compositeDisposable.add(
                myAPIReward.redeemRewardPowerCash(
                    RedeemModel.Body(
                        id,
                        password,
                        latitude,
                        longitude
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // As in the standard branch, loading stays true until the history request
                        // finishes.
                        loadLatestHistory(it)
                    }, {
                        _loading.value = false

                        _error.value =  when (it) {
                            is HttpException -> {
                                val error = it.response()!!.errorBody()?.string()
                                Log.d("error", error.toString())

                                try {
                                    it.response()!!.errorBody()?.close()
                                    val parsed: RedeemModel.Error = GsonBuilder().create().fromJson(error, RedeemModel.Error::class.java)
                                    parsed
                                } catch (e: Exception) {
                                    it.response()!!.errorBody()?.close()
                                    val error2 = try {
                                        GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java)
                                    } catch (e2: Exception) {
                                        null
                                    } ?: GlobalModel.Error("", " ", null)
                                    error2.data = null
                                    GsonBuilder().create().fromJson(Gson().toJson(error2), RedeemModel.Error::class.java)
                                }
                            }
                            else -> {
                                val error = GlobalModel.Error(
                                    "",
                                    " ",
                                    null
                                )
                                GsonBuilder().create().fromJson(Gson().toJson(error), RedeemModel.Error::class.java)
                            }
                        }
                    })
            )
        }
    }

    /**
     * Unlike redeem, this path does not fetch history. A success is emitted as is, and failures
     * are mapped to RedeemFlipModel.Error.
     */
    fun redeemFlip(id: String, password: String, latitude: Double, longitude: Double) {
        _loading.value = true
        compositeDisposable.add(
            myAPIFlip.redeem(
                RedeemFlipModel.Body(
                    id,
                    password,
                    latitude,
                    longitude
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is cleared only after the response has been posted.
                    _resultBase.value = it
                    _loading.value = false
                }, {
                    _loading.value = false

                    _errorRedeemFlip.value =  when (it) {
                        is HttpException -> {
                            val error = it.response()!!.errorBody()?.string()
                            Log.d("error", error.toString())

                            try {
                                it.response()!!.errorBody()?.close()
                                val parsed: RedeemFlipModel.Error = GsonBuilder().create().fromJson(error, RedeemFlipModel.Error::class.java)
                                parsed
                            } catch (e: Exception) {
                                it.response()!!.errorBody()?.close()
                                val error2 = try {
                                    GsonBuilder().create().fromJson(error, GlobalModelDotNet.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModelDotNet.Error("", " ", null)
                                // Clears errors before converting, for the same reason data is
                                // cleared on the other paths.
                                error2.errors = null
                                GsonBuilder().create().fromJson(Gson().toJson(error2), RedeemFlipModel.Error::class.java)
                            }
                        }
                        else -> {
                            val error = GlobalModelDotNet.Error(
                                "",
                                " ",
                                null
                            )
                            GsonBuilder().create().fromJson(Gson().toJson(error), RedeemFlipModel.Error::class.java)
                        }
                    }
                })
        )
    }

    // Pairs the redeem result with the latest reward history entry, or null if it can't be loaded
    fun loadLatestHistory(redeem: RedeemModel.Result) {
        // Set again here so that the flag is also true when this is called directly rather than
        // from redeem.
        _loading.value = true
        compositeDisposable.add(
            myAPI.getRewardHistory(0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    // Element 0 of data is taken as the latest entry, so this relies on the
                    // service listing the newest record first.
                    _result.value = Result(redeem, it.data[0])
                }, {
                    _loading.value = false
                    // The redeem result is still emitted with a null history entry, so a failed
                    // lookup does not hide a successful redemption.
                    _result.value = Result(redeem, null)
                })
        )
    }

    /**
     * Carries the redeem outcome together with the history entry, which is null when the lookup
     * failed.
     */
    data class Result(
        val redeem: RedeemModel.Result,
        val data: HistoryModel.Data?
    )
}
