/*
 * Fetches one page of outlet quota records from the API with RxJava and publishes the outcome
 * through three LiveData streams: the result, a loading flag and an error. Each loadList call
 * cancels the request from the call before it, so only the newest page can reach the observers. A
 * failed call always ends in an OutletQuotaModel.Error. The server's error body is parsed into
 * that type first, then into the generic GlobalModel.Error shape, and any other failure gets a
 * placeholder error.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquota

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
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ProfileOutletQuotaListViewModel(context: Context): ViewModel() {
    val retrofit = RertrofitClient.create(context)
    /**
     * Holds the subscription from the latest loadList call, so the next call or dispose() can
     * cancel it.
     */
    var currentRequest: Disposable? = null
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    private val _list = MutableLiveData<OutletQuotaModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    val list: LiveData<OutletQuotaModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val filter = MutableLiveData<OutletQuotaModel.Body>()
    private val _error = MutableLiveData<OutletQuotaModel.Error>()
    val error: LiveData<OutletQuotaModel.Error> = _error
    var compositeDisposable = CompositeDisposable()

    fun loadList(page: Int, perPage: Int, params: OutletQuotaModel.Body) {
        _loading.value = true
        // If page 1 is requested and then page 2 before page 1 returns, page 1 is dropped here and
        // cannot overwrite _list after page 2.
        currentRequest?.let{
            Log.d("trx", "cancel requuest")
            it.dispose()
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // setting LiveData.value from any other thread throws.
        currentRequest = myAPI.getQuota(params, page, perPage)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result->
                    _loading.value = false
                    _list.value = result
                }, { e->
                    _loading.value = false
                    val gson = Gson()
                    var errors : OutletQuotaModel.Error
                    if (e is HttpException) {
                        // The body is read into a string only once, because reading it consumes
                        // the stream; every later parse uses err.
                        val body = e.response().errorBody()
                        var err = body?.string()
                        Log.d("error", err.toString())

                        try {
                            e.response().errorBody()?.close()
                            errors = GsonBuilder().create().fromJson(err, OutletQuotaModel.Error::class.java)
                        }catch (e: Exception){
                            // fall back to the generic error shape without its data payload
                            val gerror = try { GsonBuilder().create().fromJson(err, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            gerror.data = null
                            // Turning gerror into JSON and back maps its fields onto
                            // OutletQuotaModel.Error by matching JSON names.
                            errors = GsonBuilder().create().fromJson(gson.toJson(gerror), OutletQuotaModel.Error::class.java)
                        }
                        e.response().errorBody()?.close()
                    } else {
                        // Failures without an HTTP response, such as a lost connection, still give
                        // observers an error value, with empty placeholder fields.
                        val err = GlobalModel.Error("", " ", null)
                        errors = GsonBuilder().create().fromJson(gson.toJson(err), OutletQuotaModel.Error::class.java)
                    }
                    _error.value = errors
                })

        compositeDisposable.dispose()
    }

    fun dispose(){
        // The owner calls this when the screen goes away, so a pending request cannot post results
        // afterwards.
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }


}
