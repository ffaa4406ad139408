// The car core's binder interface as the app holds it (App.carService), AIDL-style: the app registers its event callback and sends car requests (feature id, value, data) to the listener hub. BaseStub/ControlBinder is its stub, RemoteProxy its far side.
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ipc.IRemoteCallback;

public interface RemoteService extends IInterface {
    int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_sendBydStatus = IBinder.FIRST_CALL_TRANSACTION + 2;

    void registerCallback(IRemoteCallback callback) throws RemoteException;

    void sendBydStatus(int datatype, int dataid, String data) throws RemoteException;
}
