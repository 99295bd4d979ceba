/*
 * Plain mutable holder of invitation fields with no checks or defaults; each field starts null.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for the IM SDK's signalling record of a call invitation.
 */
public class V2TIMSignalingInfo {
    private String inviteID;
    private String inviter;
    private String groupID;
    private List<String> inviteeList;
    private String data;

    public String getInviteID() {
        return inviteID;
    }

    public void setInviteID(String inviteID) {
        this.inviteID = inviteID;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public List<String> getInviteeList() {
        return inviteeList;
    }

    public void setInviteeList(List<String> inviteeList) {
        this.inviteeList = inviteeList;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
