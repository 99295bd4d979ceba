/*
 * Binds the view_title layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by ID and passes them to
 * the private constructor. Every field holds a view found once at bind time, so callers reach the
 * title's left, right and centre views without further lookups. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ViewTitleBinding implements ViewBinding {
  /**
   * Holds the same object as TitleRelativeLayout, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout TitleLeft;

  @NonNull
  public final RelativeLayout TitleLeft1;

  @NonNull
  public final TextView TitleLeftView;

  @NonNull
  public final TextView TitleLeftView1;

  @NonNull
  public final RelativeLayout TitleRelativeLayout;

  @NonNull
  public final RelativeLayout TitleRight;

  @NonNull
  public final RelativeLayout TitleRight1;

  @NonNull
  public final TextView TitleRightView;

  @NonNull
  public final TextView TitleRightView1;

  @NonNull
  public final TextView TitleTxt;

  private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout TitleLeft,
      @NonNull RelativeLayout TitleLeft1, @NonNull TextView TitleLeftView,
      @NonNull TextView TitleLeftView1, @NonNull RelativeLayout TitleRelativeLayout,
      @NonNull RelativeLayout TitleRight, @NonNull RelativeLayout TitleRight1,
      @NonNull TextView TitleRightView, @NonNull TextView TitleRightView1,
      @NonNull TextView TitleTxt) {
    this.rootView = rootView;
    this.TitleLeft = TitleLeft;
    this.TitleLeft1 = TitleLeft1;
    this.TitleLeftView = TitleLeftView;
    this.TitleLeftView1 = TitleLeftView1;
    this.TitleRelativeLayout = TitleRelativeLayout;
    this.TitleRight = TitleRight;
    this.TitleRight1 = TitleRight1;
    this.TitleRightView = TitleRightView;
    this.TitleRightView1 = TitleRightView1;
    this.TitleTxt = TitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The attach is done by the explicit addView below, and bind receives the new root
    // either way, not the parent.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Each failed lookup breaks out with id still holding the ID that
    // was not found, and the code after the block turns that ID into the exception message.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.TitleLeft;
      RelativeLayout TitleLeft = rootView.findViewById(id);
      if (TitleLeft == null) {
        break missingId;
      }

      id = R.id.TitleLeft1;
      RelativeLayout TitleLeft1 = rootView.findViewById(id);
      if (TitleLeft1 == null) {
        break missingId;
      }

      id = R.id.TitleLeftView;
      TextView TitleLeftView = rootView.findViewById(id);
      if (TitleLeftView == null) {
        break missingId;
      }

      id = R.id.TitleLeftView1;
      TextView TitleLeftView1 = rootView.findViewById(id);
      if (TitleLeftView1 == null) {
        break missingId;
      }

      // Uses the root itself rather than a child lookup. This cast, like the one at construction,
      // needs the layout's root to be a RelativeLayout and otherwise throws ClassCastException.
      RelativeLayout TitleRelativeLayout = (RelativeLayout) rootView;

      id = R.id.TitleRight;
      RelativeLayout TitleRight = rootView.findViewById(id);
      if (TitleRight == null) {
        break missingId;
      }

      id = R.id.TitleRight1;
      RelativeLayout TitleRight1 = rootView.findViewById(id);
      if (TitleRight1 == null) {
        break missingId;
      }

      id = R.id.TitleRightView;
      TextView TitleRightView = rootView.findViewById(id);
      if (TitleRightView == null) {
        break missingId;
      }

      id = R.id.TitleRightView1;
      TextView TitleRightView1 = rootView.findViewById(id);
      if (TitleRightView1 == null) {
        break missingId;
      }

      id = R.id.TitleTxt;
      TextView TitleTxt = rootView.findViewById(id);
      if (TitleTxt == null) {
        break missingId;
      }

      return new ViewTitleBinding((RelativeLayout) rootView, TitleLeft, TitleLeft1, TitleLeftView,
          TitleLeftView1, TitleRelativeLayout, TitleRight, TitleRight1, TitleRightView,
          TitleRightView1, TitleTxt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name;
    // for example, a missing TitleTxt view gives a message ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
