/*
 * Gives typed access to the bottom_outlet_add_stock layout: a LinearLayout root plus five required
 * children. inflate creates the tree, and bind resolves btnClose, finishButton, message,
 * textAddStock and title in that order, throwing if any is missing, so a built instance never has
 * a null field.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomOutletAddStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText textAddStock;

  @NonNull
  public final TextView title;

  private BottomOutletAddStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button finishButton, @NonNull TextView message, @NonNull EditText textAddStock,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.finishButton = finishButton;
    this.message = message;
    this.textAddStock = textAddStock;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOutletAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOutletAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, and only
    // when asked.
    View root = inflater.inflate(R.layout.bottom_outlet_add_stock, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOutletAddStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null result; the break leaves id set to that view's id, which the
    // code after the block reports.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textAddStock;
      EditText textAddStock = rootView.findViewById(id);
      if (textAddStock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even after all
      // five lookups succeed.
      return new BottomOutletAddStockBinding((LinearLayout) rootView, btnClose, finishButton,
          message, textAddStock, title);
    }
    // Example: a layout without textAddStock ends with id set to R.id.textAddStock, so the message
    // carries that resource name, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
