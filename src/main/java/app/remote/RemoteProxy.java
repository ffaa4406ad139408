package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.priroria.desktop.StringDecoder;

public final class RemoteProxy implements RemoteService {
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   public void sendMessage(String text) {
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         parcel.writeInterfaceToken(
                 StringDecoder.decode(new byte[]{}));
         parcel.writeString(text);
         parcel.writeStrongBinder((IBinder) null);
         try {
            this.remote.transact(1, parcel, reply, 0);
         } catch (RemoteException ex) {
            throw new RuntimeException(ex);
         }
         reply.readException();
      } finally {
         reply.recycle();
         parcel.recycle();
      }

   }
}
