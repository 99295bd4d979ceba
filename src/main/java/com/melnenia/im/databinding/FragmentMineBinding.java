/*
 * Binds the fragment_mine layout. inflate builds the view tree from the layout resource and bind
 * looks up each required child by id in a fixed order. Only when every lookup succeeds does bind
 * pass the views, with the RelativeLayout root, to the private constructor. The first absent id
 * stops the lookups and goes into the exception message, so later ids are never checked. Callers
 * then read views from the public final fields, which are set once and never reassigned.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout mineAlbum;

  @NonNull
  public final LinearLayout mineAlbumHasLayout;

  /**
   * Only the view is stored; nothing here sets an adapter or layout manager, so the caller must
   * attach those before the list shows any items.
   */
  @NonNull
  public final RecyclerView mineAlbumHasRecyclerView;

  @NonNull
  public final ImageView mineAlbumHasUpload;

  @NonNull
  public final LinearLayout mineAlbumNo;

  @NonNull
  public final Button mineAlbumNoBtn;

  @NonNull
  public final TextView mineBlackList;

  @NonNull
  public final RelativeLayout mineBlackListLayout;

  @NonNull
  public final RelativeLayout mineCertification;

  @NonNull
  public final RelativeLayout mineDynamic;

  @NonNull
  public final RelativeLayout mineHeadLabel;

  @NonNull
  public final ImageView mineHeadPic;

  @NonNull
  public final TextView mineId;

  @NonNull
  public final TextView mineLikeMeNum;

  @NonNull
  public final RelativeLayout mineLikeMeNumLayout;

  @NonNull
  public final TextView mineLikeNum;

  @NonNull
  public final RelativeLayout mineLikeNumLayout;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RelativeLayout mineNext;

  @NonNull
  public final RelativeLayout mineOnline;

  @NonNull
  public final LinearLayout mineOrder;

  @NonNull
  public final TextView mineRecordNum;

  @NonNull
  public final RelativeLayout mineRecordNumLayout;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final RelativeLayout mineShar;

  @NonNull
  public final LinearLayout mineVip;

  @NonNull
  public final LinearLayout mineWallet;

  /**
   * Typed as FontTextView, so the view with id tvLevel must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvLevel;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind exactly, because many parameters share a type:
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llName, @NonNull RelativeLayout mineAlbum,
      @NonNull LinearLayout mineAlbumHasLayout, @NonNull RecyclerView mineAlbumHasRecyclerView,
      @NonNull ImageView mineAlbumHasUpload, @NonNull LinearLayout mineAlbumNo,
      @NonNull Button mineAlbumNoBtn, @NonNull TextView mineBlackList,
      @NonNull RelativeLayout mineBlackListLayout, @NonNull RelativeLayout mineCertification,
      @NonNull RelativeLayout mineDynamic, @NonNull RelativeLayout mineHeadLabel,
      @NonNull ImageView mineHeadPic, @NonNull TextView mineId, @NonNull TextView mineLikeMeNum,
      @NonNull RelativeLayout mineLikeMeNumLayout, @NonNull TextView mineLikeNum,
      @NonNull RelativeLayout mineLikeNumLayout, @NonNull TextView mineName,
      @NonNull RelativeLayout mineNext, @NonNull RelativeLayout mineOnline,
      @NonNull LinearLayout mineOrder, @NonNull TextView mineRecordNum,
      @NonNull RelativeLayout mineRecordNumLayout, @NonNull ImageView mineSetting,
      @NonNull RelativeLayout mineShar, @NonNull LinearLayout mineVip,
      @NonNull LinearLayout mineWallet, @NonNull FontTextView tvLevel, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.image = image;
    this.llName = llName;
    this.mineAlbum = mineAlbum;
    this.mineAlbumHasLayout = mineAlbumHasLayout;
    this.mineAlbumHasRecyclerView = mineAlbumHasRecyclerView;
    this.mineAlbumHasUpload = mineAlbumHasUpload;
    this.mineAlbumNo = mineAlbumNo;
    this.mineAlbumNoBtn = mineAlbumNoBtn;
    this.mineBlackList = mineBlackList;
    this.mineBlackListLayout = mineBlackListLayout;
    this.mineCertification = mineCertification;
    this.mineDynamic = mineDynamic;
    this.mineHeadLabel = mineHeadLabel;
    this.mineHeadPic = mineHeadPic;
    this.mineId = mineId;
    this.mineLikeMeNum = mineLikeMeNum;
    this.mineLikeMeNumLayout = mineLikeMeNumLayout;
    this.mineLikeNum = mineLikeNum;
    this.mineLikeNumLayout = mineLikeNumLayout;
    this.mineName = mineName;
    this.mineNext = mineNext;
    this.mineOnline = mineOnline;
    this.mineOrder = mineOrder;
    this.mineRecordNum = mineRecordNum;
    this.mineRecordNumLayout = mineRecordNumLayout;
    this.mineSetting = mineSetting;
    this.mineShar = mineShar;
    this.mineVip = mineVip;
    this.mineWallet = mineWallet;
    this.tvLevel = tvLevel;
    this.tvVip = tvVip;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
   * use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards; when attachToParent is true, parent must
    // not be null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view just searched.
      // findViewById checks the root and all its descendants, and its generic result is cast to
      // the local's declared type on assignment.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // For example, if image and llName are found but mineAlbum is absent, id holds
      // R.id.mineAlbum at the break and the remaining checks, from mineAlbumHasLayout on, are
      // skipped.
      id = R.id.mineAlbum;
      RelativeLayout mineAlbum = rootView.findViewById(id);
      if (mineAlbum == null) {
        break missingId;
      }

      id = R.id.mineAlbumHasLayout;
      LinearLayout mineAlbumHasLayout = rootView.findViewById(id);
      if (mineAlbumHasLayout == null) {
        break missingId;
      }

      id = R.id.mineAlbumHasRecyclerView;
      RecyclerView mineAlbumHasRecyclerView = rootView.findViewById(id);
      if (mineAlbumHasRecyclerView == null) {
        break missingId;
      }

      id = R.id.mineAlbumHasUpload;
      ImageView mineAlbumHasUpload = rootView.findViewById(id);
      if (mineAlbumHasUpload == null) {
        break missingId;
      }

      id = R.id.mineAlbumNo;
      LinearLayout mineAlbumNo = rootView.findViewById(id);
      if (mineAlbumNo == null) {
        break missingId;
      }

      id = R.id.mineAlbumNoBtn;
      // A view with this id that is not a Button throws ClassCastException here, not the
      // NullPointerException below.
      Button mineAlbumNoBtn = rootView.findViewById(id);
      if (mineAlbumNoBtn == null) {
        break missingId;
      }

      id = R.id.mineBlackList;
      TextView mineBlackList = rootView.findViewById(id);
      if (mineBlackList == null) {
        break missingId;
      }

      id = R.id.mineBlackListLayout;
      RelativeLayout mineBlackListLayout = rootView.findViewById(id);
      if (mineBlackListLayout == null) {
        break missingId;
      }

      id = R.id.mineCertification;
      RelativeLayout mineCertification = rootView.findViewById(id);
      if (mineCertification == null) {
        break missingId;
      }

      id = R.id.mineDynamic;
      RelativeLayout mineDynamic = rootView.findViewById(id);
      if (mineDynamic == null) {
        break missingId;
      }

      id = R.id.mineHeadLabel;
      RelativeLayout mineHeadLabel = rootView.findViewById(id);
      if (mineHeadLabel == null) {
        break missingId;
      }

      id = R.id.mineHeadPic;
      ImageView mineHeadPic = rootView.findViewById(id);
      if (mineHeadPic == null) {
        break missingId;
      }

      // This local holds a view and has nothing to do with the int id that tracks the current
      // lookup.
      id = R.id.mineId;
      TextView mineId = rootView.findViewById(id);
      if (mineId == null) {
        break missingId;
      }

      id = R.id.mineLikeMeNum;
      TextView mineLikeMeNum = rootView.findViewById(id);
      if (mineLikeMeNum == null) {
        break missingId;
      }

      id = R.id.mineLikeMeNumLayout;
      RelativeLayout mineLikeMeNumLayout = rootView.findViewById(id);
      if (mineLikeMeNumLayout == null) {
        break missingId;
      }

      id = R.id.mineLikeNum;
      TextView mineLikeNum = rootView.findViewById(id);
      if (mineLikeNum == null) {
        break missingId;
      }

      id = R.id.mineLikeNumLayout;
      RelativeLayout mineLikeNumLayout = rootView.findViewById(id);
      if (mineLikeNumLayout == null) {
        break missingId;
      }

      id = R.id.mineName;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mineNext;
      RelativeLayout mineNext = rootView.findViewById(id);
      if (mineNext == null) {
        break missingId;
      }

      id = R.id.mineOnline;
      RelativeLayout mineOnline = rootView.findViewById(id);
      if (mineOnline == null) {
        break missingId;
      }

      id = R.id.mineOrder;
      LinearLayout mineOrder = rootView.findViewById(id);
      if (mineOrder == null) {
        break missingId;
      }

      id = R.id.mineRecordNum;
      TextView mineRecordNum = rootView.findViewById(id);
      if (mineRecordNum == null) {
        break missingId;
      }

      id = R.id.mineRecordNumLayout;
      RelativeLayout mineRecordNumLayout = rootView.findViewById(id);
      if (mineRecordNumLayout == null) {
        break missingId;
      }

      id = R.id.mineSetting;
      ImageView mineSetting = rootView.findViewById(id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mineShar;
      RelativeLayout mineShar = rootView.findViewById(id);
      if (mineShar == null) {
        break missingId;
      }

      id = R.id.mineVip;
      LinearLayout mineVip = rootView.findViewById(id);
      if (mineVip == null) {
        break missingId;
      }

      id = R.id.mineWallet;
      LinearLayout mineWallet = rootView.findViewById(id);
      if (mineWallet == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a RelativeLayout and throws ClassCastException otherwise; the arguments follow the
      // constructor's order.
      return new FragmentMineBinding((RelativeLayout) rootView, image, llName, mineAlbum,
          mineAlbumHasLayout, mineAlbumHasRecyclerView, mineAlbumHasUpload, mineAlbumNo,
          mineAlbumNoBtn, mineBlackList, mineBlackListLayout, mineCertification, mineDynamic,
          mineHeadLabel, mineHeadPic, mineId, mineLikeMeNum, mineLikeMeNumLayout, mineLikeNum,
          mineLikeNumLayout, mineName, mineNext, mineOnline, mineOrder, mineRecordNum,
          mineRecordNumLayout, mineSetting, mineShar, mineVip, mineWallet, tvLevel, tvVip);
    }
    // Turns the numeric id into its full resource name, so a missing tvVip gives a message ending
    // in "id/tvVip"; getResourceName throws Resources.NotFoundException instead if the id is not
    // in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
