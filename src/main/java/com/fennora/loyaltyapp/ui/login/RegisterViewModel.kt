/*
 * Runs user registration against the API and publishes the outcome through three read-only
 * LiveData streams: the parsed result, a parsed error and a loading flag. register sets loading,
 * runs registerUser off the main thread and delivers back on it. In both the success and failure
 * branches it clears loading after publishing the result or error. Every failure, HTTP or not,
 * becomes a RegisterModel.Error. Subscriptions go into one CompositeDisposable that dispose()
 * ends.
 */
package com.fennora.loyaltyapp.ui.login

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.auth.RegisterModel

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class RegisterViewModel(context: Context) : ViewModel() {

    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    //init viewModel
    private val _registerResult = MutableLiveData<RegisterModel.Result>()
    val registerResult: LiveData<RegisterModel.Result> = _registerResult
    private val _registerError = MutableLiveData<RegisterModel.Error>()
    val registerError: LiveData<RegisterModel.Error> = _registerError
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading




    //init composite disposable
    var compositeDisposable = CompositeDisposable()


    fun dispose(){
        compositeDisposable.dispose()
    }

    /**
     * Wraps the instance-id Task in a Single that emits the token on success or an error with a
     * fixed message; nothing runs until a caller subscribes.
     */
    fun getFirebaseToken(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        emitter.onSuccess(task.result!!.token)
                    } else {
                        emitter.onError(Throwable("Get Token Failed"))
                    }
                }
        }
    }

    fun register(body: RegisterModel.Body) {

        // LiveData value setters must run on the main thread, so register must be called from it.
        _loading.value = true

        compositeDisposable.add(
            myAPI.registerUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _registerResult.value = result
                    _loading.value = false
                }, { e ->
                    val err = if (e is HttpException) {
                        val errBody = e.response()?.errorBody()
                        // string() consumes the body, so the text is kept here and reused by both
                        // parse attempts below.
                        val errStringData = errBody?.string()
                        Log.d("error", errStringData.toString())

                        // fall back to the global error shape when the body is not a register error
                        val errResult = try {
                            e.response()?.errorBody()?.close()
                            // Gson ignores unmatched names, so any well-formed JSON object parses
                            // here. A null or empty body yields null, which the elvis turns into
                            // an exception so the fallback runs, as does text that is not valid
                            // JSON.
                            GsonBuilder().create().fromJson(errStringData, RegisterModel.Error::class.java)
                                ?: throw IllegalStateException("Empty error body")
                        } catch (ex: Exception) {
                            // A failed or null global parse is replaced by a placeholder holding
                            // an empty and a blank string.
                            val errGlobalResult = try {
                                GsonBuilder().create()
                                    .fromJson(errStringData, GlobalModel.Error::class.java)
                            } catch (exGlobal: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            // Gson omits null fields when serializing, so the round trip below
                            // copies only the other fields into a RegisterModel.Error by matching
                            // JSON names.
                            errGlobalResult.data = null
                            GsonBuilder().create()
                                .fromJson(Gson().toJson(errGlobalResult), RegisterModel.Error::class.java)
                        }
                        e.response()?.errorBody()?.close()
                        errResult
                    } else {
                        // Non-HTTP failures, such as network errors, get the same placeholder
                        // converted the same way.
                        val errGlobalResult = GlobalModel.Error(
                            "",
                            " ",
                            null
                        )
                        val errResult = GsonBuilder().create().fromJson(Gson().toJson(errGlobalResult), RegisterModel.Error::class.java)
                        errResult
                    }
                    _registerError.value = err
                    _loading.value = false
                })
        )
    }
}
