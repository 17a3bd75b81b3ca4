/*
 * Backs a form that adds a point-of-sale item. It loads product types and categories for pickers,
 * holds the user's chosen category, type, discount and assigned categories, and submits either a
 * new item or a stock update. Each request runs on the RxJava IO scheduler and delivers on the
 * main thread, where it writes LiveData that the screen observes: loading for list fetches,
 * loadingButton for submits, and result, success or error for outcomes. HTTP error bodies are
 * parsed into UpdateItemModel.Error, falling back to a GlobalModel.Error shape that is converted
 * through JSON. Every subscription goes into compositeDisposable, which dispose() cancels.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.addform

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.DiscountMethodModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModelNew
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class AddFormItemPertaminaViewModel(
    val context: Context
) :
    ViewModel() {
    /**
     * There are two Retrofit clients, both built from context when the view model is constructed.
     * retrofit and myAPI serve the lookups and item creation, while retrofitYukService and
     * myAPIYukService serve only the stock update.
     */
    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    val retrofitYukService = RertrofitClient.createCrm(context)
    var myAPIYukService: INodeJSPos = retrofitYukService.create(INodeJSPos::class.java)
    /**
     * The private mutable fields are written only inside this class, always through .value, so
     * every write must happen on the main thread; the public getters expose them read-only.
     */
    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList: LiveData<List<ItemCategoryModel.Data>> get() = _categoryList
    private val _categorySelected = MutableLiveData<ItemCategoryModel.Data>()
    val categorySelected: LiveData<ItemCategoryModel.Data> get() = _categorySelected
    private val _productTypeList = MutableLiveData<List<CategoryItemPosModel.Data>>()
    val productTypeList: LiveData<List<CategoryItemPosModel.Data>> get() = _productTypeList
    private val _typeSelected = MutableLiveData<CategoryItemPosModel.Data>()
    val typeSelected: LiveData<CategoryItemPosModel.Data> get() = _typeSelected
    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data> get() = _result
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean> get() = _loadingButton
    /**
     * Holds the parsed failure of the last submit; the handlers below assign an object built by
     * Gson on every error path.
     */
    private val _error = MutableLiveData<UpdateItemModel.Error?>()
    val error: LiveData<UpdateItemModel.Error?> get() = _error
    private val _assignedCategory = MutableLiveData<List<AssignedCategoryModel.Data>>()
    val assignedCategory: LiveData<List<AssignedCategoryModel.Data>> get() = _assignedCategory
    private val _discountSelected = MutableLiveData<DiscountMethodModel.Data>()
    val discountSelected: LiveData<DiscountMethodModel.Data> get() = _discountSelected
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> get() = _success

    /**
     * Collects every request subscription so dispose() can cancel them together. Once disposed,
     * RxJava disposes anything added later immediately, so a request started after dispose() never
     * delivers and its loading flag stays true.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Sends a stock change through the second client; loadingButton stays true until the call
     * ends, whether it succeeds or fails.
     */
    fun updateStockItem(data: UpdateStockItemModelNew.Body) {
        _loadingButton.value = true
        compositeDisposable.add(
            myAPIYukService.updateStockItem(
                data
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    _loadingButton.value = false
                    // Only status 200 publishes a result, and a null message becomes an empty
                    // string. Any other status just clears loadingButton and leaves result and
                    // error untouched.
                    if (res.status == 200) {

                        _result.value = ResultModel.Data(
                            true, context.getString(R.string.success),
                            res.message ?: ""
                        )
                    }
                    _loadingButton.value = false

                }, { error ->
                    _error.value =
                        if (error is HttpException) {
                            // string() consumes the error body, so it is read once here and the
                            // saved text feeds both parse attempts.
                            var errMessage = error.response().errorBody()?.string()
                            Log.d("error", "$errMessage")

                            val gson = Gson()

                            // Fall back to the generic error shape when the body doesn't parse as UpdateItemModel.Error
                            val errorResult =
                                try {
                                    error.response().errorBody()?.close()
                                    // A null or empty body makes fromJson return null, so the !!
                                    // throws and control drops into the catch, as it also does for
                                    // malformed JSON.
                                    GsonBuilder().create()
                                        .fromJson(
                                            errMessage,
                                            UpdateItemModel.Error::class.java
                                        )!!
                                } catch (e: Exception) {
                                    // This is the second attempt: parse the text as
                                    // GlobalModel.Error, and if that throws or yields null, use a
                                    // default with an empty first field and a single space as the
                                    // second. Example: an empty body fails both parses, so this
                                    // default is the object converted below.
                                    val globalError =
                                        try { GsonBuilder().create()
                                            .fromJson(
                                                errMessage,
                                                com.fennora.loyaltyapp.retrofit.model.GlobalModel.Error::class.java
                                            ) } catch (e2: Exception) { null } ?: com.fennora.loyaltyapp.retrofit.model.GlobalModel.Error("", " ", null)
                                    // data is cleared so its contents never reach the result. The
                                    // object is then written to JSON and read back as
                                    // UpdateItemModel.Error, which carries over only the fields
                                    // whose JSON names the two types share.
                                    globalError.data = null
                                    GsonBuilder().create()
                                        .fromJson(
                                            gson.toJson(globalError),
                                            UpdateItemModel.Error::class.java
                                        )
                                } finally {
                                    // Runs whether or not parsing succeeded, so the body is
                                    // released on every path.
                                    error.response().errorBody()?.close()
                                }
                            errorResult
                        } else {
                            // An error that is not an HttpException has no body to read, so the
                            // same default shape used in the fallback is converted into
                            // UpdateItemModel.Error.
                            val err = com.fennora.loyaltyapp.retrofit.model.GlobalModel.Error(
                                "",
                                " ",
                                null
                            )
                            val gson = Gson()
                            GsonBuilder().create().fromJson(
                                gson.toJson(err),
                                UpdateItemModel.Error::class.java
                            )
                        }

                    // loadingButton is cleared only after error is set, so an observer reacting to
                    // the button state can already read the new error.
                    _loadingButton.value = false


                })
        )
    }

    /**
     * The setters replace the selection wholesale, with no validation. They write through .value,
     * so call them from the main thread.
     */
    fun setCategorySelected(data: ItemCategoryModel.Data) {
        _categorySelected.value = data
    }

    fun addAssignedCategory(data: List<AssignedCategoryModel.Data>) {
        _assignedCategory.value = data
    }

    fun setDiscountSelected(data: DiscountMethodModel.Data) {
        _discountSelected.value = data
    }

    fun setTypeSelected(data: CategoryItemPosModel.Data) {
        _typeSelected.value = data
    }

    /**
     * Requests product types with a fixed string argument. On failure only loading is cleared, and
     * any previously loaded productTypeList stays as it was.
     */
    fun loadProductType() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCategoryItem("pertamina")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    _loading.value = false
                    _productTypeList.value = result.data

                }, { error ->
                    _loading.value = false
                })
        )
    }

    /**
     * Fetches product categories into categoryList. On failure only loading is cleared, and the
     * earlier list is kept.
     */
    fun loadCategory(
        page: Int,
        perPage: Int
    ) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getProductCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _categoryList.value = result.data
                    _loading.value = false
                }, { error ->
                    _loading.value = false
                })
        )
    }

    /**
     * Creates an item through the first client. Unlike updateStockItem, a null message falls back
     * to the success string rather than an empty string, and success is set as well as result.
     */
    fun createItem(data: ItemModelNew.BodyPertamina) {
        _loadingButton.value = true
        compositeDisposable.add(
            myAPI.pertaminaCreateItem(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The button loading state is cleared whatever the status; only status 200
                    // publishes success and result. It sets success before result, so an
                    // observer of result can already read success as true.
                    _loadingButton.value = false
                    if (it.status == 200) {
                        _success.value = true
                        _result.value = ResultModel.Data(
                            true,
                            context.getString(R.string.success),
                            it.message ?: context.getString(R.string.success)
                        )
                    }

                }, { error ->
                    _error.value =
                        if (error is HttpException) {
                            // Uses the same error conversion as updateStockItem: the body text is
                            // read once and parsed as UpdateItemModel.Error. A null or failed
                            // parse is rebuilt from GlobalModel.Error, or from its default.
                            var errMessage = error.response().errorBody()?.string()
                            Log.d("error", "$errMessage")

                            val gson = Gson()

                            // Fall back to the generic error shape when the body doesn't parse as UpdateItemModel.Error
                            val errorResult =
                                try {
                                    error.response().errorBody()?.close()

                                    GsonBuilder().create()
                                        .fromJson(
                                            errMessage,
                                            UpdateItemModel.Error::class.java
                                        )!!
                                } catch (e: Exception) {
                                    val globalError =
                                        try { GsonBuilder().create()
                                            .fromJson(
                                                errMessage,
                                                com.fennora.loyaltyapp.retrofit.model.GlobalModel.Error::class.java
                                            ) } catch (e2: Exception) { null } ?: com.fennora.loyaltyapp.retrofit.model.GlobalModel.Error("", " ", null)
                                    globalError.data = null
                                    GsonBuilder().create()
                                        .fromJson(
                                            gson.toJson(globalError),
                                            UpdateItemModel.Error::class.java
                                        )
                                } finally {
                                    error.response().errorBody()?.close()
                                }
                            errorResult
                        } else {
                            val err = com.fennora.loyaltyapp.retrofit.model.GlobalModel.Error(
                                "",
                                " ",
                                null
                            )
                            val gson = Gson()
                            GsonBuilder().create().fromJson(
                                gson.toJson(err),
                                UpdateItemModel.Error::class.java
                            )
                        }

                    _loadingButton.value = false
                }
                )
        )
    }

    /**
     * Cancels all pending requests. The owner has to call this, since nothing in this class does.
     * Afterwards the view model cannot complete any new request.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
