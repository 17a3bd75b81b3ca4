/*
 * Holds typed references to the views of the activity_order_select layout, so callers can reach
 * them without looking up ids themselves. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each of sixteen required child views by id and hands them, with the
 * root cast to ConstraintLayout, to the private constructor. The first child not found stops
 * binding with a NullPointerException naming that view's resource id. After a successful bind
 * every field is final and non-null, and getRoot returns the view that was passed to bind.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The constructor is private, so instances come only from bind, which both inflate overloads call.
 */
public final class ActivityOrderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brv;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ConstraintLayout layoutRingkasan;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout mainL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textx;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  private ActivityOrderSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView brv,
      @NonNull ImageView imageView20, @NonNull ConstraintLayout layoutRingkasan,
      @NonNull LinearLayout ll1, @NonNull ConstraintLayout mainL, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView2, @NonNull TextView textNotFound, @NonNull TextView textTotal,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textx, @NonNull View view16,
      @NonNull View view17) {
    this.rootView = rootView;
    this.brv = brv;
    this.imageView20 = imageView20;
    this.layoutRingkasan = layoutRingkasan;
    this.ll1 = ll1;
    this.mainL = mainL;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.textNotFound = textNotFound;
    this.textTotal = textTotal;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textx = textx;
    this.view16 = view16;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent. It keeps the returned view as the layout's own root, because attachToRoot true
    // would return parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_order_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // R and the fully qualified com.fennora.loyaltyapp.R name the same imported class, so both
      // spellings give the same ids. Each step sets id before its lookup, so a break leaves id
      // holding the view just missed.
      id = com.fennora.loyaltyapp.R.id.brv;
      // findViewById searches rootView and its descendants; if an id repeats, the first match it
      // finds is the one bound.
      RecyclerView brv = rootView.findViewById(id);
      if (brv == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutRingkasan;
      ConstraintLayout layoutRingkasan = rootView.findViewById(id);
      if (layoutRingkasan == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.mainL;
      ConstraintLayout mainL = rootView.findViewById(id);
      if (mainL == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTotal;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textx;
      TextView textx = rootView.findViewById(id);
      if (textx == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityOrderSelectBinding((ConstraintLayout) rootView, brv, imageView20,
          layoutRingkasan, ll1, mainL, progressBar, scrollView2, textNotFound, textTotal, textView31,
          textView32, textView33, textView34, textx, view16, view17);
    }
    // Runs only after a break, because the success path returns inside the block. getResourceName
    // gives the package:type/entry form, so a missing brv yields a message ending in
    // com.fennora.loyaltyapp:id/brv. Only the first missing view in lookup order is reported: if
    // imageView20 and textx were both absent, the message names imageView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
