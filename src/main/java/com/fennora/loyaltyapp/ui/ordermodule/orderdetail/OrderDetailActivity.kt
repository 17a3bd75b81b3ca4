/*
 * Shows one orderable item passed in the launching intent, loads its extra detail through the view
 * model, and lets the user pick a quantity in a dialog and add it to the cart. The intent's item
 * fills the static fields right away. The item id then starts a detail request, whose result sets
 * the description and, for the "dms" host, a stock label and the maxAdd limit. The dialog's plus,
 * minus and text-edit handlers all check the quantity against maxAdd. The toolbar cart badge is
 * redrawn from the cart size whenever the menu is prepared.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderdetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.ui.CountDrawable
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity
import com.fennora.loyaltyapp.ui.rewardmodule.redeem.RedeemActivity
import com.fennora.loyaltyapp.utils.Utils

import java.text.DecimalFormat
import java.text.NumberFormat

class OrderDetailActivity : LangActivity() {
    /**
     * Upper bound on the quantity, equal to the summed available stock of a "dms" detail. The
     * dialog handlers read it each time they run, so a detail that arrives after the dialog opens
     * still applies on the next quantity change. It is also copied into the item's maxStock when
     * the order is placed.
     */
    var maxAdd: Int? = null
    override fun onResume() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the badge shows the
        // current cart size after coming back from the cart screen.
        invalidateOptionsMenu()
        super.onResume()
    }

    /**
     * Image options shared by the screen image and the dialog image: cached in memory and on disk,
     * decoded as RGB_565, which uses two bytes per pixel and has no alpha.
     */
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    @SuppressLint("SetTextI18n", "SeekBarTint")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the "item" extra is missing, no field is filled, the add button gets no listener and
        // no detail is requested.
        val item = intent.getParcelableExtra<ItemModel.Data>("item")
        item?.let { data ->
            findViewById<TextView>(R.id.itemUnitName).text = data.name
            findViewById<TextView>(R.id.currentPrice).text = "Rp." + Utils.getThousandFormat(data.currentPrice) + ",-"
            findViewById<TextView>(R.id.itemCategoryName).text = data.itemCategoryName
            findViewById<MaterialButton>(R.id.btnAdd).setOnClickListener {
                // Clicks are ignored while the detail request is loading, the same period in which
                // the button shows a progress spinner.
                if(viewModel.loading.value == true) return@setOnClickListener
                val dialog = Dialog(this, R.style.MyDialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.modal_order)
                val toolbar = dialog.findViewById<MaterialToolbar>(R.id.toolbar)
                toolbar.setNavigationOnClickListener {
                    dialog.dismiss()
                }
                val image = dialog.findViewById<ImageView>(R.id.image)
                val title = dialog.findViewById<TextView>(R.id.itemUnitName)
                val currentPrice = dialog.findViewById<TextView>(R.id.currentPrice)
                // The dialog title uses itemUnitName, while the screen's field with the same id
                // shows name.
                title.text = data.itemUnitName
                val format: NumberFormat = DecimalFormat("#.###")
                currentPrice?.text = "Rp. "  + Utils.getThousandFormat(data.currentPrice) + ",-"
                ImageLoader.getInstance().displayImage(data.image.toString(), image, options, object : ImageLoadingListener {
                    override fun onLoadingStarted(imageUri: String?, view: View?) {}
                    override fun onLoadingFailed(
                        imageUri: String?,
                        view: View?,
                        failReason: FailReason?
                    ) {
                    }

                    // On success the bitmap is shown centred without resizing the view.
                    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                        val imageView: ImageView = view as ImageView
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView.adjustViewBounds = false
                        imageView.setImageBitmap(loadedImage)
                    }

                    override fun onLoadingCancelled(imageUri: String?, view: View?) {}
                })
                val button1 = dialog.findViewById<Button>(R.id.button1)
                val button2 = dialog.findViewById<Button>(R.id.button2)
                val btnPesan = dialog.findViewById<Button>(R.id.btnPesan)
                val theNumber = dialog.findViewById<EditText>(R.id.jumlah)
                val toggleButton = dialog.findViewById<MaterialButtonToggleGroup>(R.id.toggleButton)
                // The counter starts from whatever number the layout puts in the quantity field.
                var i = theNumber.text.toString().toInt()
                button1.setOnClickListener {
                    theNumber.setText((++i).toString())
                    toggleButton.clearChecked()
                    // maxAdd stays null unless the detail uses the "dms" host, and in that case
                    // the order button is never disabled by stock.
                    maxAdd?.let { max ->
                        btnPesan.isEnabled = i <= max
                    }

                }
                button2.setOnClickListener {
                    // The decrement is guarded, so the minus button stops at 0 and never goes
                    // negative.
                    if (i > 0) i--
                    theNumber.setText(i.toString())
                    toggleButton.clearChecked()
                    maxAdd?.let { max ->
                        btnPesan.isEnabled = i <= max
                    }
                }
                btnPesan.setOnClickListener {
                    // Blank or non-numeric text counts as 0, so an order with no positive quantity
                    // is ignored and the dialog stays open.
                    if((theNumber.text.toString().toIntOrNull() ?: 0) <=0)return@setOnClickListener
                    maxAdd?.let { max ->
                        data.maxStock = max
                    }
                    // The quantity is parsed again from the field rather than taken from i, so it
                    // matches what is on screen.
                    Cart.addInstance(this, data, theNumber.text.toString().toInt())
                    dialog.dismiss()
                    Toast.makeText(
                        this,
                        getString(R.string.berhasil_menambahkan) + " " + theNumber.text.toString()
                            .toInt() + "  " + data.name + " "
                                + getString(R.string.ke_keranjang), Toast.LENGTH_LONG
                    ).show()
                    // On API 21 and above, finishAfterTransition lets any shared-element exit
                    // transition play before the activity closes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAfterTransition()
                    } else {
                        finish()
                    }
                }
                // Keep the quantity in sync with manual edits
                theNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // setText from the plus and minus buttons also fires this, so i is parsed
                        // back from the text it was just set to. A cleared field gives 0.
                        i = s.toString().toIntOrNull() ?: 0
                        maxAdd?.let { max ->
                            btnPesan.isEnabled = i <= max
                        }
                    }
                })
                // A new dialog, with its own counter i, is built on every click of the add button.
                dialog.show()
            }
            ImageLoader.getInstance().displayImage(data.image.toString(), findViewById<ImageView>(R.id.imageReward), options , object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {}

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {}

                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    val imageView: ImageView = view as ImageView
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageView.adjustViewBounds = false
                    imageView.setImageBitmap(loadedImage)
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {}
            })
        }
        // The add button's listener only reads viewModel when it is clicked, and this assignment
        // has run by then.
        viewModel = ViewModelProvider(this, OrderDetailViewModelFactory(applicationContext)).get(OrderDetailViewModel::class.java)
        // While loading is true the add button shows a white spinner. When loading ends, the
        // spinner is replaced by the pesan_barang label.
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.btnAdd).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnAdd).showProgress {
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.btnAdd).hideProgress(R.string.pesan_barang)
            }
        }
        viewModel.detail.observe(this) { detail ->
            findViewById<TextView>(R.id.code).text = detail.code
            // A null or empty description is shown as "-".
            if (detail.description.isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.textDeskripsi).text = detail.description
            }else{
                findViewById<TextView>(R.id.textDeskripsi).text = "-"
            }
            if(detail.orderingServiceHost == "dms"){
                findViewById<TextView>(R.id.t).visibility = View.VISIBLE
                findViewById<TextView>(R.id.t3).visibility = View.VISIBLE

                // A missing stock object or a null availableStock counts as 0, so maxAdd becomes 0
                // and any positive quantity disables the order button.
                var max = 0
                detail.stock?.let { stok ->
                    max += stok.availableStock ?: 0
                }
                maxAdd = max
                // The first matching bound is used as the format argument. For example, a stock of
                // 37 fails max < 10 and matches max < 50, so 50 is shown. A stock of 0 gets
                // stok_kosong instead, and any stock of 2000 or more shows 3000.
                when {
                    max == 0 -> findViewById<TextView>(R.id.t3).text = getString(R.string.stok_kosong)
                    max < 10 -> findViewById<TextView>(R.id.t3).text =getString(R.string.kurang_dari, 10)
                    max < 50 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari, 50)
                    max < 100 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  100)
                    max < 150 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  150)
                    max < 200 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari, 200)
                    max < 250 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  250)
                    max < 500 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  500)
                    max < 1000 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  1000)
                    max < 2000 -> findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  2000)
                    else ->  findViewById<TextView>(R.id.t3).text = getString(R.string.kurang_dari,  3000)
                }

                findViewById<TextView>(R.id.t3).visibility = View.VISIBLE
            }
        }
        // The item id drives the detail request that fills detail and maxAdd.
        item?.let {
            viewModel.loadDetail(it.id)
        }
    }

    private lateinit var viewModel: OrderDetailViewModel

    /**
     * Asks for a password in a bottom sheet and opens RedeemActivity with the given id and the
     * typed password.
     */
    fun redeem(id: String) {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.input_password)
            customView(R.layout.bottom_sheet_password, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.redeem) { dialog ->
                val password = dialog.getCustomView().findViewById<EditText>(R.id.password)
                startActivity(Intent(this@OrderDetailActivity, RedeemActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("password", password.text.toString())
                })
            }
            negativeButton(android.R.string.cancel)
            // Binding the dialog to this activity's lifecycle dismisses it when the activity is
            // destroyed.
            lifecycleOwner(this@OrderDetailActivity)
        }
        val password = dialog.getCustomView().findViewById<EditText>(R.id.password)
        val showPassword = dialog.getCustomView().findViewById<CheckBox>(R.id.showPassword)
        // When checked, the field shows plain text with no masking. When unchecked, both the
        // password input type and the dot transformation are set again.
        showPassword.setOnCheckedChangeListener { _, checked ->
            password.inputType = if (checked) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            password.transformationMethod = if (checked) {
                null
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home goes straight to the superclass back handling.
                super.onBackPressed()
                true
            }
            R.id.ic_group -> {
                // The cart icon opens the cart. On return, onResume refreshes the badge.
                startActivity(Intent(this, CartActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is released before the activity is torn down, unless it is only being
        // recreated for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.order_menu_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The badge text is the number of entries in the cart list, not the summed quantity.
        setCount(this, Cart.newInstance(this).list.size.toString(), menu!!)
        return super.onPrepareOptionsMenu(menu)
    }

    fun setCount(context: Context?, count: String?, menu: Menu) {
        val menuItem = menu.findItem(R.id.ic_group)
        // The menu icon has to be a LayerDrawable with an ic_group_count layer, because the badge
        // is placed into that layer.
        val icon = menuItem.icon as LayerDrawable
        // Update LayerDrawable's BadgeDrawable
        val badge: CountDrawable
        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_group_count)
        badge = if (reuse != null && reuse is CountDrawable) {
            reuse
        } else {
            CountDrawable(context)
        }
        badge.setCount(count)
        // mutate gives this icon its own drawable state, so swapping the layer does not change
        // other drawables loaded from the same resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }
}
