/*
 * Binder stub created under a fixed listener interface descriptor; it holds the POI-click listener
 * passed to its constructor.
 */
package unnamed;

public final class PoiClickListenerStub extends BinderStub {
    public final RemoteHolder.PoiClickListener listener;

    public PoiClickListenerStub(RemoteHolder holder, RemoteHolder.PoiClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
        this.listener = listener;
    }
}
