/*
 * Binds the activity_pos_add_booking layout, whose root is a LinearLayout, and holds no child
 * references, so the binding gives access to the root alone. inflate inflates the layout, attaches
 * it to a parent only on request, and passes the root to bind, which checks it for null and casts
 * it.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The type Activity pos add booking binding.
 */
public final class ActivityPosAddBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, with a root that has already passed the null check.
   */
  private ActivityPosAddBookingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosAddBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosAddBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pos_add_booking, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosAddBookingBinding bind(@NonNull View rootView) {
    // With no child views to look up, the null check on the root is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new ActivityPosAddBookingBinding((LinearLayout) rootView);
  }
}
