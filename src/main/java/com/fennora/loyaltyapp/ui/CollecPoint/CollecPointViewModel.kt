/*
 * Sends a point-collection request and turns its outcome into LiveData for the screen. Each of the
 * two request methods sets loading to true, runs its call on the IO scheduler and handles the
 * answer on the main thread. There loading goes back to false and one of result, error or error2
 * is set, or none if the error body fits neither error shape. Subscriptions are kept in one
 * CompositeDisposable that dispose() clears for good.
 */
package com.fennora.loyaltyapp.ui.CollecPoint

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.scan.CollectPointModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class CollecPointViewModel(val context: Context) : ViewModel() {
    /**
     * Property initializers and init run in declaration order, so retrofit exists before init
     * builds myAPI from it; moving init above this line would break.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<CollectPointModel.Error?>()
    val error: LiveData<CollectPointModel.Error?> = _error

    private val _error2 = MutableLiveData<CollectPointModel.Error2?>()
    val error2: LiveData<CollectPointModel.Error2?> = _error2

    private val _result = MutableLiveData<CollectPointModel.Result?>()
    val result: LiveData<CollectPointModel.Result?> = _result

    var compositeDisposable: CompositeDisposable

    init {
        myAPI = retrofit.create(INodeJS::class.java)
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Once disposed, the CompositeDisposable cancels running calls and at once disposes anything
     * added later, so no request from this view model can run again.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * volume travels in Body together with the code and coordinates. Only the endpoint and body
     * type differ from collecPointWithoutVolume, and both methods handle errors the same way.
     */
    fun collecPoint(qrCode: String, volume: Double?, latitude: Double, longitude: Double) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.collectPoin(
                CollectPointModel.Body(qrCode, volume, latitude, longitude)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn(mainThread) above makes these setValue calls legal, since
                    // LiveData.value may only be set on the main thread.
                    _loading.value = false
                    _result.value = it
                }, { throwable: Throwable? ->
                    _loading.value = false
                    // Non-HTTP failures, such as no network, post the app's server_error text as a
                    // plain message.
                    if (throwable is HttpException) {
                        // The raw error body is read once as a string, then logged and used for
                        // both parse attempts.
                        val body = throwable.response()?.errorBody()
                        val error = body?.string()
                        Log.d("error", error.toString())

                        // Errors are parsed as field errors first, then as a plain message
                        try {
                            // Gson leaves missing fields null rather than failing, so any JSON
                            // object parses as Error. Error2 is tried only when this parse throws,
                            // for example on a field of an incompatible type.
                            val errorResponse = GsonBuilder().create().fromJson(
                                error,
                                CollectPointModel.Error::class.java
                            )
                            _error.value = errorResponse
                        } catch (e: Exception) {
                            try {
                                val errorResponse = GsonBuilder().create().fromJson(
                                    error,
                                    CollectPointModel.Error2::class.java
                                )
                                _error2.value = errorResponse
                            } catch (e2: Exception) {
                                // When neither shape fits, only the log records it and no LiveData
                                // changes, so the screen shows no outcome.
                                Log.d("error", e2.toString())
                            }
                        }

                        throwable.response()?.errorBody()?.close()
                    } else {
                        _error2.value = CollectPointModel.Error2("", context.getString(R.string.server_error))
                    }
                })
        )
    }

    /**
     * Same flow as collecPoint, with a body that has no volume field.
     */
    fun collecPointWithoutVolume(qrCode: String, latitude: Double, longitude: Double) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.collectPoinWithoutVolume(
                CollectPointModel.BodyWithoutVolume(qrCode, latitude, longitude)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    _result.value = it
                }, { throwable: Throwable? ->
                    _loading.value = false
                    if (throwable is HttpException) {
                        val body = throwable.response()?.errorBody()
                        val error = body?.string()
                        Log.d("error", error.toString())

                        try {
                            val errorResponse = GsonBuilder().create().fromJson(
                                error,
                                CollectPointModel.Error::class.java
                            )
                            _error.value = errorResponse
                        } catch (e: Exception) {
                            try {
                                val errorResponse = GsonBuilder().create().fromJson(
                                    error,
                                    CollectPointModel.Error2::class.java
                                )
                                _error2.value = errorResponse
                            } catch (e2: Exception) {
                                Log.d("error", e2.toString())
                            }
                        }

                        throwable.response()?.errorBody()?.close()
                    } else {
                        _error2.value = CollectPointModel.Error2("", context.getString(R.string.server_error))
                    }
                })
        )
    }
}
