package com.fennora.loyaltyapp.ui.powerpos.main.search

// Search results use the catalogue's product grid.
typealias PowerPosSearchAdapter = com.fennora.loyaltyapp.ui.powerpos.main.outlet.item.ItemOutletAdapter
