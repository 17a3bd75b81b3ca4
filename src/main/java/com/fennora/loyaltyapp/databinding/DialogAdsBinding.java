/*
 * Binds a dialog layout with a ConstraintLayout root and a single RecyclerView child exposed as
 * rvAds. Both inflate overloads inflate the layout and pass the root to bind, which looks up the
 * RecyclerView once and either builds the binding or throws with the missing view's resource name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAds;

  private DialogAdsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAds) {
    this.rootView = rootView;
    this.rvAds = rvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      RecyclerView rvAds = rootView.findViewById(com.fennora.loyaltyapp.R.id.rv_ads);
      if (rvAds == null) {
        // The id is set only on this failure path, which is enough because it is read only after
        // the break.
        id = com.fennora.loyaltyapp.R.id.rv_ads;
        break missingId;
      }

      return new DialogAdsBinding((ConstraintLayout) rootView, rvAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
