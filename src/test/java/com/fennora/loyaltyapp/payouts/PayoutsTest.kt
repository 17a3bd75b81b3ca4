/*
 * Drives the power-balance payout screens end to end under Robolectric against the test backend:
 * the balance and its paged, filtered history, withdrawals confirmed by PIN and OTP, and adding
 * and deleting payout accounts. Each test reaches its first screen through the base helpers flip
 * and withdraw, or builds one activity directly after session(), and passes each started activity
 * to next to carry on. Assertions check what the screens show and what the backend tables hold
 * afterwards, such as the user's powerBalance, balanceHistory rows and payoutAccounts. A filter or
 * confirm sheet must be on screen before its row is tapped, and a picker's result must be fed back
 * with receiveResult before the add screen can show it.
 */
package com.fennora.loyaltyapp.payouts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.flip.addbank.AddBankActivity
import com.fennora.loyaltyapp.ui.flip.addbank.selectbank.SelectBankFlipActivity
import com.fennora.loyaltyapp.ui.flip.confirmwithdraw.ConfirmWithdrawFlipActivity
import com.fennora.loyaltyapp.ui.flip.main.FlipActivity
import com.fennora.loyaltyapp.ui.flip.otp.OtpFlipActivity
import com.fennora.loyaltyapp.ui.flip.pin.PinFlipActivity
import com.fennora.loyaltyapp.ui.flip.purchase.FlipPurchaseActivity
import com.fennora.loyaltyapp.ui.flip.selectverification.SelectVerificationFlipActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.confirmpin.ConfirmPinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin.PinActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The power balance, its history, withdrawals with PIN and OTP, and payout accounts. */
class PayoutsTest : PayoutsTestBase() {
    /**
     * Each history row becomes the texts its views show, in view order. A withdrawal row has its
     * date at index 4 and its signed amount last; a plain row ends with an unsigned amount.
     */
    private fun history(flip: FlipActivity) = rows(flip, R.id.rv_flip).map { texts(it) }

    /**
     * The first page holds ten rows, and scrolling to the end loads two more, so the seeded
     * history has twelve. The status filter then leaves the four withdrawal rows, and the date
     * range cuts those to two.
     */
    @Test
    fun balanceHistoryPagesAndFilters() {
        val flip = flip()
        // The balance uses dots as thousands separators, so 150000 shows as "Rp. 150.000".
        waitUntil { flip.text(R.id.total) == "Rp. 150.000" }
        assertEquals(10, history(flip).size)
        // The newest row is a points exchange whose amount has no sign, unlike the "-50.000" of a
        // withdrawal row.
        assertEquals(listOf(app.getString(R.string.power_points_exchange), "Success", "2026-12-06 10:15:00", "50.000"), history(flip)[0])

        // scrollToEnd lays the list out only 300 pixels tall, so ten rows overflow it and the
        // scroll reaches the end, which is what brings in the next page.
        scrollToEnd(flip.findViewById(R.id.rv_flip))
        waitUntil { history(flip).size == 12 }

        flip.click(R.id.ic_filter_status)
        // The status row is found by its label rather than by position, and the sheet must be
        // shown first, which sheet() waits for.
        rows(flip.sheet().requireView().findViewById(R.id.rv)).first { texts(it).contains(app.getString(R.string.power_balance_withdrawals)) }.performClick()
        waitUntil { history(flip).size == 4 }
        // Every remaining row must be a withdrawal to one of the three seeded destinations.
        assertTrue(history(flip).all { it.contains("Penarikan ke BCA") || it.contains("Penarikan ke BRI") || it.contains("Penarikan ke OVO") })

        flip.click(R.id.ic_filter_date)
        val dates = flip.sheet().requireView()
        // Dates are typed into the sheet's fields in year-month-day form before OK is pressed.
        dates.findViewById<EditText>(R.id.et_date_start).setText("2026-10-01")
        dates.findViewById<EditText>(R.id.et_date_end).setText("2026-11-15")
        dates.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { history(flip).size == 2 }
        // After OK, the filter chip shows the start and end dates joined by " - ".
        assertEquals("2026-10-01 - 2026-11-15", flip.text(R.id.ic_filter_date))
        // The two dates that are left come newest first.
        assertEquals(listOf("2026-11-03 10:00:00", "2026-10-18 08:30:00"), history(flip).map { it[4] })
    }

