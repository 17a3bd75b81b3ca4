/*
 * Pairs an item with its quantity in the cart, both mutable.
 */
package com.fennora.loyaltyapp.helper

import com.fennora.loyaltyapp.retrofit.model.order.ItemModel

data class CartItem(
    var item: ItemModel.Data,
    var jumlah: Int,
)
