/*
 * Inflates a layout with one text view and keeps its text in step with the text LiveData of a
 * DashboardViewModel obtained from this fragment's ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.R

class DashboardFragment : Fragment() {
    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dashboardViewModel =
            ViewModelProvider(this).get(DashboardViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_dashboard, container, false)
        val textView: TextView = root.findViewById(R.id.text_dashboard)
        // Observing with viewLifecycleOwner ties the subscription to this view, so updates stop
        // once the view is destroyed.
        dashboardViewModel.text.observe(viewLifecycleOwner) {
            textView.setText(it)
        }
        return root
    }
}
