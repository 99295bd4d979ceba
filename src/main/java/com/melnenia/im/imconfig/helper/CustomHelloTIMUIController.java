/*
 * Draws a text-link custom message into a chat bubble and opens its link on tap. onDraw inflates a
 * layout, attaches it to the given view group and shows the message text. Its click handler uses
 * isWebLink so that only http and https links go to a browsable view intent; other links or
 * missing data show a toast instead.
 */
package com.melnenia.im.imconfig.helper;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CustomHelloTIMUIController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();
    /**
     * 渲染文本链接类自定义消息，点击后用浏览器打开链接
     */
    public static void onDraw(ICustomMessageViewGroup parent , final CustomHelloMessage data) {
        View view = LayoutInflater.from(ImApplicaion.INSTANCE).inflate(R.layout.test_custom_message_layout1,null, false);
        parent.addMessageContentView(view);
        TextView tv = view.findViewById(R.id.test_custom_message_tv);
        // A null message still gets a bubble with fallback text, and its tap shows the same text
        // as a toast.
        if(data == null) {
            tv.setText("不支持的自定义消息");
        } else {
            tv.setText(data.text);
        }
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    Utils.LogDD(TAG, "Do what?");
                    ToastUtil.toastShortMessage("不支持的自定义消息");
                } else if (!isWebLink(data.link)) {
                    Utils.LogDD(TAG, "unsupported link: " + data.link);
                    ToastUtil.toastShortMessage("不支持的自定义消息");
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri content_url = Uri.parse(data.link);
                    intent.setData(content_url);
                    // Needed because the activity is started from the application context, not
                    // from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ImApplicaion.INSTANCE.startActivity(intent);
                }
            }
        });
    }

    /**
     * True only for a non-null link whose parsed scheme is http or https in any letter case; a
     * link without a scheme yields a null scheme and false.
     */
    private static boolean isWebLink(String link) {
        if (link == null) {
            return false;
        }
        String scheme = Uri.parse(link).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
