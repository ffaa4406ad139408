// The app's event callback that the car core calls with each car reading (feature id, value), AIDL-style: app/remote/CallbackBinder is its stub, Proxy its far side when the car core runs in another process.
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    int TRANSACTION_dispatchEvent = IBinder.FIRST_CALL_TRANSACTION;

    void dispatchEvent(int featureId, String value) throws RemoteException;

    static IRemoteCallback asInterface(IBinder binder) throws RemoteException {
        if (binder == null) {
            return null;
        }
        String descriptor = binder.getInterfaceDescriptor();
        IInterface local = binder.queryLocalInterface(descriptor);
        if (local instanceof IRemoteCallback) {
            return (IRemoteCallback) local;
        }
        return new Proxy(binder, descriptor);
    }

    final class Proxy implements IRemoteCallback {
        private final IBinder remote;
        private final String descriptor;

        Proxy(IBinder remote, String descriptor) {
            this.remote = remote;
            this.descriptor = descriptor;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void dispatchEvent(int featureId, String value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                data.writeInt(featureId);
                data.writeString(value);
                remote.transact(TRANSACTION_dispatchEvent, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
