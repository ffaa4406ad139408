/*
 * BlurViewFacade that ignores every call: setters and invalidate return this so chained calls
 * still work, while destroy and updateSize do nothing.
 */
package app.blur;

import android.graphics.Canvas;

public class NoOpBlurViewFacade implements BlurViewFacade {

    @Override
    public final void destroy() {
    }

    @Override
    public final BlurViewFacade invalidate() {
        return this;
    }

    @Override
    public final BlurViewFacade setBlurEnabled(boolean enabled) {
        return this;
    }

    @Override
    public final BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    @Override
    public final BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    @Override
    public final BlurViewFacade setOverlayColor(int overlayColor) {
        return this;
    }

    @Override
    public final boolean draw(Canvas canvas) {
        // Reports true, the same value BlurViewImpl.draw returns when it has nothing to draw.
        return true;
    }

    @Override
    public final void updateSize() {

    }
}
