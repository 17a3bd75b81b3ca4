/*
 * Bottom sheet from bottom_contact whose rows each start an implicit intent built from string
 * resources: a mailto: SENDTO, a tel: DIAL and a VIEW of the terms URL. Only the close icon
 * dismisses the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

/**
 * Contact sheet: the email, phone and terms rows hand their address to the device's mail, dialer
 * and browser apps.
 */
class ShowContact : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<View>(R.id.email).setOnClickListener {
            // SENDTO with a mailto: URI offers only email apps.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email))))
        }
        requireView().findViewById<View>(R.id.phone).setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone))))
        }
        requireView().findViewById<View>(R.id.term).setOnClickListener {
            // The terms URL string is used as the whole URI, with no scheme added.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_term_url))))
        }
    }
}
