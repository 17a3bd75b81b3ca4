/*
 * Fetches the daily sales report for a date range over a Retrofit API and publishes the result, a
 * loading flag and a parsed error as LiveData. Each loadList call cancels the previous request, so
 * only the latest range can reach the list. Error bodies from HTTP failures are decoded into the
 * report's error type, falling back to a generic error shape when they don't match.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class ReportSalesPosDailyViewModel(context: Context) : ViewModel() {
	/**
	 * The in-flight subscription, kept so that the next loadList or dispose can cancel it.
	 */
	var currentRequest: Disposable? = null
	val retrofit: Retrofit = RertrofitClient.createPos(context)
	var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
	private val _list = MutableLiveData<ReportSalesModel.Result>()
	val list: LiveData<ReportSalesModel.Result> = _list
	private val _loading = MutableLiveData<Boolean>()
	val loading: LiveData<Boolean> = _loading
	/**
	 * Written directly by the fragment's filter dialog; the fragment observes it to trigger
	 * reloads.
	 */
	val filter = MutableLiveData<ReportSalesModel.Body>()
	private val _error = MutableLiveData<ReportSalesModel.Error>()
	val error: LiveData<ReportSalesModel.Error> get() = _error
	var compositeDisposable = CompositeDisposable()

	fun loadList(params: ReportSalesModel.Body) {
		_loading.value = true

		// Disposing the old request stops its success and error callbacks, so a slow earlier range
		// cannot overwrite a newer result.
		currentRequest?.let {
			Log.d("trx", "cancel requuest")
			it.dispose()
		}

		// Results are delivered on the main thread, which the LiveData value setters below
		// require.
		currentRequest = myAPI.getReportSalesDaily(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ result ->
				_loading.value = false
				_list.value = result

			}, { e ->
				_loading.value = false

				_error.value = when (e) {
					is HttpException -> {
						// The error body can be read only once, so its text is kept in
						// jsonInString for both parse attempts.
						val jsonInString = e.response()?.errorBody()?.string()
						Log.d(
							"error",
							"${jsonInString.toString()}"
						)
						// A null body makes fromJson return null, and the !! then throws; that
						// lands in the catch like any other parse failure.
						val parsed = try {
							e.response()?.errorBody()?.close()

							GsonBuilder().create().fromJson(
								jsonInString,
								ReportSalesModel.Error::class.java
							)!!
						} catch (exp: Exception) {
							// Fall back to the generic error shape and convert it
							val globalError = try { GsonBuilder().create().fromJson(
								jsonInString,
								GlobalModel.Error::class.java
							) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
							// If the body doesn't parse as GlobalModel.Error either, a default
							// GlobalModel.Error is used. Its data is cleared, and it is serialized
							// and reparsed so its fields land in a ReportSalesModel.Error.
							globalError.data = null

							GsonBuilder().create().fromJson(
								Gson().toJson(globalError),
								ReportSalesModel.Error::class.java
							)!!
						}
						e.response()?.errorBody()?.close()
						parsed
					}

					else -> {
						// Any failure other than an HTTP error gets the default generic error,
						// converted into the report's error type.
						GsonBuilder().create().fromJson(
							Gson().toJson(
								GlobalModel.Error(
									"",
									" ",
									null
								)
							),
							ReportSalesModel.Error::class.java
						)!!
					}
				}


			})

		compositeDisposable.dispose()
	}

	/**
	 * Called from the fragment's onDestroy; it cancels the running request so its callbacks do not
	 * fire afterward.
	 */
	fun dispose() {
		currentRequest?.dispose()
		compositeDisposable.dispose()
	}


}
