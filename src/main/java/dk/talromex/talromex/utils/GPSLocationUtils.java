package dk.talromex.talromex.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.MissingServiceDialog;
import dk.talromex.talromex.fragments.dialogs.MissingServiceDialog_;
import dk.talromex.talromex.utils.events.Localize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is a utility which can produce the current {@link Location}.
 * It is a singleton which the views that want to receive location updates subscribe to.
 * The {@link LocationListener} is implemented to update listeners of new location changes
 */
public final class GPSLocationUtils implements LocationListener {
    /**
     * Tag used to find an already shown location-off dialog so a second one is never stacked on
     * top.
     */
    private static final String LOCATION_OFF_DIALOG_TAG = "locationOffDialogTag";
    /**
     * Milliseconds; used both as the minimum request interval and as the window in which a newer
     * fix must beat the current one on accuracy.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 10000;
    /**
     * Meters a device must move before the location manager reports a new fix.
     */
    private static final long LOCATION_UPDATE_DISTANCE = 10;
    private static final int MAX_RESULTS_LOCATION_NAME = 5;

    private ArrayList<OnLocationUpdatedListener> mUpdateListeners;
    /**
     * Created once by getInstance and kept for the life of the process, together with the first
     * context passed in.
     */
    private static GPSLocationUtils mInstance;
    private LocationManager locationManager;
    /**
     * Sampled in init and refreshed on every checkLocationServicesEnabled call.
     */
    private boolean deviceHasGPS = false;
    private boolean deviceHasNetwork = false;
    private boolean listeningForUpdates = false;
    private Location currentLocation;
    private Context mContext;
    private long lastUpdateTime;

    private GPSLocationUtils(Context context) {
        mUpdateListeners = new ArrayList<>();

        init(context);
    }

