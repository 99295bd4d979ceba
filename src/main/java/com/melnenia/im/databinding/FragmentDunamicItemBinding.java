/*
 * Holds the views of the fragment_dunamic_item layout: a RelativeLayout root with nineteen
 * required children, among them two RecyclerViews, several ImageViews and TextViews, container
 * layouts, a plain View and a FontTextView. inflate creates the tree, and bind walks the ids one
 * by one in a fixed order. Each step records the id before the lookup, so a failed step leaves it
 * behind for the error. Only when all nineteen are found does bind call the private constructor,
 * so every instance has each field set, and none of them changes afterwards.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.FontTextView;

public final class FragmentDunamicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findItemConment;

  @NonNull
  public final LinearLayout findItemDetailLayout;

  @NonNull
  public final RecyclerView findItemDetailRecyclerView;

  @NonNull
  public final ImageView findItemHeadPic;

  @NonNull
  public final ImageView findItemHeadPicSex;

  @NonNull
  public final TextView findItemInfo;

  /**
   * findItemLabel1 is a RelativeLayout while findItemLabel2 is an ImageView; the declared type of
   * each field, not its name, decides which methods callers can use.
   */
  @NonNull
  public final RelativeLayout findItemLabel1;

  @NonNull
  public final ImageView findItemLabel2;

  @NonNull
  public final TextView findItemName;

  @NonNull
  public final RecyclerView findItemRecyclerView;

  @NonNull
  public final RelativeLayout findItemSelete;

  @NonNull
  public final TextView findItemThimbsUp;

  @NonNull
  public final LinearLayout findItemThimbsUpConment;

  @NonNull
  public final TextView findItemTime;

  @NonNull
  public final RelativeLayout findItemToPersonalLayout;

  @NonNull
  public final TextView findItemTxt;

  @NonNull
  public final ImageView image;

  /**
   * Declared as plain View, so bind accepts any view type under the id line, and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  /**
   * A FontTextView from the app's own views package; bind requires the view with id tvLevel to be
   * that type or a subclass.
   */
  @NonNull
  public final FontTextView tvLevel;

  /**
   * Takes the nineteen children in the same order bind finds them; bind is its only caller, as the
   * constructor is private.
   */
  private FragmentDunamicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView findItemConment, @NonNull LinearLayout findItemDetailLayout,
      @NonNull RecyclerView findItemDetailRecyclerView, @NonNull ImageView findItemHeadPic,
      @NonNull ImageView findItemHeadPicSex, @NonNull TextView findItemInfo,
      @NonNull RelativeLayout findItemLabel1, @NonNull ImageView findItemLabel2,
      @NonNull TextView findItemName, @NonNull RecyclerView findItemRecyclerView,
      @NonNull RelativeLayout findItemSelete, @NonNull TextView findItemThimbsUp,
      @NonNull LinearLayout findItemThimbsUpConment, @NonNull TextView findItemTime,
      @NonNull RelativeLayout findItemToPersonalLayout, @NonNull TextView findItemTxt,
      @NonNull ImageView image, @NonNull View line, @NonNull FontTextView tvLevel) {
    this.rootView = rootView;
    this.findItemConment = findItemConment;
    this.findItemDetailLayout = findItemDetailLayout;
    this.findItemDetailRecyclerView = findItemDetailRecyclerView;
    this.findItemHeadPic = findItemHeadPic;
    this.findItemHeadPicSex = findItemHeadPicSex;
    this.findItemInfo = findItemInfo;
    this.findItemLabel1 = findItemLabel1;
    this.findItemLabel2 = findItemLabel2;
    this.findItemName = findItemName;
    this.findItemRecyclerView = findItemRecyclerView;
    this.findItemSelete = findItemSelete;
    this.findItemThimbsUp = findItemThimbsUp;
    this.findItemThimbsUpConment = findItemThimbsUpConment;
    this.findItemTime = findItemTime;
    this.findItemToPersonalLayout = findItemToPersonalLayout;
    this.findItemTxt = findItemTxt;
    this.image = image;
    this.line = line;
    this.tvLevel = tvLevel;
  }

  /**
   * Returns the RelativeLayout the holder was built on, typed narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDunamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root ignores its XML layout_ attributes until it is
    // given a parent's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDunamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when attachToParent is true; a null parent
    // with true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dunamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDunamicItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id, looks up the view and breaks on null; the first absent id in this order
    // is the one reported, even if later ones are also missing.
    missingId: {
      id = R.id.findItemConment;
      TextView findItemConment = rootView.findViewById(id);
      if (findItemConment == null) {
        break missingId;
      }

      id = R.id.findItemDetailLayout;
      LinearLayout findItemDetailLayout = rootView.findViewById(id);
      if (findItemDetailLayout == null) {
        break missingId;
      }

      id = R.id.findItemDetailRecyclerView;
      // findItemDetailRecyclerView and findItemRecyclerView below have separate ids; the two
      // RecyclerViews are looked up independently, and neither gets an adapter or layout manager
      // here.
      RecyclerView findItemDetailRecyclerView = rootView.findViewById(id);
      if (findItemDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.findItemHeadPic;
      ImageView findItemHeadPic = rootView.findViewById(id);
      if (findItemHeadPic == null) {
        break missingId;
      }

      id = R.id.findItemHeadPicSex;
      ImageView findItemHeadPicSex = rootView.findViewById(id);
      if (findItemHeadPicSex == null) {
        break missingId;
      }

      id = R.id.findItemInfo;
      TextView findItemInfo = rootView.findViewById(id);
      if (findItemInfo == null) {
        break missingId;
      }

      id = R.id.findItemLabel1;
      RelativeLayout findItemLabel1 = rootView.findViewById(id);
      if (findItemLabel1 == null) {
        break missingId;
      }

      id = R.id.findItemLabel2;
      ImageView findItemLabel2 = rootView.findViewById(id);
      if (findItemLabel2 == null) {
        break missingId;
      }

      id = R.id.findItemName;
      TextView findItemName = rootView.findViewById(id);
      if (findItemName == null) {
        break missingId;
      }

      id = R.id.findItemRecyclerView;
      RecyclerView findItemRecyclerView = rootView.findViewById(id);
      if (findItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.findItemSelete;
      RelativeLayout findItemSelete = rootView.findViewById(id);
      if (findItemSelete == null) {
        break missingId;
      }

      id = R.id.findItemThimbsUp;
      TextView findItemThimbsUp = rootView.findViewById(id);
      if (findItemThimbsUp == null) {
        break missingId;
      }

      id = R.id.findItemThimbsUpConment;
      LinearLayout findItemThimbsUpConment = rootView.findViewById(id);
      if (findItemThimbsUpConment == null) {
        break missingId;
      }

      id = R.id.findItemTime;
      TextView findItemTime = rootView.findViewById(id);
      if (findItemTime == null) {
        break missingId;
      }

      id = R.id.findItemToPersonalLayout;
      RelativeLayout findItemToPersonalLayout = rootView.findViewById(id);
      if (findItemToPersonalLayout == null) {
        break missingId;
      }

      id = R.id.findItemTxt;
      TextView findItemTxt = rootView.findViewById(id);
      if (findItemTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type passes this step because the local is a plain View, so only a missing id can
      // fail it.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a different root passes every lookup above and
      // throws ClassCastException here.
      return new FragmentDunamicItemBinding((RelativeLayout) rootView, findItemConment,
          findItemDetailLayout, findItemDetailRecyclerView, findItemHeadPic, findItemHeadPicSex,
          findItemInfo, findItemLabel1, findItemLabel2, findItemName, findItemRecyclerView,
          findItemSelete, findItemThimbsUp, findItemThimbsUpConment, findItemTime,
          findItemToPersonalLayout, findItemTxt, image, line, tvLevel);
    }
    // Example: a layout lacking tvLevel passes the first eighteen lookups and breaks with id set
    // to R.id.tvLevel, so the message ends in that id's resource name, of the form
    // package:id/tvLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
