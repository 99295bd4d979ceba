/*
 * Holds direct references to the views of the activity_dunamic_detail layout, so callers do not
 * have to look them up again. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required view by id under that root and passes them all to the private
 * constructor; a caller that already has a view tree can call bind directly. The
 * DunamicDetailLayout entry is itself a FragmentDunamicItemBinding built from an included
 * sub-tree, so that binding's bind runs inside this one. A missing view ends the process with a
 * NullPointerException naming the first id not found, so an instance either has every field set or
 * is never created.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.ViewAllShowLinearLayout;

/**
 * Every field is final and is set once by the constructor, which only bind calls. The root has no
 * public field and is reached through getRoot.
 */
public final class ActivityDunamicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included item layout, not a View. Reach its children through the
   * fields of FragmentDunamicItemBinding.
   */
  @NonNull
  public final FragmentDunamicItemBinding DunamicDetailLayout;

  @NonNull
  public final NestedScrollView DunamicDetailNestedScrollView;

  @NonNull
  public final TextView DunamicDetailThimbsUp;

  @NonNull
  public final RelativeLayout DunamicDetailThimbsUpConment;

  @NonNull
  public final RelativeLayout DunamicDetailTitle;

  @NonNull
  public final RelativeLayout DunamicDetailTitleLeft;

  @NonNull
  public final RelativeLayout DunamicDetailTitleRight;

  @NonNull
  public final TextView DunamicDetailTitleTxt;

  @NonNull
  public final ViewAllShowLinearLayout DunamicDetailViewAllShowLinearLayout;

  @NonNull
  public final TextView DunamicDetailonment;

  @NonNull
  public final TextView TitleRightView;

  @NonNull
  public final TextView findDynamicReplyEdit;

  @NonNull
  public final RelativeLayout findDynamicReplyEditLayout;

  private ActivityDunamicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentDunamicItemBinding DunamicDetailLayout,
      @NonNull NestedScrollView DunamicDetailNestedScrollView, @NonNull TextView DunamicDetailThimbsUp,
      @NonNull RelativeLayout DunamicDetailThimbsUpConment,
      @NonNull RelativeLayout DunamicDetailTitle, @NonNull RelativeLayout DunamicDetailTitleLeft,
      @NonNull RelativeLayout DunamicDetailTitleRight, @NonNull TextView DunamicDetailTitleTxt,
      @NonNull ViewAllShowLinearLayout DunamicDetailViewAllShowLinearLayout,
      @NonNull TextView DunamicDetailonment, @NonNull TextView TitleRightView,
      @NonNull TextView findDynamicReplyEdit, @NonNull RelativeLayout findDynamicReplyEditLayout) {
    this.rootView = rootView;
    this.DunamicDetailLayout = DunamicDetailLayout;
    this.DunamicDetailNestedScrollView = DunamicDetailNestedScrollView;
    this.DunamicDetailThimbsUp = DunamicDetailThimbsUp;
    this.DunamicDetailThimbsUpConment = DunamicDetailThimbsUpConment;
    this.DunamicDetailTitle = DunamicDetailTitle;
    this.DunamicDetailTitleLeft = DunamicDetailTitleLeft;
    this.DunamicDetailTitleRight = DunamicDetailTitleRight;
    this.DunamicDetailTitleTxt = DunamicDetailTitleTxt;
    this.DunamicDetailViewAllShowLinearLayout = DunamicDetailViewAllShowLinearLayout;
    this.DunamicDetailonment = DunamicDetailonment;
    this.TitleRightView = TitleRightView;
    this.findDynamicReplyEdit = findDynamicReplyEdit;
    this.findDynamicReplyEditLayout = findDynamicReplyEditLayout;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root are not turned into layout
   * params, and the tree stays detached.
   */
  @NonNull
  public static ActivityDunamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDunamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. parent is passed
    // only so the root gets layout params from it. Attaching happens in the next step so that bind
    // receives the layout's own root; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.activity_dunamic_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDunamicDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and
    // identifies the view that was not found.
    int id;
    missingId: {
      // Each step assigns id before the lookup, and that order lets the error path name the right
      // view. The lookups search rootView and its whole subtree.
      id = R.id.DunamicDetailLayout;
      View DunamicDetailLayout = rootView.findViewById(id);
      if (DunamicDetailLayout == null) {
        break missingId;
      }
      // The included layout is fetched as a plain View and handed to
      // FragmentDunamicItemBinding.bind. Any exception from that call propagates out of this
      // method before the later ids are checked.
      FragmentDunamicItemBinding binding_DunamicDetailLayout = FragmentDunamicItemBinding.bind(DunamicDetailLayout);

      id = R.id.DunamicDetailNestedScrollView;
      NestedScrollView DunamicDetailNestedScrollView = rootView.findViewById(id);
      if (DunamicDetailNestedScrollView == null) {
        break missingId;
      }

      id = R.id.DunamicDetailThimbsUp;
      TextView DunamicDetailThimbsUp = rootView.findViewById(id);
      if (DunamicDetailThimbsUp == null) {
        break missingId;
      }

      id = R.id.DunamicDetailThimbsUpConment;
      RelativeLayout DunamicDetailThimbsUpConment = rootView.findViewById(id);
      if (DunamicDetailThimbsUpConment == null) {
        break missingId;
      }

      id = R.id.DunamicDetailTitle;
      RelativeLayout DunamicDetailTitle = rootView.findViewById(id);
      if (DunamicDetailTitle == null) {
        break missingId;
      }

      // Example: if the layout had no DunamicDetailTitleLeft, the checks through
      // DunamicDetailTitle pass. id then holds R.id.DunamicDetailTitleLeft, the break skips every
      // later lookup, and the message reads "Missing required view with ID: " followed by a name
      // of the form package:id/DunamicDetailTitleLeft.
      id = R.id.DunamicDetailTitleLeft;
      RelativeLayout DunamicDetailTitleLeft = rootView.findViewById(id);
      if (DunamicDetailTitleLeft == null) {
        break missingId;
      }

      id = R.id.DunamicDetailTitleRight;
      RelativeLayout DunamicDetailTitleRight = rootView.findViewById(id);
      if (DunamicDetailTitleRight == null) {
        break missingId;
      }

      id = R.id.DunamicDetailTitleTxt;
      TextView DunamicDetailTitleTxt = rootView.findViewById(id);
      if (DunamicDetailTitleTxt == null) {
        break missingId;
      }

      id = R.id.DunamicDetailViewAllShowLinearLayout;
      ViewAllShowLinearLayout DunamicDetailViewAllShowLinearLayout = rootView.findViewById(id);
      if (DunamicDetailViewAllShowLinearLayout == null) {
        break missingId;
      }

      id = R.id.DunamicDetailonment;
      TextView DunamicDetailonment = rootView.findViewById(id);
      if (DunamicDetailonment == null) {
        break missingId;
      }

      id = R.id.TitleRightView;
      TextView TitleRightView = rootView.findViewById(id);
      if (TitleRightView == null) {
        break missingId;
      }

      id = R.id.findDynamicReplyEdit;
      TextView findDynamicReplyEdit = rootView.findViewById(id);
      if (findDynamicReplyEdit == null) {
        break missingId;
      }

      id = R.id.findDynamicReplyEditLayout;
      RelativeLayout findDynamicReplyEditLayout = rootView.findViewById(id);
      if (findDynamicReplyEditLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires rootView to be a
      // RelativeLayout; any other root type would throw ClassCastException here.
      return new ActivityDunamicDetailBinding((RelativeLayout) rootView, binding_DunamicDetailLayout,
          DunamicDetailNestedScrollView, DunamicDetailThimbsUp, DunamicDetailThimbsUpConment,
          DunamicDetailTitle, DunamicDetailTitleLeft, DunamicDetailTitleRight, DunamicDetailTitleTxt,
          DunamicDetailViewAllShowLinearLayout, DunamicDetailonment, TitleRightView,
          findDynamicReplyEdit, findDynamicReplyEditLayout);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
