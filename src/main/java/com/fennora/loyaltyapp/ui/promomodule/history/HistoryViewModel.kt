/*
 * Loads pages of promo history and the merchant and series filter options from the micro-site API
 * with RxJava, and hands the results, the loading state and any error to the screen as LiveData.
 * loadList sets loading to true and runs the history request on the io scheduler, delivering it on
 * the main thread. There it clears loading and posts either the result or an error parsed from the
 * failure. loadFilterData starts two separate requests keyed by the stored profile's outletId.
 * Every subscription goes into one CompositeDisposable, which dispose() ends; anything added to it
 * after that is disposed at once.
 */
package com.fennora.loyaltyapp.ui.promomodule.history

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Promo.HistoryModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantHistoriModel
import com.fennora.loyaltyapp.retrofit.model.Promo.SeriesHistoriModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class HistoryViewModel(context: Context) : ViewModel() {
    val context = context
    /**
     * Retrofit client built from the context; every request in this class goes through myAPI, the
     * typed interface created from it.
     */
    val retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI = retrofit.create(INodeJSMicroSite2::class.java)

    private val _list = MutableLiveData<HistoryModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>().apply { value = false }

    val filter = MutableLiveData<HistoryModel.Body>()
    val list : LiveData<HistoryModel.Result> = _list
    val merhcants = MutableLiveData<List<MerchantHistoriModel.Data>>()
    val series = MutableLiveData<List<SeriesHistoriModel.Data>>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<HistoryModel.Error>()
    val error : LiveData<HistoryModel.Error> = _error
    var compositeDisposable = CompositeDisposable()

    /**
     * page and perPage are passed straight to the API along with body. Each response replaces
     * _list's value instead of adding to it, so a screen that shows several pages must merge them
     * itself.
     */
    fun loadList(page: Int, perPage: Int, body: HistoryModel.Body){
        _loading.value = true
        val pref = PreferencesHelper(context)
        compositeDisposable.add(
            myAPI.history( body, page, perPage)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    // Setting .value directly is allowed because observeOn moved delivery to the
                    // main thread; setValue called from any other thread throws.
                    _list.value = result
                },
                    { throwable ->
                        _loading.value = false
                        val gson = Gson()
                        // Only an HttpException carries a server response with a body to parse;
                        // timeouts, network failures and other throwables go to the else branch.
                        if(throwable is HttpException) {
                            val body = throwable.response()!!.errorBody()
                            // The error body stream can be read only once, so its text is kept in
                            // errorText and both parse attempts below reuse it.
                            var errorText = body?.string()
                            Log.d("error", errorText.toString())
                            try{
                                val body = throwable.response()!!.errorBody()
                                body?.close()
                                // If errorText is not JSON of this shape, fromJson throws. If it
                                // is null or empty, fromJson returns null and the !! throws.
                                // Either way the catch branch runs.
                                var error2: HistoryModel.Error? = GsonBuilder().create().fromJson(errorText, HistoryModel.Error::class.java)
                                _error.value = error2!!
                            }catch (e: Exception){
                                // Fall back to the generic error shape, dropping its data payload
                                var error: GlobalModel.Error? = try { GsonBuilder().create().fromJson(errorText, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                error!!.data = null
                                // The generic error becomes a HistoryModel.Error by a JSON round
                                // trip, so fields with matching names carry over and the rest stay
                                // unset.
                                var error2: HistoryModel.Error? = GsonBuilder().create().fromJson(gson.toJson(error), HistoryModel.Error::class.java)
                                _error.value = error2!!
                            }
                            val body1 = throwable.response()!!.errorBody()
                            body1?.close()
                        }else{
                            // A failure without a response body still sends observers an error,
                            // built from this fixed value and converted the same way.
                            var error: GlobalModel.Error? = GlobalModel.Error("", " ", null)
                            var error2: HistoryModel.Error? = GsonBuilder().create().fromJson(gson.toJson(error), HistoryModel.Error::class.java)
                            _error.value = error2!!
                        }
                    }
                )
        )
    }

    fun loadFilterData(){
        _loading.value = true
        val pref = PreferencesHelper(context)
        // Merchant options for the profile's outlet are requested as page 1 with a per-page value
        // of 209. pref.profile!! throws if no profile is stored. Errors are ignored, so merhcants
        // keeps its previous value.
        compositeDisposable.add(
            myAPI.merchants( MerchantHistoriModel.Body(pref.profile!!.outletId), 1, 209)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> merhcants.value = result.data },
                    { throwable ->}
                )
        )

        // Runs alongside the merchant request rather than after it, so merhcants and series each
        // update whenever their own response arrives, in either order.
        compositeDisposable.add(
            myAPI.series( SeriesHistoriModel.Body(pref.profile!!.outletId), 1, 209)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> series.value = result.data },
                    { throwable ->}
                )
        )
    }

    /**
     * Cancels every request still in flight. Later calls to loadList or loadFilterData add to a
     * disposed composite, so their subscriptions are disposed immediately.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
