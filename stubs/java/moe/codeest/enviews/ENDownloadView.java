// Stand-in for ENViews (moe.codeest.enviews): the loading ring. start() spins it, reset() brings back
// the still ring.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private float angle;

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void reset() {
        running = false;
        angle = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Draws just a ring, a 270-degree arc turning 8 degrees a frame while running, unlike
        // ENViews, which animates a download arrow.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, angle, running ? 270 : 360, false, paint);
        if (running && getVisibility() == VISIBLE) {
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
