/*
 * Drives the screen that confirms a phone-number change. verifyOtp sends the new number with the
 * entered code, and resend asks for a fresh code. Each request publishes to its own result and
 * error LiveData pair and its own loading flag. Both run on the io scheduler, deliver on the main
 * thread and are held in one CompositeDisposable. startCounter runs a five-minute countdown into
 * timer, and dispose stops the countdown and the subscriptions, after which newly added
 * subscriptions are disposed at once.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile.verifychangephonenumber

import android.content.Context
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpVerifyChangePhoneNumberModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResendChangePhoneNumberModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Retrofit

class VerifyChangePhoneNumberViewModel(val context: Context) : ViewModel() {
    /**
     * The Retrofit instance is built from the passed context, and myAPI, created from it, serves
     * both requests.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _result = MutableLiveData<OtpVerifyChangePhoneNumberModel.Result>()
    val result: LiveData<OtpVerifyChangePhoneNumberModel.Result> =
        _result
    private val _error = MutableLiveData<OtpVerifyChangePhoneNumberModel.Error>()
    val error: LiveData<OtpVerifyChangePhoneNumberModel.Error> =
        _error

    /**
     * This flag is kept apart from loading so that a resend and a verification can each show
     * progress on their own.
     */
    private val _loadingResend = MutableLiveData<Boolean>()
    val loadingResend: LiveData<Boolean> =
        _loadingResend

    private val _resendResult = MutableLiveData<ResendChangePhoneNumberModel.Result>()
    val resendResult: LiveData<ResendChangePhoneNumberModel.Result> =
        _resendResult

    private val _resendError = MutableLiveData<ResendChangePhoneNumberModel.Error>()
    val resendError: LiveData<ResendChangePhoneNumberModel.Error> =
        _resendError

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> =
        _success

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> =
        _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var myTimer: CountDownTimer? = null
    /**
     * Holds the whole seconds left in the countdown, ending at 0.
     */
    val timer = MutableLiveData<Int>()
    fun startCounter(
        activity: VerifyChangePhoneNumberActivity
    ) {
        var counter: CountDownTimer
        // Cancelling any earlier countdown first keeps two timers from writing to timer at the
        // same time.
        myTimer?.cancel()
        // 60 * 5 * 1000 is 300000 ms, five minutes, ticking every 1000 ms.
        counter = object : CountDownTimer(60 * 5 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 299400 ms left is reported as 299.
                var diff = millisUntilFinished / 1000
                Log.d("trx", "test")
                // LiveData.setValue must run on the main thread, so the write goes through the
                // activity's UI thread.
                activity.runOnUiThread {
                    timer.value = diff.toInt()
                }


            }

            override fun onFinish() {
                activity.runOnUiThread {
                    // The last onTick need not report 0, so the finish sets it.
                    timer.value = 0
                }
            }
        }.start()


        myTimer = counter
    }

    fun verifyOtp(
        newPhoneNumber: String,
        code: String
    ) {
        // Set before subscribing; both the success and the error branch clear it.
        _loading.value = true
        compositeDisposable.add(
            myAPI.verifyChangePhoneNumber(OtpVerifyChangePhoneNumberModel.Body(
                newPhoneNumber,code
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _result.value = result
                        _loading.value = false

                    }
                ) { e ->
                    _error.value = if (e is HttpException) {
                        // An error body can be read only once, so it is read into json here and
                        // every parse after this works on that string.
                        val responseBody: ResponseBody? = e.response()
                            .errorBody()
                        // With no error body, the safe call gives null and toString() turns it
                        // into the text "null". Gson parses that to null, the !! below throws, and
                        // the catch falls back to the default GlobalModel.Error("", " ", null).
                        val json: String = responseBody?.string().toString()
                        Log.d("error", json.toString())
                        // The first attempt parses the screen-specific error shape. The !! turns a
                        // null parse into an exception, so the same fallback handles it.
                        val error = try {
                            e.response().errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(
                                    json,
                                    OtpVerifyChangePhoneNumberModel.Error::class.java
                                )!!
                        } catch (js: java.lang.Exception) {
                            // Fall back to the generic error shape without its data
                            val customGsonError =
                                try { GsonBuilder().create()
                                    .fromJson(json, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            customGsonError.data = null
                            // Serialising and parsing again converts the generic error into this
                            // screen's error type by matching JSON field names.
                            GsonBuilder().create().fromJson(
                                Gson().toJson(customGsonError),
                                OtpVerifyChangePhoneNumberModel.Error::class.java
                            )
                        }
                        e.response().errorBody()?.close()
                        error
                    } else {
                        // Failures that are not HTTP errors, such as a lost connection, get the
                        // same default error built the same way.
                        GsonBuilder().create().fromJson(
                            Gson().toJson(GlobalModel.Error("", " ", null)),
                            OtpVerifyChangePhoneNumberModel.Error::class.java
                        )
                    }
                    // Cleared only after the error value is posted, so observers see the error
                    // before loading ends.
                    _loading.value = false
                }
        )
    }

    /**
     * Mirrors verifyOtp but writes to the resend LiveData, so a failed resend never shows up as a
     * verification error.
     */
    fun resend(
        newPhoneNumber: String
    ) {
        _loadingResend.value = true
        compositeDisposable.add(
            myAPI.resendChangePhoneNumber(ResendChangePhoneNumberModel.Body(
                newPhoneNumber
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _resendResult.value = result
                        _loadingResend.value = false

                    }
                ) { e ->
                    _resendError.value = if (e is HttpException) {
                        val responseBody: ResponseBody? = e.response()
                            .errorBody()
                        // As in verifyOtp, a missing body becomes the text "null" and lands in the
                        // fallback.
                        val json: String = responseBody?.string().toString()
                        Log.d("error", json.toString())
                        val error = try {
                            e.response().errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(
                                    json,
                                    ResendChangePhoneNumberModel.Error::class.java
                                )!!
                        } catch (js: java.lang.Exception) {
                            // Fall back to the generic error shape without its data
                            val customGsonError =
                                try { GsonBuilder().create()
                                    .fromJson(json, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            customGsonError.data = null
                            GsonBuilder().create().fromJson(
                                Gson().toJson(customGsonError),
                                ResendChangePhoneNumberModel.Error::class.java
                            )
                        }
                        e.response().errorBody()?.close()
                        error
                    } else {
                        GsonBuilder().create().fromJson(
                            Gson().toJson(GlobalModel.Error("", " ", null)),
                            ResendChangePhoneNumberModel.Error::class.java
                        )
                    }
                    _loadingResend.value = false
                }
        )
    }


    /**
     * ViewModel.onCleared is not overridden, so nothing here calls this method; its owner must
     * call it to stop the countdown and the pending requests.
     */
    fun dispose() {
        myTimer?.cancel()
        compositeDisposable.dispose()
    }
}
