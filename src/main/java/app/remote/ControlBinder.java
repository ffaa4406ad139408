// The car core's binder (CarControlCoreService hands it to the app in the start broadcast): takes the app's event callback and opens the listener hub for it, runs the app's car requests on that hub on its work handler, and holds the AVM camera preview.
package app.remote;

import android.content.Context;
import android.hardware.AVMCamera;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.priroria.desktop.broadcast_receiver.BinderDeathRecipient;
import com.priroria.desktop.byd_listener.AutoControlService;
import com.priroria.desktop.byd_listener.BydListenerManager;

import java.util.HashMap;

import ipc.IRemoteCallback;

public final class ControlBinder extends BaseStub {
    // Text the car core sends the app about its own work (the hub reports its errors and refusals under the same id)
    static final int NOTICE_EVENT = 100212;

    public final Context context;
    public final Handler workHandler;
    public BydListenerManager monitor;
    public IRemoteCallback callback;
    public AVMCamera camera;
    public Surface previewSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    public int retryCount;
    public int surfaceId;

    public ControlBinder(Context context) {
        this.context = context;
        // the car core's main thread, which CarControlCoreService.main keeps looping
        this.workHandler = new Handler(Looper.getMainLooper());
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void registerCallback(IRemoteCallback callback) throws RemoteException {
        this.callback = callback;
        callback.asBinder().linkToDeath(new BinderDeathRecipient(this, 1), 0);
        workHandler.post(() -> {
            // the hub of a callback registered before goes quiet, as when that callback dies (BinderDeathRecipient)
            if (monitor != null && monitor.controlService != null) monitor.controlService.remoteCallback = null;
            monitor = new BydListenerManager(new AutoControlService(context, this, callback));
        });
    }

    @Override
    public void sendBydStatus(int datatype, int dataid, String data) {
        workHandler.post(() -> {
            BydListenerManager manager = monitor;
            AutoControlService service = manager != null ? manager.controlService : null;
            if (service != null) {
                service.dateParityListener.sendBydStatus(datatype, dataid, data);
            }
        });
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_registerCallback:
                data.enforceInterface(DESCRIPTOR);
                registerCallback(IRemoteCallback.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_sendBydStatus:
                data.enforceInterface(DESCRIPTOR);
                sendBydStatus(data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public void notifyCallback(String message) {
        IRemoteCallback callback = this.callback;
        if (callback != null) {
            try {
                callback.dispatchEvent(NOTICE_EVENT, message);
            } catch (RemoteException ignored) {
                // the app is gone; its death recipient clears the callback
            }
        }
    }

    public void releaseCamera() {
        AVMCamera camera = this.camera;
        this.camera = null;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
        }
        previewSurface = null;
    }

    // "name:id" pairs separated by commas, as the camera list property gives them
    public static HashMap<String, Integer> parseCounts(String text) {
        HashMap<String, Integer> cameras = new HashMap<>();
        if (text == null) {
            return cameras;
        }
        for (String entry : text.split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                try {
                    cameras.put(entry.substring(0, colon).trim(), Integer.parseInt(entry.substring(colon + 1).trim()));
                } catch (NumberFormatException ignored) {
                    // an entry without a number names no camera
                }
            }
        }
        return cameras;
    }
}
