/*
 * Named constants that, as an Acceptor, send their label to a bound service. accept wraps the
 * callback in a ResultCallbackStub, writes that binder and the label into a Parcel from the
 * service, and passes it to transact. toString returns the label for variant 0, which all three
 * constants use.
 */
package unnamed;

import android.os.Parcel;

public final class StatusCode implements Acceptor {
    public StatusCode(String label, int variant) {
        super();
        this.variant = variant;
        this.label = label;
    }
    
    public static final StatusCode enabled = new StatusCode("ENABLED", 0);
    
    public static final StatusCode disabled = new StatusCode("DISABLED", 0);
    
    public static final StatusCode destroyed = new StatusCode("DESTROYED", 0);
    
    public final int variant;
    
    public final String label;
    
    @Override
    public void accept(Object serviceHolder, Object callback) {
        final ResultCallback resultCallback = (ResultCallback) callback;
        final GmsClientBase client = (ServiceHolder) serviceHolder;
        final int defaultVersion = CallbackStubs.defaultVersion;
        final ResultCallbackStub resultCallbackStub = new ResultCallbackStub(resultCallback);
        final BinderProxy service = (ServiceClient) client.getService();
        final Parcel parcel = service.obtainData();
        ParcelHelper.writeBinder(parcel, resultCallbackStub);
        // Parcel fields are positional, so the order binder, label, empty string, null string must
        // stay as the receiver expects.
        parcel.writeString(label);
        parcel.writeString("");
        parcel.writeString(null);
        service.transact(parcel, 11);
    }
    
    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return label;
            default:
                return super.toString();
        }
    }
    
}
