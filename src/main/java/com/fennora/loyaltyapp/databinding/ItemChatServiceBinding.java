/*
 * Exposes the three required children of a chat message row whose root is a RelativeLayout: a
 * nested RelativeLayout and two text views. inflate creates the row and bind resolves each child
 * by id, returning the binding only when all are present and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * A view binding for the item_chat_service.xml layout file
 */
public final class ItemChatServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView textviewFromRow;

  @NonNull
  public final TextView time;

  /**
   * Private; instances come only from bind with all three children verified non-null.
   */
  private ItemChatServiceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlText,
      @NonNull TextView textviewFromRow, @NonNull TextView time) {
    this.rootView = rootView;
    this.rlText = rlText;
    this.textviewFromRow = textviewFromRow;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding it is a separate step. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run rl_text, textview_from_row, then time. Each assigns id first, so a break reports
    // exactly the view that failed.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.rl_text;
      RelativeLayout rlText = rootView.findViewById(id);
      if (rlText == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textview_from_row;
      TextView textviewFromRow = rootView.findViewById(id);
      if (textviewFromRow == null) {
        break missingId;
      }

      id = coil.base.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemChatServiceBinding((RelativeLayout) rootView, rlText, textviewFromRow, time);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
