package unnamed;

import android.os.Parcel;

/**
 * Sends a request to a remote service. It wraps the result callback in a binder, writes that
 * binder and the serialized request into a parcel from the service proxy, and transacts with code
 * 31.
 */
public final class RequestParcelWriter implements ParcelAction {

  public final RequestPayload request;

  public RequestParcelWriter(RequestPayload request) {
    this.request = request;
  }

  @Override
  public final void accept(Object client, Object callback) {
    ResultCallback resultCallback = (ResultCallback) callback;
    RemoteClient remoteClient = (RemoteClient) client;

    int apiVersion = ServiceConfig.API_VERSION;
    CallbackBinder callbackBinder = new CallbackBinder(resultCallback);
    BinderProxy proxy = (BinderProxy) remoteClient.getService();
    byte[] payload = this.request.toByteArray();
    Parcel parcel = proxy.obtainParcel();
    // The binder is written before the payload bytes, so the receiving side must read them in that
    // order.
    ParcelCompat.writeBinder(parcel, callbackBinder);
    parcel.writeByteArray(payload);
    proxy.transact(parcel, 31);
  }
}
