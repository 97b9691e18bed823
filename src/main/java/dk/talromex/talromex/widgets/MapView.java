/*
 * A FrameLayout that inflates a map layout, binds its AttributeMapView child and wraps the
 * GoogleMap once that map is delivered. setupMapView hands this view to viewMap.getMap as the
 * OnMapReadyCallback. onMapReady then stores the map, creates a MapRouter and notifies the
 * listener. Until that happens mapRouter is null, so drawRoute and setMapBounds do no routing
 * work. setMapBounds waits for a layout pass when the map view has no size yet.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.directions.route.Route;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.MapRouter;
import dk.talromex.talromex.utils.MapUtils;
import dk.talromex.talromex.views.generic.AttributeMapView;

import java.util.List;

public class MapView extends FrameLayout implements OnMapReadyCallback {
    @Bind(R.id.map)
    AttributeMapView viewMap;

    private GoogleMap map;
    private MapRouter mapRouter;
    /**
     * Below Jelly Bean, removeOnGlobalLayoutListener is not available, so this flag makes the
     * layout listener act only once.
     */
    private boolean _alreadyRun;
    private Listener listener;

    // ==============================
    // Constructors
    // ==============================

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_map, this);
        // Binding must come after the inflate, so that the child with id map exists.
        ButterKnife.bind(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        mapRouter = new MapRouter(getContext(), map);
        MapUtils.setMapTransparent(viewMap);
        // A listener set after the map has arrived is not called for it.
        if(listener != null) {
            listener.onMapReady(googleMap);
        }
    }

    // ==============================
    // Getters
    // ==============================

    public MapRouter getMapRouter() {
        return mapRouter;
    }

    public AttributeMapView getMapView() {
        return viewMap;
    }

    // ==============================
    // Public methods
    // ==============================

    public void drawRoute(Route route, List<Waypoint> waypoints, boolean moveCamera) {
        if(mapRouter != null) {
            mapRouter.route(route, waypoints, moveCamera);
        }
    }

    public void setupMapView() {
        // Once the map has been stored, further calls do nothing.
        if(map == null) {
            viewMap.getMap(this);
        }
    }

    public void setMapBounds(List<Waypoint> waypoints) {
        // When the map view already has a size, bounds are applied now. Otherwise they wait for
        // the first layout pass that gives it a size.
        if(this.viewMap.getHeight() > 0 && this.viewMap.getWidth() > 0) {
            if(mapRouter != null) {
                mapRouter.setBounds(waypoints, this.viewMap.getWidth(), this.viewMap.getHeight());
            }
        } else {
            this.viewMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout passes that still report a zero size are skipped, and the listener
                    // stays registered.
                    if(viewMap.getHeight() > 0 && viewMap.getWidth() > 0) {
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            if (_alreadyRun) {
                                return;
                            } else {
                                _alreadyRun = true;
                            }
                        } else {
                            viewMap.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        // If the map has not arrived by this layout pass, mapRouter is still null
                        // and the bounds are dropped.
                        if (mapRouter != null) {
                            mapRouter.setBounds(waypoints, viewMap.getWidth(), viewMap.getHeight());
                        }
                    }
                }
            });
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // ==============================
    // Helper interfaces
    // ==============================

    public interface Listener {
        /**
         * Called with the same GoogleMap that onMapReady receives, after mapRouter has been
         * created.
         */
        void onMapReady(GoogleMap googleMap);
    }
}
