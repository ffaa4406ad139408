package predraw;

import android.view.ViewTreeObserver;

import app.blur.BlurViewImpl;

/**
 * Pre-draw listener of a blurred view ({@link BlurViewImpl}, kind 2): before each draw pass it captures and blurs the
 * target again, so the blur follows what lies under the view, and lets the draw go ahead.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final Object owner;
    public final int kind;

    public PreDrawCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        ((BlurViewImpl) owner).captureAndBlur();
        return true;
    }
}
