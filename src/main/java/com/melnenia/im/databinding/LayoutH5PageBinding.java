/*
 * Binds the layout_h5_page layout to typed fields for a WebView, its progress bar, a title text
 * and a left title container. inflate creates the tree from the resource and may add it to a
 * parent, then bind looks up each child by id beneath the root and stores them in a new instance.
 * Lookup stops at the first missing view and raises an exception naming it, so a returned binding
 * always has every field set.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutH5PageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView nativeWebView;

  @NonNull
  public final ProgressBar nativeWebViewProgressBar;

  @NonNull
  public final TextView nativeWebViewTitleContent;

  @NonNull
  public final RelativeLayout nativeWebViewTitleLeft;

  private LayoutH5PageBinding(@NonNull LinearLayout rootView, @NonNull WebView nativeWebView,
      @NonNull ProgressBar nativeWebViewProgressBar, @NonNull TextView nativeWebViewTitleContent,
      @NonNull RelativeLayout nativeWebViewTitleLeft) {
    this.rootView = rootView;
    this.nativeWebView = nativeWebView;
    this.nativeWebViewProgressBar = nativeWebViewProgressBar;
    this.nativeWebViewTitleContent = nativeWebViewTitleContent;
    this.nativeWebViewTitleLeft = nativeWebViewTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutH5PageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutH5PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_h5_page, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutH5PageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.nativeWebView;
      WebView nativeWebView = rootView.findViewById(id);
      if (nativeWebView == null) {
        break missingId;
      }

      id = R.id.nativeWebViewProgressBar;
      ProgressBar nativeWebViewProgressBar = rootView.findViewById(id);
      if (nativeWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.nativeWebViewTitleContent;
      TextView nativeWebViewTitleContent = rootView.findViewById(id);
      if (nativeWebViewTitleContent == null) {
        break missingId;
      }

      id = R.id.nativeWebViewTitleLeft;
      RelativeLayout nativeWebViewTitleLeft = rootView.findViewById(id);
      if (nativeWebViewTitleLeft == null) {
        break missingId;
      }

      return new LayoutH5PageBinding((LinearLayout) rootView, nativeWebView,
          nativeWebViewProgressBar, nativeWebViewTitleContent, nativeWebViewTitleLeft);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
