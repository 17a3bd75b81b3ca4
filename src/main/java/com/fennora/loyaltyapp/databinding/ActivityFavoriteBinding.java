/*
 * Holds typed references to the progress bar, list and text view of R.layout.activity_favorite,
 * obtained either by inflating that layout or by binding a root that is already inflated. bind
 * looks up each required id in order and throws, naming the first one that is missing, so every
 * field of an instance is set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewadListView,
      @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's id.
    missingId: {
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

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, progressBar, rewadListView,
          textNotFound);
    }
    // For example, if rewadListView is missing, the progressBar lookup passes, the next one
    // breaks, and the message names rewadListView; textNotFound is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
