package com.melnenia.im.ui.activity;

import android.os.Bundle;

import com.MelleMex.H5.H5Activity;
import com.melnenia.im.R;
import com.melnenia.im.interfaces.PosJavascriptInterface;

/**
 * H5 page opened with extras: "url" (String) and "type" (int, 1 = invite page with the "share"
 * bridge). It is H5Activity set up from the intent, as ImUtils.toH5Page does before starting it.
 */
public class WebViewActivity extends H5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUrl(getIntent().getStringExtra("url"));
        setLayout(R.layout.layout_h5_page);
        setDatabaseEnabled(true);
        if (getIntent().getIntExtra("type", 0) == 1) {
            setJavascriptInterface(new PosJavascriptInterface(this), "share");
        }
        super.onCreate(savedInstanceState);
    }
}
