/*
 * Turns a past order into a fresh cart when the user confirms a reorder. It first asks the view
 * model to cancel the held order, if one is present. It then empties the stored cart and refills
 * it from the detail's line items, using their recorded prices and quantities. Finally it links
 * the cart to the detail's id, saves it and opens the cart screen in place of this one.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Intent

import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity

class ReorderConfirmListener(
    private val item: HistoryOrderModel.Data?,
    private val activity: RiwayatDetailActivity,
    private val history: HistoryDetailModel.Data
) : DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        item?.let {
            activity.viewModel.cancel(it.id)
        }
        val cart = Cart.newInstance(activity)
        // Clearing first means the cart holds only this order's items, with nothing left over from
        // earlier shopping.
        cart.clear()
        history.items.forEach {
            cart.addItem(
                ItemModel.Data(
                    id = it.item.id,
                    itemCompanyName = it.item.company,
                    itemCategoryName = it.item.category,
                    itemUnitName = it.item.unit,
                    image = it.item.image ?: "",
                    name = it.item.name,
                    description = it.item.description,
                    packageDescription = it.item.packageDescription,
                    currentPrice = it.price,
                    maxStock = it.item.maxStock
                ), it.quantity
            )
        }
        cart.refereceId = history.id
        cart.save()
        activity.startActivity(Intent(activity, CartActivity::class.java))
        activity.finish()
    }
}
