/*
 * Shows the detail of one POS sale and lets the user print it as a Bluetooth receipt, save it as a
 * JPEG, or share that JPEG. The parcelable "item" extra supplies the history id; onResume asks the
 * view model to load the detail, and the LiveData observer fills the views and stores the result
 * in dataItem and invoice. Printing goes through Printooth: the print menu opens BottomPosPrint,
 * which either prints on the current printer or first picks one in ScanningActivity and returns
 * through onActivityResult with request code 115. Saving and sharing both render the ScrollView
 * content to a bitmap, write it to Downloads under the invoice code, then open the downloads list
 * or share the file.
 */
package com.fennora.loyaltyapp.ui.powerpos.invoice

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.data.printable.Printable
import com.mazenrashed.printooth.data.printable.RawPrintable
import com.mazenrashed.printooth.data.printable.TextPrintable
import com.mazenrashed.printooth.data.printer.DefaultPrinter
import com.mazenrashed.printooth.ui.ScanningActivity
import com.mazenrashed.printooth.utilities.Printing
import com.mazenrashed.printooth.utilities.PrintingCallback
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosInvoiceModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosModel
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.leftRightPrint

import kotlinx.android.synthetic.main.activity_invoice.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Screen for one sale's detail; all printing, image and sharing state lives in the fields below
 * and is filled in asynchronously by the view model observer.
 */
class InvoiceActivity : LangActivity() {
    private lateinit var viewModel: InvoiceDetailViewModel
    /**
     * Latest detail from the observer, or null until the first load completes; getSomePrintables
     * reads it and needs it non-null.
     */
    var dataItem: HistoryPosInvoiceModel.Data? = null
    /**
     * Sale code from the loaded detail, used both as the JPEG file name and in the share text;
     * before the first load the template "$invoice.jpg" yields "null.jpg".
     */
    private var invoice : String? = null

    /**
     * Tag for the log lines written while saving the invoice image.
     */
    val TAG: String = "ImageUtil"

    /**
     * Only wires up the view model, action bar, observer and printer callbacks; the data request
     * itself is made in onResume, which runs after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice)

        // printing stays null when no printer is paired, so every later printing?. call does
        // nothing until a device is picked through ScanningActivity.
        if (Printooth.hasPairedPrinter()) printing = Printooth.printer()

        viewModel= ViewModelProvider(this, InvoiceDetailViewModelFactory(applicationContext))
            .get(InvoiceDetailViewModel::class.java)
        val historyItem = intent.getParcelableExtra<HistoryPosModel.Data>("item")



        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Invoice"
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Runs on every emission, including each reload triggered by onResume, so the views,
        // adapter and the dataItem/invoice fields always reflect the latest detail.
        viewModel.invoice.observe(this, { item->
            dataItem = item
            Log.d("trx","test")
            tv_date.text = item.createdAt
            tv_invoice.text = "#" + item.code
            tv_seller.text = item.outletName
            // A sale without a customer name shows "-" instead of an empty field.
            if (item.customerName != null) {
                tv_buyer.text = item.customerName
            } else {
                tv_buyer.text = "-"
            }
            grandTotal.text = Utils.getThousandFormat(item.grandTotal)
            // A fresh adapter is built per emission, so the product list is replaced rather than
            // merged.
            val adapter = InvoiceAdapter(this@InvoiceActivity)
            adapter.items = item.purchaseProducts
            adapter.notifyDataSetChanged()
            rv_invoice.layoutManager = LinearLayoutManager(this@InvoiceActivity)
            rv_invoice.adapter = adapter
            subtotal.text = Utils.getThousandFormat(item.subtotal).toString()
            diskonInvoice.text = "-" + Utils.getThousandFormat(item.claimedDiscount)
            // Overwrites the grandTotal text set above, so the value shown carries the " IDR"
            // suffix.
            grandTotal.text = Utils.getThousandFormat(item.grandTotal) + " IDR"
            pembayaran.text = Utils.getThousandFormat(item.purchasePayment.paidAmount) + " IDR"
            // Change is paid minus invoiced, e.g. 100000 paid on an 85000 invoice shows 15000
            // through getThousandFormat; invoicedAmount must be non-null here or the !! throws.
            tv_kembalian.text = Utils.getThousandFormat(item.purchasePayment.paidAmount - item.purchasePayment.invoicedAmount!!) + " IDR"
            diskonKhusus.text = "-" + Utils.getThousandFormat(item.specialDiscount)

            invoice = item.code

        })




        // Callbacks are registered only on the printer obtained in onCreate; when printing is null
        // nothing is registered and no toasts appear.
        printing?.setPrintingCallback(object : PrintingCallback {
            override fun connectingWithPrinter() {
                Toast.makeText(
                    this@InvoiceActivity,
                    "Connecting with printer",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun printingOrderSentSuccessfully() {
                Toast.makeText(
                    this@InvoiceActivity,
                    "Order sent to printer",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun connectionFailed(error: String) {
                Toast.makeText(
                    this@InvoiceActivity,
                    "Failed to connect printer",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onError(error: String) {
                Toast.makeText(this@InvoiceActivity, error, Toast.LENGTH_SHORT).show()
            }

            override fun onMessage(message: String) {
                Toast.makeText(this@InvoiceActivity, "Message: $message", Toast.LENGTH_SHORT)
                    .show()
            }

            override fun disconnected() {
                Toast.makeText(
                    this@InvoiceActivity,
                    "Disconnected Printer",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })


    }

    /**
     * Builds the receipt from dataItem and hands it to the current printer; with no printer the
     * list is still built but nothing is sent.
     */
    private fun printSomePrintable() {
        val printables = getSomePrintables()
        printing?.print(printables)
    }

