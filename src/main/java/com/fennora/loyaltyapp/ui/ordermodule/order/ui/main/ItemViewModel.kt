/*
 * Loads items page by page for one tab. Without a category it uses the unfiltered endpoint; with
 * one, it calls getItemFilter with the search text and category id. setIndex and setSearch only
 * store values, so they must be called before loadList to affect the request. Each loadList call
 * disposes the previous request, so only the newest response reaches list. done tells whether that
 * page was the last one, and failures are turned into an ItemModel.Error on error. Subscribers run
 * on the main thread, so LiveData values are set directly.
 */
package com.fennora.loyaltyapp.ui.ordermodule.order.ui.main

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
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ItemViewModel(val context: Context): ViewModel() {

    /**
     * A null category selects the unfiltered endpoint in loadList.
     */
    private var _category: CategoryItemModel.Data? = null
    private var _search: String = ""
    /**
     * The single in-flight request; loadList and dispose cancel it through this reference.
     */
    var currentRequest: Disposable? = null

    fun setIndex(category: CategoryItemModel.Data){
        _category = category
    }

    fun setSearch(s: String){
        _search = s
    }

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _error: MutableLiveData<ItemModel.Error> = MutableLiveData()
    private val _list: MutableLiveData<ItemModel.Result> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false, becomes true once the last page arrives and turns false again when a page
     * before the last arrives.
     */
    private val _done: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val error: LiveData<ItemModel.Error>
        get() = _error
    val list: LiveData<ItemModel.Result>
        get() = _list
    val loading: LiveData<Boolean>
        get() = _loading
    val done: LiveData<Boolean>
        get() = _done

    var compositeDisposable = CompositeDisposable()

    fun loadList(page: Int, perPage: Int){
        _loading.value = true
        Log.d("trx", "load list with s = $_search")
        // Disposing the older request stops a slower, earlier response, for example one for older
        // search text, from overwriting the newer one.
        if (currentRequest != null){
            Log.d("trx", "cancel requuest")
            currentRequest?.dispose()
        }
        // In this branch the search text is not sent at all.
        if (_category == null){
            currentRequest = myAPI.getItem(page, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Compares the returned page with the page count. For example, current 2 of
                    // total 5 gives false, while current 5 of total 5 gives true.
                    _done.value = it.meta.page.current == it.meta.page.total
                    _loading.value = false
                    _list.value = it
                },{e ->
                    _loading.value = false
                    // For HTTP errors the body is first parsed as ItemModel.Error. If that throws,
                    // it is parsed as GlobalModel.Error instead, using GlobalModel.Error("", " ",
                    // null) when that also fails. Its data is then cleared and it is converted to
                    // ItemModel.Error by a round trip through JSON.
                    _error.value = if (e is HttpException) {
                        // string() consumes the body stream, so the text is kept in a variable and
                        // every later parse uses this copy.
                        val errorJsonString = e.response().errorBody()?.string()
                        var error: ItemModel.Error
                        Log.d("error", errorJsonString.toString())
                        val gson = Gson()
                        try {
                            e.response().errorBody()?.close()
                            error = GsonBuilder().create().fromJson(errorJsonString, ItemModel.Error::class.java)
                        }catch (e: Exception){
                            val gError = try { GsonBuilder().create().fromJson(errorJsonString, GlobalModel.Error::class.java) } catch (ex: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            gError.data = null
                            error = GsonBuilder().create().fromJson(gson.toJson(gError), ItemModel.Error::class.java)
                        }
                        e.response().errorBody()?.close()
                        error

                    }else {
                        // Failures that carry no HTTP response, such as connection errors, all map
                        // to the same default error.
                        val gError = GlobalModel.Error("", " ",null)
                        GsonBuilder().create().fromJson(Gson().toJson(gError), ItemModel.Error::class.java)
                    }
                })
        }else{
            // The body carries the search text and category id, with its second and fourth fields
            // left null; page and perPage are passed alongside it.
            currentRequest = myAPI.getItemFilter(ItemModel.Body(_search, null, _category?.id, null), page, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _done.value = it.meta.page.current == it.meta.page.total
                    _loading.value = false
                    _list.value = it
                },{e ->
                    _loading.value = false
                    _error.value = if (e is HttpException) {
                        val errorJsonString = e.response().errorBody()?.string()
                        var error: ItemModel.Error
                        Log.d("error", errorJsonString.toString())
                        val gson = Gson()
                        try {
                            e.response().errorBody()?.close()
                            error = GsonBuilder().create().fromJson(errorJsonString, ItemModel.Error::class.java)
                        }catch (e: Exception){
                            val gError = try { GsonBuilder().create().fromJson(errorJsonString, GlobalModel.Error::class.java) } catch (ex: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            gError.data = null
                            error = GsonBuilder().create().fromJson(gson.toJson(gError), ItemModel.Error::class.java)
                        }
                        e.response().errorBody()?.close()
                        error
                    }else {
                        val gError = GlobalModel.Error("", " ",null)
                        GsonBuilder().create().fromJson(Gson().toJson(gError), ItemModel.Error::class.java)
                    }
                })
        }
        compositeDisposable.dispose()
    }

    fun dispose(){
        // Cancels the pending page request, so its callbacks no longer update list, loading, done
        // or error.
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }

}
