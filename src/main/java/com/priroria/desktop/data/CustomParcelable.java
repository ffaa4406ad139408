// Carries the car core's binder in its start broadcast; on the app side mBydInterface is the car interface (RemoteService) behind that binder: the car core's own object in the same process, a RemoteProxy to it from another process.
package com.priroria.desktop.data;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.remote.BaseStub;
import app.remote.RemoteProxy;
import app.remote.RemoteService;

public final class CustomParcelable implements Parcelable {
    public final RemoteService mBydInterface;

    public CustomParcelable(RemoteService service) {
        this.mBydInterface = service;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(mBydInterface.asBinder());
    }

    public static final Creator<CustomParcelable> CREATOR = new Creator<CustomParcelable>() {
        @Override
        public CustomParcelable createFromParcel(Parcel source) {
            IBinder binder = source.readStrongBinder();
            IInterface local = binder.queryLocalInterface(BaseStub.DESCRIPTOR);
            if (local instanceof RemoteService) {
                return new CustomParcelable((RemoteService) local);
            }
            RemoteProxy proxy = new RemoteProxy();
            proxy.remote = binder;
            return new CustomParcelable(proxy);
        }

        @Override
        public CustomParcelable[] newArray(int size) {
            return new CustomParcelable[size];
        }
    };
}
