/*
 * Unlike the real SDK, which needs initSDK before login, this stub logs in without any setup, and
 * no request leaves the process.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IM SDK's entry point and for the IM server behind it: profiles, friends,
 * blacklists, friend requests, groups and every user's conversations are kept in memory for the
 * life of the process. One user is logged in at a time, and the listeners registered through the
 * managers hear about that user's conversations only. Callbacks arrive on the main thread.
 */
public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH = new V2TIMOfflinePushManager();

    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    final Map<String, Set<String>> blacklists = new HashMap<>();
    final Map<String, List<V2TIMFriendApplication>> applications = new HashMap<>();
    final Map<String, V2TIMGroupInfo> groups = new HashMap<>();
    final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH;
    }

    /** Any non-empty signature is accepted; a user is known to the server from then on. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // The real SDK has the server check the signature against the app's key and fails on a bad
        // one; this stub checks only that both strings are non-empty.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        profile(userID);
        loginUser = userID;
        conversationChanged();
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        conversationChanged();
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (notLoggedIn(callback)) return;
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            if (id != null) result.add(profile(id).copy());
        }
        succeed(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (notLoggedIn(callback)) return;
        profile(loginUser).merge(info);
        conversationChanged();
        succeed(callback);
    }

    /** Joins an existing group at once; the message to the group's owner is not kept. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (notLoggedIn(callback)) return;
        synchronized (this) {
            V2TIMGroupInfo group = groups.get(groupID);
            if (group == null) {
                fail(callback, ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
                return;
            }
            if (!group.members.add(loginUser)) {
                fail(callback, ERR_ALREADY_GROUP_MEMBER, "already a member of " + groupID);
                return;
            }
            conversation(loginUser, V2TIMConversation.V2TIM_GROUP, groupID, true);
        }
        conversationChanged();
        succeed(callback);
    }

    public synchronized void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (notLoggedIn(callback)) return;
        List<V2TIMGroupInfo> result = new ArrayList<>();
        for (V2TIMGroupInfo group : groups.values()) {
            if (group.members.contains(loginUser)) result.add(group);
        }
        succeed(callback, result);
    }

    public synchronized void getGroupMemberList(String groupID, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        // The real SDK fails server requests made before login, but this stub lists members
        // without checking that anyone is logged in.
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null) {
            fail(callback, ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String member : group.members) result.add(profile(member).copy());
        succeed(callback, result);
    }

    // ---- server side ----

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            info.setAllowType(V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM);
            users.put(userID, info);
        }
        return info;
    }

    static Set<String> of(Map<String, Set<String>> relation, String userID) {
        Set<String> set = relation.get(userID);
        if (set == null) {
            set = new LinkedHashSet<>();
            relation.put(userID, set);
        }
        return set;
    }

    synchronized V2TIMConversation conversation(String owner, int type, String peer, boolean create) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            if (!create) return null;
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        String id = V2TIMConversation.id(type, peer);
        V2TIMConversation conversation = map.get(id);
        if (conversation == null && create) {
            conversation = new V2TIMConversation(type, peer);
            map.put(id, conversation);
        }
        return conversation;
    }

    boolean notLoggedIn(Object callback) {
        if (loginUser != null) return false;
        fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        return true;
    }

    void conversationChanged() {
        post(CONVERSATIONS::notifyChanged);
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void fail(Object callback, int code, String desc) {
        post(() -> {
            if (callback instanceof V2TIMCallback) {
                ((V2TIMCallback) callback).onError(code, desc);
            } else if (callback instanceof V2TIMValueCallback) {
                ((V2TIMValueCallback<?>) callback).onError(code, desc);
            }
        });
    }
}
