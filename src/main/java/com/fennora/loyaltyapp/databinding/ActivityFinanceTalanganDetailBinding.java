/*
 * Binds the activity_finance_talangan_detail layout, whose root is a NestedScrollView, to
 * twenty-two typed fields: text views, image, card, guideline, progress bar, list and plain views.
 * The inflate methods and direct callers all go through bind. bind searches the root's subtree for
 * each id in a fixed order and builds the object only when every one is present; the first absent
 * id is turned into its resource name and thrown in a NullPointerException. All fields are final
 * and set once, so the instance reflects the view tree as it was at bind time.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityFinanceTalanganDetailBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, so getRoot returns that type and callers need no cast to use
   * scrolling methods.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView availKredit;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still looked up and required like the
   * others; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView limitKredit;

  /**
   * Comes from the Material Components library; views nested inside this card are still reachable,
   * because findViewById searches the whole subtree below rootView.
   */
  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView pendingKredit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textCurrentPoint;

  @NonNull
  public final TextView textId2;

  @NonNull
  public final TextView textId3;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textRedeemedPoint;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView txtKreditTersedia;

  @NonNull
  public final TextView txtLimitKredit;

  @NonNull
  public final TextView txtPendingTransaksi;

  @NonNull
  public final TextView txtTagihanBerjalan;

  @NonNull
  public final TextView useKredit;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Parameter order matches field order and the lookup order in bind; when adding a view, all
   * three lists must be extended in step.
   */
  private ActivityFinanceTalanganDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView availKredit, @NonNull Guideline guideline4, @NonNull ImageView img,
      @NonNull TextView limitKredit, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView pendingKredit, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull TextView textCurrentPoint,
      @NonNull TextView textId2, @NonNull TextView textId3, @NonNull TextView textNotFound,
      @NonNull TextView textRedeemedPoint, @NonNull TextView textView68,
      @NonNull TextView txtKreditTersedia, @NonNull TextView txtLimitKredit,
      @NonNull TextView txtPendingTransaksi, @NonNull TextView txtTagihanBerjalan,
      @NonNull TextView useKredit, @NonNull View view12, @NonNull View view13,
      @NonNull View view14) {
    this.rootView = rootView;
    this.availKredit = availKredit;
    this.guideline4 = guideline4;
    this.img = img;
    this.limitKredit = limitKredit;
    this.materialCardView2 = materialCardView2;
    this.pendingKredit = pendingKredit;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textCurrentPoint = textCurrentPoint;
    this.textId2 = textId2;
    this.textId3 = textId3;
    this.textNotFound = textNotFound;
    this.textRedeemedPoint = textRedeemedPoint;
    this.textView68 = textView68;
    this.txtKreditTersedia = txtKreditTersedia;
    this.txtLimitKredit = txtLimitKredit;
    this.txtPendingTransaksi = txtPendingTransaksi;
    this.txtTagihanBerjalan = txtTagihanBerjalan;
    this.useKredit = useKredit;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call; getRoot creates no new view.
    return rootView;
  }

  @NonNull
  public static ActivityFinanceTalanganDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityFinanceTalanganDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; adding it below keeps the value given to bind
    // the layout's own NestedScrollView rather than parent.
    View root = inflater.inflate(R.layout.activity_finance_talangan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookups and the same missing-view check
    // apply.
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceTalanganDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each block records id before its lookup, so a break at any of the twenty-two checks leaves
      // id pointing at the view that failed.
      id = com.fennora.loyaltyapp.R.id.availKredit;
      TextView availKredit = rootView.findViewById(com.fennora.loyaltyapp.R.id.availKredit);
      if (availKredit == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(com.fennora.loyaltyapp.R.id.img);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.limitKredit;
      TextView limitKredit = rootView.findViewById(com.fennora.loyaltyapp.R.id.limitKredit);
      if (limitKredit == null) {
        break missingId;
      }

      // findViewById is generic here, so the declared variable type fixes the cast; a view with
      // this id but of another class causes ClassCastException at this assignment.
      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(R.id.materialCardView2);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.pendingKredit;
      TextView pendingKredit = rootView.findViewById(com.fennora.loyaltyapp.R.id.pendingKredit);
      if (pendingKredit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.fennora.loyaltyapp.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(com.fennora.loyaltyapp.R.id.rewadListView);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCurrentPoint;
      TextView textCurrentPoint = rootView.findViewById(com.fennora.loyaltyapp.R.id.textCurrentPoint);
      if (textCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textId2;
      TextView textId2 = rootView.findViewById(R.id.textId2);
      if (textId2 == null) {
        break missingId;
      }

      id = R.id.textId3;
      TextView textId3 = rootView.findViewById(R.id.textId3);
      if (textId3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(com.fennora.loyaltyapp.R.id.textNotFound);
      if (textNotFound == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textRedeemedPoint;
      TextView textRedeemedPoint = rootView.findViewById(com.fennora.loyaltyapp.R.id.textRedeemedPoint);
      if (textRedeemedPoint == null) {
        break missingId;
      }

      // Example: if textView68 is missing, the thirteen earlier lookups succeed, the break runs
      // with id equal to R.id.textView68, and the message names textView68.
      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(R.id.textView68);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.txtKreditTersedia;
      TextView txtKreditTersedia = rootView.findViewById(R.id.txtKreditTersedia);
      if (txtKreditTersedia == null) {
        break missingId;
      }

      id = R.id.txtLimitKredit;
      TextView txtLimitKredit = rootView.findViewById(R.id.txtLimitKredit);
      if (txtLimitKredit == null) {
        break missingId;
      }

      id = R.id.txtPendingTransaksi;
      TextView txtPendingTransaksi = rootView.findViewById(R.id.txtPendingTransaksi);
      if (txtPendingTransaksi == null) {
        break missingId;
      }

      id = R.id.txtTagihanBerjalan;
      TextView txtTagihanBerjalan = rootView.findViewById(R.id.txtTagihanBerjalan);
      if (txtTagihanBerjalan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.useKredit;
      TextView useKredit = rootView.findViewById(com.fennora.loyaltyapp.R.id.useKredit);
      if (useKredit == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty-two views were found.
      id = R.id.view14;
      View view14 = rootView.findViewById(R.id.view14);
      if (view14 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView; any other type
      // fails here with ClassCastException.
      return new ActivityFinanceTalanganDetailBinding((NestedScrollView) rootView, availKredit,
          guideline4, img, limitKredit, materialCardView2, pendingKredit, progressBar,
          rewadListView, textCurrentPoint, textId2, textId3, textNotFound, textRedeemedPoint,
          textView68, txtKreditTersedia, txtLimitKredit, txtPendingTransaksi, txtTagihanBerjalan,
          useKredit, view12, view13, view14);
    }
    // Converts the numeric id into its "package:id/name" text so the message names the view; an id
    // unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so the failure reaches whoever called inflate or bind without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
