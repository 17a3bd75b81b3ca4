/*
 * Exports a list of sold products to a legacy .xls workbook (HSSFWorkbook) and saves it in the
 * public Downloads folder. exportDataIntoWorkbook runs every step in a fixed order: storage check,
 * new workbook, header style, sheet and column widths, header row, data rows, then writing to
 * disk. The workbook, sheet, current cell and header style are fields shared by the private
 * helpers, so each helper relies on the ones that ran before it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold

import android.content.Context
import android.os.Environment
import android.util.Log

import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

class ExcelUtils {
    private var sheet: Sheet? = null
    /**
     * Scratch reference that the helpers reassign before every write, so it holds no lasting state
     * between calls.
     */
    private var cell: Cell? = null
    private var headerCellStyle: CellStyle? = null
    private var workbook: Workbook? = null
    val TAG = "ExcelUtil"

    fun exportDataIntoWorkbook(context: Context, fileName: String, dataList: List<ReportSalesModel.Products?>?): Boolean {
        // Stays false and returns before any workbook is built when external storage is not
        // mounted writable.
        var success = false
        //check if available and not read only
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            Log.e(TAG, "Storage not available or read only")
            return success
        }

        //New Workbook
        workbook = HSSFWorkbook()

        //Cell style for header row
        setHeaderCellStyle()

        //New Sheet
        sheet = workbook?.createSheet("Report")

        // Column widths
        sheet?.setColumnWidth(0, 750)
        // Widths are in 1/256 of a character, so 750 is about 3 characters for the row number,
        // 13500 about 53 for the product name and 6000 about 23 for the total.
        sheet?.setColumnWidth(1, 135 * 100)
        sheet?.setColumnWidth(2, 60 * 100)

        // The header takes row 0, and fillDataIntoExcel starts at row 1. Both need the sheet
        // created above.
        setHeaderRow()
        fillDataIntoExcel(dataList)
        success = storeExcelInStorage(context, fileName)
        return success
    }

    private fun fillDataIntoExcel(dataList: List<ReportSalesModel.Products?>?) {
        if (dataList != null) {
            for (i in dataList.indices) {
                // Item i goes to row i + 1 below the header, and column 0 shows i + 1 as text, so
                // the third item (i = 2) lands in row 3 numbered "3". A null list writes no data
                // rows, but the file is still saved with its header.
                val row = sheet!!.createRow(i + 1)

                cell = row.createCell(0)
                cell?.setCellValue((i + 1).toString())

                cell = row.createCell(1)
                cell?.setCellValue(dataList[i]?.productName)

                cell = row.createCell(2)
                // The total is stored as text. When the item or its soldTotal is null, Kotlin's
                // nullable toString writes the word "null".
                cell?.setCellValue(dataList[i]?.soldTotal.toString())
            }
        }
    }

    // Checks if Storage is READ-ONLY
    private fun isExternalStorageReadOnly(): Boolean {
        val extStorageState: String = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState
    }

    // Checks if Storage is Available
    private fun isExternalStorageAvailable(): Boolean {
        val extStorageState: String = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED == extStorageState
    }

    private fun setHeaderCellStyle() {
        // This must run after the workbook exists, because the style is created by that workbook.
        // The one style object is shared by all three header cells.
        headerCellStyle = workbook?.createCellStyle()
        headerCellStyle?.fillForegroundColor = 49
        headerCellStyle?.fillPattern = CellStyle.SOLID_FOREGROUND
        headerCellStyle?.alignment = CellStyle.ALIGN_CENTER
    }

    private fun setHeaderRow() {
        val headerRow = sheet?.createRow(0)

        // Cell No
        cell = headerRow?.createCell(0)
        cell?.setCellValue("No")
        cell?.cellStyle = headerCellStyle

        // Cell Product Name
        cell = headerRow?.createCell(1)
        cell?.setCellValue("Nama Produk")
        cell?.cellStyle = headerCellStyle

        // Cell Product Sold Total
        cell = headerRow?.createCell(2)
        cell?.setCellValue("Total Penjualan")
        cell?.cellStyle = headerCellStyle
    }

    private fun storeExcelInStorage(context: Context, fileName: String): Boolean {
        var isSuccess: Boolean = false
        // The file goes into the shared Downloads directory under fileName, and FileOutputStream
        // replaces any existing file with that name.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            workbook?.write(fileOutputStream)
            Log.e(TAG, "Writing file" + file)
            // isSuccess becomes true only after write returns, so any exception leaves it false. A
            // failure while closing in finally does not change the result.
            isSuccess = true
        } catch (e: IOException) {
            Log.e(TAG, "Error writing Exception: ", e)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save file due to Exception: ", e)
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
