/*
 * Chainable controls for a blurred view: setters and invalidate return the facade itself.
 * BlurViewImpl does the actual work and NoOpBlurViewFacade ignores every call.
 */
package app.blur;

import android.graphics.Canvas;

public interface BlurViewFacade {
    void destroy();

    BlurViewFacade invalidate();

    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    /**
     * Sets the color of overlay drawn on top of blurred content.
     *
     * @param overlayColor color to draw on top of blur. Pass 0 to disable
     */
    BlurViewFacade setOverlayColor(int overlayColor);

    boolean draw(Canvas canvas);

    void updateSize();
}
