/*
 * Hosts a SurfaceView and starts the given CameraSource on its holder only once both exist.
 * start() stores the source and surfaceCreated marks the surface available; whichever happens
 * second triggers startIfReady. surfaceDestroyed clears the flag, so a later start waits for a new
 * surface, and after release start must be called again.
 */
package com.fennora.loyaltyapp.utils.ocr.camera

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.gms.vision.CameraSource

/**
 * Shows the camera's picture: the camera source starts once its surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), SurfaceHolder.Callback {
    private val surfaceView = SurfaceView(context)
    private var cameraSource: CameraSource? = null
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView)
    }

    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    /**
     * CameraSource.start needs the camera permission, which the caller must hold before calling
     * start().
     */
    @SuppressLint("MissingPermission")
    private fun startIfReady() {
        if (surfaceAvailable) cameraSource?.start(surfaceView.holder)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        startIfReady()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
    }
}
