/*
 * Holds the PIN screen's state and runs its two network calls with RxJava: the forgot-PIN request
 * on one Retrofit client and the profile fetch on another. Each call is subscribed on the io
 * scheduler and delivered on the main thread, so LiveData is set with value directly. All
 * subscriptions share one CompositeDisposable, which dispose shuts for good; calls added after
 * that are disposed at once. The profile starts from the cached copy in PreferencesHelper and is
 * refreshed by loadProfile.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Both API interfaces and the preferences helper are built once, at construction, from the same
 * context.
 */
class ManagePinViewModel(val context: Context) : ViewModel() {
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    val retrofit: Retrofit = RertrofitClient.create(context)
    val helper = PreferencesHelper(context)
    var myAPIFlip: INodeJSFlip =retrofitFlip.create(INodeJSFlip::class.java)
    var myAPI: INodeJS =retrofit.create(INodeJS::class.java)


    /**
     * Seeded synchronously from the stored profile, so observers get a value as soon as they
     * subscribe, before any network reply.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profile: LiveData<ProfileModel.Data> = _profile

    /**
     * Set only when forgot-PIN succeeds; the activity treats any emission as a go-ahead.
     */
    private val _result = MutableLiveData<PinFlipModel.Result>()
    val result: LiveData<PinFlipModel.Result> = _result

    private val _error = MutableLiveData<PinFlipModel.Error>()
    val error: LiveData<PinFlipModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun forgotPin(){
        // Set before subscribing so the dialog appears right away. Both the success branch and the
        // error branch set it back to false.
        _loading.value = true

        compositeDisposable.add(
            myAPIFlip.forgotOtpPin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _result.value = it
                    _loading.value = false
                },
                    {
                        _loading.value = false

                        _error.value =
                            when (it) {
                                is HttpException -> {
                                    // An OkHttp response body can be read only once, so the text
                                    // is kept here and reused by both parse attempts below.
                                    val error = it.response()?.errorBody()?.string()
                                    Log.d("error", error.toString())
                                    // The body is first parsed as PinFlipModel.Error. Any
                                    // exception from that, or an empty body (null), falls
                                    // through to the generic shape.
                                    try {
                                        val errorJsonFlip =  it.response()?.errorBody()
                                        errorJsonFlip?.close()
                                        GsonBuilder().create()
                                            .fromJson(error, PinFlipModel.Error::class.java)!!
                                    } catch (e: Exception){
                                        // fall back to the generic error shape without field errors
                                        val catchError = try { GsonBuilder().create()
                                            .fromJson(error, GlobalModelDotNet.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModelDotNet.Error("", " ", null)
                                        // Field errors are cleared before the object is serialized
                                        // back to JSON and parsed as PinFlipModel.Error. Gson
                                        // copies the fields whose names match into the type that
                                        // the error LiveData carries.
                                        catchError.errors = null
                                        val errorJsonFlip =  it.response()?.errorBody()
                                        errorJsonFlip?.close()
                                        GsonBuilder().create()
                                            .fromJson(Gson().toJson(catchError), PinFlipModel.Error::class.java)
                                    }
                                }

                                else ->
                                {
                                    // Network failures and other non-HTTP throwables carry no
                                    // body. A default error with an empty field and a single-space
                                    // field is built here and converted the same way as in the
                                    // fallback above.
                                    GsonBuilder().create()
                                        .fromJson(
                                            Gson().toJson(
                                                GlobalModelDotNet.Error(
                                                    "",
                                                    " ",
                                                    null

                                                )
                                            ),
                                            PinFlipModel.Error::class.java
                                        )
                                }
                            }

                    })
        )
    }



    fun loadProfile(){
        compositeDisposable.add(
            myAPI.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The fresh profile is written to preferences first, so a later instance
                    // seeded from the cache starts from it.
                    helper.profile = it.data
                    _profile.value = it.data

                }, {
                    // errors are ignored; the cached profile stays shown
                })
        )
    }

    /**
     * Called from the activity's onDestroy only when it is finishing. After this, no new call from
     * this instance can run.
     */
    fun dispose(){

        compositeDisposable.dispose()
    }

}
