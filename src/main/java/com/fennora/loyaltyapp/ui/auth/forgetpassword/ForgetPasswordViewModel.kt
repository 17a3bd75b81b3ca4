/*
 * Sends the forgot-password request for a phone number and exposes the outcome through three
 * LiveData streams that the screen observes. forgetPassword sets loading and runs the API call on
 * the IO scheduler. Back on the main thread it publishes either the response into result or a
 * ForgetPasswordModel.Error into error, clearing loading in both branches.
 */
package com.fennora.loyaltyapp.ui.auth.forgetpassword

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
import com.fennora.loyaltyapp.retrofit.model.auth.ForgetPasswordModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ForgetPasswordViewModel(val context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _result = MutableLiveData<ForgetPasswordModel.Result>()
    val result: LiveData<ForgetPasswordModel.Result> = _result

    private val _error = MutableLiveData<ForgetPasswordModel.Error>()
    val error: LiveData<ForgetPasswordModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds every request subscription so that dispose() can cancel any that are still running.
     */
    var compositeDisposable = CompositeDisposable()

    fun forgetPassword(
        phoneNumber: String
    ) {
        // setValue must run on the main thread, so forgetPassword has to be called from it.
        _loading.value = true
        compositeDisposable.add(
            myAPI.forgetPassword(
                ForgetPasswordModel.Body(

                    phoneNumber = phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _result.value = it
                    _loading.value = false
                }, { t ->
                    var gson = Gson()
                    val iError = if (t is HttpException) {
                        // A response body can be read only once, so its text is kept here and all
                        // parsing below uses this string.
                        val errorBody = t.response().errorBody()?.string()
                        Log.d("error", errorBody.toString())
                        try {
                            t.response().errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(
                                    errorBody,
                                    ForgetPasswordModel.Error::class.java
                                )
                        } catch (e: Exception) {
                            // If the body does not parse as the screen-specific error, it is read
                            // as the general error, falling back to a default with a single-space
                            // message. Its data is dropped, and the rest is copied by serializing
                            // to JSON and reading that back as ForgetPasswordModel.Error, so only
                            // fields with matching JSON names carry over.
                            val data = try {
                                GsonBuilder().create().fromJson(
                                    errorBody,
                                    GlobalModel.Error::class.java
                                )
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            data.data = null
                            GsonBuilder().create().fromJson(
                                gson.toJson(data),
                                ForgetPasswordModel.Error::class.java
                            )

                        } finally {
                            t.response().errorBody()?.close()
                        }
                    } else {
                        // Failures without an HTTP response all map to the same default error with
                        // a single-space message and no field data.
                        val error =
                            GlobalModel.Error("", " ", null)
                        GsonBuilder().create()
                            .fromJson(
                                gson.toJson(error),
                                ForgetPasswordModel.Error::class.java
                            )
                    }
                    // error is set before loading is cleared, so the error observer runs before
                    // the button label is restored.
                    _error.value = iError
                    _loading.value = false
                })
        )
    }

    /**
     * After disposal the composite also disposes anything added later, so further forgetPassword
     * calls deliver nothing.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
