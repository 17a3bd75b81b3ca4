/*
 * Loads outlet items one page at a time for a pager tab, optionally narrowed by category and
 * search text, and exposes result, loading, last-page and error states as LiveData. Callers set
 * the category and search first, then call loadList with a page number and page size. Each call
 * cancels the request still in flight, so only the newest answer reaches observers. A failed
 * request becomes an ItemPosModel.Error, parsed from the HTTP error body when possible and
 * otherwise built from a blank GlobalModel.Error.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet.item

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
import retrofit2.Retrofit

/**
 * The Context is used only to build the POS Retrofit client.
 */
class ItemOutletViewModel(context : Context) : ViewModel(){

        val retrofit : Retrofit = RertrofitClient.createPos(context)
        var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)


        private val _list = MutableLiveData<ItemPosModel.Result>()
        private val _loading = MutableLiveData<Boolean>()
        /**
         * Starts false and is set true once a response reports that its current page equals the
         * total page count.
         */
        private val _done = MutableLiveData<Boolean>().apply { value = false }
        private val _error = MutableLiveData<ItemPosModel.Error>()

        /**
         * Tracks the single in-flight item request so that the next loadList or dispose can cancel
         * it; it is not added to compositeDisposable.
         */
        var currentRequest: Disposable? = null
        val error : LiveData<ItemPosModel.Error> = _error
        val list : LiveData<ItemPosModel.Result> = _list
        val loading : LiveData<Boolean> = _loading
        val done : LiveData<Boolean> = _done

        /**
         * Null means the all-items tab, which queries without a category id.
         */
        private var _category : CategoryItemPosModel.Data? = null
        /**
         * Empty means no search; loadList then passes null instead of an empty string.
         */
        private var _search = ""

        var compositeDisposable: CompositeDisposable =
            CompositeDisposable()


    /**
     * Only stores the category; it takes effect on the next loadList call.
     */
    fun setIndex(category: CategoryItemPosModel.Data){
            this._category = category
    }

    fun setSearch(s: String){
            this._search = s
    }

    fun loadList(page: Int, perPage: Int){
            _loading.value = true


            Log.d("trx","load list with s = " + _search)

            // Disposing the previous subscription stops its success and error callbacks from
            // running, so a slow older page or search cannot overwrite a newer result.
            if (currentRequest != null){
                    Log.d("trx", "cancel requuest")
                    currentRequest!!.dispose()
            }

            // Both branches send the same request and handle the response the same way; they
            // differ only in whether a category id is passed.
            if (_category == null){
                    currentRequest = myAPI.getItemFilter(
                page,
                perPage,
                null,
                "outlet",
                if (_search.isEmpty()) null else _search
            )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // For example, current 3 of total 3 marks the list done, while
                                    // 2 of 3 leaves done unchanged.
                                    if (it.meta.page.current == it.meta.page.total){
                                        _done.value = true
                                    }
                                    _loading.value = false
                                    // Each response replaces the value with just this page's
                                    // result rather than an accumulated list.
                                    _list.value = it
                                }
                        ) {


                            // Loading clears first, so it stops whatever the error parsing below
                            // does.
                            _loading.value = false
                            //API ERROR
                            var error: ItemPosModel.Error? = null
                            val gson = Gson()
                            // Only HTTP errors carry a server body to parse; network and other
                            // failures go to the else branch.
                            if (it is HttpException) {
                                val body: ResponseBody? = it.response()
                                    ?.errorBody()
                                // A ResponseBody can be read only once, so the text is kept in
                                // errors and both parse attempts below reuse it.
                                val errors = body?.string()
                                Log.d(
                                    "error",
                                    errors.toString()
                                )


                                try {
                                    it.response()?.errorBody()?.close()
                                    // Gson returns null for an empty body, and the !! then sends it
                                    // to the fallback below.
                                    error = GsonBuilder()
                                        .create()
                                        .fromJson(
                                            errors,
                                            ItemPosModel.Error::class.java
                                        )!!
                                } catch (e: Exception) {
                                    // The second attempt reads the body in the general
                                    // GlobalModel.Error shape. If that also throws or yields null,
                                    // a blank error with an empty first field and a single-space
                                    // second field is used.
                                    val err = try { GsonBuilder()
                                        .create()
                                        .fromJson(
                                            errors,
                                            GlobalModel.Error::class.java
                                        ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                    // data is cleared before the JSON round trip below, which
                                    // copies the remaining fields into an ItemPosModel.Error by
                                    // matching names.
                                    err.data = null
                                    error =
                                        GsonBuilder().create()
                                            .fromJson(
                                                gson.toJson(err),
                                                ItemPosModel.Error::class.java
                                            )
                                }
                                it.response()?.errorBody()?.close()
                            } else {
                                // Failures with no HTTP response, such as a timeout or lost
                                // connection, get the same blank error.
                                val err = GlobalModel.Error(
                                    "",
                                    " ",
                                    null
                                )
                                error = GsonBuilder().create()
                                    .fromJson(
                                        gson.toJson(err),
                                        ItemPosModel.Error::class.java
                                    )
                            }
                            // Every branch above leaves a non-null error here.
                            _error.value = error
                        }
            }else{
                    // Same request, with the stored category's id as the filter.
                    currentRequest = myAPI.getItemFilter(
                        page,
                        perPage,
                        _category!!.id,
                        "outlet",
                        if (_search.isEmpty()) null else _search
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        if (it.meta.page.current == it.meta.page.total){
                                                _done.value = true
                                        }
                                        _loading.value = false
                                        _list.value = it
                                    }
                            ) {

                                _loading.value = false
                                //API ERROR
                                var error: ItemPosModel.Error? = null
                                val gson = Gson()
                                // Error handling here matches the all-items branch step for step.
                                if (it is HttpException) {
                                    val body: ResponseBody? = it.response()
                                        ?.errorBody()
                                    val errors = body?.string()
                                    Log.d(
                                        "error",
                                        errors.toString()
                                    )


                                    try {
                                        it.response()?.errorBody()?.close()
                                        error = GsonBuilder()
                                            .create()
                                            .fromJson(
                                                errors,
                                                ItemPosModel.Error::class.java
                                            )!!
                                    } catch (e: Exception) {
                                        val err = try { GsonBuilder()
                                            .create()
                                            .fromJson(
                                                errors,
                                                GlobalModel.Error::class.java
                                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                        err.data = null
                                        error =
                                            GsonBuilder().create()
                                                .fromJson(
                                                    gson.toJson(err),
                                                    ItemPosModel.Error::class.java
                                                )
                                    }
                                    it.response()?.errorBody()?.close()
                                } else {
                                    val err = GlobalModel.Error(
                                        "",
                                        " ",
                                        null
                                    )
                                    error = GsonBuilder().create()
                                        .fromJson(
                                            gson.toJson(err),
                                            ItemPosModel.Error::class.java
                                        )
                                }
                                _error.value = error


                            }
            }

            compositeDisposable.dispose()
        }

        /**
         * Cancels whatever item request is in flight, so none of its callbacks touch the LiveData
         * afterwards.
         */
        fun dispose(){
            currentRequest?.dispose()
            compositeDisposable.dispose()
        }
}
