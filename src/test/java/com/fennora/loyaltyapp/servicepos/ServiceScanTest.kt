/*
 * Covers scanning product codes against the first line of a finished order, then paying and
 * completing the order so the codes are claimed as points. Every code is read on the line screen
 * by a QR screen, followed by an OCR screen for the volume. Each result goes back to the line
 * screen through returnTo. The line screen also gets the device position from locate. Going back
 * through both scan screens saves the codes with an update request. The second test covers
 * refusals: a code scanned twice on one line, and a code already claimed elsewhere that must be
 * replaced.
 */
package com.fennora.loyaltyapp.servicepos

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew
import com.fennora.loyaltyapp.ui.pos.servicedetail.processcomplete.ProcessCompleteActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem.ScanPosActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.scanitemdetail.ScanPosDetailActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setfinishdialog.FinishDialog
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.promomodule.productscan.ScanQrActivity
import com.google.gson.JsonObject
import info.androidhive.barcode.BarcodeReader
import org.junit.Assert.assertEquals
import org.junit.Test

/** Product codes of an order's items read by QR, volume by OCR and the position, counted per line. */
class ServiceScanTest : ServicePosTestBase() {
    /** The mechanic finished the seeded home service with Andi as primary mechanic. */
    private fun finished(): ServiceActivityNew {
        // The stored order sp-2 gets sp-3's mechanics, the finished procedure and a matching
        // timeline entry. This way it opens ready for scanning and payment.
        purchase("sp-2").apply {
            add("mechanics", backend.find("servicePurchases", "id", "sp-3").getAsJsonArray("mechanics").deepCopy())
            addProperty("procedure", "orderFinished")
            getAsJsonArray("purchaseProgresses").add(JsonObject().apply {
                addProperty("id", "sp-2-p3")
                addProperty("procedure", "orderFinished")
                addProperty("procedureString", "Selesai Dikerjakan")
                addProperty("createdAt", "2026-12-13 11:00:00")
            })
        }
        return order("SRV-2612-0002")
    }

    /** Reads a code and its volume on the line's screen, started by the tapped view. */
    private fun read(line: ScanPosDetailActivity, tap: View, code: String) {
        // Tapping opens the QR screen. Its barcode fragment is fed the code, and the result is
        // handed back before the OCR screen starts.
        tap.performClick()
        val qr = next(line, ScanQrActivity::class.java)
        (qr.supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader).scan(code)
        returnTo(line, qr)
        val ocr = next(line, OcrCaptureActivity::class.java)
        // The OCR screen reads a volume label, which ends up as volume "1.0" on the stored code.
        ocr.read("ISI BERSIH 1 L")
        returnTo(line, ocr)
    }

    /** Opens the scan screens of the order's first line. */
    private fun firstLine(order: ServiceActivityNew): Pair<ScanPosActivity, ScanPosDetailActivity> {
        // The scan button is only shown once the order has loaded.
        await { order.findViewById<View>(R.id.scanButton).isShown }
        order.click(R.id.scanButton)
        val lines = next(order, ScanPosActivity::class.java)
        row(lines.findViewById(R.id.listView), 0).performClick()
        // Without locate the line screen's own LocationManager has no position, and the stored
        // code would lack latitude -6.9175.
        return lines to next(lines, ScanPosDetailActivity::class.java).also { locate(it) }
    }

    /** Back from the line's screen and the lines' screen to the order. */
    private fun back(order: ServiceActivityNew, lines: ScanPosActivity, line: ScanPosDetailActivity, scanned: Int) {
        line.click(R.id.button4)
        returnTo(lines, line)
        // The lines screen's first row must show the scan count over 3 before the test leaves. The
        // count is 2/3 after two codes.
        await { texts(row(lines.findViewById(R.id.listView), 0)).contains(lines.getString(R.string.scan) + " $scanned/3") }
        lines.click(R.id.button4)
        returnTo(order, lines)
    }

    /** Scans the codes for the order's first line and saves them with the order. */
    private fun scanFirstLine(order: ServiceActivityNew, vararg codes: String) {
        val (lines, line) = firstLine(order)
        for ((n, code) in codes.withIndex()) {
            read(line, line.findViewById(R.id.edit), code)
            // Each read must add exactly one row before the next read starts. Reading two codes
            // gives rows 1 then 2.
            await { line.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == n + 1 }
        }
        // Update requests are counted before going back, because the codes are only saved on
        // return. The wait that follows then needs at least one new update request.
        val updates = backend.requests().count { it.path.endsWith("purchase/update") }
        back(order, lines, line, codes.size)
        await { backend.requests().count { it.path.endsWith("purchase/update") } > updates }
    }

