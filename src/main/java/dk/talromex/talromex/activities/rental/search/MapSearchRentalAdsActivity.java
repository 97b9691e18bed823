/*
 * Shows rental ads on a map for the area currently in view, searching the server in the background
 * when the map moves, the query text changes, or a launched screen returns OK. The location and
 * dates from getIntent's extras are read by handleIntent, and the dates are also written into the
 * filter from SearchRentalAdsFilter.getInstance(), which the search request receives. onMapReady
 * centres the map and records the first visible bounds, and onRefresh does nothing until those
 * bounds exist. Results reach the map view model only while the visible flag is set. Each matching
 * activity callback passes its lifecycle step on to the embedded MapView.
 */
package dk.talromex.talromex.activities.rental.search;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.RentalAdsDetailsActivity;
import dk.talromex.talromex.entities.rentalad.MapRentalAd;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.MapSearchRentalAdsRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.search.RentalAdSearchTextViewModel;
import dk.talromex.talromex.viewmodels.rental.search.results_map.SearchRentalAdsMapViewModel;
import dk.talromex.talromex.views.rental.search.results_map.SearchRentalAdsMapInfoView;
import dk.talromex.talromex.views.rental.search.results_map.SearchRentalAdsMapView;

import java.io.IOException;
import java.util.Calendar;

