/*
 * Wraps the fragment_contact layout, a LinearLayout root around one ContactLayout stored in the
 * contact field. inflate builds the view tree and hands it to bind. bind returns the holder when
 * the contact id is found under the root and otherwise throws NullPointerException with that id's
 * resource name.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactLayout contact;

  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull ContactLayout contact) {
    this.rootView = rootView;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToRoot is false, and the root is added by hand
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.contact;
      ContactLayout contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayout) rootView, contact);
    }
    // Reached only when the contact lookup returns null, so id is always R.id.contact here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
