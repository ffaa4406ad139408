package app.remote;

import android.hardware.AVMCamera;
import android.hardware.BmmCameraInfo;
import android.view.Surface;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.LibraryLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public final class CameraOpener implements Runnable {
   public final int previewWidth;
   public final ControlBinder engine;
   public final Surface surface;
   public final int previewHeight;
   public final int frameRate;
   public final int orientation;

   public CameraOpener(ControlBinder engine, Surface surface, int width, int height, int fps, int orientation) {
      this.engine = engine;
      this.surface = surface;
      this.previewWidth = width;
      this.previewHeight = height;
      this.frameRate = fps;
      this.orientation = orientation;
   }

   @Override
   public void run() {
      int orientation = this.orientation;
      ControlBinder engine = this.engine;
      engine.releaseCamera();
      engine.previewSurface = this.surface;
      engine.surfaceWidth = this.previewWidth;
      engine.surfaceHeight = this.previewHeight;
      engine.retryCount = this.frameRate;
      StringDecoder.decode(new byte[]{});
      StringDecoder.decode(new byte[]{});
      Objects.toString(engine.previewSurface);
      StringDecoder.decode(new byte[]{});
      engine.notifyCallback(StringDecoder.decode(new byte[]{}));

      int sysCid = -1;

      try {
         // --- 方案A: 标准 API ---
         sysCid = BmmCameraInfo.getCameraId(
                 StringDecoder.decode(new byte[]{}));
         if (sysCid < 0) {
            engine.notifyCallback(StringDecoder.decode(new byte[]{}));
            sysCid = BmmCameraInfo.getCameraId(
                    StringDecoder.decode(new byte[]{}));
         }

         // --- 方案B: 系统属性 ---
         String sysProp = null;
         try {
            Class<?> spClass = Class.forName(
                    StringDecoder.decode(new byte[]{}));
            Method getMethod = spClass.getMethod(
                    StringDecoder.decode(new byte[]{}), String.class);
            sysProp = (String) getMethod.invoke(
                    null, StringDecoder.decode(new byte[]{}));
         } catch (Exception e) {}

         HashMap allCameras = ControlBinder.parseCounts(sysProp);
         engine.notifyCallback(StringDecoder.decode(new byte[]{}));

         if (allCameras.containsKey(StringDecoder.decode(new byte[]{}))) {
            sysCid = (Integer) allCameras.get(StringDecoder.decode(new byte[]{}));
            engine.notifyCallback(StringDecoder.decode(new byte[]{}));
         }
         if (sysCid < 0) {
            if (allCameras.containsKey(StringDecoder.decode(new byte[]{}))) {
               sysCid = (Integer) allCameras.get(StringDecoder.decode(new byte[]{}));
               engine.notifyCallback(StringDecoder.decode(new byte[]{}));
            }
         }

         StringDecoder.decode(new byte[]{});
         StringDecoder.decode(new byte[]{});
         StringDecoder.decode(new byte[]{});
      } catch (Throwable e) {
         engine.notifyCallback(StringDecoder.decode(new byte[]{}));
         StringDecoder.decode(new byte[]{});
         StringDecoder.decode(new byte[]{});
         e.toString();
      }

      if (sysCid < 0) {
         sysCid = engine.surfaceWidth;
         engine.notifyCallback(StringDecoder.decode(new byte[]{}));
      }

      engine.notifyCallback(StringDecoder.decode(new byte[]{}));

      AVMCamera aVMCamera = null;
      try {
         LibraryLoader.loadLibraryOnce();

         // 方式一：走 AVMCamera.open
         try { aVMCamera = AVMCamera.open(sysCid); } catch (Throwable th) { aVMCamera = null; }

         if (aVMCamera == null) {
            // 方式二：反射构造并打开
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            Class<?> cls = classLoader.loadClass(StringDecoder.decode(new byte[]{}));
            Constructor<?> cs = cls.getDeclaredConstructor(int.class);
            cs.setAccessible(true);
            AVMCamera created = (AVMCamera) cs.newInstance(sysCid);
            Method oMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}));
            oMethod.setAccessible(true);
            oMethod.invoke(created);
            aVMCamera = created;
         }
      } catch (Throwable th) {}

      engine.camera = aVMCamera;
      engine.notifyCallback(StringDecoder.decode(new byte[]{}));

      if (engine.camera == null || engine.previewSurface == null) {
         return;
      }

      try {
         engine.notifyCallback(StringDecoder.decode(new byte[]{}));
         engine.camera.addPreviewSurface(engine.previewSurface, orientation);
         engine.surfaceId = orientation;
         engine.camera.setCameraFps(engine.retryCount);
         engine.camera.setDisplayOrientation(engine.previewSurface, engine.surfaceHeight);
         engine.camera.setPreviewCallback(new EmptyPreviewCallback());
         engine.camera.startPreview();
         StringDecoder.decode(new byte[]{});
         StringDecoder.decode(new byte[]{});
         engine.camera.isOpen();
         StringDecoder.decode(new byte[]{});
         engine.camera.isPreview();
         StringDecoder.decode(new byte[]{});
         engine.camera.getPreviewWidth();
         StringDecoder.decode(new byte[]{});
         engine.camera.getPreviewHeight();
      } catch (Throwable e) {
         StringDecoder.decode(new byte[]{});
         StringDecoder.decode(new byte[]{});
         e.toString();
         engine.releaseCamera();
      }
   }
}
