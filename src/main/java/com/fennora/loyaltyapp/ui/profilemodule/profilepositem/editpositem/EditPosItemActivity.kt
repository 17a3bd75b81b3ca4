/*
 * Builds an edit form for one product. It fills the fields from the extra, seeds the view model's
 * category, type, discount and assigned-category selections, then observes the view model so every
 * selection and status change shows up in the form. Bottom dialogs, a multi-select activity and
 * the image picker write new choices into the view model. Save builds an ItemModelNew.Update from
 * the form text and those selections. A picked picture is uploaded on its own first, and the id
 * that comes back is kept in fileId and sent with the next save. Stock changes and deletion go
 * straight to the view model.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.editpositem

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityEditPostItemBinding
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.DiscountMethodModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModelNew
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addstockdialog.AddStockDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.TypeBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.discountmethoddialog.DiscountMethodBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.selectmultipleassignedcategory.MultipleAssignedCategoryActivity
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils
import java.io.ByteArrayOutputStream

/**
 * Edits one POS product received in the "data" extra: its fields, picture and stock, or deletes
 * it. Any successful change closes the screen.
 */
class EditPosItemActivity : LangActivity() {
    private lateinit var binding: ActivityEditPostItemBinding
    lateinit var viewModel: EditPosItemViewModel
    lateinit var item: ItemModelNew.Data
    /**
     * Id of the last uploaded picture. It stays null until an upload succeeds and is passed
     * unchanged into the update body.
     */
    var fileId: String? = null
    /**
     * Request codes that tell onActivityResult whether the gallery or the category picker
     * answered.
     */
    val REQUEST_PICK_IMAGE = 1
    val REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPostItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.pos_item)
        // The !! throws if the "data" extra is missing, so this screen must always be started with
        // a product.
        item = intent.getParcelableExtra("data")!!
        // The view model gets the application context, which outlives this activity.
        viewModel = ViewModelProvider(this, EditPosItemViewModelFactory(applicationContext)).get(EditPosItemViewModel::class.java)

        binding.textNama.setText(item.name)
        binding.textDeskripsi.setText(item.description)
        binding.textBarcodeQR.setText(item.code)
        binding.textHarga.setText(Utils.getThousandFormat(item.price))
        // A null purchase price or max purchase is shown as 0.
        binding.textPurchasePrice.setText(Utils.getThousandFormat(item.purchasePrice ?: 0))
        binding.textDiskon.setText(item.discount?.toInt()?.toString() ?: "0")
        binding.textMaxPurchase.setText((item.maxPurchase ?: 0).toString())
        binding.textStock.text = Utils.getThousandFormat(item.currentStock)
        ImageLoader.getInstance().displayImage(item.imageUrl, binding.imageViewEditPos, Utils.optionImageNetwork())
        // The watchers format the price fields. Save strips "." before parsing, so "15.000"
        // becomes 15000, and text that still fails to parse becomes 0.
        binding.textHarga.addTextChangedListener(NumberTextWatcher(binding.textHarga))
        binding.textPurchasePrice.addTextChangedListener(NumberTextWatcher(binding.textPurchasePrice))
        // Only id and name come from the product; a null name becomes "", and the other
        // constructor fields are left blank.
        item.productCategory?.let { viewModel.setCategorySelected(ItemCategoryModel.Data(it.id, it.name ?: "", "", "")) }
        item.productType?.let { viewModel.setTypeSelected(CategoryItemPosModel.Data(it.id, it.name ?: "", null, null)) }
        // Selects the discount method whose id equals the product's. If none matches, nothing is
        // selected.
        DiscountMethodModel.generateDiscountMethodList(this).firstOrNull { it.id == item.discountMethod }?.let { viewModel.setDiscountSelected(it) }
        // Keeps the generated categories whose id matches a category in any of the product's
        // assignments.
        viewModel.addAssignedCategory(AssignedCategoryModel.generateAssignedCategoryList(this)
            .filter { c -> item.productAssignments.any { it.category == c.id } })

        // The observers are added after the seeding above. LiveData delivers its latest value when
        // an observer becomes active, so the seeded choices still appear.
        viewModel.categorySelected.observe(this) { binding.textCategory.text = it.name }
        viewModel.typeSelected.observe(this) { binding.textType.text = it.name }
        viewModel.discountSelected.observe(this) { binding.textMetodeEditPos.text = it?.name }
        viewModel.assignedCategory.observe(this) { list ->
            binding.namaKategoriServis.text = list.joinToString(", ") { it.name }
        }
        // The save button stays disabled while loadingButton is true. The upload observers below
        // switch it back on.
        viewModel.loading.observe(this) { binding.loading.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.loadingButton.observe(this) { binding.btnSimpan.isEnabled = !it }
        // A finished upload stores the returned file id for the next save and re-enables Save.
        viewModel.resultUpdateImage.observe(this) {
            fileId = it.data.id
            binding.btnSimpan.isEnabled = true
        }
        // Shows the returned message, then closes the screen.
        viewModel.result.observe(this) {
            Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.error.observe(this) {
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = if (it.isEmpty()) it.message else it.firstError())
            }
        }
        // A failed upload leaves fileId unchanged, re-enables Save and shows the message.
        viewModel.errorUpdateImage.observe(this) {
            binding.btnSimpan.isEnabled = true
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = it.message)
            }
        }

        binding.layoutCategoryEdit.setOnClickListener {
            // Passes the loaded categories, or an empty list if none have arrived yet, plus the
            // current selection's id.
            val dialog = CategoryBottomDialog(viewModel.categoryList.value ?: arrayListOf(), viewModel.categorySelected.value?.id)
            dialog.onItemClick = { viewModel.setCategorySelected(it) }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        binding.layoutType.setOnClickListener {
            val dialog = TypeBottomDialog(viewModel.productTypeList.value?.toMutableList() ?: arrayListOf(), viewModel.typeSelected.value?.id)
            dialog.onItemClick = { viewModel.setTypeSelected(it) }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        binding.layoutMetode.setOnClickListener {
            val dialog = DiscountMethodBottomDialog(viewModel.discountSelected.value?.id)
            dialog.onItemClick = { viewModel.setDiscountSelected(it) }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        binding.layoutKategoriServisEditPos.setOnClickListener {
            val intent = Intent(applicationContext, MultipleAssignedCategoryActivity::class.java)
            // Sends the current selection along. The picker's answer comes back under
            // REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY.
            viewModel.assignedCategory.value?.let { intent.putParcelableArrayListExtra("data", ArrayList(it)) }
            startActivityForResult(intent, REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY)
        }
        binding.layoutJumlahStockEditPos.setOnClickListener {
            val dialog = AddStockDialog()
            // The dialog is dismissed before the request is sent with this product's id and the
            // entered value.
            dialog.onAddClick = {
                dialog.dismiss()
                viewModel.updateStockItem(UpdateStockItemModelNew.Body(item.id, it))
            }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        binding.buttonUploadEditPos.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_PICK_IMAGE)
        }
        // A missing category or type is sent as "". fileId stays null unless a new picture was
        // uploaded, and discount text that does not parse is sent as null.
        binding.btnSimpan.setOnClickListener {
            viewModel.updateDataItem(
                ItemModelNew.Update(
                    fileId,
                    item.id,
                    viewModel.categorySelected.value?.id ?: "",
                    viewModel.typeSelected.value?.id ?: "",
                    ArrayList(viewModel.assignedCategory.value?.map { it.id } ?: emptyList()),
                    binding.textBarcodeQR.text.toString(),
                    binding.textNama.text.toString(),
                    binding.textDeskripsi.text.toString(),
                    binding.textHarga.text.toString().replace(".", "").toIntOrNull() ?: 0,
                    binding.textPurchasePrice.text.toString().replace(".", "").toIntOrNull() ?: 0,
                    viewModel.discountSelected.value?.id,
                    binding.textDiskon.text.toString().toDoubleOrNull(),
                    binding.textMaxPurchase.text.toString().toIntOrNull() ?: 0
                )
            )
        }
        binding.btnBatal.setOnClickListener {
            // Deletion runs only after the confirmation dialog's delete option is chosen.
            HapusConfirm(item.name, object : HapusConfirm.OnOptionCLickListener {
                override fun onHapusClick() {
                    viewModel.deleteProduct(item.id)
                }
            }).show(supportFragmentManager, "ActionBottomDialog")
        }

        // The lists load after the observers are registered, so the pickers show the data once it
        // arrives.
        viewModel.loadCategory(1, 100)
        // Only an isOutletItem that is exactly false loads the non-outlet type list; null or true
        // load "outlet".
        viewModel.loadProductType(if (item.isOutletItem == false) "pertamina" else "outlet")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            // use closes the stream. If the stream can't be opened, or decoding returns null, the
            // method returns with no preview and no upload.
            val bitmap: Bitmap = contentResolver.openInputStream(data.data!!)?.use { BitmapFactory.decodeStream(it) } ?: return
            binding.imageViewEditPos.setImageBitmap(bitmap)
            val baos = ByteArrayOutputStream()
            // The bitmap is encoded as JPEG at quality 90, then Base64-encoded without line
            // breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
            // The view model puts the data-URI prefix before what it is given.
            viewModel.updateImage(Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP))
        } else if (requestCode == REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY && resultCode == Activity.RESULT_OK) {
            // A cancelled picker, or a result without the "result" list, leaves the current
            // categories unchanged.
            data?.getParcelableArrayListExtra<AssignedCategoryModel.Data>("result")?.let { viewModel.addAssignedCategory(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The view model is disposed only when the activity is really finishing, not during a
        // rotation, because the same view model instance carries over to the new activity.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
