/*
 * Holds typed references to the views of the activity_verify layout, so callers use fields instead
 * of repeated ID lookups. Either inflate overload inflates the layout and passes its root to bind;
 * a caller with an already inflated root can call bind directly. bind looks up the eleven required
 * IDs in a fixed order. It builds the binding only when all are found, so an instance never has a
 * null field; otherwise it throws, naming the first ID that was missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDafter;

  @NonNull
  public final EditText code;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView err;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout layoutKirimOtp;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionDafter,
      @NonNull EditText code, @NonNull ConstraintLayout container, @NonNull TextView err,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout layoutKirimOtp, @NonNull MaterialButton login,
      @NonNull TextView textCounter, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionDafter = actionDafter;
    this.code = code;
    this.container = container;
    this.err = err;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutKirimOtp = layoutKirimOtp;
    this.login = login;
    this.textCounter = textCounter;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and the caller places
    // it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. A given parent still supplies the root's layout params,
    // while attaching is left to addView below. This way bind always receives the layout's own
    // root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block. Lookups run in field order, so if both code
    // and err were absent, the message would name only code.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.action_dafter;
      TextView actionDafter = rootView.findViewById(id);
      if (actionDafter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the later views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.err;
      TextView err = rootView.findViewById(id);
      if (err == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutKirimOtp;
      ConstraintLayout layoutKirimOtp = rootView.findViewById(id);
      if (layoutKirimOtp == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCounter;
      TextView textCounter = rootView.findViewById(id);
      if (textCounter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new binding is null.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, actionDafter, code, container,
          err, guideline, guideline2, layoutKirimOtp, login, textCounter, textView, textView3,
          toolbar);
    }
    // Turns the failed numeric ID into its full package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
