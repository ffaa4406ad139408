/*
 * Builds the blur for one view in a fixed order. The constructor registers the attach listener and
 * calls allocateBitmap. allocateBitmap re-registers the pre-draw listener, sizes a downsampled
 * snapshot bitmap and captures once. captureAndBlur draws the target into that bitmap through a
 * ViewTransform and stores the algorithm's output in blurredBitmap. draw scales that result back
 * to view size and adds noise and overlay. enabled, blurReady and blurredBitmap together decide
 * whether anything is captured or drawn.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import eightbitlab.com.blurview.BlurTarget;
import android.util.Log;

import image.ImageLoader;
import app.listeners.AttachStateListener;
import predraw.PreDrawCallback;

/**
 * {@link BlurViewFacade} that snapshots the blur target before drawing, aligns the
 * snapshot with the blurred view and passes it to the {@link BlurAlgorithm}.
 */
public final class BlurViewImpl implements BlurViewFacade {

    public final View blurredView;
    public final BlurTarget blurTarget;
    public final AttachStateListener attachListener;
    public final PreDrawCallback preDrawListener;
    /**
     * Passed to PostDownloadAction, whose scaleFactor divides the view size when the snapshot
     * bitmap is sized.
     */
    public final float downsampleFactor;
    public final boolean useNoise;

    public boolean enabled = true;
    public boolean autoUpdate = true;

    public final BlurAlgorithm algorithm;
    /**
     * Downsampled bitmap that captureAndBlur draws the target into, through blurCanvas.
     */
    public Bitmap blurBitmap;
    /**
     * The result of the last algorithm.blur call; draw shows no blur until it is set.
     */
    public Bitmap blurredBitmap;
    public BlurCanvas blurCanvas;
    public float blurRadius = 16f;
    public int lastDrawnId = -1;

    /**
     * Scale of the blurred view at the last snapshot; used to adjust the blur radius.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    public final int[] rootLocation = new int[2];
    public final int[] viewLocation = new int[2];
    public int overlayColor;
    public boolean dirty;
    /**
     * True once allocateBitmap has created the snapshot bitmap; destroy clears it, and both draw
     * and captureAndBlur do nothing while it is false.
     */
    public boolean blurReady;
    public int lastWidth = Integer.MIN_VALUE;
    public int lastHeight = Integer.MIN_VALUE;
    public float lastPivotX = Float.NaN;
    public float lastPivotY = Float.NaN;
    public float lastRotation = Float.NaN;

    /**
     * The attach listener is registered before allocation. If the view has not been measured yet,
     * both sizes are zero and allocateBitmap only marks the view as not drawing.
     */
    public BlurViewImpl(View blurredView, BlurTarget blurTarget, int overlayColor, BlurAlgorithm algorithm, float downsampleFactor, boolean useNoise) {
        this.attachListener = new AttachStateListener(this, 6);
        this.preDrawListener = new PreDrawCallback(this, 2);
        this.blurTarget = blurTarget;
        this.blurredView = blurredView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        this.downsampleFactor = downsampleFactor;
        this.useNoise = useNoise;
        int measuredWidth = blurredView.getMeasuredWidth();
        int measuredHeight = blurredView.getMeasuredHeight();
        blurredView.addOnAttachStateChangeListener(attachListener);
        allocateBitmap(measuredWidth, measuredHeight);
    }

    public void allocateBitmap(int width, int height) {
        // Every reallocation, including one from updateSize, re-registers the pre-draw listener
        // according to the current autoUpdate setting.
        setBlurAutoUpdate(this.autoUpdate);
        PostDownloadAction downsampleConfig = new PostDownloadAction(this.downsampleFactor);
        // With a scaleFactor of 4, a 1080x300 view gives 75 rows and 270 columns; ceil keeps a
        // 1-pixel dimension from rounding to zero.
        int scaledHeight = (int) Math.ceil(height / downsampleConfig.scaleFactor);
        int scaledWidth = (int) Math.ceil(width / downsampleConfig.scaleFactor);
        // A zero in either dimension leaves nothing to snapshot, so the view skips its own drawing
        // and the existing bitmap, canvas and blurReady stay as they were.
        if (scaledHeight == 0 || scaledWidth == 0) {
            this.blurredView.setWillNotDraw(true);
            return;
        }
        this.blurredView.setWillNotDraw(false);
        Size scaled = downsampleConfig.scale(width, height);
        this.algorithm.setupConfig();
        this.blurBitmap = Bitmap.createBitmap(scaled.width, scaled.height, Bitmap.Config.ARGB_8888);
        this.blurCanvas = new BlurCanvas(this.blurBitmap);
        this.blurReady = true;
        // Captures once right away, so blurredBitmap is set without waiting for a pre-draw
        // callback.
        captureAndBlur();
    }

    @Override
    public void destroy() {
        // Turning auto-update off first unregisters the pre-draw listener from both view tree
        // observers before the algorithm is torn down.
        setBlurAutoUpdate(false);
        blurredView.removeOnAttachStateChangeListener(attachListener);
        algorithm.destroy();
        blurReady = false;
    }

    @Override
    public void updateSize() {
        int measuredWidth = blurredView.getMeasuredWidth();
        int measuredHeight = blurredView.getMeasuredHeight();
        allocateBitmap(measuredWidth, measuredHeight);
    }

