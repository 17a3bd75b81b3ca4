/*
 * Sends a loan submission through a Retrofit INodeJS API built from the given context, and
 * publishes the loading state, the parsed response and a normalized error as LiveData. submit sets
 * loading, runs the call on an io thread and delivers it on the main thread, where both success
 * and failure clear loading. Each failure ends up as a SubmitModel.Error. An HTTP error body is
 * parsed as that type, or else as GlobalModel.Error, which is then re-mapped through JSON; other
 * failures get a default GlobalModel.Error converted the same way. Subscriptions stay in
 * compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.submit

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
import com.fennora.loyaltyapp.retrofit.model.finance.SubmitModel
import com.fennora.loyaltyapp.retrofit.model.reward.RedeemModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class SubmitViewModel(val context: Context) : ViewModel() {

    /**
     * Each view model builds its own Retrofit client and API from the context given to the
     * factory.
     */
    val retrofit : Retrofit = RertrofitClient.create(context)
    var myAPI : INodeJS = retrofit.create(INodeJS::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _error = MutableLiveData<SubmitModel.Error?>()
    val error : LiveData<SubmitModel.Error?> = _error
    private val _error2 = MutableLiveData<RedeemModel.Error2?>()
    val error2 : LiveData<RedeemModel.Error2?> = _error2

    private val _result = MutableLiveData<SubmitModel.Result>()
    val result : LiveData<SubmitModel.Result> = _result
    
    /**
     * Once dispose runs, RxJava's CompositeDisposable disposes any subscription added later at
     * once, so a submit after dispose never reaches its callbacks.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun submit(id: String, amount: Int, password: String, latitude: Double, longitude:Double) {
        // Loading is set before subscribing so the screen hides its outcome views at once; both
        // callbacks clear it again.
        _loading.value = true
        compositeDisposable.add(
            myAPI.loanSubmit(SubmitModel.Body(id, password, amount, latitude, longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    result -> _result.value = result
                    _loading.value = false
                }, {
                    _loading.value = false

                    val gson = Gson()
                    _error.value = if (it is HttpException) {
                        val body = it.response().errorBody()
                        // The body stream can be read only once, so its text is kept in jsonString
                        // and reused by both parse attempts below.
                        val jsonString = body?.string()
                        Log.d("error", jsonString.toString())
                        // Fall back to the generic error shape when the body does not match SubmitModel.Error
                        val error = try {
                            it.response().errorBody()?.close()
                            val errors: SubmitModel.Error = GsonBuilder().create().fromJson(
                                jsonString,
                                SubmitModel.Error::class.java
                            )
                            errors
                        }catch (e: Exception) {
                            val errors = try {
                                GsonBuilder().create().fromJson(
                                    jsonString,
                                    GlobalModel.Error::class.java
                                )
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            // Clearing data leaves only the top-level fields to carry across the
                            // toJson and fromJson round trip. The converted SubmitModel.Error
                            // therefore has null data, and the screen shows its message instead of
                            // a field error.
                            errors.data = null;
                            val converted: SubmitModel.Error = GsonBuilder().create().fromJson(
                                gson.toJson(errors),
                                SubmitModel.Error::class.java
                            )
                            converted
                        }

                        it.response().errorBody()?.close()
                        error
                    } else {
                        // Failures without an HTTP response, such as a lost connection, get the
                        // same default error as an unparsable body.
                        val error = GlobalModel.Error("", " ", null)
                        val converted: SubmitModel.Error = GsonBuilder().create().fromJson(
                            gson.toJson(error),
                            SubmitModel.Error::class.java
                        )
                        converted
                    }
                })
        )
    }
}
