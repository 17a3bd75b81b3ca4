/*
 * Screen for withdrawing balance to a saved bank account or e-wallet: it shows the current
 * balance, lists saved destinations in two groups, deletes an entry after confirmation and checks
 * the typed amount before opening the confirmation screen. Each onResume clears the selection and
 * the group list, then reloads the balance and the bank entries. The bank observer adds the bank
 * group and only then requests wallets; the wallet observer adds the wallet group and hands the
 * whole list to the adapter. A successful delete restarts the same reload chain, and failures
 * reach the user through the error observers.
 */
package com.fennora.loyaltyapp.ui.flip.withdraw

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.BankModel
import com.fennora.loyaltyapp.ui.flip.addbank.AddBankActivity
import com.fennora.loyaltyapp.ui.flip.confirmwithdraw.ConfirmWithdrawFlipActivity
import com.fennora.loyaltyapp.ui.flip.withdraw.adapter.MainBankAdapter
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils

class WithdrawFlipActivity : LangActivity() {

    private lateinit var viewModel: WithdrawFlipViewModel
    /**
     * Holds the groups being built for the adapter. It is replaced by a new list before each
     * reload, so groups from an earlier load are not appended a second time.
     */
    private var bankList = mutableListOf<BankModel.Data>()
    val adapter = MainBankAdapter(this)
    /**
     * Smallest accepted amount, compared against the parsed input; it matches the minimum named in
     * the toast below.
     */
    private var minTransaction = 10000

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_flip)
        val viewModelFactory = WithDrawFlipViewModelFactory(applicationContext)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[WithdrawFlipViewModel::class.java]
        adapter.selected = null
        bankList = mutableListOf()
        viewModel.powerBalance.observe(this) {
            findViewById<TextView>(R.id.tv_balance).text = "Rp. ${Utils.getThousandFormat(it)}"
        }
        findViewById<ImageView>(R.id.imageView30).setOnClickListener {
            onBackPressed()
        }
        findViewById<EditText>(R.id.textView88).addTextChangedListener(
            NumberTextWatcher(findViewById(R.id.textView88))
        )
        // Runs once per bank reply. It adds the bank group and then requests wallets, so the
        // wallet group always lands after the bank group.
        viewModel.listBank.observe(this) {
            bankList.add(
                BankModel.Data(
                    "Bank",
                    getString(R.string.transfer_rekening),
                    subItemBank = it.data
                )
            )
            viewModel.loadListWallet()
        }
        // The adapter receives the list only here, after both groups have been added, and the
        // empty notice follows the adapter's item count.
        viewModel.listWallet.observe(this) {
            bankList.add(
                BankModel.Data(
                    "Wallet",
                    getString(R.string.transfer_ewallet),
                    subItemBank = it.data
                )
            )
            adapter.items = bankList
            findViewById<RecyclerView>(R.id.rv_bank_list).adapter = adapter
            findViewById<RecyclerView>(R.id.rv_bank_list).layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            if (adapter.itemCount == 0) {
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        // Emits after a successful delete and repeats what onResume does, so the removed entry and
        // any changed balance are shown.
        viewModel.resultBase.observe(this) {
            adapter.selected = null
            bankList = mutableListOf()
            viewModel.loadPowerBalance()
            viewModel.loadListBank()
            Toast.makeText(this, getString(R.string.success_delete_bank), Toast.LENGTH_SHORT).show()
        }
        viewModel.loading.observe(this) {
            // The spinner appears only while the adapter is empty, so reloading over an existing
            // list keeps that list visible.
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        }
        viewModel.error.observe(this) {
            // A load error replaces the list only when nothing is listed; otherwise it is not
            // shown.
            if (adapter.itemCount == 0) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        }
        // A failed delete leaves the list as it is and shows the server's message.
        viewModel.errorDelete.observe(this) {
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = it.message)
            }
        }
        // The confirm sheet's listener captures the clicked entry, so that entry's id is what
        // deleteBank receives when the user confirms.
        adapter.onItemClickDelete = {
            val actionBottomDialog = HapusConfirm(
                it!!.holder,
                it.number,
                object : HapusConfirm.OnOptionCLickListener {
                    override fun onHapusClick() {
                        viewModel.deleteBank(it.id)
                    }
                })
            actionBottomDialog.show(supportFragmentManager, "ActionBottomDialog")

        }
        // Passes the clicked item's id to the add screen as the "type" extra.
        adapter.onItemClick = { it1 ->
            startActivity(
                Intent(this, AddBankActivity::class.java).apply {
                    putExtra("type", it1.id)
                }
            )
        }
        // Checks run in this order: empty input, minimum, balance, then a chosen destination, and
        // only when all pass does the confirmation screen open. Dots are stripped before parsing,
        // so "25.000" becomes 25000, which passes the 10000 minimum.
        findViewById<MaterialButton>(R.id.btnAdd).setOnClickListener {
            if (findViewById<EditText>(R.id.textView88).text.toString() != "") {
                if ((findViewById<EditText>(R.id.textView88).text.toString()
                        .replace(".", "").toLongOrNull() ?: Long.MAX_VALUE) >= minTransaction
                ) {
                    // A balance that has not loaded counts as 0, so every amount is refused until
                    // it arrives. An amount too long to parse counts as above any balance.
                    if ((findViewById<EditText>(R.id.textView88).text.toString()
                            .replace(".", "").toLongOrNull() ?: Long.MAX_VALUE) > (viewModel.powerBalance.value?.toInt()
                            ?: 0)
                    ) {
                        Toast.makeText(
                            this,
                            "Jumlah penarikan tidak bisa lebih besar dari balance",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (adapter.selected != null) {
                            startActivity(
                                Intent(
                                    this,
                                    ConfirmWithdrawFlipActivity::class.java
                                ).apply {
                                    // The amount is passed as a digit-only string, not as a
                                    // number.
                                    putExtra(
                                        "amount",
                                        findViewById<EditText>(R.id.textView88).text.toString()
                                            .replace(".", "")
                                    )
                                    putExtra("bankId", adapter.selected?.id)
                                }
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "Pilih bank terlebih dahulu",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Minimal penarikan Rp 10.000",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                Toast.makeText(
                    this,
                    "Jumlah penarikan tidak boleh kosong",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Loading happens here rather than in onCreate, so returning from the add or confirm screens
     * shows fresh entries and balance. The observers registered in onCreate are already in place
     * by then.
     */
    override fun onResume() {
        adapter.selected = null
        bankList = mutableListOf()
        viewModel.loadPowerBalance()
        viewModel.loadListBank()
        super.onResume()
    }

    override fun onDestroy() {
        // The view model is disposed before the activity is torn down, unless it survives a
        // configuration change.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

}
