/*
 * Backs a screen that edits a POS item. It holds the chosen category, product type, discount and
 * assigned categories as LiveData, and it runs the network calls that update an item, update its
 * stock, delete a product, load categories and product types, and upload an image. Each call is an
 * RxJava chain that runs on the IO scheduler and is observed on the main thread. Results come back
 * only through LiveData: a loading flag is set true before the call and false after it, a result
 * is posted on status 200, and an error is posted on failure. All subscriptions share one
 * CompositeDisposable, which the owner clears by calling dispose().
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.editpositem

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.DiscountMethodModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.UploadImageModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

/**
 * The context is kept for two uses: building the three Retrofit clients and reading string
 * resources for success messages.
 */
class EditPosItemViewModel (val context: Context): ViewModel(){
    /**
     * The createPos client serves INodeJSPosFeature, which this class uses to load product types
     * and delete products.
     */
    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    /**
     * The createCrm client serves INodeJSPos, which handles item updates, stock updates and the
     * category list.
     */
    val retrofitYukService = RertrofitClient.createCrm(context)
    var myAPIYukService: INodeJSPos = retrofitYukService.create(INodeJSPos::class.java)

    /**
     * The plain create client serves INodeJS, which this class uses only to upload images.
     */
    val retrofitLms = RertrofitClient.create(context)
    var myAPILms: INodeJS = retrofitLms.create(INodeJS::class.java)

    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList: LiveData<List<ItemCategoryModel.Data>>
        get() = _categoryList

    private val _productTypeList = MutableLiveData<List<CategoryItemPosModel.Data>>()
    val productTypeList: LiveData<List<CategoryItemPosModel.Data>>
        get() = _productTypeList

    private val _categorySelected = MutableLiveData<ItemCategoryModel.Data>()
    val categorySelected: LiveData<ItemCategoryModel.Data>
        get() = _categorySelected

    private val _typeSelected = MutableLiveData<CategoryItemPosModel.Data>()
    val typeSelected: LiveData<CategoryItemPosModel.Data>
        get() = _typeSelected

    /**
     * updateDataItem, updateStockItem and deleteProduct all share this, so an observer sees the
     * latest success from whichever call finished last.
     */
    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data>
        get() = _result

    private val _resultUpdateImage = MutableLiveData<UploadImageModel.Result>()
    val resultUpdateImage: LiveData<UploadImageModel.Result>
        get() = _resultUpdateImage


    /**
     * loading covers the two list loads and deleteProduct. loadingButton covers the item update,
     * the stock update and the image upload.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean>
        get() = _loadingButton

    /**
     * Only updateDataItem, updateStockItem and deleteProduct post here. Failed list loads just
     * clear loading and leave their lists unchanged.
     */
    private val _error = MutableLiveData<UpdateItemModel.Error>()
    val error: LiveData<UpdateItemModel.Error>
        get() = _error

    private val _errorUpdateImage = MutableLiveData<UploadImageModel.Error>()
    val errorUpdateImage: LiveData<UploadImageModel.Error>
        get() = _errorUpdateImage


    private val _assignedCategory = MutableLiveData<List<AssignedCategoryModel.Data>>()
    val assignedCategory: LiveData<List<AssignedCategoryModel.Data>>
        get() = _assignedCategory

    /**
     * The type allows null, but setDiscountSelected only accepts a non-null value, so only the
     * initial state can be null.
     */
    private val _discountSelected = MutableLiveData<DiscountMethodModel.Data?>()
    val discountSelected: LiveData<DiscountMethodModel.Data?>
        get() = _discountSelected

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    /**
     * Once dispose() has run, the container disposes any subscription added later right away, so
     * calls made after that are cancelled.
     */
    var compositeDisposable = CompositeDisposable()


