/*
 * Binds a ryc callback to an f7g base that is constructed with the ILocationStatusCallback
 * interface descriptor string.
 */
package unnamed;

public final class LocationStatusStub extends f7g {
    public final ryc callback;

    public LocationStatusStub(ryc callback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = callback;
    }
}
