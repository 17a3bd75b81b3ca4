/*
 * Holds an id with a value string. As a data class, two instances are equal only when both fields
 * match.
 */
package com.fennora.loyaltyapp.ui.pos.main

data class Category(val id: String, val value: String)
