package com.fennora.loyaltyapp.utils.ocr.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area of the OCR screen where the camera picture shows.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
