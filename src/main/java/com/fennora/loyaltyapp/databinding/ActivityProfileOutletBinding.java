/*
 * Binds the views of the activity_profile_outlet layout into one object with a public field for
 * each of eighteen child views. The root is a ConstraintLayout holding a card, four RecyclerViews,
 * images, text views, a Space and two plain views. inflate builds the view tree and passes its
 * root to bind, and bind can also wrap an already inflated root. bind looks up every child in a
 * fixed order and throws on the first one missing, so an instance always has all of its fields
 * set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityProfileOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are assigned once in the private constructor and never change, so they keep pointing at
   * the same views for the life of the binding.
   */
  @NonNull
  public final CardView cardpoint;

  /**
   * categoryR, contactView, promoView and rvImage are only found here; the binding sets no adapter
   * or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView categoryR;

  @NonNull
  public final RecyclerView contactView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView promoView;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Space is still a required lookup: removing it from the layout makes bind throw even though it
   * draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textNamaOutlet;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textPointRp;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewContact;

  /**
   * view and view2 are typed as plain View, so the layout may use any view class for these ids
   * without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActivityProfileOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardpoint, @NonNull RecyclerView categoryR,
      @NonNull RecyclerView contactView, @NonNull ImageView imageView19,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull RecyclerView promoView, @NonNull RecyclerView rvImage, @NonNull Space space,
      @NonNull TextView textNamaOutlet, @NonNull TextView textPoint, @NonNull TextView textPointRp,
      @NonNull TextView textView12, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView textViewContact, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.cardpoint = cardpoint;
    this.categoryR = categoryR;
    this.contactView = contactView;
    this.imageView19 = imageView19;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.promoView = promoView;
    this.rvImage = rvImage;
    this.space = space;
    this.textNamaOutlet = textNamaOutlet;
    this.textPoint = textPoint;
    this.textPointRp = textPointRp;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textViewContact = textViewContact;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflater does not apply the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which id the error reports: with cardpoint and view2 both missing,
      // cardpoint is named because the block exits at the first failure.
      id = com.fennora.loyaltyapp.R.id.cardpoint;
      CardView cardpoint = rootView.findViewById(id);
      if (cardpoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.categoryR;
      RecyclerView categoryR = rootView.findViewById(id);
      if (categoryR == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.contactView;
      RecyclerView contactView = rootView.findViewById(id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.promoView;
      RecyclerView promoView = rootView.findViewById(id);
      if (promoView == null) {
        break missingId;
      }

      // The id is rv_image while the field is rvImage; only the id decides which view is found.
      id = com.fennora.loyaltyapp.R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNamaOutlet;
      TextView textNamaOutlet = rootView.findViewById(id);
      if (textNamaOutlet == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoint;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPointRp;
      TextView textPointRp = rootView.findViewById(id);
      if (textPointRp == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewContact;
      TextView textViewContact = rootView.findViewById(id);
      if (textViewContact == null) {
        break missingId;
      }

      // The id here is named view, so R.id.view is a layout id like the others.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException after
      // all eighteen lookups succeed.
      return new ActivityProfileOutletBinding((ConstraintLayout) rootView, cardpoint, categoryR,
          contactView, imageView19, imageView3, imageView4, promoView, rvImage, space,
          textNamaOutlet, textPoint, textPointRp, textView12, textView4, textView7, textViewContact,
          view, view2);
    }
    // id is left at the failed lookup; if textPointRp is the first view absent, the eleven lookups
    // before it succeed and the message ends in id/textPointRp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
