/*
 * Fetches the weekly best-seller report over Retrofit with RxJava and publishes the result, a
 * loading flag, errors and the active filter as LiveData for the fragment. loadList keeps at most
 * one request alive by disposing the previous one. Each outcome sets loading to false before it
 * publishes a list or an error. HTTP error bodies are parsed as a report error, falling back to
 * the generic error shape carried over through JSON.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.weekly

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ReportBestPosWeeklyViewModel (context: Context): ViewModel(){


    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    /**
     * Holds the latest request so a new loadList call, or dispose, can cancel it.
     */
    var currentRequest: Disposable? = null

    private val _list = MutableLiveData<ReportBestModel.Result>()
    val list: LiveData<ReportBestModel.Result> get() = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Public and mutable so the fragment's filter sheet can write it directly.
     */
    val filter = MutableLiveData<ReportBestModel.Body>()

    private val _error = MutableLiveData<ReportBestModel.Error>()
    val error: LiveData<ReportBestModel.Error> get() = _error

    var compositeDisposable = CompositeDisposable()


    fun loadList(params: ReportBestModel.Body) {
        _loading.value =true

        // Cancelling the earlier request stops a slower response from overwriting the result of a
        // newer filter.
        if (currentRequest != null) {
            Log.d("trx","cancel requuest")
            currentRequest!!.dispose()
        }

        currentRequest =   myAPI.getReportBestWeekly(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is cleared first, so the fragment removes its loading row from the
                // current adapter before the list observer builds a new one.
                _loading.value = false
                _list.value = it
            },{ error ->
                _loading.value = false
                _error.value = when (error) {
                    is HttpException -> {
                        // The body is read into a String once here, and every parse below works
                        // from that String.
                        val errorBody = error.response()!!.errorBody()?.string()
                        Log.d("error",errorBody.toString())
                        // a body that isn't a report error is read as the generic error shape
                        val result = try {
                            error.response()!!.errorBody()?.close()
                            Gson().fromJson(errorBody, ReportBestModel.Error::class.java)!!
                        }catch (e: Exception){
                            val gson = GsonBuilder().create()
                            // If the body cannot be read as a generic error either, a fixed
                            // GlobalModel.Error built in code is used instead.
                            val errorResponse = try { gson.fromJson(errorBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            errorResponse.data = null
                            // Serializing and reparsing carries over the fields whose JSON names
                            // both error classes share.
                            gson.fromJson(gson.toJson(errorResponse), ReportBestModel.Error::class.java)
                        }

                        error.response()!!.errorBody()?.close()
                        result
                    }
                    else -> {
                        // Non-HTTP failures, such as network errors, get the fixed generic error
                        // converted the same way.
                        val gson = GsonBuilder().create()
                        val errorResponse = GlobalModel.Error(""," ",null)
                        gson.fromJson(gson.toJson(errorResponse), ReportBestModel.Error::class.java)
                    }
                }
            })
        compositeDisposable.dispose()

    }

    fun dispose () {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }


}
