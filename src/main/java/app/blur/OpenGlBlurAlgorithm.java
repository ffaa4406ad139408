/*
 * Blurs snapshots on the GPU through an f_2 engine created on first use. It keeps the engine's
 * last two FrameBuffers results alive and draws them with bitmap filtering. blur passes each
 * snapshot to the engine and moves frame into previousFrame; release frees both frames and the
 * engine and clears the failure flag. A RuntimeException from the engine sets glFailed, and from
 * then on blur returns the unblurred input until release is called.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.HardwareBuffer;
import android.media.Image;

import eightbitlab.com.blurview.internal.c_2;
import eightbitlab.com.blurview.internal.f_2;

import frames.FrameBuffers;

public final class OpenGlBlurAlgorithm implements BlurAlgorithm {

    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when BlurViewImpl.draw scales the downsampled result
     * up to view size.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public f_2 glEngine;
    public FrameBuffers previousFrame;
    public FrameBuffers frame;
    /**
     * Set by the first engine failure and cleared only by release.
     */
    public boolean glFailed;

    @Override
    public void destroy() {
        release();
    }

    @Override
    public void release() {
        // Each frame's bitmap, hardware buffer and image are freed together, and the field is
        // nulled so a second release skips it.
        if (frame != null) {
            ((Bitmap) frame.bitmap).recycle();
            ((HardwareBuffer) frame.hardwareBuffer).close();
            ((Image) frame.image).close();
            frame = null;
        }
        if (previousFrame != null) {
            ((Bitmap) previousFrame.bitmap).recycle();
            ((HardwareBuffer) previousFrame.hardwareBuffer).close();
            ((Image) previousFrame.image).close();
            previousFrame = null;
        }
        if (glEngine != null) {
            glEngine.a();
            glEngine = null;
        }
        // Clearing the flag lets the next blur call try the engine again.
        glFailed = false;
    }

    @Override
    public void setupConfig() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean isSynchronous() {
        return false;
    }

    @Override
    public void drawResult(Canvas onto, Bitmap blurred) {
        // A software canvas cannot draw a HARDWARE bitmap, so it gets a temporary ARGB_8888 copy
        // that is recycled right after drawing; if the copy fails, the failure is logged and
        // nothing is drawn this frame.
        if (!onto.isHardwareAccelerated() && blurred.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap software = blurred.copy(Bitmap.Config.ARGB_8888, false);
            if (software == null) {
                c_2.b("Failed to copy hardware bitmap for software canvas", null);
                return;
            }
            try {
                onto.drawBitmap(software, 0, 0, paint);
            } finally {
                software.recycle();
            }
            return;
        }
        onto.drawBitmap(blurred, 0, 0, paint);
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        if (glFailed) {
            return bitmap;
        }
        FrameBuffers result;
        try {
            if (glEngine == null) {
                // Created lazily, so no engine exists until the first snapshot arrives.
                glEngine = new f_2(4);
            }
            // c gets the snapshot size on every call, before b runs the blur.
            glEngine.c(bitmap.getWidth(), bitmap.getHeight());
            result = glEngine.b(bitmap, blurRadius);
        } catch (RuntimeException exception) {
            c_2.b("OpenGL blur unavailable, falling back to unblurred snapshot", exception);
            glFailed = true;
            if (glEngine != null) {
                glEngine.a();
                glEngine = null;
            }
            return bitmap;
        }
        // A null result also returns the input unblurred but does not set glFailed, so the next
        // call tries the engine again.
        if (result == null) {
            return bitmap;
        }
        // The frame from two calls back is freed here. The bitmap handed out by the previous call
        // is not recycled until the call after this one; the new result then becomes frame.
        if (previousFrame != null) {
            ((Bitmap) previousFrame.bitmap).recycle();
            ((HardwareBuffer) previousFrame.hardwareBuffer).close();
            ((Image) previousFrame.image).close();
        }
        previousFrame = frame;
        frame = result;
        return (Bitmap) result.bitmap;
    }
}
