/*
 * Adds nothing to Canvas; BlurViewImpl creates one over each downsampled snapshot bitmap it
 * allocates.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Canvas the snapshot is captured into; the blurred view does not draw its blur onto it.
 */
public class BlurCanvas extends Canvas {
    public BlurCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
