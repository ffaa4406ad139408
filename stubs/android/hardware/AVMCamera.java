// Stand-in for the BYD head unit's android.hardware.AVMCamera (vendor framework, not in android-all): a surround-view camera. It keeps its open and preview state and preview settings in memory; no picture is produced.
package android.hardware;

import android.view.Surface;

public class AVMCamera {
    private boolean open;
    private boolean preview;
    private Surface surface;
    private IPreviewCallback previewCallback;

    public AVMCamera(int cameraId) {
    }

    public static AVMCamera open(int cameraId) {
        if (cameraId < 0) {
            return null;
        }
        AVMCamera camera = new AVMCamera(cameraId);
        camera.open = true;
        return camera;
    }

    public void addPreviewSurface(Surface surface, int id) {
        this.surface = surface;
    }

    public void setCameraFps(int fps) {
    }

    public void setDisplayOrientation(Surface surface, int orientation) {
    }

    public void setPreviewCallback(IPreviewCallback callback) {
        this.previewCallback = callback;
    }

    public void startPreview() {
        preview = open && surface != null;
    }

    public void stopPreview() {
        preview = false;
    }

    public void release() {
        preview = false;
        open = false;
        surface = null;
        previewCallback = null;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isPreview() {
        return preview;
    }

    public int getPreviewWidth() {
        return 0;
    }

    public int getPreviewHeight() {
        return 0;
    }

    public interface IPreviewCallback {
        void onPreview(AVMCamera camera, byte[] data, int width, int height, int format, int rotation, int stride, long extra);
    }
}
