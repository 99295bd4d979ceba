// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the "classic" header and
// footer look, a spinner beside a line of text that follows the pull state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public abstract class InternalClassics extends LinearLayout implements RefreshInternal {
    protected final ProgressBar progress;
    protected final TextView title;
    private final String[] texts;

    /** texts: what to show while pulling, once far enough to release, while working, when finished. */
    protected InternalClassics(Context context, String[] texts) {
        super(context);
        this.texts = texts;
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setPadding(0, 16 * dp, 0, 16 * dp);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(20 * dp, 20 * dp));
        title = new TextView(context);
        title.setPadding(10 * dp, 0, 0, 0);
        addView(title);
        onStateChanged(STATE_PULLING);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        title.setText(texts[state]);
        progress.setVisibility(state == STATE_WORKING ? VISIBLE : GONE);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) title.setTextColor(colors[1]);
    }
}
