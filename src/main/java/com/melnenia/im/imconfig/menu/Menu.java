/*
 * Lazily builds a drop-down popup that is anchored to a view and lists three text items, and turns
 * a tap into an activity launch. The PopupWindow is created on the first show() and reused
 * afterwards, so the adapter and the click handler are wired only once. isShowing() and hide()
 * both tolerate a popup that was never built.
 */
package com.melnenia.im.imconfig.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.melnenia.im.R;
import com.melnenia.im.databinding.ConversationPopMenuBinding;
import com.melnenia.im.imconfig.ui.AddMoreActivity;
import com.melnenia.im.imconfig.ui.StartC2CChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右侧的弹出菜单：添加好友、加入群聊、发起会话。type 1 为通讯录页的菜单（唯一的调用方）。
 */
public class Menu {

    private final Activity activity;
    private final View anchor;
    private PopupWindow popupWindow;

    public Menu(Activity activity, View anchor, int type) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void show() {
        if (popupWindow == null) {
            ConversationPopMenuBinding binding = ConversationPopMenuBinding.inflate(activity.getLayoutInflater());
            List<String> items = new ArrayList<>();
            items.add(activity.getString(R.string.add_friend));
            items.add(activity.getString(R.string.add_group));
            // The order matters, because the click handler maps positions 0, 1 and 2 to add
            // friend, join group and start chat.
            items.add("发起会话");
            binding.conversationPopList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
            binding.conversationPopList.setOnItemClickListener((parent, view, position, id) -> {
                // Dismisses first so the popup does not stay open over the screen being launched.
                hide();
                Intent intent;
                // Position 2 opens the chat starter. Positions 0 and 1 share the add screen, with
                // isGroup true only for position 1; tapping the first item sends isGroup false.
                if (position == 2) {
                    intent = new Intent(activity, StartC2CChatActivity.class);
                } else {
                    intent = new Intent(activity, AddMoreActivity.class);
                    intent.putExtra("isGroup", position == 1);
                }
                activity.startActivity(intent);
            });
            // The last argument makes the popup focusable, so the back key dismisses it.
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Gives a white background behind the list. On older Android releases a PopupWindow
            // also needs a background before outside touches can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        // Shown below the anchor, aligned to its end edge with no offset.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void hide() {
        // This guard makes hide() a no-op before the first show() and when the popup is already
        // dismissed.
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }
}
