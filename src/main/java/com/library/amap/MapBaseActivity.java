/*
 * Base activity for map screens that applies ImmersionBar styling to the window after standard
 * activity creation.
 */
package com.library.amap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 地图界面基础类
 */
public class MapBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
    }


}
