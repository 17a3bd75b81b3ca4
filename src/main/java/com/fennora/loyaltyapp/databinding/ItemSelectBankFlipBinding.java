/*
 * Inflates the item_select_bank_flip layout and resolves its child views once into final fields,
 * so callers reach them without further lookups. Both inflate overloads end in bind, which checks
 * every required view and then calls the private constructor. bind can also wrap a view tree that
 * was inflated elsewhere. The root view serves twice, as rootView and as constraintMain.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemSelectBankFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView tvNameBank;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after every looked-up view has been found, so no child field is ever
   * null.
   */
  private ItemSelectBankFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull TextView tvNameBank, @NonNull View view6) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.tvNameBank = tvNameBank;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBankFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is then done by hand with addView, and that happens before bind runs.
    View root = inflater.inflate(R.layout.item_select_bank_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankFlipBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-view error.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_name_bank;
      TextView tvNameBank = rootView.findViewById(id);
      if (tvNameBank == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      return new ItemSelectBankFlipBinding((ConstraintLayout) rootView, constraintMain, imageView32,
          imageView33, tvNameBank, view6);
    }
    // Reached only through a break, so id still holds the first id that failed. For example, with
    // imageView32 and tv_name_bank both missing, only imageView32 is named, because the checks
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
