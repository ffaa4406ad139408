package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.SettingBackupDefaults;

import java.util.Objects;

import ipc.IRemoteCallback;

public class CallbackBinder extends Binder implements IRemoteCallback {

    @Override
    public final IBinder asBinder() {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        Objects.toString(data);
        StringDecoder.decode(new byte[]{});
        Objects.toString(reply);
        StringDecoder.decode(new byte[]{});

        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(StringDecoder.decode(new byte[]{}));
            return true;
        } else if (code == 1) {
            // transaction 1 carries an (int, String) event
            data.enforceInterface(StringDecoder.decode(new byte[]{}));
            dispatchEvent(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }
        try{
            return super.onTransact(code, data, reply, flags);
        }catch (RemoteException e){
            throw new RuntimeException(e);
        }

    }

    public CallbackBinder() {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        attachInterface(this,
                StringDecoder.decode(new byte[]{}));
    }

    @Override
    public final void dispatchEvent(int i, String str) {
        try {
            if (i == 1003252) {
                SettingBackupDefaults.log(
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}) + i +
                                StringDecoder.decode(new byte[]{}) + str);
            }
            EventRegistry.dispatch(i, str);
        } catch (Throwable th) {}
    }

}
