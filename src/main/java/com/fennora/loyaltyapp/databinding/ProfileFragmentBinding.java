/*
 * Holds typed, non-null references to the views of the profile_fragment layout, so callers reach
 * them as fields instead of repeating findViewById calls. Control enters through either inflate
 * overload, which inflates R.layout.profile_fragment and passes the root to bind. bind looks up
 * each id under that root in a fixed order, and only when all are found does it call the private
 * constructor to store them. A single missing id stops binding with a NullPointerException that
 * names that id, so a returned instance never carries a null field. The root must also be a
 * ConstraintLayout, because bind casts it just before construction.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that knows only that interface call getRoot to reach the
 * top-level view. Instances are immutable: every field is final and is set once, in the private
 * constructor.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, already cast to ConstraintLayout; getRoot hands it
   * out so a fragment or activity can install it as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btnKeluar. Like every public field here, it is non-null because bind refuses
   * to build an instance if any lookup fails.
   */
  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final Button btnRequest;

  /**
   * Because bind assigns the lookup result to a CardView variable, a view of some other class
   * under R.id.cardpoint fails with a ClassCastException at that assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public final CardView cardpoint;

  @NonNull
  public final ImageView goEcommerce;

  /**
   * The numbered imageView and textView fields keep the layout ids as they stand. bind checks them
   * in the same order as these fields, which puts imageView3 after imageView29, so the first
   * missing id it reports is not always the lowest number.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewP2;

  @NonNull
  public final ImageView imageViewPassword;

  /**
   * A CircleImageView from the hdodenhof library, bound to R.id.img_profile. The id uses an
   * underscore where the field uses camel case, so search the layout for img_profile, not
   * imgProfile.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSaldoLinkAja;

  /**
   * Bound to R.id.imv_changePhoneNumber. It is a different view from ivChangePhoneNumber
   * (iv_changePhoneNumber); the two differ only by prefix, so take care not to swap them.
   */
  @NonNull
  public final ImageView imvChangePhoneNumber;

  /**
   * Bound to R.id.imv_managePin, which is distinct from ivManagePin under R.id.iv_managePin.
   */
  @NonNull
  public final ImageView imvManagePin;

  /**
   * Each item field is typed ConstraintLayout. If the layout changes one of these rows to another
   * container class, this type must change with it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemChangePhoneNumber;

  @NonNull
  public final ConstraintLayout itemEditBahasa;

  @NonNull
  public final ConstraintLayout itemEditBank;

  @NonNull
  public final ConstraintLayout itemEditEcommerce;

  @NonNull
  public final ConstraintLayout itemEditOutlet;

  @NonNull
  public final ConstraintLayout itemEditPassword;

  @NonNull
  public final ConstraintLayout itemEditProfile;

  @NonNull
  public final ConstraintLayout itemManagePin;

  @NonNull
  public final ConstraintLayout itemShowContact;

  @NonNull
  public final ConstraintLayout itemUpgradeAkun;

  /**
   * Bound to R.id.iv_arrow_upgradeAkun; the underscored id differs from the field name.
   */
  @NonNull
  public final ImageView ivArrowUpgradeAkun;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivChangePhoneNumber;

  @NonNull
  public final ImageView ivManagePin;

  @NonNull
  public final ImageView ivUpgradeAkun;

  /**
   * Typed as plain View and bound to R.id.line_textItemEditEcommerce, so any widget class under
   * that id is accepted; only its presence is checked.
   */
  @NonNull
  public final View lineTextItemEditEcommerce;

  @NonNull
  public final ImageView logoItemEditEcommerce;

  /**
   * A TextView, not a number: bind stores here the view found under R.id.outletId.
   */
  @NonNull
  public final TextView outletId;

  @NonNull
  public final TextView outletNameString;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textItemEditEcommerce;

  @NonNull
  public final TextView textLabelUpgrade;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textShort;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUpgradeStatus;

  /**
   * bind checks these textView fields in field order, so textView5 is looked up after textView34.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewP1;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvManagePin;

  /**
   * Bound to R.id.tv_memberType; the underscored id differs from the field name.
   */
  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvUpgradeAkun;

  /**
   * Bound to R.id.v_changePhoneNumber and typed as View, so its presence is the only thing bind
   * checks.
   */
  @NonNull
  public final View vChangePhoneNumber;

  @NonNull
  public final View vManagePin;

  /**
   * The viewN fields are plain View, so bind accepts any class under their ids and fails only when
   * an id is absent.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view15;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewPassword;

  /**
   * Bound to R.id.view_upgradeAkun; the underscored id differs from the field name.
   */
  @NonNull
  public final View viewUpgradeAkun;

  /**
   * The constructor is private, so instances come only from bind. It does no null checks of its
   * own and relies on bind having found every argument. Many parameters share a type, so swapping
   * two of the same type would still compile but would bind the wrong view; keep the order in step
   * with the call in bind.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKeluar,
      @NonNull Button btnRequest, @NonNull CardView cardpoint, @NonNull ImageView goEcommerce,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29, @NonNull ImageView imageView3,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewP2,
      @NonNull ImageView imageViewPassword, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgSaldoLinkAja, @NonNull ImageView imvChangePhoneNumber,
      @NonNull ImageView imvManagePin, @NonNull ConstraintLayout itemChangePhoneNumber,
      @NonNull ConstraintLayout itemEditBahasa, @NonNull ConstraintLayout itemEditBank,
      @NonNull ConstraintLayout itemEditEcommerce, @NonNull ConstraintLayout itemEditOutlet,
      @NonNull ConstraintLayout itemEditPassword, @NonNull ConstraintLayout itemEditProfile,
      @NonNull ConstraintLayout itemManagePin, @NonNull ConstraintLayout itemShowContact,
      @NonNull ConstraintLayout itemUpgradeAkun, @NonNull ImageView ivArrowUpgradeAkun,
      @NonNull ImageView ivBadge, @NonNull ImageView ivChangePhoneNumber,
      @NonNull ImageView ivManagePin, @NonNull ImageView ivUpgradeAkun,
      @NonNull View lineTextItemEditEcommerce, @NonNull ImageView logoItemEditEcommerce,
      @NonNull TextView outletId, @NonNull TextView outletNameString, @NonNull TextView textEmail,
      @NonNull TextView textItemEditEcommerce, @NonNull TextView textLabelUpgrade,
      @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TextView textPoint,
      @NonNull TextView textShort, @NonNull TextView textStatus, @NonNull TextView textType,
      @NonNull TextView textUpgradeStatus, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView34,
      @NonNull TextView textView5, @NonNull TextView textViewP1,
      @NonNull TextView tvChangePhoneNumber, @NonNull TextView tvManagePin,
      @NonNull TextView tvMemberType, @NonNull TextView tvUpgradeAkun,
      @NonNull View vChangePhoneNumber, @NonNull View vManagePin, @NonNull View view10,
      @NonNull View view11, @NonNull View view15, @NonNull View view2, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull View viewPassword,
      @NonNull View viewUpgradeAkun) {
    // Each parameter is stored by reference in the field of the same name. The binding shares the
    // live views of the hierarchy, so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnKeluar = btnKeluar;
    this.btnRequest = btnRequest;
    this.cardpoint = cardpoint;
    this.goEcommerce = goEcommerce;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewP2 = imageViewP2;
    this.imageViewPassword = imageViewPassword;
    this.imgProfile = imgProfile;
    this.imgSaldoLinkAja = imgSaldoLinkAja;
    this.imvChangePhoneNumber = imvChangePhoneNumber;
    this.imvManagePin = imvManagePin;
    this.itemChangePhoneNumber = itemChangePhoneNumber;
    this.itemEditBahasa = itemEditBahasa;
    this.itemEditBank = itemEditBank;
    this.itemEditEcommerce = itemEditEcommerce;
    this.itemEditOutlet = itemEditOutlet;
    this.itemEditPassword = itemEditPassword;
    this.itemEditProfile = itemEditProfile;
    this.itemManagePin = itemManagePin;
    this.itemShowContact = itemShowContact;
    this.itemUpgradeAkun = itemUpgradeAkun;
    this.ivArrowUpgradeAkun = ivArrowUpgradeAkun;
    this.ivBadge = ivBadge;
    this.ivChangePhoneNumber = ivChangePhoneNumber;
    this.ivManagePin = ivManagePin;
    this.ivUpgradeAkun = ivUpgradeAkun;
    this.lineTextItemEditEcommerce = lineTextItemEditEcommerce;
    this.logoItemEditEcommerce = logoItemEditEcommerce;
    this.outletId = outletId;
    this.outletNameString = outletNameString;
    this.textEmail = textEmail;
    this.textItemEditEcommerce = textItemEditEcommerce;
    this.textLabelUpgrade = textLabelUpgrade;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textPoint = textPoint;
    this.textShort = textShort;
    this.textStatus = textStatus;
    this.textType = textType;
    this.textUpgradeStatus = textUpgradeStatus;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView34 = textView34;
    this.textView5 = textView5;
    this.textViewP1 = textViewP1;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvManagePin = tvManagePin;
    this.tvMemberType = tvMemberType;
    this.tvUpgradeAkun = tvUpgradeAkun;
    this.vChangePhoneNumber = vChangePhoneNumber;
    this.vManagePin = vManagePin;
    this.view10 = view10;
    this.view11 = view11;
    this.view15 = view15;
    this.view2 = view2;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewPassword = viewPassword;
    this.viewUpgradeAkun = viewUpgradeAkun;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no LayoutParams from a container, so its own
   * layout_ attributes have nothing to apply to; use the three-argument overload when the view
   * will live in a known ViewGroup.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the eventual container as parent even when attachToParent is false, so that the root's
   * layout_ attributes turn into LayoutParams for that container.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // layout's own root. Attachment is done separately below through addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Use this method directly when the view already exists, for example a view inflated elsewhere
   * from the same layout. findViewById searches rootView and its descendants, so each id may sit
   * at any depth. rootView must be a ConstraintLayout.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the error code after
    // it. Because id is written before each lookup, it still holds the id that failed. For
    // example, if btnKeluar and btnRequest are found but cardpoint is not, id stays at
    // R.id.cardpoint, that name goes into the message, and no later view is searched. If several
    // ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(id);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cardpoint;
      CardView cardpoint = rootView.findViewById(id);
      if (cardpoint == null) {
        break missingId;
      }

      id = R.id.goEcommerce;
      ImageView goEcommerce = rootView.findViewById(id);
      if (goEcommerce == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewP2;
      ImageView imageViewP2 = rootView.findViewById(id);
      if (imageViewP2 == null) {
        break missingId;
      }

      id = R.id.imageViewPassword;
      ImageView imageViewPassword = rootView.findViewById(id);
      if (imageViewPassword == null) {
        break missingId;
      }

      // The result is assigned to a CircleImageView, so the view under img_profile must be that
      // class or a subclass.
      id = R.id.img_profile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSaldoLinkAja;
      ImageView imgSaldoLinkAja = rootView.findViewById(id);
      if (imgSaldoLinkAja == null) {
        break missingId;
      }

      id = R.id.imv_changePhoneNumber;
      ImageView imvChangePhoneNumber = rootView.findViewById(id);
      if (imvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.imv_managePin;
      ImageView imvManagePin = rootView.findViewById(id);
      if (imvManagePin == null) {
        break missingId;
      }

      id = R.id.itemChangePhoneNumber;
      ConstraintLayout itemChangePhoneNumber = rootView.findViewById(id);
      if (itemChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.itemEditBahasa;
      ConstraintLayout itemEditBahasa = rootView.findViewById(id);
      if (itemEditBahasa == null) {
        break missingId;
      }

      id = R.id.itemEditBank;
      ConstraintLayout itemEditBank = rootView.findViewById(id);
      if (itemEditBank == null) {
        break missingId;
      }

      id = R.id.itemEditEcommerce;
      ConstraintLayout itemEditEcommerce = rootView.findViewById(id);
      if (itemEditEcommerce == null) {
        break missingId;
      }

      id = R.id.itemEditOutlet;
      ConstraintLayout itemEditOutlet = rootView.findViewById(id);
      if (itemEditOutlet == null) {
        break missingId;
      }

      id = R.id.itemEditPassword;
      ConstraintLayout itemEditPassword = rootView.findViewById(id);
      if (itemEditPassword == null) {
        break missingId;
      }

      id = R.id.itemEditProfile;
      ConstraintLayout itemEditProfile = rootView.findViewById(id);
      if (itemEditProfile == null) {
        break missingId;
      }

      id = R.id.itemManagePin;
      ConstraintLayout itemManagePin = rootView.findViewById(id);
      if (itemManagePin == null) {
        break missingId;
      }

      id = R.id.itemShowContact;
      ConstraintLayout itemShowContact = rootView.findViewById(id);
      if (itemShowContact == null) {
        break missingId;
      }

      id = R.id.itemUpgradeAkun;
      ConstraintLayout itemUpgradeAkun = rootView.findViewById(id);
      if (itemUpgradeAkun == null) {
        break missingId;
      }

      id = R.id.iv_arrow_upgradeAkun;
      ImageView ivArrowUpgradeAkun = rootView.findViewById(id);
      if (ivArrowUpgradeAkun == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_changePhoneNumber;
      ImageView ivChangePhoneNumber = rootView.findViewById(id);
      if (ivChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_managePin;
      ImageView ivManagePin = rootView.findViewById(id);
      if (ivManagePin == null) {
        break missingId;
      }

      id = R.id.iv_upgradeAkun;
      ImageView ivUpgradeAkun = rootView.findViewById(id);
      if (ivUpgradeAkun == null) {
        break missingId;
      }

      // Looked up as View, so whatever widget the layout puts under this id is accepted.
      id = R.id.line_textItemEditEcommerce;
      View lineTextItemEditEcommerce = rootView.findViewById(id);
      if (lineTextItemEditEcommerce == null) {
        break missingId;
      }

      id = R.id.logoItemEditEcommerce;
      ImageView logoItemEditEcommerce = rootView.findViewById(id);
      if (logoItemEditEcommerce == null) {
        break missingId;
      }

      id = R.id.outletId;
      TextView outletId = rootView.findViewById(id);
      if (outletId == null) {
        break missingId;
      }

      id = R.id.outletNameString;
      TextView outletNameString = rootView.findViewById(id);
      if (outletNameString == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textItemEditEcommerce;
      TextView textItemEditEcommerce = rootView.findViewById(id);
      if (textItemEditEcommerce == null) {
        break missingId;
      }

      id = R.id.textLabelUpgrade;
      TextView textLabelUpgrade = rootView.findViewById(id);
      if (textLabelUpgrade == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPoint;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.textShort;
      TextView textShort = rootView.findViewById(id);
      if (textShort == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textUpgradeStatus;
      TextView textUpgradeStatus = rootView.findViewById(id);
      if (textUpgradeStatus == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewP1;
      TextView textViewP1 = rootView.findViewById(id);
      if (textViewP1 == null) {
        break missingId;
      }

      id = R.id.tv_changePhoneNumber;
      TextView tvChangePhoneNumber = rootView.findViewById(id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_managePin;
      TextView tvManagePin = rootView.findViewById(id);
      if (tvManagePin == null) {
        break missingId;
      }

      id = R.id.tv_memberType;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_upgradeAkun;
      TextView tvUpgradeAkun = rootView.findViewById(id);
      if (tvUpgradeAkun == null) {
        break missingId;
      }

      // This lookup and the others down to view_upgradeAkun use plain View, so for them only a
      // missing id can stop binding.
      id = R.id.v_changePhoneNumber;
      View vChangePhoneNumber = rootView.findViewById(id);
      if (vChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.v_managePin;
      View vManagePin = rootView.findViewById(id);
      if (vManagePin == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      View viewPassword = rootView.findViewById(id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_upgradeAkun;
      View viewUpgradeAkun = rootView.findViewById(id);
      if (viewUpgradeAkun == null) {
        break missingId;
      }

      // This is reached only when every lookup above has succeeded. The cast requires the root
      // itself to be a ConstraintLayout; any other root throws a ClassCastException here, after
      // all the lookups, instead of the missing-view exception.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, btnKeluar, btnRequest,
          cardpoint, goEcommerce, imageView10, imageView11, imageView12, imageView13, imageView14,
          imageView15, imageView28, imageView29, imageView3, imageView6, imageView7, imageView8,
          imageView9, imageViewP2, imageViewPassword, imgProfile, imgSaldoLinkAja,
          imvChangePhoneNumber, imvManagePin, itemChangePhoneNumber, itemEditBahasa, itemEditBank,
          itemEditEcommerce, itemEditOutlet, itemEditPassword, itemEditProfile, itemManagePin,
          itemShowContact, itemUpgradeAkun, ivArrowUpgradeAkun, ivBadge, ivChangePhoneNumber,
          ivManagePin, ivUpgradeAkun, lineTextItemEditEcommerce, logoItemEditEcommerce, outletId,
          outletNameString, textEmail, textItemEditEcommerce, textLabelUpgrade, textName, textPhone,
          textPoint, textShort, textStatus, textType, textUpgradeStatus, textView23, textView25,
          textView27, textView28, textView29, textView30, textView34, textView5, textViewP1,
          tvChangePhoneNumber, tvManagePin, tvMemberType, tvUpgradeAkun, vChangePhoneNumber,
          vManagePin, view10, view11, view15, view2, view6, view7, view8, view9, viewPassword,
          viewUpgradeAkun);
    }
    // getResourceName gives the id's full package:type/entry form, so in the cardpoint example the
    // message ends in id/cardpoint rather than a bare integer. If the id has no resource name,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound instance; a missing view always
    // surfaces as an exception from bind, or from inflate, which calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
