/*
 * Holds typed references to the 44 views of the activity_riwayat_detail layout and its
 * ConstraintLayout root, so callers reach them through fields instead of repeated findViewById
 * calls. Callers get an instance from an inflate overload, which builds the view tree and passes
 * it to bind, or call bind directly on a tree they already hold. bind is the only caller of the
 * private constructor and returns an instance only when every lookup succeeds, so each final
 * public field is set and never null. A layout missing any of these IDs fails with an exception
 * naming the first absent one.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fennora.loyaltyapp.R;

public final class ActivityRiwayatDetailBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and exposed only through getRoot; it is the same view bind
   * searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalCost;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Button btnDelivered;

  @NonNull
  public final MaterialButton btnEditOrder;

  @NonNull
  public final Button btnInstruction;

  @NonNull
  public final TableLayout btnLayout;

  @NonNull
  public final MaterialButton btnPilihBayar;

  @NonNull
  public final MaterialButton btnReBuy;

  @NonNull
  public final ConstraintLayout cldetail;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diskon;

  @NonNull
  public final TextInputEditText etMethod;

  @NonNull
  public final TextInputEditText etNamerek;

  @NonNull
  public final TextInputEditText etNominal;

  @NonNull
  public final TextInputEditText etNorek;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView grandTotal1;

  @NonNull
  public final LinearLayout linInstruction;

  /**
   * Declared as a ConstraintLayout, so the layout element with this ID must be a ConstraintLayout
   * or a subclass of it, or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView orderKode;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView powerCash;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final RelativeLayout status;

  @NonNull
  public final ConstraintLayout statusCheck;

  @NonNull
  public final ConstraintLayout statusCheckTimer;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tAdditionalCost;

  @NonNull
  public final TextView tDiskon;

  @NonNull
  public final TextView tPowerCash;

  @NonNull
  public final TextView tSubtotal;

  @NonNull
  public final TextView tVoucher;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tgrandTotal;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckStatusTimer;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup; callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView voucher;

  private ActivityRiwayatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalCost, @NonNull MaterialButton btnCancel,
      @NonNull Button btnDelivered, @NonNull MaterialButton btnEditOrder,
      @NonNull Button btnInstruction, @NonNull TableLayout btnLayout,
      @NonNull MaterialButton btnPilihBayar, @NonNull MaterialButton btnReBuy,
      @NonNull ConstraintLayout cldetail, @NonNull TextView date, @NonNull TextView diskon,
      @NonNull TextInputEditText etMethod, @NonNull TextInputEditText etNamerek,
      @NonNull TextInputEditText etNominal, @NonNull TextInputEditText etNorek,
      @NonNull TextView grandTotal, @NonNull TextView grandTotal1,
      @NonNull LinearLayout linInstruction, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView orderKode, @NonNull TextView orderNumber, @NonNull TextView powerCash,
      @NonNull ProgressBar progressBar3, @NonNull RecyclerView rv, @NonNull ScrollView scrollView4,
      @NonNull RelativeLayout status, @NonNull ConstraintLayout statusCheck,
      @NonNull ConstraintLayout statusCheckTimer, @NonNull TextView subtotal,
      @NonNull TextView tAdditionalCost, @NonNull TextView tDiskon, @NonNull TextView tPowerCash,
      @NonNull TextView tSubtotal, @NonNull TextView tVoucher, @NonNull TextView textView40,
      @NonNull TextView textView53, @NonNull TextView tgrandTotal, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvCheckStatusTimer, @NonNull TextView tvCounter, @NonNull TextView tvStatus,
      @NonNull View view18, @NonNull View view19, @NonNull TextView voucher) {
    // Stores references to the views themselves, not copies, so changing a view through a field
    // changes what the live hierarchy shows.
    this.rootView = rootView;
    this.additionalCost = additionalCost;
    this.btnCancel = btnCancel;
    this.btnDelivered = btnDelivered;
    this.btnEditOrder = btnEditOrder;
    this.btnInstruction = btnInstruction;
    this.btnLayout = btnLayout;
    this.btnPilihBayar = btnPilihBayar;
    this.btnReBuy = btnReBuy;
    this.cldetail = cldetail;
    this.date = date;
    this.diskon = diskon;
    this.etMethod = etMethod;
    this.etNamerek = etNamerek;
    this.etNominal = etNominal;
    this.etNorek = etNorek;
    this.grandTotal = grandTotal;
    this.grandTotal1 = grandTotal1;
    this.linInstruction = linInstruction;
    this.linearLayout2 = linearLayout2;
    this.orderKode = orderKode;
    this.orderNumber = orderNumber;
    this.powerCash = powerCash;
    this.progressBar3 = progressBar3;
    this.rv = rv;
    this.scrollView4 = scrollView4;
    this.status = status;
    this.statusCheck = statusCheck;
    this.statusCheckTimer = statusCheckTimer;
    this.subtotal = subtotal;
    this.tAdditionalCost = tAdditionalCost;
    this.tDiskon = tDiskon;
    this.tPowerCash = tPowerCash;
    this.tSubtotal = tSubtotal;
    this.tVoucher = tVoucher;
    this.textView40 = textView40;
    this.textView53 = textView53;
    this.tgrandTotal = tgrandTotal;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckStatusTimer = tvCheckStatusTimer;
    this.tvCounter = tvCounter;
    this.tvStatus = tvStatus;
    this.view18 = view18;
    this.view19 = view19;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater creates no
   * LayoutParams for the root, so the container that later receives the root decides them.
   */
  @NonNull
  public static ActivityRiwayatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build LayoutParams for the root from its layout_
    // attributes, while attachToRoot stays false so the call returns the inflated root itself
    // rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_riwayat_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 44 IDs, such as one
   * inflated elsewhere. All lookups run before the root cast, so a missing ID is reported before a
   * wrong root type would be.
   */
  @NonNull
  public static ActivityRiwayatDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below; the block can only end normally by returning.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the ID that failed;
      // the lookup order decides which ID is named when several are missing, e.g. with both
      // additionalCost and btnCancel absent, additionalCost is reported.
      id = com.fennora.loyaltyapp.R.id.additionalCost;
      // findViewById checks rootView itself and then its descendants and returns the first match;
      // the assignment casts the result, so a view with the right ID but the wrong class throws
      // ClassCastException here instead of taking the break.
      TextView additionalCost = rootView.findViewById(id);
      if (additionalCost == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnDelivered;
      Button btnDelivered = rootView.findViewById(id);
      if (btnDelivered == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnEditOrder;
      MaterialButton btnEditOrder = rootView.findViewById(id);
      if (btnEditOrder == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btn_instruction;
      Button btnInstruction = rootView.findViewById(id);
      if (btnInstruction == null) {
        break missingId;
      }

      // R.id and com.fennora.loyaltyapp.R.id name the same class through the import, so the mixed
      // spellings resolve to identical constants.
      id = R.id.btnLayout;
      TableLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnPilihBayar;
      MaterialButton btnPilihBayar = rootView.findViewById(id);
      if (btnPilihBayar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnReBuy;
      MaterialButton btnReBuy = rootView.findViewById(id);
      if (btnReBuy == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cldetail;
      ConstraintLayout cldetail = rootView.findViewById(id);
      if (cldetail == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.diskon;
      TextView diskon = rootView.findViewById(id);
      if (diskon == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_method;
      TextInputEditText etMethod = rootView.findViewById(id);
      if (etMethod == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_namerek;
      TextInputEditText etNamerek = rootView.findViewById(id);
      if (etNamerek == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_nominal;
      TextInputEditText etNominal = rootView.findViewById(id);
      if (etNominal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_norek;
      TextInputEditText etNorek = rootView.findViewById(id);
      if (etNorek == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.grandTotal;
      TextView grandTotal = rootView.findViewById(id);
      if (grandTotal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.grandTotal1;
      TextView grandTotal1 = rootView.findViewById(id);
      if (grandTotal1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.lin_instruction;
      LinearLayout linInstruction = rootView.findViewById(id);
      if (linInstruction == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.orderKode;
      TextView orderKode = rootView.findViewById(id);
      if (orderKode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.powerCash;
      TextView powerCash = rootView.findViewById(id);
      if (powerCash == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      RelativeLayout status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status_check;
      ConstraintLayout statusCheck = rootView.findViewById(id);
      if (statusCheck == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status_check_timer;
      ConstraintLayout statusCheckTimer = rootView.findViewById(id);
      if (statusCheckTimer == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tAdditionalCost;
      TextView tAdditionalCost = rootView.findViewById(id);
      if (tAdditionalCost == null) {
        break missingId;
      }

      id = R.id.tDiskon;
      TextView tDiskon = rootView.findViewById(id);
      if (tDiskon == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tPowerCash;
      TextView tPowerCash = rootView.findViewById(id);
      if (tPowerCash == null) {
        break missingId;
      }

      id = R.id.tSubtotal;
      TextView tSubtotal = rootView.findViewById(id);
      if (tSubtotal == null) {
        break missingId;
      }

      id = R.id.tVoucher;
      TextView tVoucher = rootView.findViewById(id);
      if (tVoucher == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tgrandTotal;
      TextView tgrandTotal = rootView.findViewById(id);
      if (tgrandTotal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_check_status;
      TextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_check_status_timer;
      TextView tvCheckStatusTimer = rootView.findViewById(id);
      if (tvCheckStatusTimer == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.voucher;
      TextView voucher = rootView.findViewById(id);
      if (voucher == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null; the cast to ConstraintLayout throws
      // ClassCastException if the root is of another type, since nothing above checked the root's
      // class.
      return new ActivityRiwayatDetailBinding((ConstraintLayout) rootView, additionalCost,
          btnCancel, btnDelivered, btnEditOrder, btnInstruction, btnLayout, btnPilihBayar,
          btnReBuy, cldetail, date, diskon, etMethod, etNamerek, etNominal, etNorek, grandTotal,
          grandTotal1, linInstruction, linearLayout2, orderKode, orderNumber, powerCash,
          progressBar3, rv, scrollView4, status, statusCheck, statusCheckTimer, subtotal,
          tAdditionalCost, tDiskon, tPowerCash, tSubtotal, tVoucher, textView40, textView53,
          tgrandTotal, tvCheckStatus, tvCheckStatusTimer, tvCounter, tvStatus, view18, view19,
          voucher);
    }
    // id still holds the failed lookup's constant, and getResourceName turns it into
    // package:type/entry form, so a layout that has additionalCost but lacks btnCancel yields a
    // message ending in ":id/btnCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException rather than a null return, so callers that handle
    // a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
