/*
 * Keeps the cart list as LiveData for CartActivity. setCart replaces the whole list, and addCart
 * appends one item and re-emits.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import retrofit2.Retrofit

class CartViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _cart = MutableLiveData<List<ItemModelNew.Data>>()
    val cart: LiveData<List<ItemModelNew.Data>> = _cart

    fun setCart(c: ArrayList<ItemModelNew.Data>){
        _cart.value = c
    }

    fun addCart(c: ItemModelNew.Data){
        // Each added item starts with an empty codes list.
        c.codes = arrayListOf()

        if (_cart.value == null){
            _cart.value = arrayListOf()
        }

        // The cast needs the stored list to be mutable. Both sources provide one: the arrayListOf
        // above or the ArrayList given to setCart. Setting the same instance again still notifies
        // observers.
        val currentState = _cart.value as MutableList
        currentState.add(c)
        _cart.value = currentState
    }


}
