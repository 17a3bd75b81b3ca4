/*
 * Sends a single "complete" request for a purchase id and turns its outcome into LiveData that the
 * activity observes. Loading is set true before the call and false once it ends. A successful
 * response with status 200 is posted to completeResult. Any failure is always turned into an
 * AddBookingModelNew.ErrorComplete: an HTTP error body is parsed directly, or through
 * GlobalModel.Error and a JSON round trip, and other errors become a blank error. Disposing the
 * shared CompositeDisposable cancels a request that is still in flight.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.processcomplete

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddBookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.CompleteModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ProcessCompleteViewModel(val context: Context) : ViewModel() {
    private val retrofitPos = RertrofitClient.createCrm(context)
    var myAPIPos: INodeJSPos = retrofitPos.create(INodeJSPos::class.java)
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _completeResult = MutableLiveData<CompleteModel.Result>()
    val completeResult: LiveData<CompleteModel.Result> = _completeResult

    private val _completeError = MutableLiveData<AddBookingModelNew.ErrorComplete>()
    val completeError: LiveData<AddBookingModelNew.ErrorComplete> = _completeError


    /**
     * Holds the request subscription so dispose() can cancel it. Once disposed, a
     * CompositeDisposable also disposes anything added to it later.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    //COMPLETE
    fun completePurchase(id: String) {
        _loading.value = true
        compositeDisposable.add(myAPIPos.complete(
            AddBookingModelNew.ScheduleBody(
                id,
                false,
                "",
                "default"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                // A response with any other status clears loading but posts nothing, so the screen
                // shows neither success nor failure text.
                if (result.status == 200) {
                    _completeResult.value = result
                }
            }, { error ->

                _completeError.value =
                    when (error) {
                        is HttpException -> {
                            // The error body is read as a string once, since an OkHttp body cannot
                            // be read a second time.
                            val responseBody = error.response()!!.errorBody()

                            responseBody?.string().let {
                                Log.d("error", it.toString())
                                val gson = Gson()
                                try {
                                    error.response()!!.errorBody()?.close()
                                    GsonBuilder().create()
                                        .fromJson(
                                            it,
                                            AddBookingModelNew.ErrorComplete::class.java
                                        )
                                }catch (e : Exception){
                                    // If the body does not match ErrorComplete, it is read as
                                    // GlobalModel.Error. If that also fails, a blank Error("", "
                                    // ", null) is used.
                                    val error = runCatching { GsonBuilder().create()
                                        .fromJson(
                                            it,
                                            GlobalModel.Error::class.java
                                        ) }.getOrNull() ?: GlobalModel.Error("", " ", null)
                                    // Dropping data leaves only the remaining fields to carry over
                                    // when the object is re-serialised into ErrorComplete.
                                    error.data = null
                                    // Serialising and parsing again copies the fields that
                                    // ErrorComplete and GlobalModel.Error share, by their JSON
                                    // names.
                                    GsonBuilder().create()
                                        .fromJson(
                                            gson.toJson(error),
                                            AddBookingModelNew.ErrorComplete::class.java
                                        )
                                }

                            }.also {
                                error.response()!!.errorBody()?.close()
                            } ?: GsonBuilder().create().fromJson(
                                Gson().toJson(GlobalModel.Error("", " ", null)),
                                AddBookingModelNew.ErrorComplete::class.java
                            )
                        }

                        else -> {
                            // Non-HTTP failures, such as network errors, carry no body, so they
                            // become the same blank error.
                            GsonBuilder().create().fromJson(
                                Gson().toJson(GlobalModel.Error("", " ", null)),
                                AddBookingModelNew.ErrorComplete::class.java
                            )
                        }
                    } as AddBookingModelNew.ErrorComplete
                // The error is posted before loading becomes false, so the error text is already
                // set when the result views are shown.
                _loading.value = false
            })
        )
    }
}
