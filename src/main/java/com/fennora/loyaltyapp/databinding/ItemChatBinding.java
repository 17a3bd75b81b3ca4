/*
 * Binds a chat-list row, a ConstraintLayout holding a date text, a circular image and a name text,
 * to typed fields. inflate builds the view tree and bind looks up the three children in order,
 * throwing on the first one not found. Callers then read the children from the fields instead of
 * searching the tree again.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the item_chat.xml layout file
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView imageviewLatestMessage;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after it has verified each child.
   */
  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull CircleImageView imageviewLatestMessage, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.imageviewLatestMessage = imageviewLatestMessage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView keeps bind working on the row root. addView
    // dereferences parent, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order of lookups is date, imageview_latest_message, name. On a break, id keeps the id of the
    // view that was null.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageview_latest_message;
      CircleImageView imageviewLatestMessage = rootView.findViewById(id);
      if (imageviewLatestMessage == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemChatBinding((ConstraintLayout) rootView, date, imageviewLatestMessage, name);
    }
    // Converts the failing id to a resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
