package com.fennora.loyaltyapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formatting and small helpers shared by the screens.
 */
object Utils {

    /**
     * Whole number grouped by thousands with dots, as the app shows amounts: 1234567 gives
     * "1.234.567". Null reads as 0.
     */
    fun getThousandFormat(value: Number?): String {
        val symbols = DecimalFormatSymbols(ConstantKey.LOCALE_INDONESIA)
        symbols.groupingSeparator = '.'
        symbols.decimalSeparator = ','
        return DecimalFormat("#,##0", symbols).format(value ?: 0)
    }

    /**
     * QR codes of the old product series carry only digits and no product volume, so the volume
     * must be read from the package first.
     */
    fun isObsolateSeries(qrCode: String): Boolean = qrCode.isNotEmpty() && qrCode.all { it.isDigit() }

    /**
     * "2021-03-04" or "2021-03-04 10:00:00" as "04 Maret 2021"; text that is no date comes back as
     * it is.
     */
    fun getUserDateFormat(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat(ConstantKey.SERVER_DATE_FORMAT, ConstantKey.LOCALE_INDONESIA).parse(date.take(10))
            SimpleDateFormat(ConstantKey.USER_DATE_FORMAT, ConstantKey.LOCALE_INDONESIA).format(parsed!!)
        } catch (e: ParseException) {
            date
        }
    }

    fun getServerDateFormat(date: Date): String =
        SimpleDateFormat(ConstantKey.SERVER_DATE_FORMAT, ConstantKey.LOCALE_INDONESIA).format(date)

    /**
     * The date part ("yyyy-MM-dd") of a server date and time.
     */
    fun getOnlyDateServerFormat(date: String?): String = date?.take(10) ?: ""

    /**
     * The time ("HH:mm") of a server date and time, or "" when it has none.
     */
    fun getUserTimeFormat(date: String?): String =
        Regex("\\d{2}:\\d{2}").find(date?.drop(10) ?: "")?.value ?: ""

    /**
     * A file path for a picked image: the file itself, the media store's path, or else a copy in
     * the cache directory.
     */
    fun getPathNew(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null) return cursor.getString(column)
        }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + ".jpg")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    /**
     * A voucher applies when the order total lies within its purchase bounds (a maximum of 0
     * means none).
     */
    fun isVoucherValid(voucher: VoucherModel.Data, total: Int): Boolean =
        total >= voucher.minimumPurchase && (voucher.maximumPurchase <= 0 || total <= voucher.maximumPurchase)

    fun optionImageNetwork(): DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build()
}
