/*
 * The contract BlurViewImpl works through: setupConfig before each snapshot bitmap is allocated,
 * blur on every capture, drawResult from draw, and destroy on teardown.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurAlgorithm {
    void setupConfig();

    void destroy();

    /**
     * @return a bitmap ready to be rendered to screen
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /**
     * @return false if blur processing occurs asynchronously; the blurred view is then invalidated after each snapshot
     */
    boolean isSynchronous();

    /**
     * Draws the blurred bitmap onto the provided canvas
     */
    void drawResult(Canvas canvas, Bitmap blurredBitmap);

    /**
     * The default does nothing; OpenGlBlurAlgorithm overrides it to free its frames and engine.
     */
    default void release() {
    }
}
