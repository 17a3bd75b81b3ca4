package com.fennora.loyaltyapp.ui.globalerrorui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R

/**
 * Uses the collect-point layout in its failure state: the progress bar is hidden and the status,
 * icon, message and button are shown.
 */
class ErrorActivity : LangActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_collec_point)

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
        findViewById<TextView>(R.id.status).visibility = View.VISIBLE
        findViewById<TextView>(R.id.message).visibility = View.VISIBLE
        findViewById<Button>(R.id.button).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textPoin).visibility = View.VISIBLE

        findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
        findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        // Comes from the "message" extra; a missing extra leaves the text empty.
        findViewById<TextView>(R.id.message).text = intent.getStringExtra("message")
        findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)

        // Closes only this screen, returning to the one below it.
        findViewById<Button>(R.id.button).setOnClickListener {
            finish()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
