/*
 * Shows one point-of-sale cart as a list and lets the user change quantities, delete items, set a
 * special discount, scan items and move on to purchase. The fragment never edits the list itself.
 * It forwards each action to PosCartViewModel. Update and discount results trigger loadList, and a
 * removal result triggers either loadList or deleteCart. The list observer then redraws the items,
 * the grand total and the discount label. The cart passed through newInstance is handed to the
 * view model in onCreate, before onCreateView makes the first loadList call. dataItem keeps the
 * last loaded cart so that click handlers and the removal observer can read its id and item count.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.Iconics
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.HapusConfirm
import com.fennora.loyaltyapp.ui.powerpos.customer.checkcustomer.CheckCustomerActivity
import com.fennora.loyaltyapp.ui.powerpos.purchase.PurchasePosActivity
import com.fennora.loyaltyapp.ui.powerpos.scan.ScanPertaminaActivity
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.fragment_pos_cart.view.*

class PosCartFragment : LangFragment() {
    // Request code matched in onActivityResult to recognise the scanner's result.
    val REQUEST_RESULT_SCAN = 1

    // Argument keys written by newInstance and read back in onCreate. They work as instance vals
    // because the companion sets the arguments inside apply on a new instance.
    private val ARG_SECTION_NUMBER = "section_number"
    private val ARG_SEARCH = "SEARC"

    var clear = false

    val perPage = 10
    var page = 0

    // Last cart delivered by viewModel.list. It is null until the first load arrives, so handlers
    // that read it fall back to a null id or do nothing.
    var dataItem :CartItemModel.Result?= null


    fun setClearSearch(value: String) {
        search = value
        clear = true
    }

    lateinit var rewadListView: RecyclerView
    // Created once with the fragment, so it outlives view recreation. Its click callbacks are
    // registered again in each onCreateView.
    val adapter = PosCartAdapter()

    lateinit var progressBar: ProgressBar
    var search = ""

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    lateinit var textNotFound: TextView
    lateinit var btnScanner: ImageView
    lateinit var btnBeli: Button
    lateinit var discount: ConstraintLayout
    lateinit var btnRingkasan: CardView

    private lateinit var viewModel: PosCartViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_SEARCH)?.let {
            search = it
        }
        // The factory gets an application context rebuilt with the fragment's current
        // configuration, such as its locale, so the view model can resolve resources without
        // holding the fragment's own context.
        val viewModelFactory = PosCartViewModelFactory(requireContext().applicationContext.createConfigurationContext(requireContext().resources.configuration))
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(PosCartViewModel::class.java)


        // Runs after the view model exists, so the cart from newInstance is set before
        // onCreateView first calls loadList.
        arguments?.getParcelable<CartModel.Data?>(ARG_SECTION_NUMBER)?.let {
            viewModel.setIndex(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_pos_cart, container, false)

        btnScanner = root.findViewById(R.id.btnScanner)
        btnBeli = root.findViewById(com.fennora.loyaltyapp.R.id.btnBeli)
        discount = root.findViewById(com.fennora.loyaltyapp.R.id.discount)
        btnRingkasan= root.findViewById(com.fennora.loyaltyapp.R.id.cardView2)

        // Tied to the view lifecycle, so it stops when the view is destroyed. Each emission
        // replaces all adapter items and attaches a new layout manager and the adapter again.
        // cartDetails must be non-null or the !! throws.
        viewModel.list.observe(viewLifecycleOwner) {
            dataItem = it
            adapter.setItems(it.data.cartDetails!!)
            adapter.notifyDataSetChanged()
            Log.d("trx", it.data.cartDetails.size.toString())
            requireView().rv_cart_item.layoutManager = LinearLayoutManager(requireContext())
            requireView().rv_cart_item.adapter = adapter
            requireView().tv_total_price.text = getString(
                R.string.text_idr, Utils.getThousandFormat(it.data.grandTotal)
            )
            // Example: a specialDiscount of 5000.0 shows the special discount label followed by "
            // - Rp. " and the thousand-formatted amount. A null or 0.0 discount shows the bare
            // label.
            if (it.data.specialDiscount != null && it.data.specialDiscount != 0.0) {
                requireView().textName.text = getString(R.string.special_discount) + " - Rp. " + Utils.getThousandFormat(it.data.specialDiscount)
            } else {
                requireView().textName.text = getString(R.string.special_discount)
            }

        }



        // Sends the new absolute quantity, not a delta, so an item with requested 3 is sent as 4.
        // The list is redrawn only when resultUpdate fires.
        adapter.setOnPlusClick {
            viewModel.updateCart(
                CartModel.BodyUpdate(
                    it.id,
                    it.requested + 1
                )
            )
        }

        // An item with requested 1 is sent as 0. No lower bound is checked here.
        adapter.setOnMinusClick {
            viewModel.updateCart(
                CartModel.BodyUpdate(
                    it.id,
                    it.requested - 1
                )
            )
        }

        // The item is deleted only after it is confirmed in the HapusConfirm sheet, which is given
        // the product name.
        adapter.setOnDeleteClick {
            val modalBottomSheet = HapusConfirm(it.productName, object : HapusConfirm.OnOptionCLickListener{
                override fun onHapusClick() {
                    viewModel.deleteItemCart(it.id)
                }
            })
            modalBottomSheet.show(parentFragmentManager, "ActionBottomDialog")
        }


        // Removing the last item deletes the whole cart
        viewModel.resultRemove.observe(viewLifecycleOwner){
            // dataItem still holds the list from before the removal, so a size of 1 means the cart
            // is now empty. A missing cart id falls back to an empty string.
            if (dataItem?.data?.cartDetails?.size == 1){
                viewModel.deleteCart(dataItem?.data?.id?: "")
            }else{
                viewModel.loadList()
            }
        }

        // Shows the toast through the application context and then finishes the host activity,
        // which closes the cart screen.
        viewModel.resultRemoveCart.observe(viewLifecycleOwner){
            Toast.makeText(
                Iconics.applicationContext,
                getString(R.string.success_delete_cart),
                Toast.LENGTH_LONG
            ).show()
            activity?.finish()
        }

        viewModel.resultUpdate.observe(viewLifecycleOwner){
            viewModel.loadList()
        }

        viewModel.resultDiscount.observe(viewLifecycleOwner){
            viewModel.loadList()
        }

        // Null errors are ignored. If the error carries messages under requested, the first one is
        // shown; otherwise the general message is shown.
        viewModel.error.observe(viewLifecycleOwner){
            if (it == null) return@observe

            if (it.data?.requested != null && it.data.requested.isNotEmpty()){
                Toast.makeText(
                    context, it.data.requested.get(0) ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Passes the current items to the scanner as an ArrayList extra, because
        // putParcelableArrayListExtra takes an ArrayList. When no list is loaded, the extra is
        // left out.
        btnScanner.setOnClickListener {
            val intent = Intent(context, ScanPertaminaActivity::class.java)
            viewModel.list.value?.data?.cartDetails?.let { cartDetails ->
                intent.putParcelableArrayListExtra("data", ArrayList(cartDetails))
            }
            startActivityForResult(intent, REQUEST_RESULT_SCAN)
        }

        // Pre-fills the dialog with the current special discount, or 0.0 when nothing is loaded.
        // On finish, the dialog closes and the new value is sent with the cart id, which may be
        // null.
        discount.setOnClickListener { v ->
            val disc = dataItem?.data?.specialDiscount?: 0.0
            val modalBottomSheet = DiscountDialog(disc)
            modalBottomSheet.onFinishClick = {
                modalBottomSheet.dismiss()
                val id = viewModel.list.value?.data?.id
                viewModel.discountCart(CartModel.Discount(id, it))
            }
            modalBottomSheet.show(
                parentFragmentManager,
                "ActionBottomDialog"
            )
        }

        // The summary sheet opens only for a loaded cart with at least one item, which ensures
        // dataItem is non-null at the !!.
        btnRingkasan.setOnClickListener {
            if(dataItem != null && dataItem?.data?.cartDetails != null && dataItem?.data?.cartDetails?.isNotEmpty() == true) {
                val modalBottomSheet = ShowRingkasan(dataItem!!)
                modalBottomSheet.show(parentFragmentManager, "ActionBottomDialog")
            }
        }

        // Checks the adapter's items rather than dataItem. Both confirm options open an activity
        // with the cart id under "cartId": onHapusClick opens CheckCustomerActivity and
        // onBatalClick opens PurchasePosActivity.
        btnBeli.setOnClickListener { view ->
            if (adapter.items.isNotEmpty()){
                val modalBottomSheet = PurchaseConfirm(object : PurchaseConfirm.OnOptionCLickListener {
                    override fun onHapusClick() {
                        val intent = Intent(requireContext(), CheckCustomerActivity::class.java)
                        intent.putExtra("cartId", dataItem?.data?.id)
                        startActivity(intent)
                    }

                    override fun onBatalClick() {
                        val intent = Intent(requireContext(), PurchasePosActivity::class.java)
                        intent.putExtra("cartId", dataItem?.data?.id)
                        startActivity(intent)
                    }
                })
                modalBottomSheet.show(parentFragmentManager, "ActionBottomDialog")
            } else {
                Toast.makeText(
                    Iconics.applicationContext,
                    getString(R.string.cart_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        // First load for the new view. onResume loads the list again once the fragment is resumed.
        viewModel.loadList()

        return root
    }

    // Disposes the view model only on a real destroy. During a configuration change the same view
    // model instance is kept for the recreated fragment.
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    // Empties the adapter and reloads each time the fragment returns to the foreground, so
    // returning from a launched activity redraws the list from a fresh load.
    override fun onResume() {
        page = 0
        adapter.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList()
        super.onResume()
    }

    companion object {
        /**
         * Stores the cart and search term as arguments so they are restored with the fragment;
         * onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(sectionNumber: CartModel.Data?, search: String): PosCartFragment {
            return PosCartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION_NUMBER, sectionNumber)
                    putString(ARG_SEARCH, search)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the scanner's request code, an OK result and a non-null intent.
        if (requestCode == REQUEST_RESULT_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            val myResult = data.getParcelableArrayListExtra<Parcelable>("result")
        }
    }


}
