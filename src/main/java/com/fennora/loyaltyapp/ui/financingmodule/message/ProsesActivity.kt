/*
 * Shows a fixed success screen: it hides the progress bar, shows a check icon with the success
 * title, and displays the message from a RegisterLoanModel.Result passed in the "data" extra. The
 * button closes the screen. The view model is created only so it can be disposed when the activity
 * finishes.
 */
package com.fennora.loyaltyapp.ui.financingmodule.message

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.RegisterLoanModel

import kotlinx.android.synthetic.main.activity_finance_message.*

class ProsesActivity : LangActivity() {
    var sukses: Boolean = false
    private lateinit var viewModel: ProsesViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_message)
        viewModel = ViewModelProvider(this, ProsesViewModelFactory(applicationContext)).get(
                ProsesViewModel::class.java
        )

        // Every outcome shown here is a success, so no loading state is displayed.
        progressBar.visibility = View.INVISIBLE
        imageView5.visibility = View.VISIBLE
        status.visibility = View.VISIBLE
        message.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
        textPoin.visibility = View.VISIBLE

        button.setOnClickListener { finish() }

        // Reads the result object that the previous screen put into the intent as a Parcelable.
        val data = intent.getParcelableExtra<RegisterLoanModel.Result>("data")

        status.text = resources.getString(R.string.success)
        // Without the extra, the message view keeps its layout text.
        if (data != null) {
            message.text = data.message
        }

        textPoin.text = ""

        imageView5.setImageResource(R.drawable.ic_check)
    }

    override fun onDestroy() {
        // Disposing is skipped during rotation because the view model outlives the recreated
        // activity.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
