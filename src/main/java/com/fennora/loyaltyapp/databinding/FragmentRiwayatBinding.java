/*
 * Ties the fragment_riwayat layout to typed fields: inflate builds the view tree from the layout
 * resource, and bind finds twelve child views by ID under its root and passes them to the private
 * constructor, which stores them in final fields. Callers either inflate, with an optional parent
 * to attach to, or hand an already inflated root to bind. Both paths end in bind, so a layout
 * missing any of these IDs fails there with a NullPointerException that names the ID. getRoot
 * returns the top ConstraintLayout.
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
public final class FragmentRiwayatBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, but it is still looked up by
   * ID, so removing it from the layout makes bind fail.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this call.
   */
  private FragmentRiwayatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter, @NonNull Guideline guideline6,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewadListView,
      @NonNull LinearLayout sort, @NonNull TextView textNotFound, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull MaterialToolbar toolbar, @NonNull View view21) {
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
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout params from the
    // root's layout attributes, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_riwayat, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child ID throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all twelve IDs. findViewById
   * searches the root and all its descendants, so these views may be nested at any depth.
   */
  @NonNull
  public static FragmentRiwayatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the first one not found.
    int id;
    // The labelled block gives all lookups one shared error path: success returns from inside the
    // block, and only a break reaches the code after it.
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRiwayatBinding((ConstraintLayout) rootView, filter, guideline6, imageView21,
          imageView22, progressBar, rewadListView, sort, textNotFound, textView36, textView37,
          toolbar, view21);
    }
    // Example: if filter is found but guideline6 is not, id still holds R.id.guideline6, and its
    // full resource name ends in id/guideline6.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in alphabetical field order, so when sort and toolbar are both absent, sort is
    // the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
