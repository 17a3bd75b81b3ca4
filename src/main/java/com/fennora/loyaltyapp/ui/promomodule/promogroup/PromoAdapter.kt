package com.fennora.loyaltyapp.ui.promomodule.promogroup

/**
 * A group's promos use the promo list's rows.
 */
typealias PromoAdapter = com.fennora.loyaltyapp.ui.promomodule.promo.PromoAdapter
