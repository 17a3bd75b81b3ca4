/*
 * Wraps the activity_select_bank_flip layout, whose root must be a ConstraintLayout and which
 * holds a RecyclerView, a ProgressBar and a TextView. inflate builds the tree and passes it to
 * bind. bind finds the three children by id and builds the holder, throwing with the id's resource
 * name if one is absent.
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

public final class ActivitySelectBankFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textNotFound;

  private ActivitySelectBankFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankListView, @NonNull ProgressBar progressBar,
      @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.bankListView = bankListView;
    this.progressBar = progressBar;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView. The one-argument
    // overload avoids this by passing null and false.
    View root = inflater.inflate(R.layout.activity_select_bank_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankFlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, bankListView first, so when several views are missing the
    // message names only the first of them.
    missingId: {
      id = R.id.bankListView;
      RecyclerView bankListView = rootView.findViewById(R.id.bankListView);
      if (bankListView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(R.id.textNotFound);
      if (textNotFound == null) {
        break missingId;
      }

      // The cast applies to the root view itself, not its children, and requires it to be a
      // ConstraintLayout.
      return new ActivitySelectBankFlipBinding((ConstraintLayout) rootView, bankListView,
          progressBar, textNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
