/*
 * Loads pages of items from the POS API with RxJava and publishes the results, errors, a loading
 * flag and an end-of-list flag as LiveData for the activity. Each load sets loading to true, makes
 * the request on the IO scheduler and handles the reply on the main thread. There, loading is
 * cleared and either the page or an error object is posted. done becomes true on the last page and
 * stays true until setUndone is called. All subscriptions go into one CompositeDisposable, which
 * dispose cancels.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemMasterPertaminaModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class PosItemPertaminaViewModel(val context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createPos(context)
    var myAPI : INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    private val _list = MutableLiveData<ItemMasterPertaminaModel.Result>()
    val list: LiveData<ItemMasterPertaminaModel.Result> = _list
    private val _error = MutableLiveData<ItemMasterPertaminaModel.Error>()
    val error: LiveData<ItemMasterPertaminaModel.Error> = _error
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _done = MutableLiveData<Boolean>()
    val done: LiveData<Boolean> = _done

    var compositeDisposable : CompositeDisposable = CompositeDisposable()

    /**
     * done starts false so that the activity's first load-more check goes ahead.
     */
    init {
        _done.value = false
    }

    fun setUndone(){
        _done.value = false
    }

    fun loadListPosItem(page:Int,perPage:Int){
        // Set before subscribing, so the activity's loading check blocks a second request while
        // this one is running.
        _loading.value = true
        compositeDisposable.add(myAPI.getMasterPertaminaItem(page,perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The last page marks the list complete. For example, with total 3, receiving page
                // 3 stops further load-more requests until setUndone.
                if (it.meta.page.current == it.meta.page.total){
                    _done.value = true
                }
                // Loading is cleared before the list is posted, so the loading row is removed
                // before the new rows are appended.
                _loading.value = false
                _list.value = it
            },{
                _loading.value = false
                val gson = Gson()
                // HTTP errors are parsed from the response body; any other failure gets a generic
                // default error.
                _error.value  = if (it is HttpException){
                    // The error body is a one-shot stream, so it is read once into err and every
                    // later parse uses that string.
                    val err = it.response().errorBody()?.string()
                    Log.d("error", err.toString())
                    try{
                        val body = it.response().errorBody()
                        body?.close()
                        // The !! turns a null parse result into an exception, which sends the flow
                        // to the fallback below.
                        GsonBuilder().create().fromJson(err, ItemMasterPertaminaModel.Error::class.java)!!
                    } catch (t: Exception) {
                        // fall back to the generic error shape and convert it
                        var globalError = try { GsonBuilder().create().fromJson(err, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        // data is cleared, then the generic error is written to JSON and read back
                        // as the item error type, so the shared fields carry over.
                        globalError.data = null
                        GsonBuilder().create().fromJson(gson.toJson(globalError), ItemMasterPertaminaModel.Error::class.java)
                    }finally {
                        // The body is closed again whichever branch ran.
                        val body  = it.response().errorBody()
                        body?.close()
                    }
                }else{
                    // For non-HTTP failures a default generic error is converted the same way, so
                    // the activity always gets an error object.
                    var globalError = GlobalModel.Error("", " ", null)
                    GsonBuilder().create().fromJson(gson.toJson(globalError), ItemMasterPertaminaModel.Error::class.java)

                }
            }))
    }

    fun dispose(){
        // Once disposed, a CompositeDisposable disposes anything added to it later, so loads made
        // after this call are cancelled at once.
        compositeDisposable.dispose()
    }


}
