package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ContactLayoutBinding;

/**
 * Stand-in for the chat UI kit's contacts page (layout contact_layout): a title bar whose right
 * button the app uses, over the contact list.
 */
public class ContactLayout extends LinearLayout {
    private final ContactLayoutBinding binding;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ContactLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initDefault() {
        binding.contactTitlebar.setTitle("通讯录", ITitleBarLayout.POSITION.MIDDLE);
        binding.contactTitlebar.getLeftGroup().setVisibility(GONE);
        binding.contactTitlebar.setTitle("添加", ITitleBarLayout.POSITION.RIGHT);
        binding.contactListview.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
    }

    public TitleBarLayout getTitleBar() {
        return binding.contactTitlebar;
    }

    public ContactListView getContactListView() {
        return binding.contactListview;
    }
}
