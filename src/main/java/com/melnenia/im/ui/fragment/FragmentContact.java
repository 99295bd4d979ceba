/*
 * Shows the contact list and sends taps to other screens. The first three list positions open the
 * new-friend, group-list and blacklist screens. Any other position opens the tapped contact's
 * profile. A popup menu on the title bar's right button toggles between shown and hidden. The list
 * view is set up again on every resume.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melnenia.im.databinding.FragmentContactBinding;
import com.melnenia.im.imconfig.menu.Menu;
import com.melnenia.im.imconfig.ui.BlackListActivity;
import com.melnenia.im.imconfig.ui.FriendProfileActivity;
import com.melnenia.im.imconfig.ui.GroupListActivity;
import com.melnenia.im.imconfig.ui.NewFriendActivity;

/**
 * 联系人
 */
public class FragmentContact extends Fragment {

    private FragmentContactBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactBinding.inflate(inflater, container, false);
        // Listeners are wired before the view is returned, so they exist from the first frame.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The menu is created once per view and captured by the click handler. Each tap shows it
        // if hidden and hides it if showing.
        final Menu forwardPopMenu = new Menu(getActivity(), binding.contact.getTitleBar(), 1);
        binding.contact.getTitleBar().setOnRightClickListener(v -> {
            if (forwardPopMenu.isShowing()) {
                forwardPopMenu.hide();
            } else {
                forwardPopMenu.show();
            }
        });
        binding.contact.getContactListView().setOnItemClickListener((position, contact) -> {
            if (position == 0) {
                Intent intent = new Intent(getActivity(), NewFriendActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(getActivity(), GroupListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(getActivity(), BlackListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", contact);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen opened above, so the list
        // view is re-initialised each time this fragment comes back to the foreground.
        binding.contact.initDefault();
    }
}