    /**
     * Sends the edited item through INodeJSPos and reports the outcome through result or error,
     * with loadingButton showing progress.
     */
    fun updateDataItem(data: ItemModelNew.Update){
        _loadingButton.value = true
        compositeDisposable.add(myAPIYukService.outletUpdateItem(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a 200 status publishes a result. Any other status in a successful
                    // response only clears the button loading state.
                    if(it.status == 200){
                        // If the server message is null, the success string is used as the
                        // message, while the stock and delete calls fall back to an empty string.
                        _result.value = ResultModel.Data(true, context.getString(R.string.success),it.message ?: context.getString(R.string.success) )
                    }
                    _loadingButton.value = false

                },
                {
                    // The error is built in three tiers. First the HTTP error body is parsed as
                    // UpdateItemModel.Error. If that fails, the body is parsed as
                    // GlobalModel.Error. If that also fails, a default GlobalModel.Error is used.
                    _error.value =
                        if (it is HttpException) {
                            // string() consumes the body, so it is read once here and the same
                            // text feeds both parse attempts and the log.
                            val errorBody = it.response()?.errorBody()?.string()
                            Log.d("error",errorBody.toString())
                            val parsedError = try {
                                it.response()?.errorBody()?.close()
                                // Gson returns null for a null or empty body. The !! turns that
                                // null into an exception, so the catch block builds the fallback
                                // instead of posting null.
                                GsonBuilder().create().fromJson(errorBody, UpdateItemModel.Error::class.java)!!
                            } catch (exception: Exception) {
                                // Fall back to the generic error shape without its data
                                val globalError =
                                    try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                // Only the generic fields carry over to the target type, so its
                                // data is dropped whatever the server sent.
                                globalError.data = null
                                // Serializing to JSON and parsing it back converts
                                // GlobalModel.Error into UpdateItemModel.Error by matching field
                                // names.
                                GsonBuilder().create().fromJson(Gson().toJson(globalError), UpdateItemModel.Error::class.java)
                            }
                            it.response()?.errorBody()?.close()
                            parsedError
                        }else{
                            // A failure that is not HTTP, such as a network exception, has no body
                            // to parse and always gets the default GlobalModel.Error values.
                            val globalError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(Gson().toJson(globalError), UpdateItemModel.Error::class.java)
                        }
                    _loadingButton.value = false
                }
            ))
    }

    /**
     * Sends a stock change through INodeJSPos. Success and error are handled the same way as in
     * updateDataItem, and the result is posted to the same result and error LiveData.
     */
    fun updateStockItem(data: UpdateStockItemModelNew.Body){
        _loadingButton.value = true
        compositeDisposable.add(myAPIYukService.updateStockItem(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The button loading state is cleared whatever the status, as in
                    // updateDataItem.
                    _loadingButton.value = false
                    if(it.status == 200){
                        // A null server message becomes an empty string here, not the success
                        // string.
                        _result.value = ResultModel.Data(true, context.getString(R.string.success), it.message ?: "" )
                    }
                    _loadingButton.value = false
                },
                {
                    // This uses the same three-tier parse as updateDataItem, producing an
                    // UpdateItemModel.Error.
                    _error.value =
                        if (it is HttpException) {
                            val errorBody = it.response()?.errorBody()?.string()
                            Log.d("error",errorBody.toString())
                            val parsedError = try {
                                it.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(errorBody, UpdateItemModel.Error::class.java)!!
                            } catch (exception: Exception) {
                                // Fall back to the generic error shape without its data
                                val globalError =
                                    try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                globalError.data = null
                                GsonBuilder().create().fromJson(Gson().toJson(globalError), UpdateItemModel.Error::class.java)
                            }
                            it.response()?.errorBody()?.close()
                            parsedError
                        }else{
                            val globalError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(Gson().toJson(globalError), UpdateItemModel.Error::class.java)
                        }
                    _loadingButton.value = false

                }
            )

        )
    }

    /**
     * These setters only store the screen's current choices. They make no network call and do no
     * checks.
     */
    fun setCategorySelected(data: ItemCategoryModel.Data){
        _categorySelected.value = data
    }

    /**
     * Replaces the whole assigned list. It does not append, so callers pass the full current
     * selection.
     */
    fun addAssignedCategory(data: List<AssignedCategoryModel.Data>){
        _assignedCategory.value = data
    }

    fun setDiscountSelected(data: DiscountMethodModel.Data){
        _discountSelected.value = data
    }

    fun setTypeSelected(data: CategoryItemPosModel.Data){
        _typeSelected.value = data
    }

    /**
     * Fetches the whole category list from INodeJSPos into categoryList.
     */
    fun loadCategory(page:Int,perPage:Int){
        _loading.value = true
        compositeDisposable.add(myAPIYukService.getCategoryItem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _categoryList.value = it.data
                    _loading.value = false
                },
                {
                    // On failure only the spinner is cleared, so categoryList keeps whatever value
                    // it had before.
                    _loading.value = false
                }
            ))
    }


    /**
     * Loads the product types for the given type string through INodeJSPosFeature into
     * productTypeList. On failure the list is left unchanged.
     */
    fun loadProductType(type: String){
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryItem(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _loading.value = false
                    _productTypeList.value = it.data
                },
                {
                    _loading.value = false
                }
            ))
    }


    /**
     * Deletes the product through INodeJSPosFeature. It uses the page-level loading flag, not
     * loadingButton.
     */
    fun deleteProduct(id: String){
        _loading.value = true
        compositeDisposable.add(myAPI.deleteProduct(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it.status == 200){
                        _result.value = ResultModel.Data(true, context.getString(R.string.success), it.message ?: "" )
                    }
                    _loading.value = false
                },
                {
                    // Every failure here, HTTP or not, posts the default error. The response body
                    // is never read.
                    _error.value = GsonBuilder().create().fromJson(Gson().toJson(GlobalModel.Error("", " ", null)), UpdateItemModel.Error::class.java)
                    _loading.value = false
                }
            ))
    }




    /**
     * Uploads the image as a data URI through INodeJS. Success goes to resultUpdateImage and
     * failure to errorUpdateImage, while loadingButton tracks progress.
     */
    fun updateImage(imageBase64: String){
        _loadingButton.value = true
        File(imageBase64).also{ file ->
            val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
            MultipartBody.Part.createFormData("image", file.name, requestFile)
            // The request sends the prefix "data:image/jpeg;base64," followed by the imageBase64 argument
            // exactly as passed, under the "commerceProduct" and "image" fields.
            compositeDisposable.add(myAPILms.outletUploadImage(UploadImageModel.BodyUploadImage("commerceProduct","image","data:image/jpeg;base64,"+imageBase64))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a 200 status is posted to resultUpdateImage. The button loading state
                    // set at the start is reset in both branches.
                    if(it.status == 200){
                        // The whole response object is posted, so observers read the status,
                        // message and any returned fields from it.
                        _resultUpdateImage.value = it
                    }
                    _loadingButton.value = false

                },
                {
                    // This follows the same three-tier parse as the item calls but targets
                    // UploadImageModel.Error in both the direct parse and the JSON round trip.
                    _errorUpdateImage.value =
                        if (it is HttpException) {
                            val errorBody = it.response()?.errorBody()?.string()
                            Log.d("error",errorBody.toString())
                            val parsedError = try {
                                it.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(errorBody, UploadImageModel.Error::class.java)!!
                            } catch (exception: Exception) {
                                // Fall back to the generic error shape without its data
                                val globalError =
                                    try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                globalError.data = null
                                GsonBuilder().create().fromJson(Gson().toJson(globalError), UploadImageModel.Error::class.java)
                            }
                            it.response()?.errorBody()?.close()
                            parsedError
                        }else{
                            val globalError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(Gson().toJson(globalError), UploadImageModel.Error::class.java)
                        }
                    _loadingButton.value = false
                }
            ))
        }
    }


    /**
     * Cancels every pending call, so none of them post to LiveData afterwards. The container
     * cannot be reused, so later calls are cancelled at once.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
