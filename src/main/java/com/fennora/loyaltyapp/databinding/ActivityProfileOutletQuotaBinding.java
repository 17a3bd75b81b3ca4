/*
 * Inflates the activity_profile_outlet_quota layout and binds its ConstraintLayout root with seven
 * views beneath it: a LinearLayout, an ImageView, a MaterialCardView, a ProgressBar, a
 * RecyclerView and two TextViews. inflate always delegates to bind. bind resolves the ids in field
 * order and throws naming the first missing one, so each field of a returned binding refers to a
 * view in that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityProfileOutletQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  /**
   * Like imageView21 and materialCardView3, this is bound by its numbered id exactly as written;
   * bind never reads or changes any view's content.
   */
  @NonNull
  public final TextView textView36;

  private ActivityProfileOutletQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter, @NonNull ImageView imageView21,
      @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull TextView textNotFound,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.filter = filter;
    this.imageView21 = imageView21;
    this.materialCardView3 = materialCardView3;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOutletQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise;
   * inflating with attach false keeps the returned view the layout root that bind expects.
   */
  @NonNull
  public static ActivityProfileOutletQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_outlet_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as the tree holds all seven ids and its root is a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityProfileOutletQuotaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the root is cast to ConstraintLayout, and a root of
      // a different type throws ClassCastException at this point.
      return new ActivityProfileOutletQuotaBinding((ConstraintLayout) rootView, filter, imageView21,
          materialCardView3, progressBar, rewadListView, textNotFound, textView36);
    }
    // For a missing textView36, the message would read Missing required view with ID: followed by
    // a resource name ending in :id/textView36.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
