/*
 * Process-wide singleton list of weakly held activities. addActivity and finishActivity both run
 * clean under the instance lock. clean drops entries whose activity was collected or is finishing.
 * finishActivity also finishes and removes each live activity whose class equals the given one
 * exactly.
 */
package com.MelleMex.Utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 全局的 Activity 栈。只持弱引用，已关闭或已回收的在每次操作时清掉，所以不需要手动移除。
 */
public class ActivityManagers {

    /**
     * Weak references, so the list never keeps a destroyed activity in memory.
     */
    private final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private ActivityManagers() {
    }

    public static ActivityManagers getInstance() {
        return ActivityManagersHolder.INSTANCE;
    }

    private static class ActivityManagersHolder {
        private static final ActivityManagers INSTANCE = new ActivityManagers();
    }

    /**
     * 添加 Activity
     */
    public synchronized void addActivity(Activity activity) {
        clean(null);
        activityList.add(new WeakReference<>(activity));
    }

    /**
     * 关闭该类的所有 Activity，没有时不做任何事
     */
    public synchronized void finishActivity(Class<?> cls) {
        clean(cls);
    }

    // 去掉已关闭的；cls 不为空时顺便关闭该类的
    private void clean(Class<?> cls) {
        // An Iterator is used so entries can be removed during the walk without a concurrent
        // modification error.
        Iterator<WeakReference<Activity>> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity.isFinishing()) {
                iterator.remove();
            } else if (cls != null && activity.getClass().equals(cls)) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
