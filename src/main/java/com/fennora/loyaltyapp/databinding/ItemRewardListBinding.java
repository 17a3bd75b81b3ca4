/*
 * Binds the item_reward_list layout: a LinearLayout root with an ImageView and two TextViews.
 * inflate calls bind on the new root. bind verifies each child in order, returns a holder of final
 * references for the caller to fill, and throws naming the first child it cannot find.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemRewardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView title;

  private ItemRewardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageReward,
      @NonNull TextView point, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageReward = imageReward;
    this.point = point;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params from the XML unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. addView below attaches only on request, and
    // bind receives the item root either way.
    View root = inflater.inflate(R.layout.item_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. If point
    // is missing, title is never looked up.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.imageReward;
      ImageView imageReward = rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // This ID comes from coil.base.R, not the app's R. findViewById matches only if the layout's
      // view carries that same integer ID.
      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after imageReward, point and title were all found.
      return new ItemRewardListBinding((LinearLayout) rootView, imageReward, point, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
