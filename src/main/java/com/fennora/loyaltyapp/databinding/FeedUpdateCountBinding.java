/*
 * Binds the feed_update_count layout, a RelativeLayout holding a count text view and a background
 * image. inflate builds the tree and calls bind, which finds both children by ID and stores them
 * with the root. Either ID missing makes bind throw a NullPointerException that names the
 * resource.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Holds only references to the inflated views, and every field is final and non-null once bind
 * returns.
 */
public final class FeedUpdateCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView counterBackground;

  private FeedUpdateCountBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView counterBackground) {
    this.rootView = rootView;
    this.count = count;
    this.counterBackground = counterBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root; a non-null parent still
    // provides its LayoutParams.
    View root = inflater.inflate(R.layout.feed_update_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedUpdateCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // count is looked up first, so if both views are missing the exception names count.
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counterBackground;
      ImageView counterBackground = (ImageView) rootView.findViewById(id);
      if (counterBackground == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new FeedUpdateCountBinding((RelativeLayout) rootView, count, counterBackground);
    }
    // id still holds the lookup that failed, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
