/*
 * Sets up the chat screen and draws its custom messages. customizeChatLayout stores the notice bar
 * and sets its fixed notice text. It also adjusts avatars and input actions, registers
 * CustomMessageDraw for custom elements, and adds a location action that forwards clicks to the
 * listener given to setOnLocationCLickListener. setViewPagerData and setCurrPagere use the stored
 * notice bar, so customizeChatLayout must run before them. CustomMessageDraw first tries each
 * custom payload as a location and otherwise as a text-link message, and each kind is drawn by its
 * own controller.
 */
package com.melnenia.im.imconfig.helper;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.bean.ChatOrderBean;
import com.evdeto.GsonCustom;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    /**
     * Invoked by the location action added in customizeChatLayout; it is read only at click time,
     * so it may be set before or after customization.
     */
    private Onclick onLocationCLick;//地理位置点击

    /**
     * The pager is shown with the adapter only when there is at least one entry; a null or empty
     * list hides it with GONE so it takes no space, and the adapter is then ignored.
     */
    public void setViewPagerData(List<ChatOrderBean.DataBean> data, PagerAdapter adapter) {
        if (data != null && data.size() > 0) {
            noticeLayout.getViewPager().setVisibility(View.VISIBLE);
            noticeLayout.getViewPager().setAdapter(adapter);
        } else {
            noticeLayout.getViewPager().setVisibility(View.GONE);
        }
    }

    /**
     * Moves the notice pager to the given page; relies on customizeChatLayout having stored the
     * notice bar.
     */
    public void setCurrPagere(int currPager) {
        noticeLayout.getViewPager().setCurrentItem(currPager);
    }

    public void setOnLocationCLickListener(Onclick onLocationCLick) {
        this.onLocationCLick = onLocationCLick;
    }

    public interface Onclick {
        void onclick();
    }

    /**
     * Assigned in customizeChatLayout and null until then, so the pager methods depend on that
     * call.
     */
    private NoticeLayout noticeLayout;
    private Context mContext;

    public ChatLayoutHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 自定义聊天界面：公告栏、头像圆角、自定义消息渲染、输入栏功能及地理位置入口
     *
     * @param layout 聊天界面
     */
    public void customizeChatLayout(ChatLayout layout) {
        // Kept in the field so the pager methods can reach the notice bar later.
        noticeLayout = layout.getNoticeLayout();
        noticeLayout.alwaysShow(true);
        noticeLayout.getContent().setText("健康交流，借平台进行违法活动交流将被冻结账号");

        MessageLayout messageLayout = layout.getMessageLayout();
        messageLayout.setAvatarRadius(1100);

        // From here on every custom message element in this chat goes through CustomMessageDraw.
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());

        InputLayout inputLayout = layout.getInputLayout();
        inputLayout.disableVideoRecordAction(true);
        inputLayout.disableSendFileAction(true);

        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();

        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(R.drawable.ic_more_location);
        unit.setTitleId(R.string.imLocation);
        // The lambda reads the field when clicked, so a listener set after this method still takes
        // effect.
        unit.setOnClickListener(view -> {
            onLocationCLick.onclick();
        });
        inputLayout.addAction(unit);
    }


    /**
     * Chooses a renderer by parsing the same payload twice. Example: version 4 with businessID
     * "adress_link" and non-zero latitude and longitude is drawn as a location. Version 1, or
     * version 4 with "text_link", is drawn as a text link. Version 4 with any other ID, or version
     * 0, is only logged and nothing is added.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo info) {
            //自定义消息渲染时会调用该方法
            V2TIMMessage timMessage = info.getTimMessage();
            // Non-custom elements are left to the default rendering.
            if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem v2TIMCustomElem = info.getTimMessage().getCustomElem();
            // Decoded with the platform default charset; the same bytes are decoded again for each
            // parse below.
            String str = new String(v2TIMCustomElem.getData());
            Utils.LogDD(TAG, "---------------------------------------------------" + str);
            LocationBean locationBean = null;
            // A parse failure is only logged, leaving locationBean null so the payload falls
            // through to the text-link parse.
            try {
                locationBean = GsonCustom.Instant().fromJson(new String(v2TIMCustomElem.getData()), LocationBean.class);
            } catch (Exception e) {
                Utils.LogDD(TAG, e.toString());
            }
            // A zero latitude or longitude is not treated as a location, so such payloads are
            // tried as text links instead.
            if (locationBean != null && 0 != locationBean.getLatitude() && 0 != locationBean.getLongitude()) {
                if (locationBean.getVersion() == 4 && locationBean.getBusinessID().equals("adress_link")) {
                    LocationController.onDraw(viewGroup, locationBean);
                    return;
                }
            }
            CustomHelloMessage data = null;
            try {
                data = GsonCustom.Instant().fromJson(new String(v2TIMCustomElem.getData()), CustomHelloMessage.class);
            } catch (Exception e) {
                Utils.LogDD(TAG, "invalid json: " + new String(v2TIMCustomElem.getData()) + " " + e.getMessage());
            }
            // Only the last branch draws; the other two just log, leaving the view group without
            // content.
            if (data == null) {
                Utils.LogDD(TAG, "No Custom Data: " + new String(v2TIMCustomElem.getData()));
            } else if (!(data.version == 1 || (data.version == 4 && data.businessID.equals("text_link")))) {
                Utils.LogDD(TAG, "unsupported version: " + data);
            } else {
                CustomHelloTIMUIController.onDraw(viewGroup, data);
            }


        }
    }
}
