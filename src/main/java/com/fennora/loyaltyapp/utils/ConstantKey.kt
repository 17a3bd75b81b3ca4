/*
 * Holds the app-wide constants: service base addresses, API header names and their values, date
 * patterns, the status and type strings that other code compares against, intent extra keys and
 * activity request codes. Everything is a compile-time constant except the locale and the two
 * volume arrays, which are ordinary values created once when the object is first used. Several
 * status constants share the same text, so a comparison against one of them also matches the
 * others.
 */
package com.fennora.loyaltyapp.utils

import java.util.Locale

object ConstantKey {
    const val BASE_URL = "http://loyalty-api.example"
    const val BASE_URL_POS = "http://pos-payservice.example"
    const val BASE_URL_REWARD_SERVICE = "http://reward.example"
    const val BASE_URL_PURCHASE_SERVICE = "http://purchase.example"

    const val BASE_URL_CRM = "http://crm-services.example"
    const val BASE_URL_FLIP = "https://points.example"
    const val BASE_URL_BLITZ = "http://monitoring.example"
    const val BASE_URL_MICROSITE_V2 = "http://voucher.example"

    const val APP_KEY_MICROSITE = "YOUR_APP_KEY_MICROSITE"
    const val APP_SECRET_MICROSITE = "YOUR_APP_SECRET_MICROSITE"
    const val X_API_KEY_MICROSITE = "YOUR_X_API_KEY_MICROSITE"

    const val X_APP_KEY = "YOUR_X_APP_KEY"
    const val X_APP_SECRET = "YOUR_X_APP_SECRET"
    /**
     * The *_Name constants are HTTP header names, and each pairs with the value constant of the
     * same prefix. For example, X_APP_KEY is sent under X_APP_KEY_Name.
     */
    const val TOKEN_AUTH_Name = "Authorization"
    const val X_APP_KEY_Name = "X-App-Key"
    const val X_APP_SECRET_Name = "X-App-Secret"

    /**
     * Header name under which X_API_KEY_MICROSITE is sent.
     */
    const val X_API_KEY_MICROSITE_Name = "api-key"

    const val X_DEVICE_IDENTIFIER_Name = "X-Device-identifier"

    /**
     * The patterns use java.text.SimpleDateFormat letters. The SERVER patterns are all numeric, so
     * they read the same in any locale.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    const val SERVER_DATE_FORMAT_DETAILED = "yyyy-MM-dd HH:mm:ss"

    /**
     * MMMM prints the full month name, and its language depends on the locale given to the
     * formatter, such as LOCALE_INDONESIA.
     */
    const val USER_DATE_FORMAT = "dd MMMM yyyy"
    const val USER_DATE_FORMAT_DETAILED = "dd MMMM yyyy, HH:mm:ss"
    const val USER_DATE_FORMAT_DETAILED_DOT = "dd MMMM yyyy • HH:mm:ss"
    const val USER_DATE_FORMAT_SIMPLE = "dd - MM - yyyy"
    const val USER_DATE_FORMAT_SIMPLE_NO_SPACE = "dd-MM-yyyy"
    const val USER_MONTH_THREE_YEAR_FORMAT = "MMM yyyy"
    const val USER_DATE_ONLY_FORMAT = "dd"
    const val HOUR_DATE_FORMAT = "HH:mm"

    const val MAX_REQUEST_REPORT = 30

    /**
     * This is not const because a Locale is an object. "in" is the language code Java uses for
     * Indonesian.
     */
    val LOCALE_INDONESIA = Locale("in", "ID")

    /**
     * Read together with AVAILABLE_VOLUME_VARIAN_VALUE by index. Both arrays hold 11 entries, so
     * the label at position i has its numeric amount at position i; for example, "4 litre" at
     * index 7 maps to 4.0. Spellings with a comma and with a dot as the decimal mark appear as
     * separate entries.
     */
    val AVAILABLE_VOLUME_VARIAN = arrayOf(
        "4l",
        "1l",
        "0,8l",
        "0.8l",
        "0,8 litre",
        "0.8 litre",
        "1 litre",
        "4 litre",
        "3.5 litre",
        "3.5l",
        "3,5l"
    )

    /**
     * Adding or removing an entry here needs the same change at the same position in
     * AVAILABLE_VOLUME_VARIAN, or every later pairing shifts.
     */
    val AVAILABLE_VOLUME_VARIAN_VALUE = arrayOf(
        4.0,
        1.0,
        1.0,
        1.0,
        1.0,
        1.0,
        1.0,
        4.0,
        3.5,
        3.5,
        3.5
    )

    const val VERIFIED_ACCOUNT_CODE = 1

    const val OTP_RESEND_INTERVAL = 30

    /**
     * ORDER_NEW and ORDER_NEW_POS, like the other *_POS constants that share text with a non-POS
     * one, are equal strings, so a status value alone cannot show which of the two it came from.
     */
    const val ORDER_NEW = "new"
    const val ORDER_NEW_POS = "new"
    const val ORDER_ACCEPTED = "accepted"
    const val ORDER_CANCELED = "cancelled"
    const val ORDER_REJECTED = "rejected"
    const val ORDER_ONPROGRESS = "onProgress"
    const val ORDER_ONPROGRESS_POS = "onProgress"
    const val ORDER_COMPLETE = "complete"
    const val ORDER_FINISHED_POS = "orderFinished"
    const val ORDER_CLOSED = "closed"
    const val ORDER_PREPARE_POS = "preparation"
    const val ORDER_READY_POS = "orderReady"
    const val ORDER_OTW_POS = "onTheWay"
    const val ORDER_PAID = "paid"
    const val ORDER_PAID_POS = "paid"
    const val ORDER_CONFIRMED_POS = "confirmed"
    const val ORDER_WAITING_FOR_PAYMENT = "waitingForPayment"

