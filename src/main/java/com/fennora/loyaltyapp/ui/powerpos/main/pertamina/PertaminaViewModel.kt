/*
 * Holds the list of pertamina categories. The list starts from the copy saved in
 * PreferencesHelper. loadList requests fresh categories from the POS API, publishes them through
 * list and saves them for the next start. The owning fragment calls dispose when it is destroyed
 * for good.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PertaminaViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    val helper = PreferencesHelper(context)
    /**
     * The list is seeded from the saved categories so the tabs can appear before the request
     * returns.
     */
    private val _list: MutableLiveData<List<CategoryItemPosModel.Data>> =
            MutableLiveData(helper.categoryItemPertamina)
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()

    val list: LiveData<List<CategoryItemPosModel.Data>> = _list
    val loading: LiveData<Boolean> = _loading
    var compositeDisposable = CompositeDisposable()

    fun loadList() {
        // Set before the request starts; the response or the error sets it back to false.
        _loading.value=true
        compositeDisposable.add(myAPI.getCategoryItem("pertamina")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value=false
                    val result: CategoryItemPosModel.Result = it
                    // The list is published first and then cached. A failed request skips both
                    // steps and leaves the current list, saved or fetched, in place.
                    _list.value = result.data
                    helper.categoryItemPertamina = result.data
                }, { _loading.value=false }))
    }

    fun dispose() {
        // This cancels any request still running. A disposed CompositeDisposable disposes anything
        // added to it later, so a request started by a later loadList is cancelled at once.
        compositeDisposable.dispose()
    }
}
