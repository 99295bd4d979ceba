/*
 * Hosts the conversation list, opening a chat screen for a tapped conversation and MessageActivity
 * for the interaction, application and system entries. Overview counts and latest texts come from
 * MessagePresenter, which calls back setMessageOverview. A fetch runs when the fragment becomes
 * visible, at most once per 5 seconds through setUserVisibleHint. onResume fetches again without
 * that limit while the fragment is marked visible.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.Utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.databinding.FragmentMessageBinding;
import com.melnenia.im.imconfig.helper.ConversationLayoutHelper;
import com.melnenia.im.imconfig.ui.ChatActivity;
import com.melnenia.im.mvp.contract.MessageContract;
import com.melnenia.im.mvp.presenter.MessagePresenter;
import com.melnenia.im.ui.activity.MessageActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class FragmentMessage extends BaseFragment<MessagePresenter> implements MessageContract.MessageOverView{

    private FragmentMessageBinding binding;
    /**
     * Time of the last throttled fetch in milliseconds; -1 means none yet.
     */
    private long configTime = -1;
    /**
     * Last visibility hint, kept so onResume can tell whether to fetch.
     */
    private boolean isVisibleToUser;

    @Override
    protected View viewget(LayoutInflater inflater,ViewGroup container) {
        binding = FragmentMessageBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void InitView() {
        binding.conversation.initDefault();
        // Applied after initDefault so the custom settings build on the default setup.
        ConversationLayoutHelper.customizeConversation(binding.conversation);
        binding.conversation.getConversationList().setOnItemClickListener((view,  position, messageInfo) -> startChatActivity(messageInfo));
        binding.conversation.getConversationList().setOnItemDeleteListener((position, messageInfo) -> binding.conversation.deleteConversation(position, messageInfo));
        // The three entry clicks differ only in the messageType extra given to MessageActivity.
        binding.conversation.setMessageOnclcik(()->{
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putExtra("messageType", "messageTypeInteract");
            startActivity(intent);
        });
        binding.conversation.setApplyOnclcik(()->{
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putExtra("messageType", "messageTypeApply");
            startActivity(intent);
        });
        binding.conversation.setSystemOnclcik(()->{
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putExtra("messageType", "messageTypeSystem");
            startActivity(intent);
        });
    }

    @Override
    public MessagePresenter returnPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(!isVisibleToUser){
            return;
        }
        // Throttle example: a fetch at t=0 stores 0, becoming visible at t=3000 fetches nothing,
        // and at t=6000 it fetches again.
        if(configTime == -1 || System.currentTimeMillis() - configTime>5000){
            configTime = System.currentTimeMillis();
            getPresenter().getMessageOverView(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume neither checks nor updates configTime, so resuming always fetches if the
        // fragment was visible.
        if(isVisibleToUser)
            getPresenter().getMessageOverView(this);
    }


    @Override
    public void setMessageOverview(int countMessage, String msgmessage, int countApply, String msgapply, int countSystem, String msgsystem) {
        // Null or empty texts are shown as an empty string; counts are passed as they come.
        binding.conversation.setMessage(Utils.isEmpty(msgmessage) ? "" : msgmessage, countMessage);
        binding.conversation.setApply(Utils.isEmpty(msgapply) ? "" : msgapply, countApply);
        binding.conversation.setSystem(Utils.isEmpty(msgsystem) ? "" : msgsystem , countSystem);
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as group chats and all others as one-to-one chats.
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // NEW_TASK is added to the intent's flags before it is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
