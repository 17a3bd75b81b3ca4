/*
 * Turns a view click into a call to ItemDetailActivity.handleClick, passing the objects captured
 * at construction plus the clicked view.
 */
package com.fennora.loyaltyapp.ui.powerpos.itemdetail

import android.view.View
import android.widget.Button

import com.google.android.material.button.MaterialButtonToggleGroup
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel

import kotlin.jvm.internal.Ref

class ItemDetailClickListener(
    val counter: Ref.IntRef,
    val selected: Ref.ObjectRef<CartModel.Data?>,
    val group: MaterialButtonToggleGroup,
    val activity: ItemDetailActivity,
    val button: Button,
): View.OnClickListener {
    override fun onClick(v: View) {
        ItemDetailActivity.handleClick(
            counter,
            selected,
            group,
            activity,
            button,
            v
        )

    }
}