    /**
     * The withdrawals filter fits on one page of four rows. After switching back to all statuses,
     * paging must work again: scrolling must still take the list from ten rows to twelve, or the
     * last wait never ends.
     */
    @Test
    fun theHistoryPagesAgainOnceAOnePageFilterIsCleared() {
        val flip = flip()
        // Each pair is a status label and the row count it should leave: 4 for withdrawals, then
        // the first page of 10 for all statuses.
        for ((status, size) in listOf(R.string.power_balance_withdrawals to 4, R.string.semua_status to 10)) {
            flip.click(R.id.ic_filter_status)
            rows(flip.sheet().requireView().findViewById(R.id.rv)).first { texts(it).contains(app.getString(status)) }.performClick()
            waitUntil { history(flip).size == size }
        }
        scrollToEnd(flip.findViewById(R.id.rv_flip))
        waitUntil { history(flip).size == 12 }
    }

    /**
     * The balance is 150000 and the withdrawal is 50000, so the backend and the refreshed balance
     * screen must both end at 100000.
     */
    @Test
    fun withdrawToABankAccountWithPinAndOtp() {
        val flip = flip()
        val withdraw = withdraw(flip)
        waitUntil { withdraw.text(R.id.tv_balance) == "Rp. 150.000" }
        // account searches the inner list of every group for a row showing the number; !! fails
        // the test if no row shows it.
        account(withdraw, "1234567890")!!.performClick()
        // The field reformats as the user types, so "50000" reads back as "50.000".
        withdraw.type(R.id.textView88, "50000")
        assertEquals("50.000", withdraw.text(R.id.textView88))
        withdraw.click(R.id.btnAdd)

        val confirm = next(withdraw, ConfirmWithdrawFlipActivity::class.java)
        // The button is enabled only after the screen has loaded, so the test waits for that
        // before reading the bank, number and holder fields.
        waitUntil { confirm.findViewById<Button>(R.id.btnAdd).isEnabled }
        assertEquals(listOf("BCA", "1234567890", "Budi Santoso"), listOf(confirm.text(R.id.tv_bank_name), confirm.text(R.id.tv_no_rek), confirm.text(R.id.tv_nama_rek)))
        // On the confirm screen the total carries a ",-" suffix: 50000 becomes "Rp. 50.000,-".
        assertEquals("Rp. 50.000,-", confirm.text(R.id.tv_money_total))
        confirm.click(R.id.btnAdd)

        val select = next(confirm, SelectVerificationFlipActivity::class.java)
        select.click(R.id.pin)
        val pin = next(select, PinFlipActivity::class.java)
        // Typing six digits is enough to submit the PIN; no button is pressed before the OTP
        // screen starts.
        pin.type(R.id.circleField, "123456")
        val otp = next(pin, OtpFlipActivity::class.java)
        // sentCode reads the last code stored for the owner's phone, which is the code this
        // withdrawal just sent.
        otp.type(R.id.code, sentCode())
        otp.click(R.id.login)

        val receipt = next(otp, FlipPurchaseActivity::class.java)
        assertTrue(texts(receipt.window.decorView).containsAll(listOf("BCA", "1234567890", "Budi Santoso", "Rp. 50.000,-")))
        // The balance is checked at the receipt, before going back: 150000 − 50000 = 100000.
        assertEquals(100000, user(OWNER_PHONE).get("powerBalance").asInt)
        receipt.click(R.id.btnSimpan)

        // btnSimpan returns to a new balance screen, which has to load both the new total and the
        // history.
        val after = next(receipt, FlipActivity::class.java)
        waitUntil { after.text(R.id.total) == "Rp. 100.000" && history(after).isNotEmpty() }
        // The newest history row is now this withdrawal, showing its label, status, destination
        // and account number, with its amount negative.
        assertEquals(listOf(app.getString(R.string.power_balance_withdrawals), "Success", "Penarikan ke BCA", "1234567890"), history(after)[0].take(4))
        assertEquals("-50.000", history(after)[0].last())
    }

