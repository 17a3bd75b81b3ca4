/*
 * Holds typed references to 11 views of the activity_petunjuk_3 layout, under a ScrollView root:
 * one image, one Button, three ConstraintLayout groups and six text views. inflate produces the
 * tree and hands it to bind. bind checks each id in order, throws on the first missing one, and
 * otherwise returns a holder with every field set.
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

public final class ActivityPetunjuk3Binding implements ViewBinding {
  /**
   * Private top view, returned by getRoot as a ScrollView.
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
  public final TextView tvInformasiKeamanan;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityPetunjuk3Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull Button btnKeluar,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4,
      @NonNull ConstraintLayout linearLayoutInformasiKeamanan, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView tvInformasiKeamanan) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnKeluar = btnKeluar;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutInformasiKeamanan = linearLayoutInformasiKeamanan;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.tvInformasiKeamanan = tvInformasiKeamanan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetunjuk3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetunjuk3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the root bind needs; true would return parent.
    View root = inflater.inflate(R.layout.activity_petunjuk_3, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetunjuk3Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id on the missing view and skips the return.
    // For example, if only tvInformasiKeamanan is absent, all ten earlier checks pass and the last
    // one breaks with id equal to R.id.tvInformasiKeamanan.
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

      id = R.id.tvInformasiKeamanan;
      TextView tvInformasiKeamanan = rootView.findViewById(id);
      if (tvInformasiKeamanan == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException for any other view type.
      return new ActivityPetunjuk3Binding((ScrollView) rootView, appCompatImageView2, btnKeluar,
          linearLayout3, linearLayout4, linearLayoutInformasiKeamanan, textView57, textView58,
          textView59, textView60, textView61, tvInformasiKeamanan);
    }
    // Gives the failing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
