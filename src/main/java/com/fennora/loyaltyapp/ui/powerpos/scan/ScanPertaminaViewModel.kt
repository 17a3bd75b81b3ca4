/*
 * Holds the scan screen's cart, a QR code string and a volume number as read-only LiveData, each
 * changed only through its own setter. The activity seeds the cart with setCart and observes it to
 * fill its list.
 */
package com.fennora.loyaltyapp.ui.powerpos.scan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel

class ScanPertaminaViewModel(context: Context) : ViewModel() {

    private val _cart = MutableLiveData<List<CartItemModel.CartDetails>>()
    val cart: LiveData<List<CartItemModel.CartDetails>> = _cart

    private val _qrCode = MutableLiveData<String>()
    val qrCode: LiveData<String> = _qrCode

    private val _volume = MutableLiveData<Double>()
    val volume: LiveData<Double> = _volume

    /**
     * Assigning value directly requires the main thread, as it does in every setter here.
     */
    fun addQr(qr: String) {
        _qrCode.value = qr
    }

    fun addVolume(vol: Double) {
        _volume.value = vol
    }


    fun setCart(c: ArrayList<CartItemModel.CartDetails>) {
        _cart.value = c
    }
}
