package com.fennora.loyaltyapp.ui.ordermodule.favorite

/**
 * The favourites use the catalogue's item grid.
 */
typealias FavoriteAdapter = com.fennora.loyaltyapp.ui.ordermodule.order.ui.main.ItemAdapter
