/*
 * Holds typed references to 17 views of the activity_petunjuk_1 layout, under a ScrollView root:
 * one image, one Button, five ConstraintLayout groups and ten text views. inflate builds the tree
 * and calls bind. bind looks up each view by id in a fixed order and throws on the first one
 * missing, so every public field is non-null once a holder exists. The holder keeps only these
 * final references and does not itself change any view.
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

public final class ActivityPetunjuk1Binding implements ViewBinding {
  /**
   * Private and typed as ScrollView, so getRoot returns it without a cast at call sites.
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
  public final ConstraintLayout linearLayout6;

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
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvInformasiKeamanan;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityPetunjuk1Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull Button btnKeluar,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4,
      @NonNull ConstraintLayout linearLayout5, @NonNull ConstraintLayout linearLayout6,
      @NonNull ConstraintLayout linearLayoutInformasiKeamanan, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView textView63, @NonNull TextView textView64,
      @NonNull TextView textView65, @NonNull TextView textView66,
      @NonNull TextView tvInformasiKeamanan) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnKeluar = btnKeluar;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutInformasiKeamanan = linearLayoutInformasiKeamanan;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.tvInformasiKeamanan = tvInformasiKeamanan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static ActivityPetunjuk1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetunjuk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout's root, which bind needs. Passing
    // true would return parent instead. parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_petunjuk_1, parent, false);
    // Only this branch touches parent, so a null parent is allowed only while attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetunjuk1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each missing lookup into a jump to the throw below. For example, if
    // linearLayout5 is absent, the four earlier lookups succeed, the fifth check breaks out with
    // id equal to R.id.linearLayout5, and the twelve later views are never searched.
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

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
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

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.tvInformasiKeamanan;
      TextView tvInformasiKeamanan = rootView.findViewById(id);
      if (tvInformasiKeamanan == null) {
        break missingId;
      }

      // All 17 lookups have passed. The cast requires the passed view to be a ScrollView and
      // throws ClassCastException otherwise.
      return new ActivityPetunjuk1Binding((ScrollView) rootView, appCompatImageView2, btnKeluar,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayoutInformasiKeamanan,
          textView57, textView58, textView59, textView60, textView61, textView63, textView64,
          textView65, textView66, tvInformasiKeamanan);
    }
    // id still holds the value that failed, so getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException rather than a returned null, so callers can
    // rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
