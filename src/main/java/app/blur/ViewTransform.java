/*
 * compute reads a view's scale, pivot and rotation and builds the 2x2 matrix M of rotation times
 * scale. It then offsets the view's position relative to the root by (M − I)·pivot.
 * BlurViewImpl.captureAndBlur uses the result to place the blur target inside its snapshot.
 */
package app.blur;

import android.view.View;

/**
 * Scale, rotation and pivot-adjusted offset of a view relative to the blur target,
 * used to align the captured snapshot with the view.
 */
public final class ViewTransform {
    public final float scaleX, scaleY, rotation;
    public final float translationX, translationY;

    public ViewTransform(float scaleX, float scaleY, float rotation, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    /**
     * Rotation is read in degrees and converted to radians; both arrays hold positions as filled
     * by getLocationOnScreen, x at index 0 and y at 1.
     */
    public static ViewTransform compute(View view, int[] viewLocation, int[] rootLocation) {
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        float pivotX = view.getPivotX();
        float pivotY = view.getPivotY();
        float rotation = view.getRotation();
        float rotCos = (float) Math.cos(Math.toRadians(rotation));
        float rotSin = (float) Math.sin(Math.toRadians(rotation));

        float translationX = viewLocation[0] - rootLocation[0];
        float translationY = viewLocation[1] - rootLocation[1];

        float p00 = scaleX * rotCos;
        float p01 = -scaleY * rotSin;
        float p10 = scaleX * rotSin;
        float p11 = scaleY * rotCos;

        // Scale 2, no rotation, pivot (50, 20) and offset (100, 200) give (150, 220); with scale 1
        // and no rotation the pivot terms are zero and only the offset is left.
        translationX += pivotX * (p00 - 1) + pivotY * p01;
        translationY += pivotX * p10 + pivotY * (p11 - 1);

        return new ViewTransform(scaleX, scaleY, rotation, translationX, translationY);
    }
}
