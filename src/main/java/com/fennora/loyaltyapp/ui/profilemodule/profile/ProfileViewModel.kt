/*
 * Supplies a profile screen with the profile, point balance and saldoLinkAja. Each is seeded from
 * PreferencesHelper, so cached values show before any request returns. loadProfile starts three
 * independent requests, and each success updates both the LiveData and the cache. requestOwner
 * chains two calls, toggles loadingRequest around them and turns any failure into a
 * RequestOwnerModel.Error. All subscriptions share one CompositeDisposable; after dispose() it
 * disposes anything added to it at once, so later calls to either method do nothing.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.retrofit.model.profile.RequestOwnerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ProfileViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Starts from the cached profile so observers get a value immediately.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    private val _point = MutableLiveData<String>().apply {
        // The cached point is exposed as text; checkPoint later replaces it.
        value = helper.point.toString()
    }
    private val _saldoLinkAja = MutableLiveData<String>().apply {
        value = helper.saldoLinkAja.toString()
    }

    val point: LiveData<String> = _point
    val saldoLinkAja: LiveData<String> = _saldoLinkAja
    val profile: LiveData<ProfileModel.Data> = _profile

    private val _requestResult = MutableLiveData<RequestOwnerModel.Result>()
    val requestResult: LiveData<RequestOwnerModel.Result> = _requestResult

    private val _loadingRequest = MutableLiveData<Boolean>()
    val loadingRequest: LiveData<Boolean> = _loadingRequest

    private val _requestError = MutableLiveData<RequestOwnerModel.Error>()
    val requestError: LiveData<RequestOwnerModel.Error> = _requestError

    var compositeDisposable = CompositeDisposable()

    /**
     * LiveData.setValue must run on the main thread, so callers must invoke this from the main
     * thread.
     */
    fun requestOwner() {

        // Set loading
        _loadingRequest.value = true

        compositeDisposable.add(
            myAPI.requestOwner()
                .flatMap {
                    myAPI.getProfile()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Writes the refreshed profile to the cache and then publishes it, so both
                    // stay in step.
                    helper.profile = it.data

                    _profile.value = it.data
                    // Unset loading
                    _loadingRequest.value = false
                },
                    { error ->
                        // Unset loading
                        _loadingRequest.value = false
                        var gson = Gson()

                        _requestError.value =
                            if (error is HttpException) {
                                // The error body can be read only once, so it is kept in body and
                                // both parse attempts below use the same text.
                                val body = error.response().errorBody()?.string()
                                Log.d("error", body.toString())
                                val parsed = try {
                                    error.response().errorBody()?.close()
                                    // The !! makes a null parse result, such as a null body,
                                    // throw, which sends it to the fallback branch.
                                    GsonBuilder().create().fromJson(body, RequestOwnerModel.Error::class.java)!!
                                } catch (exception: Exception) {
                                    // Fall back to the generic error shape
                                    var error = try { GsonBuilder().create().fromJson(body, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                    error.data = null
                                    GsonBuilder().create().fromJson(
                                        gson.toJson(error),
                                        RequestOwnerModel.Error::class.java
                                    )

                                }
                                error.response().errorBody()?.close()
                                parsed
                            } else {
                                // Non-HTTP failures, such as a network IOException, carry no body
                                // and get the default error.
                                var error = GlobalModel.Error("", " ", null)

                                GsonBuilder().create().fromJson(gson.toJson(error), RequestOwnerModel.Error::class.java)
                            }
                    })
        )
    }

    /**
     * The three requests run concurrently and do not depend on each other. Their empty error
     * handlers leave the previous or cached value in place when a request fails.
     */
    fun loadProfile() {
        compositeDisposable.add(myAPI.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                helper.profile = it.data
                _profile.value = it.data
            },
                {
                })

        )

        compositeDisposable.add(myAPI.checkPoint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The LiveData gets the string form of the point, while the cache gets the raw
                // value.
                _point.value = it.data.point.toString()
                helper.point = it.data.point
            },
                {
                })


        )

        compositeDisposable.add(myAPI.checkSaldoLinkAja()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _saldoLinkAja.value = it.data
                helper.saldoLinkAja = it.data
            },
                {
                })

        )
    }

    fun dispose() {
        // Cancels all in-flight requests; a later add to this disposed container is disposed
        // immediately.
        compositeDisposable.dispose()
    }
}
