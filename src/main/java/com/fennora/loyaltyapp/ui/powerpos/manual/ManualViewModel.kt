/*
 * Keeps the state of the manual point-of-sale cart screen and runs its three network calls:
 * loading the cart list, creating a cart and adding a calculator item. Each call runs on the io
 * scheduler and delivers on the main thread into private LiveData that the screen reads through
 * read-only views. Failures of createCart and addCart are both turned into a CartModel.Error and
 * posted to the same error stream. Every subscription goes into one CompositeDisposable, so the
 * owner must call dispose() when the screen is gone.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartCreateModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class ManualViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature =retrofit.create(INodeJSPosFeature::class.java)
    val helper = PreferencesHelper(context)

    /**
     * Only loadCart sets this, so it tracks list loading and not create or add requests.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _cartList = MutableLiveData<List<CartModel.Data>>()
    val cartList: LiveData<List<CartModel.Data>> get() = _cartList

    private val _resultCreate = MutableLiveData<CartCreateModel.Data>()
    val resultCreate: LiveData<CartCreateModel.Data> get() = _resultCreate

    private val _resultAdd = MutableLiveData<ResultModel.Data>()
    val resultAdd: LiveData<ResultModel.Data> get() = _resultAdd

    /**
     * createCart and addCart both post here, so an observer cannot tell from this stream alone
     * which call failed.
     */
    private val _error = MutableLiveData<CartModel.Error>()
    val error: LiveData<CartModel.Error> get() = _error

    /**
     * Holds every request started here so that dispose() can cancel them together before their
     * callbacks write to LiveData.
     */
    var compositeDisposable = CompositeDisposable()


    /**
     * Once disposed, a CompositeDisposable disposes anything added later right away, so calls made
     * after this start no visible work.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Always asks for the same fixed filter values and replaces the whole list with the response
     * data.
     */
    fun loadCart(){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCartList("all", "all", "calculator")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _cartList.value = result.data
                    _loading.value = false
                }, {
                    // A failed load only clears the flag: the old list stays and nothing is posted
                    // to error.
                    _loading.value = false
                })
        )
    }

    /**
     * Only a response whose status is 200 posts to resultCreate; any other status posts to neither
     * resultCreate nor error.
     */
    fun createCart(data: CartModel.BodyCreate){
        compositeDisposable.add(
            myAPI.createCart(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.status == 200) {
                        _resultCreate.value = result.data
                    }
                }, { e ->
                    if (e is HttpException) {
                        // Reading the body as a string consumes it, so the text is kept and reused
                        // for both parse attempts below.
                        val errorBody = e.response()!!.errorBody()?.string()
                        var resultError : CartModel.Error
                        Log.d("error",errorBody.toString())
                        try {
                            e.response()?.errorBody()?.close()
                            // Parsing first tries the cart-specific error shape; if Gson throws,
                            // the catch tries the generic shape instead.
                            resultError = GsonBuilder().create().fromJson(
                                errorBody,
                                CartModel.Error::class.java
                            )
                        } catch (e: java.lang.Exception) {
                            // fall back to the generic error shape and convert it
                            val globalError = try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // data is cleared so that only the generic fields carry over when
                            // converting.
                            globalError.data = null
                            // Serializing the generic error and reading it back as CartModel.Error
                            // copies the fields whose JSON names match, so observers always get
                            // one type.
                            resultError = GsonBuilder().create().fromJson(
                                Gson().toJson(globalError),
                                CartModel.Error::class.java
                            )
                        }
                        e.response()?.errorBody()?.close()
                        _error.value = resultError
                    } else {
                        // Failures that are not HTTP errors, such as a thrown IOException, have no
                        // body and get an error built from fixed values, converted the same way.
                        val defaultError = GlobalModel.Error("", " ", null)
                        val resultError = GsonBuilder().create().fromJson(
                            Gson().toJson(defaultError),
                            CartModel.Error::class.java
                        )
                        _error.value = resultError
                    }
                })
        )
    }

    /**
     * Error handling here is the same as in createCart. Only a status of 200 counts as success.
     */
    fun addCart(data: CartModel.BodyAddCalculator){
        compositeDisposable.add(
            myAPI.addCartCalculator(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 200) {
                        // For example, a status-200 response with a null message gives (true, the
                        // localized success string, "").
                        _resultAdd.value = ResultModel.Data(
                            true,
                            context.getString(R.string.success),
                            response.message ?: ""
                        )
                    }
                }, { e ->
                    if (e is HttpException) {
                        val errorBody = e.response()!!.errorBody()?.string()
                        var resultError : CartModel.Error
                        Log.d("error", errorBody.toString())
                        try {
                            e.response()?.errorBody()?.close()
                            resultError = GsonBuilder().create().fromJson(
                                errorBody,
                                CartModel.Error::class.java
                            )
                        } catch (e: java.lang.Exception) {
                            // fall back to the generic error shape and convert it
                            val globalError = try { GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            globalError.data = null
                            resultError = GsonBuilder().create().fromJson(
                                Gson().toJson(globalError),
                                CartModel.Error::class.java
                            )
                        }
                        e.response()?.errorBody()?.close()
                        _error.value = resultError
                    } else {
                        val defaultError = GlobalModel.Error("", " ", null)
                        val resultError = GsonBuilder().create().fromJson(
                            Gson().toJson(defaultError),
                            CartModel.Error::class.java
                        )
                        _error.value = resultError
                    }
                })
        )
    }

}
