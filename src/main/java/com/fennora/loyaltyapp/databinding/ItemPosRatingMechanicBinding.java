/*
 * Binds one item_pos_rating_mechanic row, which has the same views as the plain rating row plus
 * two more TextViews, mechanic and nameMechanic. Control flows from either inflate overload to
 * bind. bind checks eight ids in declaration order, and a single labeled block lets any failed
 * check jump straight to the shared error path. Only a complete set of views reaches the private
 * constructor, so callers can use every public field without null checks for as long as they hold
 * the binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPosRatingMechanicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView mechanic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameMechanic;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final RatingBar rBar;

  @NonNull
  public final TextView review;

  /**
   * Stores the already-resolved views and checks nothing itself, so it must be reached only
   * through bind, which has done the null checks.
   */
  private ItemPosRatingMechanicBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull CircleImageView imgProfile, @NonNull TextView mechanic, @NonNull TextView name,
      @NonNull TextView nameMechanic, @NonNull TextView purchaseId, @NonNull RatingBar rBar,
      @NonNull TextView review) {
    this.rootView = rootView;
    this.date = date;
    this.imgProfile = imgProfile;
    this.mechanic = mechanic;
    this.name = name;
    this.nameMechanic = nameMechanic;
    this.purchaseId = purchaseId;
    this.rBar = rBar;
    this.review = review;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosRatingMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is then responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosRatingMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call, and the view is added manually
    // afterwards, so both paths return a view that has not yet been bound. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pos_rating_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosRatingMechanicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img_profile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // The lookup order here decides which id is reported when several views are absent. With
      // mechanic and review both missing, only mechanic is named, because the break happens at the
      // first failure.
      id = R.id.mechanic;
      TextView mechanic = rootView.findViewById(id);
      if (mechanic == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.nameMechanic;
      TextView nameMechanic = rootView.findViewById(id);
      if (nameMechanic == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.purchaseId;
      TextView purchaseId = rootView.findViewById(id);
      if (purchaseId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rBar;
      RatingBar rBar = rootView.findViewById(id);
      if (rBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If the layout's root changes type,
      // this throws ClassCastException even though every child was found.
      return new ItemPosRatingMechanicBinding((RelativeLayout) rootView, date, imgProfile, mechanic,
          name, nameMechanic, purchaseId, rBar, review);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the
    // NullPointerException message points at the missing entry and not at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
