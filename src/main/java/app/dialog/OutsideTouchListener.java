package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final int contentLeft;
    public final int contentTop;
    public final int touchSlop;
    public final Dialog dialog;

    public OutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.contentLeft = bounds.left;
        this.contentTop = bounds.top;
        ViewConfiguration vc = ViewConfiguration.get(dialog.getContext());
        touchSlop = vc.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);

        int left = contentLeft + decorView.getLeft();
        int right = left + decorView.getWidth();
        int top = contentTop + decorView.getTop();
        int bottom = top + decorView.getHeight();
        RectF rect = new RectF(left, top, right, bottom);
        if (rect.contains(event.getX(), event.getY())) {
            // in-bounds event
            return false;
        }

        MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the event is sent as a down event outside the window bounds
            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(copy);
    }
}
