package com.fennora.loyaltyapp.retrofit

/**
 * Posted on the EventBus when a request answers 401; the session has then been cleared.
 */
class UnauthorizedEvent private constructor() {
    companion object {
        private val INSTANCE = UnauthorizedEvent()

        fun instance(): UnauthorizedEvent = INSTANCE
    }
}
