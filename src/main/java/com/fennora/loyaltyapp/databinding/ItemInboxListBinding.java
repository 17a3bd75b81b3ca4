/*
 * Holds the item_inbox_list views: five required children found by id under a ConstraintLayout
 * root. Callers either inflate or call bind on an existing view. bind checks the children in
 * declaration order and throws a NullPointerException naming the first one not found.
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

public final class ItemInboxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so any widget carrying the view5 id satisfies bind.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, after all five references are confirmed non-null.
   */
  private ItemInboxListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textAvatar,
      @NonNull TextView textDate, @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull View view5) {
    this.rootView = rootView;
    this.textAvatar = textAvatar;
    this.textDate = textDate;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent adds the root afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.textAvatar;
      TextView textAvatar = rootView.findViewById(id);
      if (textAvatar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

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

      // Uses the imported R, the same class as the fully qualified references above.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      return new ItemInboxListBinding((ConstraintLayout) rootView, textAvatar, textDate, textDesc,
          textTitle, view5);
    }
    // id holds the last id assigned before the break, which is the first missing view; e.g. if
    // textDesc is absent, textTitle and view5 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
