/*
 * Binds the activity_promo_request_proses layout, giving typed access to a button, an image, a
 * progress bar and three text views under a ConstraintLayout root. The inflate overloads inflate
 * the tree and delegate to bind. bind looks up each view in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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

/**
 * All six view fields are final and assigned once from bind's results, so they track the tree that
 * was bound.
 */
public final class ActivityPromoRequestProsesBinding implements ViewBinding {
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

  private ActivityPromoRequestProsesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageView5, @NonNull TextView message,
      @NonNull ProgressBar progressBar, @NonNull TextView status, @NonNull TextView textPoin) {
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
  public static ActivityPromoRequestProsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoRequestProsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent is needed only when attachToParent is
    // true, since the branch below calls addView on it.
    View root = inflater.inflate(R.layout.activity_promo_request_proses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoRequestProsesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Six lookups run in order: button, imageView5, message, progressBar, status, textPoin. Any
    // null breaks out with id naming that view, and later views are not checked.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button;
      // The field is typed as the plain Button class, so a subclass such as MaterialButton under
      // this id also passes the cast.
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

      id = com.fennora.loyaltyapp.R.id.textPoin;
      TextView textPoin = (TextView) rootView.findViewById(id);
      if (textPoin == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityPromoRequestProsesBinding((ConstraintLayout) rootView, button, imageView5,
          message, progressBar, status, textPoin);
    }
    // Expands the last attempted id into its full resource name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
