/*
 * Backs the create-item screen with LiveData for fetched lists, the user's current selections and
 * request state, and runs Retrofit calls through RxJava. Each request subscribes on the io
 * scheduler and is observed on the main thread, so every callback can write LiveData with value
 * instead of postValue. Every subscription is added to compositeDisposable. After dispose() clears
 * it, any subscription added later is disposed at once and never delivers. The selection setters
 * only store what the screen passes in; nothing in this class reads them back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.DiscountMethodModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Keeps the context to read string resources for the success result and to build the Retrofit
 * client.
 */
class CreatePosItemViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createPos(context)


    /**
     * Created once from retrofit when the object is constructed; every request in this class goes
     * through it.
     */
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)


    /**
     * Only createItem writes this, and only on success, with a title and message taken from string
     * resources.
     */
    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data>
        get() = _result


    private val _categoryList = MutableLiveData<MutableList<ItemCategoryModel.Data>>()
    val categoryList: LiveData<MutableList<ItemCategoryModel.Data>>
        get() = _categoryList


    private val _productTypeList = MutableLiveData<MutableList<CategoryItemPosModel.Data>>()
    val productTypeList: LiveData<MutableList<CategoryItemPosModel.Data>>
        get() = _productTypeList


    private val _categorySelected = MutableLiveData<ItemCategoryModel.Data>()
    val categorySelected: LiveData<ItemCategoryModel.Data>
        get() = _categorySelected


    private val _typeSelected = MutableLiveData<CategoryItemPosModel.Data>()
    val typeSelected: LiveData<CategoryItemPosModel.Data>
        get() = _typeSelected


    private val _discountSelected = MutableLiveData<DiscountMethodModel.Data>()
    val discountSelected: LiveData<DiscountMethodModel.Data>
        get() = _discountSelected


    /**
     * Set to true on success and never reset here, so an observer sees true again after
     * re-subscribing.
     */
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    /**
     * createItem drives only loadingButton, and the two list loads drive only loading. Both loads
     * share loading, so whichever of them finishes first sets it to false.
     */
    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean>
        get() = _loadingButton

    private val _imageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String>
        get() = _imageUrl

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading


    /**
     * createItem writes this when the body status is not 200 and when the request fails.
     */
    private val _error = MutableLiveData<UpdateItemModel.Error>()
    val error: LiveData<UpdateItemModel.Error>
        get() = _error

    private val _assignedCategory =
        MutableLiveData<MutableList<AssignedCategoryModel.Data>>()
    val assignedCategory: LiveData<MutableList<AssignedCategoryModel.Data>>
        get() = _assignedCategory


    var compositeDisposable = CompositeDisposable()


    /**
     * Sets loadingButton before the request. success and result are published only when the
     * response body reports status 200; any other status publishes a placeholder error.
     */
    fun createItem(data: ItemModelNew.BodyOutlet) {
        _loadingButton.value = true
        compositeDisposable.add(myAPI.outletCreateItem(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loadingButton.value = false
                // This checks the status field in the response body, not the HTTP code. For
                // example, an HTTP 200 reply whose body says 400 goes to the else branch. A
                // non-2xx HTTP reply never reaches this callback: it arrives as an HttpException
                // in the error callback.
                if (result.status == 200) {
                    _success.value = true
                    // If the server sends no message, the success string fills both the title and
                    // the message.
                    _result.value =
                        ResultModel.Data(
                            true,
                            context.getString(R.string.success),
                            result.message ?: context.getString(R.string.success)
                        )
                } else {
                    // The error is built by serializing a GlobalModel.Error and parsing it back as
                    // UpdateItemModel.Error, which copies the fields whose JSON names match.
                    _error.value = GsonBuilder().create().fromJson(
                        Gson().toJson(GlobalModel.Error("", " ", null)),
                        UpdateItemModel.Error::class.java
                    )
                }

            }, { e ->

                val error = if (e is HttpException) {
                    // An OkHttp error body can be read only once, so the text is kept here and
                    // reused by both parse attempts below.
                    val errorString = e.response()?.errorBody()?.string()

                    Log.d("error", errorString.toString())

                    // Parsing can fail in two ways: Gson throws on malformed JSON, or it returns
                    // null for missing input, and then the cast to IError throws. Either failure
                    // leads to the catch block.
                    try {
                        e.response()?.errorBody()?.close()
                        GsonBuilder().create().fromJson(
                            errorString,
                            UpdateItemModel.Error::class.java
                        ) as IError
                    } catch (nw: Exception) {
                        // fall back to the generic error shape, dropping its data payload
                        val localError = try { GsonBuilder().create().fromJson(
                            errorString,
                            GlobalModel.Error::class.java
                        ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)

                        localError.data = null

                        GsonBuilder().create().fromJson(
                            Gson().toJson( localError ),
                            UpdateItemModel.Error::class.java
                        ) as IError
                    } finally {
                        e.response()?.errorBody()?.close()
                    }
                } else {
                    // Failures that are not HTTP errors, such as no connection or a timeout, get
                    // the same fixed error shape.
                    GsonBuilder().create().fromJson(
                        Gson().toJson(
                            GlobalModel.Error("", " ", null)
                        ),
                        UpdateItemModel.Error::class.java
                    ) as IError
                }
                // This cast holds because every branch above produces an UpdateItemModel.Error.
                _error.value = error as UpdateItemModel.Error

                _loadingButton.value = false

            })
        )
    }


    /**
     * These setters just publish the user's choice so that observers of the matching LiveData can
     * update.
     */
    fun setCategorySelected(data: ItemCategoryModel.Data) {
        _categorySelected.value = data
    }

    fun setTypeSelected(data: CategoryItemPosModel.Data) {
        _typeSelected.value = data
    }


    fun addAssignedCategory(data: MutableList<AssignedCategoryModel.Data>) {
        _assignedCategory.value = data
    }

    fun setDiscountSelected(data: DiscountMethodModel.Data) {
        _discountSelected.value = data
    }


    /**
     * On success, categoryList is replaced with a fresh mutable copy of the response data. On
     * failure, the previous list stays and nothing is published to error.
     */
    fun loadCategory(page: Int, perPage: Int) {


        _loading.value = true

        compositeDisposable.add(myAPI.getProductCategory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _categoryList.value = result.data.toMutableList()
                _loading.value = false

            }, { e ->


                _loading.value = false

            })
        )


    }


    /**
     * Works like loadCategory, but it calls getCategoryItem with "outlet" and publishes to
     * productTypeList.
     */
    fun loadProductType() {


        _loading.value = true

        compositeDisposable.add(myAPI.getCategoryItem("outlet")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _productTypeList.value = result.data.toMutableList()

            }, { e ->

                _loading.value = false

            })
        )


    }


    /**
     * Cancels any requests still in flight. Requests started after this call are disposed as soon
     * as they are added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }


}
