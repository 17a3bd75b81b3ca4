/*
 * Sends a create-customer request to the POS API and reports it through three LiveData streams:
 * loading, result and error. addCustomer marks loading and clears the old error. It runs the call
 * on the IO scheduler and delivers the outcome on the main thread. A failure's HTTP body is parsed
 * into CustomerModel.Error, falling back to GlobalModel.Error converted by a JSON round trip.
 * Subscriptions gather in compositeDisposable until the owner calls dispose.
 */
package com.fennora.loyaltyapp.ui.powerpos.customer.addcustomer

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.CustomerModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class AddCustomerViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    private val _result = MutableLiveData<CustomerModel.Result>()
    val result: LiveData<CustomerModel.Result> = _result

    private val _error = MutableLiveData<CustomerModel.Error>()
    val error: LiveData<CustomerModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun addCustomer(phoneNumber:String,name:String,email:String,address:String) {
        _loading.value = true
        // The previous error is reset to null; the activity's observer ignores null, so a stale
        // error is not shown again.
        _error.value = null
        compositeDisposable.add(
            myAPI.createCustomer(CustomerModel.Body(name, phoneNumber, email, address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _result.value = result
                    // Loading is cleared after the result is posted, so the button's spinner ends
                    // on success too.
                    _loading.value = false

                }, {
                    _loading.value = false

                    try {
                        _error.value = if (it is HttpException) {
                            // A response body can be read only once, so it is kept as a string for
                            // both parse attempts below.
                            val errorBody = it.response().errorBody()?.string()
                            Log.d("error",errorBody.toString())
                            try {
                                val gson = GsonBuilder().create()
                                val pojo: CustomerModel.Error
                                it.response().errorBody()?.close()
                                // If the body does not parse into CustomerModel.Error, Gson throws
                                // and the catch branch reads it as the generic error shape.
                                pojo = gson.fromJson(
                                    errorBody,
                                    CustomerModel.Error::class.java
                                )
                                pojo
                            } catch (e: Exception) {
                                val gson = GsonBuilder().create()
                                val pojo: GlobalModel.Error = gson.fromJson(
                                    errorBody,
                                    GlobalModel.Error::class.java
                                )
                                // data is dropped so that only the top-level fields survive
                                // conversion; the activity then skips field errors and falls back
                                // to the general message.
                                pojo.data = null
                                // Serialising to JSON and back copies fields by name between these
                                // two unrelated types.
                                GsonBuilder().create().fromJson(Gson().toJson(pojo),CustomerModel.Error::class.java)
                            }finally {
                                it.response().errorBody()?.close()
                            }
                        } else {
                            // Failures with no HTTP response get a placeholder error converted the
                            // same way.
                            val pojo = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(Gson().toJson(pojo),CustomerModel.Error::class.java)
                        }
                    }catch (e:Exception){
                        // If the fallback parsing throws too, a localized failure message is put
                        // in every field list, so it appears under the phone, name and email
                        // inputs.
                        _error.value = CustomerModel.Error(
                            context.getString(R.string.gagal),
                            context.getString(R.string.gagal_cek_ver),
                            CustomerModel.ListError(
                                listOf(context.getString(R.string.gagal_cek_ver)),
                                listOf(context.getString(R.string.gagal_cek_ver)),
                                listOf(context.getString(R.string.gagal_cek_ver)),
                            )
                        )

                    }

                })
        )
    }
    /**
     * Once disposed, the CompositeDisposable disposes anything added later at once, so addCustomer
     * no longer delivers results after this call.
     */
    fun dispose() { compositeDisposable.dispose() }
}
