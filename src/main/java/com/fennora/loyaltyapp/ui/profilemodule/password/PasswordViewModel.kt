/*
 * Sends a change-password request through Retrofit and RxJava and reports the outcome through
 * three LiveData streams observed by the activity. doAction sets loading to true, runs the call on
 * the io scheduler and delivers the result on the main thread. On success it clears loading and
 * sets success. On failure it clears loading and always publishes a ChangePasswordModel.Error,
 * parsed from the HTTP error body when it can be or built from a default GlobalModel.Error
 * otherwise. Each subscription is held in compositeDisposable until dispose() is called.
 */
package com.fennora.loyaltyapp.ui.profilemodule.password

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
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class PasswordViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Seeded once from the profile cached in preferences when the ViewModel is built; nothing in
     * this class updates it later.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile


    // value data when load
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    // indicator when load success
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    // error data
    private val _error = MutableLiveData<ChangePasswordModel.Error>()
    val error: LiveData<ChangePasswordModel.Error> = _error

    // reactive composite disposable
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    // execute this if function command execute
    fun doAction(body: ChangePasswordModel.Body) {

        // show progress
        _loading.value = true

        // compiling all connection api
        compositeDisposable.add(myAPI.changePassword(body)
            .subscribeOn(Schedulers.io()) //Background Thread
            .observeOn(AndroidSchedulers.mainThread()) //UI Thread
            .subscribe(
                {
                    // The result is observed on the main thread, so setting value directly is
                    // allowed here instead of postValue.
                    _loading.value = false
                    _success.value = true
                },
                { error ->
                    error.printStackTrace()
                    _loading.value = false

                    // Every branch produces an error object, so the activity's error observer is
                    // triggered by any failure, network problems included.
                    _error.value = if (error is HttpException) {
                        // We had non-2XX http error
                        val errorBody: String? =
                            error.response()
                                .errorBody()?.string()
                        // The body stream can be read only once, so it is captured as a string
                        // above before any parsing.
                        Log.d("error", errorBody.toString())
                        try {
                            error.response()
                                .errorBody()?.close()
                            // First parse the body as the per-field error shape the activity
                            // reads.
                            GsonBuilder().create()
                                .fromJson(errorBody, ChangePasswordModel.Error::class.java)
                        } catch (e: Exception){
                            // Fallback: read the body as the general error shape, or use a default
                            // one if that also fails, then drop its data and convert it through
                            // JSON into the type the activity observes.
                            val errorGson = try { GsonBuilder().create()
                                .fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            errorGson.data = null
                            val errorJson = Gson().toJson(errorGson)
                            val gson = GsonBuilder().create()
                            gson.fromJson(errorJson, ChangePasswordModel.Error::class.java)
                        }.apply {
                            error.response().errorBody()?.close()
                        }

                    } else {
                        // other errors behavior
                        val errorGson = GlobalModel.Error("", " ", null)
                        // Non-HTTP failures, such as having no connection, get the same default
                        // error converted to ChangePasswordModel.Error.
                        val errorJson = Gson().toJson(errorGson)
                        val gson = GsonBuilder().create()
                        gson.fromJson(errorJson, ChangePasswordModel.Error::class.java)
                    }

                }
            ))
    }

    fun dispose() {
        // A disposed composite also disposes anything added to it later, so this must be the last
        // call made on this ViewModel.
        compositeDisposable.dispose()
    }

}