    @Override
    public BlurViewFacade invalidate() {
        this.updateDelay = 33333334L;
        this.elapsedTime = 0L;
        this.dirty = true;
        this.blurredView.invalidate();
        return this;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // Draws nothing and returns true while blur is off, not yet allocated, or has no result
        // yet.
        if (!this.enabled || !this.blurReady || this.blurredBitmap == null) {
            return true;
        } else if (canvas instanceof BlurCanvas) {
            return false;
        } else {
            // A 1080x300 view showing a 270x75 blurred bitmap gives ratios of 4, which stretch the
            // downsampled result back to full size.
            float heightRatio = (float) this.blurredView.getHeight() / (float) this.blurredBitmap.getHeight();
            float widthRatio = (float) this.blurredView.getWidth() / (float) this.blurredBitmap.getWidth();
            // The outer save holds the clip to the view bounds. The inner save holds only the
            // scale, so after its restore the noise and overlay are drawn in view pixels.
            canvas.save();
            canvas.clipRect(0f, 0f, this.blurredView.getWidth(), this.blurredView.getHeight());
            canvas.save();
            canvas.scale(widthRatio, heightRatio);
            algorithm.drawResult(canvas, blurredBitmap);
            canvas.restore();
            if (useNoise) {
                ImageLoader.drawNoise(canvas, blurredView.getContext(), blurredView.getWidth(), blurredView.getHeight());
            }
            if (overlayColor != 0) {
                canvas.drawColor(overlayColor);
            }
            canvas.restore();
            return true;
        }
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling also clears dirty and turns auto-update off, so no pre-draw captures run until
        // blur is enabled again; enabling always turns auto-update back on.
        this.dirty = enabled;
        this.setBlurAutoUpdate(enabled);
        this.blurredView.invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        // Only an asynchronous algorithm is marked dirty and redrawn here; with a synchronous one
        // the radius is just stored and applies at the next capture.
        if (!algorithm.isSynchronous()) {
            this.dirty = true;
            this.blurredView.invalidate();
            return this;
        }
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        // Removing the listener from both observers first keeps repeated calls from registering it
        // twice.
        blurTarget.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        blurredView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (autoUpdate) {
            blurTarget.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            // A blurred view in a different window has its own view tree observer, so the listener
            // is added there as well and also runs for that window's draws.
            if (blurTarget.getWindowId() != blurredView.getWindowId()) {
                blurredView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        }
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        // The view is redrawn only when the color actually changes.
        if (this.overlayColor != overlayColor) {
            this.overlayColor = overlayColor;
            this.blurredView.invalidate();
        }

        return this;
    }

    public long elapsedTime;
    public long updateDelay;

    public void captureAndBlur() {
        // Does nothing while blur is off or before allocateBitmap has created the bitmap.
        if (!this.enabled || !this.blurReady) return;

        Canvas snapshot = this.blurCanvas;
        Bitmap snapshotBitmap = this.blurBitmap;
        // Clearing to transparent keeps old pixels from the previous snapshot out of areas the
        // target leaves undrawn this time.
        snapshotBitmap.eraseColor(Color.TRANSPARENT);

        snapshot.save();

        this.blurTarget.getLocationOnScreen(rootLocation);
        this.blurredView.getLocationOnScreen(viewLocation);

        ViewTransform transform = ViewTransform.compute(blurredView, viewLocation, rootLocation);
        float tX = transform.translationX + this.blurredView.getWidth() / 2f;
        float tY = transform.translationY + this.blurredView.getHeight() / 2f;
        float heightRatio = (float) this.blurredView.getHeight() / (float) snapshotBitmap.getHeight();
        float widthRatio = (float) this.blurredView.getWidth() / (float) snapshotBitmap.getWidth();
        // Canvas operations apply to points in reverse order: shift the view's centre to the
        // origin, undo its scale and the downsample ratio, undo its rotation, then move to the
        // bitmap centre. For example, a 1080x300 view at offset (0, 500) with no scale or rotation
        // and a 270x75 bitmap maps target point (540, 650) to (135, 37.5).
        snapshot.translate(snapshotBitmap.getWidth() / 2f, snapshotBitmap.getHeight() / 2f);
        snapshot.rotate(-transform.rotation);
        snapshot.scale(1f / (widthRatio * transform.scaleX), 1f / (heightRatio * transform.scaleY));
        snapshot.translate(-tX, -tY);

        this.scaleX = transform.scaleX;
        this.scaleY = transform.scaleY;

        try {
            // The target's draw reaches the blurred view with this BlurCanvas, where draw returns
            // false. A failure is logged, and the partly drawn snapshot is still restored and
            // blurred.
            this.blurTarget.draw(snapshot);
        } catch (Exception exception) {
            Log.e("BlurView", "Error during snapshot capturing", exception);
        }
        snapshot.restore();

        // Compensate the blur radius for the view's scale.
        float scaleCompensation = (scaleX + scaleY) / 2f;
        // A radius of 16 with scales of 2 and 2 gives an effective radius of 8.
        float effectiveRadius = this.blurRadius / scaleCompensation;

        this.blurredBitmap = this.algorithm.blur(snapshotBitmap, effectiveRadius);

        // Invalidating lets the next draw pass show the new blurredBitmap.
        if (!this.algorithm.isSynchronous()) {
            this.blurredView.invalidate();
        }
    }
}
