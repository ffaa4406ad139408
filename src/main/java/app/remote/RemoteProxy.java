package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.priroria.desktop.StringDecoder;

import ipc.IRemoteCallback;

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

   @Override
   public void registerCallback(IRemoteCallback callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         parcel.writeInterfaceToken(BaseStub.DESCRIPTOR);
         parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
         this.remote.transact(TRANSACTION_registerCallback, parcel, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         parcel.recycle();
      }
   }

   @Override
   public void sendBydStatus(int datatype, int dataid, String data) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         parcel.writeInterfaceToken(BaseStub.DESCRIPTOR);
         parcel.writeInt(datatype);
         parcel.writeInt(dataid);
         parcel.writeString(data);
         this.remote.transact(TRANSACTION_sendBydStatus, parcel, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         parcel.recycle();
      }
   }
}
