package com.fennora.loyaltyapp.ui.ordermodule.ordersearch

/**
 * The search results use the catalogue's item grid.
 */
typealias OrderSearchAdapter = com.fennora.loyaltyapp.ui.ordermodule.order.ui.main.ItemAdapter
