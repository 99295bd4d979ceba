package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.databinding.ChatInputLayoutActoinBinding;
import com.tencent.qcloud.tim.uikit.databinding.ChatInputLayoutBinding;
import com.tencent.qcloud.tim.uikit.databinding.ChatInputmoreFragmentBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat UI kit's input bar (layout chat_input_layout): a text field with a send
 * button, and a "more" panel with the call actions and the actions the app adds. Typing "@" in a
 * group chat asks the app to pick a member. There is no voice or emoji input here.
 */
public class InputLayout extends LinearLayout {

    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();

        boolean handleStartGroupLiveActivity();
    }

    /** The app's own handling of a call button. */
    public interface OnCallClickListener {
        void onClick();
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo info);
    }

    private final ChatInputLayoutBinding binding;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private final Map<String, String> mentions = new LinkedHashMap<>();
    private boolean audioCall;
    private boolean videoCall;
    private OnCallClickListener audio;
    private OnCallClickListener video;
    private onStartActivityListener startActivityListener;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatVoiceInput.setVisibility(GONE);
        binding.voiceInputSwitch.setVisibility(GONE);
        binding.faceBtn.setVisibility(GONE);
        binding.moreGroups.setVisibility(GONE);
        binding.sendBtn.setOnClickListener(v -> send());
        binding.moreBtn.setOnClickListener(v -> toggleMore());
        binding.chatMessageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && chatInfo != null && chatInfo.isGroup() && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Back to the defaults: no call actions, no added actions, no listeners. */
    public void reset() {
        actions.clear();
        audioCall = videoCall = false;
        audio = video = null;
        startActivityListener = null;
        binding.moreGroups.setVisibility(GONE);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** This kit has no video-recording action to remove. */
    public void disableVideoRecordAction(boolean disable) {
    }

    /** This kit has no file-sending action to remove. */
    public void disableSendFileAction(boolean disable) {
    }

    public void enableAudioCall() {
        audioCall = true;
    }

    public void enableVideoCall() {
        videoCall = true;
    }

    public void addAction(InputMoreActionUnit unit) {
        actions.add(unit);
    }

    /** The audio call button runs this instead of starting the call. */
    public void setAudio(OnCallClickListener listener) {
        audio = listener;
    }

    public void setVideo(OnCallClickListener listener) {
        video = listener;
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Completes the "@" just typed with the picked member's name. */
    public void updateInputText(String name, String userId) {
        if (name == null || name.isEmpty()) name = userId;
        mentions.put(name, userId);
        Editable text = binding.chatMessageInput.getText();
        int at = Math.max(binding.chatMessageInput.getSelectionEnd(), 0);
        text.insert(at, name + " ");
    }

    public void startAudioCall() {
        call(TRTCAVCallImpl.TYPE_AUDIO_CALL);
    }

    public void startVideoCall() {
        call(TRTCAVCallImpl.TYPE_VIDEO_CALL);
    }

    private void call(int type) {
        if (chatInfo == null) return;
        if (chatInfo.isGroup()) {
            ToastUtil.toastShortMessage("群聊暂不支持通话");
            return;
        }
        TRTCAVCallImpl.sharedInstance(getContext()).call(chatInfo.getId(), type);
    }

    private void send() {
        String text = binding.chatMessageInput.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) return;
        List<String> atUsers = new ArrayList<>();
        for (Map.Entry<String, String> mention : mentions.entrySet()) {
            if (text.contains("@" + mention.getKey())) atUsers.add(mention.getValue());
        }
        mentions.clear();
        binding.chatMessageInput.setText("");
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text, atUsers));
    }

    private void toggleMore() {
        if (binding.moreGroups.getVisibility() == VISIBLE) {
            binding.moreGroups.setVisibility(GONE);
            return;
        }
        List<InputMoreActionUnit> units = new ArrayList<>();
        if (audioCall) units.add(callUnit("语音通话", () -> {
            if (audio != null) audio.onClick(); else startAudioCall();
        }));
        if (videoCall) units.add(callUnit("视频通话", () -> {
            if (video != null) video.onClick(); else startVideoCall();
        }));
        units.addAll(actions);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding.moreGroups.removeAllViews();
        InputMoreLayout panel = ChatInputmoreFragmentBinding.inflate(inflater, binding.moreGroups, true).inputExtraArea;
        for (InputMoreActionUnit unit : units) {
            ChatInputLayoutActoinBinding item = ChatInputLayoutActoinBinding.inflate(inflater, panel, true);
            if (unit.getIconResId() != 0) item.imageView.setImageResource(unit.getIconResId());
            item.textView.setText(unit.getTitleId() != 0 ? getContext().getString(unit.getTitleId()) : unit.getTitle());
            item.getRoot().setOnClickListener(v -> {
                binding.moreGroups.setVisibility(GONE);
                if (unit.getOnClickListener() != null) unit.getOnClickListener().onClick(v);
            });
        }
        binding.moreGroups.setVisibility(VISIBLE);
    }

    private static InputMoreActionUnit callUnit(String title, OnCallClickListener action) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setTitle(title);
        unit.setOnClickListener(v -> action.onClick());
        return unit;
    }
}
