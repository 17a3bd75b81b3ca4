/*
 * Sets up the same client and LiveData as registration, but register here publishes only a result
 * or, for HTTP failures, an error parsed from the response body; it never sets loading. Failures
 * that are not HTTP errors, and bodies that are not valid JSON, publish nothing, so observers see
 * no change. dispose() ends all tracked subscriptions.
 */
package com.fennora.loyaltyapp.ui.login

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.auth.RegisterModel

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class VerifyViewModel(context: Context) : ViewModel() {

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
     * Emits the instance-id token on success, or an error with a fixed message; it runs only when
     * subscribed.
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
        // Once dispose() has run, the composite disposes any newly added subscription at once, so
        // calls made after that never deliver.
        compositeDisposable.add(
            myAPI.registerUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _registerResult.value = result
                }, { e ->
                    if(e is HttpException){
                        val errBody = e.response()?.errorBody()
                        val errStringData = errBody?.string()
                        try {
                            // Gson returns null for a null or empty body, so observers can receive
                            // a null error value. JsonParseException, which covers malformed JSON,
                            // is swallowed and leaves registerError unchanged.
                            _registerError.value = GsonBuilder().create()
                                .fromJson(errStringData, RegisterModel.Error::class.java)
                        } catch (ex: JsonParseException) {
                        }
                    }

                })
        )
    }
}
