/*
 * Builds a legacy .xls workbook (HSSF) listing product profit rows and writes it to the public
 * Downloads directory. exportDataIntoWorkbook is the only entry point. It checks storage, creates
 * a fresh workbook and header style, sets up the sheet, writes the header row and then the data
 * rows, and finally saves to a file. The workbook, sheet, current cell and header style live in
 * fields shared by the private helpers, so those helpers depend on exportDataIntoWorkbook setting
 * workbook and sheet first.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit

import android.content.Context
import android.os.Environment
import android.util.Log

import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import com.fennora.loyaltyapp.utils.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

class ExcelUtils {
    val TAG = "ExcelUtil"
    private var workbook: Workbook? = null
    private var sheet: Sheet? = null
    private var cell: Cell? = null
    private var headerCellStyle: CellStyle? = null
    fun exportDataIntoWorkbook(
        context: Context,
        fileName: String,
        dataList: List<ReportProfitModel.Products?>?
    ): Boolean {
        // Only MEDIA_MOUNTED passes, because a read-only mount already fails the first check; any
        // other state returns false before a workbook is built.
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            Log.e(TAG, "Storage not available or read only")
            return false
        }
        workbook = HSSFWorkbook()
        // The style has to come from this workbook and exist before setHeaderRow assigns it to the
        // header cells.
        setHeaderCellStyle()
        // Creating new Sheet
        sheet = workbook!!.createSheet("Report")
        // POI widths are in 1/256 of a character: 750 is about 3 characters for the row number,
        // 13500 about 52 for the product name, and 6000 about 23 each for sold total and profit.
        sheet!!.setColumnWidth(0, 750)
        sheet!!.setColumnWidth(1, 13500)
        sheet!!.setColumnWidth(2, 6000)
        sheet!!.setColumnWidth(3, 6000)


        // The header takes row 0, which is why fillDataIntoExcel writes data from row 1.
        setHeaderRow()
        fillDataIntoExcel(dataList)
        // The result is the save outcome alone; rows are written in memory and cannot fail here.
        return storeExcelInStorage(context, fileName)
    }

    /**
     * A null list leaves only the header. Item i goes into row i+1 with the label i+1, so the
     * third product (i=2) lands in row 3 numbered "3". Every value is stored as text.
     */
    private fun fillDataIntoExcel(dataList: List<ReportProfitModel.Products?>?) {
        if (dataList != null) {
            for(i in dataList!!.indices) {
                val row = sheet!!.createRow(i + 1)
                cell = row.createCell(0)
                cell!!.setCellValue((i + 1).toString())
                cell = row.createCell(1)
                cell!!.setCellValue(dataList!![i]?.productName)
                cell = row.createCell(2)
                // toString on the nullable soldTotal writes the text "null" when the entry or its
                // soldTotal is null.
                cell!!.setCellValue(dataList!![i]?.soldTotal.toString())
                cell = row.createCell(3)
                // The profit is prefixed with "Rp. " and stored as a string, so spreadsheet
                // formulas see text rather than a number.
                val keuntungan = "Rp. ${Utils.getThousandFormat(dataList!![i]?.profit)}"
                cell!!.setCellValue(keuntungan)
            }
        }
    }

    private fun isExternalStorageReadOnly(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState
    }

    private fun isExternalStorageAvailable(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == extStorageState
    }

    private fun setHeaderCellStyle() {
        headerCellStyle = workbook!!.createCellStyle()
        // 49 = aqua fill, 1 = solid foreground pattern, 2 = centre alignment
        headerCellStyle!!.fillForegroundColor = 49
        headerCellStyle!!.fillPattern = 1
        headerCellStyle!!.alignment = 2
    }

    /**
     * The four labels follow the column order used by fillDataIntoExcel: number, name, sold total,
     * profit.
     */
    private fun setHeaderRow() {
        val headerRow = sheet!!.createRow(0)
        cell = headerRow.createCell(0)
        cell!!.setCellValue("No")
        cell!!.cellStyle = headerCellStyle

        cell = headerRow.createCell(1)
        cell!!.setCellValue("Nama Produk")
        cell!!.cellStyle = headerCellStyle

        cell = headerRow.createCell(2)
        cell!!.setCellValue("Total Penjualan")
        cell!!.cellStyle = headerCellStyle

        cell = headerRow.createCell(3)
        cell!!.setCellValue("Keuntungan")
        cell!!.cellStyle = headerCellStyle
    }

    /**
     * The file goes to Downloads under fileName, and FileOutputStream replaces any existing file
     * with that name. isSuccess becomes true only after write returns without throwing. The
     * finally block closes the stream whether or not the write failed, and an error on close is
     * only printed and does not change the result.
     */
    private fun storeExcelInStorage(context: Context, fileName: String): Boolean {
        var isSuccess = false
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            fileName
        )
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            workbook?.write(fileOutputStream)
            Log.e(TAG, "Writing file$file")
            isSuccess = true
        } catch (e: IOException) {
            Log.e(TAG, "Error writing Exception: ", e)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save file due to Exception: ", e)
        } finally {
            try {
                fileOutputStream?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return isSuccess
    }

}
