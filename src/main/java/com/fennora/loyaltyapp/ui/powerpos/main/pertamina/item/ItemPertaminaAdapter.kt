package com.fennora.loyaltyapp.ui.powerpos.main.pertamina.item

// The Pertamina product grid is the outlet one.
typealias ItemPertaminaAdapter = com.fennora.loyaltyapp.ui.powerpos.main.outlet.item.ItemOutletAdapter
