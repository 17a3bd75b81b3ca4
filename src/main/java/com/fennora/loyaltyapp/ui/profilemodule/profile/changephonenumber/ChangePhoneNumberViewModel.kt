/*
 * Submits a phone-number change and then reloads the profile, publishing progress, success and
 * parsed server errors as LiveData for the screen. doAction first sets loading to true and chains
 * the two API calls on the IO scheduler. Results are then delivered on the main thread, where the
 * LiveData values are set. Only HTTP failures produce an error value; other failures just end
 * loading. Each subscription is kept in compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile.changephonenumber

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
import com.fennora.loyaltyapp.retrofit.model.auth.ChangePhoneNumberModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ChangePhoneNumberViewModel(val context : Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _result = MutableLiveData<ChangePhoneNumberModel.Result>()
    val result: LiveData<ChangePhoneNumberModel.Result> = _result

    private val _error = MutableLiveData<ChangePhoneNumberModel.Error?>()
    val error: LiveData<ChangePhoneNumberModel.Error?> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    var compositeDisposable = CompositeDisposable()

    fun doAction(body: ChangePhoneNumberModel.Body) {
        // Uses .value, so doAction must be called from the main thread, as the click listener
        // does.
        _loading.value = true
        compositeDisposable.add(
            myAPI.changePhoneNumber(body)
                .subscribeOn(Schedulers.io())
                .flatMap { response -> Log.d("api","cpn")
                    // The change response itself is discarded; success is reported only after the
                    // profile fetch also succeeds, and a failing profile fetch goes through the
                    // error branch.
                    myAPI.getProfile()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Log.d("success","cpn")
                        _loading.value = false
                        _success.value = true
                    },
                    {
                        Log.d("api","error cpn")
                        it.printStackTrace()
                        _loading.value = false
                        // Failures that are not HttpException, such as a lost connection, clear
                        // loading but emit no error.
                        if (it is HttpException) {

                            val body = it.response()?.errorBody()
                            val gson = GsonBuilder().create()
                            // The error body can be read only once, so its text is kept in a local
                            // and reused for both parse attempts.
                            val error : String? = body?.string()
                            Log.d("error",error.toString())

                            try {
                                _error.value = gson.fromJson(error, ChangePhoneNumberModel.Error::class.java)
                            } catch (e : Exception) {
                                // If the field-specific shape can't be parsed, the generic error
                                // shape is tried, and a built-in default is used if that fails as
                                // well; the result carries null data, so the screen shows no
                                // field-specific message.
                                val error = try { gson.fromJson(error, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                _error.value = ChangePhoneNumberModel.Error(error.name, error.message, null)
                            }
                            // Closes the error body once its text has been parsed.
                            body?.close()
                        }
                    }
                )
        )
    }

    fun dispose() {
        // Cancels any request still running; after this, the same CompositeDisposable immediately
        // disposes anything added to it.
        compositeDisposable.dispose()
    }
}
