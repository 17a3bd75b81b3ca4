/*
 * Ties the fragment_riwayat_point layout to typed fields, using the same twelve view IDs and types
 * as the fragment_riwayat binding. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by ID and hands the non-null results to the private constructor,
 * which only stores them. An absent ID stops binding with a NullPointerException naming that ID,
 * and getRoot returns the ConstraintLayout at the top.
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
public final class FragmentRiwayatPointBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned as a ConstraintLayout by getRoot instead of the
   * plain View declared by the ViewBinding interface.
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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view21;

  private FragmentRiwayatPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter, @NonNull Guideline guideline6, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull LinearLayout sort,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull MaterialToolbar toolbar, @NonNull View view21) {
    this.rootView = rootView;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.sort = sort;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.toolbar = toolbar;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: with no parent, the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentRiwayatPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can create matching layout params for the root; attaching is
    // left to the addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_riwayat_point, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout edit that drops an ID fails at inflation time,
    // not on later field use.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout; the children are found anywhere beneath it, because
   * findViewById walks the whole subtree.
   */
  @NonNull
  public static FragmentRiwayatPointBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the first one not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below, while
    // the success path returns from inside the block.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      // Assigning to the typed local casts the found view, so a view under this ID of another type
      // throws ClassCastException, not the missing-view error.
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

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort;
      LinearLayout sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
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

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // Runs only after all twelve views were found; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentRiwayatPointBinding((ConstraintLayout) rootView, filter, guideline6,
          imageView21, imageView22, progressBar, rewadListView, sort, textNotFound, textView36,
          textView37, toolbar, view21);
    }
    // getResourceName gives the full package:type/entry form, so a missing progressBar yields a
    // name ending in id/progressBar, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks follow alphabetical field order, a layout lacking both imageView22 and
    // textNotFound reports only imageView22.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
