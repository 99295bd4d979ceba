package com.tencent.liteav.model;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the call module's call invitation, as an offline push delivers it to MainActivity
 * (extra "chatInfo"). data is JSON with "call_type": 1 audio, 2 video.
 */
public class CallModel implements Serializable {
    public String callId;
    public List<String> invitedList;
    public String groupId;
    public String sender;
    public String data;
}
