/*
 * Wraps the views of the activity_result_status layout so callers reach its button, image and two
 * text views as typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each child by ID and either returns a fully populated
 * instance or throws. Callers that already hold an inflated view can call bind directly, but its
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityResultStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ActivityResultStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOk,
      @NonNull ImageView imageStatus, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageStatus = imageStatus;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view, so attachment happens only in the explicit step below.
    View root = inflater.inflate(R.layout.activity_result_status, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is named in the exception.
    int id;
    // The label lets any failed lookup jump past the return with id still holding the ID that was
    // not found.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.buttonOk;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textMessage;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityResultStatusBinding((ConstraintLayout) rootView, buttonOk, imageStatus,
          textMessage, textTitle);
    }
    // getResourceName gives the full name, so a missing textMessage produces a message ending in
    // the form package:id/textMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
