/*
 * Friends, requests and blacklists live in process memory, so each call answers at once; several
 * calls take fewer parameters than the SDK's, which name a friend type on add, accept and delete.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the IM SDK's friendship manager: friends, friend requests and the blacklist of
 * the logged-in user on the in-memory server (see V2TIMManager).
 */
public class V2TIMFriendshipManager {
    static final int RESULT_FRIEND_EXIST = 30001;
    static final int RESULT_IN_SELF_BLACKLIST = 30515;
    static final int RESULT_ADD_FRIEND_DENY = 30516;
    static final int RESULT_IN_OTHER_BLACKLIST = 30525;
    static final int RESULT_PENDING = 30539;

    V2TIMFriendshipManager() {
    }

    /**
     * Adds at once when the other user allows anyone, otherwise leaves a request for them to
     * accept; the outcome is in the result code.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        String me = manager.getLoginUser();
        String to = application.userID;
        int code;
        String info = "";
        synchronized (manager) {
            if (V2TIMManager.of(manager.friends, me).contains(to)) {
                code = RESULT_FRIEND_EXIST;
                info = "Err_SNS_FriendAdd_Friend_Exist";
            } else if (V2TIMManager.of(manager.blacklists, me).contains(to)) {
                code = RESULT_IN_SELF_BLACKLIST;
            } else if (V2TIMManager.of(manager.blacklists, to).contains(me)) {
                code = RESULT_IN_OTHER_BLACKLIST;
            } else if (manager.profile(to).getAllowType() == V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY) {
                code = RESULT_ADD_FRIEND_DENY;
            } else if (manager.profile(to).getAllowType() == V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY) {
                befriend(me, to);
                code = 0;
            } else {
                List<V2TIMFriendApplication> list = requests(to);
                removeRequest(list, me);
                list.add(new V2TIMFriendApplication(me, application.addWording));
                code = RESULT_PENDING;
            }
        }
        V2TIMManager.succeed(callback, new V2TIMFriendOperationResult(code, info));
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        V2TIMManager.succeed(callback, infos(V2TIMManager.of(manager.friends, manager.getLoginUser())));
    }

    /**
     * Takes one user with no delete type and gives no per-user results, unlike the SDK, which
     * removes a list of users, one way or both, and reports a result for each.
     */
    public void deleteFromFriendList(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        synchronized (manager) {
            unfriend(manager.getLoginUser(), userID);
        }
        V2TIMManager.succeed(callback);
    }

    /** Requests waiting for the logged-in user's answer. */
    public void getFriendApplicationList(V2TIMValueCallback<List<V2TIMFriendApplication>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        synchronized (manager) {
            V2TIMManager.succeed(callback, new ArrayList<>(requests(manager.getLoginUser())));
        }
    }

    /**
     * Always makes the friendship mutual, while the SDK's call also takes a response type that can
     * accept one way only.
     */
    public void acceptFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        String me = manager.getLoginUser();
        synchronized (manager) {
            if (!removeRequest(requests(me), application.userID)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no request from " + application.userID);
                return;
            }
            befriend(me, application.userID);
        }
        V2TIMManager.succeed(callback, new V2TIMFriendOperationResult(0, ""));
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        V2TIMManager.succeed(callback, infos(V2TIMManager.of(manager.blacklists, manager.getLoginUser())));
    }

    /** Blocking someone also ends the friendship both ways. */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        String me = manager.getLoginUser();
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (manager) {
            for (String id : userIDList) {
                V2TIMManager.of(manager.blacklists, me).add(id);
                unfriend(me, id);
                results.add(new V2TIMFriendOperationResult(0, ""));
            }
        }
        V2TIMManager.succeed(callback, results);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (manager) {
            for (String id : userIDList) {
                V2TIMManager.of(manager.blacklists, manager.getLoginUser()).remove(id);
                results.add(new V2TIMFriendOperationResult(0, ""));
            }
        }
        V2TIMManager.succeed(callback, results);
    }

    private List<V2TIMFriendInfo> infos(Iterable<String> ids) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (V2TIMManager.getInstance()) {
            for (String id : ids) list.add(new V2TIMFriendInfo(V2TIMManager.getInstance().profile(id).copy()));
        }
        return list;
    }

    private List<V2TIMFriendApplication> requests(String userID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMFriendApplication> list = manager.applications.get(userID);
        if (list == null) {
            list = new ArrayList<>();
            manager.applications.put(userID, list);
        }
        return list;
    }

    private static boolean removeRequest(List<V2TIMFriendApplication> list, String from) {
        for (Iterator<V2TIMFriendApplication> it = list.iterator(); it.hasNext(); ) {
            if (it.next().userID.equals(from)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static void befriend(String a, String b) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMManager.of(manager.friends, a).add(b);
        V2TIMManager.of(manager.friends, b).add(a);
        removeRequest(V2TIMManager.getFriendshipManager().requests(b), a);
    }

    private static void unfriend(String a, String b) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMManager.of(manager.friends, a).remove(b);
        V2TIMManager.of(manager.friends, b).remove(a);
    }
}
