/*
 * Lists outlet categories through an OutletAdapter and, when the floating button is tapped, opens
 * a bottom sheet for adding an outlet. A new BottomSheetDialog is built on every tap, and its
 * cancel button is the only control given a listener here.
 */
package com.fennora.loyaltyapp.ui.powerpos.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennora.loyaltyapp.R

class CategoryOutletFragment : Fragment() {

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter:  RecyclerView.Adapter<OutletAdapter.ViewHolder>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category_outlet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvCategory: RecyclerView = requireView().findViewById(R.id.rv_category_outlet)
        rvCategory.layoutManager = LinearLayoutManager(activity)
        // The adapter holds its own fixed labels, so nothing is passed in and the list never
        // changes.
        rvCategory.adapter =
            OutletAdapter()

        requireView().findViewById<FloatingActionButton>(R.id.fab)
            .setOnClickListener {
                // activity is null once the fragment is detached. dialog is then null and every
                // later dialog?. call is skipped, so the tap shows nothing.
                val dialog = activity?.let { it1 -> BottomSheetDialog(it1) }
                // Inflated with no parent because setContentView attaches it to the dialog.
                // inflate therefore does not apply the layout params on the root of
                // bottom_add_outlet.
                val bottomSheetView = layoutInflater.inflate(R.layout.bottom_add_outlet, null)
                bottomSheetView.findViewById<Button>(R.id.btnBatal)
                    .setOnClickListener { dialog?.dismiss() }
                // Not cancelable, so tapping outside the sheet or pressing back leaves it open,
                // and btnBatal is the way to close it.
                dialog?.setCancelable(false)
                dialog?.setContentView(bottomSheetView)
                dialog?.show()

            }
    }
}
