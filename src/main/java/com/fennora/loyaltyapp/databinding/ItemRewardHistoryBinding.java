/*
 * Binds the item_reward_history layout to typed references: four TextViews and a plain View under
 * a ConstraintLayout root. inflate creates the views and passes the root to bind. bind finds each
 * child in turn and either returns a holder with all five set or throws naming the first missing
 * one. getRoot returns the ConstraintLayout so a list adapter can use it as the item view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tvStatusReward;

  @NonNull
  public final View view27;

  private ItemRewardHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull TextView subtotal, @NonNull TextView tvStatusReward,
      @NonNull View view27) {
    this.rootView = rootView;
    this.name = name;
    this.quantity = quantity;
    this.subtotal = subtotal;
    this.tvStatusReward = tvStatusReward;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added when attachToParent is true, so the value
    // returned is always the item root.
    View root = inflater.inflate(R.layout.item_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order of checks: name, quantity, subtotal, tv_statusReward, view27. The first null stops the
    // search, and id holds that child's resource ID.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      // The XML ID tv_statusReward maps to the field tvStatusReward. Renaming the ID in the layout
      // means updating this lookup and the field.
      id = com.fennora.loyaltyapp.R.id.tv_statusReward;
      TextView tvStatusReward = rootView.findViewById(id);
      if (tvStatusReward == null) {
        break missingId;
      }

      id = R.id.view27;
      // view27 is fetched as a plain View, so any widget class under that ID satisfies the lookup.
      View view27 = rootView.findViewById(id);
      if (view27 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be a
      // ConstraintLayout or this cast throws.
      return new ItemRewardHistoryBinding((ConstraintLayout) rootView, name, quantity, subtotal,
          tvStatusReward, view27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
