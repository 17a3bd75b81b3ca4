/*
 * Drives a login screen. login first fetches a Firebase instance-ID token, then sends it with the
 * username and password to the login endpoint; getProfile calls the profile endpoint. Results,
 * errors and a loading flag reach the UI only through LiveData written on the main thread. HTTP
 * error bodies are parsed into the matching Error type, with GlobalModel.Error as a fallback.
 * Every request subscription goes into one CompositeDisposable, which dispose cancels.
 */
package com.fennora.loyaltyapp.ui.login

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.auth.LoginModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The Context is kept for the ViewModel's lifetime and used on each call to build the Retrofit
 * client and the PreferencesHelper.
 */
class LoginViewModel(val context: Context): ViewModel() {
    private val _loginResult = MutableLiveData<LoginModel.Result>()
    val loginResult: LiveData<LoginModel.Result> = _loginResult

    private val _profileResult = MutableLiveData<ProfileModel.Result>()
    val profileResult: LiveData<ProfileModel.Result> = _profileResult

    private val _loginError = MutableLiveData<LoginModel.Error>()
    val loginError: LiveData<LoginModel.Error> = _loginError

    private val _profileError = MutableLiveData<ProfileModel.Error>()
    val profileError: LiveData<ProfileModel.Error> = _profileError

    /**
     * Set true when a request starts and false again on success or error.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds every request subscription so that dispose can cancel all of them together.
     */
    var compositeDisposable = CompositeDisposable()

    fun login(username: String, password: String) {
        _loading.value = true
        val retrofit = RertrofitClient.create(context)
        val myAPI = retrofit.create(INodeJS::class.java)
        compositeDisposable.add(
            getFirebaseToken().flatMap {
                // subscribeOn is inside flatMap, so only the network call moves to the io
                // scheduler. The token Single emits on whichever thread runs the Firebase
                // listener.
                myAPI.loginUser(LoginModel.Body(username, password, it))
                    .subscribeOn(Schedulers.io())
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The outlet name is saved before the result is published, so observers of
                    // loginResult can already read it from preferences.
                    PreferencesHelper(context).outletName = it.data.outletName
                    _loginResult.value = it
                    _loading.value = false
                }, {
                    _loading.value = false
                    // This is a two-step parse. A body that Gson maps to LoginModel.Error is used
                    // directly. Otherwise the body is retried as GlobalModel.Error, and if that
                    // also throws, the default GlobalModel.Error("", " ", null) is used.
                    _loginError.value = if (it is HttpException) {
                        // string() consumes the body stream, so the text is kept in body and every
                        // parse below reads that copy.
                        val body = it.response().errorBody()?.string()
                        Log.d("error", body.toString())
                        try {
                            it.response().errorBody()?.close()
                            GsonBuilder()
                                .create()
                                .fromJson(
                                    body,
                                    LoginModel.Error::class.java
                                )
                        }catch (e: Exception) {
                           val err = try { GsonBuilder()
                                .create()
                                .fromJson(
                                    body,
                                    GlobalModel.Error::class.java
                                )
                           } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // data is nulled so that the JSON round trip copies only the remaining
                            // fields of the fallback error into a LoginModel.Error.
                            err.data = null
                            GsonBuilder()
                                .create()
                                .fromJson(Gson().toJson(err),
                                    LoginModel.Error::class.java)
                        }finally {
                            it.response().errorBody()?.close()
                        }
                    } else {
                        // Non-HTTP failures, such as a network error or the token failure, get the
                        // default error converted to LoginModel.Error through JSON.
                        GlobalModel.Error("", " ", null).run {
                            GsonBuilder()
                                .create()
                                .fromJson(Gson().toJson(this),
                                    LoginModel.Error::class.java)
                        }
                    }
                })
        )
    }

    fun getProfile() {
        val retrofit = RertrofitClient.create(context)
        val myAPI = retrofit.create(INodeJS::class.java)
        _loading.value = true
        compositeDisposable.add(
            myAPI.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    _profileResult.value = it
                }, {
                    // Uses the same parse-and-fallback chain as login, targeting
                    // ProfileModel.Error.
                    _profileError.value = if (it is HttpException) {
                        val body = it.response().errorBody()?.string()
                        Log.d("error", body.toString())
                        try {
                            it.response().errorBody()?.close()
                            GsonBuilder()
                                .create()
                                .fromJson(
                                    body,
                                    ProfileModel.Error::class.java
                                )
                        }catch (e: Exception) {
                            val err = try { GsonBuilder()
                                .create()
                                .fromJson(
                                    body,
                                    GlobalModel.Error::class.java
                                )
                            } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            err.data = null
                            GsonBuilder()
                                .create()
                                .fromJson(Gson().toJson(err),
                                    ProfileModel.Error::class.java)
                        }finally {
                            it.response().errorBody()?.close()
                        }
                    } else {
                        GlobalModel.Error("", " ", null).run {
                            GsonBuilder()
                                .create()
                                .fromJson(Gson().toJson(this),
                                    ProfileModel.Error::class.java)
                        }
                    }
                    // Unlike login, loading is cleared only after the error is published, so
                    // profileError observers run while loading is still true.
                    _loading.value = false
                })
        )
    }

    /**
     * Wraps the callback API in a Single that emits the token on success. On failure it prints the
     * stack trace and emits a generic Throwable that does not carry the original exception.
     */
    fun getFirebaseToken(): Single<String> {
        return Single.create { emitter ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        task.exception?.printStackTrace()
                        emitter.onError(Throwable("Get Token Failed"))
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    emitter.onSuccess(task.result!!.token)
                })
        }
    }

    /**
     * Once the composite is disposed, RxJava disposes any later added subscription immediately, so
     * requests started after this deliver no results.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
