/*
 * Fetches a priority program's summary and its detail list for the stored outlet and the current
 * year, and exposes each result as LiveData. Each request reports through its own loading flag,
 * result stream and two error streams, so the screen can observe the two calls separately and they
 * may run at the same time. Requests run on the IO scheduler and deliver on the main thread. For
 * HTTP failures, the error body is parsed into one of two error shapes. All subscriptions go into
 * one CompositeDisposable, which dispose() tears down.
 */
package com.fennora.loyaltyapp.ui.blitz.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSBlitz
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramDetailListModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used only while properties are initialised, to build the Retrofit client and the
 * preferences helper, and is not kept as a field.
 */
class PriorityProgramSummaryDetailViewModel(context: Context): ViewModel() {
    var currentRequest: Disposable? = null
    val retrofit: Retrofit = RertrofitClient.createBlitz(context)
    var myAPI: INodeJSBlitz = retrofit.create(INodeJSBlitz::class.java)
    val helper = PreferencesHelper(context)
    var compositeDisposable = CompositeDisposable()
    /**
     * Read once at construction, so a profile change saved later is not seen by requests from this
     * instance.
     */
    val outletId = helper.profile.outletId
    val priorityProgram = helper.priorityProgram

    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Both requests send this year. Because it is a var, a caller can overwrite it before calling
     * either load to query another year.
     */
    var currentYear: Int = calendar[Calendar.YEAR]

    private val _program = MutableLiveData<PriorityProgramDetailModel.Result>()
    val program = _program as LiveData<PriorityProgramDetailModel.Result>

    private val _programList = MutableLiveData<PriorityProgramDetailListModel.Result>()
    val programList = _programList as LiveData<PriorityProgramDetailListModel.Result>

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading as LiveData<Boolean>

    private val _prgoramLoading = MutableLiveData<Boolean>()
    val programLoading = _prgoramLoading as LiveData<Boolean>

    private val _error = MutableLiveData<PriorityProgramDetailModel.Error>()
    val error = _error as LiveData<PriorityProgramDetailModel.Error>

    private val _error2 = MutableLiveData<PriorityProgramDetailModel.Error2>()
    val error2 = _error2 as LiveData<PriorityProgramDetailModel.Error2>

    private val _programError = MutableLiveData<PriorityProgramDetailListModel.Error>()
    val programError = _programError as LiveData<PriorityProgramDetailListModel.Error>

    private val _programError2 = MutableLiveData<PriorityProgramDetailListModel.Error2>()
    val programError2 = _programError2 as LiveData<PriorityProgramDetailListModel.Error2>

    fun loadProgramDetail(){
        // This uses setValue, which LiveData only allows on the main thread, so the load must be
        // started from there.
        _loading.value = true
        compositeDisposable.add(
            myAPI.postPriorityProgramDetail(PriorityProgramDetailModel.Body(outletId, currentYear))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe({ result ->
                    _loading.value = false
                    // The loading flag was set directly just above, while postValue delivers later
                    // on the main thread. Observers therefore see loading turn false before the
                    // result arrives.
                    _program.postValue(result)
                }, { e->
                    _loading.value = false
                    // Only HTTP errors are parsed. Network or parsing failures of the request
                    // itself only clear the loading flag and emit no error.
                    if (e is HttpException){
                        val body = e.response().errorBody()
                        // If there is no error body, the string is null and Gson returns null for
                        // null input, so error observers receive a null value.
                        val string = body?.string()
                        // Fall back to the alternate error shape when the first one doesn't parse
                        try {
                            // Gson throws only for malformed JSON or a field whose type clashes
                            // with Error. A well-formed body with different field names still
                            // parses as Error, with those fields left unset, and Error2 is not
                            // tried.
                            _error.value = GsonBuilder().create().fromJson(
                                string,
                                PriorityProgramDetailModel.Error::class.java
                            )
                        } catch (e: Exception) {
                            try {
                                _error2.value = GsonBuilder().create().fromJson(
                                    string,
                                    PriorityProgramDetailModel.Error2::class.java
                                )
                            } catch (e2: Exception) {
                                // Neither error shape parsed; no error is emitted
                            }
                        }
                        // The body is closed after both parse attempts, whatever their outcome,
                        // because both catch blocks swallow their exceptions.
                        e.response().errorBody()?.close()
                    }
                })
        )
    }

    /**
     * Same flow as loadProgramDetail, with the same outlet and year, but it writes only to the
     * list-specific flag, result and error streams.
     */
    fun loadProgramDetailList(){
        _prgoramLoading.value = true
        compositeDisposable.add(
            myAPI.postPriorityProgramDetailList(PriorityProgramDetailListModel.Body(outletId, currentYear))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe({ result ->
                    _prgoramLoading.value = false
                    _programList.postValue(result)
                }, { e->
                    _prgoramLoading.value = false
                    if (e is HttpException){
                        val body = e.response().errorBody()
                        val string = body?.string()
                        // Fall back to the alternate error shape when the first one doesn't parse
                        try {
                            _programError.value = GsonBuilder().create().fromJson(
                                string,
                                PriorityProgramDetailListModel.Error::class.java
                            )
                        } catch (e: Exception) {
                            try {
                                _programError2.value = GsonBuilder().create().fromJson(
                                    string,
                                    PriorityProgramDetailListModel.Error2::class.java
                                )
                            } catch (e2: Exception) {
                                // Neither error shape parsed; no error is emitted
                            }
                        }
                        e.response().errorBody()?.close()
                    }
                })
        )
    }

    /**
     * Final. RxJava disposes anything added to an already disposed CompositeDisposable at once, so
     * a load called afterwards never delivers and its loading flag stays true.
     */
    fun dispose(){compositeDisposable.dispose()}
}
