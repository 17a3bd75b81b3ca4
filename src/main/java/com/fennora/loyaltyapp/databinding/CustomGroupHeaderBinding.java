/*
 * Binds a layout whose only referenced view is its ConstraintLayout root, so the binding has no
 * child fields; both inflate overloads inflate the layout and delegate to bind, which only
 * null-checks and casts.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class CustomGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomGroupHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through the explicit addView
    // that follows.
    View root = inflater.inflate(R.layout.custom_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGroupHeaderBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming the parameter, while a root of any other
    // type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomGroupHeaderBinding((ConstraintLayout) rootView);
  }
}