    /**
     * A wrong PIN and then a wrong OTP each show the server's message in a dialog, and neither the
     * balance nor the history changes.
     */
    @Test
    fun wrongPinAndOtpShowTheServersErrorAndPayNothing() {
        val flip = flip()
        val withdraw = withdraw(flip)
        waitUntil { withdraw.text(R.id.tv_balance) == "Rp. 150.000" }
        account(withdraw, "081234567890")!!.performClick()
        withdraw.type(R.id.textView88, "20000")
        withdraw.click(R.id.btnAdd)
        val confirm = next(withdraw, ConfirmWithdrawFlipActivity::class.java)
        waitUntil { confirm.findViewById<Button>(R.id.btnAdd).isEnabled }
        confirm.click(R.id.btnAdd)
        val select = next(confirm, SelectVerificationFlipActivity::class.java)
        select.click(R.id.pin)
        val pin = next(select, PinFlipActivity::class.java)

        pin.type(R.id.circleField, "654321")
        // After the wrong PIN the screen stays put: the message is shown in a dialog and held as
        // the view model's first error, and no activity is started.
        dialogShowing("PIN yang Anda masukkan salah.")
        assertEquals("PIN yang Anda masukkan salah.", pin.viewModel.error.value!!.firstError())
        assertNull(shadowOf(pin).peekNextStartedActivity())

        pin.type(R.id.circleField, "123456")
        val otp = next(pin, OtpFlipActivity::class.java)
        // This always types a code that differs from the one sent: ones if the sent code is all
        // zeros, and zeros otherwise.
        otp.type(R.id.code, if (sentCode() == "000000") "111111" else "000000")
        otp.click(R.id.login)
        dialogShowing("Kode OTP tidak valid.")
        // The balance is still 150000 and the history still has its twelve seeded rows, so the
        // rejected OTP paid nothing.
        assertEquals(150000, user(OWNER_PHONE).get("powerBalance").asInt)
        assertEquals(12, history().size)
    }

