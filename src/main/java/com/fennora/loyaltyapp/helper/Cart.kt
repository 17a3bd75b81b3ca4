/*
 * Keeps a shopping cart of item entries, a voucher, a voucher code and a reference id, stored as a
 * Cart.Data snapshot through the cart property of PreferencesHelper. Instance methods change only
 * memory. A caller therefore loads with loadFromPref first and calls save afterwards to keep any
 * change. Each companion helper other than newInstance runs that load, change and save sequence on
 * a fresh Cart. Every such call rereads the stored cart and then overwrites it.
 */
package com.fennora.loyaltyapp.helper

import android.content.Context
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel

class Cart(val context: Context) {
    var list: MutableList<CartItem> = mutableListOf()
    var voucherCode: String = ""
    var voucher: VoucherModel.Data? = null
    var refereceId: String? = null

    companion object{
        @JvmStatic
        fun newInstance(context: Context): Cart {
            val cart = Cart(context)
            cart.loadFromPref()
            return  cart
        }

        @JvmStatic
        fun addInstance(context: Context, item: ItemModel.Data, jumlah: Int){
            val cart = Cart(context)
            cart.loadFromPref()
            cart.addItem(item, jumlah)
            cart.save()
        }

        @JvmStatic
        fun clear(context: Context) {
            val cart = Cart(context)
            cart.loadFromPref()
            cart.clear()
            cart.save()
        }

        @JvmStatic
        fun addPromo(context: Context, v: VoucherModel.Data?) {
            val cart = Cart(context)
            cart.loadFromPref()
            cart.addPromo(v)
            cart.save()
        }

        @JvmStatic
        fun addKodeVoucher(context: Context, v: String) {
            val cart = Cart(context)
            cart.loadFromPref()
            cart.addKodeVoucher(v)
            cart.save()
        }

        @JvmStatic
        fun resetVoucher(context: Context) {
            val cart = Cart(context)
            cart.loadFromPref()
            cart.removeVoucher()
            cart.save()
        }
    }

    /**
     * Entries are matched by item id. maxStock caps both a new entry's quantity and the summed
     * quantity of an existing entry; with maxStock 10, an existing 8 plus 5 is stored as 10.
     */
    fun addItem(item: ItemModel.Data, jumlah: Int) {
        val find = list.firstOrNull { it.item.id == item.id }
        if (find == null) {
            var jumlahTemp = jumlah
            if (item.maxStock != null) {
                if (jumlah > item.maxStock!!) {
                    jumlahTemp = item.maxStock!!
                }
            }
            list.add(CartItem(item, jumlahTemp))
        } else {
            var stokTemp = find.jumlah + jumlah
            if (item.maxStock != null) {
                if ((stokTemp) > item.maxStock!!) {
                    stokTemp = item.maxStock!!
                }
            }
            // A sum of zero or below is ignored, so an existing 3 plus -5 keeps 3; only remove
            // deletes an entry.
            if (stokTemp > 0) {
                find.jumlah = stokTemp
            }
        }
    }

    fun remove(item: ItemModel.Data) {
        val find = list.firstOrNull { it.item.id == item.id }
        if (find != null) list.remove(find)
    }

    fun removeVoucher() {
        voucherCode = ""
        voucher = null
    }

    /**
     * Unlike removeVoucher, this also empties the items and the reference id.
     */
    fun clear() {
        list.clear()
        voucherCode = ""
        voucher = null
        refereceId = null
    }

    fun loadFromPref() {
        val cart = PreferencesHelper(context).cart
        // Clearing first means reloading replaces the list instead of adding to it. A stored
        // voucher or reference id that is null clears the current one; a null voucher code leaves
        // the current code unchanged.
        list.clear()
        if (!cart.list.isNullOrEmpty()) {
            list.addAll(cart.list)
        }

        voucher = cart.voucher

        if (cart.voucherCode != null) {
            voucherCode = cart.voucherCode
        }
        refereceId = cart.refereceId
    }

    /**
     * Replaces the whole stored snapshot, so any stored change made since this Cart was loaded is
     * lost.
     */
    fun save() {
        PreferencesHelper(context).cart = Cart.Data(list, voucherCode, voucher, refereceId)
    }

    fun addPromo(v: VoucherModel.Data?) {
        voucher = v
    }

    fun addKodeVoucher(v: String) {
        voucherCode = v
    }

    /**
     * Sums currentPrice times quantity for each entry without applying any voucher; two at 15000
     * and one at 5000 give 35000.
     */
    fun getTotal(): Int {
        var total = 0

        list.forEach {
            total += it.item.currentPrice * it.jumlah
        }

        return total
    }

    /**
     * Counts distinct entries, not units, so two entries of quantity 5 give 2.
     */
    fun getJenisTotal(): Int {
        return list.size
    }

    data class Data(
        val list: List<CartItem>,
        val voucherCode: String,
        val voucher: VoucherModel.Data?,
        val refereceId: String?
    )
}
