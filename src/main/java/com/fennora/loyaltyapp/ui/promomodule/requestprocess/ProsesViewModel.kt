/*
 * Sends one voucher request and publishes its progress and outcome as LiveData. collecPoint raises
 * loading, runs createVoucher on the IO scheduler and delivers on the main thread, where success
 * posts the result and failure turns the throwable into a RequestModel.Error. The subscription
 * lives in compositeDisposable until dispose; a disposed CompositeDisposable disposes anything
 * added later at once.
 */
package com.fennora.loyaltyapp.ui.promomodule.requestprocess

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class ProsesViewModel(val context: Context): ViewModel(){
    val retrofit : Retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _error = MutableLiveData<RequestModel.Error>()
    val error: LiveData<RequestModel.Error>
        get() = _error

    private val _result = MutableLiveData<RequestModel.Result>()
    val result: LiveData<RequestModel.Result>
        get() = _result

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun collecPoint(body: RequestModel.Body){
        // Set synchronously, so collecPoint must run on the main thread, and the activity hides
        // the result views before the request starts.
        _loading.value  = true
        compositeDisposable.add(
            myAPI.createVoucher(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is cleared before the result is posted, so the views become visible
                    // and get their text in the same main-thread pass.
                    _loading.value  = false
                    _result.value = it
                }, { throwable ->
                    _loading.value  = false
                    val gson = Gson()
                    val errorResponse: IError = if (throwable is HttpException) {
                        // The body is read once into jsonString because a response body stream can
                        // be consumed only once; every later parse works from this string.
                        val jsonString = throwable.response()?.errorBody()?.string()
                        Log.d("error", "$jsonString")
                        val parsed: IError = try {
                            throwable.response()?.errorBody()?.close()
                            val requestError: RequestModel.Error =
                                GsonBuilder().create().fromJson(jsonString, RequestModel.Error::class.java)
                            requestError
                        } catch (e: Exception) {
                            // Fall back to the generic error shape and convert it
                            val gerror = try { GsonBuilder().create().fromJson(jsonString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // Clearing data leaves it out of the JSON, and the round trip copies
                            // the fields whose names match into a new RequestModel.Error.
                            gerror.data = null
                            GsonBuilder().create().fromJson(gson.toJson(gerror), RequestModel.Error::class.java)
                        }
                        throwable.response()?.errorBody()?.close()
                        parsed
                    }else{
                        // Non-HTTP failures, such as network errors, get the default error
                        // converted the same way.
                        val obj = GlobalModel.Error("", " ", null)
                        GsonBuilder().create().fromJson(gson.toJson(obj), RequestModel.Error::class.java)
                    }
                    // The branches build RequestModel.Error values typed as IError; the cast
                    // narrows them back for the LiveData.
                    _error.value = errorResponse as RequestModel.Error
                })
        )
    }
}
