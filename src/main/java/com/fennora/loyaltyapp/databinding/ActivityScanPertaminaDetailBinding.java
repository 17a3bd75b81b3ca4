/*
 * Binds the activity_scan_pertamina_detail layout to typed fields for thirteen views found by id,
 * with a ConstraintLayout root returned by getRoot. Callers inflate through either inflate method
 * or hand an inflated root to bind, which checks each id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Since the constructor is reached only
 * after every lookup succeeds, all public fields are non-null once a binding exists.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityScanPertaminaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout cldetail;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final ConstraintLayout layoutMekanik;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView rvPertamina;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView9;

  /**
   * Declared as plain View, so the lookup succeeds whatever class the layout uses for that id.
   */
  @NonNull
  public final View view26;

  /**
   * Private so a binding can only be made by bind after all thirteen lookups passed; it stores
   * each reference unchanged.
   */
  private ActivityScanPertaminaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button4, @NonNull CardView cardView2,
      @NonNull LinearLayout cldetail, @NonNull MaterialButton edit,
      @NonNull ConstraintLayout layoutMekanik, @NonNull TextView productCode,
      @NonNull TextView productName, @NonNull RecyclerView rvPertamina,
      @NonNull TextView textView11, @NonNull TextView textView38, @NonNull TextView textView46,
      @NonNull TextView textView9, @NonNull View view26) {
    this.rootView = rootView;
    this.button4 = button4;
    this.cardView2 = cardView2;
    this.cldetail = cldetail;
    this.edit = edit;
    this.layoutMekanik = layoutMekanik;
    this.productCode = productCode;
    this.productName = productName;
    this.rvPertamina = rvPertamina;
    this.textView11 = textView11;
    this.textView38 = textView38;
    this.textView46 = textView46;
    this.textView9 = textView9;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not applied and nothing is
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityScanPertaminaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPertaminaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below does, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_pertamina_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPertaminaDetailBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so the value left after a break identifies the failing
    // view for the exception message.
    int id;
    // Lookups run in declaration order and stop at the first null; views after it are not
    // searched. Example: if rv_pertamina is absent, button4 through productName are found, id is
    // left as R.id.rv_pertamina and the remaining five lookups never run.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button4;
      MaterialButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cldetail;
      LinearLayout cldetail = rootView.findViewById(id);
      if (cldetail == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.edit;
      MaterialButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutMekanik;
      ConstraintLayout layoutMekanik = rootView.findViewById(id);
      if (layoutMekanik == null) {
        break missingId;
      }

      // R is imported from com.fennora.loyaltyapp, so R.id and the fully qualified form refer to
      // the same ids.
      id = R.id.productCode;
      TextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_pertamina;
      RecyclerView rvPertamina = rootView.findViewById(id);
      if (rvPertamina == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new ActivityScanPertaminaDetailBinding((ConstraintLayout) rootView, button4, cardView2,
          cldetail, edit, layoutMekanik, productCode, productName, rvPertamina, textView11,
          textView38, textView46, textView9, view26);
    }
    // getResourceName gives a readable name such as com.fennora.loyaltyapp:id/rv_pertamina for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
