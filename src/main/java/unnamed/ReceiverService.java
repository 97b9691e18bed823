/*
 * Binder interface with one call, sendBundle, which passes a Bundle to another process and returns
 * an int. asInterface returns the local implementation when the binder lives in the same process
 * and otherwise wraps it in a proxy. The proxy writes the interface descriptor, a presence flag
 * and the bundle into a parcel, sends transaction code 1, rethrows any exception from the reply
 * and reads the int result.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
   int sendBundle(Bundle bundle) throws RemoteException;

   public static abstract class ReceiverServiceStub extends Binder implements ReceiverService {
      public static ReceiverService asInterface(IBinder iBinder) {
         if (iBinder == null) {
            return null;
         } else {
            // This descriptor must match the one the proxy writes in sendBundle, or the local
            // lookup finds nothing and a proxy is returned instead.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (queryLocalInterface != null && queryLocalInterface instanceof ReceiverService) {
               return (ReceiverService) queryLocalInterface;
            }
            ReceiverServiceProxy proxy = new ReceiverServiceProxy();
            proxy.binder = iBinder;
            return proxy;
         }
      }

      public static final class ReceiverServiceProxy implements ReceiverService {
         public IBinder binder;

         @Override
         public final IBinder asBinder() {
            return this.binder;
         }

         @Override
         public final int sendBundle(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
               // The leading 1 tells the receiving side that a bundle follows; this proxy never
               // writes the 0 case.
               data.writeInt(1);
               bundle.writeToParcel(data, 0);
               this.binder.transact(1, data, reply, 0);
               reply.readException();
               return reply.readInt();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
