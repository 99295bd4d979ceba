/*
 * Binds the layout activity_draw_back: a LinearLayout root holding a button, an EditText, two
 * RecyclerViews and an included title bar. inflate creates the tree and hands its root to bind,
 * which resolves five ids in order and throws on the first missing one. The two RecyclerViews are
 * separate fields, recycleView and toReleaseRecyclerView, backed by different ids.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 * Holds references only; nothing in the class changes the views, and the fields are set once in
 * the private constructor.
 */
public final class ActivityDrawBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final EditText toReleaseEditext;

  @NonNull
  public final RecyclerView toReleaseRecyclerView;

  private ActivityDrawBackBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull RecyclerView recycleView, @NonNull ViewTitleBinding titleView,
      @NonNull EditText toReleaseEditext, @NonNull RecyclerView toReleaseRecyclerView) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.recycleView = recycleView;
    this.titleView = titleView;
    this.toReleaseEditext = toReleaseEditext;
    this.toReleaseRecyclerView = toReleaseRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draw_back, parent, false);
    // Attaching here instead of via inflate keeps root pointing at the layout itself; parent must
    // not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so on a break the id of the first missing view
    // remains in id; the order is loginBtn, recycleView, titleView, toReleaseEditext,
    // toReleaseRecyclerView.
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.toReleaseEditext;
      EditText toReleaseEditext = rootView.findViewById(id);
      if (toReleaseEditext == null) {
        break missingId;
      }

      id = R.id.toReleaseRecyclerView;
      RecyclerView toReleaseRecyclerView = rootView.findViewById(id);
      if (toReleaseRecyclerView == null) {
        break missingId;
      }

      // Arguments match the constructor order; recycleView and toReleaseRecyclerView share a type,
      // so swapping them would still compile.
      return new ActivityDrawBackBinding((LinearLayout) rootView, loginBtn, recycleView,
          binding_titleView, toReleaseEditext, toReleaseRecyclerView);
    }
    // getResourceName converts the saved id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
