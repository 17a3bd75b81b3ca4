/*
 * Gives typed access to the eleven required views of the activity_order_riwayat layout under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each view by ID in declaration order and returns a new binding only if none is missing.
 * On the first absent view it throws instead of returning a partial binding, so every field of a
 * returned instance is non-null.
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

public final class ActivityOrderRiwayatBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  /**
   * Guideline is a view class, so findViewById resolves it like any other child.
   */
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
   * Private constructor; instances exist only through bind.
   */
  private ActivityOrderRiwayatBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_order_riwayat, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so callers that pass true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRiwayatBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id set to that lookup's ID. For example, if
    // filter and sort are both absent, filter is checked first and is the one named.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = (LinearLayout) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = (RecyclerView) rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort;
      LinearLayout sort = (LinearLayout) rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = (TextView) rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.view21;
      // Typed as plain View, so there is no cast and any view class carrying this ID qualifies.
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups succeed.
      return new ActivityOrderRiwayatBinding((ConstraintLayout) rootView, filter, guideline6,
          imageView21, imageView22, progressBar, rewadListView, sort, textNotFound, textView36,
          textView37, view21);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
