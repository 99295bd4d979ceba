package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's offline-push manager. The server keeps each user's vendor token and
 * whether the app is in the background with how many unread messages; nothing is pushed here.
 */
public class V2TIMOfflinePushManager {
    final Map<String, V2TIMOfflinePushConfig> configs = new HashMap<>();
    final Map<String, Integer> backgroundUnread = new HashMap<>();

    V2TIMOfflinePushManager() {
    }

    public synchronized void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        configs.put(manager.getLoginUser(), config);
        V2TIMManager.succeed(callback);
    }

    public synchronized void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        backgroundUnread.put(manager.getLoginUser(), unreadCount);
        V2TIMManager.succeed(callback);
    }

    public synchronized void doForeground(V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        backgroundUnread.remove(manager.getLoginUser());
        V2TIMManager.succeed(callback);
    }
}
