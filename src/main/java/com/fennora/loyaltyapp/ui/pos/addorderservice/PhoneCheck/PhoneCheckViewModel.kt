/*
 * Sends one phone number to the CRM check endpoint and turns the reply into LiveData for the
 * screen. checkPhoneCustomer sets loading and runs the request on the IO scheduler, delivering on
 * the main thread. A reply with status 200 goes to result, and an HTTP error body is parsed into
 * PhoneCheckModel.Error. Other failures, or bodies that cannot be parsed, become a generic error.
 * Every request is held in one CompositeDisposable, which dispose cancels; RxJava disposes at once
 * anything added to it after that.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Runs the phone lookup and exposes its outcome through result, error and loading.
 */
class PhoneCheckViewModel(val context: Context) : ViewModel() {
    /**
     * The Retrofit client and API are built once per view model, from the context the factory
     * passed in.
     */
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _result = MutableLiveData<PhoneCheckModel.Result>()
    val result: LiveData<PhoneCheckModel.Result> = _result

    private val _error = MutableLiveData<PhoneCheckModel.Error>()
    val error: LiveData<PhoneCheckModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds each request's subscription so dispose can cancel one that is still in flight.
     */
    var compositeDisposable = CompositeDisposable()


    fun checkPhoneCustomer(phoneNumber:String){
        // Loading turns on before subscribing, and both the success and the error callback set it
        // back to false.
        _loading.value = true
        compositeDisposable.add(
            myAPI.crmCheckCustomer(PhoneCheckModel.Body(phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status==200){
                        // A reply whose status is not 200 updates neither result nor error; only
                        // loading is cleared.
                        _result.value = response
                    }
                    _loading.value = false
                }, { throwable ->
                    _loading.value = false
                    // Any exception below ends in the catch, which posts a localized generic
                    // error. That includes a second parse failure inside the shared-shape
                    // fallback.
                    try {
                        val gson = Gson()
                        if (throwable is HttpException) {
                            var errorResponse: PhoneCheckModel.Error
                            // The body is read into a string once and reused, because an OkHttp
                            // response body can be consumed only once.
                            var errorString : String? = throwable.response().errorBody()?.string()
                            Log.d("error",errorString.toString())
                            try {
                                throwable.response().errorBody()?.close()

                                // First try the body as this screen's own error shape, which can
                                // carry per-field phone-number messages.
                                errorResponse = GsonBuilder().create()
                                    .fromJson(errorString, PhoneCheckModel.Error::class.java)

                            }catch (e: Exception){
                                // If that fails, parse the body as the shared error shape and drop
                                // its data. It is then converted through JSON so that fields with
                                // matching names carry over. With data left null, the screen opens
                                // registration.
                                var globalError = GsonBuilder().create()
                                    .fromJson(errorString, GlobalModel.Error::class.java)
                                globalError.data = null
                                errorResponse= GsonBuilder().create().fromJson(gson.toJson(globalError), PhoneCheckModel.Error::class.java)
                            }
                            throwable.response().errorBody()?.close()
                            _error.value = errorResponse

                        }else {

                            var defaultError = GlobalModel.Error(""," ",null)
                            // A failure that is not an HTTP error gets a default error with null
                            // data, which the screen also routes to registration.
                            var errorResponse: PhoneCheckModel.Error = GsonBuilder().create().fromJson(gson.toJson(defaultError), PhoneCheckModel.Error::class.java)
                            _error.value = errorResponse
                        }
                    }catch (e:Exception){
                        // Fallback when the error body cannot be read or parsed
                        _error.value =
                            PhoneCheckModel.Error(
                                context.getString(R.string.gagal),
                                context.getString(R.string.gagal_cek_ver),
                                PhoneCheckModel.ListError(
                                    listOf(
                                        context.getString(R.string.gagal_cek_ver)
                                    )
                                )
                            )
                    }
                })
        )
    }
    /**
     * The activity calls this only when it is finishing for good, not on a configuration change.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
