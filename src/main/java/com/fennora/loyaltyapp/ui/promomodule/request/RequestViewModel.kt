/*
 * Submits a RequestModel.Body through createVoucher on the IO scheduler and reports progress and
 * parsed HTTP errors as LiveData on the main thread. The Retrofit client, API and preferences
 * helper are created once per view model, and the stored profile is exposed as LiveData. Every
 * subscription is held in one CompositeDisposable, which dispose clears.
 */
package com.fennora.loyaltyapp.ui.promomodule.request

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileEditModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class RequestViewModel(context: Context) : ViewModel(){
    val retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Seeded synchronously with the profile stored in preferences when the view model is created.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }

    val profiel : LiveData<ProfileModel.Data> = _profile


    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading


    private val _success = MutableLiveData<Boolean>()
    val success : LiveData<Boolean> = _success

    private val _error = MutableLiveData<ProfileEditModel.Error>()
    val error : LiveData<ProfileEditModel.Error> = _error

    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * loading is set true before subscribing and reset to false on both the success and the error
     * path; a failure that is not HTTP only resets loading.
     */
    fun doAction(body:RequestModel.Body ){
        _loading.value = true
        compositeDisposable.add(myAPI.createVoucher(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                //If Success
                .subscribe ({
                    Log.d("trx","success")
                    _loading.value = false
                }, {
                    Log.d("trx","error")
                    it.printStackTrace()
                    _loading.value = false
                    if (it is HttpException) {
                        // string() consumes the error body, so it is read once here and reused for
                        // both parse attempts.
                        val body = it.response().errorBody()?.string()
                        Log.d("error", body.toString())
                        try {
                            _error.value = GsonBuilder().create().fromJson(body, ProfileEditModel.Error::class.java)
                        }catch (e:Exception){
                            // A body that does not parse as ProfileEditModel.Error is tried as
                            // GlobalModel.Error, falling back to a default one; its name and
                            // message are then copied into a ProfileEditModel.Error, so observers
                            // always get that one type.
                            val globalError = try { GsonBuilder().create().fromJson(body, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            _error.value = ProfileEditModel.Error(globalError.name,globalError.message,null)
                        }
                        it.response().errorBody()?.close()
                    }

                }))
    }

    /**
     * Once disposed, the CompositeDisposable disposes any later additions at once, so later
     * doAction results are not delivered.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }


}