    /**
     * 9999 is one below the 10000 minimum, and 150001 is one above the 150000 balance. Each shows
     * its toast and starts no screen.
     */
    @Test
    fun theAmountMustBeAtLeastTenThousandAndAtMostTheBalance() {
        val withdraw = withdraw(flip())
        account(withdraw, "1234567890")!!.performClick()
        for ((amount, message) in listOf("9999" to "Minimal penarikan Rp 10.000", "150001" to "Jumlah penarikan tidak bisa lebih besar dari balance")) {
            withdraw.type(R.id.textView88, amount)
            withdraw.click(R.id.btnAdd)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(withdraw).peekNextStartedActivity())
        }
    }

    /**
     * With the user's PIN set to JSON null, choosing PIN verification opens PIN creation instead
     * of PIN entry. The new PIN is typed twice and ends up stored.
     */
    @Test
    fun aProfileWithoutPinCreatesOneFirst() {
        // Gson stores a null value as JsonNull under "pin".
        user(OWNER_PHONE).add("pin", null)
        session()
        // The screen is built directly with the amount, disbursementId and inquiryId extras
        // instead of being reached through the withdrawal flow.
        val select = Robolectric.buildActivity(SelectVerificationFlipActivity::class.java, Intent(app, SelectVerificationFlipActivity::class.java)
            .putExtra("amount", "20000").putExtra("disbursementId", "d").putExtra("inquiryId", "i")).setup().get()
        select.click(R.id.pin)
        val pin = next(select, PinActivity::class.java)
        pin.type(R.id.circleField, "246810")
        val confirm = next(pin, ConfirmPinActivity::class.java)
        // The PIN screen passes "from" = "flip" on to the confirm screen.
        assertEquals("flip", confirm.intent.getStringExtra("from"))
        confirm.type(R.id.circleField, "246810")
        val done = dialogShowing("PIN berhasil dibuat.")
        assertEquals("246810", user(OWNER_PHONE).get("pin").asString)
        done.findViewById<View>(android.R.id.button1).performClick()
        // The success dialog's positive button finishes the confirm screen.
        waitUntil { confirm.isFinishing }
    }

    /**
     * Adds a wallet through the picker's search and then deletes a bank account from the withdraw
     * list, checking both in the backend.
     */
    @Test
    fun payoutAccountsAreAddedFromTheListAndDeleted() {
        val flip = flip()
        val withdraw = withdraw(flip)
        // Row 1 is the second account group; its add row opens AddBankActivity.
        val wallets = rows(withdraw, R.id.rv_bank_list)[1]
        wallets.findViewById<View>(R.id.constraint_add).performClick()
        val add = next(withdraw, AddBankActivity::class.java)
        add.click(R.id.layoutAddBank)

        // The picker is started for a result, so it is built by hand from the recorded intent, and
        // its result is later handed back with receiveResult.
        val request = shadowOf(add).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectBankFlipActivity::class.java, request.intent).setup().get()
        // Five entries load before the search; the query "dan" narrows them to a single row.
        waitUntil { rows(picker, R.id.bankListView).size == 5 }
        (shadowOf(picker).optionsMenu.findItem(R.id.search_action).actionView as SearchView).setQuery("dan", false)
        waitUntil { rows(picker, R.id.bankListView).map { texts(it) } == listOf(listOf("DANA")) }
        rows(picker, R.id.bankListView)[0].performClick()
        assertTrue(picker.isFinishing)
        // This delivers the picker's result intent to the add screen under the original request,
        // as onActivityResult would.
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("DANA", add.text(R.id.namaBank))

        add.type(R.id.textRekening, "081234567890")
        add.type(R.id.textNama, "Budi Santoso")
        add.click(R.id.btnSave)
        // The dialog names the chosen provider and the number; its positive button closes the add
        // screen.
        dialogShowing("DANA 081234567890 berhasil ditambahkan.").findViewById<View>(android.R.id.button1).performClick()
        waitUntil { add.isFinishing }
        assertTrue(backend.table("payoutAccounts").any { it.asJsonObject.get("BankId").asString == "mw-dana" })

        // A new withdraw screen reloads the groups, and the second group now lists two accounts.
        val again = withdraw(flip)
        assertEquals(2, rows(rows(again, R.id.rv_bank_list)[1].findViewById(R.id.rv_sub_bank)).size)
        account(again, "012301000123501")!!.performClick()
        // Selecting an account reveals its group's delete action, so the test waits for it to be
        // visible before tapping it.
        waitUntil { rows(again, R.id.rv_bank_list)[0].findViewById<View>(R.id.constraint_delete).visibility == View.VISIBLE }
        rows(again, R.id.rv_bank_list)[0].findViewById<View>(R.id.constraint_delete).performClick()
        val sheet = again.sheet().requireView()
        // The warning is the formatted string with the holder's name and the selected number,
        // which shows the sheet belongs to that account.
        assertTrue(texts(sheet).contains(app.getString(R.string.peringatan_hapus_bank, "Budi Santoso", "012301000123501")))
        sheet.findViewById<View>(R.id.btnKeluar).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.success_delete_bank) }
        assertFalse(backend.table("payoutAccounts").any { it.asJsonObject.get("Id").asString == "ba-2" })
        // The list drops the deleted row while the other bank account stays.
        waitUntil { account(again, "012301000123501") == null && account(again, "1234567890") != null }
    }

    /**
     * "ba-2" is removed from the backend after it is selected but before the delete, so the server
     * answers with its error. That error is shown and no success toast appears.
     */
    @Test
    fun aFailedDeleteShowsTheServersErrorAndNoSuccess() {
        val withdraw = withdraw(flip())
        account(withdraw, "012301000123501")!!.performClick()
        backend.table("payoutAccounts").remove(backend.find("payoutAccounts", "Id", "ba-2"))
        waitUntil { rows(withdraw, R.id.rv_bank_list)[0].findViewById<View>(R.id.constraint_delete).visibility == View.VISIBLE }
        rows(withdraw, R.id.rv_bank_list)[0].findViewById<View>(R.id.constraint_delete).performClick()
        withdraw.sheet().requireView().findViewById<View>(R.id.btnKeluar).performClick()
        dialogShowing("Rekening tidak ditemukan.")
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * Two searches race. "dan" goes to one TestScheduler and the empty query to another, and they
     * are run newest first, so the older, filtered answer arrives last and must not replace the
     * full list of five.
     */
    @Test
    fun aBankSearchAnsweringAfterANewerOneDoesNotReplaceItsList() {
        session()
        val picker = Robolectric.buildActivity(SelectBankFlipActivity::class.java, Intent(app, SelectBankFlipActivity::class.java).putExtra("type", "Wallet")).setup().get()
        waitUntil { rows(picker, R.id.bankListView).size == 5 }
        val search = shadowOf(picker).optionsMenu.findItem(R.id.search_action).actionView as SearchView
        val (older, newer) = TestScheduler() to TestScheduler()
        // The io handler decides what Schedulers.io() returns, so each query's work is queued on
        // whichever scheduler is set at that moment and runs only on triggerActions.
        RxJavaPlugins.setIoSchedulerHandler { older }
        try {
            search.setQuery("dan", false)
            RxJavaPlugins.setIoSchedulerHandler { newer }
            search.setQuery("", false)
        } finally {
            // Clearing the handler in finally restores the normal io scheduler even if setQuery
            // throws.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        newer.triggerActions()
        waitUntil { rows(picker, R.id.bankListView).size == 5 }
        older.triggerActions()
        settle()
        // The list still has five rows, so the stale one-row answer was dropped.
        assertEquals(5, rows(picker, R.id.bankListView).size)
    }

    /**
     * Adding a number that is already stored is refused with the server's message, and the table
     * keeps three accounts.
     */
    @Test
    fun anAccountNumberIsAddedOnce() {
        session()
        val add = Robolectric.buildActivity(AddBankActivity::class.java, Intent(app, AddBankActivity::class.java).putExtra("type", "Bank")).setup().get()
        add.click(R.id.layoutAddBank)
        val request = shadowOf(add).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectBankFlipActivity::class.java, request.intent).setup().get()
        // The bank picker shows 15 rows at first and 18 after scrolling, so that list is paged
        // too.
        waitUntil { rows(picker, R.id.bankListView).size == 15 }
        scrollToEnd(picker.findViewById(R.id.bankListView))
        waitUntil { rows(picker, R.id.bankListView).size == 18 }
        rows(picker, R.id.bankListView)[0].performClick()
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        add.type(R.id.textRekening, "1234567890")
        add.type(R.id.textNama, "Budi Santoso")
        add.click(R.id.btnSave)
        dialogShowing("Nomor rekening sudah terdaftar.")
        assertEquals(3, backend.table("payoutAccounts").size())
    }

    @Test
    fun anAccountIsAddedAfterTheScreenIsRotated() {
        session()
        val controller = Robolectric.buildActivity(AddBankActivity::class.java, Intent(app, AddBankActivity::class.java).putExtra("type", "Bank")).setup()
        // recreate() rebuilds the activity as a rotation would, and only the new instance is used
        // after this.
        val add = controller.recreate().get()
        add.click(R.id.layoutAddBank)
        val request = shadowOf(add).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectBankFlipActivity::class.java, request.intent).setup().get()
        waitUntil { rows(picker, R.id.bankListView).size == 15 }
        rows(picker, R.id.bankListView)[0].performClick()
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        add.type(R.id.textRekening, "5550001112")
        add.type(R.id.textNama, "Budi Santoso")
        add.click(R.id.btnSave)
        waitUntil { backend.table("payoutAccounts").any { it.asJsonObject.get("Number").asString == "5550001112" } }
    }
}
