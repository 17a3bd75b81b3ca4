/*
 * Holds the outlet category list for the tab screen and refreshes it from the POS API. The list
 * starts from the copy cached in PreferencesHelper, so tabs can appear before the network answers.
 * loadList fetches categories with the "outlet" argument on an IO thread, then publishes them on
 * the main thread and writes them back to the cache. Every subscription goes into one
 * CompositeDisposable, which dispose cancels.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet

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
import retrofit2.Retrofit

class OutletViewModel(context: Context) : ViewModel(){

    val retrofit : Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    val helper = PreferencesHelper(context)

    private val _list = MutableLiveData<List<CategoryItemPosModel.Data>>().apply {
        value = helper.categoryItemOutlet
    }
    private val _loading = MutableLiveData<Boolean>()
    val list : LiveData<List<CategoryItemPosModel.Data>> = _list
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable: CompositeDisposable =
            CompositeDisposable()

    fun loadList(){
        _loading.value = true
        compositeDisposable.add(myAPI.getCategoryItem("outlet")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            _loading.value = false
                            _list.value = it.data
                            helper.categoryItemOutlet = it.data
                        }
                ) { _loading.value = false })
    }

    fun dispose(){
        // Once disposed, an RxJava CompositeDisposable disposes anything added later at once, so
        // further loadList calls deliver nothing.
        compositeDisposable.dispose()
    }
}