    /**
     * Returns the codes of the first product in the stored order sp-2.
     */
    private fun codes() = purchase("sp-2").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("codes")

    private fun payAndComplete(order: ServiceActivityNew): ProcessCompleteActivity {
        // The pay button is only shown while the order is unpaid. An order paid in an earlier
        // round skips straight to completing.
        if (order.findViewById<View>(R.id.payButton).isShown) {
            order.click(R.id.payButton)
            order.shown(FinishDialog::class.java).requireView().apply {
                // Pays 265000. The workflow test shows a 290.000 total after a 25000 extra charge,
                // and this is that total less the extra.
                findViewById<EditText>(R.id.textJumlahBayar).setText("265000")
                findViewById<View>(R.id.finishButton).performClick()
            }
        }
        await { order.findViewById<View>(R.id.completeButton).isShown }
        order.click(R.id.completeButton)
        confirm(order)
        return next(order, ProcessCompleteActivity::class.java)
    }

    @Test
    fun ownerScansCodesForALineThenPaysAndCompletesForThePoints() {
        val order = finished()
        scanFirstLine(order, "END4T-7A2C-0002", "END4T-7A2C-0003")
        await { codes().size() == 2 }
        val code = codes()[1].asJsonObject
        // The second scanned code is stored with its identifier, the OCR volume, the located
        // latitude and a pending status.
        assertEquals(listOf("END4T-7A2C-0003", "1.0", "-6.9175", "pending"), listOf("identifier", "volume", "latitude", "status").map { code[it].asString })
        val done = payAndComplete(order)
        await { done.findViewById<TextView>(R.id.message).text.toString() == "2 kode Enduro 4T 20W-50 1L berhasil diklaim." }
        // With two codes claimed the owner has 1270 points. The other test claims one code and
        // ends with 1260.
        assertEquals(1270, user(OWNER_PHONE)["point"].asInt)
        assertEquals(true, backend.find("productCodes", "identifier", "END4T-7A2C-0003")["claimed"].asBoolean)
    }

    @Test
    fun aCodeScannedTwiceIsRefusedAndAClaimedOneIsScannedAgain() {
        val order = finished()
        scanFirstLine(order, "END4T-7A2C-0004", "END4T-7A2C-0004")
        // Scanning the same code twice on one line is refused with a dialog. Nothing is stored,
        // and the cart line's codes are cleared.
        await { texts(dialog().window!!.decorView).contains("Kode END4T-7A2C-0004 dipindai lebih dari sekali.") }
        assertEquals(0, codes().size())
        await { order.viewModel.cartNew.value!![0].codes.isNullOrEmpty() }

        // A code already claimed on another order is found out on completing, then scanned again.
        scanFirstLine(order, "END4T-7A2C-0001")
        val refused = payAndComplete(order)
        // The completion screen reports the one refused code through the wrong_qr string.
        await { refused.findViewById<TextView>(R.id.message).text.toString() == refused.getString(R.string.wrong_qr, "1") }
        refused.click(R.id.button)
        returnTo(order, refused)
        // After returning from that screen, the cart's first code is marked invalid.
        await { order.viewModel.cartNew.value!![0].codes!![0].status == "invalid" }
        val (lines, line) = firstLine(order)
        // Tapping the scan icon on the stored code's row replaces that code rather than adding a
        // new one.
        read(line, row(line.findViewById(R.id.rv), 0).findViewById(R.id.img_scan), "END4T-7A2C-0005")
        await { texts(dialog().window!!.decorView).contains("Kode produk berhasil diganti.") }
        assertEquals("END4T-7A2C-0005", codes()[0].asJsonObject["identifier"].asString)
        // Still one code on the line, so the row reads 1/3.
        back(order, lines, line, 1)
        val done = payAndComplete(order)
        await { done.findViewById<TextView>(R.id.message).text.toString() == "1 kode Enduro 4T 20W-50 1L berhasil diklaim." }
        assertEquals(1260, user(OWNER_PHONE)["point"].asInt)
    }
}
