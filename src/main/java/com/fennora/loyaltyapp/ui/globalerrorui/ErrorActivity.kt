/*
 * Shows a failure message taken from the launching intent's "message" extra on the
 * activity_collec_point layout. It also reveals the textPoin view and closes itself when the
 * button is tapped, returning to the previous screen.
 */
package com.fennora.loyaltyapp.ui.globalerrorui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.showFailureResult

class ErrorActivity : LangActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_collec_point)

        // The message comes from the "message" extra; a missing extra leaves the text empty.
        showFailureResult(intent.getStringExtra("message"))
        findViewById<TextView>(R.id.textPoin).visibility = View.VISIBLE

        // Finishing only pops this activity; it does not retry or change whatever failed.
        findViewById<Button>(R.id.button).setOnClickListener {
            finish()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
