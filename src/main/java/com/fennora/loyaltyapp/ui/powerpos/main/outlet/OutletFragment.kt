/*
 * Shows outlet categories as swipeable tabs. The fragment observes its view model's category list
 * and calls loadList to refresh it. Each emission builds a new SectionOultetAdapter and rebinds
 * the pager and tab strip to it. Requests are disposed only when the fragment is destroyed for
 * good.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R

class OutletFragment : LangFragment() {

    private lateinit var viewModel: OutletViewModel
    private lateinit var sectionOultetAdapter: SectionOultetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, OutletViewModelFactory(requireContext().applicationContext)).get(
            OutletViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_outlet, container, false)

        viewModel.list.observe(viewLifecycleOwner) {
            sectionOultetAdapter = SectionOultetAdapter(requireContext(), childFragmentManager, it)

            // The observer runs only once the view lifecycle is started, after onCreateView has
            // returned, so the fragment's view is set by then and these lookups find the inflated
            // layout.
            val pager = this@OutletFragment.view?.findViewById<ViewPager>(R.id.view_pager_outlet)
            pager?.adapter = sectionOultetAdapter

            this@OutletFragment.view?.findViewById<TabLayout>(R.id.tabs_outlet)
                ?.setupWithViewPager(pager)
        }

        viewModel.loadList()
        return view
    }

    override fun onDestroy() {
        // On a configuration change ViewModelProvider returns the same view model to the new
        // fragment, so disposing it here would cancel a request the new instance still relies on.
        if (activity?.isChangingConfigurations != true) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
