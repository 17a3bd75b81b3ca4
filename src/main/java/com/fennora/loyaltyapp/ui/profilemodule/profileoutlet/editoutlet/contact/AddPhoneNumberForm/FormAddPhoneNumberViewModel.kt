/*
 * Sends a new outlet contact to the API and, once that succeeds, fetches the outlet again so
 * outlet exposes the refreshed data. The screen receives results through three LiveData values:
 * loading is set true before the request and false on either outcome, success becomes true after
 * both calls succeed, and error holds a ContactOutletModel.Error built from the failure. The
 * requests run on the io scheduler and results are delivered on the main thread, which is needed
 * because the LiveData values are set with value rather than postValue. Subscriptions are kept in
 * compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact.AddPhoneNumberForm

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
import com.fennora.loyaltyapp.retrofit.model.profile.ContactOutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class FormAddPhoneNumberViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient
        .create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)
    /**
     * Seeded from the outlet stored in preferences, so outlet has a value before any request is
     * made.
     */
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
     * Setting value here requires the caller to be on the main thread, which holds for the button
     * click that calls this.
     */
    fun doAddContact(body: ContactOutletModel.Body) {
        _loading.value = true
        compositeDisposable.add(myAPI.addContactOutlet(body)
            .subscribeOn(Schedulers.io())
            .flatMap {
                Log.d("trx", "asdasdasd")
                return@flatMap myAPI.getOutlet()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("success", "asdasdasd")
                _outlet.value = it.data
                _loading.value = false
                _success.value = true
            }, {
                Log.d("trx", "error asdasdasd")
                it.printStackTrace()
                _loading.value = false
                // Every failure produces a non-null Error, so the screen's observer always gets
                // something to show.
                _error.value = if (it is HttpException) {
                    // The error body can be read only once, so it is kept in errorBody and reused by
                    // both parse attempts.
                    val errorBody = it.response()?.errorBody()?.string()
                    Log.d("error", errorBody.toString())
                    val gson = Gson()
                    try {
                        it.response()?.errorBody()?.close()
                        GsonBuilder().create().fromJson(
                            errorBody,
                            ContactOutletModel.Error::class.java
                        )
                    } catch (e: java.lang.Exception) {
                        // Body doesn't match the contact error shape; convert the generic error instead
                        val errorGlobal = try { GsonBuilder().create()
                            .fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        errorGlobal.data = null
                        // The conversion serializes errorGlobal to JSON and parses it again as the
                        // contact error, carrying over fields with matching names; a null or
                        // unparseable body falls back to the placeholder built just above.
                        GsonBuilder().create()
                            .fromJson(
                                gson.toJson(errorGlobal),
                                ContactOutletModel.Error::class.java
                            )
                    }.also { _ ->
                        it.response()?.errorBody()?.close()
                    }

                } else {
                    // Failures without an HTTP response, such as a lost connection, get the same
                    // placeholder and the same conversion.
                    val errorGlobal = GlobalModel.Error("", " ", null)
                    val gson = Gson()
                    GsonBuilder().create()
                        .fromJson(gson.toJson(errorGlobal), ContactOutletModel.Error::class.java)
                }
            })
        )
    }

    /**
     * Disposing cancels any request still in flight, and a disposed CompositeDisposable
     * immediately disposes anything added later, so doAddContact no longer works on this instance
     * afterwards.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
