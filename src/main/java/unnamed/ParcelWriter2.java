/*
 * Sends a named request over a parcel channel. It wraps the stored service config and options in a
 * stub, writes the name and then the stub into a parcel taken from the request's channel, and
 * transacts that parcel with code 28.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter2 implements ParcelAction {
    public final ParcelOptions callback;
    public final String name;
    public final ServiceConfig service;

    public ParcelWriter2(ServiceConfig serviceConfig, String str, ParcelOptions parcelOptions) {
        this.service = serviceConfig;
        this.name = str;
        this.callback = parcelOptions;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ResultCallback resultCallback = (ResultCallback) obj2;
        ParcelSink parcelSink = (ServiceProxy) ((ParcelRequest) obj).getChannel();
        ServiceStub serviceStub = new ServiceStub(this.service, this.callback);
        Parcel parcelObtainParcel = parcelSink.obtainParcel();
        // The name is written before the stub, so the reader must take them in that order.
        parcelObtainParcel.writeString(this.name);
        ParcelUtils.writeParcelable(parcelObtainParcel, serviceStub);
        parcelSink.transact(parcelObtainParcel, 28);
    }
}
