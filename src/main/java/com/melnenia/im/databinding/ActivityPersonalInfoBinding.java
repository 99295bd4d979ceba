/*
 * Inflates or wraps the activity_personal_info layout and resolves its views by id into public
 * final fields, so callers reach each view without their own lookups. Both inflate overloads end
 * in bind, which checks ids one at a time in a fixed order inside a labeled block and calls the
 * private constructor only once every lookup has succeeded. The three included sub-layouts are
 * handed to their own binding classes instead of being stored as plain views. The root must be a
 * LinearLayout, because bind casts it to one before storing it. Nothing changes after
 * construction, since every field is final and is set only by the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.FontTextView;

/**
 * An immutable holder of view references. It holds no listeners and no data of its own, so the
 * activity that creates it decides when views are filled in or changed.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enrollOrderSorce;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView nextAlbum;

  @NonNull
  public final ImageView nextDyna;

  @NonNull
  public final Button personalChoose;

  @NonNull
  public final RelativeLayout personalInfoAlbum;

  /**
   * A nested binding built from the view whose id is personalInfoAlbumInclude. The children of
   * that included layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutCommonRecyclerviewBinding personalInfoAlbumInclude;

  @NonNull
  public final TextView personalInfoAlbumName;

  @NonNull
  public final Button personalInfoApplyBtn;

  @NonNull
  public final RelativeLayout personalInfoApplyLayout;

  @NonNull
  public final TextView personalInfoApplyTxt;

  @NonNull
  public final TextView personalInfoBirthday;

  @NonNull
  public final TextView personalInfoCity;

  @NonNull
  public final TextView personalInfoDistance;

  @NonNull
  public final RelativeLayout personalInfoDynumic;

  /**
   * The same binding type as personalInfoAlbumInclude, but bound to a different subtree. Because
   * each nested bind starts its lookups from its own include root, identical child ids inside the
   * two includes resolve to separate views.
   */
  @NonNull
  public final LayoutCommonRecyclerviewBinding personalInfoDynumicInclude;

  @NonNull
  public final LinearLayout personalInfoDynumicLayout;

  @NonNull
  public final TextView personalInfoDynumicMore;

  @NonNull
  public final TextView personalInfoDynumicName;

  @NonNull
  public final LinearLayout personalInfoGiftLayout;

  @NonNull
  public final ImageView personalInfoHeadPic;

  @NonNull
  public final TextView personalInfoHeight;

  @NonNull
  public final RelativeLayout personalInfoHideLayout;

  @NonNull
  public final TextView personalInfoHideTxt;

  @NonNull
  public final TextView personalInfoInfo;

  @NonNull
  public final Button personalInfoInfoChat;

  @NonNull
  public final TextView personalInfoJob;

  @NonNull
  public final RelativeLayout personalInfoLabel1;

  @NonNull
  public final ImageView personalInfoLabel2;

  @NonNull
  public final ImageView personalInfoLike;

  @NonNull
  public final TextView personalInfoName;

  @NonNull
  public final NestedScrollView personalInfoNestedScrollView;

  @NonNull
  public final LinearLayout personalInfoNextLayout;

  @NonNull
  public final ImageView personalInfoNextTopBottom;

  @NonNull
  public final TextView personalInfoNickName;

  @NonNull
  public final TextView personalInfoObject;

  @NonNull
  public final Button personalInfoPayBtn;

  @NonNull
  public final RelativeLayout personalInfoPayLayout;

  @NonNull
  public final TextView personalInfoPayTxt1;

  @NonNull
  public final TextView personalInfoPayTxt2;

  @NonNull
  public final TextView personalInfoShow;

  @NonNull
  public final RelativeLayout personalInfoShowLayout;

  @NonNull
  public final TextView personalInfoStatus;

  @NonNull
  public final TextView personalInfoTag;

  /**
   * Title bar, wrapped in ViewTitleBinding in the same way as the two recycler-view includes.
   */
  @NonNull
  public final ViewTitleBinding personalInfoTitle;

  @NonNull
  public final TextView personalInfoWeight;

  @NonNull
  public final TextView placeOrderSorce;

  /**
   * Declared as the app's FontTextView, so the view in the layout with this id must be that class
   * or a subclass of it. Otherwise the assignment in bind fails with a ClassCastException instead
   * of the missing-view exception.
   */
  @NonNull
  public final FontTextView tvLevel;

  /**
   * Private, so instances come only from bind. It stores each argument as given and makes no null
   * checks, because bind has already stopped on any view it could not find.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enrollOrderSorce, @NonNull ImageView image, @NonNull ImageView ivStatus,
      @NonNull ImageView nextAlbum, @NonNull ImageView nextDyna, @NonNull Button personalChoose,
      @NonNull RelativeLayout personalInfoAlbum,
      @NonNull LayoutCommonRecyclerviewBinding personalInfoAlbumInclude,
      @NonNull TextView personalInfoAlbumName, @NonNull Button personalInfoApplyBtn,
      @NonNull RelativeLayout personalInfoApplyLayout, @NonNull TextView personalInfoApplyTxt,
      @NonNull TextView personalInfoBirthday, @NonNull TextView personalInfoCity,
      @NonNull TextView personalInfoDistance, @NonNull RelativeLayout personalInfoDynumic,
      @NonNull LayoutCommonRecyclerviewBinding personalInfoDynumicInclude,
      @NonNull LinearLayout personalInfoDynumicLayout, @NonNull TextView personalInfoDynumicMore,
      @NonNull TextView personalInfoDynumicName, @NonNull LinearLayout personalInfoGiftLayout,
      @NonNull ImageView personalInfoHeadPic, @NonNull TextView personalInfoHeight,
      @NonNull RelativeLayout personalInfoHideLayout, @NonNull TextView personalInfoHideTxt,
      @NonNull TextView personalInfoInfo, @NonNull Button personalInfoInfoChat,
      @NonNull TextView personalInfoJob, @NonNull RelativeLayout personalInfoLabel1,
      @NonNull ImageView personalInfoLabel2, @NonNull ImageView personalInfoLike,
      @NonNull TextView personalInfoName, @NonNull NestedScrollView personalInfoNestedScrollView,
      @NonNull LinearLayout personalInfoNextLayout, @NonNull ImageView personalInfoNextTopBottom,
      @NonNull TextView personalInfoNickName, @NonNull TextView personalInfoObject,
      @NonNull Button personalInfoPayBtn, @NonNull RelativeLayout personalInfoPayLayout,
      @NonNull TextView personalInfoPayTxt1, @NonNull TextView personalInfoPayTxt2,
      @NonNull TextView personalInfoShow, @NonNull RelativeLayout personalInfoShowLayout,
      @NonNull TextView personalInfoStatus, @NonNull TextView personalInfoTag,
      @NonNull ViewTitleBinding personalInfoTitle, @NonNull TextView personalInfoWeight,
      @NonNull TextView placeOrderSorce, @NonNull FontTextView tvLevel) {
    this.rootView = rootView;
    this.enrollOrderSorce = enrollOrderSorce;
    this.image = image;
    this.ivStatus = ivStatus;
    this.nextAlbum = nextAlbum;
    this.nextDyna = nextDyna;
    this.personalChoose = personalChoose;
    this.personalInfoAlbum = personalInfoAlbum;
    this.personalInfoAlbumInclude = personalInfoAlbumInclude;
    this.personalInfoAlbumName = personalInfoAlbumName;
    this.personalInfoApplyBtn = personalInfoApplyBtn;
    this.personalInfoApplyLayout = personalInfoApplyLayout;
    this.personalInfoApplyTxt = personalInfoApplyTxt;
    this.personalInfoBirthday = personalInfoBirthday;
    this.personalInfoCity = personalInfoCity;
    this.personalInfoDistance = personalInfoDistance;
    this.personalInfoDynumic = personalInfoDynumic;
    this.personalInfoDynumicInclude = personalInfoDynumicInclude;
    this.personalInfoDynumicLayout = personalInfoDynumicLayout;
    this.personalInfoDynumicMore = personalInfoDynumicMore;
    this.personalInfoDynumicName = personalInfoDynumicName;
    this.personalInfoGiftLayout = personalInfoGiftLayout;
    this.personalInfoHeadPic = personalInfoHeadPic;
    this.personalInfoHeight = personalInfoHeight;
    this.personalInfoHideLayout = personalInfoHideLayout;
    this.personalInfoHideTxt = personalInfoHideTxt;
    this.personalInfoInfo = personalInfoInfo;
    this.personalInfoInfoChat = personalInfoInfoChat;
    this.personalInfoJob = personalInfoJob;
    this.personalInfoLabel1 = personalInfoLabel1;
    this.personalInfoLabel2 = personalInfoLabel2;
    this.personalInfoLike = personalInfoLike;
    this.personalInfoName = personalInfoName;
    this.personalInfoNestedScrollView = personalInfoNestedScrollView;
    this.personalInfoNextLayout = personalInfoNextLayout;
    this.personalInfoNextTopBottom = personalInfoNextTopBottom;
    this.personalInfoNickName = personalInfoNickName;
    this.personalInfoObject = personalInfoObject;
    this.personalInfoPayBtn = personalInfoPayBtn;
    this.personalInfoPayLayout = personalInfoPayLayout;
    this.personalInfoPayTxt1 = personalInfoPayTxt1;
    this.personalInfoPayTxt2 = personalInfoPayTxt2;
    this.personalInfoShow = personalInfoShow;
    this.personalInfoShowLayout = personalInfoShowLayout;
    this.personalInfoStatus = personalInfoStatus;
    this.personalInfoTag = personalInfoTag;
    this.personalInfoTitle = personalInfoTitle;
    this.personalInfoWeight = personalInfoWeight;
    this.placeOrderSorce = placeOrderSorce;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind was called with, so views reached through the fields are
    // descendants of this root.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's layout attributes are therefore not resolved
    // against any parent at inflation time, and the caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. LayoutInflater returns the
    // parent rather than the new view when it attaches, and bind needs the layout's own root. The
    // parent is still passed so the root's layout params are generated for that container type.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException. The view is added before bind runs, so a later missing-view exception
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree supplied by any other
    // caller.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that contains these ids. Each findViewById searches
   * rootView and all of its descendants, and the generic result is cast to the declared local
   * type.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup sets id before testing its result, so a break leaves id holding exactly the id
    // that failed. Example: if personalInfoCity is absent, the thirteen lookups before it succeed,
    // id becomes R.id.personalInfoCity, and control jumps past the return to the throw.
    missingId: {
      id = R.id.enrollOrderSorce;
      TextView enrollOrderSorce = rootView.findViewById(id);
      if (enrollOrderSorce == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.nextAlbum;
      ImageView nextAlbum = rootView.findViewById(id);
      if (nextAlbum == null) {
        break missingId;
      }

      id = R.id.nextDyna;
      ImageView nextDyna = rootView.findViewById(id);
      if (nextDyna == null) {
        break missingId;
      }

      id = R.id.personalChoose;
      Button personalChoose = rootView.findViewById(id);
      if (personalChoose == null) {
        break missingId;
      }

      id = R.id.personalInfoAlbum;
      RelativeLayout personalInfoAlbum = rootView.findViewById(id);
      if (personalInfoAlbum == null) {
        break missingId;
      }

      id = R.id.personalInfoAlbumInclude;
      // Fetched as a plain View because only its presence matters here. The include tag in the
      // layout must carry this id for the lookup to find it.
      View personalInfoAlbumInclude = rootView.findViewById(id);
      if (personalInfoAlbumInclude == null) {
        break missingId;
      }
      // The nested bind runs at this point, before any of the remaining ids are checked. If it
      // raises an exception, that exception leaves this method directly rather than through the
      // throw at the end.
      LayoutCommonRecyclerviewBinding binding_personalInfoAlbumInclude = LayoutCommonRecyclerviewBinding.bind(personalInfoAlbumInclude);

      id = R.id.personalInfoAlbumName;
      TextView personalInfoAlbumName = rootView.findViewById(id);
      if (personalInfoAlbumName == null) {
        break missingId;
      }

      id = R.id.personalInfoApplyBtn;
      Button personalInfoApplyBtn = rootView.findViewById(id);
      if (personalInfoApplyBtn == null) {
        break missingId;
      }

      id = R.id.personalInfoApplyLayout;
      RelativeLayout personalInfoApplyLayout = rootView.findViewById(id);
      if (personalInfoApplyLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoApplyTxt;
      TextView personalInfoApplyTxt = rootView.findViewById(id);
      if (personalInfoApplyTxt == null) {
        break missingId;
      }

      id = R.id.personalInfoBirthday;
      TextView personalInfoBirthday = rootView.findViewById(id);
      if (personalInfoBirthday == null) {
        break missingId;
      }

      id = R.id.personalInfoCity;
      TextView personalInfoCity = rootView.findViewById(id);
      if (personalInfoCity == null) {
        break missingId;
      }

      id = R.id.personalInfoDistance;
      TextView personalInfoDistance = rootView.findViewById(id);
      if (personalInfoDistance == null) {
        break missingId;
      }

      id = R.id.personalInfoDynumic;
      RelativeLayout personalInfoDynumic = rootView.findViewById(id);
      if (personalInfoDynumic == null) {
        break missingId;
      }

      id = R.id.personalInfoDynumicInclude;
      View personalInfoDynumicInclude = rootView.findViewById(id);
      if (personalInfoDynumicInclude == null) {
        break missingId;
      }
      // A separate call with the second include's root, which produces an independent
      // LayoutCommonRecyclerviewBinding instance.
      LayoutCommonRecyclerviewBinding binding_personalInfoDynumicInclude = LayoutCommonRecyclerviewBinding.bind(personalInfoDynumicInclude);

      id = R.id.personalInfoDynumicLayout;
      LinearLayout personalInfoDynumicLayout = rootView.findViewById(id);
      if (personalInfoDynumicLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoDynumicMore;
      TextView personalInfoDynumicMore = rootView.findViewById(id);
      if (personalInfoDynumicMore == null) {
        break missingId;
      }

      id = R.id.personalInfoDynumicName;
      TextView personalInfoDynumicName = rootView.findViewById(id);
      if (personalInfoDynumicName == null) {
        break missingId;
      }

      id = R.id.personalInfoGiftLayout;
      LinearLayout personalInfoGiftLayout = rootView.findViewById(id);
      if (personalInfoGiftLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoHeadPic;
      ImageView personalInfoHeadPic = rootView.findViewById(id);
      if (personalInfoHeadPic == null) {
        break missingId;
      }

      id = R.id.personalInfoHeight;
      TextView personalInfoHeight = rootView.findViewById(id);
      if (personalInfoHeight == null) {
        break missingId;
      }

      id = R.id.personalInfoHideLayout;
      RelativeLayout personalInfoHideLayout = rootView.findViewById(id);
      if (personalInfoHideLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoHideTxt;
      TextView personalInfoHideTxt = rootView.findViewById(id);
      if (personalInfoHideTxt == null) {
        break missingId;
      }

      id = R.id.personalInfoInfo;
      TextView personalInfoInfo = rootView.findViewById(id);
      if (personalInfoInfo == null) {
        break missingId;
      }

      id = R.id.personalInfoInfoChat;
      Button personalInfoInfoChat = rootView.findViewById(id);
      if (personalInfoInfoChat == null) {
        break missingId;
      }

      id = R.id.personalInfoJob;
      TextView personalInfoJob = rootView.findViewById(id);
      if (personalInfoJob == null) {
        break missingId;
      }

      id = R.id.personalInfoLabel1;
      RelativeLayout personalInfoLabel1 = rootView.findViewById(id);
      if (personalInfoLabel1 == null) {
        break missingId;
      }

      id = R.id.personalInfoLabel2;
      ImageView personalInfoLabel2 = rootView.findViewById(id);
      if (personalInfoLabel2 == null) {
        break missingId;
      }

      id = R.id.personalInfoLike;
      ImageView personalInfoLike = rootView.findViewById(id);
      if (personalInfoLike == null) {
        break missingId;
      }

      id = R.id.personalInfoName;
      TextView personalInfoName = rootView.findViewById(id);
      if (personalInfoName == null) {
        break missingId;
      }

      id = R.id.personalInfoNestedScrollView;
      NestedScrollView personalInfoNestedScrollView = rootView.findViewById(id);
      if (personalInfoNestedScrollView == null) {
        break missingId;
      }

      id = R.id.personalInfoNextLayout;
      LinearLayout personalInfoNextLayout = rootView.findViewById(id);
      if (personalInfoNextLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoNextTopBottom;
      ImageView personalInfoNextTopBottom = rootView.findViewById(id);
      if (personalInfoNextTopBottom == null) {
        break missingId;
      }

      id = R.id.personalInfoNickName;
      TextView personalInfoNickName = rootView.findViewById(id);
      if (personalInfoNickName == null) {
        break missingId;
      }

      id = R.id.personalInfoObject;
      TextView personalInfoObject = rootView.findViewById(id);
      if (personalInfoObject == null) {
        break missingId;
      }

      id = R.id.personalInfoPayBtn;
      Button personalInfoPayBtn = rootView.findViewById(id);
      if (personalInfoPayBtn == null) {
        break missingId;
      }

      id = R.id.personalInfoPayLayout;
      RelativeLayout personalInfoPayLayout = rootView.findViewById(id);
      if (personalInfoPayLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoPayTxt1;
      TextView personalInfoPayTxt1 = rootView.findViewById(id);
      if (personalInfoPayTxt1 == null) {
        break missingId;
      }

      id = R.id.personalInfoPayTxt2;
      TextView personalInfoPayTxt2 = rootView.findViewById(id);
      if (personalInfoPayTxt2 == null) {
        break missingId;
      }

      id = R.id.personalInfoShow;
      TextView personalInfoShow = rootView.findViewById(id);
      if (personalInfoShow == null) {
        break missingId;
      }

      id = R.id.personalInfoShowLayout;
      RelativeLayout personalInfoShowLayout = rootView.findViewById(id);
      if (personalInfoShowLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoStatus;
      TextView personalInfoStatus = rootView.findViewById(id);
      if (personalInfoStatus == null) {
        break missingId;
      }

      id = R.id.personalInfoTag;
      TextView personalInfoTag = rootView.findViewById(id);
      if (personalInfoTag == null) {
        break missingId;
      }

      id = R.id.personalInfoTitle;
      View personalInfoTitle = rootView.findViewById(id);
      if (personalInfoTitle == null) {
        break missingId;
      }
      // Title bar lookup, wrapped at once like the other includes. The finished nested binding is
      // stored in place of the raw view.
      ViewTitleBinding binding_personalInfoTitle = ViewTitleBinding.bind(personalInfoTitle);

      id = R.id.personalInfoWeight;
      TextView personalInfoWeight = rootView.findViewById(id);
      if (personalInfoWeight == null) {
        break missingId;
      }

      id = R.id.placeOrderSorce;
      TextView placeOrderSorce = rootView.findViewById(id);
      if (placeOrderSorce == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly.
      // Swapping two of the same type, such as two TextViews, would still compile but assign the
      // wrong views. The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, enrollOrderSorce, image,
          ivStatus, nextAlbum, nextDyna, personalChoose, personalInfoAlbum,
          binding_personalInfoAlbumInclude, personalInfoAlbumName, personalInfoApplyBtn,
          personalInfoApplyLayout, personalInfoApplyTxt, personalInfoBirthday, personalInfoCity,
          personalInfoDistance, personalInfoDynumic, binding_personalInfoDynumicInclude,
          personalInfoDynumicLayout, personalInfoDynumicMore, personalInfoDynumicName,
          personalInfoGiftLayout, personalInfoHeadPic, personalInfoHeight, personalInfoHideLayout,
          personalInfoHideTxt, personalInfoInfo, personalInfoInfoChat, personalInfoJob,
          personalInfoLabel1, personalInfoLabel2, personalInfoLike, personalInfoName,
          personalInfoNestedScrollView, personalInfoNextLayout, personalInfoNextTopBottom,
          personalInfoNickName, personalInfoObject, personalInfoPayBtn, personalInfoPayLayout,
          personalInfoPayTxt1, personalInfoPayTxt2, personalInfoShow, personalInfoShowLayout,
          personalInfoStatus, personalInfoTag, binding_personalInfoTitle, personalInfoWeight,
          placeOrderSorce, tvLevel);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.melnenia.im:id/tvLevel" when tvLevel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Each id is checked in order, so only the first missing view is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
