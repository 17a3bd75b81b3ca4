/*
 * Gives typed access to a ConstraintLayout-rooted report layout with twelve required children: two
 * LinearLayouts, a Guideline, two ImageViews, a MaterialCardView, a progress bar, a RecyclerView,
 * three TextViews and one plain View. Either inflate overload builds the view tree and passes its
 * root to bind, which can also be used on its own for a view inflated elsewhere. bind checks the
 * ids in the same order as the constructor parameters and returns a binding only when all are
 * present; a single missing child, even the Guideline, makes the whole bind fail.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class FragmentReportBestPosDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBest;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View view21;

  /**
   * Private; bind passes only views it found, so all twelve fields are non-null for the life of
   * the binding.
   */
  private FragmentReportBestPosDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout export, @NonNull LinearLayout filter, @NonNull Guideline guideline6,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBest, @NonNull TextView textNotFound, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull View view21) {
    this.rootView = rootView;
    this.export = export;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.materialCardView3 = materialCardView3;
    this.progressBar = progressBar;
    this.rvBest = rvBest;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBestPosDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBestPosDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since inflating with true returns the parent; here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_report_best_pos_daily, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBestPosDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.export;
      LinearLayout export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      // A Guideline occupies an id like any view, so removing it from the layout makes bind fail
      // even though it draws nothing.
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_best;
      RecyclerView rvBest = rootView.findViewById(id);
      if (rvBest == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      // findViewById is typed by assignment, so plain View here accepts whatever class the layout
      // declares.
      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups broke out; the root is cast last, so a wrong
      // root type shows up as ClassCastException.
      return new FragmentReportBestPosDailyBinding((ConstraintLayout) rootView, export, filter,
          guideline6, imageView21, imageView22, materialCardView3, progressBar, rvBest, textNotFound,
          textView36, textView37, view21);
    }
    // id names the first failed lookup; for a layout lacking rv_best but having every earlier
    // view, the message names rv_best.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
