/*
 * Binds the activity_chat_log layout, whose root is a SwipeRefreshLayout, to typed fields. These
 * are two containers, the message edit text, the send icon, two avatar images and four text views
 * for the from and to rows. inflate produces the tree, and bind walks the ids in a fixed order,
 * stopping at the first id with no view and throwing with its resource name. The root doubles as
 * the swiperefresh field, so getRoot and swiperefresh return the same object.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatLogBinding implements ViewBinding {
  /**
   * Same object as swiperefresh; it is kept separately so getRoot can return it with its exact
   * type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edittextChatLog;

  @NonNull
  public final TextView fromMsgTime;

  @NonNull
  public final CircleImageView imageviewChatFromRow;

  @NonNull
  public final CircleImageView imageviewChatToRow;

  @NonNull
  public final AppCompatImageView sendButtonChatLog;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textviewFromRow;

  @NonNull
  public final TextView textviewToRow;

  @NonNull
  public final TextView toMsgTime;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ActivityChatLogBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText edittextChatLog, @NonNull TextView fromMsgTime,
      @NonNull CircleImageView imageviewChatFromRow, @NonNull CircleImageView imageviewChatToRow,
      @NonNull AppCompatImageView sendButtonChatLog,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textviewFromRow,
      @NonNull TextView textviewToRow, @NonNull TextView toMsgTime) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.constraintLayout2 = constraintLayout2;
    this.edittextChatLog = edittextChatLog;
    this.fromMsgTime = fromMsgTime;
    this.imageviewChatFromRow = imageviewChatFromRow;
    this.imageviewChatToRow = imageviewChatToRow;
    this.sendButtonChatLog = sendButtonChatLog;
    this.swiperefresh = swiperefresh;
    this.textviewFromRow = textviewFromRow;
    this.textviewToRow = textviewToRow;
    this.toMsgTime = toMsgTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params for
    // that container. The explicit addView below does the attaching, which makes a non-null parent
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so a break leaves id at the view that was missing, and the
    // exception names the earliest failing one in this order. For example, if both from_msg_time
    // and to_msg_time are absent, it reports from_msg_time.
    missingId: {
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edittext_chat_log;
      EditText edittextChatLog = rootView.findViewById(id);
      if (edittextChatLog == null) {
        break missingId;
      }

      id = R.id.from_msg_time;
      TextView fromMsgTime = rootView.findViewById(id);
      if (fromMsgTime == null) {
        break missingId;
      }

      id = R.id.imageview_chat_from_row;
      CircleImageView imageviewChatFromRow = rootView.findViewById(id);
      if (imageviewChatFromRow == null) {
        break missingId;
      }

      id = R.id.imageview_chat_to_row;
      CircleImageView imageviewChatToRow = rootView.findViewById(id);
      if (imageviewChatToRow == null) {
        break missingId;
      }

      id = R.id.send_button_chat_log;
      AppCompatImageView sendButtonChatLog = rootView.findViewById(id);
      if (sendButtonChatLog == null) {
        break missingId;
      }

      // The root is taken as the refresh layout directly, with no id lookup. If the root is some
      // other type, this cast fails with ClassCastException rather than the missing-view
      // exception.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textview_from_row;
      TextView textviewFromRow = rootView.findViewById(id);
      if (textviewFromRow == null) {
        break missingId;
      }

      id = R.id.textview_to_row;
      TextView textviewToRow = rootView.findViewById(id);
      if (textviewToRow == null) {
        break missingId;
      }

      id = R.id.to_msg_time;
      TextView toMsgTime = rootView.findViewById(id);
      if (toMsgTime == null) {
        break missingId;
      }

      return new ActivityChatLogBinding((SwipeRefreshLayout) rootView, buttonsContainer,
          constraintLayout2, edittextChatLog, fromMsgTime, imageviewChatFromRow,
          imageviewChatToRow, sendButtonChatLog, swiperefresh, textviewFromRow, textviewToRow,
          toMsgTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
