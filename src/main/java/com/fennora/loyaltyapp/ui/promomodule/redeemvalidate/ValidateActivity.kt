/*
 * Shows the redeem form for the voucher passed in the "voucher" intent extra and submits the
 * entered values for validation. FormGenerator turns the voucher's form definitions into
 * FormObject entries, and FormBuilder renders them. The builder's formMap is then read when the
 * button is clicked. ValidateViewModel's loading, error and result LiveData drive the button's
 * progress state, a failure dialog and the move to SubmitActivity.
 */
package com.fennora.loyaltyapp.ui.promomodule.redeemvalidate

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Promo.CheckVoucherModel
import com.fennora.loyaltyapp.retrofit.model.Promo.FormModel
import com.fennora.loyaltyapp.retrofit.model.Promo.ValidateVoucherModel
import com.fennora.loyaltyapp.ui.promomodule.FormGenerator
import com.fennora.loyaltyapp.ui.promomodule.formbuilder.FormBuilder
import com.fennora.loyaltyapp.ui.promomodule.formbuilder.FormElement
import com.fennora.loyaltyapp.ui.promomodule.formbuilder.FormObject
import com.fennora.loyaltyapp.ui.promomodule.submit.SubmitActivity

class ValidateActivity : LangActivity() {
    var picker: DatePickerDialog? = null
    var email = ""

    private lateinit var viewModel: ValidateViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_request)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.redeem_voucher)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Built with the application context, so the ViewModel, which outlives rotations, keeps no
        // reference to this activity.
        viewModel = ViewModelProvider(this, ValidateViewModelFactory(applicationContext)).get(ValidateViewModel::class.java)

        val data = intent.getParcelableExtra<CheckVoucherModel.Voucher>("voucher")
        val builder = FormBuilder(this, findViewById<LinearLayout>(R.id.linearLayout))

        var forms = mutableListOf<FormObject>()
        // Needs the voucher extra with a non-null forms list; otherwise the !! throws during
        // onCreate.
        data?.forms!!.forEach {
            // STRING and ALNUM both map to the text form; any type not listed here adds no field,
            // since this when has no else branch.
            when (it.type) {
                FormModel.PromoType.DATE -> forms.add(FormGenerator.getDateForm(it))
                FormModel.PromoType.NUMBER -> forms.add(FormGenerator.getNumberForm(it))
                FormModel.PromoType.STRING -> forms.add(FormGenerator.getTextForm(it))
                FormModel.PromoType.ALNUM -> forms.add(FormGenerator.getTextForm(it))
                FormModel.PromoType.DROPDOWN -> forms.add(FormGenerator.getSelectionForm(it))
            }
        }

        // Renders the fields into R.id.linearLayout; builder.formMap is what the click handler
        // later reads by field id.
        builder.build(forms)

        // While a request runs, button2 shows a spinner with loading text; when loading turns
        // false its label is restored.
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.button2).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.button2).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.button2).hideProgress(R.string.simpan)
            }
        }

        viewModel.error.observe(this) {
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = it.message)
                positiveButton(R.string.ok)
            }
        }

        // On successful validation the same voucher goes on to SubmitActivity, and finishAffinity
        // closes this activity and those below it in the task, so back does not return to the
        // form.
        viewModel.result.observe(this) {
            Log.d("trx", "oke done goto activity")
            val intent = Intent(this, SubmitActivity::class.java)
            intent.putExtra("voucher", data)
            startActivity(intent)
            finishAffinity()
        }

        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.button2).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.button2).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.button2).hideProgress(R.string.kirim)
            }
        }

        findViewById<MaterialButton>(R.id.button2).setOnClickListener {
            var payload = mutableMapOf<String, String>()
            // Text, number and date fields send their raw value, which must be non-null or the !!
            // throws; selection fields send the key of their first chosen option.
            builder.formMap.keys.forEach { id ->
                payload[id] = if (builder.formMap[id]!!.type != FormElement.Type.SELECTION) {
                    builder.formMap[id]!!.value!!
                } else {
                    // Selections are sent as their option key, falling back to "" when unresolved
                    try {
                        FormGenerator.extractSelectionValueKey(
                            data?.forms!!,
                            id,
                            builder.formMap[id]?.optionsSelected?.get(0)
                                ?: ""
                        )
                    } catch (e: Exception) {
                        ""
                    }
                }

                // The first required field left empty ends the click silently, with no request and
                // no message; for example, a required dropdown whose key lookup threw sends
                // nothing.
                if (builder.formMap[id]!!.required) {
                    if (payload[id] == "") {
                        return@setOnClickListener
                    }
                }

            }

            val helper = PreferencesHelper(this)
            if (data != null) {
                viewModel.doAction(
                    ValidateVoucherModel.Body(
                        data.voucherId,
                        data.merchantId,
                        outletId = helper.profile.outletId,
                        forms = payload
                    )
                )
            }
        }


    }

    /**
     * Up navigation acts as back, the history item is consumed with no action, and other items go
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.history -> {

            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    override fun onDestroy() {
        // A configuration change keeps the same ViewModel, so disposing then would cancel a
        // request still in flight for the recreated activity.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
