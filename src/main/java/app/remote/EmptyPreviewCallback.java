package app.remote;

import android.hardware.AVMCamera;

public final class EmptyPreviewCallback implements AVMCamera.IPreviewCallback {

   public void onPreview(AVMCamera camera, byte[] data, int width, int height, int format, int rotation, int stride, long extra) { }
}
