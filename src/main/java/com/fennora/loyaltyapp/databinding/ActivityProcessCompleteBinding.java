/*
 * Binds a layout whose root is a ConstraintLayout to six typed view fields. inflate inflates the
 * layout detached and attaches it only on request, then bind finds each id in order and throws on
 * the first missing one, naming it. The private constructor is reached only after every view is
 * found.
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

public final class ActivityProcessCompleteBinding implements ViewBinding {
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
   * Button, ImageView, ProgressBar and the three TextViews are passed in the same order as the
   * call in bind; message, status and textPoin share a type, so swapping them would still compile.
   */
  private ActivityProcessCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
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
  public static ActivityProcessCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root, which addView
    // attaches when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_process_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessCompleteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A view under this id that is not a Button makes the assignment throw ClassCastException
      // instead of breaking out.
      id = com.fennora.loyaltyapp.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoin;
      TextView textPoin = rootView.findViewById(id);
      if (textPoin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all six lookups succeed.
      return new ActivityProcessCompleteBinding((ConstraintLayout) rootView, button, imageView5,
          message, progressBar, status, textPoin);
    }
    // The resource name of the first id that was not found goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
