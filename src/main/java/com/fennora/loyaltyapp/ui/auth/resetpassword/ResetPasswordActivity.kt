/*
 * Screen where the user picks a new password after the code step. It takes the phone number and
 * code passed in the Intent, checks that both password fields match, and then asks
 * ResetPasswordViewModel to reset. Three observers react to the result: success shows a dialog and
 * closes the task, loading swaps the button for a spinner, and errors are written onto the
 * password fields.
 */
package com.fennora.loyaltyapp.ui.auth.resetpassword

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.R

class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var viewModel: ResetPasswordViewModel

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The factory gets the application context, so the ViewModel keeps no reference to this
        // Activity.
        viewModel =
            ViewModelProvider(
                this,
                ResetPasswordViewModelFactory(applicationContext),
            )[ResetPasswordViewModel::class.java]
        viewModel.result.observe(
            this,
            {
                // Dismissing the dialog by any means calls finishAffinity, which closes this
                // Activity and the ones below it in the task.
                MaterialDialog(this).show {
                    title(R.string.reset_password)
                    message(text = it.message)
                    positiveButton(R.string.ok)
                    onDismiss {
                        this@ResetPasswordActivity.finishAffinity()
                    }
                }
            },
        )
        viewModel.loading.observe(
            this,
            {
                // Comparing with true also treats a null value as not loading.
                if (it == true) {
                    findViewById<MaterialButton>(R.id.login).also {
                        it.attachTextChangeAnimator()
                        it.showProgress {
                            buttonTextRes = R.string.loading
                            progressColor = Color.WHITE
                        }
                    }
                } else {
                    findViewById<MaterialButton>(R.id.login).also {
                        // Restores the button's normal label once the request ends.
                        it.hideProgress(R.string.simpan)
                    }
                }
            },
        )
        viewModel.error.observe(
            this,
            {
                // Old errors are cleared on every new error so stale messages do not remain.
                findViewById<TextInputLayout>(R.id.passwordField).error = ""
                findViewById<TextInputLayout>(R.id.confirmPasswordField).error = ""
                // Only the first message of each list is shown. All of them go to passwordField,
                // so a later check overwrites an earlier one: phoneNumber beats code, which beats
                // newPassword.
                if (!it.data?.newPassword.isNullOrEmpty()) {
                    findViewById<TextInputLayout>(R.id.passwordField).error = it.data?.newPassword?.get(0)
                }
                if (!it.data?.code.isNullOrEmpty()) {
                    findViewById<TextInputLayout>(R.id.passwordField).error = it.data?.code?.get(0)
                }
                if (!it.data?.phoneNumber.isNullOrEmpty()) {
                    findViewById<TextInputLayout>(R.id.passwordField).error = it.data?.phoneNumber?.get(0)
                }
                // When isEmpty() holds, the top-level message is shown instead of field messages.
                if (it.isEmpty()) {
                    findViewById<TextInputLayout>(R.id.passwordField).error = it.message
                }
            },
        )

        // String templates below turn a missing extra into the literal text "null" instead of
        // passing null on.
        val phoneNumber = intent.getStringExtra("phoneNumber")
        val code = intent.getStringExtra("code")

        findViewById<MaterialButton>(R.id.login).setOnClickListener {
            // Mismatched entries, for example "abc1" against "abc2", mark both fields and send no
            // request.
            if (findViewById<EditText>(R.id.password).text.toString() !=
                findViewById<EditText>(
                    R.id.confirmPassword,
                ).text.toString()
            ) {
                findViewById<TextInputLayout>(R.id.passwordField).error = "Password Tidak Sama"
                findViewById<TextInputLayout>(R.id.confirmPasswordField).error = "Password Tidak Sama"
            } else {
                viewModel.resetPassword(
                    findViewById<EditText>(R.id.password).text.toString(),
                    "$code",
                    "$phoneNumber",
                )
            }
        }
    }
}
