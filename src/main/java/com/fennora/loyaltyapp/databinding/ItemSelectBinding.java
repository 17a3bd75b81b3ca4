/*
 * Wraps the item_select layout, whose root is a RelativeLayout, and holds three child views found
 * by id as final fields. Inflating goes through the three-argument inflate, which hands the new
 * tree to bind. bind checks img, mc and textDesc in that order and then builds the binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView mc;

  @NonNull
  public final TextView textDesc;

  private ItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull MaterialCardView mc, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.img = img;
    this.mc = mc;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. False keeps the inflater from attaching,
    // and the addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    // findViewById returns null for an id that is not in the tree. Each null check then breaks out
    // of the labelled block, so the constructor call is skipped.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.mc;
      MaterialCardView mc = rootView.findViewById(id);
      if (mc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all three lookups, so a root of another
      // type is reported only once every view has been found.
      return new ItemSelectBinding((RelativeLayout) rootView, img, mc, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
