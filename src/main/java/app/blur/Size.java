package app.blur;

/** Width and height of a downsampled snapshot bitmap. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
