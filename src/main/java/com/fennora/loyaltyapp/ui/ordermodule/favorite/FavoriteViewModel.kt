/*
 * Fetches favourite items over Retrofit and RxJava and publishes the outcome through three
 * LiveData: loading, list on success, and error on failure. Each loadList call adds one
 * subscription to compositeDisposable; the request runs on the io scheduler and results come back
 * on the main thread, where LiveData values may be set directly. Failures of any kind are turned
 * into an ItemModel.Error, so the screen handles one error type.
 */
package com.fennora.loyaltyapp.ui.ordermodule.favorite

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
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class FavoriteViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createPurchaseService(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    private val _list = MutableLiveData<ItemModel.ResultFavorite>()
    val list: LiveData<ItemModel.ResultFavorite> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<ItemModel.Error>()
    val error: LiveData<ItemModel.Error> = _error

    var compositeDisposable = CompositeDisposable()

    fun loadList() {

        _loading.value = true

        compositeDisposable.add(
            myAPI.getItemFavorite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    _loading.value = false
                    _list.value = it
                }, { throwable ->
                    _loading.value = false
                    val gson = Gson()
                    val err: ItemModel.Error = if (throwable is HttpException) {

                        // errorBody().string() consumes the body, so it is read once here and the
                        // saved text is used for both parse attempts.
                        val errorMessage: String? = throwable.response().errorBody()?.string()
                        Log.d("error", errorMessage.toString())
                        val parsed: ItemModel.Error = try {
                            throwable.response().errorBody()?.close()
                            GsonBuilder().create().fromJson(errorMessage, ItemModel.Error::class.java)
                        } catch (e: Exception) {
                            // Body is not an ItemModel.Error: read it as the generic error and convert it
                            val gerror = try {
                                GsonBuilder().create().fromJson(
                                    errorMessage,
                                    GlobalModel.Error::class.java
                                )
                            } catch (e2: Exception) {
                                // Bodies that do not parse as GlobalModel.Error end here, and a
                                // null from either path falls back to a default GlobalModel.Error.
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            gerror.data = null

                            // Converts by serialising the GlobalModel.Error to JSON and reading
                            // that JSON as ItemModel.Error, so only fields whose JSON names match
                            // in both classes carry over.
                            GsonBuilder().create().fromJson(
                                gson.toJson(gerror),
                                ItemModel.Error::class.java
                            )
                        }
                        throwable.response().errorBody()?.close()
                        parsed

                    } else {
                        // Non-HTTP failures, such as network errors, have no body and get the
                        // default error converted the same way.
                        val gerror: GlobalModel.Error = GlobalModel.Error("", " ", null)
                        GsonBuilder().create().fromJson(
                            gson.toJson(gerror),
                            ItemModel.Error::class.java
                        )
                    }
                    _error.value = err

                })

        )
    }

    /**
     * Disposing also makes the composite dispose any subscription added later, so loadList after
     * this call never delivers a result.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
