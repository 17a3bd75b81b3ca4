/*
 * Drives the reward screens against the test backend: inbox search and reading, the point
 * history's filters and paging, and redeeming rewards with points or with an outlet's power cash.
 * A test reaches a screen in one of two ways. It either signs in and switches the bottom
 * navigation tab, or it puts a session in place and builds the activity straight from an intent.
 * Each flow is checked first on screen, by polling with waitUntil until a view shows the expected
 * text or row count. It is then checked in the backend tables, so assertions on stored points,
 * quotas or history run only after the screen has shown its result.
 */
package com.fennora.loyaltyapp.core

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.inboxmodule.detail.DetailActivity as InboxDetailActivity
import com.fennora.loyaltyapp.ui.rewardmodule.history.HistoryActivity
import com.fennora.loyaltyapp.ui.rewardmodule.historydetail.DetailActivity
import com.fennora.loyaltyapp.ui.rewardmodule.redeem.RedeemActivity
import com.fennora.loyaltyapp.ui.rewardmodule.reward.RewardActivity
import com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash.PowerCashRewardActivity
import com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail.RewardDetailActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RewardsTest : CoreTest() {
    /**
     * Drops the first row of the ads table before signing in, then selects the given bottom
     * navigation item on the signed-in main screen and returns that screen; every tab test goes
     * through this path.
     */
    private fun tab(item: Int): MainActivity {
        backend.table("ads").remove(0)
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        return main
    }

    /** Confirms the redemption of the detail screen's reward with the password typed in its sheet. */
    private fun redeem(detail: RewardDetailActivity, password: String): RedeemActivity {
        detail.click(R.id.btnRedeem)
        // Read right after the click, the latest dialog is the password sheet that the redeem
        // button just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.password).setText(password)
        dialog.findViewById<View>(R.id.md_button_positive).performClick()
        return next(detail, RedeemActivity::class.java)
    }

    /**
     * Builds RedeemActivity straight from an intent carrying the reward id, password and
     * power-cash flag, skipping the detail screen; the tests that use it call session()
     * beforehand.
     */
    private fun redeemDirectly(id: String, password: String = OWNER_PASSWORD, fromPowerCash: Boolean = false): RedeemActivity =
        Robolectric.buildActivity(RedeemActivity::class.java, Intent(app, RedeemActivity::class.java)
            .putExtra("id", id).putExtra("password", password).putExtra("fromPowerCash", fromPowerCash)).setup().get()

    @Test
    fun inboxMessagesAreSearchedAndAnOpenedMessageIsMarkedRead() {
        val main = tab(R.id.navigation_inbox)
        var list: RecyclerView? = null
        // The list is looked up again inside each poll because the inbox view may not exist yet
        // when polling starts; the seeded inbox holds three messages.
        waitUntil { list = main.findViewById(R.id.rvView); list?.adapter?.itemCount == 3 }
        val search = main.findViewById<MaterialToolbar>(R.id.inboxToolbar).menu.findItem(R.id.search_action).actionView as SearchView
        // Submitting the query narrows the list to one message, the one with id m-3, as the next
        // assertions show.
        search.setQuery("promo", true)
        waitUntil { list!!.adapter!!.itemCount == 1 }
        clickRow(list!!, 0)
        val web = next(main, InboxDetailActivity::class.java).findViewById<WebView>(R.id.wv_content)
        assertEquals("https://api.vendor.example/inbox/detail/m-3", shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView never finishes a page on its own, so onPageFinished is called by
        // hand; only after this callback does the test expect the message to be marked read in the
        // backend.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        waitUntil { backend.find("inbox", "id", "m-3")["status"].asString == "read" }
    }

    @Test
    fun thePointHistoryTabFiltersByCategoryAndDate() {
        val main = tab(R.id.navigation_riwayat)
        var list: RecyclerView? = null
        // The point history starts with three seeded entries.
        waitUntil { list = main.findViewById(R.id.rewadListView); list?.adapter?.itemCount == 3 }
        assertTrue(texts(list!!).contains("Oli Mesin Motor 10W-40 1L"))
        main.click(R.id.ic_filter_status)
        // Row 1 of the status sheet is a category that keeps two of the three entries, as the next
        // wait shows.
        clickRow(main.sheet().requireView().findViewById(R.id.rv), 1)
        waitUntil { list!!.adapter!!.itemCount == 2 }
        main.click(R.id.ic_filter_date)
        val filter = main.sheet().requireView()
        // The date fields are typed directly rather than picked; the range keeps one entry, and
        // the filter chip then shows the range as start - end.
        filter.findViewById<EditText>(R.id.et_date_start).setText("2026-11-01")
        filter.findViewById<EditText>(R.id.et_date_end).setText("2026-11-30")
        filter.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { list!!.adapter!!.itemCount == 1 }
        assertEquals("2026-11-01 - 2026-11-30", main.text(R.id.ic_filter_date))
    }

    @Test
    fun scrollingThePointHistoryToItsEndLoadsTheNextPage() {
        val seeded = backend.table("pointHistory")[1].asJsonObject
        // Copies the second seeded entry nine times with Ids ph-4 to ph-12, giving twelve entries:
        // a first page of ten leaves two for the next page.
        for (i in 4..12) backend.table("pointHistory").add(seeded.deepCopy().apply { addProperty("Id", "ph-$i") })
        val main = tab(R.id.navigation_riwayat)
        var list: RecyclerView? = null
        waitUntil { list = main.findViewById(R.id.rewadListView); list?.adapter?.itemCount == 10 }
        // A RecyclerView under Robolectric has no size until it is measured and laid out, so a 300
        // px high viewport is forced first; without it scrollBy moves nothing and no next page is
        // asked for.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 300)
        list!!.scrollBy(0, 100000)
        // lays out the loading row that the next page's request appends
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 100000)
        // Ten from the first page plus two from the second.
        waitUntil { list!!.adapter!!.itemCount == 12 }
    }

    @Test
    fun redeemingARewardSpendsPointsAndShowsTheVoucher() {
        val main = tab(R.id.navigation_home)
        // Opens the rewards screen through the home tile titled by R.string.title_reward.
        openTile(main, R.string.title_reward)
        val rewards = next(main, RewardActivity::class.java)
        // The first promo row is the reward whose backend record r-1 is checked after the
        // redemption.
        clickRow(rewards.findViewById(R.id.promoView), 0)
        val detail = next(rewards, RewardDetailActivity::class.java)
        waitUntil { detail.text(R.id.textTitle) == "Voucher Belanja Rp50.000" }
        val redeem = redeem(detail, OWNER_PASSWORD)
        waitUntil { redeem.text(R.id.status) == app.getString(R.string.success) }
        // The owner starts at 1250 points, as the refusal test asserts, so 750 means this voucher
        // cost 500; one redemption leaves r-1 with a quota of 39.
        assertEquals(750, user(OWNER_PHONE)["point"].asInt)
        assertEquals(39, backend.find("rewards", "id", "r-1")["currentQuota"].asInt)
        redeem.click(R.id.button)
        val voucher = next(redeem, DetailActivity::class.java)
        // The voucher screen must show the code stored in the history row this redemption wrote.
        assertEquals(backend.table("rewardHistory")[0].asJsonObject["redeemedCode"].asString, voucher.text(R.id.textKodeVoucher))
    }

    @Test
    fun aWrongPasswordTooFewPointsOrNoQuotaLeftIsRefused() {
        session()
        // Each refusal is read from the message view: a wrong password, r-4 costing more than the
        // owner's points, and r-3 with no quota left.
        val wrong = redeemDirectly("r-1", "salah")
        waitUntil { wrong.text(R.id.message) == "Password salah." }
        val tooFew = redeemDirectly("r-4")
        waitUntil { tooFew.text(R.id.message) == "Poin Anda tidak mencukupi." }
        val soldOut = redeemDirectly("r-3")
        waitUntil { soldOut.text(R.id.message) == "Kuota reward sudah habis." }
        // Points stay at 1250 and no history row exists, so none of the three refusals spent
        // anything.
        assertEquals(1250, user(OWNER_PHONE)["point"].asInt)
        assertEquals(0, backend.table("rewardHistory").size())
    }

    @Test
    fun aRewardIsRedeemedOnceWhenItsScreenIsTurned() {
        session()
        // The screen is recreated while its request is in flight, and the test expects the success
        // on the recreated screen.
        val turned = turnedWhileSending(Robolectric.buildActivity(RedeemActivity::class.java, Intent(app, RedeemActivity::class.java)
            .putExtra("id", "r-1").putExtra("password", OWNER_PASSWORD)))
        waitUntil { turned.text(R.id.status) == app.getString(R.string.success) }
        // settle gives a possible second request time to arrive before counting, so one history
        // row and 750 points prove a single redemption.
        settle(1500)
        assertEquals(1, backend.table("rewardHistory").size())
        assertEquals(750, user(OWNER_PHONE)["point"].asInt)
    }

    @Test
    fun powerCashRewardsArePaidWithTheOutletsPowerCash() {
        session()
        val rewards = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        var categories: RecyclerView? = null
        // Five categories are seeded; row 3 is the one that opens the power cash list.
        waitUntil { categories = rewards.findViewById(R.id.categoryR); categories?.adapter?.itemCount == 5 }
        clickRow(categories!!, 3)
        val list = next(rewards, PowerCashRewardActivity::class.java)
        clickRow(list.findViewById(R.id.rewadListView), 0)
        val detail = next(list, RewardDetailActivity::class.java)
        waitUntil { detail.text(R.id.textTitle) == "Voucher Oli Rp50.000" }
        val redeem = redeem(detail, OWNER_PASSWORD)
        waitUntil { redeem.text(R.id.status) == app.getString(R.string.success) }
        // The outlet's powerCash balance is charged while the owner's points stay at 1250, so this
        // path leaves points untouched.
        assertEquals(25000, backend.find("outlets", "outletId", "o-1")["powerCash"].asInt)
        assertEquals(1250, user(OWNER_PHONE)["point"].asInt)
    }

    @Test
    fun theRedemptionHistoryIsSearchedAndOpened() {
        session()
        // Redeems r-1 and r-2 directly, waiting for each success before the next, so that history
        // holds two rows.
        for (id in listOf("r-1", "r-2")) redeemDirectly(id).let { waitUntil { it.text(R.id.status) == app.getString(R.string.success) } }
        val rewards = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        shadowOf(rewards).clickMenuItem(R.id.history)
        val history = next(rewards, HistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rewadListView)
        waitUntil { list.adapter!!.itemCount == 2 }
        history.click(R.id.filter)
        val filter = history.sheet().requireView()
        // The search text matches only one of the two redeemed rewards, whose title the history
        // detail then shows.
        filter.findViewById<EditText>(R.id.et_search).setText("pulsa")
        filter.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        clickRow(list, 0)
        assertEquals("Pulsa Rp25.000", next(history, DetailActivity::class.java).text(R.id.textTitle))
    }
}
