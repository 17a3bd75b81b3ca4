/*
 * Binds the activity_profile_power_cash_history layout's eleven child views under a
 * ConstraintLayout root. The children are filter and sort LinearLayouts, a guideline, two images,
 * a progress bar, the rewadListView RecyclerView, three texts and a plain view. Every inflate path
 * ends in bind, which looks up the ids in a fixed order. bind returns a populated binding only if
 * all are present and otherwise throws, naming the first missing one.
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

import com.fennora.loyaltyapp.R;

/**
 * The constructor is private, so a binding can only come from bind, with every view field verified
 * non-null.
 */
public final class ActivityProfilePowerCashHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final View view21;

  /**
   * Copies the checked references into final fields; no lookup or validation happens here.
   */
  private ActivityProfilePowerCashHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter, @NonNull Guideline guideline6, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull LinearLayout sort,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull View view21) {
    this.rootView = rootView;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.sort = sort;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.view21 = view21;
  }

  /**
   * Hands back the same ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the longer overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityProfilePowerCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePowerCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is deferred; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_profile_power_cash_history, parent, false);
    // Attaching needs a non-null parent; a null parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePowerCashHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // A single failed lookup exits the block, skipping the remaining checks and the constructor
    // call.
    missingId: {
      // Every lookup assigns id before calling findViewById, so id always names the view that
      // failed.
      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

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

      // A missing progressBar stops here, and the lookups for rewadListView and later ids never
      // run.
      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort;
      LinearLayout sort = rootView.findViewById(id);
      if (sort == null) {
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

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only once all eleven views are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityProfilePowerCashHistoryBinding((ConstraintLayout) rootView, filter,
          guideline6, imageView21, imageView22, progressBar, rewadListView, sort, textNotFound,
          textView36, textView37, view21);
    }
    // The resource name of the last assigned id, for example one ending in id/sort when the sort
    // row is missing, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
