/*
 * Writes weekly sales data to an .xls workbook in the public Downloads folder using Apache POI.
 * exportDataIntoWorkbook first checks the external storage state. It then builds a fresh HSSF
 * workbook with a styled header in row 0 and one data row per chart entry from row 1, writes it to
 * a file and returns whether the write succeeded. The workbook, sheet, current cell and header
 * style are kept in fields, so the private helpers rely on the call order used there: workbook
 * before style, style before the header row, and sheet before any row.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.weekly

import android.content.Context
import android.os.Environment
import android.util.Log

import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceWeeklyModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

class ExcelUtils {
    private var workbook: Workbook? = null
    private var sheet: Sheet? = null
    private var cell: Cell? = null
    private var headerCellStyle: CellStyle? = null
    val TAG = "ExcelUtil"

    // save excel
    fun exportDataIntoWorkbook(
        context: Context,
        fileName: String,
        dataList: List<ReportFinanceWeeklyModel.Charts>?,
    ): Boolean {
        // The starting value is always overwritten: it becomes false when storage is unusable and
        // otherwise takes the result of storeExcelInStorage.
        var isWorkbookWrittenIntoStorage = true
        if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
            // A new workbook is made on each call, so repeated exports from the same instance
            // don't carry over rows from the last one.
            workbook = HSSFWorkbook()
            setHeaderCellStyle()
            sheet = workbook?.createSheet("Report")

            // sets the width of the column. The argument
            // is in
            // units of 1/256th of a character width.
            sheet?.setColumnWidth(0, 6000)
            sheet?.setColumnWidth(1, 6000)
            sheet?.setColumnWidth(2, 6000)
            sheet?.setColumnWidth(3, 6000)

            // Creating and filling first row with header
            setHeaderRow()
            // The header fills row 0, so the data rows written here begin at row 1.
            fillDataIntoExcel(dataList)

            // creating file and saving to storage
            isWorkbookWrittenIntoStorage = storeExcelInStorage(context, fileName)
        } else {
            Log.e(TAG, "Storage not available or read only")
            isWorkbookWrittenIntoStorage = false
        }
        return isWorkbookWrittenIntoStorage
    }

    // method fill Data into excel row, start from second row
    private fun fillDataIntoExcel(dataList: List<ReportFinanceWeeklyModel.Charts>?) {
        // A null list produces a file that holds only the header row.
        if (dataList != null) {
            //  iterate data list to fill each row
            for (i in dataList.indices) {
                // Row indexes are shifted by one: entry 0 goes to row 1 and entry 2 to row 3,
                // which leaves row 0 for the header.
                val row = sheet!!.createRow(i + 1)
                cell = row.createCell(0)
                // week and totalSales are written through toString, so they become text cells
                // rather than numeric ones; the two date fields are passed in as they are.
                cell?.setCellValue(dataList[i].week.toString())
                cell = row.createCell(1)
                cell?.setCellValue(dataList[i].startDateOfWeek)
                cell = row.createCell(2)
                cell?.setCellValue(dataList[i].endDateOfWeek)
                cell = row.createCell(3)
                cell?.setCellValue(dataList[i].totalSales.toString())
            }
        }
    }


    // checks if External storage is mounted read only
    private fun isExternalStorageReadOnly(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        // Combined with isExternalStorageAvailable, this means writing goes ahead only when the
        // state is exactly MEDIA_MOUNTED.
        return Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState
    }

    // checks if External storage is available or not
    private fun isExternalStorageAvailable(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == extStorageState
    }

    // Method sets header cell style: indexed colour 49, solid fill, centered
    private fun setHeaderCellStyle() {
        // This depends on workbook having been set first; through the ?. calls a null workbook
        // would leave the style null and the headers unstyled.
        headerCellStyle = workbook?.createCellStyle()
        headerCellStyle?.setFillForegroundColor(49.toShort())
        headerCellStyle?.setFillPattern(1.toShort())
        headerCellStyle?.setAlignment(2.toShort())
    }

    // Method to create header row and fill with header details
    private fun setHeaderRow() {
        // Row 0 is reserved for these four headers, matching the one-row offset used in
        // fillDataIntoExcel.
        val headerRow = sheet?.createRow(0)
        cell = headerRow?.createCell(0)
        cell?.setCellValue("Minggu Ke")
        cell?.setCellStyle(headerCellStyle)

        cell = headerRow?.createCell(1)
        cell?.setCellValue("Mulai Tanggal")
        cell?.setCellStyle(headerCellStyle)

        cell = headerRow?.createCell(2)
        cell?.setCellValue("Sampai Tanggal")
        cell?.setCellStyle(headerCellStyle)

        cell = headerRow?.createCell(3)
        cell?.setCellValue("Total Penjualan")
        cell?.setCellStyle(headerCellStyle)
    }

    // Method to store excel into external storage
    private fun storeExcelInStorage(context: Context, fileName: String): Boolean {
        var isSuccess: Boolean
        // The target is fileName inside the public Downloads folder; FileOutputStream truncates an
        // existing file of that name by default, so an earlier export is replaced.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ),
            fileName
        )
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            workbook?.write(fileOutputStream)
            Log.e(TAG, "Writing file$file")
            isSuccess = true
        } catch (e: IOException) {
            isSuccess = false
            Log.e(
                TAG, "Error writing Exception: ",
                e
            )
        } catch (e: Exception) {
            // IOException and any other exception both lead to false and differ only in their log
            // message.
            isSuccess = false
            Log.e(TAG, "Failed to save file due to Exception: ", e)
        } finally {
            // Closing runs on both the success and failure paths; a failure to close is only
            // printed and doesn't change the returned result.
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }
}
