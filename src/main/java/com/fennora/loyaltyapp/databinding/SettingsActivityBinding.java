/*
 * Binds the settings_activity layout: a LinearLayout root that must contain a FrameLayout with id
 * settings. inflate builds the root and hands it to bind, which looks up that one child and
 * throws, naming the id, if it is absent.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout found under the root by id settings; it is never null once the binding is
   * constructed.
   */
  @NonNull
  public final FrameLayout settings;

  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root, not parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.settings;
      FrameLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // Casting fails with ClassCastException for a root that is not a LinearLayout.
      return new SettingsActivityBinding((LinearLayout) rootView, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
