/*
 * Sends an UpgradeModel.Body to the upgrade endpoint with Retrofit and RxJava and exposes the
 * progress as LiveData. loading is true while the call is in flight; then either result or error
 * is set. Every failure ends as an UpgradeModel.Error, falling back to GlobalModel.Error when
 * needed. The subscription is kept in compositeDisposable, which the activity disposes once it
 * finishes.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeproses

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ProsesViewModel(val context: Context) : ViewModel() {


    /**
     * The activity passes the application context, so holding it here does not keep an activity
     * alive.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    val error = MutableLiveData<UpgradeModel.Error>()
    private val _result = MutableLiveData<UpgradeModel.Result>()
    val result: LiveData<UpgradeModel.Result> = _result
    private val _resultUploadImage = MutableLiveData<ResultModel.Data>()
    val resultUploadImage: LiveData<ResultModel.Data> = _resultUploadImage

    //declare subscription
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * After this, RxJava's CompositeDisposable disposes anything added to it at once, so doAction
     * would no longer deliver results on this instance.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun doAction(body: UpgradeModel.Body) {
        // Setting value rather than posting it requires that doAction be called on the main
        // thread.
        _loading.value = true

        // copy leaves the caller's body, Singleton.body, unchanged. Each image only gets a data
        // URI prefix, so "abc" is sent as "data:image/jpeg;base64,abc", and a repeated call does
        // not stack prefixes.
        compositeDisposable.add(
            myAPI.upgrade(
                body.copy(
                    identityCardImage = "data:image/jpeg;base64," + body.identityCardImage,
                    signatureImage = "data:image/jpeg;base64," + body.signatureImage,
                    taxIdentityImage = "data:image/jpeg;base64," + body.taxIdentityImage
                )
            )

                .subscribeOn(Schedulers.io()) //run on background process
                .observeOn(AndroidSchedulers.mainThread()) //listen on main process
                .subscribe(
                    { result ->


                        Log.d("success", "asdasdasd")
                        // loading is cleared before result is set, so the activity shows its views
                        // and then fills in the success text.
                        _loading.value = false

                        _result.value = result
                    },
                    { e ->
                        Log.d("trx", "error asdasdasd")
                        e.printStackTrace()
                        _loading.value = false

                        // An HTTP status failure is parsed from its response body; any other
                        // failure, such as a network error, gets the default error shape.
                        error.value = if (e is HttpException) {

                            // An OkHttp error body can be read only once, so it is kept in errorBody for
                            // both parse attempts. If the body is null, fromJson returns null, and
                            // observers then skip it.
                            val errorBody = e.response().errorBody()?.string()
                            Log.d("error", errorBody.toString())
                            try {
                                // The body text is already in errorBody, so closing here only
                                // releases the response.
                                e.response().errorBody()?.close()

                                // If this parse throws, the catch retries the same text as
                                // GlobalModel.Error.
                                GsonBuilder().create()
                                    .fromJson(errorBody, UpgradeModel.Error::class.java)

                            } catch (e: Exception) {
                                // fall back to the generic error shape without its data
                                val error = try { GsonBuilder().create()
                                    .fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                // data is cleared before the conversion, so the resulting
                                // UpgradeModel.Error carries only the fields whose JSON names both
                                // models share.
                                error.data = null
                                // The round trip through JSON turns the GlobalModel.Error into an
                                // UpgradeModel.Error, because Gson maps fields by name.
                                GsonBuilder().create()
                                    .fromJson(Gson().toJson(error), UpgradeModel.Error::class.java)
                            }
                                .also {
                                    e.response().errorBody()?.close()
                                }
                        } else {
                            // This default is the same GlobalModel.Error used as the last fallback
                            // in the catch, converted the same way.
                            GsonBuilder().create()
                                .fromJson(Gson().toJson(
                                    GlobalModel.Error("", " ", null)
                                ), UpgradeModel.Error::class.java)
                        }
                    }
                )
        )
    }


}
