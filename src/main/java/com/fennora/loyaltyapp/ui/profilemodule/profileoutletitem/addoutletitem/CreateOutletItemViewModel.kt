/*
 * Creates an outlet item in two steps. It posts the item body, then uploads data.image as
 * multipart for the new item's id if the server returned one, and reports success through result
 * only after that upload succeeds. A failure in either step is published through error, and
 * loadingButton is cleared. HTTP errors from the create call are parsed from the response body,
 * and every other failure gets a default error object. Category loading is independent of this
 * flow and uses its own loading flag.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addoutletitem

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException
import retrofit2.Retrofit

class CreateOutletItemViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    var compositeDisposable = CompositeDisposable()

    private val _result = MutableLiveData<ResultModel.Data>()
    val result : LiveData<ResultModel.Data> = _result

    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList : LiveData<List<ItemCategoryModel.Data>> = _categoryList

    private val _categorySelected = MutableLiveData<ItemCategoryModel.Data>()
    val categorySelected: LiveData<ItemCategoryModel.Data> = _categorySelected

    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean> = _loadingButton

    private val _imageUrl = MutableLiveData<String>()
    val imageUrl : LiveData<String> = _imageUrl

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _error = MutableLiveData<UpdateItemModel.Error>()
    val error: LiveData<UpdateItemModel.Error> = _error

    /**
     * loadingButton is cleared only on failure paths. On success it stays true while result is
     * set.
     */
    fun createItem(data: ItemModel.Body) {
        _loadingButton.value = true
        compositeDisposable.add(myAPI.outletCreateItem(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    if (result.status == 200) {
                        // With no id to attach a photo to, the upload is skipped and success is
                        // reported immediately.
                        if (result.data.id.isNullOrEmpty()) {
                            _result.value = ResultModel.Data(true
                                , context.getString(R.string.success)
                                , run {
                                    // Uses the server's message when it is non-null, otherwise the
                                    // localized success text.
                                    result.message?.let {
                                        result.message
                                    } ?: run {
                                        context.getString(R.string.success)
                                    }
                                }
                            )
                        } else {
                            // The create message is forwarded so that the success shown after the
                            // upload still carries it.
                            updateImage(data.image, result.data.id, result.message ?: run {
                                context.getString(R.string.success)
                            })
                        }
                    } else {
                        // A non-200 status without an HTTP exception has no body to parse, so the
                        // default error is used.
                        _error.value = placeholderError()
                        _loadingButton.value = false
                    }
                } },
                { error -> run {
                    val error = if (error is HttpException) {
                        // The error body can be read only once, so it is read here and message is
                        // reused by both parse attempts below.
                        val body = error.response().errorBody()
                        val message = body?.string()
                        Log.d("error", message.toString())

                        val parsed = try {
                            error.response().errorBody()?.close()
                            var gson = GsonBuilder().create()
                            // Gson returns null for null input, so the !! turns an empty or null
                            // body into an exception and routes it into the fallback.
                            gson.fromJson(message, UpdateItemModel.Error::class.java)!!
                        } catch (e: Exception) {
                            // fall back to the generic error shape without its data
                            var gson = GsonBuilder().create()
                            // If the body is not a valid generic error either, the same default
                            // error that placeholderError builds is used instead.
                            val gerror = try { gson.fromJson(message, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            gerror.data = null
                            // Converting to JSON and back maps the generic error onto
                            // UpdateItemModel.Error by matching field names.
                            gson.fromJson(Gson().toJson(gerror), UpdateItemModel.Error::class.java)
                        }
                        error.response().errorBody()?.close()
                        parsed
                    } else {
                        // Non-HTTP failures, such as a thrown IOException, get the default error.
                        var gson = GsonBuilder().create()
                        gson.fromJson(gson.toJson(GlobalModel.Error("", " ", null)), UpdateItemModel.Error::class.java)
                    }
                    _error.value = error
                    _loadingButton.value = false
                } }
            )
        )
    }

    fun setCategorySelected (data: ItemCategoryModel.Data) {
        _categorySelected.value = data
    }

    /**
     * The page and perPage arguments are not sent. The whole category list is replaced on success.
     */
    fun loadCategory (page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryOutletItem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    _categoryList.value = result.data
                    _loading.value = false
                } },
                { error -> run {
                    _loading.value = false
                } }
            )
        )
    }

    /**
     * Called from createItem only after the create step has returned an id. message is what result
     * carries on success.
     */
    fun updateImage(path: String, itemId: String, message: String) {
        // create RequestBody instance from file
        val file = File(path)
        // The file is always sent as image/jpeg, whatever its actual format.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // The multipart part is named "image" and keeps the file's own name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, requestFile)

        compositeDisposable.add(myAPI.outletAddPhotoItem(body, itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> run {
                    // Loading is cleared on every response, but result is set only for status 200;
                    // any other status is reported as an error.
                    _loading.value = false
                    if (result.status == 200) {
                        _result.value = ResultModel.Data(true
                            , context.getString(R.string.success)
                            , message
                        )
                    } else {
                        _error.value = placeholderError()
                        _loadingButton.value = false
                    }
                } },
                { error -> run {
                    _loading.value = false
                    _error.value = placeholderError()
                    _loadingButton.value = false
                } }
            )
        )
    }

    /**
     * Builds the default error by serializing a GlobalModel.Error and reading it back as
     * UpdateItemModel.Error. Only fields with matching names are filled, and any others are left
     * as Gson leaves absent fields.
     */
    private fun placeholderError(): UpdateItemModel.Error {
        val gson = GsonBuilder().create()
        return gson.fromJson(gson.toJson(GlobalModel.Error("", " ", null)), UpdateItemModel.Error::class.java)
    }

    /**
     * Disposes every pending create, upload and category call. A response that arrives afterwards
     * no longer reaches the LiveData.
     */
    fun dispose () {
        compositeDisposable.dispose()
    }

}
