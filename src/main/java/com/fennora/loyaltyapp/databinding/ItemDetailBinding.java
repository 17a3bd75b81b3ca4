/*
 * Binds a detail row, a ConstraintLayout with a title text and a description text, to typed
 * fields. inflate builds the view and bind resolves both children by id, building the binding only
 * when both exist and otherwise throwing with the missing id's name.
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

/**
 * A view binding for the item_detail.xml layout file
 */
public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller and has verified both text views.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation so bind gets the row root. If attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // textDesc is looked up before textTitle, and id tracks the current lookup so a break reports
    // the one that was null.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemDetailBinding((ConstraintLayout) rootView, textDesc, textTitle);
    }
    // getResourceName makes the exception name the absent view, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
