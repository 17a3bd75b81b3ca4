/*
 * Builds an .xls workbook that lists best-selling products and writes it to the public Downloads
 * folder. exportDataIntoWorkbook is the entry point and sets the order of steps: storage check,
 * new workbook, header style, sheet and column widths, header row, data rows, then the file write.
 * The workbook, sheet, current cell and header style are fields shared by the private helpers, so
 * each helper relies on the earlier steps having filled them in.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller

import android.content.Context
import android.os.Environment
import android.util.Log

import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel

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

    private var workbook: Workbook? = null
    private var sheet: Sheet? = null
    private var cell: Cell? = null
    private var headerCellStyle: CellStyle? = null

    fun exportDataIntoWorkbook(
        context: Context,
        fileName: String,
        dataList: List<ReportBestModel.Products?>?
    ): Boolean {
        // Stops before building anything unless storage reports MEDIA_MOUNTED; a read-only mount
        // already fails the first check.
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            Log.e(TAG, "Storage not available or read only")
            return false
        }

        var success = false
        // Each call creates a fresh workbook, so a second call on the same instance replaces the
        // earlier one rather than adding a sheet to it.
        workbook = HSSFWorkbook()

        setHeaderCellStyle()

        // Creating a new sheet
        sheet = workbook?.createSheet("Report")

        // Setting the column width
        sheet?.setColumnWidth(0, 150 * 5)
        // Widths are in 1/256 of a character: 750 gives about 3 characters for the number column,
        // 13500 about 52 for the name and 6000 about 23 for the total.
        sheet?.setColumnWidth(1, 450 * 30)
        sheet?.setColumnWidth(2, 200 * 30)

        setHeaderRow()
        fillDataIntoExcel(dataList)
        success = storeExcelInStorage(context, fileName)
        return success
    }

    private fun fillDataIntoExcel(mutableList: List<ReportBestModel.Products?>?) {
        if (mutableList != null) {
            for (i in 0 until mutableList.size) {
                // Row 0 holds the header, so list item i goes to row i + 1. A null list writes no
                // rows and leaves a file with only the header.
                val row: Row = sheet?.createRow(i + 1)!!

                cell = row.createCell(0)
                if (cell != null) {
                    // Sequence and total are stored as text, not numbers. For a null entry in the
                    // list, the safe call yields null and toString turns it into the text "null".
                    cell?.setCellValue(mutableList[i]?.sequence.toString())
                }

                cell = row.createCell(1)
                if (cell != null) {
                    cell?.setCellValue(mutableList[i]?.productName)
                }

                cell = row.createCell(2)
                if (cell != null) {
                    cell?.setCellValue(mutableList[i]?.soldTotal.toString())
                }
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
        //Setting header style
        headerCellStyle = workbook?.createCellStyle()
        // One style object is shared by all three header cells, so any change here applies to
        // every header cell.
        headerCellStyle?.setFillForegroundColor(49.toShort())
        headerCellStyle?.fillPattern = CellStyle.SOLID_FOREGROUND
        headerCellStyle?.alignment = CellStyle.ALIGN_CENTER
    }

    private fun setHeaderRow() {
        //Create a new row for header
        val row: Row? = sheet?.createRow(0)

        cell = row?.createCell(0)
        cell?.setCellValue("No")
        cell?.cellStyle = headerCellStyle

        cell = row?.createCell(1)
        cell?.setCellValue("Nama Produk")
        cell?.cellStyle = headerCellStyle

        cell = row?.createCell(2)
        cell?.setCellValue("Total Penjualan")
        cell?.cellStyle = headerCellStyle
    }

    private fun storeExcelInStorage(context: Context, fileName: String): Boolean {
        var success = false
        // The file is named by the caller and placed in the public Downloads directory;
        // FileOutputStream truncates any existing file with that name.
        val file: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)

        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            workbook?.write(fileOutputStream)
            Log.e(TAG, "Writing file" + file)
            // success becomes true only after write returns without throwing. Any exception leaves
            // it false and is logged.
            success = true
        } catch (e: IOException) {
            Log.e(TAG, "Error writing Exception: ", e)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save file due to Exception: ", e)
        } finally {
            // The stream is closed in finally whether or not the write worked. A failure to close
            // is printed but does not change the returned result.
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return success
    }
}
