/*
 * Shows the signed-in user's profile screen and sends taps on its rows to other activities or
 * bottom-sheet dialogs. onViewCreated gets a ProfileViewModel through ProfileViewModelFactory and
 * observes its profile, loading, error, point and balance LiveData. It then wires the click
 * listeners, hides owner-only rows according to PreferencesHelper, and finally calls loadProfile.
 * onResume calls loadProfile again, so returning from an edit screen refreshes what is shown. The
 * language and contact rows are wired later, in onActivityCreated. The view model is disposed in
 * onDestroy unless the activity is only being recreated for a configuration change.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.profilemodule.bank.BankActivity
import com.fennora.loyaltyapp.ui.profilemodule.ecommerce.EcommerceActivity
import com.fennora.loyaltyapp.ui.profilemodule.password.PasswordActivity
import com.fennora.loyaltyapp.ui.profilemodule.profile.changephonenumber.ChangePhoneNumberActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileedit.ProfileEditActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.main.ManagePinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.ProfileOutletActivity
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.AddActivity
import com.fennora.loyaltyapp.utils.Utils

import kotlinx.android.synthetic.main.profile_fragment.*

class ProfileFragment : LangFragment() {

    // Assigned in onViewCreated; onDestroy and onResume read it, so they rely on onViewCreated
    // having run first.
    lateinit var viewModel: ProfileViewModel

    // Universal Image Loader settings for the profile photo: cached in memory and on disk, rotated
    // by its EXIF data, decoded as RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888), and
    // scaled exactly to the target view.
    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build()

    var pilian: String = "id"

    companion object {
        fun newInstance() = ProfileFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.profile_fragment, container, false)
    }

    override fun onDestroy() {
        // Disposes only on a real teardown. During rotation isChangingConfigurations is true, and
        // the retained view model keeps its work running. A null activity also leads to dispose,
        // because null != true.
        if (activity?.isChangingConfigurations != true) viewModel.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; the factory is given the application context rather than the
        // activity.
        viewModel =
                ViewModelProvider(this, ProfileViewModelFactory(requireContext().applicationContext)).get(
                        ProfileViewModel::class.java
                )

        // Bound to viewLifecycleOwner, so the observer is removed with the view. It runs again for
        // each profile emitted after loadProfile.
        viewModel.profile.observe(viewLifecycleOwner, { profile ->
            textName.text = profile.name
            textPhone.text = profile.phoneNumber
            textEmail.text = profile.email
            textType.text = profile.type
            outletId.text = profile.outletId
            outletNameString.text = profile.outletName

            // Only when a photo path exists: the placeholder view6 and the initials are hidden,
            // and the path is appended to the server base address and loaded into img_profile.
            if (profile.profileImage != null) {
                view6.visibility = View.INVISIBLE
                textShort.visibility = View.INVISIBLE
                ImageLoader.getInstance()
                        .displayImage("http://cloudapi.loyalty.example/" + profile.profileImage,
                                img_profile, options, object : ImageLoadingListener {
                            override fun onLoadingStarted(imageUri: String?, view: View?) {
                            }

                            override fun onLoadingFailed(
                                    imageUri: String?,
                                    view: View?,
                                    failReason: FailReason?
                            ) {
                            }

                            override fun onLoadingComplete(
                                    imageUri: String?,
                                    view: View?,
                                    loadedImage: Bitmap?
                            ) {
                                // The listener casts the target view back to ImageView. With
                                // adjustViewBounds off, the view keeps its layout size instead of
                                // resizing to the bitmap's aspect ratio.
                                val imageView: ImageView = view as ImageView
                                imageView.adjustViewBounds = false

                                imageView.setImageBitmap(loadedImage)
                            }

                            override fun onLoadingCancelled(imageUri: String?, view: View?) {
                            }

                        })
            }

            // Owner-request status sets the label text, colour and background. Each of approved,
            // requested and rejected (case-insensitive) hides btnRequest. Any other value,
            // including null (String?.equals returns false against a non-null string), hides the
            // label and shows the button, so the user can submit a request.
            if (profile.requestOwnerStatus.equals("approved", ignoreCase = true)) {
                textStatus.visibility = View.VISIBLE
                textStatus.text = resources.getString(R.string.approved)
                textStatus.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.profilGreenText
                        )
                )
                textStatus.setBackgroundResource(R.drawable.bg_profile_green)
                btnRequest.visibility = View.GONE
            } else if (profile.requestOwnerStatus.equals("requested", ignoreCase = true)) {
                textStatus.visibility = View.VISIBLE
                textStatus.text = resources.getString(R.string.menunggu_persetujuan)
                textStatus.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.profilBlueText
                        )
                )
                textStatus.setBackgroundResource(R.drawable.bg_profile_blue)
                btnRequest.visibility = View.GONE
            } else if (profile.requestOwnerStatus.equals("rejected", ignoreCase = true)) {
                textStatus.visibility = View.VISIBLE
                textStatus.text = resources.getString(R.string.pengajuan_ditolak)
                textStatus.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.profilRedText
                        )
                )
                textStatus.setBackgroundResource(R.drawable.bg_profile_red)
                btnRequest.visibility = View.GONE
            } else {
                textStatus.visibility = View.GONE
                textStatus.text = profile.requestOwnerStatus
                textStatus.setBackgroundResource(R.drawable.bg_profile_red)
                btnRequest.visibility = View.VISIBLE
            }

            if (profile.requestOwnerStatus.equals("approved", ignoreCase = true)) {
                textStatus.visibility = View.VISIBLE
                textStatus.text = resources.getString(R.string.approved)
                textStatus.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.profilGreenText
                        )
                )
                textStatus.setBackgroundResource(R.drawable.bg_profile_green)
                btnRequest.visibility = View.GONE
            }

            // A null, empty or "void" upgrade status reads as not yet submitted. "upgraded" hides
            // the upgrade row. "requested" and "requestRejected" keep it visible, so AddActivity
            // stays reachable. Any other value leaves the label and the row as they were.
            if (profile.upgradeStatus.isNullOrEmpty() || profile.upgradeStatus.equals(
                            "void",
                            ignoreCase = true
                    )
            ) {
                textUpgradeStatus.text = resources.getString(R.string.belum_diajukan)
                textUpgradeStatus.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.profilBlueText
                        )
                )
                textUpgradeStatus.setBackgroundResource(R.drawable.bg_profile_blue)
            } else {
                if (profile.upgradeStatus.equals("upgraded", ignoreCase = true)) {
                    textUpgradeStatus.text = resources.getString(R.string.verified)
                    textUpgradeStatus.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.profilGreenText
                            )
                    )
                    textUpgradeStatus.setBackgroundResource(R.drawable.bg_profile_green)
                    itemUpgradeAkun.visibility = View.GONE
                } else if (profile.upgradeStatus.equals("requested", ignoreCase = true)) {
                    textUpgradeStatus.text = resources.getString(R.string.menunggu_persetujuan)
                    textUpgradeStatus.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.profilBlueText
                            )
                    )
                    textUpgradeStatus.setBackgroundResource(R.drawable.bg_profile_blue)
                    itemUpgradeAkun.visibility = View.VISIBLE
                } else if (profile.upgradeStatus.equals("requestRejected", ignoreCase = true)) {
                    itemUpgradeAkun.visibility = View.VISIBLE
                    textUpgradeStatus.text = resources.getString(R.string.pengajuan_ditolak)
                    textUpgradeStatus.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.profilRedText
                            )
                    )
                    textUpgradeStatus.setBackgroundResource(R.drawable.bg_profile_red)
                }
            }

            // Member tier badge: silver, gold, platinum and bronze each set an icon, a label and a
            // background. Anything else, including null, hides both the badge and the label.
            if (profile.outletMemberType.equals("silver", ignoreCase = true)) {
                iv_badge.visibility = View.VISIBLE
                tv_memberType.visibility = View.VISIBLE
                iv_badge.setImageResource(R.drawable.ic_silver)
                tv_memberType.text = resources.getString(R.string.silver)
                tv_memberType.setBackgroundResource(R.drawable.bg_profile_silver)
            } else if (profile.outletMemberType.equals("gold", ignoreCase = true)) {
                iv_badge.visibility = View.VISIBLE
                tv_memberType.visibility = View.VISIBLE
                iv_badge.setImageResource(R.drawable.ic_gold)
                tv_memberType.text = resources.getString(R.string.gold)
                tv_memberType.setBackgroundResource(R.drawable.bg_profile_gold)
            } else if (profile.outletMemberType.equals("platinum", ignoreCase = true)) {
                iv_badge.visibility = View.VISIBLE
                tv_memberType.visibility = View.VISIBLE
                iv_badge.setImageResource(R.drawable.ic_platinum)
                tv_memberType.text = resources.getString(R.string.platinum)
                tv_memberType.setBackgroundResource(R.drawable.bg_profile_platinum)
            } else if (profile.outletMemberType.equals("bronze", ignoreCase = true)) {
                iv_badge.visibility = View.VISIBLE
                tv_memberType.visibility = View.VISIBLE
                iv_badge.setImageResource(R.drawable.ic_bronze)
                tv_memberType.text = resources.getString(R.string.bronze)
                tv_memberType.setBackgroundResource(R.drawable.bg_profile_bronze)
            } else {
                iv_badge.visibility = View.GONE
                tv_memberType.visibility = View.GONE
            }
            // Initials: upper-cased first letter of each space-separated word of the name
            val nameList = profile.name?.split(" ")
            // Consecutive spaces yield empty parts, and mapNotNull drops them because firstOrNull
            // gives null; for example "red  fox" splits into ["red", "", "fox"] and becomes "RF".
            val firstLetters = nameList!!.mapNotNull { it.firstOrNull()?.toUpperCase() }.joinToString("")

            textShort.text = firstLetters

        })

        // The owner request is sent only after the user confirms in the DeliveredConfirm sheet.
        // Its progress and failure come back through the loadingRequest and requestError observers
        // below.
        btnRequest.setOnClickListener {
            var confirm = DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.confirm_ajukan),
                    object : DeliveredConfirm.OnOptionCLickListener {
                        override fun onConfirmClick() {
                            viewModel.requestOwner()
                        }
                    })

            confirm.show(
                    requireActivity().supportFragmentManager,
                    "ActionBottomDialog"
            )
        }

        // This row and the similar rows below each open their screen with a plain Intent; results
        // flow back only through the loadProfile call in onResume.
        itemUpgradeAkun.setOnClickListener {
            startActivity(
                    Intent(context, AddActivity::class.java)
            )
        }

        itemEditBank.setOnClickListener {
            startActivity(
                    Intent(context, BankActivity::class.java)
            )
        }

        itemEditEcommerce.setOnClickListener {
            startActivity(
                    Intent(context, EcommerceActivity::class.java)
            )
        }

        itemManagePin.setOnClickListener {
            startActivity(
                    Intent(context, ManagePinActivity::class.java)
            )
        }

        // While a request runs, the button text is replaced with a white spinner and the loading
        // text. attachTextChangeAnimator must come before showProgress so the text swap is
        // animated. When loading is false, hideProgress restores the owner-request label.
        viewModel.loadingRequest.observe(viewLifecycleOwner, {
            if (it) {
                btnRequest.attachTextChangeAnimator()
                btnRequest.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                btnRequest.hideProgress(R.string.ajukan_sebagai_owner)
            }
        })

        // Each emitted error opens a failure dialog showing that error's message.
        viewModel.requestError.observe(viewLifecycleOwner, {
            MaterialDialog(requireActivity()).show {
                title(R.string.gagal)
                message(text = it.message)
            }
        })

        viewModel.point.observe(viewLifecycleOwner, {
            val poin: String = getString(R.string.poin)
            // The point value is converted with toInt, formatted with thousand separators by
            // Utils, and followed by a space and the localized points word.
            textPoint.text = Utils.getThousandFormat(it.toInt()) + " " + poin
        })

        // The balance arrives as Base64-encoded image bytes. A null or empty value is skipped, so
        // the previous image stays. Malformed Base64 makes Base64.decode throw. If the bytes are
        // not a decodable image, decodeByteArray returns null and the image view is cleared.
        viewModel.saldoLinkAja.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it.isNotEmpty()) {
                    val decodedBytes: ByteArray = android.util.Base64.decode(it, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    imgSaldoLinkAja.setImageBitmap(bitmap)
                }
            }
        })

        itemEditProfile.setOnClickListener {
            startActivity(
                    Intent(context, ProfileEditActivity::class.java)
            )
        }

        itemEditPassword.setOnClickListener {
            startActivity(
                    Intent(context, PasswordActivity::class.java)
            )
        }

        itemEditOutlet.setOnClickListener {
            startActivity(
                    Intent(context, ProfileOutletActivity::class.java)
            )
        }

        itemChangePhoneNumber.setOnClickListener {
            startActivity(
                    Intent(context, ChangePhoneNumberActivity::class.java)
            )
        }

        // Opens the LogoutConfirm sheet; anything that happens after confirmation lives in that
        // dialog.
        btnKeluar.setOnClickListener {
            val confirm = LogoutConfirm()
            confirm.show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }

        // The owner flag is read once, when the view is created. Owners see the outlet,
        // upgrade-status and e-commerce rows. The bank and upgrade rows are left to the layout and
        // to the profile observer. Non-owners lose all owner rows, including the upgrade label and
        // the bank row.
        if (PreferencesHelper(requireContext()).isOwner) {
            itemEditOutlet.visibility = View.VISIBLE

            textUpgradeStatus.visibility = View.VISIBLE
            itemEditEcommerce.visibility = View.VISIBLE
        } else {
            itemEditOutlet.visibility = View.GONE
            itemUpgradeAkun.visibility = View.GONE
            textLabelUpgrade.visibility = View.GONE
            textUpgradeStatus.visibility = View.GONE
            itemEditBank.visibility = View.GONE
            itemEditEcommerce.visibility = View.GONE
        }

        // First load; the result reaches the screen only through the profile observer above.
        viewModel.loadProfile()
    }

    // Runs after onViewCreated, so the synthetic view references used below are already bound.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        itemEditBahasa.setOnClickListener {
            var bahasa = GantiBahasa()
            // After a language is picked, MainActivity is started again and the current activity
            // is finished, so the screens are rebuilt with the new language.
            bahasa.onChangeLanguage = {
                var intent = Intent(context, MainActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
            bahasa.show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }

        // Shows the ShowContact bottom sheet; all its content is handled inside that dialog.
        itemShowContact.setOnClickListener {
            var contact = ShowContact()
            contact.show(activity?.supportFragmentManager!!, "ActionBottomDialog")
        }
    }

    // Reloads on every resume, so changes made in the activities launched above appear when the
    // user comes back.
    override fun onResume() {
        viewModel.loadProfile()
        super.onResume()
    }
}
