/*
 * Tests the service POS chat and review screens against the in-test backend. Each test opens a
 * screen from the previous one with `next` and waits for the list's adapter count. It then checks
 * the row texts and, where a message is sent, the row stored in the backend table.
 */
package com.fennora.loyaltyapp.servicepos

import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.chatservice.ChatServiceActivity
import com.fennora.loyaltyapp.ui.pos.ratingreview.RatingReviewActivity
import com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik.RatingReviewMekanikActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem

/** Chatting with the customer of an order; the outlet's and the mechanics' reviews. */
class ServiceChatReviewTest : ServicePosTestBase() {
    @Test
    fun ownerAnswersTheCustomerOfAnOrder() {
        val order = order("SRV-2612-0001")
        order.click(R.id.iv_chat)
        val chat = next(order, ChatServiceActivity::class.java)
        val log = chat.findViewById<RecyclerView>(R.id.recyclerview_chat_log)
        // The seeded chat of this order holds two messages, and the customer's question comes
        // first.
        await { log.adapter?.itemCount == 2 }
        assertTrue(texts(row(log, 0)).contains("Halo, apakah bisa datang jam 9 pagi?"))
        chat.type(R.id.edittext_chat_log, "Baik, mekanik kami siap jam 9.")
        chat.click(R.id.send_button_chat_log)
        // Sending appends exactly one row, so the count goes from 2 to 3 and the new message sits
        // at index 2.
        await { log.adapter?.itemCount == 3 }
        assertTrue(texts(row(log, 2)).contains("Baik, mekanik kami siap jam 9."))
        // Checks that the message was stored by the backend under sender "u-1", not only drawn in
        // the list.
        assertEquals("u-1", backend.table("serviceChats").last().asJsonObject["senderId"].asString)
    }

    @Test
    fun ownerReadsTheOutletsAndTheMechanicsReviews() {
        val pos = openPos()
        // Feeds the menu item straight to the activity through RoboMenuItem, with no toolbar tap.
        pos.onOptionsItemSelected(RoboMenuItem(R.id.ratingreview))
        val outlet = next(pos, RatingReviewActivity::class.java).findViewById<RecyclerView>(R.id.rewadListView)
        await { outlet.adapter?.itemCount == 1 }
        assertTrue(texts(row(outlet, 0)).containsAll(listOf("Rina Wulandari", "Pelayanan cepat dan ramah", "#SRV-2611-0007")))
        // The star bar must show the seeded rating of 4.5.
        assertEquals(4.5f, row(outlet, 0).findViewById<RatingBar>(R.id.rBar).rating)

        // The same POS activity opens the mechanic list, whose RecyclerView reuses the id
        // rewadListView.
        pos.onOptionsItemSelected(RoboMenuItem(R.id.ratingreview_mechanic))
        val mechanic = next(pos, RatingReviewMekanikActivity::class.java).findViewById<RecyclerView>(R.id.rewadListView)
        await { mechanic.adapter?.itemCount == 1 }
        assertTrue(texts(row(mechanic, 0)).containsAll(listOf("Andi Mekanik", "Mekanik teliti, oli diganti dengan rapi")))
    }

    @Test
    fun ownerScrollsToTheNextPageOfReviews() {
        // Eleven more reviews of each kind than the seed's: each list needs two pages.
        for (id in listOf("rv-1", "rv-2")) repeat(11) { n ->
            backend.table("serviceReviews").add(backend.find("serviceReviews", "id", id).deepCopy().apply {
                // Each copy gets a new id, such as "rv-1-x0", so lookups by the seeded id still
                // find the original. For n = 0..10 the text runs from "Ulasan 2" to "Ulasan 12".
                addProperty("id", "$id-x$n")
                addProperty("review", "Ulasan ${n + 2}")
            })
        }
        val pos = openPos()
        for (item in listOf(R.id.ratingreview, R.id.ratingreview_mechanic)) {
            pos.onOptionsItemSelected(RoboMenuItem(item))
            val cls = if (item == R.id.ratingreview) RatingReviewActivity::class.java else RatingReviewMekanikActivity::class.java
            val list = next(pos, cls).findViewById<RecyclerView>(R.id.rewadListView)
            // The first page shows 10 of the 12 reviews of each kind.
            await { list.adapter?.itemCount == 10 }
            // A RecyclerView with no size lays out no rows and cannot scroll. Measuring it at
            // 1080x600 lets scrollBy reach the end and load the next page.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 600)
            list.scrollBy(0, 100000)
            // The second page adds the remaining two: 10 + 2 = 12.
            await { list.adapter?.itemCount == 12 }
            // Row 11 must be the copy with n = 10, whose text is "Ulasan 12".
            assertTrue(texts(row(list, 11)).contains("Ulasan 12"))
        }
    }
}
