/*
 * Shared base for the app's screens. onCreate stores the activity reference, runs the subclass's
 * InitView, then colors the status bar black. Every touch goes through dispatchTouchEvent, which
 * can hide the keyboard on press and close the screen on a rightward swipe when a subclass turns
 * those hooks on. getResources pins the font scale at 1.0.
 */
package com.MelleMex.Activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.MelleMex.R;
import com.MelleMex.StatusBar.StatusBarUtil;
import com.MelleMex.Utils.ScreenUtils;
import com.MelleMex.Utils.Utils;

/**
 * 基础Activity主要处理的是同一设置状态栏颜色
 * 同意设置事件的判断
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Activity thisActivity;

    @Deprecated
    public Activity ThisActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both references are set before InitView, so subclass setup and setStatusBar can already
        // use them.
        ThisActivity = this;

        thisActivity = this;

        InitView();

        setStatusBar();
    }



    // 初始化控件
    protected abstract void InitView();


    //设置状态栏
    protected void setStatusBar(){
        StatusBarUtil.getInstance().setColor(thisActivity, getResources().getColor(R.color.Black),0);
    }

    /**
     * Touch-down coordinates, kept until the matching ACTION_UP to measure the swipe.
     */
    float downX;
    float downY;
    //右滑返回
    protected boolean isSlideBack(){
        return false;
    }

    //是否点击是隐藏键盘
    protected boolean isClickHideKeyboard(){return false;}

    //拦截全局的touch事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();

                if(isClickHideKeyboard()){
                    Utils.hideKeyboard(ev,getCurrentFocus() ,thisActivity);
                }

                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                float upY = ev.getY();

                if(isSlideBack()){
                    // Both limits come from the screen width: at 1080 wide, minX is 270 and minY
                    // is 90. Lifting more than 270 to the right of the press with under 90 of
                    // vertical drift finishes the activity.
                    int minX =  ScreenUtils.getInstance().DefaultDisplay(thisActivity).getWidth() / 4;
                    int minY =  ScreenUtils.getInstance().DefaultDisplay(thisActivity).getWidth() / 12;

                    if (upX - downX > minX && Math.abs(upY - downY) < minY) {
                        finish();
                    }
                }





                break;


        }
        // The event is always passed on, so child views still get the touches these gestures use.
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any system font size setting is overridden in place, so text keeps its layout size.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1.0f;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }
}
