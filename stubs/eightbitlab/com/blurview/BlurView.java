// Stand-in for BlurView's BlurView (eightbitlab.com.blurview, not on Maven Central): a FrameLayout that draws its
// blur through a BlurViewFacade (the project's engine, app.blur) before its own background and children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.blur.BlurViewFacade;
import app.blur.NoOpBlurViewFacade;

public class BlurView extends FrameLayout {
    BlurViewFacade blurController = new NoOpBlurViewFacade();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view whose drawing this view blurs (set by setupWith). */
    BlurTarget blurTarget;

    /**
     * Blurs what the target draws behind this view and gives the controls of the blur. The controls stay the
     * project's no-op facade until app.blur's engine (BlurViewImpl) builds; then it is created here.
     */
    public BlurViewFacade setupWith(BlurTarget target) {
        blurTarget = target;
        return blurController;
    }

    /** Turns the blur on or off; when off the view draws only its background and children. */
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return blurController.setBlurEnabled(enabled);
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurController.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        blurController.updateSize();
    }
}
