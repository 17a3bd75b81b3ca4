/*
 * Gives direct references to the views of the bottom_riwayat_filter layout, whose root is a
 * LinearLayout holding two Spinners, two Buttons, a close image, labels and two plain views. The
 * inflate overloads create the layout and hand its root to bind, which resolves the ten IDs in
 * order and builds the instance only when all of them are found. The fields are final, so an
 * instance stays tied to the one view tree it was bound to.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomRiwayatFilterBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as Spinner, like status, so the view with this ID must be a Spinner or a subclass;
   * otherwise the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final Spinner jangka;

  @NonNull
  public final Spinner status;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private BottomRiwayatFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull Spinner jangka,
      @NonNull Spinner status, @NonNull TextView textView22, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull View view28, @NonNull View view29) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.jangka = jangka;
    this.status = status;
    this.textView22 = textView22;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.view28 = view28;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static BottomRiwayatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRiwayatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root; the optional
    // attach follows as its own step.
    View root = inflater.inflate(R.layout.bottom_riwayat_filter, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static BottomRiwayatFilterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A null result from any lookup breaks out with id still set to that lookup's ID, skipping the
    // later lookups and the constructor.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.jangka;
      Spinner jangka = rootView.findViewById(id);
      if (jangka == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      Spinner status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = rootView.findViewById(id);
      if (view29 == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast is the last check.
      return new BottomRiwayatFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          jangka, status, textView22, textView42, textView43, view28, view29);
    }
    // Turns the failing numeric ID into its resource name so the message identifies the view, for
    // example the first of btnOk and view29 if both are missing, which is btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
