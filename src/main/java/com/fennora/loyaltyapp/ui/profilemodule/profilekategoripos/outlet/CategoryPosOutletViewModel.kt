/*
 * Loads the outlet category list from the POS API and adds, edits or deletes product types,
 * publishing each outcome through LiveData that a screen observes. Every method sets loading to
 * true, runs its Retrofit call on the io scheduler and handles the reply on the main thread. There
 * it clears loading and sets the list, the result and success, or an error. All subscriptions go
 * into one CompositeDisposable, and dispose() ends them together. After that, any later call's
 * subscription is disposed as soon as it is added. Failed add, edit and delete calls turn HTTP
 * error bodies into a CategoryItemPosModel.Error through a two-step Gson parse.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * The Context is kept because the success handlers read the localized success text from it.
 */
class CategoryPosOutletViewModel(val context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createPos(context)
    /**
     * Every request in this class goes through this interface, built from the POS Retrofit client.
     */
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    val helper = PreferencesHelper(context)

    /**
     * loadList replaces this whole list on each successful fetch; nothing here adds to or removes
     * from it item by item.
     */
    private val _list = MutableLiveData<List<CategoryItemPosModel.Data>>()
    val list: LiveData<List<CategoryItemPosModel.Data>> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Set to true after every successful add, edit or delete response, whatever its status.
     * Observers cannot use it alone to tell a 200 from another status.
     */
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    /**
     * Only add, edit and delete failures reach this. loadList failures never set it.
     */
    private val _error = MutableLiveData<CategoryItemPosModel.Error>()
    val error: LiveData<CategoryItemPosModel.Error> = _error

    /**
     * Filled only when a mutating call answers with status 200.
     */
    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data> = _result

    /**
     * Holds every call made by this instance so that dispose() can cancel them all at once.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Asks for categories of type "outlet". On failure only loading is cleared, so the list keeps
     * whatever value it had before.
     */
    fun loadList() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCategoryItem("outlet")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _loading.value = false
                        _list.value = it.data
                    },
                    {
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Deletes the product type with this id. The reply goes to result and success, and a failure
     * goes to error.
     */
    fun deleteProductType(id: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.deleteProductType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // For example, a reply with status 200 and a null message yields
                        // ResultModel.Data(true, the success text, ""). Any other status leaves
                        // result untouched.
                        if (it.status == 200) {
                            _result.value = ResultModel.Data(
                                true,
                                context.getString(R.string.success),
                                it.message ?: "",
                            )
                        }

                        _loading.value = false
                        // Comes after result, so an observer of success can already read the new
                        // result.
                        _success.value = true
                    },
                    {
                        _loading.value = false
                        // Only HttpException bodies are parsed. Any other failure, such as no
                        // network, publishes an error carrying the exception's message.
                        when (it) {
                            is HttpException -> {
                                // string() consumes the body. It is read once here, and the same
                                // text feeds both parse attempts below.
                                val errorBody = it.response()?.errorBody()?.string()
                                Log.d("error", errorBody.toString())

                                try {
                                    // First tries the screen's own error shape. If Gson throws or
                                    // finds no body (null), the same text is parsed as
                                    // GlobalModel.Error, and its name
                                    // and message are copied with the third field null.
                                    _error.value = GsonBuilder().create().fromJson(
                                        errorBody, CategoryItemPosModel.Error::class.java
                                    )!!
                                } catch (e: Exception) {
                                    // If errorBody is null, Gson returns null and no exception is
                                    // thrown, so the fallback GlobalModel.Error("", " ", null) is
                                    // used. The screen then gets an error with name "" and message
                                    // " ".
                                    val globalError = try { GsonBuilder().create().fromJson(
                                        errorBody, GlobalModel.Error::class.java
                                    ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                    _error.value = CategoryItemPosModel.Error(
                                        globalError.name,
                                        globalError.message, null
                                    )
                                }

                                // Releases the response body after parsing, whichever parse
                                // succeeded.
                                it.response()?.errorBody()?.close()
                            }
                            else -> _error.value = CategoryItemPosModel.Error("", it.message ?: " ", null)
                        }
                    }
                )
        )
    }

    /**
     * Posts a new product type. Success and error are handled exactly as in deleteProductType, so
     * a change to one path should be made in all three.
     */
    fun addProductType(data: CategoryItemPosModel.Body) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.addProductType(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Same status check as in delete: only status 200 produces a result, with
                        // a blank message when the server sends none.
                        if (it.status == 200) {
                            _result.value = ResultModel.Data(
                                true,
                                context.getString(R.string.success),
                                it.message ?: "",
                            )
                        }

                        _loading.value = false
                        _success.value = true
                    },
                    {
                        _loading.value = false
                        when (it) {
                            is HttpException -> {
                                val errorBody = it.response()?.errorBody()?.string()
                                Log.d("error", errorBody.toString())

                                try {
                                    // The !! turns a null parse, such as an empty body, into an
                                    // exception, which moves control to the GlobalModel fallback.
                                    _error.value = GsonBuilder().create().fromJson(
                                        errorBody, CategoryItemPosModel.Error::class.java
                                    )!!
                                } catch (e: Exception) {
                                    val globalError = try { GsonBuilder().create().fromJson(
                                        errorBody, GlobalModel.Error::class.java
                                    ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                    _error.value = CategoryItemPosModel.Error(
                                        globalError.name,
                                        globalError.message, null
                                    )
                                }

                                it.response()?.errorBody()?.close()
                            }
                            else -> _error.value = CategoryItemPosModel.Error("", it.message ?: " ", null)
                        }
                    }
                )
        )
    }

    /**
     * Sends the edited body for the product type with this id, with the same result and error
     * handling as add and delete.
     */
    fun editProductType(data: CategoryItemPosModel.Body, id: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.editProductType(data, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status == 200) {
                            _result.value = ResultModel.Data(
                                true,
                                context.getString(R.string.success),
                                it.message ?: "",
                            )
                        }

                        _loading.value = false
                        _success.value = true
                    },
                    {
                        _loading.value = false
                        when (it) {
                            is HttpException -> {
                                val errorBody = it.response()?.errorBody()?.string()
                                Log.d("error", errorBody.toString())

                                try {
                                    // If this parse fails, the catch below retries the same text
                                    // as GlobalModel.Error.
                                    _error.value = GsonBuilder().create().fromJson(
                                        errorBody, CategoryItemPosModel.Error::class.java
                                    )!!
                                } catch (e: Exception) {
                                    val globalError = try { GsonBuilder().create().fromJson(
                                        errorBody, GlobalModel.Error::class.java
                                    ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                    _error.value = CategoryItemPosModel.Error(
                                        globalError.name,
                                        globalError.message, null
                                    )
                                }

                                it.response()?.errorBody()?.close()
                            }
                            else -> _error.value = CategoryItemPosModel.Error("", it.message ?: " ", null)
                        }
                    }
                )
        )
    }

    /**
     * Cancels every pending call. Their callbacks then never run, so loading may stay true if a
     * request was in flight.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
