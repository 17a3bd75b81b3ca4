/*
 * Binds the activity_order_purchase layout, whose top element is a ConstraintLayout, to five typed
 * view fields. inflate builds the tree, and bind looks up button, imageView5, message, progressBar
 * and status by ID in that order. The binding is built only when all five exist; a missing view
 * aborts with an exception naming its resource.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityOrderPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView status;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityOrderPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageView5, @NonNull TextView message,
      @NonNull ProgressBar progressBar, @NonNull TextView status) {
    this.rootView = rootView;
    this.button = button;
    this.imageView5 = imageView5;
    this.message = message;
    this.progressBar = progressBar;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view passed to bind is the inflated root. A given parent
    // only informs layout parameters until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_order_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several views are absent.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      return new ActivityOrderPurchaseBinding((ConstraintLayout) rootView, button, imageView5,
          message, progressBar, status);
    }
    // id still holds the failed lookup's ID, so the reported name matches the view that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
