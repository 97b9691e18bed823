/*
 * Hosts a Google MapView configured from layout attributes. The constructor translates a map-type
 * enum and five gesture and control flags into GoogleMapOptions, then builds the MapView from them
 * and adds it to fill this frame. The MapView needs its lifecycle driven from outside, so the
 * owning screen must forward onCreate first, then onResume, onPause, onSaveInstanceState,
 * onLowMemory and onDestroy as they happen. The map itself is only handed out asynchronously
 * through getMap.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import dk.talromex.talromex.R;

public class AttributeMapView extends FrameLayout {

    /**
     * Values of the map type attribute as written in XML, each mapped to one GoogleMap constant
     * below; a value outside 0..4 matches no case and leaves the library's default map type.
     */
    private static final int MAP_TYPE_NONE = 0;
    private static final int MAP_TYPE_NORMAL = 1;
    private static final int MAP_TYPE_HYBRID = 2;
    private static final int MAP_TYPE_SATELLITE = 3;
    private static final int MAP_TYPE_TERRAIN = 4;

    private MapView mapView;

    public AttributeMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        GoogleMapOptions googleMapOptions = new GoogleMapOptions();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AttributeMapView);

        // Attributes are read by their position in the styleable array; when the map type is
        // absent it falls back to 0, which selects no base map.
        int mapType = ta.getInt(0, MAP_TYPE_NONE);
        switch (mapType) {
            case MAP_TYPE_NONE:
                googleMapOptions.mapType(GoogleMap.MAP_TYPE_NONE);
                break;
            case MAP_TYPE_NORMAL:
                googleMapOptions.mapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case MAP_TYPE_HYBRID:
                googleMapOptions.mapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case MAP_TYPE_SATELLITE:
                googleMapOptions.mapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case MAP_TYPE_TERRAIN:
                googleMapOptions.mapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
        }

        // Each flag defaults to true when its attribute is absent, so gestures and zoom controls
        // stay on unless switched off in XML.
        googleMapOptions.zoomControlsEnabled(ta.getBoolean(10, true));
        googleMapOptions.zoomGesturesEnabled(ta.getBoolean(1, true));
        googleMapOptions.rotateGesturesEnabled(ta.getBoolean(3, true));
        googleMapOptions.scrollGesturesEnabled(ta.getBoolean(2, true));
        googleMapOptions.tiltGesturesEnabled(ta.getBoolean(4, true));
        // Recycled before the MapView is built; the array must not be read after this.
        ta.recycle();

        mapView = new MapView(getContext(), googleMapOptions);
        mapView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mapView);
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    /**
     * Sets up the Maps SDK so that factory classes such as CameraUpdateFactory can be used; this
     * is separate from the MapView lifecycle calls.
     */
    public void initialize() {
        MapsInitializer.initialize(getContext());
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The callback fires once the map is ready, which may be after this returns.
     */
    public void getMap(OnMapReadyCallback onMapReadyCallback) {
        mapView.getMapAsync(onMapReadyCallback);
    }
}
