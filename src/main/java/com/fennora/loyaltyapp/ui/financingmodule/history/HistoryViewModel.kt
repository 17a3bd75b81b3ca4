/*
 * Loads pages of loan history from a Retrofit API through RxJava and publishes the result, a
 * loading flag and any error through LiveData. loadList cancels the previous request, runs the
 * call on the io scheduler and delivers it on the main thread. A successful call fills list, and a
 * failed one is turned into a HistoryModel.Error. Each request is also added to
 * compositeDisposable, which dispose() releases, while search, sort and filter values are kept
 * alongside.
 */
package com.fennora.loyaltyapp.ui.financingmodule.history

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
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryModel
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class HistoryViewModel(val context: Context) : ViewModel() {

    private var _category: CategoryItemModel.Data? = null

    /**
     * Holds the latest subscription so the next loadList call can cancel it.
     */
    var currentRequest: Disposable? = null

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<HistoryModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>().apply {
        value = false
    }
    val list: LiveData<HistoryModel.Result> = _list
    val loading: LiveData<Boolean> = _loading

    private var _search = ""
    fun setSearch(s:String){
        this._search = s
    }

    private val _error = MutableLiveData<HistoryModel.Error>()
    val error: LiveData<HistoryModel.Error> = _error

    val filter = MutableLiveData<HistoryModel.Body>()

    private val _sort = MutableLiveData<Int>()
        .apply {
        // Sort starts at 3 until setSort changes it.
        value = 3
    }
    val sort:LiveData<Int> = _sort

    fun setSort(data:Int){
        _sort.value = data
    }

    /**
     * page, perPage and the body are passed unchanged to getHistoryLoan. The loading flag is set
     * true here and reset to false on both success and failure.
     */
    fun loadList(page: Int, perPage: Int, boyd:  HistoryModel.Body) {
        _loading.value = true
        // Cancelling the older request keeps a late response from overwriting the results of a
        // newer call.
        currentRequest?.dispose()
        currentRequest = myAPI.getHistoryLoan(
            page, perPage, boyd
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _list.value = it
                    _loading.value = false
                },
                {
                    _loading.value = false
                    val gson = Gson()
                    val errorBody: HistoryModel.Error
                    if (it is HttpException) {
                        // The error body is read once into a string, because reading it consumes
                        // the stream, so every parse below works from jsonString.
                        val jsonString = it.response()?.errorBody()?.string()
                        Log.d("error", jsonString.toString())
                        errorBody = try {
                            it.response()?.errorBody()?.close()
                            val parsed: HistoryModel.Error =
                                GsonBuilder().create().fromJson(jsonString, HistoryModel.Error::class.java)
                            parsed
                        } catch (e: Exception) {
                            // Body is not a HistoryModel.Error: read it as the generic error shape instead
                            val gerror = try {
                                GsonBuilder().create().fromJson(jsonString, GlobalModel.Error::class.java)
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            // data is cleared so it is left out of the JSON below, since Gson
                            // skips null fields by default.
                            gerror.data = null
                            val converted: HistoryModel.Error =
                                GsonBuilder().create().fromJson(gson.toJson(gerror), HistoryModel.Error::class.java)
                            converted
                        }
                        it.response()?.errorBody()?.close()
                    } else {
                        // Failures other than HTTP errors, such as network errors, get the default
                        // error.
                        val gerror = GlobalModel.Error("", " ", null)
                        errorBody = GsonBuilder().create().fromJson(gson.toJson(gerror), HistoryModel.Error::class.java)
                    }
                    _error.value = errorBody
                }
            )
        currentRequest?.let { compositeDisposable.add(it) }
    }

    /**
     * This is initialized at construction, before loadList can add to it.
     */
    var compositeDisposable = CompositeDisposable()
    fun dispose() {
        compositeDisposable.dispose()
    }

}
