/*
 * Loads a paged point history and the current point balance from two Retrofit APIs and publishes
 * results, loading state, an end-of-pages flag and errors as LiveData for a screen to observe.
 * loadList cancels any request it started earlier before starting a new one; on the main thread it
 * either publishes the page or turns the failure into a HistoryPointModelNew.Error. getPoints
 * refreshes the balance and saves it through PreferencesHelper, whose saved value also seeds the
 * balance at construction. The compositeDisposable holding these requests is disposed only in
 * dispose.
 */
package com.fennora.loyaltyapp.ui.history

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.HistoryPointModelNew
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.ReferenceHistoryPointModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class HistoryViewModel(val context: Context): ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    val retrofitFlip = RertrofitClient.createFlip(context)
    var myAPIFlip = retrofitFlip.create(INodeJSFlip::class.java)

    private val _list = MutableLiveData<HistoryPointModelNew.Result>()
    val list: LiveData<HistoryPointModelNew.Result> get() = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _filter = MutableLiveData<HistoryPointModelNew.Filter>()
    val filter = _filter

    val helper: PreferencesHelper = PreferencesHelper(context)

    /**
     * Seeded from the saved balance, so the screen shows the last known value before getPoints
     * returns.
     */
    private val _point = MutableLiveData<String>().apply { value = helper.point.toString() }
    val point: LiveData<String> get() = _point

    /**
     * Nothing in this class sets this back to false once the last page has loaded.
     */
    private val _done = MutableLiveData<Boolean>().apply { value = false }
    val done: LiveData<Boolean> get() = _done

    private val _error = MutableLiveData<HistoryPointModelNew.Error>()
    val error: LiveData<HistoryPointModelNew.Error> get() = _error

    var statusList: List<ReferenceHistoryPointModel.Data> = mutableListOf()

    var compositeDisposable =  CompositeDisposable()
    /**
     * Holds the latest loadList subscription, assigned by the also below, so the next call can
     * cancel it.
     */
    var currentRequest: Disposable? = null

    init {
        statusList = ReferenceHistoryPointModel.generateReferenceData(context)
    }

    fun loadList(page:Int, perPage:Int, params: HistoryPointModelNew.Filter){
        // setValue works only on the main thread, so loadList must be called from it.
        _loading.value = true

        // A disposed request never reaches its callbacks, so a slow older page cannot overwrite
        // the result of a newer filter.
        currentRequest?.let {
            Log.d("trx", "cancel requuest")
            it.dispose()
        }

        compositeDisposable.add(
            myAPIFlip.historyPoint(
                page,
                perPage,
                params.dateFrom.orEmpty(),
                params.dateTo.orEmpty(),
                params.reference.orEmpty()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.meta.page.current == result.meta.page.total) {
                        // Page 3 of 3 sets done; page 2 of 3 leaves it as it was.
                        _done.value = true
                    }

                    _loading.value = false
                    _list.value = result
                },
                    {
                        _loading.value = false

                        var error: HistoryPointModelNew.Error
                        val gson = Gson()

                        if (it is HttpException) {
                            // The body stream can be read once, so its text is kept here and
                            // reused by both parse attempts below.
                            val errorBody = it.response()?.errorBody()
                            val errorString = errorBody?.string()

                            Log.d("error", errorString.toString())
                            try {
                                it.response()?.errorBody()?.close()

                                // If the body is not in this shape, parsing throws and the catch
                                // tries the generic shape instead.
                                error = GsonBuilder().create().fromJson(errorString, HistoryPointModelNew.Error::class.java)

                            } catch (e: Exception) {
                                // Fall back to the generic error shape, dropping its field errors
                                val globalError = (try { GsonBuilder().create().fromJson(errorString, GlobalModelDotNet.Error::class.java) } catch (e2: Exception) { null }) ?: GlobalModelDotNet.Error("", " ", null)
                                globalError.errors = null
                                // The round trip through JSON copies the fields whose JSON names
                                // match in both error classes.
                                error = GsonBuilder().create().fromJson(gson.toJson(globalError), HistoryPointModelNew.Error::class.java)

                            }
                            it.response()?.errorBody()?.close()
                        } else {
                            // Failures without an HTTP response, such as a lost connection, get
                            // the same fixed default as an unparseable body.
                            val globalError = GlobalModelDotNet.Error("", " ", null)
                            error = GsonBuilder().create().fromJson(gson.toJson(globalError), HistoryPointModelNew.Error::class.java)
                        }

                        _error.value = error
                    }).also { currentRequest = it }
        )
    }

    fun getPoints() {
        compositeDisposable.add(myAPI.checkPoint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _point.value = result.data.point.toString()
                // Saved so that the next HistoryViewModel starts from this balance; on failure the
                // shown balance is left unchanged.
                helper.point = result.data.point
            }) { error ->
            })
    }

    fun setFilter(filter: HistoryPointModelNew.Filter){
        _filter.value = filter
    }

    fun getNameFilterStatus(status: String): String? {
        return  if(statusList.isNotEmpty()){
            var name: String? = null
            // A linear search that stops at the first match: with ids "1" and "2", status "2"
            // returns the second name, and "9" returns null.
            for(i in 0..statusList.size-1){
                if(status == statusList[i].id){
                    name = statusList[i].name
                    break
                }
            }
            name
        }else{
            null
        }
    }

    fun dispose(){
        // A disposed CompositeDisposable disposes anything added later at once, so loadList and
        // getPoints have no effect after this.
        compositeDisposable.dispose()

    }
}
