/*
 * Holds the host, Android context and Google map options given at construction, together with a
 * replaceable map holder and a mutable list of markers, on a DeferredLifecycle base.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

public final class GoogleMapController extends DeferredLifecycle {
    public MapHolder mapHolder;
    public final ArrayList markers = new ArrayList();
    public final MapHost host;
    public final Context context;
    public final GoogleMapOptions options;

    public GoogleMapController(MapHost host, Context context, GoogleMapOptions options) {
        this.host = host;
        this.context = context;
        this.options = options;
    }
}
