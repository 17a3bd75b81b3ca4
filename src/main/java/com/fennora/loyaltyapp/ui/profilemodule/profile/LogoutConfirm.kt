/*
 * Bottom sheet inflated from bottom_logout, with its three buttons wired in onViewCreated. Logging
 * out calls PreferencesHelper.logout before starting LoginActivity, then dismisses the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.login.LoginActivity

/**
 * Asks before logging out. Only btnKeluar clears the session and opens the login screen as a new
 * task; the close icon and btnBatal just dismiss.
 */
class LogoutConfirm : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_logout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // PreferencesHelper is built on requireContext, so the click must arrive while the
            // sheet is attached.
            PreferencesHelper(requireContext()).logout()
            val intent = Intent(requireContext(), LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the task LoginActivity starts in before it opens, so
            // Back does not lead to the earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            dismiss()
        }
    }
}
