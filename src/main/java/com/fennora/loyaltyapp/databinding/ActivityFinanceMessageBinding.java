/*
 * Binds the six child views of the activity_finance_message layout to typed final fields. inflate
 * creates the tree and passes its root to bind. bind looks up each id in field order and builds
 * the object only when all six are present.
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

public final class ActivityFinanceMessageBinding implements ViewBinding {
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

  @NonNull
  public final TextView textPoin;

  /**
   * Private, so only bind can construct it, after every reference has passed its null check.
   */
  private ActivityFinanceMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView5, @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull TextView status, @NonNull TextView textPoin) {
    this.rootView = rootView;
    this.button = button;
    this.imageView5 = imageView5;
    this.message = message;
    this.progressBar = progressBar;
    this.status = status;
    this.textPoin = textPoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout root and not parent; addView
   * then attaches it when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityFinanceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finance_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceMessageBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining ids and the return.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button;
      Button button = rootView.findViewById(com.fennora.loyaltyapp.R.id.button);
      if (button == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(com.fennora.loyaltyapp.R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.message;
      TextView message = rootView.findViewById(com.fennora.loyaltyapp.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.fennora.loyaltyapp.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(com.fennora.loyaltyapp.R.id.status);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoin;
      TextView textPoin = rootView.findViewById(com.fennora.loyaltyapp.R.id.textPoin);
      if (textPoin == null) {
        break missingId;
      }

      // Casting rootView makes a non-ConstraintLayout root fail with a ClassCastException here.
      return new ActivityFinanceMessageBinding((ConstraintLayout) rootView, button, imageView5,
          message, progressBar, status, textPoin);
    }
    // id still holds the failed lookup, so a missing progressBar, for example, gives a message
    // ending in "id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
