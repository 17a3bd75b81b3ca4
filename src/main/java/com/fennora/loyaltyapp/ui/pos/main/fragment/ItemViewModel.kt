/*
 * Fetches pages of purchase bookings for one category and publishes each outcome through LiveData
 * for the screen to observe. setIndex sets the category before loadList runs. Each loadList
 * cancels any request still in flight, so only the latest page reaches list, and it reports the
 * loading state, the last-page flag done, or a parsed error. Requests run on the io scheduler and
 * deliver on the main thread; dispose clears every tracked request when the owner is finished.
 */
package com.fennora.loyaltyapp.ui.pos.main.fragment

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ItemViewModel(val context: Context): ViewModel() {

    val retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)
    private var _category: String? = null
    /**
     * Handle to the latest request, kept so the next loadList can cancel it.
     */
    var currentRequest : Disposable? = null

    private val _list = MutableLiveData<BookingModelNew.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<BookingModelNew.Error>()

    val list : LiveData<BookingModelNew.Result> = _list
    val loading : LiveData<Boolean> = _loading
    val done : LiveData<Boolean> = _done
    val error : LiveData<BookingModelNew.Error> = _error

    init {
        // done starts false, and only this line in the class sets it to false, so once the last
        // page arrives it stays true for later loads.
        _done.value = false
    }

    private var _search: String = ""

    /**
     * Category sent by the next loadList; if it was never set, an empty string is sent.
     */
    fun setIndex(category: String) {
        _category = category
    }

    fun setSearch(s: String) {
        _search = s
    }

    fun loadList(page: Int, perPage: Int) {
        _loading.value = true
        // Cancelling the older request keeps its result from overwriting list after a newer page
        // has been requested.
        currentRequest?.dispose()
        currentRequest = myAPI.purchaseList(BookingModelNew.Body(category = _category ?: ""), page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               result->
                if (result.meta.page.current == result.meta.page.total) {
                    _done.value = true
                }

                _loading.value = false
                _list.value = result
            },{
                e->
                _error.value = if(e is HttpException) {
                    // The error body can be read only once, so it is kept as a string for the
                    // parses below.
                    val error = e.response().errorBody()?.string()
                    Log.d("error", "${error}")
                    try {
                        e.response()?.errorBody()?.close()
                        // An empty body parses to null, so it gets the same blank error as a non-HTTP failure.
                        GsonBuilder().create().fromJson(error, BookingModelNew.Error::class.java)
                            ?: GsonBuilder().create().fromJson(Gson().toJson(GlobalModel.Error("", " ", null)), BookingModelNew.Error::class.java)
                    } catch (exception: Exception) {
                        // When the body does not parse as a BookingModelNew.Error, a
                        // GlobalModel.Error parse is tried, falling back to the blank error. Its
                        // data is then cleared and it is converted through JSON into a
                        // BookingModelNew.Error.
                        var default = try {
                            GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java)
                        } catch (parseException: Exception) {
                            null
                        } ?: GlobalModel.Error("", " ", null)
                        default.data = null
                        GsonBuilder().create().fromJson(Gson().toJson(default), BookingModelNew.Error::class.java)
                    } finally {
                        e.response()?.errorBody()?.close()
                    }
                } else {
                    // Failures other than HTTP ones, such as network errors, get the blank error.
                    val default = GlobalModel.Error("", " ", null)
                    GsonBuilder().create().fromJson(Gson().toJson(default), BookingModelNew.Error::class.java)
                }
                // loading goes false after every failure too, so observers see the request end on
                // both paths.
                _loading.value = false
            })

        // Tracking the request here lets dispose cancel it along with the earlier ones.
        currentRequest?.let { compositeDisposable.add(it) }
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * clear disposes every tracked request but keeps the container usable, so loadList can still
     * run afterwards.
     */
    fun dispose(){
        compositeDisposable.clear()
    }
}
