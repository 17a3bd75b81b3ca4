/*
 * Shows the outcome of an action passed in as a ResultModel.Data parcelable under the intent extra
 * "data". The screen picks a green check or a close icon from its status flag, fills in the title
 * and message, and closes when OK is tapped.
 */
package com.fennora.loyaltyapp.ui.resultstatusmodule

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.ResultModel

class ResultStatusActivity : LangActivity() {

    lateinit var resultData: ResultModel.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_status)
        // getParcelableExtra returns null when the extra is absent, so the !! makes onCreate throw
        // instead of drawing an empty result screen.
        resultData = intent.getParcelableExtra("data")!!
        if (resultData.status) {
            findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_check_green)
        } else {
            findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_close)
        }
        findViewById<TextView>(R.id.textTitle).text = resultData.title
        findViewById<TextView>(R.id.textMessage).text = resultData.message
        findViewById<Button>(R.id.buttonOk).setOnClickListener {
            finish()
        }
    }
}
