/*
 * Holds the outlet data for the image edit screen and talks to the server through INodeJS using
 * Retrofit and RxJava. The outlet LiveData starts from the copy cached in PreferencesHelper.
 * loadOutlet replaces it with a fresh fetch and writes that back to the cache. doDeleteImage
 * chains the delete call with a new getOutlet and reports progress, success or a parsed error
 * through its own LiveData. Each subscription is added to compositeDisposable, which dispose ends,
 * and all LiveData writes happen on the main thread after observeOn.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image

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
import com.fennora.loyaltyapp.retrofit.model.profile.ImageOutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class EditOutletImageViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper: PreferencesHelper = PreferencesHelper(context)

    /**
     * Seeded synchronously from preferences, so observers get data before any network call
     * finishes.
     */
    private val _outlet = MutableLiveData<OutletModel.Data>().apply {
        value = helper.outlet
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success


    private val _error = MutableLiveData<ImageOutletModel.Error>()
    val error: LiveData<ImageOutletModel.Error> = _error


    val outlet: LiveData<OutletModel.Data> = _outlet

    var compositeDisposable = CompositeDisposable()


    /**
     * Must be called on the main thread, because loading is set with .value before the request
     * starts. The refresh runs only after the delete succeeds, and a failure in either call
     * reaches the single error handler. So success is reported only when both calls finished.
     */
    fun doDeleteImage(id: String) {
        _loading.value = true

        compositeDisposable.add(
            myAPI.deleteImageOutlet(id)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    Log.d("trx", "asdasdasd")
                    myAPI.getOutlet()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("success", "asdasdasd")
                    // Updates only the LiveData, not the preferences cache; the cache is rewritten
                    // by the next loadOutlet.
                    _outlet.value = it.data
                    _loading.value = false
                    _success.value = true

                }, { e ->
                    Log.d("trx", "error asdasdasd")
                    e.printStackTrace()
                    _loading.value = false

                    // HttpException sets _error from the body; any other failure sets it from the
                    // exception's message.
                    when (e) {
                        is HttpException -> {
                            // The body can be read only once, so it is kept in s and reused by
                            // both parse attempts.
                            val s = e.response()?.errorBody()?.string()
                            Log.d("error", s.toString())
                            try {
                                // Tries the image-specific error shape first, then (also when
                                // there is no body, null) falls back to GlobalModel.Error, with a
                                // null third field.
                                _error.value = GsonBuilder().create()
                                    .fromJson(
                                        s,
                                        ImageOutletModel.Error::class.java
                                    )!!
                            } catch (parseError: Exception) {
                                // Fall back to the generic error shape
                                val globalError = GlobalModel.Error::class.java.let {
                                    // If the body fits neither shape, a blank GlobalModel.Error is
                                    // used so that _error is still set.
                                    try { GsonBuilder().create().fromJson(s, it) } catch (e2: Exception) { null }
                                } ?: GlobalModel.Error("", " ", null)

                                _error.value = ImageOutletModel.Error(globalError.name, globalError.message, null)
                            }

                            // Releases the error body after it has been read.
                            e.response()?.errorBody()?.close()
                        }
                        else -> _error.value = ImageOutletModel.Error("", e.message ?: " ", null)
                    }


                })
        )


    }


    /**
     * Does not touch loading, so the progress bar is left as it is. On failure the handler does
     * nothing and the current outlet value stays.
     */
    fun loadOutlet() {
        compositeDisposable.add(
            myAPI.getOutlet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _outlet.value = it.data
                    helper.outlet = it.data
                }, { e ->

                })
        )
    }


    /**
     * After this, the CompositeDisposable disposes anything later added to it at once, so this
     * ViewModel cannot run new requests.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }


}
