package app.blur;

/**
 * Downsampling of a blurred view: the snapshot bitmap is the view's size divided by {@link #scaleFactor}, rounded up.
 */
public final class PostDownloadAction {
    public final float scaleFactor;

    public PostDownloadAction(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public Size scale(int width, int height) {
        return new Size((int) Math.ceil(width / scaleFactor), (int) Math.ceil(height / scaleFactor));
    }
}
