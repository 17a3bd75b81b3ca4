/*
 * Loads and changes the e-commerce service setup over the network with RxJava and publishes each
 * outcome through LiveData. Every request sets loading while it is in flight. applyService and
 * serviceSwitch post a success ResultModel.Data when the reply status is 200, then call
 * loadService so ecommerce shows the server's current state. Their failures become an
 * EcommerceServiceModel.Error on error. Subscriptions stay in compositeDisposable until dispose()
 * is called.
 */
package com.fennora.loyaltyapp.ui.profilemodule.ecommerce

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
import com.fennora.loyaltyapp.retrofit.model.Pos.EcommerceServiceModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormDeleteModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class EcommerceViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _list = MutableLiveData<BankModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }

    val list: LiveData<BankModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done

    val editError = MutableLiveData<BankFormDeleteModel.Error>()

    private val _ecommerce = MutableLiveData<EcommerceServiceModel.Data>()
    val ecommerce: LiveData<EcommerceServiceModel.Data> = _ecommerce

    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data> = _result

    private val _error = MutableLiveData<EcommerceServiceModel.Error>()
    val error: LiveData<EcommerceServiceModel.Error> = _error


    /**
     * Collects every request subscription so that dispose() can cancel any still in flight.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadService() {
        _loading.value = true
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // setting a LiveData value is allowed.
        compositeDisposable.add(myAPI.serviceConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _ecommerce.value = it.data
                _loading.value = false
            }, {
                // A failed config load only clears loading and prints the trace; error is not set.
                _loading.value = false
                it.printStackTrace()

            }))
    }

    fun applyService(data: EcommerceServiceModel.Body) {
        _loading.value = true
        compositeDisposable.add(myAPI.applyService(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                // A reply with any other status posts no result but still triggers the reload
                // below.
                if (it.status == 200) _result.value =
                    ResultModel.Data(true, context.getString(R.string.success), it.message ?: "");
                loadService()
                _loading.value = false
            }, {
                // HTTP errors are parsed from their body, and any other failure gets a default
                // error.
                _error.value = when (it) {
                    is HttpException -> {
                        // The body is read into a string once, because an OkHttp response body can
                        // be consumed only a single time; both parse attempts below reuse that
                        // string.
                        val errorString = it.response().errorBody()?.string()
                        Log.d("error", errorString.toString())
                        try {
                            it.response().errorBody()?.close();
                            // The !! turns a null parse, which Gson returns for an empty body,
                            // into an exception so that the catch fallback runs.
                            GsonBuilder().create().fromJson(
                                errorString,
                                EcommerceServiceModel.Error::class.java
                            )!!
                        } catch (t: Exception) {
                            // Falls back to the shared GlobalModel.Error shape, or to a default
                            // one if that parse also fails.
                            var base =
                                try { GsonBuilder().create().fromJson<GlobalModel.Error>(
                                    errorString,
                                    GlobalModel.Error::class.java
                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // Clearing data keeps anything from the generic error's data out of
                            // the converted EcommerceServiceModel.Error.
                            base.data = null
                            // Converts between the two error types through JSON, which copies
                            // fields whose names match.
                            GsonBuilder().create().fromJson(
                                Gson().toJson(base), EcommerceServiceModel.Error::class.java
                            )
                        }.apply { it.response().errorBody()?.close() }
                    }
                    else -> {
                        val base =
                            GlobalModel.Error("", " ", null)
                        GsonBuilder().create().fromJson(
                            Gson().toJson(base), EcommerceServiceModel.Error::class.java
                        )
                    }

                }
                _loading.value = false
            }))
    }


    fun serviceSwitch(data: EcommerceServiceModel.Body) {
        _loading.value = true
        compositeDisposable.add(myAPI.serviceSwitch(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                if (it.status == 200) _result.value =
                    ResultModel.Data(true, context.getString(R.string.success), it.message ?: "");
                // As in applyService, the configuration is reloaded after any successful reply,
                // whatever its status.
                loadService()
                _loading.value = false
            }, {
                // Failures here clear loading and post a generic error.
                val base =
                    GlobalModel.Error("", " ", null)
                _error.value = GsonBuilder().create().fromJson(
                    Gson().toJson(base), EcommerceServiceModel.Error::class.java
                )
                _loading.value = false

            }))
    }

    fun dispose() {
        // Once disposed, the composite disposes anything added later, so requests made after this
        // call never update the LiveData.
        compositeDisposable.dispose()
    }
}
