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

/** Issue 10, job 5: product codes of an order's items read by QR, volume by OCR and the position, counted per line. */
class ServiceScanTest : ServicePosTestBase() {
    /** The mechanic finished the seeded home service with Andi as primary mechanic. */
    private fun finished(): ServiceActivityNew {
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

    /** Scans the codes for the order's first line and saves them with the order. */
    private fun scanFirstLine(order: ServiceActivityNew, vararg codes: String): ScanPosActivity {
        await { order.findViewById<View>(R.id.scanButton).isShown }
        order.click(R.id.scanButton)
        val lines = next(order, ScanPosActivity::class.java)
        row(lines.findViewById(R.id.listView), 0).performClick()
        val line = next(lines, ScanPosDetailActivity::class.java)
        locate(line)
        for ((n, code) in codes.withIndex()) {
            line.click(R.id.edit)
            val qr = next(line, ScanQrActivity::class.java)
            (qr.supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader).scan(code)
            returnTo(line, qr)
            val ocr = next(line, OcrCaptureActivity::class.java)
            ocr.read("ISI BERSIH 1 L")
            returnTo(line, ocr)
            await { line.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == n + 1 }
        }
        line.click(R.id.button4)
        returnTo(lines, line)
        await { texts(row(lines.findViewById(R.id.listView), 0)).contains(lines.getString(R.string.scan) + " ${codes.size}/3") }
        lines.click(R.id.button4)
        returnTo(order, lines)
        await { backend.requests().any { it.path.endsWith("purchase/update") } }
        return lines
    }

    @Test
    fun ownerScansCodesForALineThenPaysAndCompletesForThePoints() {
        val order = finished()
        scanFirstLine(order, "END4T-7A2C-0002", "END4T-7A2C-0003")
        await { purchase("sp-2").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("codes").size() == 2 }
        val code = purchase("sp-2").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("codes")[1].asJsonObject
        assertEquals(listOf("END4T-7A2C-0003", "1.0", "-6.9175", "pending"), listOf("identifier", "volume", "latitude", "status").map { code[it].asString })

        order.click(R.id.payButton)
        order.shown(FinishDialog::class.java).requireView().apply {
            findViewById<EditText>(R.id.textJumlahBayar).setText("265000")
            findViewById<View>(R.id.finishButton).performClick()
        }
        await { order.findViewById<View>(R.id.completeButton).isShown }
        order.click(R.id.completeButton)
        confirm(order)
        val done = next(order, ProcessCompleteActivity::class.java)
        await { done.findViewById<TextView>(R.id.message).text.toString() == "2 kode Enduro 4T 20W-50 1L berhasil diklaim." }
        assertEquals(1270, user(OWNER_PHONE)["point"].asInt)
        assertEquals(true, backend.find("productCodes", "identifier", "END4T-7A2C-0003")["claimed"].asBoolean)
    }

    @Test
    fun aCodeScannedTwiceIsRefused() {
        val order = finished()
        scanFirstLine(order, "END4T-7A2C-0004", "END4T-7A2C-0004")
        await { texts(dialog().window!!.decorView).contains("Kode END4T-7A2C-0004 dipindai lebih dari sekali.") }
        assertEquals(0, purchase("sp-2").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("codes").size())
    }
}
