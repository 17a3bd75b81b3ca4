/*
 * Shows a horizontally scrolling list of ads in a dialog with a transparent window background. The
 * list passed in goes to AdsAdapter. Its close callback removes ads one at a time, and its item
 * callback opens AdsDetailActivity with the chosen ad.
 */
package com.fennora.loyaltyapp.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.AdsModel
import kotlinx.android.synthetic.main.dialog_ads.view.*

class AdsDialog(val list: MutableList<AdsModel.Data> = mutableListOf()): DialogFragment() {

    // The system rebuilds a shown dialog after a rotation or process restore with an empty list, so
    // the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so only the inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().rv_ads.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = AdsAdapter(list)
        requireView().rv_ads.adapter = adapter
        adapter.onItemClickClose = {
            if (list.size == 1){
                dismiss()
            }else{
                // Removes the ad from this dialog's list, then refreshes every row of the adapter.
                list.remove(it)
                adapter.notifyDataSetChanged()
            }
        }

        // Passes the clicked ad to the detail screen under the key "data".
        adapter.onItemClick = {
            val intent = Intent(context, AdsDetailActivity::class.java)
            intent.putExtra("data", it)
            startActivity(intent)
        }

    }

}
