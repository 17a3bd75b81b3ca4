/*
 * Holds typed, non-null references to the views that the activity_crm_service_detail layout must
 * contain, so screen code can reach them without repeated lookups. Callers get an instance only
 * through inflate or bind. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each required id under that root in a fixed order, then passes every result
 * to the private constructor. If any id is missing, binding stops with an exception naming it, so
 * a returned instance has all of its fields set. getRoot returns the RelativeLayout at the top of
 * the bound tree.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fennora.loyaltyapp.R;

/**
 * Instances are immutable. Every field is final and assigned once by the private constructor, and
 * bind is the only caller of that constructor after it has checked each lookup for null. Code
 * holding an instance can therefore use any field without a null check.
 */
public final class ActivityCrmServiceDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. It is typed RelativeLayout
   * because bind casts the root to that class, so a layout whose top element is a different class
   * fails inside bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field name copies its layout id character for character, spelling included; bind looks it
   * up through R.id.arrowNextMechanicAddtional.
   */
  @NonNull
  public final ImageView arrowNextMechanicAddtional;

  @NonNull
  public final ImageView arrowNextMechanicMain;

  @NonNull
  public final AppCompatImageButton assignMechanic;

  @NonNull
  public final TextView brandModel;

  /**
   * Bound from id buyer_address. Field names turn underscored ids into camel case, so search the
   * layout for buyer_address, not buyerAddress, when tracing this view.
   */
  @NonNull
  public final TextView buyerAddress;

  /**
   * Bound from id buyer_phonenumber, following the same underscore-to-camel-case rule as
   * buyerAddress.
   */
  @NonNull
  public final TextView buyerPhonenumber;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView catatan;

  @NonNull
  public final LinearLayout cldetail;

  @NonNull
  public final TextView code;

  /**
   * Bound from id collapsing_toolbar. It sits alongside the AppBarLayout field, and both are
   * required by bind like every other view here.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageButton completeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageButton departButton;

  /**
   * Declared as a plain Button, unlike the AppCompatImageButton action fields. If the layout
   * element under this id becomes a different class, the assignment in bind throws a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final Button editButton;

  @NonNull
  public final AppCompatImageButton finishButtonCrm;

  /**
   * Typed as plain View, so any view class under this id binds without a cast failure. The same
   * holds for view22, view23, view24, view25 and view45.
   */
  @NonNull
  public final View garis;

  /**
   * Bound from id ic_map; underscores are dropped and camel case is used as for the other
   * underscored ids.
   */
  @NonNull
  public final ImageView icMap;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  /**
   * Bound from id iv_chat under the same naming rule.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView jadwal;

  @NonNull
  public final TextView jenisLayanan;

  @NonNull
  public final TextView labelMekanikTambahan;

  @NonNull
  public final ConstraintLayout layoutCatatan;

  @NonNull
  public final ConstraintLayout layoutJadwal;

  @NonNull
  public final ConstraintLayout layoutMekanik;

  @NonNull
  public final ConstraintLayout layoutMekanikTambahan;

  /**
   * Typed ConstraintLayout, and bind requires that class under id linearLayout2. The view class
   * follows the declared type here, not the field name.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView namaMekanik;

  @NonNull
  public final TextView namaMekanikTambahan;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageButton payButton;

  @NonNull
  public final AppCompatImageButton prepareButton;

  @NonNull
  public final AppCompatImageButton processServiceButton;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RatingBar rBar;

  @NonNull
  public final AppCompatImageButton readyButton;

  @NonNull
  public final AppCompatImageButton rejectButton;

  @NonNull
  public final AppCompatImageButton rescheduleButton;

  @NonNull
  public final ConstraintLayout ringkasanBottom;

  @NonNull
  public final TextView riwayatStatus;

  /**
   * Bound from id rv_product. Only the RecyclerView itself is bound; nothing here sets its adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatImageButton saveButton;

  /**
   * Also a plain Button like editButton, so the layout must keep a Button-compatible class under
   * id scanButton.
   */
  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view45;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded. It just stores the arguments and does no lookup or checking of its own. Parameters
   * follow field order. Adding a view means adding a field, a parameter, an assignment, a lookup
   * in bind and an argument in bind's constructor call, all in matching positions. Many parameters
   * share a type, so two swapped arguments would still compile but would bind the wrong views.
   */
  private ActivityCrmServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrowNextMechanicAddtional,
      @NonNull ImageView arrowNextMechanicMain, @NonNull AppCompatImageButton assignMechanic,
      @NonNull TextView brandModel, @NonNull TextView buyerAddress, @NonNull TextView buyerPhonenumber,
      @NonNull CardView cardView2, @NonNull TextView catatan, @NonNull LinearLayout cldetail,
      @NonNull TextView code, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageButton completeButton, @NonNull TextView date,
      @NonNull AppCompatImageButton departButton, @NonNull Button editButton,
      @NonNull AppCompatImageButton finishButtonCrm, @NonNull View garis, @NonNull ImageView icMap,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView ivChat,
      @NonNull TextView jadwal, @NonNull TextView jenisLayanan,
      @NonNull TextView labelMekanikTambahan, @NonNull ConstraintLayout layoutCatatan,
      @NonNull ConstraintLayout layoutJadwal, @NonNull ConstraintLayout layoutMekanik,
      @NonNull ConstraintLayout layoutMekanikTambahan, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView namaMekanik, @NonNull TextView namaMekanikTambahan,
      @NonNull TextView name, @NonNull AppCompatImageButton payButton,
      @NonNull AppCompatImageButton prepareButton,
      @NonNull AppCompatImageButton processServiceButton, @NonNull ProgressBar progressBar3,
      @NonNull RatingBar rBar, @NonNull AppCompatImageButton readyButton,
      @NonNull AppCompatImageButton rejectButton, @NonNull AppCompatImageButton rescheduleButton,
      @NonNull ConstraintLayout ringkasanBottom, @NonNull TextView riwayatStatus,
      @NonNull RecyclerView rvProduct, @NonNull AppCompatImageButton saveButton,
      @NonNull Button scanButton, @NonNull TextView status, @NonNull TextView subTotal,
      @NonNull TextView textView24, @NonNull TextView textView38, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView vehicleNumber, @NonNull View view22, @NonNull View view23,
      @NonNull View view24, @NonNull View view25, @NonNull View view45) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrowNextMechanicAddtional = arrowNextMechanicAddtional;
    this.arrowNextMechanicMain = arrowNextMechanicMain;
    this.assignMechanic = assignMechanic;
    this.brandModel = brandModel;
    this.buyerAddress = buyerAddress;
    this.buyerPhonenumber = buyerPhonenumber;
    this.cardView2 = cardView2;
    this.catatan = catatan;
    this.cldetail = cldetail;
    this.code = code;
    this.collapsingToolbar = collapsingToolbar;
    this.completeButton = completeButton;
    this.date = date;
    this.departButton = departButton;
    this.editButton = editButton;
    this.finishButtonCrm = finishButtonCrm;
    this.garis = garis;
    this.icMap = icMap;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.ivChat = ivChat;
    this.jadwal = jadwal;
    this.jenisLayanan = jenisLayanan;
    this.labelMekanikTambahan = labelMekanikTambahan;
    this.layoutCatatan = layoutCatatan;
    this.layoutJadwal = layoutJadwal;
    this.layoutMekanik = layoutMekanik;
    this.layoutMekanikTambahan = layoutMekanikTambahan;
    this.linearLayout2 = linearLayout2;
    this.namaMekanik = namaMekanik;
    this.namaMekanikTambahan = namaMekanikTambahan;
    this.name = name;
    this.payButton = payButton;
    this.prepareButton = prepareButton;
    this.processServiceButton = processServiceButton;
    this.progressBar3 = progressBar3;
    this.rBar = rBar;
    this.readyButton = readyButton;
    this.rejectButton = rejectButton;
    this.rescheduleButton = rescheduleButton;
    this.ringkasanBottom = ringkasanBottom;
    this.riwayatStatus = riwayatStatus;
    this.rvProduct = rvProduct;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.status = status;
    this.subTotal = subTotal;
    this.textView24 = textView24;
    this.textView38 = textView38;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.vehicleNumber = vehicleNumber;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view45 = view45;
  }

  /**
   * Satisfies ViewBinding with the covariant return type RelativeLayout, so callers get the
   * concrete root class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The caller decides where the returned root is placed, for
   * example by passing it to setContentView.
   */
  @NonNull
  public static ActivityCrmServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only guides inflation. Attachment is done solely by the explicit
   * addView below, never by the inflater, so the binding's root is always the inflated layout
   * rather than the parent.
   */
  @NonNull
  public static ActivityCrmServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters. With true, LayoutInflater.inflate returns the parent instead of
    // the inflated root, and bind would then search from the parent and try to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_crm_service_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one taken from an existing tree. findViewById checks the root
   * and all of its descendants, so the required ids may sit at any depth. Each required view costs
   * one tree search.
   */
  @NonNull
  public static ActivityCrmServiceDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After an early exit it therefore names the
    // view that was not found.
    int id;
    // Labeled block. Any null result jumps past the return to the error path below, and only
    // falling through every check reaches the constructor call.
    missingId: {
      // Lookups run in the same order as the fields. With two views missing, the error names
      // whichever comes first in this sequence. For example, a missing appBarLayout is reported
      // before a missing date.
      id = com.fennora.loyaltyapp.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.arrowNextMechanicAddtional;
      ImageView arrowNextMechanicAddtional = rootView.findViewById(id);
      if (arrowNextMechanicAddtional == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.arrowNextMechanicMain;
      ImageView arrowNextMechanicMain = rootView.findViewById(id);
      if (arrowNextMechanicMain == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.assignMechanic;
      AppCompatImageButton assignMechanic = rootView.findViewById(id);
      if (assignMechanic == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.brandModel;
      TextView brandModel = rootView.findViewById(id);
      if (brandModel == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buyer_address;
      TextView buyerAddress = rootView.findViewById(id);
      if (buyerAddress == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buyer_phonenumber;
      TextView buyerPhonenumber = rootView.findViewById(id);
      if (buyerPhonenumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.catatan;
      TextView catatan = rootView.findViewById(id);
      if (catatan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cldetail;
      LinearLayout cldetail = rootView.findViewById(id);
      if (cldetail == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The unqualified R.id here and the fully qualified com.fennora.loyaltyapp.R.id used
      // elsewhere in bind refer to the same imported class, so the two forms are interchangeable.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.completeButton;
      AppCompatImageButton completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.departButton;
      AppCompatImageButton departButton = rootView.findViewById(id);
      if (departButton == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to Button happens at this assignment. A view of
      // another class under this id throws a ClassCastException here instead of taking the
      // missing-id path.
      id = com.fennora.loyaltyapp.R.id.editButton;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.finishButtonCrm;
      AppCompatImageButton finishButtonCrm = rootView.findViewById(id);
      if (finishButtonCrm == null) {
        break missingId;
      }

      // A plain View target accepts any class, so this lookup can fail only by returning null.
      id = R.id.garis;
      View garis = rootView.findViewById(id);
      if (garis == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ic_map;
      ImageView icMap = rootView.findViewById(id);
      if (icMap == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.jadwal;
      TextView jadwal = rootView.findViewById(id);
      if (jadwal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.jenisLayanan;
      TextView jenisLayanan = rootView.findViewById(id);
      if (jenisLayanan == null) {
        break missingId;
      }

      id = R.id.labelMekanikTambahan;
      TextView labelMekanikTambahan = rootView.findViewById(id);
      if (labelMekanikTambahan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCatatan;
      ConstraintLayout layoutCatatan = rootView.findViewById(id);
      if (layoutCatatan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutJadwal;
      ConstraintLayout layoutJadwal = rootView.findViewById(id);
      if (layoutJadwal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutMekanik;
      ConstraintLayout layoutMekanik = rootView.findViewById(id);
      if (layoutMekanik == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutMekanikTambahan;
      ConstraintLayout layoutMekanikTambahan = rootView.findViewById(id);
      if (layoutMekanikTambahan == null) {
        break missingId;
      }

      // Requires a ConstraintLayout under id linearLayout2. A different layout class under this id
      // throws a ClassCastException at this assignment.
      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.namaMekanik;
      TextView namaMekanik = rootView.findViewById(id);
      if (namaMekanik == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.namaMekanikTambahan;
      TextView namaMekanikTambahan = rootView.findViewById(id);
      if (namaMekanikTambahan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.payButton;
      AppCompatImageButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.prepareButton;
      AppCompatImageButton prepareButton = rootView.findViewById(id);
      if (prepareButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.processServiceButton;
      AppCompatImageButton processServiceButton = rootView.findViewById(id);
      if (processServiceButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rBar;
      RatingBar rBar = rootView.findViewById(id);
      if (rBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.readyButton;
      AppCompatImageButton readyButton = rootView.findViewById(id);
      if (readyButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rejectButton;
      AppCompatImageButton rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rescheduleButton;
      AppCompatImageButton rescheduleButton = rootView.findViewById(id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ringkasanBottom;
      ConstraintLayout ringkasanBottom = rootView.findViewById(id);
      if (ringkasanBottom == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.riwayatStatus;
      TextView riwayatStatus = rootView.findViewById(id);
      if (riwayatStatus == null) {
        break missingId;
      }

      // The layout uses the underscored id rv_product, while the local and field use the
      // camel-case name.
      id = com.fennora.loyaltyapp.R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.saveButton;
      AppCompatImageButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Same Button-typed lookup as editButton; a class mismatch throws here rather than being
      // reported as a missing id.
      id = com.fennora.loyaltyapp.R.id.scanButton;
      Button scanButton = rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subTotal;
      TextView subTotal = rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.vehicleNumber;
      TextView vehicleNumber = rootView.findViewById(id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // view22 through view25, view45 and garis are all untyped View lookups. Only their presence
      // under the root is checked.
      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // Last presence check. Reaching the return below means every required id was found.
      id = R.id.view45;
      View view45 = rootView.findViewById(id);
      if (view45 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout throws a ClassCastException at this point, not the missing-id error.
      return new ActivityCrmServiceDetailBinding((RelativeLayout) rootView, appBarLayout,
          arrowNextMechanicAddtional, arrowNextMechanicMain, assignMechanic, brandModel,
          buyerAddress, buyerPhonenumber, cardView2, catatan, cldetail, code, collapsingToolbar,
          completeButton, date, departButton, editButton, finishButtonCrm, garis, icMap,
          imageView26, imageView27, ivChat, jadwal, jenisLayanan, labelMekanikTambahan,
          layoutCatatan, layoutJadwal, layoutMekanik, layoutMekanikTambahan, linearLayout2,
          namaMekanik, namaMekanikTambahan, name, payButton, prepareButton, processServiceButton,
          progressBar3, rBar, readyButton, rejectButton, rescheduleButton, ringkasanBottom,
          riwayatStatus, rvProduct, saveButton, scanButton, status, subTotal, textView24,
          textView38, textView43, textView44, textView45, textView46, vehicleNumber, view22,
          view23, view24, view25, view45);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message; for scanButton, the name ends in id/scanButton. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name. No partial
    // binding is returned, so screen code never receives an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
