/*
 * Maps the item_finance_row layout onto six typed final fields. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child by id in declaration order and
 * throws a NullPointerException with the name of the first id that finds nothing. Otherwise it
 * hands all six views and the cast root to the private constructor.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemFinanceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button5;

  @NonNull
  public final MaterialButton edit;

  /**
   * A Guideline is looked up and held like any other child, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textCurrentPoint;

  private ItemFinanceRowBinding(@NonNull LinearLayout rootView, @NonNull Button button5,
      @NonNull MaterialButton edit, @NonNull Guideline guideline8, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView textCurrentPoint) {
    this.rootView = rootView;
    this.button5 = button5;
    this.edit = edit;
    this.guideline8 = guideline8;
    this.img = img;
    this.materialCardView2 = materialCardView2;
    this.textCurrentPoint = textCurrentPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; addView below attaches when asked
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_finance_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.edit;
      // edit must be a MaterialButton, while button5 only needs to be a Button. The assignment
      // type decides the class each id must resolve to, and a mismatch throws ClassCastException
      // here.
      MaterialButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCurrentPoint;
      TextView textCurrentPoint = rootView.findViewById(id);
      if (textCurrentPoint == null) {
        break missingId;
      }

      // The root cast to LinearLayout means the layout must keep a LinearLayout at its top.
      return new ItemFinanceRowBinding((LinearLayout) rootView, button5, edit, guideline8, img,
          materialCardView2, textCurrentPoint);
    }
    // Example: a layout lacking materialCardView2 passes the first four lookups and breaks at the
    // fifth, so this name comes from the materialCardView2 id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
