/*
 * Hosts the rental search map, a progress bar and a SearchRentalAdsMapInfoView card, and wraps a
 * GoogleMap that arrives asynchronously. The constructor asks mapView for the map, and onMapReady
 * stores it, creates the MapRouter and applies whichever listeners were set earlier. Each listener
 * setter stores its value and applies it at once if the map exists, so callers may set them in any
 * order. Markers are price labels inflated, rendered to bitmaps and added to the map.
 */
package dk.talromex.talromex.views.rental.search.results_map;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.MapRouter;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.widgets.FontTextView;

public class SearchRentalAdsMapView extends BaseFrameLayout implements OnMapReadyCallback {

    @Bind(R.id.mapView)
    protected AttributeMapView mapView;

    @Bind(R.id.mapInfoWindow)
    protected SearchRentalAdsMapInfoView mapInfoWindow;

    @Bind(R.id.progress_bar)
    protected ProgressBar progressBar;

    private Listener listener;

    private LatLng mapCenter;

    private GoogleMap map;

    private MapRouter mapRouter;

    private GoogleMap.OnCameraChangeListener cameraChangeListener;

    private GoogleMap.OnMarkerClickListener markerClickListener;

    private GoogleMap.InfoWindowAdapter infoWindowAdapter;

    private GoogleMap.OnMapClickListener mapClickListener;

    public GoogleMap getMap() {
        return map;
    }

    public SearchRentalAdsMapView(Context context) {
        super(context);
        init();
    }

    public SearchRentalAdsMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * mapView must already be bound when super returns; passing this makes onMapReady the callback
     * that receives the GoogleMap.
     */
    private void init() {
        mapView.getMap(this);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If super does not intercept, the info card decides, and a true result takes the gesture
        // away from the map below.
        return super.onInterceptTouchEvent(ev) || mapInfoWindow.handleTouchEvent(ev);
    }

    @Override protected int getLayoutResource() {
        return R.layout.view_rental_ads_search_map;
    }

    /**
     * Needs onMapReady to have run, because mapRouter is created only there; a null center is
     * ignored and the stored one kept.
     */
    public void setMapCenter(LatLng mapCenter) {
        if (mapCenter != null) {
            this.mapCenter = mapCenter;
            mapRouter.setCenter(this.mapCenter, 12f);
        }
    }

    public void setMapCenter(Country country) {
        if (country != null) {
            float[] tempMapCenter = country.getCenterCoordinates();
            // Index 0 of the country's center array is used as latitude and index 1 as longitude.
            this.mapCenter = new LatLng(tempMapCenter[0], tempMapCenter[1]);
            this.mapRouter.setCenter(country);
        }
    }

    public Marker addMapMarker(LatLng latLng, double price, String currency, boolean isActive) {
        // Inactive markers get a rendered price label, while the active one uses the fixed
        // selected-car drawable, so getMarkerBitmap is asked only for the inactive style here.
        BitmapDescriptor icon = !isActive ? BitmapDescriptorFactory.fromBitmap(getMarkerBitmap(price, currency, false)) : BitmapDescriptorFactory.fromResource(R.drawable.car_marker_selected);
        return map.addMarker(new MarkerOptions()
                .position(latLng).title(CurrencyUtils.format(price, currency))
                .flat(true).visible(true).icon(icon));
    }

    public Bitmap getMarkerBitmap(double price, String currency, boolean isActive) {
        RelativeLayout markerView = getMarkerView(price, currency, isActive);
        // The inflated view is never attached to a window, so it must be measured and laid out by
        // hand; UNSPECIFIED lets it take its natural size, and without these calls it would stay
        // zero-sized.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView
                .layout(0, 0, markerView.getMeasuredWidth(),
                        markerView.getMeasuredHeight());
        // The drawing cache renders the laid-out view into the Bitmap used as the marker icon.
        markerView.setDrawingCacheEnabled(true);
        markerView.buildDrawingCache();
        return markerView.getDrawingCache();
    }

    public RelativeLayout getMarkerView(double price, String currency, boolean isActive) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.map_marker_dialog, null, false);
        layout.setBackgroundResource(isActive ? R.drawable.car_label_selected : R.drawable.map_marker);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        FontTextView tvCurrency = (FontTextView) layout.findViewById(R.id.map_marker_currency);
        // Active labels use white text on the selected background; inactive ones use the normal
        // text color on the plain marker background.
        tvCurrency.setTextColor(ContextCompat.getColor(getContext(), isActive ? R.color.text_white : R.color.text));
        tvCurrency.setText(CurrencyUtils.getCurrencySymbol(currency));
        FontTextView tvPrice = (FontTextView) layout.findViewById(R.id.map_marker_price);
        tvPrice.setText(CurrencyUtils.format((float) price));
        tvPrice.setTextColor(ContextCompat.getColor(getContext(), !isActive ? R.color.text : R.color.text_white));

        return layout;
    }

    public void clearAdMarkers() {
        // GoogleMap.clear removes every marker and any other overlay on the map, not only the ad
        // markers.
        map.clear();
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public boolean isShown() {
        // Unlike View.isShown, the visibility of ancestors is not considered; only this view being
        // VISIBLE counts.
        return getVisibility() == View.VISIBLE;
    }

    public AttributeMapView getMapView() {
        return mapView;
    }

    public SearchRentalAdsMapInfoView getInfoView() {
        return mapInfoWindow;
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // With rotate gestures disabled, users cannot turn the map.
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        mapRouter = new MapRouter(getContext(), map);

        // Listeners set before the map existed were only stored, so they are applied here; a field
        // that is still null leaves the map's default behavior.
        map.setOnCameraChangeListener(cameraChangeListener);
        map.setOnMarkerClickListener(markerClickListener);
        map.setInfoWindowAdapter(infoWindowAdapter);
        map.setOnMapClickListener(mapClickListener);

        // setListener must have been called before the map becomes ready, since listener is used
        // here without a null check.
        listener.onMapReady();
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener markerClickListener) {
        this.markerClickListener = markerClickListener;
        if (map != null) {
            map.setOnMarkerClickListener(this.markerClickListener);
        }
    }

    public void setOnCameraChangeListener(GoogleMap.OnCameraChangeListener cameraChangeListener) {
        this.cameraChangeListener = cameraChangeListener;
        if (map != null) {
            map.setOnCameraChangeListener(cameraChangeListener);
        }
    }

    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
        if (map != null) {
            map.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    public void setMapClickListener(GoogleMap.OnMapClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
        if (map != null) {
            map.setOnMapClickListener(mapClickListener);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public interface Listener {

        void onMapReady();
    }
}