public class MapSearchRentalAdsActivity extends SearchRentalAdsResultsActivity
        implements SearchRentalAdsMapViewModel.Listener, SearchRentalAdsMapView.Listener, SearchRentalAdsMapInfoView.Listener, RentalAdSearchTextViewModel.Listener {

    /**
     * The location goes in as a Parcelable and the dates as Serializable Calendars; handleIntent
     * reads them back under the same keys. A null location is allowed and makes the map centre on
     * the user's country instead.
     */
    public static Intent getIntent(Context context, LatLng location, Calendar startDate, Calendar endDate){
        Intent intent = new Intent(context, MapSearchRentalAdsActivity.class);

        intent.putExtra("EXTRA_LOCATION", location);
        intent.putExtra("EXTRA_START_DATE", startDate);
        intent.putExtra("EXTRA_END_DATE", endDate);

        return intent;
    }

    /**
     * Set in onResume and cleared in onStop; search results that arrive while it is false are
     * dropped.
     */
    private boolean visible;

    private SearchRentalAdsFilter mFilter = SearchRentalAdsFilter.getInstance();
    /**
     * Set when the intent carried no location; onMapReady then centres on the current user's
     * country.
     */
    private boolean emptySearchLocation;

    private Calendar mStartDate;
    private Calendar mEndDate;
    private LatLng mSearchLocation;

    /**
     * Visible map region used by the next search; it stays null until onMapReady, so earlier
     * onRefresh calls start no search.
     */
    private LatLngBounds latLngBounds;

    @Bind(R.id.searchRentalAdsMapView)
    protected SearchRentalAdsMapView mSearchRentalAdsMapView;
    private SearchRentalAdsMapViewModel mSearchRentalAdsMapViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToVertical();
        // Initializes the Maps SDK before the MapView receives onCreate with the saved state.
        MapsInitializer.initialize(getApplicationContext());
        // MapView needs its host to forward lifecycle calls; the overrides below do the same for
        // save, pause, resume, low memory and destroy.
        mSearchRentalAdsMapView.getMapView().onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        mSearchRentalAdsMapViewModel = new SearchRentalAdsMapViewModel(this, this);
        mSearchRentalAdsMapViewModel.bind(mSearchRentalAdsMapView);
        mSearchRentalAdsMapView.setListener(this);

        // searchViewModel and searchView come from the parent; queries entered there come back
        // through onQueryRequested.
        searchViewModel = new RentalAdSearchTextViewModel(this);
        searchViewModel.bind(searchView);
    }

    @Override
    protected void inflateContent() {
        setContentView(R.layout.activity_rental_ads_map_search);
        ButterKnife.bind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSearchRentalAdsMapView.getMapView().onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The parent's menu must contain action_open_map, or findItem returns null and setVisible
        // throws.
        menu.findItem(R.id.action_open_map).setVisible(false);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mSearchRentalAdsMapView.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSearchRentalAdsMapView.getMapView().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mSearchRentalAdsMapView.getMapView().onLowMemory();
    }

    @Override
    protected void handleIntent(Intent intent) {
        mSearchLocation = intent.getParcelableExtra("EXTRA_LOCATION");
        // Only ever set to true here, so once a launch lacks a location the flag stays set.
        if (mSearchLocation == null) emptySearchLocation = true;

        mStartDate = (Calendar) intent.getSerializableExtra("EXTRA_START_DATE");
        mEndDate = (Calendar) intent.getSerializableExtra("EXTRA_END_DATE");
        // Null extras pass through as null dates on the filter, which the background search sends
        // with every request.
        mFilter.setStartDate(mStartDate);
        mFilter.setEndDate(mEndDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result triggers a new search, such as the filter screen's apply; requestCode is
        // not checked.
        if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh(){
        if (latLngBounds != null) {
            mSearchRentalAdsMapViewModel.clearSelectedMarker();
            // The bounds are passed as the task parameter, so later changes to latLngBounds do not
            // affect a search already running.
            new mapSearch().execute(latLngBounds);
        }
    }

    @Override
    public void onClickRentalAd(MapRentalAd rentalAd) {
        // Passes the original search centre and dates on to the details screen; the centre is null
        // when the launching intent had none.
        Intent intent = RentalAdsDetailsActivity.getIntent(getApplicationContext(), rentalAd.getId(), mSearchLocation, mStartDate, mEndDate);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onRentalAdHidden() {
        mSearchRentalAdsMapViewModel.clearSelectedMarker();
    }

    public void onMapSearchReturned(MapRentalAd[] rentalAds) {
        // A null array means the request failed or had no bounds; the map then keeps its previous
        // markers.
        if (visible) {
            if (rentalAds != null){
                displayResultsForMap(rentalAds);
            }
        }
    }

    private void displayResultsForMap(MapRentalAd[] rentalAds) {
        mSearchRentalAdsMapViewModel.setData(rentalAds);
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        mSearchRentalAdsMapView.getMapView().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        visible = false;
    }

    @Override public void onMapReady() {
        if (!emptySearchLocation) {
            mSearchRentalAdsMapView.setMapCenter(mSearchLocation);
        } else {
            mSearchRentalAdsMapView.setMapCenter(Preferences.getCurrentUser().getCountry());
        }

        // Stores the visible region but starts no search; searching waits for refreshMapSearch or
        // another onRefresh trigger.
        latLngBounds = mSearchRentalAdsMapView.getMap().getProjection().getVisibleRegion().latLngBounds;
    }

    @Override
    public void refreshMapSearch(LatLng newCenter) {
        // Rereads the visible region from the map projection rather than using newCenter, then
        // searches those bounds.
        latLngBounds = mSearchRentalAdsMapView.getMap().getProjection().getVisibleRegion().latLngBounds;
        onRefresh();
    }

    @Override
    public void onQueryRequested(String query) {
        // searchText is a parent field that the background task reads when it builds the request,
        // so it must be set before onRefresh.
        searchText = query;
        searchView.clearFocus();
        onRefresh();
    }

    @Override
    public void onQueryCleared() {
        searchView.clearFocus();
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // backgroundOverlay from the parent is shown only while the search field has focus.
        if (hasFocus) backgroundOverlay.setVisibility(View.VISIBLE);
        else backgroundOverlay.setVisibility(View.GONE);
    }

    /**
     * Runs the request off the main thread and hands the array back on the main thread in
     * onPostExecute. As an inner class it reads mFilter and searchText when doInBackground runs,
     * not when execute is called.
     */
    private class mapSearch extends AsyncTask<LatLngBounds, Void, MapRentalAd[]> {
        @Override protected MapRentalAd[] doInBackground(LatLngBounds... params) {
            MapRentalAd[] rentalAds = null;
            LatLngBounds mapBound = params[0];
            if (mapBound != null) {
                try {
                    // Bounds go out as north latitude, west longitude, south latitude, east
                    // longitude, taken from the northeast and southwest corners.
                    rentalAds = MapSearchRentalAdsRequest.getRentalAds(Server.INSTANCE.getV2EndPoint(),
                            Preferences.getToken(), mapBound.northeast.latitude, mapBound.southwest.longitude,
                            mapBound.southwest.latitude, mapBound.northeast.longitude, mFilter, searchText);
                } catch (IOException e) {
                    // The exception is logged and rentalAds stays null, which onMapSearchReturned
                    // ignores.
                    ErrorLogger.logException(e);
                }
            }
            return rentalAds;
        }

        @Override protected void onPostExecute(MapRentalAd[] rentalAds) {
            super.onPostExecute(rentalAds);
            onMapSearchReturned(rentalAds);
        }
    }
}
