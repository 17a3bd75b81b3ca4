/*
 * Gives typed access to four required children of a ConstraintLayout-rooted layout: a progress
 * bar, a RecyclerView and two TextViews. Inflation and binding follow one path. inflate builds the
 * tree without attaching it and optionally adds it to the parent, then bind resolves each id in
 * order, returning the binding only when all four exist.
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

public final class FragmentPosMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView serviceOrderListView;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textNotFound;

  /**
   * Private constructor; bind is the sole caller and passes only views it has already found, so
   * callers may use every field without null checks.
   */
  private FragmentPosMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView serviceOrderListView,
      @NonNull TextView textError, @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.serviceOrderListView = serviceOrderListView;
    this.textError = textError;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply to the root while the returned view
    // stays the root itself; with attachToParent true and a null parent, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pos_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The short R here and the fully qualified R elsewhere refer to the same imported class.
      id = R.id.serviceOrderListView;
      RecyclerView serviceOrderListView = rootView.findViewById(id);
      if (serviceOrderListView == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      return new FragmentPosMainBinding((ConstraintLayout) rootView, progressBar,
          serviceOrderListView, textError, textNotFound);
    }
    // Because lookups run in a fixed order, a layout missing both textError and textNotFound is
    // reported as missing textError only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
