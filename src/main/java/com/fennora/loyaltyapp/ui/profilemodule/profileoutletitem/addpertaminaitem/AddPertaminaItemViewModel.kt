/*
 * Backs a screen for picking unregistered items to add to an outlet: it loads a filtered page of
 * items and the item categories, and posts the chosen items, exposing results and busy flags as
 * LiveData. Each request runs on the io scheduler and is delivered on the main thread, so LiveData
 * values are set from the main thread. Every subscription goes into one CompositeDisposable, which
 * dispose cancels. Category names are resolved only from what loadCategory last delivered.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.PertaminaModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class AddPertaminaItemViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<ItemModel.Result>()
    val list: LiveData<ItemModel.Result> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    private val _loadingSave = MutableLiveData<Boolean>()
    val loadingSave: LiveData<Boolean> = _loadingSave

    private val _filter = MutableLiveData<ItemModel.Search>()
    val filter: LiveData<ItemModel.Search> = _filter


    private val _successInsert = MutableLiveData<Boolean>()
    val successInsert: LiveData<Boolean> = _successInsert


    private val _categoryList = MutableLiveData<List<ItemCategoryModel.Data>>()
    val categoryList: LiveData<List<ItemCategoryModel.Data>> = _categoryList
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadList(page:Int, perPage:Int, params:ItemModel.Search){
         // Set before the request and cleared in both the success and the error callback, so the
         // loading indicator is not left on after a failure.
         _loading.value = true
        compositeDisposable.add(
            myAPI.crmGetPertaminaItemUnregistered(params,page,perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result->
                    _list.value = result
                    _loading.value = false

                }, {
                    _loading.value = false
                })
        )
    }
    fun addPertaminaItem(data:List<ItemModel.Data>){
        _loadingSave.value = true
        compositeDisposable.add(
            myAPI.crmAddOutletPertaminaItem(PertaminaModel.BodyAddItem(data.toList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response->
                  _loadingSave.value = false
                    // Only a 200 status marks success; any other status just clears the saving
                    // flag, and successInsert is never set back to false here.
                    if(response.status == 200){
                        _successInsert.value = true
                    }

                }, {
                    _loadingSave.value = false
                })
        )
    }

    /**
     * page and perPage are not sent, so the whole category list is requested; on error
     * categoryList keeps its previous value.
     */
    fun loadCategory(page: Int,perPage: Int){
        compositeDisposable.add(
            myAPI.getCategoryPertaminaItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result->
                   _categoryList.value = result.data

                }, {

                })
        )
    }
    fun setFilter(filter:ItemModel.Search){
        _filter.value = filter
    }
    /**
     * Linear search over the loaded categories; the first id match wins, and the result is null
     * when nothing is loaded or no id matches, e.g. with [{id "3", name "Oil"}], "3" gives "Oil"
     * and "4" gives null.
     */
    fun getNameFilterCategory(categoryId:String):String?{
        var name:String? = null
        if (!_categoryList.value.isNullOrEmpty()){
            for (i in 0..(_categoryList.value!!.size-1)){
                if(categoryId == _categoryList.value!![i].id){
                    name = _categoryList.value!![i].name
                    break
                }
            }
        }
        return  name
    }

    /**
     * Once disposed, the composite disposes anything later added to it, so load calls made after
     * this never deliver.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
