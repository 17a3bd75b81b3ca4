/*
 * Holds the scan screen's state as LiveData so it survives activity recreation: the cart list, the
 * last QR string and the last OCR volume. Setting qrCode or volume is what moves the activity's
 * scan chain forward.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew

class ScanPosViewModel(context: Context) : ViewModel() {

    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)

    val context = context

    private val _cart = MutableLiveData<List<ItemModelNew.Data>>()
    val cart: LiveData<List<ItemModelNew.Data>> = _cart

    private val _qrCode = MutableLiveData<String>()
    val qrCode: LiveData<String> = _qrCode

    private val _volume = MutableLiveData<Double>()
    val volume: LiveData<Double> = _volume

    /**
     * setValue must run on the main thread; each call notifies observers even for a repeated
     * value.
     */
    fun addQr(qr: String) {
        _qrCode.value = qr
    }

    fun addVolume(vol: Double) {
        _volume.value = vol
    }

    /**
     * Fills in a null codes list on each item in place before publishing, so later code can append
     * codes without null checks.
     */
    fun setCart(c: ArrayList<ItemModelNew.Data>) {

        c.forEach {
            if (it.codes == null) {
                it.codes = ArrayList()
            }
        }

        _cart.value = c
    }

    fun addCart(c: ItemModelNew.Data) {
        if (_cart.value == null) {
            _cart.value = ArrayList()
        }
        // Relies on the held list being mutable, such as the ArrayList from setCart or the one
        // created above.
        val currentList = _cart.value as MutableList<ItemModelNew.Data>
        currentList.add(c)
        // Reassigning the same list instance still notifies observers, which is how the append
        // reaches the adapter.
        _cart.value = currentList
    }
}
