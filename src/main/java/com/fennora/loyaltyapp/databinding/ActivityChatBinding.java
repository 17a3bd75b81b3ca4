/*
 * Gives typed, non-null handles to the views of the activity_chat layout so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * the progress bar, the rewadListView list and the textNotFound label by id, then passes them with
 * the root to the private constructor. An instance is made only when all three views are found;
 * otherwise bind throws with the name of the first absent id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break out of this block it still holds the id that
    // was not found and the message can name it.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, progressBar, rewadListView,
          textNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
