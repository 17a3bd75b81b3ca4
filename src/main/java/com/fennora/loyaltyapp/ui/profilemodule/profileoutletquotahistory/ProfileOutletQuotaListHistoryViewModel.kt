/*
 * Loads one page of outlet quota history from the INodeJS API, using a filter Body, and publishes
 * the result, a loading flag and a parsed error through LiveData. loadList disposes any request
 * still running before it starts a new one, so only the latest response reaches list. The network
 * call runs on the IO scheduler, and the results come back on the main thread, where the LiveData
 * values are set directly. Every failure becomes an Error: HTTP error bodies are parsed, and other
 * failures get a default value. The owner calls dispose when the screen is finished.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory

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
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel.Body
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel.Error
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel.Result

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ProfileOutletQuotaListHistoryViewModel(context: Context) : ViewModel() {

    /**
     * Handle of the latest getQuotaHistory subscription, replaced on each loadList call, so a slow
     * earlier page cannot overwrite a newer one.
     */
    var currentRequest: Disposable? = null
    val retrofit: Retrofit = RertrofitClient.create(context)

    var myAPI = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<Result>()
    private val _loading = MutableLiveData<Boolean>()
    val list: LiveData<Result> get() = _list
    val loading: LiveData<Boolean> get() = _loading

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> get() = _error

    val filter = MutableLiveData<Body>()

    var compositeDisposable = CompositeDisposable()

    fun loadList(
        page: Int,
        perPage: Int,
        params: Body
    ) {

        // Set before the request so observers can show progress, and set back to false by both
        // subscribe callbacks.
        _loading.value = true
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest?.dispose()
        }
        currentRequest = myAPI.getQuotaHistory(
            params,
            page,
            perPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                _list.value = it
            }, { error ->
                _loading.value = false
                // The run block must yield an Error for the cast at its end; each branch assigns
                // parsedError before it is returned.
                _error.value = run {

                    var parsedError: IError
                    val gson = Gson();
                    if (error is HttpException) {
                        //We had non-2XX http error
                        val string = error.response()?.errorBody()?.string()
                        Log.d("error", string.toString())
                        try {
                            error.response()?.errorBody()?.close()
                            parsedError =
                                GsonBuilder().create().fromJson(string, Error::class.java)
                        } catch (e: Exception) {
                            // If the body does not parse as Error, it is tried as
                            // GlobalModel.Error, and if that also fails a default one is built.
                            // Its data is cleared, and it is sent through JSON so the shared
                            // fields land in an Error.
                            val data =
                                try { GsonBuilder().create()
                                    .fromJson(string, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            data.data = null
                            val jsonGlobal = gson.toJson(data)
                            parsedError =
                                GsonBuilder().create().fromJson(jsonGlobal, Error::class.java)
                        }

                        error.response()?.errorBody()?.close()


                    } else {
                        //A non-HTTP error occurred (such as a network error)
                        val data = GlobalModel.Error("", " ", null)
                        // Non-HTTP failures, such as a lost connection, get the default
                        // GlobalModel.Error, converted to Error through JSON in the same way.
                        val json = gson.toJson(data)
                        parsedError = GsonBuilder().create().fromJson(json, Error::class.java)
                    }

                    parsedError

                } as Error
            })
        compositeDisposable.dispose()
    }

    /**
     * Stops the request in flight so its callbacks no longer set LiveData after the owner is gone.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }

}
