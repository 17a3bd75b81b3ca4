/*
 * Binds the activity_promo_request layout, giving typed access to one MaterialButton and one
 * LinearLayout under a ConstraintLayout root. inflate builds the tree and delegates to bind, which
 * finds both views by id. bind throws a NullPointerException naming the first id that is absent.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityPromoRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityPromoRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button2, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.button2 = button2;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. Attaching happens only in the branch below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_promo_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The button is checked first, so if both views are missing the exception names the button's
    // id.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button2;
      MaterialButton button2 = (MaterialButton) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Cast to ConstraintLayout happens only here, after both lookups; a differently typed root
      // throws ClassCastException at this line.
      return new ActivityPromoRequestBinding((ConstraintLayout) rootView, button2, linearLayout);
    }
    // id still holds whichever lookup failed, and getResourceName expands it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
