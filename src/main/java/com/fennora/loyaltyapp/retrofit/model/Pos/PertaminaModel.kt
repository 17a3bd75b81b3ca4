/*
 * Wraps a list of ItemModel.Data entries as one request body for adding items.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object PertaminaModel {
    class BodyAddItem(
        val pertaminaItems: List<ItemModel.Data>,
    )
}
