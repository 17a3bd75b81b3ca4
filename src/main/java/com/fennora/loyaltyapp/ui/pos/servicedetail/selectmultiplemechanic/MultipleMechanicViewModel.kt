/*
 * Fetches the mechanic list once per loadData call, using Retrofit with RxJava, and exposes it and
 * a loading flag as LiveData. The request runs on the io scheduler and delivers on the main
 * thread. This matters because both LiveData values are assigned through value rather than
 * postValue. Each subscription is held in compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class MultipleMechanicViewModel(val context: Context) : ViewModel() {
    /**
     * The context is used both to build the client and to show the error toast.
     */
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _mechanics = MutableLiveData<MechanicModelNew.Result>()
    val mechanics: LiveData<MechanicModelNew.Result> = _mechanics

    private val _loadingMecanics = MutableLiveData<Boolean>()
    val loadingMecanics: LiveData<Boolean> = _loadingMecanics

    var compositeDisposable: CompositeDisposable


    fun loadData(){
        // Set before subscribing so the progress bar shows at once. Both the success and error
        // paths reset it to false.
        _loadingMecanics.value = true
        compositeDisposable.add(
            myAPI.crmGetMechanic(1,999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({mechanics ->
                    _mechanics.value = mechanics
                    _loadingMecanics.value = false
                },{ throwable ->
                    _loadingMecanics.value = false
                    // On failure, mechanics keeps whatever it held before, so the list on screen
                    // does not change. Only a short toast with the error message appears.
                    Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                })
        )
    }

    fun dispose(){
        // After this call, any subscription added to the composite is disposed at once.
        compositeDisposable.dispose()
    }

    /**
     * Runs after the property initializers above, so the composite exists before any loadData
     * call.
     */
    init { compositeDisposable = CompositeDisposable() }
}
