/*
 * Binds the reward screen's layout to typed view references. inflate builds the view tree from the
 * layout resource, attaches it to a parent only on request, and hands the root to bind. bind looks
 * up each required child by id and either returns a binding holding all of them or throws an
 * exception naming the first id it could not find. The instance keeps no state beyond these final
 * references, so callers read its public fields after a successful inflate or bind.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActicivityRewardBinding implements ViewBinding {
  /**
   * Root view passed to bind and returned by getRoot; it is typed as ConstraintLayout because bind
   * casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryR;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView promoView;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActicivityRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryR, @NonNull ImageView imageView3,
      @NonNull RecyclerView promoView, @NonNull TextView textPoint, @NonNull TextView textView12,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.categoryR = categoryR;
    this.imageView3 = imageView3;
    this.promoView = promoView;
    this.textPoint = textPoint;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand below, while the parent
    // still supplies its layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.acticivity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicivityRewardBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Lookups run in field order and each stores its id before searching, so checking stops at the
    // first absent view and later ids are never tried.
    missingId: {
      // R is imported as com.fennora.loyaltyapp.R, so the fully qualified and the short references
      // name the same ids.
      id = com.fennora.loyaltyapp.R.id.categoryR;
      RecyclerView categoryR = rootView.findViewById(id);
      if (categoryR == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.promoView;
      RecyclerView promoView = rootView.findViewById(id);
      if (promoView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoint;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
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

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout, even though its children were found.
      return new ActicivityRewardBinding((ConstraintLayout) rootView, categoryR, imageView3,
          promoView, textPoint, textView12, textView4, textView5, textView7, view, view2);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
