/*
 * Holds typed references to the views of the bottom_contact layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up every required child by ID and only then calls the private
 * constructor, so an instance never exists with a missing view. A failed lookup ends bind with a
 * NullPointerException naming the resource, and a root that is not a LinearLayout fails the cast
 * with a ClassCastException. getRoot returns the same root view that bind received.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout email;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout phone;

  @NonNull
  public final ConstraintLayout term;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Private so that instances come only from bind, after each view has been checked as non-null.
   */
  private BottomContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout email, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ConstraintLayout phone, @NonNull ConstraintLayout term,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.email = email;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.phone = phone;
    this.term = term;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with a null parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false here, so that LayoutInflater can build
    // layout params from the parent's type; attaching is then done by hand below. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw with id still holding the ID that was not found. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the inflated tree satisfies the check.
      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.email;
      ConstraintLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.phone;
      ConstraintLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.term;
      ConstraintLayout term = rootView.findViewById(id);
      if (term == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the layout's root element
      // to be a LinearLayout.
      return new BottomContactBinding((LinearLayout) rootView, btnClose, email, imageView16,
          imageView17, imageView18, phone, term, textView19, textView20, textView21, textView22);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
