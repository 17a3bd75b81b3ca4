package com.fennora.loyaltyapp.utils.ocr.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the camera picture where the recognised text is marked.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
