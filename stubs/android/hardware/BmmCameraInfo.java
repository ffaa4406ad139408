// Stand-in for the BYD head unit's android.hardware.BmmCameraInfo (vendor framework, not in android-all): looks up a camera id by the camera's name. The stand-in car has no surround-view cameras, so every name gives -1.
package android.hardware;

public final class BmmCameraInfo {
    private BmmCameraInfo() {
    }

    public static int getCameraId(String name) {
        return -1;
    }
}
