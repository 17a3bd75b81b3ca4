/*
 * Sends a new-customer registration to the CRM API and reports progress through three LiveData:
 * loading, error and result. Each call sets loading, clears the previous error, and subscribes on
 * the IO scheduler with delivery on the main thread. A success publishes the response; a failure
 * is turned into a NewCustomerModel.Error, falling back from the field-error shape to the generic
 * shape and then to fixed strings. Every subscription is held in compositeDisposable until
 * dispose(). After that, any further request is disposed as soon as it is added, so dispose()
 * belongs only at final teardown.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.NewCustomer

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
import com.fennora.loyaltyapp.retrofit.model.Pos.NewCustomerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class NewCustomerViewModel(val context: Context) : ViewModel() {
    /**
     * The Retrofit instance and the API proxy are created once per view model, when it is
     * constructed.
     */
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _result = MutableLiveData<NewCustomerModel.Result>()
    val result: LiveData<NewCustomerModel.Result> = _result

    private val _error = MutableLiveData<NewCustomerModel.Error>()
    val error: LiveData<NewCustomerModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    fun registerCustomer(phoneNumber: String, name: String, email: String, type: String) {
        _loading.value = true
        // Clearing to null lets the activity's observer skip stale errors until the new outcome
        // arrives.
        _error.value = null
        compositeDisposable.add(
            myAPI.crmRegisterCustomer(
                NewCustomerModel.Body(
                    type = type,
                    phoneNumber = phoneNumber,
                    name = name,
                    email = email
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _result.value = result

                    _loading.value = false
                }, { error ->

                    _loading.value = false
                    // Any exception thrown while reading or parsing the error lands in the outer
                    // catch, which fills all three field lists with the same string.
                    try {
                        val gson = Gson()
                        val parsedError: NewCustomerModel.Error = if (error is HttpException) {
                            // An OkHttp response body can be read only once, so its text is kept
                            // in jsonString and both parse attempts below use that copy.
                            val jsonString = error.response()?.errorBody()?.string()
                            Log.d("error", jsonString.toString())
                            // Fall back to the generic error shape when the body doesn't match the field errors
                            val fieldError: NewCustomerModel.Error = try {
                                error.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(
                                    jsonString,
                                    NewCustomerModel.Error::class.java
                                )
                            } catch (e: Exception) {
                                GsonBuilder().create().fromJson(
                                    jsonString,
                                    GlobalModel.Error::class.java
                                ).let {
                                    it.data = null
                                    GsonBuilder().create()
                                        .fromJson(gson.toJson(it), NewCustomerModel.Error::class.java)
                                }
                            }
                            error.response()?.errorBody()?.close()
                            fieldError
                        } else {
                            // Failures without an HTTP response, such as network errors, are built
                            // from a fixed GlobalModel.Error converted through JSON and carry no
                            // field data.
                            GlobalModel.Error(
                                "", " ", null
                            ).let {
                                GsonBuilder().create()
                                    .fromJson(gson.toJson(it), NewCustomerModel.Error::class.java)
                            }
                        }
                        _error.value = parsedError

                    } catch (e: Exception) {
                        _error
                            .value = NewCustomerModel.Error(
                            context.getString(R.string.gagal),
                            context.getString(R.string.gagal_cek_ver), NewCustomerModel.ListError(
                                listOf(
                                    context.getString(R.string.gagal_cek_ver)
                                ),
                                listOf(
                                    context.getString(R.string.gagal_cek_ver)
                                ),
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
     * Disposing cancels any request still in flight, and its callbacks no longer reach the
     * LiveData.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }


}
