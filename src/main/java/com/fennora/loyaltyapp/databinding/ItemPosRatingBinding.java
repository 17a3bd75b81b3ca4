/*
 * Binds one item_pos_rating row: a RelativeLayout root with a CircleImageView, a RatingBar and
 * four TextViews. inflate builds the view tree from the layout resource and passes it to bind.
 * bind resolves the six children in a fixed order and aborts on the first one it cannot find.
 * Because the constructor is private and called only from bind, a binding exists only when every
 * child was found, and its fields are set once and never reassigned.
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

public final class ItemPosRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final RatingBar rBar;

  @NonNull
  public final TextView review;

  private ItemPosRatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull CircleImageView imgProfile, @NonNull TextView name, @NonNull TextView purchaseId,
      @NonNull RatingBar rBar, @NonNull TextView review) {
    this.rootView = rootView;
    this.date = date;
    this.imgProfile = imgProfile;
    this.name = name;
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
  public static ItemPosRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row gets no layout parameters from a container, so use the
    // three-argument form when the row goes into a list or layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The row is added to parent by the explicit
    // addView below, and a null parent with true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_pos_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img_profile;
      // findViewById infers its return type from this assignment, so a view with this id that is
      // not a CircleImageView throws ClassCastException instead of yielding null.
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      // The root must be a RelativeLayout, or the cast throws. The fields keep the found views,
      // not copies of them.
      return new ItemPosRatingBinding((RelativeLayout) rootView, date, imgProfile, name, purchaseId,
          rBar, review);
    }
    // id holds the id of the first lookup that returned null. For example, with date and
    // img_profile present but name absent, the message ends with the resource name of name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
