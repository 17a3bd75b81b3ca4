/*
 * Loads pages of pertamina items, either across all categories or for the category given to
 * setIndex. Callers set the category and search first, then call loadList with a page number and a
 * page size. Each call cancels the previous request, so only the newest response reaches list. A
 * success updates list and sets done once the last page arrives, while a failure becomes an
 * ItemPosModel.Error on error. loading is true while a request is pending, and dispose cancels
 * everything tracked in compositeDisposable.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina.item

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException

class ItemPertaminaViewModel(context: Context) : ViewModel() {
    /**
     * A null category means no category filter, and it is sent to the API as a null category id.
     */
    private var _category: CategoryItemPosModel.Data? = null
    private var _search: String = ""

    /**
     * Tracks the latest request so a newer load can cancel it; it is also added to
     * compositeDisposable.
     */
    var currentRequest: Disposable? = null

    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    private val _list = MutableLiveData<ItemPosModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * done becomes true once a response reports its current page equal to the total page count.
     * Nothing in this class sets it back to false after init.
     */
    private val _done = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<ItemPosModel.Error>()

    val error: LiveData<ItemPosModel.Error> = _error
    val list: LiveData<ItemPosModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done
    var compositeDisposable = CompositeDisposable()

    init {
        _done.value = false
    }

    fun setIndex(category: CategoryItemPosModel.Data) {
        _category = category
    }

    fun setSearch(s: String) {
        _search = s
    }

    /**
     * page and perPage go straight to getItemFilter. loading is cleared only by this request's
     * callbacks, because a cancelled request never calls back.
     */
    fun loadList(page: Int, perPage: Int) {
        _loading.value = true
        Log.d("trx", "load list with s = $_search")
        // Disposing the previous request stops its callbacks. A slower, older response for another
        // page, category or search therefore cannot overwrite list or clear the loading flag set
        // by this call.
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose()
        }
        // Both branches are the same except for the category id argument.
        if (_category == null) {
            currentRequest = myAPI.getItemFilter(
                    page,
                    perPage,
                    null,
                    "pertamina",
                    null
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val result: ItemPosModel.Result? = it
                        // This marks the end of paging. For page 3 of 3, done becomes true; for
                        // page 2 of 3, done keeps its current value.
                        if (result!!.meta.page.current == result.meta.page.total) {
                            _done.value = true
                        }
                        // loading is cleared before list is published, so observers of list
                        // already see loading as false.
                        _loading.value = false
                        _list.value = it
                    }, {
                        _loading.value = false
                        val gson = Gson()
                        // Only an HttpException carries a body to parse. Network and other
                        // failures get a default GlobalModel.Error built from fixed values and
                        // converted to ItemPosModel.Error.
                        _error.value = if (it is HttpException) {
                            val body: ResponseBody? = it.response().errorBody()
                            // The body stream can be read only once, so its text is kept as a
                            // string for both parse attempts.
                            val error: String? = body?.string()
                            Log.d("error", error.toString())
                            val model = try {
                                it.response().errorBody()?.close()
                                // The !! turns a null result, such as one from an empty body, into
                                // an exception so that it falls into the catch.
                                GsonBuilder().create().fromJson(error, ItemPosModel.Error::class.java)!!
                            } catch (e: Exception) {
                                // fall back to the generic error shape and convert it
                                val globalError =
                                        try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                // When the body is not an ItemPosModel.Error, it is tried as a
                                // GlobalModel.Error, with the default used if that also fails. Its
                                // data is cleared, and it is round-tripped through JSON to take
                                // the ItemPosModel.Error shape.
                                globalError.data = null
                                GsonBuilder().create().fromJson(gson.toJson(globalError), ItemPosModel.Error::class.java)
                            }
                            it.response().errorBody()?.close()
                            model
                        } else {
                            GsonBuilder().create()
                                    .fromJson(gson.toJson(GlobalModel.Error("", " ", null)), ItemPosModel.Error::class.java)
                        }
                    })
        } else {
            // This is the same request as above, filtered by the id of the category passed to
            // setIndex.
            currentRequest = myAPI.getItemFilter(
                    page,
                    perPage,
                    _category!!.id,
                    "pertamina",
                    null
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val result: ItemPosModel.Result? = it
                        if (result!!.meta.page.current == result.meta.page.total) {
                            _done.value = true
                        }
                        _loading.value = false
                        _list.value = it
                    }, {
                        _loading.value = false
                        val gson = Gson()
                        // Error handling here matches the all-categories branch above.
                        _error.value = if (it is HttpException) {
                            val body: ResponseBody? = it.response().errorBody()
                            val error: String? = body?.string()
                            Log.d("error", error.toString())
                            val model = try {
                                it.response().errorBody()?.close()
                                GsonBuilder().create().fromJson(error, ItemPosModel.Error::class.java)!!
                            } catch (e: Exception) {
                                // fall back to the generic error shape and convert it
                                val globalError =
                                        try { GsonBuilder().create().fromJson(error, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                globalError.data = null
                                GsonBuilder().create().fromJson(gson.toJson(globalError), ItemPosModel.Error::class.java)
                            }
                            it.response().errorBody()?.close()
                            model
                        } else {
                            GsonBuilder().create()
                                    .fromJson(gson.toJson(GlobalModel.Error("", " ", null)), ItemPosModel.Error::class.java)
                        }
                    })
        }
        // Adding the request to compositeDisposable lets dispose cancel it even if no newer
        // loadList replaces it.
        currentRequest?.let { compositeDisposable.add(it) }

    }

    fun dispose() {
        // Once disposed, the CompositeDisposable cancels any request a later loadList adds to it,
        // as soon as it is added.
        compositeDisposable.dispose()
    }
}
