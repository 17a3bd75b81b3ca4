/*
 * Holds typed references to 14 views of the activity_petunjuk_2 layout, rooted at a ScrollView:
 * one image, one Button, four ConstraintLayout groups and eight text views. Either inflate
 * overload creates the tree and passes it to bind. bind finds every view by id in declaration
 * order and throws naming the first id not found, so a returned holder always has all fields set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityPetunjuk2Binding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final ConstraintLayout linearLayoutInformasiKeamanan;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvInformasiKeamanan;

  /**
   * Private, so bind is the only way in; each argument has passed its null check there.
   */
  private ActivityPetunjuk2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull Button btnKeluar,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4,
      @NonNull ConstraintLayout linearLayout5,
      @NonNull ConstraintLayout linearLayoutInformasiKeamanan, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView textView63, @NonNull TextView textView64,
      @NonNull TextView tvInformasiKeamanan) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnKeluar = btnKeluar;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutInformasiKeamanan = linearLayoutInformasiKeamanan;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.tvInformasiKeamanan = tvInformasiKeamanan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetunjuk2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetunjuk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, the view bind expects.
    // A true value would return parent.
    View root = inflater.inflate(R.layout.activity_petunjuk_2, parent, false);
    // attachToParent true with a null parent is not handled and reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetunjuk2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and falls to the throw, with id naming the view that was
    // missing. For example, if textView61 is absent, ten lookups pass, id becomes R.id.textView61,
    // and textView63 onward are not searched.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(id);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutInformasiKeamanan;
      ConstraintLayout linearLayoutInformasiKeamanan = rootView.findViewById(id);
      if (linearLayoutInformasiKeamanan == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tvInformasiKeamanan;
      TextView tvInformasiKeamanan = rootView.findViewById(id);
      if (tvInformasiKeamanan == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found a view. rootView must be a ScrollView, or the cast
      // throws ClassCastException.
      return new ActivityPetunjuk2Binding((ScrollView) rootView, appCompatImageView2, btnKeluar,
          linearLayout3, linearLayout4, linearLayout5, linearLayoutInformasiKeamanan, textView57,
          textView58, textView59, textView60, textView61, textView63, textView64,
          tvInformasiKeamanan);
    }
    // Maps the failing int id to a readable package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
