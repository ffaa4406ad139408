/*
 * Before each draw pass, copies the current screen locations of the wrapper's root view and
 * blurred view into its arrays, then calls updateBlur, so the blur is computed from up-to-date
 * positions.
 */
package app.blur;

import android.view.ViewTreeObserver;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LightWrapper delegate;

    public BlurPreDrawListener(LightWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onPreDraw() {
        LightWrapper wrapper = delegate;
        int[] rootLocation = wrapper.rootLocation;
        wrapper.rootView.getLocationOnScreen(rootLocation);
        int[] viewLocation = wrapper.viewLocation;
        wrapper.blurredView.getLocationOnScreen(viewLocation);
        wrapper.updateBlur();
        // Returning true lets the draw pass go ahead.
        return true;
    }
}