    /**
     * Not synchronized, so it expects calls from a single thread. Only the first caller's context
     * is kept; later contexts are ignored.
     */
    public static GPSLocationUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GPSLocationUtils(context);
        }
        return mInstance;
    }

    private void init(Context context) {
        this.mContext = context;

        // checkLocationServicesEnabled is called at the end, but with no listeners yet it
        // registers nothing.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        deviceHasGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        deviceHasNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        checkLocationServicesEnabled();
    }

    /**
     * This method checks the previously known locations of the {@link LocationManager#NETWORK_PROVIDER} and the
     * {@link LocationManager#GPS_PROVIDER} and picks the most accurate one.
     *
     * @return the current location, or the most accurate last known one if no current location is set yet.
     */
    public Location getLastKnownLocation() {
        // Once any location is stored this returns it unchanged and the providers' last known
        // fixes are no longer consulted.
        if (currentLocation == null) {
            // Both fine and coarse permission must be granted; without them the stored location
            // stays null and null is returned.
            if (deviceHasNetwork && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (deviceHasGPS && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The GPS fix is compared against the network one, and a null from either side
                // yields the other.
                currentLocation = determineMostAccurateLocation(currentLocation, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
        }

        return currentLocation;
    }

    /**
     * Subscribes the listeners to {@link LocationManager} update request using both {@link LocationManager#NETWORK_PROVIDER}
     * and {@link LocationManager#GPS_PROVIDER} if location services are enabled.
     * The updates are requested with a minimum distance of {@link #LOCATION_UPDATE_DISTANCE} meters
     * and a minimum interval of {@link #LOCATION_UPDATE_INTERVAL} milliseconds.
     *
     * @param listener which will receive the {@link LocationListener#onLocationChanged(Location)} events.
     */
    public void subscribeToLocationUpdates(OnLocationUpdatedListener listener) {
        // A listener already present is not added twice, so it is never notified twice per update.
        if (!mUpdateListeners.contains(listener)) {
            mUpdateListeners.add(listener);
        }
        // checkLocationServicesEnabled already calls onLocationEnabled when enabled; the second
        // call registers nothing new.
        if (checkLocationServicesEnabled()) {
            onLocationEnabled();
        }
        // A new subscriber gets the last known location straight away, and so do all other
        // listeners, through the normal update path.
        if (getLastKnownLocation() != null) {
            onLocationUpdated(getLastKnownLocation());
        }
    }

    /**
     * Unsubscribes to both {@link LocationManager#NETWORK_PROVIDER} and {@link LocationManager#GPS_PROVIDER} if no more
     * listeners are registered
     *
     * @param listener which will be removed to the listeners notification events.
     */
    public void unsubscribeFromLocationUpdates(OnLocationUpdatedListener listener) {
        // Updates stop only when the last listener leaves; the flag is reset even without
        // permission so a later subscribe registers again.
        mUpdateListeners.remove(listener);

        if (mUpdateListeners.isEmpty()) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.removeUpdates(this);
            }
            listeningForUpdates = false;
        }
    }

    /**
     * Shows a dialog asking the user to enable location services from
     * {@link Settings#ACTION_LOCATION_SOURCE_SETTINGS}, unless it was dismissed before or is already shown.
     *
     * @param manager that will host the connected dialog.
     */
    public void showEnableLocationServicesDialog(FragmentManager manager) {
        // A stored true under this key suppresses the dialog entirely.
        if (!Preferences.readBool(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
            Fragment diag = manager.findFragmentByTag(LOCATION_OFF_DIALOG_TAG);
            if (diag == null) {
                MissingServiceDialog dialog = MissingServiceDialog_.builder().build();
                dialog.setMessage(Localize.t(R.string.location_services_disabled_how_to_enable).toString());
                dialog.setActionString(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                dialog.show(manager, LOCATION_OFF_DIALOG_TAG);
            }
        }
    }

    /**
     * Checks if either {@link LocationManager#NETWORK_PROVIDER} and {@link LocationManager#GPS_PROVIDER}
     * to see if location services are enabled by the device user.
     * If yes {@link #onLocationEnabled()} is called.
     *
     * @return true in case either {@link LocationManager#NETWORK_PROVIDER} or {@link LocationManager#GPS_PROVIDER}
     * are available otherwise false.
     */
    public boolean checkLocationServicesEnabled() {
        boolean enabled = false;
        // Unlike init, this queries the providers' current state on every call.
        deviceHasGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        deviceHasNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if(deviceHasGPS || deviceHasNetwork) {
            enabled = true;
        }
        if (enabled) {
            onLocationEnabled();
        }

        return enabled;
    }

    /**
     * Method responding to {@link LocationListener#onLocationChanged(Location)} via the {@link #onLocationChanged(Location)}
     * IMPORTANT: if the new location arrives within {@link #LOCATION_UPDATE_INTERVAL} of the last update,
     * it is only used when it is more accurate than the current one.
     *
     * @param location that will be the new.
     */
    private void onLocationUpdated(Location location) {
        // Example: last update at time 50 000 ms, new fix at 55 000 ms, inside the 10 000 ms
        // window, so it replaces the current one only if its accuracy radius is not larger.
        if (location.getTime() < lastUpdateTime + LOCATION_UPDATE_INTERVAL) {
            Location mostAccurate = determineMostAccurateLocation(currentLocation, location);
            // determineMostAccurateLocation returns the new location on equal accuracy, so ties
            // are accepted.
            if (mostAccurate.equals(location)) {
                updateCurrentLocation(location);
            }
        } else {
            updateCurrentLocation(location);
        }
    }

    /**
     * Method responding to the {@link #onLocationUpdated(Location)} in order to notify all the listeners.
     *
     * @param location that will be the new.
     */
    private void updateCurrentLocation(Location location) {
        currentLocation = location;
        // The fix's own time, not the wall clock, marks the start of the next accuracy window.
        lastUpdateTime = currentLocation.getTime();
        for (OnLocationUpdatedListener listener : mUpdateListeners) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * Method to use for determining the most accurate location.
     *
     * @param oldLocation the previous location of the two to compare.
     * @param newLocation the new location which is compared to the old.
     * @return oldLocation if its accuracy radius is smaller than newLocation's, otherwise newLocation;
     * if one of them is null the other one is returned.
     */
    private Location determineMostAccurateLocation(Location oldLocation, Location newLocation) {
        Location mostAccurate = null;
        if (oldLocation != null && newLocation != null) {
            // Accuracy is a radius in meters, so smaller is better. Example: old 20, new 15 gives
            // 5, not below 0, so the new one wins.
            float deltaScore = oldLocation.getAccuracy() - newLocation.getAccuracy();
            mostAccurate = deltaScore < 0 ? oldLocation : newLocation;
        } else {
            // Both null returns null.
            mostAccurate = oldLocation != null ? oldLocation : newLocation;
        }

        return mostAccurate;
    }

    /**
     * Registers for updates from either or both {@link LocationManager#NETWORK_PROVIDER} and
     * {@link LocationManager#GPS_PROVIDER} if there are listeners and updates are not requested yet.
     */
    private void onLocationEnabled() {
        // Registering requires at least one listener and happens only once until the last listener
        // unsubscribes.
        if (!listeningForUpdates && !mUpdateListeners.isEmpty()) {
            if (deviceHasGPS && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_UPDATE_INTERVAL, LOCATION_UPDATE_DISTANCE, this);
            }
            if (deviceHasNetwork && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_INTERVAL, LOCATION_UPDATE_DISTANCE, this);
            }
            // Set only when a request was made, so a later call retries once permission is granted.
            listeningForUpdates = (deviceHasGPS || deviceHasNetwork)
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Method for translating a given name or address to the corresponding latitude and longitude.
     *
     * @param context     used to create the {@link Geocoder}.
     * @param addressName or address to lookup for corresponding latitude and longitude.
     * @return The corresponding {@link LatLng} instance based on the given name or address. Null will be returned if nothing
     * is found or an exception is thrown from {@link Geocoder#getFromLocationName(String, int)}.
     */
    public static LatLng getLatLng(Context context, String addressName) {
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses;
        LatLng result = null;
        try {
            // Up to five matches are requested but only the first is used.
            addresses = geocoder.getFromLocationName(addressName, MAX_RESULTS_LOCATION_NAME);
            result = addresses != null && !addresses.isEmpty() ? new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude()) : null;
        } catch (IOException ignored) {}

        return result;
    }

    /**
     * Method for determining the distance between two given {@link LatLng}.
     * Uses {@link Location#distanceTo(Location)} for the calculation.
     *
     * @param start    {@link LatLng} start location or the first.
     * @param end      {@link LatLng} end location or the second.
     * @return the distance in meters between the two given {@link LatLng}
     */
    public static float getDistanceBetween(LatLng start, LatLng end) {
        // The provider name is irrelevant here; the Location objects only carry coordinates for
        // distanceTo.
        Location startLoc = new Location("");
        startLoc.setLatitude(start.latitude);
        startLoc.setLongitude(start.longitude);
        Location endLoc = new Location("");
        endLoc.setLatitude(end.latitude);
        endLoc.setLongitude(end.longitude);

        return startLoc.distanceTo(endLoc);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are dropped before onLocationUpdated dereferences them.
        if (location != null) {
            onLocationUpdated(location);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    public interface OnLocationUpdatedListener {
        void onLocationChanged(Location location);
    }
}