    /**
     * Receipt layout in print order: raw bytes first, outlet name, optional customer name, a rule,
     * two lines per product, a rule, subtotal and both discounts, a rule, total, payment and
     * change, a thank-you line, then date and code.
     */
    private fun getSomePrintables() = ArrayList<Printable>().apply {
        // These raw bytes go to the printer unchanged, ahead of any text.
        add(RawPrintable.Builder(byteArrayOf(27, 100, 4)).build())
        add(TextPrintable.Builder()
            .setText(dataItem?.outletName!!)
            .setLineSpacing(DefaultPrinter.LINE_SPACING_30)
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(2)
            .build())

        // The customer line is only added when a name exists, so anonymous sales print one line
        // fewer.
        if(dataItem?.customerName != null){
            add(TextPrintable.Builder()
                .setText(dataItem?.customerName ?:"")
                .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
                .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
                .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
                .setNewLinesAfter(2)
                .build())
        }
        add(TextPrintable.Builder()
            .setText("================================")
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())

        //PRODUCT LOOP
        for (i in 0 until (dataItem?.purchaseProducts?.size!!)){
            // Each product adds its name on one line followed by a quantity/subtotal line; an
            // empty product list prints just the two rules with nothing between them.
            add(TextPrintable.Builder()
                .setText(dataItem?.purchaseProducts!![i].productName)
                .setAlignment(DefaultPrinter.ALIGNMENT_LEFT)
                .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
                .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
                .setNewLinesAfter(1)
                .build())
            // The left part is the quantity plus "x pcs", e.g. quantity 3 gives "3x pcs", paired
            // with the formatted line subtotal through leftRightPrint.
            add(TextPrintable.Builder()
                .setText(leftRightPrint(dataItem?.purchaseProducts!![i].quantity.toString() + "x pcs", Utils.getThousandFormat(dataItem?.purchaseProducts!![i].subtotal).toString()))
                .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
                .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
                .setNewLinesAfter(1)
                .build())
        }

        add(TextPrintable.Builder()
            .setText("--------------------------------")
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())

        // Values use the same getThousandFormat calls as the screen, so the printout matches the
        // displayed totals.
        add(TextPrintable.Builder()
            .setText(leftRightPrint("Subtotal", Utils.getThousandFormat(dataItem?.subtotal).toString()))
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())
        // Unlike the screen, which prefixes discounts with "-", the printed discount lines carry
        // no sign.
        add(TextPrintable.Builder()
            .setText(leftRightPrint("Diskon Produk", Utils.getThousandFormat(dataItem?.claimedDiscount).toString()))
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())
        add(TextPrintable.Builder()
            .setText(leftRightPrint("Diskon Khusus", Utils.getThousandFormat(dataItem?.specialDiscount).toString()))
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())

        add(TextPrintable.Builder()
            .setText("--------------------------------")
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())

        add(TextPrintable.Builder()
            .setText(leftRightPrint("Total", Utils.getThousandFormat(dataItem?.grandTotal).toString() + " IDR"))
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())
        add(TextPrintable.Builder()
            .setText(leftRightPrint("Pembayaran", Utils.getThousandFormat(dataItem?.purchasePayment?.paidAmount).toString()+ " IDR"))
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(1)
            .build())
        // let runs only when purchasePayment is non-null; the result is paid minus invoiced, as on
        // screen, e.g. 50000 paid on 42500 gives 7500.
        add(TextPrintable.Builder()
            .setText(leftRightPrint("Kembalian", Utils.getThousandFormat(dataItem?.purchasePayment?.let { it.paidAmount - dataItem?.purchasePayment?.invoicedAmount!! }).toString()+ " IDR"))
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(2)
            .build())
        add(TextPrintable.Builder()
            .setText("Terima Kasih Atas Kunjungan Anda")
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(2)
            .build())
        // The footer pairs the creation date with "#" and the sale code; both must be non-null or
        // the !! throws.
        add(TextPrintable.Builder()
            .setText(leftRightPrint(dataItem?.createdAt!!, "#" + dataItem?.code!!))
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(DefaultPrinter.FONT_SIZE_NORMAL)
            .setNewLinesAfter(5)
            .build())

    }

