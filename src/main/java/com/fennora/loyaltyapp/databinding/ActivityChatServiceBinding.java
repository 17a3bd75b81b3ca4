/*
 * Wraps the activity_chat_service layout: its ConstraintLayout root plus a buttons container, an
 * edit text for the message, a RecyclerView for the log and a floating send button. inflate
 * creates the tree and passes it to bind. bind looks each view up by id and only then calls the
 * private constructor, so every public field holds a real view. If any id is absent, bind throws a
 * NullPointerException carrying that id's resource name instead of returning.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class ActivityChatServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final EditText edittextChatLog;

  @NonNull
  public final RecyclerView recyclerviewChatLog;

  @NonNull
  public final FloatingActionButton sendButtonChatLog;

  private ActivityChatServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull EditText edittextChatLog,
      @NonNull RecyclerView recyclerviewChatLog,
      @NonNull FloatingActionButton sendButtonChatLog) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.edittextChatLog = edittextChatLog;
    this.recyclerviewChatLog = recyclerviewChatLog;
    this.sendButtonChatLog = sendButtonChatLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, leaving the caller to place getRoot() in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and break at the first null, so once one is missing the later ids
    // are never searched.
    missingId: {
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.edittext_chat_log;
      EditText edittextChatLog = rootView.findViewById(id);
      if (edittextChatLog == null) {
        break missingId;
      }

      id = R.id.recyclerview_chat_log;
      RecyclerView recyclerviewChatLog = rootView.findViewById(id);
      if (recyclerviewChatLog == null) {
        break missingId;
      }

      id = R.id.send_button_chat_log;
      FloatingActionButton sendButtonChatLog = rootView.findViewById(id);
      if (sendButtonChatLog == null) {
        break missingId;
      }

      return new ActivityChatServiceBinding((ConstraintLayout) rootView, buttonsContainer,
          edittextChatLog, recyclerviewChatLog, sendButtonChatLog);
    }
    // Reached only through a break; id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
