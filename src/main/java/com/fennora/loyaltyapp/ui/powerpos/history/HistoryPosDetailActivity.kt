/*
 * Shows one POS transaction's detail screen and wires its buttons to bottom sheets and follow-up
 * screens. onCreate enables the action bar's up arrow, which onOptionsItemSelected turns into a
 * back press, and fills the item list with HistoryPosDetailAdapter. The cancel and pay buttons
 * each build a fresh BottomSheetDialog on every tap. For payment, BottomPosPayment is shown first,
 * and only the method it reports decides between the cash sheet and QrisActivity.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.powerpos.invoice.InvoiceActivity
import com.fennora.loyaltyapp.ui.powerpos.qris.QrisActivity

class HistoryPosDetailActivity : LangActivity() {

    // widget
    lateinit var radioButton: RadioButton
    lateinit var radioGroup: RadioGroup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_pos_detail)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        // These calls act on the framework action bar rather than the support one, and the safe
        // calls make them no-ops when it is absent.
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        findViewById<RecyclerView>(R.id.rv_item).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = HistoryPosDetailAdapter()
        }

        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            val dialog = BottomSheetDialog(this)
            // Inflated with a null parent because the sheet supplies its own container once
            // setContentView runs.
            val cancelView = this.layoutInflater.inflate(R.layout.bottom_cancel_transaction, null)
            val btnTidak = cancelView.findViewById<Button>(R.id.btnTidak)
            val btnSimpan = cancelView.findViewById<Button>(com.fennora.loyaltyapp.R.id.btnSimpan)
            // Both buttons only close the sheet.
            btnTidak.setOnClickListener{
                dialog.dismiss()
            }
            btnSimpan.setOnClickListener{
                dialog.dismiss()
            }
            dialog.setContentView(cancelView)
            dialog.show()
        }

        findViewById<TextView>(R.id.statusHistory).setOnClickListener {
        }

        findViewById<MaterialButton>(R.id.btnPay).setOnClickListener {
            val dialog = BottomSheetDialog(this)
            val payView = this.layoutInflater.inflate(R.layout.bottom_pos_bayar, null)
            val btnUangPas = payView.findViewById<Button>(R.id.btnUangPas)
            val btnSimpan = payView.findViewById<Button>(com.fennora.loyaltyapp.R.id.btnSimpan)
            val bottomPayment = BottomPosPayment()
            // The callback receives the chosen method as a string; "TUNAI" opens the cash sheet,
            // and any other value starts QrisActivity.
            bottomPayment.onItemClick = {
                if (it == "TUNAI") {
                    dialog.setContentView(payView)
                    dialog.show()
                    // Attaching listeners after show still works, since taps are handled only
                    // after this callback returns.
                    btnUangPas.setOnClickListener{
                        dialog.dismiss()
                    }
                    btnSimpan.setOnClickListener{
                        dialog.dismiss()
                    }
                }
                else {
                    startActivity(Intent(this, QrisActivity::class.java))
                }
            }
            // The tag names the fragment in supportFragmentManager; each tap adds a new instance.
            bottomPayment.show(supportFragmentManager, "BottomPaymentMethod")
        }

        findViewById<MaterialButton>(R.id.btnInvoice).setOnClickListener {
            startActivity(Intent(this, InvoiceActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