    /**
     * Current Printooth printer; set in onCreate when one is already paired or in onActivityResult
     * after ScanningActivity returns.
     */
    private var printing: Printing? = null
    override fun onResume() {
        // Rebuilds the options menu each time the screen comes back to the front.
        invalidateOptionsMenu()
        super.onResume()

        // The detail is reloaded on every resume, including the return from ScanningActivity,
        // which re-runs the observer.
        val historyItem = intent.getParcelableExtra<HistoryPosModel.Data>("item")
        if(historyItem!=null)
            viewModel.loadDetail(historyItem.id)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invoice_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 115 must match the one used when opening ScanningActivity from the print
        // menu; the receipt prints only after a device was chosen there and the result is
        // RESULT_OK, on the printer just chosen.
        if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
            printing = Printooth.printer()
            printSomePrintable()
        }
    }

    /**
     * Public Downloads directory; screenShoot writes the invoice image here and openShare shares it.
     */
    private fun getFile(fileName: String): File {
        // Only builds the path; nothing checks whether the file exists, and writing to it replaces
        // any earlier image for the same code.
        val sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return File(sdDir, fileName)
    }

    private val assetDirectoryPath: String
        private get() = "file:" + File(getExternalFilesDir("images"), "") + "/"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share and download both go through screenShoot, and the flag picks what happens after
        // the file is written.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.share ->{
                screenShoot(2)
                return true
            }
            R.id.download -> {
                screenShoot(1)
                return true
            }
            com.fennora.loyaltyapp.R.id.print -> {
                // The bottom sheet offers two paths: print on the current printer directly, or
                // pick a device first and print once onActivityResult sees RESULT_OK.
                val bottom = BottomPosPrint()
                bottom.onPrintReceipt = { printSomePrintable() }
                bottom.onSelectDevicePrint = {
                    val intent = Intent(this, ScanningActivity::class.java)
                    startActivityForResult(intent, 115)
                }
                bottom.show(supportFragmentManager, "ActionBottomDialog")
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openScreenshot(){
        // Opens the system downloads list rather than the saved image itself.
        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        startActivity(intent)
    }

    private fun openShare(){
        // The same file that screenShoot wrote.
        val uri = FileProvider.getUriForFile(this, packageName + ".fileprovider", getFile("$invoice.jpg"))
        val shareintent = Intent(Intent.ACTION_SEND)
        shareintent.type = "text/plain"
        // Limits the share to one app package; when it is missing, startActivity throws
        // ActivityNotFoundException, handled below with a toast.
        shareintent.setPackage("com.whatsapp")
        shareintent.putExtra(Intent.EXTRA_TEXT, "Power POS #$invoice")
        shareintent.putExtra(Intent.EXTRA_STREAM, uri)
        // Replaces the text/plain type set above, so the intent goes out as image/jpeg.
        shareintent.type = "image/jpeg"
        // Lets the receiving app read the content URI, which it could not open without this grant.
        shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try{
            startActivity(shareintent)
        }catch (e: ActivityNotFoundException){
            Toast.makeText(applicationContext,"Whatsapp have not been installed", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * flag 1 opens the downloads list after saving and any other value shares the file; both only
     * happen once the JPEG was written and closed.
     */
    private fun screenShoot(flag: Int) {
        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        // The ScrollView's first child is measured instead of the ScrollView, so the image covers
        // the whole invoice, not just the visible part.
        val view = findViewById<View>(R.id.code) as ScrollView
        // Note the argument order: height comes before width in getBitmapFromView.
        val bitmap: Bitmap = getBitmapFromView(view, view.getChildAt(0).height, view.getChildAt(0).width)
        val mPath = getFile("$invoice.jpg")
        var fos: FileOutputStream? = null
        var saved = false
        try {
            // FileOutputStream truncates an existing file of the same name, so repeated saves of
            // one invoice overwrite it.
            fos = FileOutputStream(mPath)
            //here you can choose quality factor in third parameter(ex. i choosen 100)
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            Log.e(
                TAG,
                "Writing file$mPath"
            )
        } catch (i: IOException) {
            Log.e(
                TAG,
                "Error writing Exception: ",
                i
            )
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Failed to save file due to Exception: ",
                e
            )
        } finally {
            // the saved image is only opened or shared once the stream closed cleanly
            try {
                fos?.close()
                // Opening or sharing runs only after a successful write; it is also skipped if
                // close() throws.
                if (!saved) {
                    Toast.makeText(this, "Failed to save invoice image", Toast.LENGTH_SHORT).show()
                } else if (flag == 1) {
                    openScreenshot()
                } else {
                    openShare()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Renders the view into a bitmap of the given size instead of the view's own on-screen size.
     */
    private fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 3000 invoice needs about 13 MB, growing
        // with the number of products.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        // Fills the canvas first so the JPEG, which has no alpha channel, gets an opaque backdrop
        // behind the content.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }



}
