/*
 * Links a map of rental ads to its view. setData replaces every marker with an unselected price
 * marker and records each one's ad in a table. A marker click swaps that marker for a selected one
 * and shows the info panel through a child view model made in bind. A map click or camera move
 * undoes the selection. A camera move also turns loading on and asks the listener for a new search
 * at the camera target, and setData turns loading off again. bind must run before setData or any
 * map event.
 */
package dk.talromex.talromex.viewmodels.rental.search.results_map;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import dk.talromex.talromex.entities.rentalad.MapRentalAd;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.results_map.SearchRentalAdsMapInfoView;
import dk.talromex.talromex.views.rental.search.results_map.SearchRentalAdsMapView;

import java.util.Hashtable;
import java.util.Map;

public class SearchRentalAdsMapViewModel extends GenericViewModel<SearchRentalAdsMapView>
    implements GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraChangeListener,
    GoogleMap.InfoWindowAdapter,
    GoogleMap.OnMapClickListener
{
    /**
     * The replacement marker drawn in the selected style, or null when nothing is selected.
     */
    private Marker selectedMarker;

    private SearchRentalAdsMapView mSearchRentalAdsMapView;

    public interface Listener
    {
        void refreshMapSearch(LatLng pPosition);
    }

    private final Listener mListener;

    /**
     * Keys are the marker objects now on the map; a replaced marker loses its entry and the new
     * one gets its own, so a lookup with a stale marker returns null.
     */
    private Map<Marker, MapRentalAd> mCachedLocations = new Hashtable();

    private SearchRentalAdsMapInfoView.Listener                infoWindowListener;
    private SearchRentalAdsMapInfoViewModel                    mSearchRentalAdsMapInfoViewModel;

    public SearchRentalAdsMapViewModel(Listener pListener,
                                       SearchRentalAdsMapInfoView.Listener pInfoWindowListener)
    {
        mListener = pListener;
        infoWindowListener = pInfoWindowListener;
    }

    @Override
    public void bind(SearchRentalAdsMapView rentalAdsMapView)
    {
        mSearchRentalAdsMapView = rentalAdsMapView;

        // Set contents
        mSearchRentalAdsMapView.setOnMarkerClickListener(this);
        mSearchRentalAdsMapView.setOnCameraChangeListener(this);
        mSearchRentalAdsMapView.setInfoWindowAdapter(this);
        mSearchRentalAdsMapView.setMapClickListener(this);

        mSearchRentalAdsMapInfoViewModel = new SearchRentalAdsMapInfoViewModel();
        mSearchRentalAdsMapInfoViewModel.bind(mSearchRentalAdsMapView.getInfoView());
    }

    public void setData(MapRentalAd[] rentalAds)
    {
        mCachedLocations.clear();
        // The table and the drawn markers are cleared together so that every key stays a marker
        // that is still on the map.
        mSearchRentalAdsMapView.clearAdMarkers();

        for (MapRentalAd rentalAd : rentalAds)
        {
            mCachedLocations.put(addMarker(rentalAd, false), rentalAd);
        }

        mSearchRentalAdsMapView.setLoading(false);
    }

    public void clearSelectedMarker()
    {
        if (selectedMarker != null)
        {
            selectedMarker.hideInfoWindow();

            // The ad is read before the selected entry is removed, so an unselected marker for the
            // same ad can be drawn back in its place.
            MapRentalAd selectedMarkerAd = mCachedLocations.get(selectedMarker);
            if (selectedMarkerAd != null)
                mCachedLocations.put(addMarker(selectedMarkerAd, false), selectedMarkerAd);

            selectedMarker.remove();
            // Drops the selected-style entry; the unselected replacement added above now owns the
            // ad.
            mCachedLocations.remove(selectedMarker);
            selectedMarker = null;
            mSearchRentalAdsMapInfoViewModel.hide();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        return handleMarkerClick(marker);
    }

    @Override
    public View getInfoWindow(Marker marker)
    {
        // A view returned here replaces the whole info window. Null for a marker not in the table
        // leads the map to call getInfoContents, which also returns null, so the default window is
        // used.
        MapRentalAd selectedMarkerAd = mCachedLocations.get(marker);

        if (selectedMarkerAd != null)
        {
            return mSearchRentalAdsMapView.getMarkerView(selectedMarkerAd.getAverageDailyRate(),
                selectedMarkerAd.getCurrencyCode(),
                true);
        }
        else
            return null;
    }

    @Override
    public View getInfoContents(Marker marker)
    {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng)
    {
        clearSelectedMarker();
    }

    private Marker addMarker(MapRentalAd rentalAd,
                             boolean isMarkerSelected)
    {
        return mSearchRentalAdsMapView.addMapMarker(rentalAd.getLatLng(),
                                                    rentalAd.getAverageDailyRate(),
                                                    rentalAd.getCurrencyCode(),
                                                    isMarkerSelected);
    }

    private boolean handleMarkerClick(Marker marker)
    {
        MapRentalAd selectedMarkerAd = mCachedLocations.get(marker);

        if (selectedMarkerAd != null)
        {
            // A second click on the selected marker changes nothing; returning true still stops
            // the map's default click handling.
            if (marker.equals(selectedMarker))
                return true;

            // The previous selection is turned back into an unselected marker before the new one
            // is built.
            clearSelectedMarker();

            mSearchRentalAdsMapInfoViewModel.setData(selectedMarkerAd, infoWindowListener);
            mSearchRentalAdsMapInfoViewModel.show();

            // The selected style can only be set when a marker is added, so the clicked marker is
            // removed and redrawn for the same ad with the selected flag.
            marker.remove();

            mCachedLocations.remove(marker);

            selectedMarker = addMarker(selectedMarkerAd, true);
            mCachedLocations.put(selectedMarker, selectedMarkerAd);
            selectedMarker.showInfoWindow();

            return true;
        }
        // False lets the map run its default handling for markers that are not in the table.
        return false;
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {
        // Loading stays on until the next setData call brings the results of the refresh requested
        // below.
        mSearchRentalAdsMapView.setLoading(true);

        clearSelectedMarker();
        mListener.refreshMapSearch(cameraPosition.target);
    }
}
