/*
 * Exports a list of daily sales chart entries to an .xls spreadsheet in the public Downloads
 * folder. exportDataIntoWorkbook is the only public method. It checks storage, builds a new
 * workbook and header style, creates one sheet with a header row and one row per entry, then
 * writes the file. The helpers share the workbook, sheet, style and current cell through fields,
 * so they work only in the order that method calls them.
 */
package com.fennora.loyaltyapp.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceDailyModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

class ExcelUtils() {
    val TAG = "ExcelUtil"

    private var workbook: Workbook? = null
    private var sheet: Sheet? = null
    private var cell: Cell? = null
    private var headerCellStyle: CellStyle? = null

    fun exportDataIntoWorkbook(
        context: Context,
        fileName: String,
        dataList: List<ReportFinanceDailyModel.Charts>?
    ): Boolean {

        // Returns false before any workbook is built when external storage is not mounted for
        // writing.
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            Log.e(TAG, "Storage not available or read only")
            return false
        }

        // New Workbook
        workbook = HSSFWorkbook()

        // Must run after the workbook exists, because the style is created from it and is then
        // applied by setHeaderRow.
        setHeaderCellStyle()

        // New Sheet
        sheet = workbook?.createSheet("Report")

        // Widths are in units of 1/256 of a character, so 6000 gives each of the two columns room
        // for about 23 characters.
        sheet?.setColumnWidth(0, 6000)
        sheet?.setColumnWidth(1, 6000)

        setHeaderRow()
        fillDataIntoExcel(dataList)
        return storeExcelInStorage(context, fileName)
    }

    private fun fillDataIntoExcel(dataList: List<ReportFinanceDailyModel.Charts>?) {
        if (dataList != null) {
            // Row 0 holds the header, so entry i goes to row i + 1; for example, the entry at
            // index 2 lands in row 3. A null or empty list leaves only the header.
            for (rowNumber in dataList.indices) {
                // Create a new row and put data in cells
                val row: Row = sheet!!.createRow(rowNumber + 1)
                cell = row.createCell(0)
                cell?.setCellValue(dataList[rowNumber].date)
                cell = row.createCell(1)
                // Total sales is written as its text form, so the spreadsheet stores it as a
                // string rather than a number.
                cell?.setCellValue(dataList[rowNumber].totalSales.toString())
            }
        }
    }

    private fun isExternalStorageReadOnly(): Boolean {
        val extStorageState: String = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState
    }

    private fun isExternalStorageAvailable(): Boolean {
        val extStorageState: String = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == extStorageState
    }

    //Setup styles for the header row
    private fun setHeaderCellStyle() {
        headerCellStyle = workbook?.createCellStyle()
        // palette colour index, solid fill, centered
        headerCellStyle?.setFillForegroundColor(49.toShort())
        headerCellStyle?.setFillPattern(1.toShort())
        headerCellStyle?.setAlignment(2.toShort())
    }

    private fun setHeaderRow() {
        val headerRow: Row? = sheet?.createRow(0)
        cell = headerRow?.createCell(0)
        cell?.setCellValue("Tanggal")
        cell?.setCellStyle(headerCellStyle)
        cell = headerRow?.createCell(1)
        cell?.setCellValue("Total Penjualan")
        cell?.setCellStyle(headerCellStyle)
    }

    // Access external storage for Public file
    private fun storeExcelInStorage(context: Context, fileName: String): Boolean {
        var isSuccess: Boolean
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            workbook?.write(outputStream)
            Log.e(TAG, "Writing file$file")
            isSuccess = true
        } catch (e: IOException) {
            Log.e(TAG, "Error writing Exception: ", e)
            isSuccess = false
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save file due to Exception: ", e)
            isSuccess = false
        } finally {
            // The stream is closed whether or not the write failed. A close error is only printed
            // and does not change the returned result.
            try {
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }
}
