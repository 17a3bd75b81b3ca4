/*
 * Holds the state of the phone-number screen and runs its network calls through Retrofit with
 * RxJava, doing the work on the io scheduler and delivering results on the main thread. The outlet
 * starts from the copy cached in PreferencesHelper, so the list has data before any request
 * returns; loadOutlet replaces it from the server and writes the cache back. doDeleteContact
 * chains a delete with a fresh outlet fetch and reports progress, success or a parsed error
 * through separate LiveData. All subscriptions go into one CompositeDisposable, and dispose
 * cancels them.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.profile.ContactOutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used only to build the Retrofit client and the preferences helper.
 */
class EditPhoneNumberViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)

    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    val helper: PreferencesHelper = PreferencesHelper(context)

    private val _outlet = MutableLiveData<OutletModel.Data>().apply {
        value = helper.outlet
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    private val _error = MutableLiveData<ContactOutletModel.Error>()
    val error: LiveData<ContactOutletModel.Error> = _error

    val outlet: LiveData<OutletModel.Data> = _outlet

    var compositeDisposable = CompositeDisposable()

    /**
     * loading is set before subscribing and cleared in both the success and the error handlers, so
     * the progress bar is switched off whichever way the chained delete and fetch end.
     */
    fun doDeleteContact(id: String) {
        _loading.value = true
        compositeDisposable.add(myAPI.deleteContactOutlet(id)
                .subscribeOn(Schedulers.io())
                // reload the outlet once the contact is deleted
                .flatMap {
                    Log.d("trx", "asdasdasd")
                    return@flatMap myAPI.getOutlet()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    kotlin.run {
                        Log.d("success", "asdasdasd")
                        // Only the LiveData is updated here; the preferences cache is written by
                        // loadOutlet.
                        _outlet.value = it.data
                        _loading.value = false
                        _success.value = true
                    }
                }, {
                    kotlin.run {
                        Log.d("trx", "error asdasdasd")
                        it.printStackTrace()

                        _loading.value = false

                        // HTTP errors publish the parsed error; other failures, such as no
                        // network, an error carrying the exception's message.
                        if (it is HttpException) {

                            // string() reads the whole body, so both parse attempts below work
                            // from this one String.
                            val body = it.response().errorBody()?.string()

                            Log.d("error", body.toString())

                            // The contact-specific error shape is tried first. If Gson throws or
                            // finds no body (null), the body is parsed as GlobalModel.Error and its
                            // name and message are wrapped in a ContactOutletModel.Error, with null
                            // as the third field.
                            try {
                                val error =
                                        GsonBuilder().create()
                                                .fromJson(
                                                        body,
                                                        ContactOutletModel.Error::class.java
                                                )!!
                                _error.value = error

                            } catch (e: Exception) {
                                val error =
                                        try { GsonBuilder().create()
                                                .fromJson(
                                                        body,
                                                        GlobalModel.Error::class.java
                                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                _error.value =
                                        ContactOutletModel.Error(error.name, error.message, null)

                            }
                            it.response().errorBody()?.close()
                        } else {
                            // A non-HTTP failure gets an empty name and the exception's message,
                            // or a single space if the exception has no message.
                            _error.value = ContactOutletModel.Error("", it.message ?: " ", null)
                        }
                    }
                }
                ))
    }

    /**
     * This does not touch loading, and a failure leaves the current outlet and the cache
     * unchanged.
     */
    fun loadOutlet() {
        compositeDisposable.add(myAPI.getOutlet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            _outlet.value = it.data
                            // Caching the fetched outlet lets the next ViewModel start with it.
                            helper.outlet = it.data
                        },
                        {
                        }
                )
        )
    }

    fun dispose() {
        // A disposed CompositeDisposable disposes anything added later, so requests started by
        // doDeleteContact or loadOutlet after this call are cancelled at once.
        compositeDisposable.dispose()
    }
}
