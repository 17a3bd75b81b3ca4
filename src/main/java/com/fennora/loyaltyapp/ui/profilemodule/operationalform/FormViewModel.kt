/*
 * Sends the operational form to the server, either as an edit of an existing entry or as a new
 * one, and publishes the outcome to the screen as LiveData. Each request sets loading, runs the
 * call on an IO thread and comes back on the main thread. There, success stores the response in
 * result and then raises success, while failure lowers loading and publishes an error parsed from
 * the server's reply. Every subscription goes into compositeDisposable, and dispose cancels them.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operationalform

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
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalFormAddModel
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalFormModel
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Both requests write to the same loading, success, result and error LiveData, so observers
 * cannot tell an edit result from an add result.
 */
class FormViewModel(context: Context) :
    ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(
        INodeJS::class.java
    )
    val helper: PreferencesHelper = PreferencesHelper(context)
    private val _result = MutableLiveData<OperationalFormModel.Result>()
    val result: LiveData<OperationalFormModel.Result>
        get() = _result

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    private val _error = MutableLiveData<OperationalFormModel.Error>()
    val error: LiveData<OperationalFormModel.Error>
        get() = _error

    var compositeDisposable = CompositeDisposable()

    fun doAction(
        body: OperationalModel.Operational
    ) {
        // Setting a LiveData value directly requires the main thread, so doAction and doActionAdd
        // must be called from there.
        _loading.value = true
        compositeDisposable.add(
            myAPI.editOperational(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("success", "asdasdasd")
                    // result is written before success, so an observer reacting to success already
                    // finds the new response in result.
                    _result.value = it
                    _loading.value = false
                    _success.value = true
                }, { e: Throwable ->
                    Log.d("trx", "error asdasdasd")
                    e.printStackTrace()
                    _loading.value = false



                    // The cast holds because every branch of getError builds its value with
                    // fromJson into OperationalFormModel.Error.
                    _error.value = getError(e)

                            as OperationalFormModel.Error
                })
        )
    }

    /**
     * Same flow as doAction; only the endpoint and the body type differ.
     */
    fun doActionAdd(
        body: OperationalFormAddModel.Operational
    ) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.addOperationalNew(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("success", "asdasdasd")
                    _result.value = it
                    _loading.value = false
                    _success.value = true
                }, { e: Throwable ->
                    Log.d("trx", "error asdasdasd")
                    e.printStackTrace()
                    _loading.value = false
                    _error.value = getError(e)
                        as OperationalFormModel.Error
                })
        )
    }

    // Parses the server error body; falls back to the generic error shape when it doesn't match
    private fun getError(throwable: Throwable): IError {
        val gson = Gson()
        val error: IError
        if (throwable is HttpException) {
            // The error body is a one-shot stream, so it is read into a string once and every
            // parse below works on that copy.
            val jsonString = throwable.response()!!.errorBody()?.string()
            Log.d("error", jsonString.toString())
            error = try {
                throwable.response()!!.errorBody()?.close()
                GsonBuilder().create().fromJson(jsonString, OperationalFormModel.Error::class.java)
            } catch (e: Exception) {
                // Fallback when the body does not fit the form's error shape: it is reparsed as
                // GlobalModel.Error, or a default one is built if that also fails. Its data is
                // cleared so only the shared fields carry over.
                val gerror = try { GsonBuilder().create().fromJson(jsonString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                gerror.data = null
                // A JSON round trip maps the fields of GlobalModel.Error onto
                // OperationalFormModel.Error without a hand-written copy.
                GsonBuilder().create().fromJson(gson.toJson(gerror), OperationalFormModel.Error::class.java)
            }
            throwable.response()!!.errorBody()?.close()
        } else {
            // Failures that are not HTTP errors, such as a network exception, get the default
            // error shape with no server message.
            val gerror = GlobalModel.Error("", " ", null)
            error = GsonBuilder().create().fromJson(gson.toJson(gerror), OperationalFormModel.Error::class.java)
        }
        return error
    }

    /**
     * onCleared is not overridden here, so the owner must call this to cancel requests still in
     * flight.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
