/*
 * Inflates the bottom_list_confirm layout and looks up four child views by id into public final
 * fields: a close image, a save button, a RecyclerView and a title. The single-argument inflate
 * delegates to the three-argument one, which calls bind, and bind alone builds instances through
 * the private constructor, so no field is ever null. A missing id ends bind with an exception that
 * names the first view not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomListConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private so only bind can create an instance, and only once all four views are found.
   */
  private BottomListConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button buttonSave, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonSave = buttonSave;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Parent only shapes the root's layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_list_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListConfirmBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order btnClose, buttonSave, recyclerView, title, so an absent id is
    // reported only if every id before it was found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(R.id.buttonSave);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomListConfirmBinding((LinearLayout) rootView, btnClose, buttonSave,
          recyclerView, title);
    }
    // If title alone is missing, id still holds R.id.title when the block is left, and
    // getResourceName turns it into the package:id/title form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
