/*
 * Loads the bank list and submits a bank-account form through a Retrofit API built from the given
 * context, publishing each outcome as LiveData for the screen to observe. Each call sets loading
 * to true, runs the request on the IO scheduler and handles the reply on the main thread, so the
 * value writes happen on the thread LiveData requires. All subscriptions gather in one
 * CompositeDisposable that dispose() cancels. Failures become BankFormModel.Error by writing an
 * error object to JSON and parsing it back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bankform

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
import com.fennora.loyaltyapp.retrofit.model.BankModel
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class FormViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _result = MutableLiveData<BankFormModel.Result>()
    val result: LiveData<BankFormModel.Result>
        get() = _result

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    private val _error = MutableLiveData<BankFormModel.Error>()
    val error: LiveData<BankFormModel.Error>
        get() = _error


    /**
     * Holds every in-flight request; once dispose() has run, RxJava disposes anything later added
     * to it at once, so no new request can start after that.
     */
    var compositeDisposable = CompositeDisposable()

    private val _banks = MutableLiveData<List<BankModel.Data>>()
    val banks: LiveData<List<BankModel.Data>>
        get() = _banks

    /**
     * Public and mutable; nothing in this class reads or writes it, so whoever sets it owns its
     * value.
     */
    var bank = MutableLiveData<BankModel.Data>()

    /**
     * On failure the loading flag is cleared and a generic error is set; banks keeps whatever list it held before.
     */
    fun loadBank() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getBank("all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _banks.value = result.data
                    _loading.value = false

                }, { e ->
                    _loading.value = false
                    // Serializing a GlobalModel.Error and parsing that JSON as BankFormModel.Error
                    // copies over the fields whose JSON names match.
                    _error.value = GsonBuilder().create().fromJson(Gson().toJson(GlobalModel.Error("", " ", null)), BankFormModel.Error::class.java)
                })
        )
    }

    /**
     * Sends the form and reports the result through result, success and error. Every outcome
     * clears loading.
     */
    fun doAction(body: BankFormModel.Body) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.addBankAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.d("success", "asdasdasd")
                    // result is set before success, so an observer reacting to success can
                    // already read the saved result.
                    _result.value = result

                    _loading.value = false
                    // Only ever set to true here; LiveData keeps that value and hands it to any
                    // observer that attaches later.
                    _success.value = true
                }, { e ->
                    Log.d("trx", "error asdasdasd")
                    e.printStackTrace()
                    _loading.value = false
                    val gson = Gson()
                    // Only HTTP error responses carry a body to parse; any other failure, such as
                    // a network error, gets the generic error.
                    _error.value = if (e is HttpException) {
                        // string() reads the whole body into memory, so the closes below don't
                        // affect the parsing that uses errorBody.
                        val errorBody = e.response().errorBody()?.string()
                        Log.d("error",errorBody.toString())
                        // Fall back to the generic error shape when the body doesn't match the bank form error
                        val myError: BankFormModel.Error = try {
                            e.response().errorBody()?.close()
                            GsonBuilder().create().fromJson(errorBody, BankFormModel.Error::class.java)
                        }catch (e:java.lang.Exception) {
                            // Reads the body as the generic error type; if that throws or yields
                            // null, the default error is used instead.
                            val other = try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // data is dropped so only the remaining fields move into
                            // BankFormModel.Error through the JSON round trip.
                            other.data = null
                           GsonBuilder().create().fromJson(gson.toJson(other), BankFormModel.Error::class.java)

                        }
                        e.response().errorBody()?.close()
                        myError
                    } else GsonBuilder().create().fromJson(gson.toJson(GlobalModel.Error("", " ",  null)), BankFormModel.Error::class.java)
                })
        )
    }


    fun dispose(){
        // onCleared isn't overridden, so the owner must call this to cancel pending requests.
        compositeDisposable.dispose()
    }
}
