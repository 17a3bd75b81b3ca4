/*
 * Holds the state of a scan detail screen and calls the POS API through RxJava, publishing results
 * and errors as LiveData for the screen to observe. Cart, QR code and volume are only stored by
 * their setters. loadList, addScan and deleteScan each run a request on the io scheduler and
 * deliver the result on the main thread, where LiveData values are assigned. All three requests
 * turn any failure into a ScanDetailModel.Error on the error LiveData, and their subscriptions
 * collect in compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.powerpos.scandetail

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
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ScanDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ScanPertaminaDetailViewModel(
    val context: Context
) : ViewModel() {

    /**
     * Built from the Context passed in; the same context later supplies the success string for the
     * add and delete results.
     */
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    /**
     * Each private mutable LiveData is written only inside this class and exposed read-only
     * through the paired property.
     */
    private val _cart = MutableLiveData<CartItemModel.CartDetails>()
    val cart : LiveData<CartItemModel.CartDetails> = _cart

    private val _qrCode = MutableLiveData<String>()
    val qrCode : LiveData<String> = _qrCode

    private val _volume = MutableLiveData<Double>()
    val volume : LiveData<Double> = _volume

    /**
     * Only ever set to false, in the loadList error path.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _list = MutableLiveData<ScanDetailModel.Result>()
    val list : LiveData<ScanDetailModel.Result> = _list


    private val _error = MutableLiveData<ScanDetailModel.Error>()
    val error : LiveData<ScanDetailModel.Error> = _error


    /**
     * Written only when an add request returns status 200; any other status changes neither this
     * nor error.
     */
    private val _resultAdd = MutableLiveData<ResultModel.Data>()
    val resultAdd : LiveData<ResultModel.Data> = _resultAdd

    private val _resultDelete = MutableLiveData<ResultModel.Data>()
    val resultDelete : LiveData<ResultModel.Data> = _resultDelete

    /**
     * Holds every request subscription so that dispose can cancel them together.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * These setters assign value directly, so they must be called on the main thread.
     */
    fun setCart(c: CartItemModel.CartDetails){
        _cart.value = c
    }

    fun addQr(qr: String){
        _qrCode.value = qr
    }

    fun addVolume(vol: Double){
        _volume.value = vol
    }

    /**
     * On success the whole result goes into list; on failure, loading becomes false and error is
     * filled.
     */
    fun loadList(id:String){
        compositeDisposable.add(
            myAPI.getDetailScan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _list.value = result
                }, { error ->
                    _loading.value = false

                    // The mapping tries the specific error shape first and falls back to the
                    // generic one only when Gson throws, not when fields simply fail to match.
                    val gson = Gson()
                    _error.value =
                        if (error is HttpException) {
                            //we are getting an it.response.errorBody().string()
                            //we are getting it and with the help of GSON
                            //converting the error.response.errorBody().string() to ScanDetailModel.Error
                            val err = error.response()?.errorBody()?.string()
                            Log.d("error", err.toString())
                            // The body text is already held in err, so closing the body here does
                            // not affect the parse; the finally block closes it again on the
                            // fallback path as well.
                            try {
                                error.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(
                                    err,
                                    ScanDetailModel.Error::class.java
                                )
                            } catch (e: Exception) {
                                // Reached when Gson throws on err as ScanDetailModel.Error, for
                                // example on malformed JSON or a field of the wrong type. If the
                                // generic parse also throws or yields null, a default
                                // GlobalModel.Error with null data is used instead.
                                val globalError = try { GsonBuilder().create().fromJson(
                                    err,
                                    GlobalModel.Error::class.java
                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                // data is cleared before the round trip, so only the remaining
                                // fields carry over into ScanDetailModel.Error.
                                globalError.data = null
                                // Writing to JSON and reading it back copies the fields with
                                // matching names from GlobalModel.Error into
                                // ScanDetailModel.Error.
                                GsonBuilder().create().fromJson(
                                    gson.toJson(globalError),
                                    ScanDetailModel.Error::class.java
                                )
                            } finally {
                                error.response()?.errorBody()?.close()
                            }
                        } else {
                            // Non-HTTP failures, such as a lost connection or a timeout, have no
                            // body to parse, so they get the default error converted the same way.
                            val defaultError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(
                                gson.toJson(defaultError),
                                ScanDetailModel.Error::class.java
                            )
                        }

                }

                )
        )
    }

    /**
     * On status 200, posts to resultAdd with the localized success text and the server message, or
     * an empty string when the message is null. Failures use the same error mapping as loadList
     * but leave loading unchanged.
     */
    fun addScan(data: ScanDetailModel.Body){
        compositeDisposable.add(
            myAPI.addScan(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                   if(result.status == 200){
                       _resultAdd.value = ResultModel.Data(
                           true,
                           context.getString(R.string.success),
                           result.message?:""
                       )
                   }
                }, { error ->

                    val gson = Gson()
                    // Same mapping as in loadList.
                    _error.value =
                        if (error is HttpException) {
                            //we are getting an it.response.errorBody().string()
                            //we are getting it and with the help of GSON
                            //converting the error.response.errorBody().string() to ScanDetailModel.Error
                            val err = error.response()?.errorBody()?.string()
                            Log.d("error", err.toString())
                            try {
                                error.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(
                                    err,
                                    ScanDetailModel.Error::class.java
                                )
                            } catch (e: Exception) {
                                val globalError = try { GsonBuilder().create().fromJson(
                                    err,
                                    GlobalModel.Error::class.java
                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                globalError.data = null
                                GsonBuilder().create().fromJson(
                                    gson.toJson(globalError),
                                    ScanDetailModel.Error::class.java
                                )
                            } finally {
                                error.response()?.errorBody()?.close()
                            }
                        } else {
                            val defaultError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(
                                gson.toJson(defaultError),
                                ScanDetailModel.Error::class.java
                            )
                        }

                }

                )
        )
    }

    /**
     * Mirrors addScan for removal and writes resultDelete only on status 200.
     */
    fun deleteScan(data: ScanDetailModel.Body){
        compositeDisposable.add(
            myAPI.deleteScan(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if(result.status == 200){
                        _resultDelete.value = ResultModel.Data(
                            true,
                            context.getString(R.string.success),
                            result.message?:""
                        )

                    }
                }, { error ->

                    val gson = Gson()
                    // Same mapping as in loadList and addScan, so a change to error handling has
                    // to be made in all three places.
                    _error.value =
                        if (error is HttpException) {
                            //we are getting an it.response.errorBody().string()
                            //we are getting it and with the help of GSON
                            //converting the error.response.errorBody().string() to ScanDetailModel.Error
                            val err = error.response()?.errorBody()?.string()
                            Log.d("error", err.toString())
                            try {
                                error.response()?.errorBody()?.close()
                                GsonBuilder().create().fromJson(
                                    err,
                                    ScanDetailModel.Error::class.java
                                )
                            } catch (e: Exception) {
                                val globalError = try { GsonBuilder().create().fromJson(
                                    err,
                                    GlobalModel.Error::class.java
                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                globalError.data = null
                                GsonBuilder().create().fromJson(
                                    gson.toJson(globalError),
                                    ScanDetailModel.Error::class.java
                                )
                            } finally {
                                error.response()?.errorBody()?.close()
                            }
                        } else {
                            val defaultError = GlobalModel.Error("", " ", null)
                            GsonBuilder().create().fromJson(
                                gson.toJson(defaultError),
                                ScanDetailModel.Error::class.java
                            )
                        }

                }

                )
        )
    }

    /**
     * Cancels all pending requests. RxJava's CompositeDisposable disposes anything added after
     * this at once, so later loadList, addScan or deleteScan calls on this instance deliver
     * nothing.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }
}
