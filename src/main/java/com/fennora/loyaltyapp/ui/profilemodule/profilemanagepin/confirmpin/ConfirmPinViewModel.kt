/*
 * Sends PIN registration, change and reset requests to a backend and publishes the outcome through
 * LiveData for a screen to observe. Each request method sets loading to true and runs its call on
 * the IO scheduler. Back on the main thread, it either posts the response to result or turns the
 * failure into a PinFlipModel.Error posted to error, clearing loading in both cases. All three
 * methods share the same three streams and one CompositeDisposable, so overlapping calls write to
 * the same result and error. The owner must call dispose() when done and start no request after
 * it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.confirmpin

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ConfirmPinViewModel(val context: Context) : ViewModel() {
    /**
     * A Retrofit instance is built for each ViewModel from the given context, and the API
     * interface below is created from it once.
     */
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    var myAPIFlip : INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)

    /**
     * Each stream keeps only its last value, so an observer that attaches later sees the most
     * recent finished call; result and error are not cleared when a new call starts.
     */
    private val _result: MutableLiveData<PinFlipModel.Result> = MutableLiveData()
    val result: LiveData<PinFlipModel.Result> = _result

    private val _error: MutableLiveData<PinFlipModel.Error> = MutableLiveData()
    val error: LiveData<PinFlipModel.Error> = _error

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds every in-flight subscription so dispose() can cancel them together. Once it is
     * disposed, RxJava disposes anything added afterwards at once, so a later request would never
     * reach its callbacks and loading would stay true.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * The PIN and its confirmation are sent as given; this method does not compare them.
     */
    fun registerPin(pin: String, confirmPin:String) {
        // Assigned through value rather than postValue, so this method must be called on the main
        // thread.
        _loading.value = true;
        compositeDisposable.add(myAPIFlip.registerPin(PinFlipModel.BodyRegister(pin, confirmPin)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                _result.value = it
                _loading.value = false
            }, {
                _loading.value = false
                // Failures that are not HttpException, such as a call that got no response at all,
                // fall to the else branch and get the default error.
                _error.value = when (it) {
                    is HttpException -> {
                        // We had non-2XX http error
                        val errorBody = it.response().errorBody()?.string()
                        // The body text is read once into errorBody and reused by both parse
                        // attempts below; a missing body is logged as "null".
                        Log.d("error", errorBody.toString())
                        val gson = Gson()
                        // A JSON body that matches PinFlipModel.Error is returned directly. A body
                        // that is not JSON throws, and an empty or missing one is turned into a
                        // throw, so both move to the catch.
                        val parsed = try {
                            //error with model
                            it.response().errorBody()?.close()
                            // An empty or missing body makes Gson return null rather than
                            // throw; the null is turned into a throw so the fallback runs.
                            GsonBuilder().create()
                                .fromJson(errorBody, PinFlipModel.Error::class.java)!!
                        } catch (e: Exception) {
                            //error global exception
                            var err = try { GsonBuilder().create()
                                .fromJson(errorBody, GlobalModelDotNet.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModelDotNet.Error("", " ", null)
                            // The inner parse falls back to Error("", " ", null) when the body is
                            // missing or unreadable. Clearing errors keeps that field out of the
                            // JSON, since Gson leaves null fields out by default.
                            err.errors = null
                            // Converting through JSON maps the global error onto
                            // PinFlipModel.Error by matching field names; fields with no
                            // counterpart are dropped.
                            GsonBuilder().create()
                                .fromJson(
                                    gson.toJson(err),
                                    PinFlipModel.Error::class.java
                                )
                        }

                        it.response().errorBody()?.close()
                        parsed
                    }
                    else -> {
                        val gson = Gson()
                        // This is the same default as the HTTP fallback, converted the same way,
                        // so observers receive a PinFlipModel.Error for every failure.
                        var err = GlobalModelDotNet.Error(""," ",null)
                        GsonBuilder().create()
                            .fromJson(
                                gson.toJson(err),
                                PinFlipModel.Error::class.java
                            )
                    }
                }
            })
        )
    }


    /**
     * The id is passed to the API apart from the body, and BodyChange takes oldPin first, then pin
     * and confirmPin, unlike this parameter order.
     */
    fun changePin(pin: String, confirmPin:String, oldPin:String,id: String) {
        _loading.value = true;
        compositeDisposable.add(myAPIFlip.changePin(id,PinFlipModel.BodyChange(oldPin, pin, confirmPin)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                _result.value = it
                _loading.value = false
            }, {
                _loading.value = false
                // The error mapping matches registerPin step for step.
                _error.value = when (it) {
                    is HttpException -> {
                        // We had non-2XX http error
                        val errorBody = it.response().errorBody()?.string()
                        Log.d("error", errorBody.toString())
                        val gson = Gson()
                        val parsed = try {
                            //error with model
                            it.response().errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(errorBody, PinFlipModel.Error::class.java)!!
                        } catch (e: Exception) {
                            //error global exception
                            var err = try { GsonBuilder().create()
                                .fromJson(errorBody, GlobalModelDotNet.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModelDotNet.Error("", " ", null)
                            err.errors = null
                            GsonBuilder().create()
                                .fromJson(
                                    gson.toJson(err),
                                    PinFlipModel.Error::class.java
                                )
                        }

                        it.response().errorBody()?.close()
                        parsed
                    }
                    else -> {
                        val gson = Gson()
                        var err = GlobalModelDotNet.Error(""," ",null)
                        GsonBuilder().create()
                            .fromJson(
                                gson.toJson(err),
                                PinFlipModel.Error::class.java
                            )
                    }
                }
            }))


    }

    /**
     * BodyReset takes otp first, then pin and confirmPin, so its argument order differs from this
     * method's parameters.
     */
    fun resetPin(pin: String, confirmPin:String, otp: String) {
        _loading.value = true;
        compositeDisposable.add(myAPIFlip.resetPin(PinFlipModel.BodyReset(otp, pin, confirmPin)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                _result.value = it
                _loading.value = false
            }, {
                _loading.value = false
                // The error mapping matches registerPin step for step.
                _error.value = when (it) {
                    is HttpException -> {
                        // We had non-2XX http error
                        val errorBody = it.response().errorBody()?.string()
                        Log.d("error", errorBody.toString())
                        val gson = Gson()
                        val parsed = try {
                            //error with model
                            it.response().errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(errorBody, PinFlipModel.Error::class.java)!!
                        } catch (e: Exception) {
                            //error global exception
                            var err = try { GsonBuilder().create()
                                .fromJson(errorBody, GlobalModelDotNet.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModelDotNet.Error("", " ", null)
                            err.errors = null
                            GsonBuilder().create()
                                .fromJson(
                                    gson.toJson(err),
                                    PinFlipModel.Error::class.java
                                )
                        }

                        it.response().errorBody()?.close()
                        parsed
                    }
                    else -> {
                        val gson = Gson()
                        var err = GlobalModelDotNet.Error(""," ",null)
                        GsonBuilder().create()
                            .fromJson(
                                gson.toJson(err),
                                PinFlipModel.Error::class.java
                            )
                    }
                }
            }))


    }


    /**
     * Cancels all pending calls; their callbacks will not run, so loading keeps whatever value it
     * last had.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
