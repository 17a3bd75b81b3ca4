/*
 * Counts down a payment deadline once per second and rewrites the activity's tv_counter view as
 * HTML showing the hours, minutes and seconds left.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.os.CountDownTimer
import android.widget.TextView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.htmlFormat
import kotlin.jvm.internal.Ref

class PaymentCountDownTimer(time: Ref.LongRef, private val activity: RiwayatDetailActivity) :
    CountDownTimer(time.element, 1000) {
    override fun onFinish() {

    }

    override fun onTick(p0: Long) {
        if (p0 <= 0)
            return

        // For example, p0 = 3,725,000 ms gives 3725 s, 62 min and 1 h, shown as "1 Jam : 02 Menit
        // : 05 Detik". Hours are not wrapped, so they can go past 24.
        val difference: Long = p0
        val seconds = difference / 1000
        val minutes = seconds / 60
        val hour = minutes / 60

        activity.findViewById<TextView>(R.id.tv_counter).text =
            "Selesaikan Pembayaran Anda Dalam<br><br><b>${
                java.lang.String.format(
                    "%d Jam : %02d Menit : %02d Detik",
                    hour,
                    minutes % 60,
                    seconds % 60
                )
            }</b>".htmlFormat()
    }
}
