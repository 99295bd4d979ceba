/*
 * Application base that stores itself in the static instance, sets up ToastUtils, then hands
 * startup to the subclass's createApplication. It builds two fixed thread pools lazily: one with
 * three threads, and one sized by its first caller. setExecutorServiceEmpty shuts both down and
 * clears them, so the next getter call creates new ones. setKeyBoardListener watches an activity's
 * visible window height to report the soft keyboard opening or closing.
 */
package com.MelleMex.Activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.MelleMex.Listener.isKeyBoardShow;
import com.MelleMex.Utils.Utils;
import com.toast.ToastUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * baseApplicaion主要是创建线程池和创建完成必须执行的
 */
public abstract class baseApplicaion extends Application {

    //全局的线程池
    private ExecutorService executorService = null;
    /**
     * Second pool, built by getExecutorService(int) and kept apart from the three-thread pool.
     */
    private ExecutorService executorService1 = null;

    /**
     * 公用的线程池
     */
    public synchronized ExecutorService getExecutorService() {
        // Creates the three-thread pool on first use and returns that same instance until
        // setExecutorServiceEmpty clears it. On any exception it logs and returns null, so callers
        // have to handle null.
        try {
            if (executorService == null) {
                synchronized (ExecutorService.class) {
                    if (executorService == null) {
                        Utils.LogDD("getExecutorService", "创建线程池");
                        executorService = Executors.newFixedThreadPool(3);
                    }
                }
            }

            return executorService;
        } catch (Exception e) {
            Utils.LogDD("getExecutorService", e.toString());
            return null;
        }

    }

    /**
     * maxWorker counts only when the pool is first created. After getExecutorService(5), a later
     * getExecutorService(10) still returns the five-thread pool.
     */
    public synchronized ExecutorService getExecutorService(int maxWorker) {
        try {
            if (executorService1 == null) {
                synchronized (ExecutorService.class) {
                    if (executorService1 == null) {
                        Utils.LogDD("getExecutorService", "创建线程池");
                        executorService1 = Executors.newFixedThreadPool(maxWorker);
                    }
                }
            }

            return executorService1;
        } catch (Exception e) {
            Utils.LogDD("getExecutorService", e.toString());
            return null;
        }

    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones. Nulling the fields lets the
     * getters build fresh pools afterwards.
     */
    public synchronized void setExecutorServiceEmpty() {
        if (executorService != null) {
            if (!executorService.isShutdown()) {
                executorService.shutdownNow();
            }
            executorService = null;
        }

        if (executorService1 != null) {
            if (!executorService1.isShutdown()) {
                executorService1.shutdownNow();
            }
            executorService1 = null;
        }
    }



    public static baseApplicaion instance = null;


    @Override
    public void onCreate() {
        super.onCreate();

        // Set before createApplication, so subclass startup code can already reach the application
        // through instance.
        instance = this;
        ToastUtils.init(this);

        createApplication();
    }


    protected abstract  void createApplication();



    // 键盘显示的监听器
    public void setKeyBoardListener(Activity thisActivity, final isKeyBoardShow listener) {
        // Every listener added through this method shares the one rootViewVisibleHeight field, not
        // a value per activity.
        final View decorView = thisActivity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // 获取当前可视界面的高度
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();

                // The first layout only records the baseline height; no callback fires then.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    Utils.LogDD("setViewKeyBoardListener", "初始赋值=" + rootViewVisibleHeight);
                } else {
                    // 说明可见区域大小没有变化
                    if (rootViewVisibleHeight == visibleHeight) {
                        Utils.LogDD("setViewKeyBoardListener", "没变化=" + rootViewVisibleHeight);
                        return;
                    }

                    // 说明可见区域变小了
                    if (rootViewVisibleHeight - visibleHeight > 200) { // 键盘显示了
                        rootViewVisibleHeight = visibleHeight;
                        Utils.LogDD("setViewKeyBoardListener", "显示=" + rootViewVisibleHeight);
                        if (listener != null) listener.isShow(true);
                        return;
                    }
                    // 说明可见区域变大了
                    if (visibleHeight - rootViewVisibleHeight > 200) { // 键盘隐藏了
                        rootViewVisibleHeight = visibleHeight;
                        Utils.LogDD("setViewKeyBoardListener", "隐藏=" + rootViewVisibleHeight);
                        if (listener != null) listener.isShow(false);
                        return;
                    }
                }
            }
        });
    }

    private int rootViewVisibleHeight = 0;// 纪录根视图的显示高度


}
