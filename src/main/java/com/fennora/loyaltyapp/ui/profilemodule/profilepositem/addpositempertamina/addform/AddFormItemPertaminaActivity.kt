/*
 * Shows a form, prefilled from the item passed in the intent extra "data", that lets the user pick
 * a type, assigned categories, a discount method, an image and a barcode, and then sends a create
 * request through the view model. onCreate reads the item, builds the view model, wires the
 * observers and click listeners, and then fills the views and starts loading product types. The
 * view model's LiveData drives the labels, the save button's progress state, error dialogs and the
 * jump to the result screen. Picked images and scanned barcodes come back through onActivityResult
 * and are kept in fields or views until doCreateItem reads them.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.addform

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModelNew
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemMasterPertaminaModel
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addstockdialog.AddStockDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.TypeBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.discountmethoddialog.DiscountMethodBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.selectmultipleassignedcategory.MultipleAssignedCategoryActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem.HistoryAddStockActivity
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils

import java.io.ByteArrayOutputStream

class AddFormItemPertaminaActivity : AppCompatActivity() {
    /**
     * Created in onCreate through the factory, so any use before that throws because the property
     * is lateinit.
     */
    lateinit var viewModel : AddFormItemPertaminaViewModel
    val REQUEST_PICK_IMAGE = 1
    val REQUEST_PERMISSION_READ_WRITE_STORAGE = 1
    /**
     * Stays empty until an image decodes; doCreateItem sends an empty string then, and otherwise
     * prefixes this text with a JPEG data URI header.
     */
    var imageUploadBase64 = ""
    var imageUploadUrl = ""
    var assignedCategoryInit = ArrayList<AssignedCategoryModel.Data>()
    /**
     * Must be assigned before initView, which reads its name, code, price, maxPurchase and
     * description right away.
     */
    lateinit var posItem : ItemMasterPertaminaModel.Data
    /**
     * Ids of the chosen assigned categories, rebuilt on each emission of
     * viewModel.assignedCategory; verifyData requires it to be non-empty and doCreateItem sends it
     * as is.
     */
    var dataAssignedCategoryString = ArrayList<String>()
    val REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_form_item_pertamina)

        // The !! makes the activity crash on start if the caller did not put a "data" extra.
        posItem = intent.getParcelableExtra<ItemMasterPertaminaModel.Data>("data")!!
        val factory =
            AddFormItemPertaminaViewModelFactory(
                applicationContext.createConfigurationContext(resources.configuration)
            )
        viewModel =
            ViewModelProvider(this, factory)
                .get(AddFormItemPertaminaViewModel::class.java)


        // posItem is already set here, so initView can read it, and the listeners only touch it
        // when a click happens.
        initObserver()
        initListener()
        initView()
    }

    fun initView() {
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.pos_item))
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // Stock, max purchase and the single-category picker are hidden, and name, description,
        // barcode and purchase price are disabled, so those values stay as the master item gives
        // them.
        findViewById<LinearLayout>(R.id.layoutStock).visibility = View.GONE
        findViewById<TextInputLayout>(R.id.maxPurchaseField).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.layoutCategoryEdit).visibility = View.GONE
        findViewById<EditText>(R.id.textNama).isEnabled = false
        findViewById<EditText>(R.id.textDeskripsi).isEnabled = false
        findViewById<EditText>(R.id.textBarcodeQR).isEnabled = false
        findViewById<EditText>(R.id.textPurchasePrice).isEnabled = false
        findViewById<TextView>(R.id.textStock).text = ""
        findViewById<EditText>(R.id.textNama).setText(posItem.name)
        findViewById<EditText>(R.id.textBarcodeQR).setText(posItem.code)
        // Selling and purchase price both start from the master price, for example 15000 is passed
        // as 15000.0 to Utils.getThousandFormat.
        findViewById<EditText>(R.id.textHarga).setText(
            Utils.getThousandFormat(
                posItem.price.toString().toDouble()
            )
        )
        findViewById<EditText>(R.id.textPurchasePrice).setText(
            Utils.getThousandFormat(
                posItem.price.toString().toDouble()
            )
        )
        findViewById<EditText>(R.id.textDiskon).setText("")
        // A null maxPurchase gives an empty field; otherwise the value is parsed as an Int before
        // formatting, so a non-integer text would throw here.
        if(posItem.maxPurchase==null) findViewById<EditText>(R.id.textMaxPurchase).setText("") else
            findViewById<EditText>(R.id.textMaxPurchase).setText(Utils.getThousandFormat(posItem.maxPurchase.toString().toInt()))

        if(posItem.description.isNullOrEmpty() || posItem.description==null) findViewById<EditText>(R.id.textDeskripsi).setText("") else
            findViewById<EditText>(R.id.textDeskripsi).setText(posItem.description)

        // Fills productTypeList, which the type dialog reads when layoutType is clicked.
        viewModel.loadProductType()
    }

    fun initObserver() {
        viewModel.categorySelected.observe(this, Observer { data ->
            if (data != null) {
                findViewById<TextView>(R.id.textCategory).text = data!!.name
            } else {
                findViewById<TextView>(R.id.textCategory).text =
                    getString(R.string.pilih_kategory)
            }
        })

        viewModel.typeSelected.observe(this, Observer { data ->
            if (data != null) {
                findViewById<TextView>(R.id.textType).text = data!!.name
            } else {
                findViewById<TextView>(R.id.textType).text =
                    getString(R.string.pilih_type)
            }
        })

        // The result screen opens for every non-null result, but this form only closes when status
        // is true, so after a failure the user comes back to the filled form.
        viewModel.result.observe(this, Observer { data ->
            if (data != null) {
                val intent = Intent(this, ResultStatusActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
                if (data.status) {
                    this.finish()
                }
            }
        })

        // This and the loading observer below both drive buttonSavePosEdit with different texts,
        // so the label shows whichever LiveData emitted last.
        viewModel.loadingButton.observe(this, Observer { data ->
            if (data) {
                findViewById<MaterialButton>(R.id.buttonSavePosEdit).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.buttonSavePosEdit).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.buttonSavePosEdit).hideProgress(R.string.simpan)
            }
        })

        viewModel.loading.observe(this, Observer { data ->
            if (data) {
                findViewById<MaterialButton>(R.id.buttonSavePosEdit).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.buttonSavePosEdit).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.buttonSavePosEdit).hideProgress(R.string.simpan)
            }
        })

        viewModel.error.observe(this, Observer {
            // The error object's isEmpty decides the text: when true its message is shown,
            // otherwise firstError().
            val erorMessage =
                if (it!!.isEmpty()) it.message else it.firstError()
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = erorMessage)
            }
        })

        // Builds a comma-joined label and the id list in one pass, for example categories named
        // Oil and Fuel give "Oil, Fuel" and two ids in dataAssignedCategoryString.
        viewModel.assignedCategory.observe(this, Observer { data ->
            var selectedCategory = ""
            dataAssignedCategoryString.clear()
            for (i in 0 until data.size) {
                selectedCategory += "${if (i > 0) ", " else ""}${data[i].name}"
                dataAssignedCategoryString.add(data[i].id)
            }
            findViewById<TextView>(R.id.namaKategoriServis).text = selectedCategory
        })

        // The label shows the discount method's id, not a name, and falls back to the category
        // prompt string when nothing is chosen.
        viewModel.discountSelected.observe(this, Observer { data ->
            val discountText =
                if (data != null) data.id else getString(R.string.pilih_kategory)
            findViewById<TextView>(R.id.textMetodeEditPos).text = discountText
        })


    }

    fun initListener() {
        findViewById<AppCompatButton>(R.id.buttonUploadEditPos).setOnClickListener {
            doUploadImage()
        }

        findViewById<MaterialButton>(R.id.buttonSavePosEdit).setOnClickListener {
            doCreateItem()
        }

        // The stock dialog hands back an amount, which is sent at once with this item's id as a
        // stock update, separate from the create request.
        findViewById<ConstraintLayout>(R.id.layoutJumlahStockEditPos).setOnClickListener {
            val bottomDialogFragment = AddStockDialog()
            bottomDialogFragment.onAddClick = {
                bottomDialogFragment.dismiss()
                viewModel.updateStockItem(
                    UpdateStockItemModelNew.Body(
                        posItem?.id!!
                        ,it
                    )
                )
            }
            bottomDialogFragment.show(supportFragmentManager, "ActionBottomDialog")
            val updatedText: EditText = findViewById<EditText>(R.id.textHarga)
            updatedText.addTextChangedListener(NumberTextWatcher(findViewById(R.id.textHarga)))
        }

        // The current selection goes to the picker under "data", and the picker's choice comes
        // back under "result" in onActivityResult.
        findViewById<ConstraintLayout>(R.id.layoutKategoriServisEditPos)
            .setOnClickListener {
                val intent =
                    Intent(applicationContext, MultipleAssignedCategoryActivity::class.java)
                if (viewModel.assignedCategory.value != null) {
                    intent.putParcelableArrayListExtra(
                        "data",
                        ArrayList(viewModel.assignedCategory.value!!)
                    )
                }
                startActivityForResult(
                    intent,
                    REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY
                )
            }

        findViewById<TextView>(R.id.textMetodeEditPos)
            .setOnClickListener {

                // The dialog gets the current discount id so it can mark it, and a pick is written
                // back to the view model, which then updates the label through the observer.
                val bottomDialogFragment = DiscountMethodBottomDialog(viewModel.discountSelected.value?.id)
                bottomDialogFragment.onItemClick = {
                    viewModel.setDiscountSelected(it)
                }
                bottomDialogFragment.show(supportFragmentManager, "ActionBottomDialog")
            }


        findViewById<ConstraintLayout>(R.id.layoutCategoryEdit).setOnClickListener {

            // Falls back to an empty list when categories have not loaded.
            val bottomDialogFragment = CategoryBottomDialog(viewModel.categoryList.value?: ArrayList(),viewModel.categorySelected.value?.id)
            bottomDialogFragment.onItemClick = {
                viewModel.setCategorySelected(it)
            }
            bottomDialogFragment.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<ConstraintLayout>(R.id.layoutType).setOnClickListener {

            // The type list is copied to a mutable list, or replaced by an empty one if product
            // types have not loaded yet.
            val bottomDialogFragment = TypeBottomDialog(viewModel.productTypeList.value?.toMutableList() ?: ArrayList(),viewModel.typeSelected.value?.id)
            bottomDialogFragment.onItemClick = {
                viewModel.setTypeSelected(it)
            }
            bottomDialogFragment.show(supportFragmentManager, "ActionBottomDialog")
        }

        // Starts a one-dimensional barcode scan; its result arrives in the last branch of
        // onActivityResult through IntentIntegrator.parseActivityResult.
        findViewById<CardView>(R.id.buttonBarCodeEditPos).setOnClickListener {
            val intentIntegrator = IntentIntegrator(this@AddFormItemPertaminaActivity)
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
            intentIntegrator.setPrompt("Scan Barcode")
            intentIntegrator.setCameraId(0)
            intentIntegrator.setOrientationLocked(true)
            intentIntegrator.setBeepEnabled(false)
            intentIntegrator.setBarcodeImageEnabled(true)
            intentIntegrator.initiateScan()
        }

        // verifyData and doCreateItem strip every "." before parsing these fields, so text such as
        // "15.000" is read as 15000.
        var updatedText: EditText = findViewById<EditText>(R.id.textHarga)
        updatedText.addTextChangedListener(NumberTextWatcher(findViewById(R.id.textHarga)))

        updatedText = findViewById<EditText>(R.id.textPurchasePrice)
        updatedText.addTextChangedListener(NumberTextWatcher(findViewById(R.id.textPurchasePrice)))

    }

    /**
     * requestCode is not checked; the image picker opens only when at least one result came back
     * and every permission was granted, and an empty result array, as when the request is
     * interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (grantResults.size > 0) {
            var isDenied = false
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    isDenied = true
                    break
                }
            }
            if (!isDenied) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_PICK_IMAGE)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field error or toast shows
     * per save attempt; a type whose id is empty counts as no type.
     */
    fun verifyData(): Boolean {
        if (viewModel.typeSelected.value == null || viewModel.typeSelected.value!!.id == "") {
            Toast.makeText(this, getString(R.string.type_empty), Toast.LENGTH_SHORT).show()
            return false
        } else if (findViewById<EditText>(R.id.textNama).text.isNullOrEmpty()) {
            findViewById<EditText>(R.id.textNama).error = getString(R.string.name_item_empty)
            return false
        } else if (findViewById<EditText>(R.id.textHarga).text.isNullOrEmpty()) {
            findViewById<EditText>(R.id.textHarga).error = getString(R.string.price_item_empty)
            return false
        } else if (findViewById<EditText>(R.id.textHarga).text.toString().replace(".", "").toIntOrNull() == null) {
            // a price beyond the Int range cannot be sent
            findViewById<EditText>(R.id.textHarga).error = getString(R.string.invalid)
            return false
        } else if (dataAssignedCategoryString.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.null_pilih_kategori), Toast.LENGTH_SHORT
            ).show()

            return false
        }else if (findViewById<EditText>(R.id.textBarcodeQR).text.isNullOrEmpty()) {
            findViewById<EditText>(R.id.textBarcodeQR).error = getString(R.string.null_barcode)
            return false
        }
        return true
    }

    /**
     * Three branches: a picked image, the assigned category picker, and any other code, which is
     * offered to the barcode scanner's parser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // Holds the content URI first and is then overwritten with the file path resolved from
            // it.
            imageUploadUrl = data!!.data.toString()
            findViewById<ImageView>(R.id.imageViewEditPos).setImageURI(data.data)
            data.data?.let {
                // A null path from Utils.getPathNew becomes "", which getFileToByte then fails to
                // decode, so it takes the unreadable-image branch below.
                val path = Utils.getPathNew(this, it) ?: ""
                imageUploadUrl = path
                // an unreadable image leaves the upload empty, clears the preview and tells the user
                val encoded = getFileToByte(path)
                imageUploadBase64 = encoded ?: ""
                if (encoded == null) {
                    findViewById<ImageView>(R.id.imageViewEditPos).setImageDrawable(null)
                    Toast.makeText(this, "Image could not be read", Toast.LENGTH_LONG).show()
                }
            }


        } else if (requestCode == REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY) {
            if (resultCode == RESULT_OK) {
                // A cancelled picker or a missing "result" extra leaves the current selection
                // unchanged.
                val result = data?.getParcelableArrayListExtra<AssignedCategoryModel.Data>("result")
                if (result != null) {
                    viewModel.addAssignedCategory(result)
                }
            }
        } else {
            // parseActivityResult returns null for a request this scanner did not start, and null
            // contents mean the scan was cancelled.
            val result: IntentResult? =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (result.contents == null) {
                    Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
                } else {
                    findViewById<EditText>(R.id.textBarcodeQR).setText(result.contents)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    /**
     * BitmapFactory.decodeFile returns null for an unreadable path, so bmp!! throws, the catch
     * logs it and the method returns null. A readable image is re-encoded as JPEG at quality 100,
     * and Base64.DEFAULT inserts line breaks into the output.
     */
    fun getFileToByte(filePath: String): String? {
        var bmp: Bitmap? = null
        var encodedString: String? = null
        try {
            bmp = BitmapFactory.decodeFile(filePath)
            val bos = ByteArrayOutputStream()
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val imageBytes = bos.toByteArray()
            encodedString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodedString
    }

    /**
     * Both storage permissions must already be granted to open the picker directly; otherwise the
     * request is made and onRequestPermissionsResult opens the picker after approval.
     */
    fun doUploadImage() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_READ_WRITE_STORAGE
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }

    }

    /**
     * Runs only after verifyData passes, so typeSelected is non-null and the price parses as an
     * Int. The discount field falls back to 0.0 when empty, and the purchase price is parsed the
     * same way as the price, after removing dots.
     */
    fun doCreateItem() {
        if (verifyData()) {
            viewModel.createItem(
                ItemModelNew.BodyPertamina(
                 if(imageUploadBase64.isEmpty()) "" else "data:image/jpeg;base64,"+imageUploadBase64,
                    posItem.id,
                    viewModel.typeSelected.value!!.id,
                    viewModel.discountSelected.value?.id,
                    findViewById<EditText>(R.id.textHarga).text.toString().replace(".","").toInt(),
                    if (findViewById<EditText>(R.id.textDiskon).text.isNullOrEmpty()) 0.0 else findViewById<EditText>(R.id.textDiskon).text.toString().toDouble(),
                   1,
                    findViewById<EditText>(R.id.textDeskripsi).text.toString(),
                    findViewById<EditText>(R.id.textPurchasePrice).text.toString().replace(".","").toInt(),
                    dataAssignedCategoryString
                )
            )
        }

    }




    /**
     * The view model outlives a rotation, so it is only disposed when the activity is really
     * finishing.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.reward_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home acts as back, and history opens the stock history screen with this item's id as
     * "productId".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {
                val intent = Intent(this,HistoryAddStockActivity::class.java)
                intent.putExtra("productId",posItem?.id)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
