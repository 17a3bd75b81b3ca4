/*
 * Holds typed references to the activity_collec_point layout: a button, an image, a progress bar
 * and the message, status and textPoin text views, all under a ConstraintLayout root. Calls flow
 * from inflate to bind to the private constructor. bind resolves the six ids one by one and builds
 * the binding only if every lookup returns a view. Otherwise it throws with the resource name of
 * the first id that had no view, so a layout mismatch shows up at bind time rather than on first
 * field use.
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

public final class ActivityCollecPointBinding implements ViewBinding {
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

  private ActivityCollecPointBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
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
  public static ActivityCollecPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollecPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves the choice to attachToParent, and a true
    // value requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_collec_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollecPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. If, say, status is absent, the block breaks with
    // id equal to R.id.status after button, imageView5, message and progressBar were found, and
    // textPoin is never searched.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textPoin;
      TextView textPoin = rootView.findViewById(id);
      if (textPoin == null) {
        break missingId;
      }

      return new ActivityCollecPointBinding((ConstraintLayout) rootView, button, imageView5,
          message, progressBar, status, textPoin);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
