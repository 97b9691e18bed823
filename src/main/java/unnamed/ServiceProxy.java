/*
 * Base binder proxy. createRequestParcel starts a request with the interface token.
 * transactAndRead sends the request, reads any remote exception from the reply, and recycles both
 * parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ServiceProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public ServiceProxy(IBinder binder, String interfaceDescriptor) {
    this.binder = binder;
    descriptor = interfaceDescriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final Parcel createRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /**
   * Takes ownership of data: data is recycled even when transact or readException throws, so
   * callers must not use it afterwards.
   */
  public final void transactAndRead(Parcel data, int transactionCode) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(transactionCode, data, reply, 0 /* flags */);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable thrown) {
      // Any failure, checked or not, is rethrown unchanged, and no throws clause is declared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
