/*
 * Holds the filter, sort and search state for a paged history list and loads pages through the
 * INodeJS API, publishing results, loading, completion and errors as LiveData. The setters only
 * store state. loadList reads the current filter and sort into the request body, cancels any
 * earlier request, runs the call on the IO scheduler and delivers the result on the main thread. A
 * failed call is turned into a PowerModel.Error, falling back through GlobalModel.Error when the
 * body has another shape. done is only ever set true by loadList, so a caller restarting paging
 * must call setUndone first.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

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
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import com.fennora.loyaltyapp.retrofit.model.profile.PowerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class HistoryViewModel(val context: Context) : ViewModel() {
    val retrofit : Retrofit = RertrofitClient.create(context)
    var myAPI : INodeJS = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<PowerModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Starts false, becomes true when the last page arrives, and goes back to false only through
     * setUndone.
     */
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }

    val list : LiveData<PowerModel.Result> = _list
    val loading : LiveData<Boolean> = _loading
    val done : LiveData<Boolean> = _done

    private var _search = ""
    private val _error = MutableLiveData<PowerModel.Error>()
    val error : LiveData<PowerModel.Error> = _error


    private val _filter = MutableLiveData<RiwayatActivity.FilterData>()
    private var _category: CategoryItemModel.Data ?= null
    val filter : LiveData<RiwayatActivity.FilterData> = _filter

    /**
     * Starts at 3 and is sent unchanged in the request body.
     */
    private val _sort = MutableLiveData<Int>().apply {
        value = 3
    }

    val sort : LiveData<Int> = _sort

    /**
     * The one in-flight load; each loadList replaces it.
     */
    var currentRequest : Disposable ?= null

    fun setFilter(filter: RiwayatActivity.FilterData){
        _filter.value = filter
    }

    fun setSort(data : Int){
        _sort.value = data
    }

    fun setSearch(s: String) {
        _search = s
    }

    fun setUndone(){
        _done.value = false
    }

    var compositeDisposable = CompositeDisposable()


    fun loadList(page : Int, perPage: Int){
        _loading.value = true

        Log.d("trx", "load list with s = $_search")
        // Disposing the old subscription drops its callbacks, so a slower earlier page cannot
        // overwrite _list or _done after a newer request.
        if(currentRequest != null){
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose()
        }


        // With no filter set, status is sent as "" and jangkaWaktu as 0.
        currentRequest =
            myAPI.powerListFilter(PowerModel.Body(filter.value?.status ?: "", filter.value?.jangkaWaktu ?: 0, _sort.value), page , perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // For example, current 3 of total 3 marks the list done, while 2 of 3 leaves
                    // done unchanged.
                    if(it.meta.page.current == it.meta.page.total){
                        _done.value = true
                    }
                    _loading.value = false
                    _list.value = it

                }, {
                    _loading.value = false
                    // HTTP failures parse the response body. Any other failure gets a default
                    // GlobalModel.Error("", " ", null), converted to PowerModel.Error through
                    // JSON.
                    _error.value = if(it is HttpException){
                        val body = it.response().errorBody()
                        // string() consumes the body, so s is the only copy and is reused by both
                        // parse attempts.
                        val s = body?.string()
                        Log.d("error", s.toString())
                        val parsed = try {
                            it.response().errorBody()?.close()
                            val gson = GsonBuilder().create()

                            // The !! turns a null parse result, as from an empty body, into an
                            // exception, which sends control to the GlobalModel fallback.
                            gson.fromJson(s, PowerModel.Error::class.java)!!

                        }catch (e: java.lang.Exception){
                            val gson = GsonBuilder().create()
                            // If the body is not a GlobalModel.Error either, the default error is
                            // used. data is cleared before it is serialized, and the JSON is read
                            // back as PowerModel.Error by matching field names.
                            val error : GlobalModel.Error = try { gson.fromJson(s, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            error.data = null


                            val maped = Gson().toJson(error)
                            val newGson = GsonBuilder().create()
                            newGson.fromJson(maped, PowerModel.Error::class.java)
                        }
                        it.response().errorBody()?.close()
                        parsed
                    }
                    else{
                        val body = GlobalModel.Error(""," ",null)
                        val json = Gson().toJson(body)
                        GsonBuilder().create().fromJson(json, PowerModel.Error::class.java)
                    }
                })

        compositeDisposable.dispose()
    }

    /**
     * Cancels any pending load so that no callback updates the LiveData afterwards.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
