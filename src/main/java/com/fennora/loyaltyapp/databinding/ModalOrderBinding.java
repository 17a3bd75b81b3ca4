/*
 * Binds the modal_order layout, giving typed access to its toolbar, image, price and unit texts,
 * the fieldjumlah input layout, the jumlah EditText, the toggle group, two plain buttons and
 * btnPesan. inflate builds the tree and passes it to bind, which looks each view up once and
 * stores it in a final field; bind also accepts a tree inflated elsewhere. Any absent id makes
 * bind throw, so callers never receive a binding with a missing view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ModalOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPesan;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextInputLayout fieldjumlah;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemUnitName;

  @NonNull
  public final EditText jumlah;

  /**
   * Holds the root itself, the same object as rootView, and bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ModalOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPesan,
      @NonNull Button button1, @NonNull Button button2, @NonNull TextView currentPrice,
      @NonNull TextInputLayout fieldjumlah, @NonNull ImageView image,
      @NonNull TextView itemUnitName, @NonNull EditText jumlah,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView subTotal,
      @NonNull TextView textView24, @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnPesan = btnPesan;
    this.button1 = button1;
    this.button2 = button2;
    this.currentPrice = currentPrice;
    this.fieldjumlah = fieldjumlah;
    this.image = image;
    this.itemUnitName = itemUnitName;
    this.jumlah = jumlah;
    this.linearLayout = linearLayout;
    this.subTotal = subTotal;
    this.textView24 = textView24;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not applied, and the view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params here and
    // attaching happens next. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.modal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnPesan;
      // The result of findViewById is cast to the declared type, so a view with this id that is
      // not a Button throws ClassCastException rather than breaking out.
      Button btnPesan = rootView.findViewById(R.id.btnPesan);
      if (btnPesan == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(R.id.currentPrice);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.fieldjumlah;
      TextInputLayout fieldjumlah = rootView.findViewById(R.id.fieldjumlah);
      if (fieldjumlah == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemUnitName;
      TextView itemUnitName = rootView.findViewById(R.id.itemUnitName);
      if (itemUnitName == null) {
        break missingId;
      }

      id = R.id.jumlah;
      EditText jumlah = rootView.findViewById(R.id.jumlah);
      if (jumlah == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup and no id update. This step cannot report a
      // missing view, and a later gap still reports its own id because id is set again before each
      // search.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.subTotal;
      TextView subTotal = rootView.findViewById(R.id.subTotal);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(R.id.toggleButton);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root was already cast at the linearLayout step, so a root that is not a
      // ConstraintLayout fails there with ClassCastException after the first eight lookups, and
      // this cast cannot fail.
      return new ModalOrderBinding((ConstraintLayout) rootView, btnPesan, button1, button2,
          currentPrice, fieldjumlah, image, itemUnitName, jumlah, linearLayout, subTotal, textView24,
          toggleButton, toolbar);
    }
    // Example: a tree lacking subTotal stops with id = R.id.subTotal, and the message names it in
    // package:id/subTotal form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
