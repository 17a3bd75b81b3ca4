/*
 * Inflates the activity_profile_outlet_jam_operasional layout and binds its ConstraintLayout root
 * with a FloatingActionButton, a ProgressBar, a RecyclerView and a TextView found beneath it. Both
 * inflate overloads lead into bind, which checks the four ids in field order. bind either throws
 * for the first absent id or builds the binding with every reference non-null. Each inflate call
 * creates a new view tree and a new binding, while bind on an existing tree creates no views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class ActivityProfileOutletJamOperasionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only finds this RecyclerView; setting an adapter or a layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  private ActivityProfileOutletJamOperasionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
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
  public static ActivityProfileOutletJamOperasionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOutletJamOperasionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_outlet_jam_operasional, parent, false);
    // With attachToParent true, parent must not be null, because addView is then called on it;
    // attaching here instead of inside LayoutInflater keeps root as the inflated view that is
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOutletJamOperasionalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // escapes bind.
      return new ActivityProfileOutletJamOperasionalBinding((ConstraintLayout) rootView,
          floatingActionButton, progressBar, rewadListView, textNotFound);
    }
    // id holds the id of the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
