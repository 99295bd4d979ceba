package com.tencent.imsdk.v2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the IM SDK's group record; the server keeps its members.
 */
public class V2TIMGroupInfo {
    final String groupID;
    final String groupName;
    final Set<String> members = new LinkedHashSet<>();

    V2TIMGroupInfo(String groupID, String groupName) {
        this.groupID = groupID;
        this.groupName = groupName;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName == null || groupName.isEmpty() ? groupID : groupName;
    }
}
