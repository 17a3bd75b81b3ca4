/*
 * Runs a calculator screen whose result is saved as a priced item in a "calculator" cart. The
 * digit, point, operator, backspace, clear and equals handlers all edit the txtInput display and
 * share the lastNumeric, lastDot and stateError flags, which decide which key presses are
 * accepted. On save, if the view model's cartList is empty, a cart is created first and the
 * resultCreate observer then adds the item. Otherwise the item goes to the first cart in the list.
 * The resultAdd observer reloads the cart, which makes later saves take the direct add path, and
 * resets the display and flags.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.ui.powerpos.manual.cart.CartManualActivity
import java.util.regex.Pattern
import net.objecthunter.exp4j.ExpressionBuilder

class ManualActivity : LangActivity() {

    /**
     * True when the display ends in a digit, which is what allows an operator, a decimal point or
     * equals to be pressed.
     */
    var lastNumeric: Boolean = false
    /**
     * True once the number being typed already has a decimal point; an operator clears it for the
     * next number.
     */
    var lastDot: Boolean = false
    lateinit var helper: PreferencesHelper
    /**
     * Set while the display shows "Error", so that the next digit replaces that text instead of
     * being appended to it.
     */
    var stateError: Boolean = false
    private lateinit var viewModel: ManualViewModel
    var itemName: String? = null
    lateinit var txtInput:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manual)
        viewModel =
            ViewModelProvider(this, ManualViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(ManualViewModel::class.java)
        helper = PreferencesHelper(this)
        // The dialog appears on every visit until it is closed with its checkbox ticked.
        if (!helper.dialogpos){
            showDialog()
        }
        txtInput = findViewById<TextView>(R.id.txtInputCal)
        supportActionBar?.apply {
            elevation = 0.0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.hitung_manual)
        }
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        findViewById<Button>(R.id.btnCart).setOnClickListener {
                // Opens the cart screen only when a cart exists, passing the id of the first cart
                // in the list.
                if ((viewModel.cartList.value ?: emptyList()).isNotEmpty()) {
                    startActivity(
                        Intent(
                            this@ManualActivity,
                            CartManualActivity::class.java
                        ).putExtra(
                            "cartId",
                            viewModel.cartList.value?.get(0)?.id
                        )
                    )
                }
        }
        findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            // Kept in a field because the resultAdd observer reads it later to build its toast.
            itemName = findViewById<EditText>(R.id.editTextTextPersonName).text.toString()
            // The pattern is run on the calculator display, not the item name. Any character other
            // than a letter, digit or space (for example "12+3" or "2.5") makes find() true, and
            // then nothing is sent and a toast is shown.
            val p = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
            val displayMatcher = p.matcher(txtInput.text.toString())
            val specialCharacters = displayMatcher.find();

            if ((viewModel.cartList.value ?: emptyList()).isNotEmpty()) {
                // toIntOrNull also rejects whole numbers outside the Int range, for example
                // "3000000000", so such a price shows the same toast.
                if (!specialCharacters
                    && findViewById<EditText>(R.id.editTextTextPersonName).text.isNotEmpty()
                    && txtInput.text.toString().toIntOrNull() != null
                ) {
                    viewModel.addCart(
                        CartModel.BodyAddCalculator(
                            viewModel.cartList.value!![0].id,
                            findViewById<EditText>(R.id.editTextTextPersonName).text.toString(),
                            1,
                            txtInput.text.toString().toInt()
                        )
                    )
                } else {
                    Toast.makeText(
                        this@ManualActivity,
                        getString(R.string.itemname_price_blank),
                        Toast.LENGTH_LONG
                    ).show()
                }

            } else {
                // This press only creates the cart. The item is added by the resultCreate
                // observer, which checks the name and the display again as they stand when the
                // reply arrives.
                viewModel.createCart(CartModel.BodyCreate("calculator"))
            }
        }

        viewModel.resultCreate.observe(this) {
            // A null id ends the flow with no item added and no message.
            if (it.id != null) {
                if (findViewById<EditText>(R.id.editTextTextPersonName).text.isNotEmpty()) {
                    if (txtInput.text.toString().toIntOrNull() != null) {
                        viewModel.addCart(
                            CartModel.BodyAddCalculator(
                                it.id,
                                findViewById<EditText>(R.id.editTextTextPersonName).text.toString(),
                                1,
                                txtInput.text.toString().toInt()
                            )
                        )
                    } else {
                        Toast.makeText(
                            this@ManualActivity,
                            getString(R.string.itemname_price_blank),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@ManualActivity,
                        getString(R.string.itemname_price_blank),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Reloading fills cartList, so the next save adds straight to that cart instead of
        // creating one.
        viewModel.resultAdd.observe(this) {
            viewModel.loadCart()
            Toast.makeText(
                    this@ManualActivity,
                    getString(R.string.berhasil_menambahkan) +" "+ itemName+" 1 "+ getString(R.string.ke_keranjang),
                    Toast.LENGTH_LONG
                ).show()
            txtInput.text = ""
            lastNumeric = false
            stateError = false
            lastDot = false
            findViewById<EditText>(R.id.editTextTextPersonName).text.clear()

        }
        // This first load decides which branch the save button takes.
        viewModel.loadCart()


    }

    /**
     * The digit is read from the pressed view's text.
     */
    fun onNum(view: View) {
        if (stateError) {
            txtInput.text = (view as TextView).text
            stateError = false
        } else {
            txtInput.append((view as TextView).text)
        }
        lastNumeric = true
    }

    fun onDecimalPoint(view: View) {
        // Allows one point per number, only right after a digit: with "1.2" shown, a further point
        // is ignored.
        if (lastNumeric && !stateError && !lastDot) {
            txtInput.append(".")
            lastNumeric = false
            lastDot = true
        }
    }

    fun onOperator(view: View) {
        if (lastNumeric && !stateError) {
            // The operator symbol comes from the ImageView's tag. Needing a digit before it
            // prevents two operators in a row.
            txtInput.append((view as ImageView).tag.toString())
            lastNumeric = false
            lastDot = false
        }
    }

    /**
     * Rebuilds the flags from what is left. "12+3.4" becomes "12+3.", so lastNumeric turns false
     * and the trailing run "3." gives lastDot true. Going on to "12+" leaves an empty trailing
     * run, so lastDot turns false.
     */
    fun onBackSpace(view: View) {
        val length = txtInput.length()
        if (length > 0)
            txtInput.text = txtInput.text.subSequence(0, length - 1)
        // Removing the last character also resets all the flags through onClear.
        if (length == 1)
            onClear(view)
        if (txtInput.text.isNotEmpty())
            lastNumeric = isNumericToX((txtInput.text.last().toString()))
        if (txtInput.text.isNotEmpty()) {
            lastDot = txtInput.text.takeLastWhile { it.isDigit() || it == '.' }.contains('.')
        }

    }

    fun onClear(view: View) {
        txtInput.text = ""
        lastNumeric = false
        stateError = false
        lastDot = false
    }

    fun onEqual(view: View) {
        // Evaluates only when the expression ends in a digit.
        if (lastNumeric && !stateError) {
            val txt = txtInput.text.toString()

            val expression = ExpressionBuilder((txt)).build()
            try {

                val result = expression.evaluate()

                // toInt truncates toward zero: "7/2" evaluates to 3.5 and is shown as "3".
                // lastNumeric stays true, so an operator can follow the result.
                txtInput.text = result.toInt().toString()
                lastDot = true // blocks a decimal point right after the result
            } catch (ex: ArithmeticException) {
                txtInput.text = "Error"
                stateError = true
                lastNumeric = false
            }
        }
    }

    private fun isNumericToX(toCheck: String): Boolean {
        // Called with the single last character, so this is true only for a digit.
        return toCheck.toIntOrNull() != null
    }

    private fun showDialog() {
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.pop_up_manual_dialog, null)

        val btnclose = view.findViewById<Button>(R.id.btnCloseManual)
        val checkbox = view.findViewById<CheckBox>(R.id.checkBox)


        // The dialog takes 90% of each screen dimension; for example, a 1080-pixel width gives
        // 972.
        var width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        var height = (resources.displayMetrics.heightPixels * 0.90).toInt()


        btnclose.setOnClickListener {
            // A ticked box is stored so that onCreate skips the dialog on later visits.
            helper.dialogpos = checkbox.isChecked
            dialog.dismiss()
        }

        dialog.setContentView(view)
        val window = dialog.window
        window?.setLayout(width, height)
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun onDestroy() {
        // The view model outlives configuration changes such as rotation, so it is disposed of
        // only when the activity is really finishing.
        if (!isChangingConfigurations) {
            viewModel?.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Reloading here keeps cartList current after returning from the cart screen.
        viewModel.loadCart()
        super.onResume()
    }
}
