/*
 * Shows pertamina categories as swipeable tabs. The fragment gets a PertaminaViewModel, observes
 * its category list, and on each emission builds a new SectionPertaminaAdapter. It binds that
 * adapter to the ViewPager and the TabLayout. loadList runs on every view creation, so a saved
 * list can show first and the network result then replaces it.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R

class PertaminaFragment : LangFragment() {

    private lateinit var viewModel: PertaminaViewModel

    private lateinit var sectionPertaminaAdapter: SectionPertaminaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, and its factory receives the application
        // context rather than the fragment's.
        viewModel = ViewModelProvider(this, PertaminaViewModelFactory(requireContext().applicationContext)).get(
                PertaminaViewModel::class.java)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_pertamina, container, false)
        viewModel.list.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole adapter, so the tabs are rebuilt from the new list
            // instead of being patched.
            sectionPertaminaAdapter =
                    SectionPertaminaAdapter(requireContext(), childFragmentManager, it)
            val viewPager: ViewPager? = view?.findViewById(R.id.view_pager_pertamina)
            viewPager?.adapter = sectionPertaminaAdapter
            val tabs: TabLayout? = view?.findViewById(R.id.tabs_pertamina)
            tabs?.setupWithViewPager(viewPager)
        })

        viewModel.loadList()
        return root
    }

    override fun onDestroy() {
        // This is skipped during a configuration change so the retained ViewModel keeps its
        // request running; otherwise any pending request is cancelled.
        if (activity?.isChangingConfigurations != true) viewModel.dispose()
        super.onDestroy()
    }
}
