/*
 * Builds a dynamic request form from the FormModel.FormData passed in the launching intent, and
 * FormBuilder lays each field out in the linear layout. When button2 is tapped, every built
 * element is read back into an ordered key-to-value map. That map goes to ProsesActivity as a
 * RequestModel.Body, together with the merchant id and the stored outlet id. The activity also
 * observes RequestViewModel's LiveData to animate the button or show a toast, and it disposes the
 * view model's subscriptions when it is finally destroyed.
 */
package com.fennora.loyaltyapp.ui.promomodule.request

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Promo.FormModel
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel
import com.fennora.loyaltyapp.ui.promomodule.FormGenerator
import com.fennora.loyaltyapp.ui.promomodule.formbuilder.FormBuilder
import com.fennora.loyaltyapp.ui.promomodule.formbuilder.FormElement
import com.fennora.loyaltyapp.ui.promomodule.requestprocess.ProsesActivity
import kotlinx.android.synthetic.main.activity_promo_request.*

class RequestActivity : LangActivity() {


    private lateinit var viewModel: RequestViewModel
    var email: String = ""
    var picker: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_request)

        /* Objects and params used on this Activity */
        val context = this
        // Removes the bar's shadow and enables the up arrow; both the support and the framework
        // action bar are set up, and each call is skipped when that bar is null.
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.request)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context, so the view model, which survives
        // configuration changes, is built without a reference to this activity.
        viewModel = ViewModelProvider(
            this,
            RequestViewModelFactory(context.applicationContext)
        ).get(RequestViewModel::class.java)

        // The launching intent must carry this extra; the !! below throws a NullPointerException
        // if it is missing.
        val param = intent.getParcelableExtra<FormModel.FormData>("data")


        //Init Variables
        val linearLayout: LinearLayout = findViewById(R.id.linearLayout)
        val formBuilder: FormBuilder = FormBuilder(context, linearLayout)
        // The when is exhaustive over PromoType, so a new type fails to compile until it is
        // mapped; STRING and ALNUM both become plain text forms.
        val formObject = param!!.forms.map {
            when (it.type) {
                FormModel.PromoType.DATE -> {
                    FormGenerator.getDateForm(it)
                }
                FormModel.PromoType.NUMBER -> {
                    FormGenerator.getNumberForm(it)
                }
                FormModel.PromoType.STRING -> {
                    FormGenerator.getTextForm(it)
                }
                FormModel.PromoType.DROPDOWN -> {
                    FormGenerator.getSelectionForm(it)
                }
                FormModel.PromoType.ALNUM -> {
                    FormGenerator.getTextForm(it)
                }
            }
        }

        formBuilder.build(formObject)

        // While true, button2 shows the loading text with a white spinner; when false, the save
        // label is restored.
        viewModel.loading.observe(this) {
            if (it) {
                button2.attachTextChangeAnimator()
                button2.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                button2.hideProgress(R.string.simpan)
            }
        }

        viewModel.error.observe(this) {

        }

        viewModel.success.observe(this) {
            if (it) {

                Toast.makeText(
                    applicationContext,
                    getString(R.string.profile_success_saved),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A LinkedHashMap keeps the submitted fields in the iteration order of formMap's keys.
        button2.setOnClickListener {
            //Get All Data
            val forms = LinkedHashMap<String, String>()
            formBuilder.formMap.keys.forEach {

                when (formBuilder.formMap[it]!!.type) {
                    FormElement.Type.SELECTION -> {
                        try {
                            // For a selection, the first chosen option is turned into its value
                            // key using the form definitions; an empty selection makes get(0)
                            // throw, and the catch stores an empty string instead.
                            forms[it] = FormGenerator.extractSelectionValueKey(param!!.forms, it, formBuilder.formMap[it]?.optionsSelected?.get(0) ?: "")

                        }catch (e:Exception){
                            forms[it] = ""
                        }

                    }
                    else -> {
                        forms[it] = formBuilder.formMap[it]?.value ?: ""
                    }
                }

            }

            val helper = PreferencesHelper(context)
            val intent = Intent(context, ProsesActivity::class.java)
            // The outlet id comes from the stored profile, not from the form data.
            intent.putExtra("data",RequestModel.Body(param!!.merchantId, helper.profile.outletId, forms))
            startActivity(intent)
        }


    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        // The history item is consumed without any action.
        R.id.history -> {
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    override fun onDestroy() {
        // During rotation the view model survives and keeps its subscriptions; only a real finish
        // clears them.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
