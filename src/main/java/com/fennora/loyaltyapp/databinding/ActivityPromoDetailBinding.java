/*
 * Gives typed, final references to the views of the activity_promo_detail layout. Both inflate
 * overloads build the view tree and hand it to bind; bind can also be called directly on a tree
 * inflated elsewhere whose root is a CoordinatorLayout. bind resolves each child by id in a fixed
 * order and passes them all to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id rather than returning a partly filled binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * view objects; a new view tree needs a new binding from inflate or bind.
 */
public final class ActivityPromoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPeriode;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityPromoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull CoordinatorLayout container, @NonNull Guideline guideline3,
      @NonNull ImageView imageReward, @NonNull ProgressBar progressBar2, @NonNull Space spacer1,
      @NonNull Space spacer2, @NonNull TextView textDesc, @NonNull TextView textPeriode,
      @NonNull TextView textPoint, @NonNull TextView textTitle, @NonNull TextView textTitle2,
      @NonNull TextView textView14, @NonNull TextView textView18, @NonNull MaterialToolbar toolbar,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.container = container;
    this.guideline3 = guideline3;
    this.imageReward = imageReward;
    this.progressBar2 = progressBar2;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.textDesc = textDesc;
    this.textPeriode = textPeriode;
    this.textPoint = textPoint;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false even when the caller asks to attach. A
    // non-null parent still lets the inflater build layout params for the root, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_promo_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and control falls to the exception below. Reaching the return means every lookup succeeded.
    // Lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button2;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the id belongs to a view of another type, which is a separate failure from the null case.
      MaterialButton button2 = (MaterialButton) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button3;
      MaterialButton button3 = (MaterialButton) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      // container is the root itself, so there is no lookup or null check here. A root that is not
      // a CoordinatorLayout fails at this line with ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // R.id and the fully qualified com.fennora.loyaltyapp.R.id name the same class through the
      // import.
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageReward;
      ImageView imageReward = (ImageView) rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Space spacer1 = (Space) rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Space spacer2 = (Space) rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDesc;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPeriode;
      TextView textPeriode = (TextView) rootView.findViewById(id);
      if (textPeriode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoint;
      TextView textPoint = (TextView) rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle2;
      TextView textTitle2 = (TextView) rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityPromoDetailBinding((CoordinatorLayout) rootView, button2, button3,
          container, guideline3, imageReward, progressBar2, spacer1, spacer2, textDesc, textPeriode,
          textPoint, textTitle, textTitle2, textView14, textView18, toolbar, view3, view4);
    }
    // getResourceName turns the int id into its package:type/name form, for example
    // com.fennora.loyaltyapp:id/textDesc, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
