/*
 * Builds typed handles to the views of the activity_main layout, among them an UnreadCountTextView
 * and a ViewPagerSlide. Both inflate overloads route through bind, which looks up the six ids in
 * order and breaks out at the first one absent; only a full set of views reaches the private
 * constructor.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.ViewPagerSlide;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; the cast in bind means it is always the LinearLayout bind
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainAboutSingle;

  @NonNull
  public final TextView mainFind;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final UnreadCountTextView mainMessageUnread;

  @NonNull
  public final TextView mainMine;

  @NonNull
  public final ViewPagerSlide mainVerpager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView mainAboutSingle,
      @NonNull TextView mainFind, @NonNull TextView mainMessage,
      @NonNull UnreadCountTextView mainMessageUnread, @NonNull TextView mainMine,
      @NonNull ViewPagerSlide mainVerpager) {
    this.rootView = rootView;
    this.mainAboutSingle = mainAboutSingle;
    this.mainFind = mainFind;
    this.mainMessage = mainMessage;
    this.mainMessageUnread = mainMessageUnread;
    this.mainMine = mainMine;
    this.mainVerpager = mainVerpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's layout
    // attributes have no container to produce params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the layout root, so
    // attaching is done separately with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.mainAboutSingle;
      TextView mainAboutSingle = rootView.findViewById(id);
      if (mainAboutSingle == null) {
        break missingId;
      }

      id = R.id.mainFind;
      TextView mainFind = rootView.findViewById(id);
      if (mainFind == null) {
        break missingId;
      }

      id = R.id.mainMessage;
      TextView mainMessage = rootView.findViewById(id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.mainMessageUnread;
      // The cast follows the local's type; if the layout holds a different class under this id,
      // the assignment throws ClassCastException rather than taking the missing-id path.
      UnreadCountTextView mainMessageUnread = rootView.findViewById(id);
      if (mainMessageUnread == null) {
        break missingId;
      }

      id = R.id.mainMine;
      TextView mainMine = rootView.findViewById(id);
      if (mainMine == null) {
        break missingId;
      }

      id = R.id.mainVerpager;
      ViewPagerSlide mainVerpager = rootView.findViewById(id);
      if (mainVerpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainAboutSingle, mainFind,
          mainMessage, mainMessageUnread, mainMine, mainVerpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the first four lookups succeed and mainMine is absent, id holds R.id.mainMine, and
    // getResourceName supplies its name for the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
