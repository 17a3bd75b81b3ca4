/*
 * Binds the three required children of its layout, a ProgressBar, the rewadListView RecyclerView
 * and a not-found TextView, to final fields. Both inflate methods inflate without attaching, add
 * the root to the parent only on request, then call bind, which checks each id in order and throws
 * a NullPointerException naming the first one missing.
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

public final class ActivityCreatePosItemPertaminaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  private ActivityCreatePosItemPertaminaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewadListView,
      @NonNull TextView textNotFound) {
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
  public static ActivityCreatePosItemPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePosItemPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own ConstraintLayout is returned; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_pos_item_pertamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePosItemPertaminaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type surfaces
      // as ClassCastException here.
      return new ActivityCreatePosItemPertaminaBinding((ConstraintLayout) rootView, progressBar,
          rewadListView, textNotFound);
    }
    // id still holds the lookup that failed, for example the textNotFound id if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
