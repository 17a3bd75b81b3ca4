/*
 * Gives typed references to six views of one inflated layout plus its ConstraintLayout root.
 * inflate builds the tree and passes its root to bind, which looks up five ids in order and throws
 * naming the first one missing. The sixth field, pcl, is not looked up; it is the root itself, so
 * pcl and getRoot() return the same object.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityCrmEditCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout pcl;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCrmEditCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button4, @NonNull CardView cardView2,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout pcl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button4 = button4;
    this.cardView2 = cardView2;
    this.listView = listView;
    this.pcl = pcl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmEditCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmEditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_crm_edit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCrmEditCartBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // id is set before each lookup and the first null breaks out, so with button4 and toolbar both
    // missing, only button4 is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button4;
      MaterialButton button4 = rootView.findViewById(com.fennora.loyaltyapp.R.id.button4);
      if (button4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(com.fennora.loyaltyapp.R.id.cardView2);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.listView;
      RecyclerView listView = rootView.findViewById(com.fennora.loyaltyapp.R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // There is no lookup and no id update here. The root is cast after listView and before
      // toolbar, so a root that is not a ConstraintLayout throws ClassCastException once the first
      // four views are found, even if toolbar is missing.
      ConstraintLayout pcl = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(com.fennora.loyaltyapp.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // By this point the cast above has already succeeded, so this second cast of the same root
      // cannot fail.
      return new ActivityCrmEditCartBinding((ConstraintLayout) rootView, appbar, button4, cardView2,
          listView, pcl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
