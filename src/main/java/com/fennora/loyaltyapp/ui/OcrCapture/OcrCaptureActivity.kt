package com.fennora.loyaltyapp.ui.OcrCapture

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import com.fennora.loyaltyapp.BaseActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityScanOcrBinding
import com.fennora.loyaltyapp.ui.CollecPoint.CollecPointActivity
import com.fennora.loyaltyapp.utils.ConstantKey
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer

/**
 * For a QR code of the old series (extra "qrCode"): reads the volume printed on the package, from
 * the camera's text or typed in, and collects the points for that volume.
 */
class OcrCaptureActivity : BaseActivity() {
    private lateinit var binding: ActivityScanOcrBinding
    private var cameraSource: CameraSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.button2.setOnClickListener {
            if (!read(binding.kode.text.toString())) binding.kodeField.error = getString(R.string.ocr_volume_not_found)
        }

        val textRecognizer = TextRecognizer.Builder(applicationContext).build()
        textRecognizer.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                val blocks: SparseArray<TextBlock> = detections.detectedItems
                val text = (0 until blocks.size()).joinToString(" ") { blocks.valueAt(it).value }
                runOnUiThread { read(text) }
            }
        })
        if (textRecognizer.isOperational) {
            cameraSource = CameraSource.Builder(applicationContext, textRecognizer)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(true)
                .build()
        }
        gpsInit()
    }

    /**
     * Looks for one of the known volumes in the text read from the package; when found, collects
     * the points for the QR code with that volume and returns true.
     */
    fun read(text: String): Boolean {
        if (isFinishing) return false
        val index = ConstantKey.AVAILABLE_VOLUME_VARIAN.indexOfFirst { text.lowercase().contains(it) }
        if (index < 0) return false
        val i = Intent(this, CollecPointActivity::class.java)
        i.putExtra("qrCode", intent.getStringExtra("qrCode"))
        i.putExtra("volume", ConstantKey.AVAILABLE_VOLUME_VARIAN_VALUE[index])
        startActivity(i)
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        cameraSource?.let { binding.preview.start(it) }
    }

    override fun onPause() {
        binding.preview.stop()
        super.onPause()
    }

    override fun onDestroy() {
        binding.preview.release()
        super.onDestroy()
    }
}
