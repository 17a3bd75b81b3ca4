/*
 * Tests the POS category screen reached from the outlet hub, which has two pages of categories.
 * The outlet page's add button and row buttons open a bottom sheet or a confirm dialog. Each test
 * checks the page's rows and the backend's productTypes table afterwards.
 */
package com.fennora.loyaltyapp.itemsfinance

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.ProfileCategoryPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet.CategoryPosOutletFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.pertamina.CategoryPosPertaminaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The POS categories, from the outlet screen. */
class PosCategoriesTest : ItemsFinanceTestBase() {
    private fun categories(): ProfileCategoryPosActivity {
        val hub = outletHub()
        clickRow(hub.findViewById(R.id.categoryR), POS_CATEGORIES)
        return next(hub, ProfileCategoryPosActivity::class.java)
    }

    /**
     * Waits until the page's rv_image list holds size rows, so that no click or assert runs on a
     * half-filled list.
     */
    private fun View.rows(size: Int): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.rv_image)
        waitUntil { list.adapter?.itemCount == size }
        return list
    }

    @Test
    fun outletCategoryIsAddedRenamedAndDeleted() {
        val screen = categories()
        // Blank texts in the row are dropped, leaving only the category name.
        assertEquals(listOf("Oli Motor"), texts(screen.page(CategoryPosPertaminaFragment::class.java).rows(1)).filter { it.isNotEmpty() })
        val outlet = screen.page(CategoryPosOutletFragment::class.java)
        outlet.rows(1)
        outlet.click(R.id.floatingActionButtonEditImage)
        screen.sheet().apply { type(R.id.textJumlahBayar, "Ban Dalam") }.click(R.id.finishButton)
        // The added category becomes row 1, and tapping its body opens the same sheet to rename
        // it.
        clickRow(outlet.rows(2), 1, R.id.itemConstraint)
        screen.sheet().apply { type(R.id.textJumlahBayar, "Ban & Velg") }.click(R.id.finishButton)
        waitUntil { backend.find("productTypes", "name", "Ban & Velg") != null }

        // Row 1's remove button opens an alert whose positive button confirms the delete; the list
        // is back to one row once the delete is done.
        clickRow(outlet.rows(2), 1, R.id.btnRemove)
        (dialog { it.id == android.R.id.button1 } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        outlet.rows(1)
        assertNull(backend.find("productTypes", "name", "Ban & Velg"))
    }

    @Test
    fun duplicateCategoryNameIsRefused() {
        val screen = categories()
        val outlet = screen.page(CategoryPosOutletFragment::class.java)
        outlet.rows(1)
        outlet.click(R.id.floatingActionButtonEditImage)
        // The lowercase input still matches the stored Aksesoris, so names are compared without
        // case and the table keeps its two rows.
        screen.sheet().apply { type(R.id.textJumlahBayar, "aksesoris") }.click(R.id.finishButton)
        dialog("Kategori Aksesoris sudah ada.")
        assertEquals(2, backend.table("productTypes").size())
    }

    @Test
    fun categoryAddedWithoutNetworkSaysSo() {
        val hub = outletHub()
        // The network is cut after the hub has loaded but before the category screen opens, so the
        // add below runs without it.
        cutNetwork()
        clickRow(hub.findViewById(R.id.categoryR), POS_CATEGORIES)
        val screen = next(hub, ProfileCategoryPosActivity::class.java)
        val outlet = screen.page(CategoryPosOutletFragment::class.java)
        outlet.click(R.id.floatingActionButtonEditImage)
        screen.sheet().apply { type(R.id.textJumlahBayar, "Ban Dalam") }.click(R.id.finishButton)
        // The failure shows a dialog with the app's info string, and nothing is saved.
        dialog(app.getString(R.string.info))
        assertNull(backend.find("productTypes", "name", "Ban Dalam"))
    }
}
