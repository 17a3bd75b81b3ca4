/*
 * Runs the phone-number customer check through a Retrofit API built at construction and reports it
 * through loading, result and error LiveData. checkPhoneCustomer sets loading, runs the call on
 * the IO scheduler and handles the outcome on the main thread, where both success and failure
 * clear loading. A failure is turned into a CheckCustomerModel.Error by parsing the HTTP error
 * body, then a generic error shape, then localized strings, so every failed call gives the error
 * stream a value. Subscriptions are kept in one CompositeDisposable that dispose() cancels.
 */
package com.fennora.loyaltyapp.ui.powerpos.customer.checkcustomer

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.posfeature.CheckCustomerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used both to build the Retrofit client and to read the fallback error strings.
 */
class CheckCustomerViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    private val _result = MutableLiveData<CheckCustomerModel.Result>()
    val result: LiveData<CheckCustomerModel.Result> = _result

    private val _error = MutableLiveData<CheckCustomerModel.Error>()
    val error: LiveData<CheckCustomerModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    var compositeDisposable = CompositeDisposable()

    fun checkPhoneCustomer(phoneNumber: String) {
        //loading
        _loading.value = true

        compositeDisposable.add(myAPI.checkCustomer(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    //hide loading
                    if (response.status == 200) {
                        //Sukses
                        _result.value = response
                    }
                    _loading.value =
                        false
                },
                { t ->
                    //hide loading
                    _loading.value = false

                    try {
                        val gson = Gson()
                        @Suppress("UNCHECKED_CAST")
                        (_error as MutableLiveData<IError>).value = if (t is HttpException) {
                            var body: GlobalModel.Error? = null

                            // The body can be read only once, so it is kept in json and reused by
                            // both parse attempts below.
                            val json = t.response()?.errorBody()?.string()
                            Log.d("error", json.toString())

                            try {
                                t.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(
                                    json,
                                    CheckCustomerModel.Error::class.java
                                ) as IError

                            } catch (e: Exception) {
                                // When the body does not parse as the check-specific error, it is
                                // read as the generic error. Its data is dropped, and the result
                                // is round-tripped through JSON into the check-specific type.
                                body = GsonBuilder().create().fromJson(
                                    json,
                                    GlobalModel.Error::class.java
                                )
                                body.data = null
                                GsonBuilder().create().fromJson(
                                    gson.toJson(body),
                                    CheckCustomerModel.Error::class.java
                                ) as IError
                            }.also { t.response()?.errorBody()?.close() }!!
                        } else {
                            // Non-HTTP failures, such as a lost connection, get a default error
                            // converted the same way.
                            val defaultError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(
                                gson.toJson(defaultError),
                                CheckCustomerModel.Error::class.java
                            ) as IError
                        }
                    } catch (e: Exception) {
                        // Reached when any step above throws; for example, a missing error body
                        // makes json null, both parses yield null, and the cast or the data
                        // assignment then fails.
                        _error.value = CheckCustomerModel.Error(
                            context.getString(R.string.gagal),
                            context.getString(R.string.gagal_cek_ver),
                            CheckCustomerModel.ListError(listOf(context.getString(R.string.gagal_cek_ver)))
                        )
                    }
                }
            )

        )

    }

    fun dispose() {
        // After this the CompositeDisposable stays disposed, and RxJava disposes anything added to
        // it later at once.
        compositeDisposable.dispose()
    }

}
