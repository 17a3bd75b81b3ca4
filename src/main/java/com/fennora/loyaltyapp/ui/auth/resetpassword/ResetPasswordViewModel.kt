/*
 * Sends a password reset request through the INodeJS service built from RertrofitClient and
 * reports the outcome through three LiveData streams: result on success, error on failure, and
 * loading around the call. The request runs on the IO scheduler and its callbacks run on the main
 * thread, so the LiveData values are set directly. Any failure becomes a ResetPasswordModel.Error.
 * An HTTP error body is parsed into that type, with GlobalModel.Error as a fallback whose data is
 * cleared, and any other throwable yields a placeholder error. The subscription is held in
 * compositeDisposable so that dispose can cancel it.
 */
package com.fennora.loyaltyapp.ui.auth.resetpassword

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResetPasswordModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ResetPasswordViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    /**
     * Retrofit-generated INodeJS implementation; it is a var, so it can be swapped before
     * resetPassword is called.
     */
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * Each mutable backing field is exposed only through its read-only LiveData getter below.
     */
    private val _result = MutableLiveData<ResetPasswordModel.Result>()
    val result: LiveData<ResetPasswordModel.Result>
        get() = _result

    private val _error = MutableLiveData<ResetPasswordModel.Error>()
    val error: LiveData<ResetPasswordModel.Error>
        get() = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    fun resetPassword(newPassword: String, code: String, phoneNumber: String) {

        // Loading is set before subscribing, and each callback clears it only after publishing its
        // outcome.
        _loading.value = true

        // The main-thread observeOn is required because LiveData.value may only be set on the main
        // thread.
        compositeDisposable.add(myAPI.resetPassword(
            ResetPasswordModel.Body(
                phoneNumber = phoneNumber,
                newPassword = newPassword,
                code = code
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                _result.value = t
                _loading.value = false
            }, { t: Throwable ->
                var iError: ResetPasswordModel.Error

                val gson = Gson()

                if (t is HttpException) {
                    // An OkHttp response body can be read only once, so the text is kept in
                    // errorString and reused by both parse attempts.
                    val body = t.response().errorBody()
                    val errorString = body?.string()

                    Log.d("error", errorString.toString())
                    try {
                        t.response().errorBody()?.close()

                        // If the body is not JSON in this shape, Gson throws and the fallback
                        // below runs.
                        iError = GsonBuilder()
                            .create()
                            .fromJson(errorString, ResetPasswordModel.Error::class.java)

                    } catch (exception: Exception) {
                        // Fall back to the generic error shape and drop its field errors
                        val errRes = try {
                            // The fallback parse failing or yielding null ends in the same
                            // placeholder GlobalModel.Error("", " ", null).
                            GsonBuilder()
                                .create()
                                .fromJson(errorString, GlobalModel.Error::class.java)
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModel.Error("", " ", null)
                        // Clearing data means the round trip below carries only the top-level
                        // fields, not GlobalModel's field errors.
                        errRes.data = null

                        // Serializing and reparsing converts between the two error classes by
                        // matching JSON field names.
                        iError = GsonBuilder()
                            .create()
                            .fromJson(gson.toJson(errRes), ResetPasswordModel.Error::class.java)
                    }

                    t.response().errorBody()?.close()

                } else {
                    // Non-HTTP failures, such as network errors, get the placeholder converted the
                    // same way.
                    val emptyError =
                        GlobalModel.Error("", " ", null)
                    iError =
                        GsonBuilder().create().fromJson<ResetPasswordModel.Error>(
                            gson.toJson(emptyError), ResetPasswordModel.Error::class.java
                        )
                }

                _error.value = iError
                _loading.value = false
            })
        )
    }

    /**
     * Cancels any pending request. Later adds to a disposed CompositeDisposable are disposed at
     * once, so resetPassword has no effect after this.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
