/*
 * Shows a place search screen: typed text filters an autocomplete adapter whose rows fill a list,
 * and tapping a row returns that place as a waypoint to the calling screen. Location permission is
 * requested on the first resume, and once it is held, GPS updates are passed to the adapter so it
 * can offer the current position. The subscription to updates is dropped on pause or when a place
 * is chosen. A row without coordinates is resolved on a background task, first by a place details
 * request by id and then by the platform geocoder by text, and the isLoadingItem flag blocks
 * further taps until that finishes.
 */
package dk.talromex.talromex.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.AutocompleteResult;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.networking.requests.GetPlaceDetailsRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.GPSLocationUtils;
import dk.talromex.talromex.utils.MapUtils;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.DelayTextWatcher;
import dk.talromex.talromex.widgets.locationsearch.PlacesAutoCompleteAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class LocationActivity extends ModalVerticalActivity
        implements GPSLocationUtils.OnLocationUpdatedListener {

    /**
     * Filled by the generated binder when ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.list_locations) ListView listLocations;

    private PlacesAutoCompleteAdapter adapter;
    private GPSLocationUtils locationUtils;
    /**
     * True from a tap on an enabled row until choseLocation or onPostExecute resets it; taps while
     * it is true are ignored.
     */
    private boolean isLoadingItem = false;
    /**
     * Tells the first resume, which asks for permission, apart from later resumes, which only
     * check whether it is now held.
     */
    private boolean isFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_test);
        // The layout must be set before binding or the required list view is not found; the
        // adapter is built before the toolbar and list steps because both use it.
        ButterKnife.bind(this);
        locationUtils = GPSLocationUtils.getInstance(getApplicationContext());
        prepareActionBar();
        prepareAutoCompleteAdapter();
        prepareAutoCompleteToolbar();
        prepareAutoCompleteList();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // On the first resume the permission is requested with code 2, and services are checked at
        // once only if that call returns true; on later resumes, services are checked only when
        // the permission is already held.
        boolean wasFirstTime = isFirstTime;
        isFirstTime = false;
        if (wasFirstTime && handlePermissionAccess(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, getPermissionListener(), 2, getPermissionMessage())) {
            checkLocationServicesEnabled();
        } else if (!wasFirstTime && allPermissionsAccepted()) {
            checkLocationServicesEnabled();
        }
    }

    private boolean allPermissionsAccepted() {
        // True when getNotAcceptedPermissions reports no outstanding permission.
        return getNotAcceptedPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}).length == 0;
    }

    @NonNull
    private PermissionListener getPermissionListener() {
        return new PermissionListener() {
            // Nothing is done here; services are checked on a later resume through
            // allPermissionsAccepted.
            @Override
            public void onPermissionGranted(String[] permission) {
            }

            @Override
            public void onPermissionDenied(String[] permission) {
                // Denial only shows a short toast using the location-services-disabled title text.
                Toast.makeText(getApplicationContext(), Localize.t(R.string.location_services_disabled_dialog_title).toString(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @NonNull
    private String getPermissionMessage() {
        return Localize.t(R.string.location_services_disabled_permission_justification).toString();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the subscribe in checkLocationServicesEnabled, so updates stop while the
        // screen is paused.
        locationUtils.unsubscribeFromLocationUpdates(this);
    }

    private void checkLocationServicesEnabled() {
        // Subscribes even when services are off; in that case a dialog asking to enable them is
        // also shown.
        locationUtils.subscribeToLocationUpdates(this);
        if (!locationUtils.checkLocationServicesEnabled()) {
            locationUtils.showEnableLocationServicesDialog(getSupportFragmentManager());
        }
    }

    private void stopLoading(View view) {
        // The loader is looked up inside the tapped row view, so only that row shows progress.
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loader);
        progressBar.setVisibility(View.GONE);
    }

    private void startLoading(View view) {
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loader);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Expects result to already have coordinates. Caches it in the adapter, stops updates, and
     * returns a Parceler-wrapped waypoint built from its text, latitude, longitude and 0 under
     * EXTRA_LOCATION with result code 1000.
     */
    private void choseLocation(AutocompleteResult result) {
        isLoadingItem = false;
        adapter.addLocationToCache(result);
        locationUtils.unsubscribeFromLocationUpdates(this);
        Waypoint waypoint = new Waypoint(result.getText(), result.getLatLng().latitude, result.getLatLng().longitude, 0);
        Intent data = new Intent();
        data.putExtra("EXTRA_LOCATION", Parcels.wrap(waypoint));
        setResult(1000, data);
        finish();
        overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
    }

    private LatLng getLatLngFromLocation(String location) throws IOException, EmptyReplyException {

        // Asks for at most one match in the default locale; a null or empty reply raises
        // EmptyReplyException, otherwise the first match's coordinates are returned. This is
        // called from doInBackground, off the UI thread.
        Geocoder coder = new Geocoder(this, Locale.getDefault());
        List<Address> address = coder.getFromLocationName(location, 1);
        if (address == null || address.isEmpty()) {
            throw new EmptyReplyException();
        }
        return new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        // The null check skips updates that arrive while no adapter is set.
        if (adapter != null) {
            adapter.currentLocationChanged(location);
        }
    }

    private void prepareAutoCompleteAdapter() {
        // Uses the default locale's country unless the current user has one; then a locale with
        // empty language and the user's country code is built, and the center coordinates are read
        // as index 0 latitude, index 1 longitude. For example, code "DK" gives a display country
        // of "Denmark" under an English default locale.
        Locale country = Locale.getDefault();
        LatLng centerLocation = null;
        if (Preferences.getCurrentUser() != null && Preferences.getCurrentUser().getCountry() != null) {
            country = new Locale("", Preferences.getCurrentUser().getCountry().getCode());
            centerLocation = new LatLng(Preferences.getCurrentUser().getCountry().getCenterCoordinates()[0], Preferences.getCurrentUser().getCountry().getCenterCoordinates()[1]);
        }
        adapter = new PlacesAutoCompleteAdapter(this, R.layout.rowview_autocomplete, centerLocation, country.getDisplayCountry());
    }

    private void prepareAutoCompleteToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with the toolbar as root attaches the search field to it and returns the
        // toolbar, so the lookup below searches the toolbar.
        View autocomplete = layoutInflater.inflate(R.layout.action_item_autocomplete, toolbar);
        EditText editAutoComplete = (EditText) autocomplete.findViewById(R.id.edit_autocomplete);
        editAutoComplete.addTextChangedListener(new DelayTextWatcher() {
            @Override
            public void onDelayedTextChanged(CharSequence text) {
                adapter.getFilter().filter(text);
            }
        });
    }

    private void prepareAutoCompleteList() {
        listLocations.setAdapter(adapter);
        // Loads cached results after the adapter is set; choseLocation adds each chosen result to
        // this cache.
        adapter.loadResultsFromCache();
        listLocations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, @NonNull final View view, int position, long id) {
                // Ignores taps while a lookup is running or when the adapter reports the position
                // as invalid; disabled rows are ignored below.
                if (!isLoadingItem && !adapter.positionInvalid(position)) {
                    final AutocompleteResult result = adapter.getItem(position);
                    if (result.isEnabled()) {
                        isLoadingItem = true;
                        // When the adapter shows the current location, row 0 is that entry and
                        // takes the adapter's current coordinates.
                        if (adapter.showsCurrentLocation() && position == 0) {
                            result.setLatLng(new LatLng(adapter.getCurrentLocation().latitude, adapter.getCurrentLocation().longitude));
                            choseLocation(result);
                        } else if (result.getLatLng() != null) {
                            choseLocation(result);
                        } else {
                            startLoading(view);
                            // Network and geocoder work run in doInBackground; onPostExecute runs
                            // on the UI thread and may touch views.
                            new AsyncTask<Void, Void, GeoCoderContainer>() {
                                @Override
                                protected GeoCoderContainer doInBackground(Void... params) {
                                    GeoCoderContainer container = new GeoCoderContainer();
                                    try {
                                        // An IOException here is logged and records a generic
                                        // error, but the geocoder fallback below still runs.
                                        LatLng latLng = GetPlaceDetailsRequest.getLatLngFromId(result.getId(), MapUtils.getMapKey(getApplicationContext()));
                                        if (latLng != null) {
                                            result.setLatLng(latLng);
                                            container.setAutocompleteResult(result);
                                        }
                                    } catch (IOException e) {
                                        ErrorLogger.logException(e);
                                        container.setErrorMessage(Localize.t(R.string.error_unknown).toString());
                                    }
                                    // Fall back to the platform geocoder when the place lookup gave no coordinates
                                    if (result.getLatLng() == null) {
                                        try {
                                            result.setLatLng(getLatLngFromLocation(result.getText()));
                                            // On geocoder success the result is set, and it
                                            // outweighs any earlier error message in
                                            // onPostExecute.
                                            container.setAutocompleteResult(result);
                                        } catch (EmptyReplyException e) {
                                            container.setErrorMessage(Localize.t(R.string.location_search_error_description).toString());
                                        } catch (IOException e) {
                                            container.setErrorMessage(Localize.t(R.string.error_unknown).toString());
                                        }
                                    }
                                    return container;
                                }

                                @Override
                                protected void onPostExecute(GeoCoderContainer container) {
                                    super.onPostExecute(container);
                                    // Resets the flag before any outcome, so a failed lookup lets
                                    // the user tap again.
                                    isLoadingItem = false;
                                    stopLoading(view);
                                    // A resolved result takes precedence over a stored error
                                    // message; the toast appears only when no result was resolved.
                                    if (container.getAutocompleteResult() != null && result.getLatLng() != null) {
                                        choseLocation(result);
                                    } else if (container.getErrorMessage() != null) {
                                        Toast toast = Toast.makeText(LocationActivity.this, container.getErrorMessage(), Toast.LENGTH_LONG);
                                        toast.show();
                                    }
                                }
                            }.execute();
                        }
                    }

                }
            }
        });

    }

    /**
     * Carries either the resolved result or an error message from the background step to
     * onPostExecute.
     */
    private class GeoCoderContainer {
        private String mErrorMessage;
        private AutocompleteResult mResult;

        public String getErrorMessage() {
            return mErrorMessage;
        }

        public AutocompleteResult getAutocompleteResult() {
            return mResult;
        }

        public void setErrorMessage(String errorMessage) {
            mErrorMessage = errorMessage;
        }

        public void setAutocompleteResult(AutocompleteResult result) {
            mResult = result;
        }
    }

    /**
     * Raised when the geocoder finds no match; it maps to the location-search error message.
     */
    private class EmptyReplyException extends Exception {

    }
}
