/*
 * Holds direct references to the note screen's views from activity_pos_note: an app bar with its
 * Material toolbar, a note text field, a button, a progress bar and a text view. inflate creates
 * the tree, and bind finds the six children by id and passes them, with the ConstraintLayout root,
 * to the private constructor. Any id not found ends bind with a NullPointerException that names
 * it, so a returned binding holds no null view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityPosNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final EditText note;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPosNoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button4, @NonNull EditText note, @NonNull ProgressBar progressBar,
      @NonNull TextView textNotFound, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button4 = button4;
    this.note = note;
    this.progressBar = progressBar;
    this.textNotFound = textNotFound;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root joins it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pos_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, bypassing the return, and id then holds
    // the failing view's id. If appbar and button4 are found but note is not, the message names
    // note and the remaining three lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button4;
      MaterialButton button4 = rootView.findViewById(com.fennora.loyaltyapp.R.id.button4);
      if (button4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.note;
      EditText note = rootView.findViewById(com.fennora.loyaltyapp.R.id.note);
      if (note == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.fennora.loyaltyapp.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(com.fennora.loyaltyapp.R.id.textNotFound);
      if (textNotFound == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      // The toolbar is bound as MaterialToolbar, so the assignment's implicit cast throws
      // ClassCastException if the layout uses a different toolbar class under this id.
      MaterialToolbar toolbar = rootView.findViewById(com.fennora.loyaltyapp.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed, and the
      // arguments follow the constructor's parameter order.
      return new ActivityPosNoteBinding((ConstraintLayout) rootView, appbar, button4, note,
          progressBar, textNotFound, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
