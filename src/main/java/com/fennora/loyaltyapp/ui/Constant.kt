/*
 * Shared values: two inbox status strings and two distinct row view-type codes.
 */
package com.fennora.loyaltyapp.ui

object Constant {
    const val INBOX_STATUS_SENT: String = "sent"
    const val INBOX_STATUS_READ: String = "read"
    const val VIEW_TYPE_ITEM: Int = 0
    const val VIEW_TYPE_LOADING: Int = 1
}
