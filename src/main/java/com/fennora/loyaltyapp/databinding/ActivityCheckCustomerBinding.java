/*
 * Resolves the views of the activity_check_customer layout: an app bar with a toolbar, a phone
 * number edit text, a check button and a text view. inflate creates the tree from the layout, and
 * bind finds the five views by id, in order, and builds the instance. A missing id ends the lookup
 * at once and surfaces as a NullPointerException naming that id, so callers never see a
 * half-filled binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityCheckCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCheckCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnCheck,
      @NonNull EditText textPhone, @NonNull TextView textView35,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheck = btnCheck;
    this.textPhone = textPhone;
    this.textView35 = textView35;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached by the inflater; addView
    // does that afterwards when asked, so a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.activity_check_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always equals the last id tried, so on a break it points at the view that was not
    // present. For example, a layout without toolbar passes four checks and reports toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      MaterialButton btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.textPhone;
      EditText textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCheckCustomerBinding((ConstraintLayout) rootView, appbar, btnCheck,
          textPhone, textView35, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
