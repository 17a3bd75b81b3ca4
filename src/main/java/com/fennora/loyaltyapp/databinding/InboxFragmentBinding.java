/*
 * Ties the inbox_fragment layout to twelve typed fields, including its own toolbar, list and
 * message views under the names inboxToolbar, rvView and textNotFoundOrError. The inflate
 * overloads create the tree and route its root into bind. bind checks each ID in alphabetical
 * field order and fails on the first absent one with a NullPointerException naming it. Otherwise
 * it passes all views to the private constructor for storage, and getRoot returns the
 * ConstraintLayout root.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.fennora.loyaltyapp.R;

/**
 * This class holds a reference to a layout and
 * directly references the views that have IDs in it.
 */
public final class InboxFragmentBinding implements ViewBinding {
  /**
   * The top ConstraintLayout, exposed only through getRoot with that narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final MaterialToolbar inboxToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView textNotFoundOrError;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final View view21;

  /**
   * Private, so every instance passes through bind, where each view has been null-checked first.
   */
  private InboxFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout filter,
      @NonNull Guideline guideline6, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull MaterialToolbar inboxToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvView, @NonNull LinearLayout sort,
      @NonNull TextView textNotFoundOrError, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull View view21) {
    this.rootView = rootView;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.inboxToolbar = inboxToolbar;
    this.progressBar = progressBar;
    this.rvView = rvView;
    this.sort = sort;
    this.textNotFoundOrError = textNotFoundOrError;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root's layout attributes; attaching
    // waits for the addView below, so the root cannot be added twice.
    View root = inflater.inflate(R.layout.inbox_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a failure here can leave the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root. findViewById searches its whole subtree, so the twelve views
   * need not be direct children.
   */
  @NonNull
  public static InboxFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the first one not found.
    int id;
    // Every failed lookup breaks out of this label to the shared error path, and the success path
    // returns from inside the block.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      // Each assignment casts the found view to the field's type, so an ID bound to the wrong
      // widget type throws ClassCastException here.
      id = com.fennora.loyaltyapp.R.id.inboxToolbar;
      MaterialToolbar inboxToolbar = rootView.findViewById(id);
      if (inboxToolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rvView;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort;
      LinearLayout sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFoundOrError;
      TextView textNotFoundOrError = rootView.findViewById(id);
      if (textNotFoundOrError == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new InboxFragmentBinding((ConstraintLayout) rootView, filter, guideline6, imageView21,
          imageView22, inboxToolbar, progressBar, rvView, sort, textNotFoundOrError, textView36,
          textView37, view21);
    }
    // Example: with filter through inboxToolbar present but progressBar absent, id holds
    // R.id.progressBar, and the name ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // When several IDs are missing, only the first in alphabetical field order is reported, such
    // as rvView ahead of view21.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
