/*
 * Gives typed access to the views of the activity_message_system layout: a RelativeLayout root
 * containing a nested RelativeLayout and a RecyclerView among text and image views. bind is the
 * single place instances are made. It checks the seven IDs in a fixed order and either returns a
 * fully populated binding or throws naming the first absent ID. Inflating always goes through
 * bind, so both paths apply the same checks.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityMessageSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageSystemContent;

  @NonNull
  public final ImageView messageSystemIsRead;

  @NonNull
  public final TextView messageSystemTime;

  @NonNull
  public final TextView messageSystemTitle;

  @NonNull
  public final RelativeLayout messageSystemToLayout;

  @NonNull
  public final TextView messageSystemToTxt;

  /**
   * Looked up by the ID recycleView; the field name follows that ID as it stands.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActivityMessageSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageSystemContent, @NonNull ImageView messageSystemIsRead,
      @NonNull TextView messageSystemTime, @NonNull TextView messageSystemTitle,
      @NonNull RelativeLayout messageSystemToLayout, @NonNull TextView messageSystemToTxt,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.messageSystemContent = messageSystemContent;
    this.messageSystemIsRead = messageSystemIsRead;
    this.messageSystemTime = messageSystemTime;
    this.messageSystemTitle = messageSystemTitle;
    this.messageSystemToLayout = messageSystemToLayout;
    this.messageSystemToTxt = messageSystemToTxt;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added with addView. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in field order, so when several views are missing the exception reports only the
    // first one in this order. For example, it names messageSystemContent if that view is among
    // them.
    missingId: {
      id = R.id.messageSystemContent;
      TextView messageSystemContent = rootView.findViewById(id);
      if (messageSystemContent == null) {
        break missingId;
      }

      id = R.id.messageSystemIsRead;
      ImageView messageSystemIsRead = rootView.findViewById(id);
      if (messageSystemIsRead == null) {
        break missingId;
      }

      id = R.id.messageSystemTime;
      TextView messageSystemTime = rootView.findViewById(id);
      if (messageSystemTime == null) {
        break missingId;
      }

      id = R.id.messageSystemTitle;
      TextView messageSystemTitle = rootView.findViewById(id);
      if (messageSystemTitle == null) {
        break missingId;
      }

      id = R.id.messageSystemToLayout;
      // Typed as RelativeLayout. If the view with this ID is of another type, the assignment from
      // the generic findViewById result throws ClassCastException rather than breaking out.
      RelativeLayout messageSystemToLayout = rootView.findViewById(id);
      if (messageSystemToLayout == null) {
        break missingId;
      }

      id = R.id.messageSystemToTxt;
      TextView messageSystemToTxt = rootView.findViewById(id);
      if (messageSystemToTxt == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind accepts any View but only succeeds for
      // a RelativeLayout root.
      return new ActivityMessageSystemBinding((RelativeLayout) rootView, messageSystemContent,
          messageSystemIsRead, messageSystemTime, messageSystemTitle, messageSystemToLayout,
          messageSystemToTxt, recycleView);
    }
    // id holds the last ID assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