    const val ORDER_ALL = ""

    const val SILVER = "silver"
    const val GOLD = "gold"
    const val PLATINUM = "platinum"
    const val BRONZE = "bronze"

    const val PERCENTAGE = "percentage"

    /**
     * The "approved" text is also used by ECOMMERCE_APPROVED and REQUEST_OWNER_APPROVED, and
     * "rejected" by ORDER_REJECTED and the other *_REJECTED constants.
     */
    const val REDEEM_STATUS_APPROVED = "approved"
    const val REDEEM_STATUS_COMPLETED = "completed"

    const val ECOMMERCE_REQUESTED = "requested"
    const val ECOMMERCE_APPROVED = "approved"
    const val ECOMMERCE_REJECTED = "rejected"
    const val ECOMMERCE_VOID = "void"

    const val REWARD_LIST_SOURCE_CATEGORY = "REWARD_LIST_SOURCE_CATEGORY"
    const val REWARD_LIST_SOURCE_SEARCH = "REWARD_LIST_SOURCE_SEARCH"
    const val REWARD_LIST_SOURCE_GENERAL = "REWARD_LIST_SOURCE_GENERAL"

    const val PAYMENT_TYPE_CASH = "cash"
    const val PAYMENT_TYPE_DEBIT_CARD = "debitCard"
    const val PAYMENT_TYPE_E_WALLET = "eWallet"
    const val PAYMENT_TYPE_CREDIT_CARD = "creditCard"

    const val AVAILABLE = "available"
    const val INACTIVE = "inactive"

    const val OUTLET = "outlet"
    const val PERTAMINA = "pertamina"
    const val POS = "pos"

    const val ROLE_MECHANIC = "mechanic"
    const val ROLE_OWNER = "owner"

    const val DISCUSSION = "diskusi"
    const val RATING = "rating"

    const val VOID = "void"

    const val INTENT_TITLE = "title"
    const val INTENT_URL = "url"
    const val INTENT_REDEEM_ID = "redeem_id"

    /**
     * The request codes are all distinct, so a returned result can be matched to the request that
     * started it.
     */
    const val ACTIVITY_SCANNER = 1001
    const val ACTIVITY_SCANNER_OCR = 1002
    const val ACTIVITY_CAMERA = 1004
    const val ACTIVITY_GALLERY = 1003

    const val ACTIVITY_ADD_CUSTOMER = 1005

    const val OUTOFORDER = "outOfOrder"

    const val PROCEDURE_EXPIRED = "expired"
    /**
     * Has the same text as ORDER_WAITING_FOR_PAYMENT.
     */
    const val PROCEDURE_WAITING_FOR_PAYMENT = "waitingForPayment"
    const val PROCEDURE_CANCELLED_BY_CUSTOMER = "cancelledByCustomer"
    const val PROCEDURE_DECLINED_BY_CUSTOMER = "declinedByCustomer"
    const val PROCEDURE_COMPLETED = "completed"
    const val PROCEDURE_CANCELLED_BY_OUTLET = "cancelledByOutlet"
    const val PROCEDURE_RESCHEDULED_BY_CUSTOMER = "rescheduledByCustomer"
    const val PROCEDURE_RESCHEDULED_BY_OUTLET = "rescheduledByOutlet"

    const val BOOKINGSERVICE = "bookingService"
    const val HOMESERVICE = "homeService"
    const val PRODUCTDELIVERY = "productDelivery"

    const val CASHBACK = "cashback"
    const val EVOUCHER = "eVoucher"
    const val REWARD_TYPE_VOUCHER = "voucher"
    const val REWARD_TYPE_ITEM = "item"
    const val REWARD_TYPE_CURRENCY = "currency"

    const val REQUEST_AKUN_REJECTED = "requestRejected"
    const val REQUEST_AKUN_UPGRADED = "upgraded"

    const val REQUEST_OWNER_REQUESTED = "requested"
    const val REQUEST_OWNER_APPROVED = "approved"
    const val REQUEST_OWNER_REJECTED = "rejected"

    const val INTENT_PARSE_VOLUME = "volume"
    const val INTENT_PARSE_LATITUDE = "latitude"
    const val INTENT_PARSE_LONGITUDE = "longitude"
    const val INTENT_PARSE_PHONE_NUMBER = "phoneNumber"
    const val INTENT_PARSE_ID = "id"
    const val INTENT_PARSE_TITLE = "title"
    const val INTENT_PARSE_REDEEMED_ID = "reward_redeemed_id"
    const val INTENT_PARSE_QRCODE = "qrcode"
    const val INTENT_PARSE_ENABLE_BARCODE = "enable_barcode"

    const val INTENT_PARSE_REWARD_LIST_SOURCE = "reward_list_source"
    const val INTENT_PARSE_MERCHANT_ID = "merchant_id"
    const val INTENT_PARSE_REWARD_CATEGORY_ID = "reward_category_id"
    const val INTENT_PARSE_REWARD_CATEGORY_NAME = "reward_category_name"

    const val PROMO_CAT_PARTNERSHIP = "partnership"
    const val PROMO_CAT_WALKIN = "walkin"

    const val BRI_CBM = "BRI CBM"
    const val BRI_CERIA = "BRI Ceria"
    const val DOKU = "DOKU"
}
