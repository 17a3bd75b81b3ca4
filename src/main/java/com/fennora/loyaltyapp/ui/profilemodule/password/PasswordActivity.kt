/*
 * Lets the user change their password. It builds a PasswordViewModel, observes its loading, error
 * and success streams, and sends the three input texts to doAction when the edit button is tapped.
 * While a request runs, the button shows a progress animation. Server field errors are shown under
 * the matching inputs, and a saved password shows a toast and closes the screen. The view model's
 * subscriptions are disposed only when the activity is finally destroyed, not on rotation.
 */
package com.fennora.loyaltyapp.ui.profilemodule.password

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel
import kotlinx.android.synthetic.main.activity_profile_password.*

class PasswordActivity : LangActivity(){
    var picker: DatePickerDialog? = null

    var email = ""
    // Assigned in onCreate before any observer or the click listener can use it; onDestroy relies
    // on it already being set.
    private lateinit var viewModel: PasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_password)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.edit_password)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // initiate viewModel
        viewModel =
            ViewModelProvider(
                this,
                PasswordViewModelFactory(applicationContext)
            ).get(PasswordViewModel::class.java)


        // updating loading state if is loading or not
        viewModel.loading.observe(this, { loading ->
            if (loading) {
                // The animator is attached before showProgress so the swap between the label and
                // the loading text is animated.
                editBtn.attachTextChangeAnimator()
                editBtn.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                // Puts the button's normal label back once the request has finished, whether it
                // succeeded or failed.
                editBtn.hideProgress(R.string.simpan)
            }
        })

        // show the server's field errors under the matching inputs
        viewModel.error.observe(this, { errorData ->
            if(errorData != null){
                // All three fields are reset first, so a message from an earlier attempt is
                // replaced by what this response says for that field.
                oldPasswordField.error = ""
                newPasswordField.error = ""
                confirmPasswordField.error = ""
                // Only the first message of each list is shown; for example oldPassword
                // ["wrong","too short"] shows "wrong", and a null or empty list leaves the field
                // reset.
                errorData.data?.oldPassword?.apply {
                    if(isNotEmpty())
                        oldPasswordField.error = this[0]
                }
                errorData.data?.newPassword?.apply {
                    if(isNotEmpty())
                        newPasswordField.error = this[0]
                }
                errorData.data?.confirmPassword?.apply {
                    if(isNotEmpty())
                        confirmPasswordField.error = this[0]
                }
            }
        })

        // close the screen once the password is saved
        viewModel.success.observe(this, { success ->
            if (success) {
                Toast.makeText(applicationContext, getString(R.string.password_success_saved), Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // edit button on click
        editBtn.setOnClickListener {
            // Passes the raw text in old, new, confirm order with no local checks; any rejection
            // comes back through the error stream.
            viewModel.doAction(ChangePasswordModel.Body(oldPassword.text.toString(),newPassword.text.toString(),confirmPassword.text.toString()))
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.history -> {
            }

            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Returning true marks the history and home items as handled.
        return true
    }

    override fun onDestroy() {
        // During a rotation isChangingConfigurations is true and the ViewModel survives, so its
        // pending request keeps running.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
