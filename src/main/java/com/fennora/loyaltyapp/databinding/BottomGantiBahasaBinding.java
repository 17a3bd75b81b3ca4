/*
 * Gives typed access to the views of the bottom_ganti_bahasa layout: a LinearLayout root holding
 * two ConstraintLayouts, two Buttons, three ImageViews and three TextViews. The inflate overloads
 * create the tree and pass it to bind. bind resolves each ID in a fixed order and builds the
 * binding only when all ten views are present; otherwise it throws, naming the first one it could
 * not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomGantiBahasaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bahasaEn;

  @NonNull
  public final ConstraintLayout bahasaId;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final ImageView imgEn;

  @NonNull
  public final ImageView imgId;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private BottomGantiBahasaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bahasaEn, @NonNull ConstraintLayout bahasaId,
      @NonNull Button btnBatal, @NonNull ImageView btnClose, @NonNull Button btnSimpan,
      @NonNull ImageView imgEn, @NonNull ImageView imgId, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.bahasaEn = bahasaEn;
    this.bahasaId = bahasaId;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnSimpan = btnSimpan;
    this.imgEn = imgEn;
    this.imgId = imgId;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, so callers set it as the content or dialog
    // view.
    return rootView;
  }

  @NonNull
  public static BottomGantiBahasaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root keeps no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGantiBahasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and bind always receives the LinearLayout.
    View root = inflater.inflate(R.layout.bottom_ganti_bahasa, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGantiBahasaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bahasaEn;
      // findViewById searches rootView and all its descendants. The result is cast on assignment,
      // so a view with this ID that is not a ConstraintLayout throws ClassCastException instead of
      // breaking out.
      ConstraintLayout bahasaEn = rootView.findViewById(id);
      if (bahasaEn == null) {
        break missingId;
      }

      id = R.id.bahasaId;
      ConstraintLayout bahasaId = rootView.findViewById(id);
      if (bahasaId == null) {
        break missingId;
      }

      id = R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.imgEn;
      ImageView imgEn = rootView.findViewById(id);
      if (imgEn == null) {
        break missingId;
      }

      id = R.id.imgId;
      ImageView imgId = rootView.findViewById(id);
      if (imgId == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a LinearLayout for
      // this cast to pass.
      return new BottomGantiBahasaBinding((LinearLayout) rootView, bahasaEn, bahasaId, btnBatal,
          btnClose, btnSimpan, imgEn, imgId, textView19, textView20, textView22);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message. For
    // example, with imgId absent, the message names imgId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
