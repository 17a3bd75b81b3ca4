/*
 * Sets a progress button's loading state, showing the loading-text string resource and drawing the
 * spinner in white.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams
import com.fennora.loyaltyapp.R

internal object ProgressButtonLoading : (ProgressParams) -> Unit {

    override fun invoke(params: ProgressParams) {
        params.buttonTextRes = R.string.login_loading_text
        params.progressColor = Color.WHITE
    }
}
