// Stand-in for BlurView's BlurView (eightbitlab.com.blurview, not on Maven Central): a FrameLayout whose blur
// controls are the project's no-op facade (app.blur.NoOpBlurViewFacade), so it draws its background and children
// unblurred: the project's engine (app.blur.BlurViewImpl) has no blur algorithm to run, since its only one,
// OpenGlBlurAlgorithm, needs BlurView's GPU blur engine, which isn't served.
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

    /** Keeps the view whose drawing this view would blur and gives the controls of the blur (the no-op facade). */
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
