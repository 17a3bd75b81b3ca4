/*
 * Backs a screen that edits one outlet item. Each public method sends one request through the
 * INodeJS service built from Retrofit. The request runs on the IO scheduler, and its outcome is
 * delivered on the main thread into LiveData. The update methods raise loadingButton first and
 * publish a ResultModel.Data to result on status 200. On failure they turn the HTTP error body
 * into an UpdateItemModel.Error posted to error. Category loading and selection feed categoryList
 * and categorySelected. Every subscription joins one CompositeDisposable, so dispose cancels any
 * request still in flight and its callbacks never run.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.updatedeleteoutletitem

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
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStatusItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModel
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

/**
 * The Context builds the Retrofit client and resolves success strings when a callback runs.
 */
class UpdateDeleteOutletItemViewModel(val context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    /**
     * One service proxy shared by every request method below.
     */
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * Each state is a private MutableLiveData exposed through a read-only LiveData getter, so only
     * this class writes it.
     */
    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList: LiveData<List<ItemCategoryModel.Data>>
        get() = _categoryList

    private val _categorySelected = MutableLiveData<ItemCategoryModel.Data>()
    val categorySelected: LiveData<ItemCategoryModel.Data>
        get() = _categorySelected

    /**
     * Written only when a reply carries status 200; the other statuses leave it untouched.
     */
    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data>
        get() = _result

    /**
     * Written only in updateImage, whose success path sets it to false.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean>
        get() = _loadingButton

    private val _error = MutableLiveData<UpdateItemModel.Error>()
    val error: LiveData<UpdateItemModel.Error>
        get() = _error

    /**
     * Holds every request subscription so that dispose can cancel them together.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Sends the edited item to outletUpdateItem, with data.id passed as the second argument.
     */
    fun updateDataItem(data: UpdateItemModel.Body){
        _loadingButton.value = true
        compositeDisposable.add(
            myAPI.outletUpdateItem(data, data.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    if(response.status == 200){
                        // A null server message becomes "", so observers always get a non-null
                        // message string.
                        _result.value = ResultModel.Data(true, context.getString(R.string.success), response.message?:"")
                    }
                    // Runs for any status, so a non-200 reply ends the button spinner without
                    // posting either result or error.
                    _loadingButton.value = false
                },{e->
                    _error.value = if (e is HttpException) {
                        // The error body is a stream that can be read only once, so it is read
                        // into errorString here and every parse below reuses that string.
                        val errorString = e.response()!!.errorBody()?.string()
                        Log.d("error", errorString ?: "null")
                        val parsed = try {
                            val errors = e.response()!!.errorBody()
                            errors?.close()
                            // The !! turns a null parse into an exception so it takes the fallback
                            // path. Gson returns null for a null string, for example when
                            // errorBody() was null.
                            GsonBuilder().create().fromJson(
                                errorString,
                                UpdateItemModel.Error::class.java
                            )!!
                        } catch (ex: Exception) {
                            // Body doesn't match the item error shape, fall back to the generic one
                            val model = try { GsonBuilder().create().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // The generic payload is dropped so that only the remaining fields
                            // carry over in the conversion below.
                            model.data = null
                            // Serialising to JSON and parsing back as UpdateItemModel.Error copies
                            // the fields whose JSON names match between the two types; any other
                            // fields keep Gson defaults.
                            GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                        }
                        // The body is closed again after parsing, whichever branch produced the
                        // parsed value.
                        val errors = e.response()!!.errorBody()
                        errors?.close()
                        parsed
                    } else {
                        // Non-HTTP failures, such as network errors, have no body, so a default
                        // generic error is converted the same way and posted.
                        val model = GlobalModel.Error("", " ", null)
                        GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                    }
                    // The spinner is cleared on failure as well, so the button is usable again
                    // after any error.
                    _loadingButton.value = false
                })
        )
    }

    /**
     * Follows the same flow as updateDataItem, but calls outletUpdateStockItem with only the body
     * and no separate id argument.
     */
    fun updateStockItem(data: UpdateStockItemModel.Body){
        _loadingButton.value = true
        compositeDisposable.add(
            myAPI.outletUpdateStockItem(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    _loadingButton.value = false
                    // Only status 200 publishes a result; other statuses just clear the spinner.
                    if(response.status == 200){
                        _result.value = ResultModel.Data(true, context.getString(R.string.success), response.message?:"")
                    }
                    _loadingButton.value = false
                },{e->
                    _error.value = if (e is HttpException) {
                        // Handles the error body as updateDataItem does: it reads the body once,
                        // then tries the item error shape, then the generic shape, then the
                        // default.
                        val errorString = e.response()!!.errorBody()?.string()
                        Log.d("error", errorString ?: "null")
                        val parsed = try {
                            val errors = e.response()!!.errorBody()
                            errors?.close()
                            GsonBuilder().create().fromJson(
                                errorString,
                                UpdateItemModel.Error::class.java
                            )!!
                        } catch (ex: Exception) {
                            // Body doesn't match the item error shape, fall back to the generic one
                            val model = try { GsonBuilder().create().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            model.data = null
                            GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                        }
                        val errors = e.response()!!.errorBody()
                        errors?.close()
                        parsed
                    } else {
                        val model = GlobalModel.Error("", " ", null)
                        GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                    }
                    _loadingButton.value = false
                })
        )
    }

    /**
     * Changes the item's status through outletUpdateStatusItem, passing data.itemId as the second
     * argument.
     */
    fun updateStatusOutletItem(data: UpdateStatusItemModel.Body){
        _loadingButton.value = true
        compositeDisposable.add(
            myAPI.outletUpdateStatusItem(data, data.itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    if(response.status == 200){
                        // The message comes from app resources, so whatever text the server
                        // returns is not shown here.
                        _result.value = ResultModel.Data(true, context.getString(R.string.success), context.getString(R.string.success_update_status_item))
                    }
                    _loadingButton.value = false
                },{e->
                    _error.value = if (e is HttpException) {
                        // Uses the same read-once, three-step error parse as updateDataItem.
                        val errorString = e.response()!!.errorBody()?.string()
                        Log.d("error", errorString ?: "null")
                        val parsed = try {
                            val errors = e.response()!!.errorBody()
                            errors?.close()
                            GsonBuilder().create().fromJson(
                                errorString,
                                UpdateItemModel.Error::class.java
                            )!!
                        } catch (ex: Exception) {
                            // Body doesn't match the item error shape, fall back to the generic one
                            val model = try { GsonBuilder().create().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            model.data = null
                            GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                        }
                        val errors = e.response()!!.errorBody()
                        errors?.close()
                        parsed
                    } else {
                        val model = GlobalModel.Error("", " ", null)
                        GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                    }
                    _loadingButton.value = false
                })
        )
    }

    /**
     * LiveData setValue must be called on the main thread; observers get the new category at once.
     */
    fun setCategorySelected(data: ItemCategoryModel.Data){
        _categorySelected.value = data
    }


    /**
     * Fetches the outlet item categories with a request that takes no arguments. The error
     * callback is empty, so on failure categoryList keeps its previous value.
     */
    fun loadCategory(page: Int, perPage: Int) {
        compositeDisposable.add(
            myAPI.getCategoryOutletItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result ->
                    _categoryList.value = result.data
                },{})
        )
    }

    /**
     * Builds a multipart part named "image" from the file at path, using the file's own name and
     * the image/jpeg type. The file is read only when the request body is written on the IO
     * thread.
     */
    fun updateImage(path : String, itemId: String){
        val file = File(path)
        val reqFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)

        // The upload's subscription joins the same CompositeDisposable, so dispose also cancels an
        // upload still in flight.
        compositeDisposable.add(myAPI.outletAddPhotoItem(body, itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({image->
                _loading.value = false
                // Only status 200 posts a result, and it carries the server's image message as is.
                if(image.status == 200){
                    _result.value = ResultModel.Data(true, context.getString(R.string.success), image.message)
                }
            },{e->
                _error.value = if (e is HttpException) {
                    // Converts the error body with the same read-once, three-step parse as
                    // updateDataItem.
                    val errorString = e.response()!!.errorBody()?.string()
                    Log.d("error", errorString ?: "null")
                    val parsed = try {
                        val errors = e.response()!!.errorBody()
                        errors?.close()
                        GsonBuilder().create().fromJson(
                            errorString,
                            UpdateItemModel.Error::class.java
                        )!!
                    } catch (ex: Exception) {
                        // Body doesn't match the item error shape, fall back to the generic one
                        val model = try { GsonBuilder().create().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        model.data = null
                        GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                    }
                    val errors = e.response()!!.errorBody()
                    errors?.close()
                    parsed
                } else {
                    val model = GlobalModel.Error("", " ", null)
                    GsonBuilder().create().fromJson(Gson().toJson(model), UpdateItemModel.Error::class.java)
                }
                _loadingButton.value = false
            }))
    }

    /**
     * After dispose, CompositeDisposable disposes anything added to it at once, so this ViewModel
     * can start no further requests.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }
}
