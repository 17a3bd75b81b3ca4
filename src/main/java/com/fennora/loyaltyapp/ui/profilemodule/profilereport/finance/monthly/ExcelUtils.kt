/*
 * Builds a one-sheet legacy-format Excel workbook (Apache POI HSSF) from a list of monthly chart
 * entries and saves it under the given name in the public Downloads folder. exportDataIntoWorkbook
 * is the only entry point. It first checks the external storage state, then creates the workbook,
 * header style, sheet, header row and data rows, and finally writes the file. The private helpers
 * share the workbook, sheet, style and cell through fields, so they must run in that order. The
 * result is true only when the write finishes without an exception.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly

import android.content.Context
import android.os.Environment
import android.util.Log

import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceMonthlyModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

class ExcelUtils {

    val TAG = "ExcelUtil"

    private var sheet: Sheet? = null
    private var headerCellStyle: CellStyle? = null
    private var workbook: Workbook? = null
    private var cell: Cell? = null

    fun exportDataIntoWorkbook(
        context: Context,
        fileName: String,
        dataList: List<ReportFinanceMonthlyModel.Charts>?
    ): Boolean {

        // The state must be mounted read-write. Otherwise nothing is built and false is returned.
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            // check external storage
            Log.e(TAG, "Storage not available or read only")
            return false
        }

        // Each call starts a new workbook, so a reused instance never carries rows over from an
        // earlier export.
        workbook = HSSFWorkbook()

        //cell style for header row
        setHeaderCellStyle()

        // New Sheet
        sheet = workbook?.createSheet("Report")

        // Generate column headings
        sheet?.setColumnWidth(0, 6000)
        // POI measures column width in 1/256 of a character, so 6000 is roughly 23 characters for
        // both columns.
        sheet?.setColumnWidth(1, 6000)
        setHeaderRow()
        fillDataIntoExcel(dataList)
        return storeExcelInStorage(context, fileName)
    }

    /**
     * Entry i goes to row i + 1, below the header in row 0. For example, three entries fill rows 1
     * to 3. A null list leaves only the header.
     */
    private fun fillDataIntoExcel(dataList: List<ReportFinanceMonthlyModel.Charts>?) {

        dataList?.let {
            for (i in it.indices) {
                val row = sheet!!.createRow(i + 1)

                cell = row.createCell(0)
                cell?.setCellValue(it[i].month)

                cell = row.createCell(1)
                // toString stores the sales figure as text, not as a numeric cell.
                cell?.setCellValue(it[i].totalSales.toString())
            }
        }
    }

    /* Checks if external storage is mounted read-only */
    private fun isExternalStorageReadOnly(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState
    }

    /* Checks if external storage is mounted for read and write */
    private fun isExternalStorageAvailable(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == extStorageState
    }

    /**
     * The style belongs to the current workbook, so this must run after the workbook is created
     * and before setHeaderRow applies it.
     */
    private fun setHeaderCellStyle() {
        headerCellStyle = workbook?.createCellStyle()
        headerCellStyle?.setFillForegroundColor(49.toShort())
        headerCellStyle?.setFillPattern(1.toShort())
        headerCellStyle?.setAlignment(2.toShort())
    }

    private fun setHeaderRow() {
        // Row 0 holds the two headings for columns 0 and 1, which fillDataIntoExcel fills.
        val firstRow: Row? = sheet?.createRow(0)

        cell = firstRow?.createCell(0)
        cell?.setCellValue("Bulan")
        cell?.setCellStyle(headerCellStyle)

        cell = firstRow?.createCell(1)
        cell?.setCellValue("Total Penjualan")
        cell?.setCellStyle(headerCellStyle)
    }

    /**
     * FileOutputStream truncates an existing file of the same name. The finally block closes the
     * stream only if it was opened. A failure to close is printed but does not change the returned
     * result.
     */
    private fun storeExcelInStorage(context: Context, fileName: String): Boolean {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        var isSuccess: Boolean
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            workbook?.write(fileOutputStream)
            Log.e(TAG, "Writing file$file")
            isSuccess = true
        } catch (e: IOException) {
            Log.e(TAG, "Error writing Exception: ", e)
            isSuccess = false
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save file due to Exception: ", e)
            isSuccess = false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }
}
