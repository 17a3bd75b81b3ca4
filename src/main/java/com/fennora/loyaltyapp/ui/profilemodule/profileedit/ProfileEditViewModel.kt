/*
 * Holds the profile edit screen's state as LiveData and runs its two network calls, the bank list
 * load and the profile save, on RxJava. Each call sets loading to true first and back to false on
 * every outcome. The work runs on the io scheduler, and results are delivered on the main thread,
 * where the LiveData values are set. Saving sends the edited body and then fetches the profile
 * again, so profile only takes the server's copy. Every subscription is held in one
 * CompositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileedit

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BankModel
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileEditModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class ProfileEditViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Starts from the profile stored by PreferencesHelper, so observers see it before any request
     * is made.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().also {
        it.value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    private val _error = MutableLiveData<ProfileEditModel.Error>()
    val error: LiveData<ProfileEditModel.Error> = _error

    private val _banks = MutableLiveData<List<BankModel.Data>>()
    val banks: LiveData<List<BankModel.Data>> = _banks
    /**
     * Public and mutable: the screen stores the chosen bank here, and nothing in this class sets
     * it.
     */
    var bank = MutableLiveData<BankModel.Data>()


    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadBank(
    ) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getBank("all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    _banks.value = it.data
                    _loading.value = false
                }, {
                    // A failed load keeps banks at its last value and reports nothing beyond
                    // loading false.
                    _loading.value = false
                })
        )
    }

    fun doAction(
        body: ProfileEditModel.Body
    ) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.editProfile(
                body
            )
                .subscribeOn(Schedulers.io())
                .flatMap {
                    Log.d("trx", "asdasdasd")
                    myAPI.getProfile()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("success", "asdasdasd")
                    _profile.value = it.data

                    _loading.value = false
                    // success is set only here, after the refetched profile has been posted.
                    _success.value = true
                }, {
                    Log.d("trx", "error asdasdasd")
                    it.printStackTrace()
                    _loading.value = false
                    // Only HTTP errors fill error; any other failure just ends loading.
                    if (it is HttpException) {
                        // string() consumes the body, so it is read once into str and reused by
                        // both parse attempts.
                        val str = it.response().errorBody()?.string()
                        Log.d("error", str.toString())
                        // The body is parsed as ProfileEditModel.Error first. If that throws, it
                        // is parsed as GlobalModel.Error and its name and message are copied over.
                        // If that also fails, a default with a blank message is used.
                        try {
                            _error.value = GsonBuilder().create().fromJson(
                                str,
                                ProfileEditModel.Error::class.java
                            )
                        } catch (e: Exception) {
                            // Fall back to the generic error shape
                            val globalError = try { GsonBuilder().create().fromJson(
                                str,
                                GlobalModel.Error::class.java
                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            _error.value = ProfileEditModel.Error(globalError.name, globalError.message, null)
                        }
                        it.response().errorBody()?.close()
                    }
                })
        )
    }


    fun dispose() {
        // Once disposed, the CompositeDisposable disposes anything added later, so no further
        // request from this ViewModel will deliver results.
        compositeDisposable.dispose()
    }

}
