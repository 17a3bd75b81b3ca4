/*
 * Binds the fragment_bank layout, whose root is a ConstraintLayout, to a RecyclerView, a
 * ProgressBar and a TextView. inflate creates the tree and passes it to bind. bind finds each
 * child by ID in that order and passes them to a private constructor. If an ID is missing, bind
 * throws a NullPointerException naming the first one not found, so callers never get a binding
 * with null fields.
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

/**
 * Immutable holder for the three child views and the root; build a new binding to point at a
 * different view tree.
 */
public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankListView;

  @NonNull
  public final ProgressBar progressBarBank;

  @NonNull
  public final TextView textNotFoundBank;

  private FragmentBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankListView, @NonNull ProgressBar progressBarBank,
      @NonNull TextView textNotFoundBank) {
    this.rootView = rootView;
    this.bankListView = bankListView;
    this.progressBarBank = progressBarBank;
    this.textNotFoundBank = textNotFoundBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, and the parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    // Manual attaching means a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break from any check leaves the missing view's ID for the
      // error path.
      id = R.id.bankListView;
      RecyclerView bankListView = (RecyclerView) rootView.findViewById(id);
      if (bankListView == null) {
        break missingId;
      }

      id = R.id.progressBarBank;
      ProgressBar progressBarBank = (ProgressBar) rootView.findViewById(id);
      if (progressBarBank == null) {
        break missingId;
      }

      id = R.id.textNotFoundBank;
      TextView textNotFoundBank = (TextView) rootView.findViewById(id);
      if (textNotFoundBank == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBankBinding((ConstraintLayout) rootView, bankListView, progressBarBank,
          textNotFoundBank);
    }
    // Example: if bankListView and progressBarBank exist but textNotFoundBank does not, the
    // message ends with the textNotFoundBank resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
