/*
 * Drives the OTP step of a password reset: verifyReset sends the phone number and the entered
 * code, and resend asks the server to issue a code again through forgetPassword. Each request has
 * its own trio of LiveData (result, error, loading), which the screen observes. Failures are
 * always turned into a screen-specific error object, with a generic fallback when the server body
 * does not match. A separate CountDownTimer feeds remaining seconds into timer, and dispose() must
 * be called by the owner to stop both the timer and pending requests.
 */
package com.fennora.loyaltyapp.ui.auth.otpforget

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
import com.fennora.loyaltyapp.retrofit.model.auth.ForgetPasswordModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpForgetModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The context is used only to build the Retrofit client when the ViewModel is created.
 */
class OtpViewModel(val context: Context) : ViewModel() {
    var myTimer: CountDownTimer? = null
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    private val _result = MutableLiveData<OtpForgetModel.Result>()
    val result: LiveData<OtpForgetModel.Result> = _result
    private val _error = MutableLiveData<OtpForgetModel.Error>()
    val error: LiveData<OtpForgetModel.Error> = _error
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    var compositeDisposable = CompositeDisposable()
    /**
     * Remaining seconds of the countdown, ending at 0 when onFinish runs.
     */
    val timer = MutableLiveData<Int>()
    private val _resultResend = MutableLiveData<ForgetPasswordModel.Result>()
    val resultResend: LiveData<ForgetPasswordModel.Result> = _resultResend
    private val _errorResend = MutableLiveData<ForgetPasswordModel.Error>()
    val errorResend: LiveData<ForgetPasswordModel.Error> = _errorResend
    private val _loadingResend = MutableLiveData<Boolean>()
    val loadingResend: LiveData<Boolean> = _loadingResend

    // Counts down five minutes, publishing the remaining seconds on the UI thread
    fun startCounter(activity: OtpActivity) {
        myTimer =
            object : CountDownTimer(300000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.d("trx", "test")
                    activity.runOnUiThread {
                        // Integer division truncates, so 299,400 ms left is shown as 299.
                        timer.value = (millisUntilFinished / 1000).toInt()
                    }
                }

                override fun onFinish() {
                    activity.runOnUiThread {
                        timer.value = 0
                    }
                }
            }.apply { start() }
    }

    fun resend(phoneNumber: String) {
        // Loading is raised before subscribing, and both callbacks lower it again.
        _loadingResend.value = true
        // Work runs on the io scheduler and callbacks on the main thread, so setting
        // LiveData.value directly is allowed. Adding to the composite lets dispose() cancel the
        // request; once the composite is disposed, anything added to it is disposed at once.
        compositeDisposable.add(
            myAPI.forgetPassword(
                ForgetPasswordModel.Body(phoneNumber),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _resultResend.value = result
                        _loadingResend.value = false
                    },
                    {
                            error ->
                        _errorResend.value =
                            if (error is HttpException) {
                                // An OkHttp error body can be read only once, so its text is kept
                                // in body for every parse attempt below.
                                val body =
                                    error
                                        .response()
                                        ?.errorBody()
                                        ?.string()
                                Log.d("error", "$body")
                                try {
                                    error.response()?.errorBody()?.close()
                                    // Gson returns null for a null or empty body, and the !! turns
                                    // that into an exception so control moves to the generic
                                    // fallback.
                                    GsonBuilder().create().fromJson(body, ForgetPasswordModel.Error::class.java)!!
                                } catch (e: java.lang.Exception) {
                                    // Second attempt reads the body as the app-wide error shape.
                                    // If that throws or yields null, a default with empty first
                                    // field and a single-space second field is used.
                                    val errorData = try {
                                        GsonBuilder().create().fromJson(body, GlobalModel.Error::class.java)
                                    } catch (e2: Exception) {
                                        null
                                    } ?: GlobalModel.Error("", " ", null)
                                    // Field-level data is dropped so that only the top-level
                                    // fields survive the conversion below.
                                    errorData.data = null
                                    // Serialising to JSON and parsing back copies the matching
                                    // top-level fields into the ForgetPasswordModel.Error type.
                                    GsonBuilder().create().fromJson(Gson().toJson(errorData), ForgetPasswordModel.Error::class.java)
                                }.also {
                                    error.response()?.errorBody()?.close()
                                }
                            } else {
                                // Non-HTTP failures, such as no connection, get the same default
                                // error with no server text.
                                val errorData = GlobalModel.Error("", " ", null)
                                GsonBuilder().create().fromJson(Gson().toJson(errorData), ForgetPasswordModel.Error::class.java)
                            }
                        // Loading is lowered after the error is set, so observers receive the
                        // error before the button leaves its loading state.
                        _loadingResend.value = false
                    },
                ),
        )
    }

    /**
     * Follows the same request and error path as resend, but publishes to _result, _error and
     * _loading with the OtpForgetModel types.
     */
    fun verifyReset(
        phoneNumber: String,
        code: String,
    ) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.verifyReset(
                OtpForgetModel.Body(phoneNumber = phoneNumber, verificationCode = code),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _result.value = result
                        _loading.value = false
                    },
                    {
                            error ->
                        _error.value =
                            if (error is HttpException) {
                                val body =
                                    error
                                        .response()
                                        ?.errorBody()
                                        ?.string()
                                Log.d("error", "$body")
                                try {
                                    error.response()?.errorBody()?.close()
                                    GsonBuilder().create().fromJson(body, OtpForgetModel.Error::class.java)!!
                                } catch (e: java.lang.Exception) {
                                    val errorData = try {
                                        GsonBuilder().create().fromJson(body, GlobalModel.Error::class.java)
                                    } catch (e2: Exception) {
                                        null
                                    } ?: GlobalModel.Error("", " ", null)
                                    errorData.data = null
                                    GsonBuilder().create().fromJson(Gson().toJson(errorData), OtpForgetModel.Error::class.java)
                                }.also {
                                    error.response()?.errorBody()?.close()
                                }
                            } else {
                                val errorData = GlobalModel.Error("", " ", null)
                                GsonBuilder().create().fromJson(Gson().toJson(errorData), OtpForgetModel.Error::class.java)
                            }
                        _loading.value = false
                    },
                ),
        )
    }

    /**
     * Stops the countdown and cancels every pending request. The composite cannot be reused
     * afterwards, so later calls to resend or verifyReset are cancelled as soon as they are added.
     */
    fun dispose() {
        myTimer?.cancel()
        compositeDisposable.dispose()
    }
}
