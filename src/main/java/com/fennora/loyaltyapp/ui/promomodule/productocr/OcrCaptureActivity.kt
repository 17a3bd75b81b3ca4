package com.fennora.loyaltyapp.ui.promomodule.productocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityScanOcrBinding

/**
 * Reads a product's volume: the text the camera recognises on the label (read), or the number
 * typed into the field. The volume goes back to the caller as the Double extra "ocr" with
 * RESULT_OK, and the screen closes.
 */
class OcrCaptureActivity : LangActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityScanOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.btnClose.setOnClickListener { finish() }
        binding.button2.setOnClickListener { read(binding.kode.text.toString()) }
    }

    /**
     * Takes the number before a litre unit, else the first number of the text, with a comma or a
     * point for decimals: "SAE 5W-30 0,8 L" gives 0.8. Text without a number is not taken and the
     * screen stays open.
     */
    fun read(text: String) {
        val volume = (Regex("(\\d+([.,]\\d+)?)\\s*(l|lt|liter|litre)\\b", RegexOption.IGNORE_CASE).find(text)?.groupValues?.get(1)
            ?: Regex("\\d+([.,]\\d+)?").find(text)?.value)?.replace(',', '.')?.toDouble()
        if (volume == null) {
            Toast.makeText(this, R.string.volume_tidak_terbaca, Toast.LENGTH_SHORT).show()
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("ocr", volume))
        finish()
    }
}
