/*
 * Adapter for a place search field. It lists autocomplete suggestions, or a current-location row
 * followed by recent searches when the search is empty. The Filter fetches suggestions off the UI
 * thread, and publishResults either swaps in the new list or rebuilds the location and recent
 * rows. currentLocationChanged replaces row 0 with a geocoded address once. addLocationToCache
 * stores up to five recent picks in Preferences, and loadResultsFromCache reads them back.
 */
package dk.talromex.talromex.widgets.locationsearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.AutocompleteResult;
import dk.talromex.talromex.networking.requests.GetPlacesAutocompleteRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.GPSLocationUtils;
import dk.talromex.talromex.utils.MapUtils;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<AutocompleteResult> implements Filterable {
    private ArrayList<AutocompleteResult> resultList = new ArrayList<>();
    private ArrayList<AutocompleteResult> recentSearches = new ArrayList<>();
    private LatLng center;
    private LatLng currentLocation;
    private String countryName;
    Context context;

    boolean hasFoundCurrentLocation;
    /**
     * emptySearch is true while the location and recent rows are shown instead of remote results.
     * emptyInput records whether the last query text was empty.
     */
    boolean emptySearch = true;
    boolean emptyInput = true;
    private String currentAddress;

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId, LatLng center, String countryName) {
        super(context, textViewResourceId);
        this.context = context;

        this.center = center;
        this.countryName = countryName;
        // Until a fix is geocoded, the status row shows a searching message, or a
        // services-disabled title when location services are off.
        this.currentAddress = GPSLocationUtils.getInstance(context).checkLocationServicesEnabled()?  Localize.t(R.string.search_location_searching).toString() : Localize.t(R.string.location_services_disabled_dialog_title).toString();
    }

    public boolean showsCurrentLocation() {
        return hasFoundCurrentLocation && emptyInput;
    }

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call. Icons appear only in the empty-search view: the GPS
        // icon on row 0 and the recent icon on the other rows.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.rowview_autocomplete, null);

        TextView tv = (TextView) view.findViewById(R.id.text_view);
        tv.setText(resultList.get(position).getText());

        ImageView imgView = (ImageView) view.findViewById(R.id.image_left_side);

        if(emptySearch) {
            imgView.setVisibility(View.VISIBLE);
            if(position == 0) {
                imgView.setImageResource(R.drawable.icon_gps_location);
            } else {
                imgView.setImageResource(R.drawable.icon_recent_location);
            }
        } else {
            imgView.setVisibility(View.GONE);
        }

        return view;
    }

    public void currentLocationChanged(Location location) {
        double lng = location.getLongitude();
        double lat = location.getLatitude();

        currentLocation = new LatLng(lat, lng);

        // Fixes are geocoded until an address is found; later fixes update currentLocation but keep
        // that address text.
        if (!hasFoundCurrentLocation) {
            if (emptyInput) {

                Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
                try {
                    // Geocoder lookup blocks the calling thread. An IOException or an empty answer
                    // leaves hasFoundCurrentLocation false, so the next fix tries again.
                    List<Address> listAddresses = geocoder.getFromLocation(lat, lng, 1);
                    if (null != listAddresses && listAddresses.size() > 0) {
                        String address = listAddresses.get(0).getAddressLine(0);
                        if (address != null) {
                            currentAddress = address;
                            hasFoundCurrentLocation = true;

                            // Drops rows whose text equals the address, removes row 0, then
                            // inserts the address. For example, [status, A, B] with address A
                            // becomes [status, B], then [B], then [address, B].
                            ArrayList<AutocompleteResult> newLocations = new ArrayList<>();
                            for (AutocompleteResult curLocation : resultList) {
                                if (!curLocation.getText().contentEquals(currentAddress)) {
                                    newLocations.add(curLocation);
                                }
                            }
                            resultList = newLocations;
                            if (!resultList.isEmpty()) {
                                resultList.remove(0);
                            }
                            resultList.add(0, new AutocompleteResult("", currentAddress));

                            notifyDataSetChanged();
                        }
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void loadResultsFromCache() {
        if (emptyInput) {
            try {
                // A missing stored list is first written as the current recentSearches, so the
                // read below returns a list.
                if(Preferences.getRecentSearchLocations() == null) {
                    Preferences.setRecentSearchLocations(recentSearches);
                }

                ArrayList<LinkedHashMap> data = Preferences.getRecentSearchLocations();

                // Stored entries are maps with "id" and "text" keys. They are appended after
                // anything already in resultList, such as the address row added by publishResults.
                for (LinkedHashMap<String,String> entry : data) {
                    resultList.add(new AutocompleteResult(entry.get("id"), entry.get("text")));
                    recentSearches.add(new AutocompleteResult(entry.get("id"), entry.get("text")));
                }

                // Without a geocoded address, a status row built from currentAddress goes first;
                // positionInvalid reports it while emptySearch holds.
                if(!hasFoundCurrentLocation) {
                    resultList.add(0, new AutocompleteResult("", currentAddress, false));
                }
            } catch (Exception e) {
                // Any failure while reading clears the stored list and both in-memory lists,
                // leaving only the status row when no address is known.
                Preferences.clearRecentLocations();
                ErrorLogger.logException(e);
                recentSearches = new ArrayList<>();
                resultList = new ArrayList<>();
                if(!hasFoundCurrentLocation) {
                    resultList.add(0, new AutocompleteResult("", currentAddress, false));
                }
            }
        }
    }

    public void addLocationToCache(AutocompleteResult searchLocation) {
        // Moves the chosen location to the front: an entry equal to it is removed, the location is
        // inserted at 0, and the list is cut to five before saving. [A,B,C,D,E] plus C gives
        // [C,A,B,D,E], while plus F gives [F,A,B,C,D].
        ArrayList<AutocompleteResult> newLocations = new ArrayList<>();
        for (AutocompleteResult curLocation : recentSearches){
            if(!curLocation.equals(searchLocation)){
                newLocations.add(curLocation);
            }
        }

        recentSearches = newLocations;

        recentSearches.add(0, searchLocation);
        if(recentSearches.size() > 5) {
            recentSearches = new ArrayList<>(recentSearches.subList(0, 5));
        }
        Preferences.setRecentSearchLocations(recentSearches);
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public AutocompleteResult getItem(int index) {
        return index < getCount() ? resultList.get(index) : null;
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so the network call stays off the UI thread.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // Retrieve the autocomplete results.
                    ArrayList<AutocompleteResult> newResults = autocomplete(constraint.toString(), center, countryName);

                    filterResults.values = newResults;
                    filterResults.count = newResults.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    resultList = (ArrayList<AutocompleteResult>) results.values;
                    emptySearch = false;
                    notifyDataSetChanged();

                } else {
                    // No results rebuilds the empty-search view: the address row if one is known,
                    // then recent searches reloaded from Preferences. recentSearches is cleared
                    // first so its entries are not duplicated. When the last query was not empty,
                    // the reload adds nothing.
                    resultList.clear();
                    recentSearches.clear();
                    emptySearch = true;

                    if(hasFoundCurrentLocation) {
                        resultList.add(0, new AutocompleteResult("", currentAddress));
                    }

                    loadResultsFromCache();

                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }

    private ArrayList<AutocompleteResult> autocomplete(String input, LatLng center, String countryName) {
        emptyInput = input.isEmpty();

        ArrayList<AutocompleteResult> results = new ArrayList<>();

        try {
            // An IOException or a null response leaves the result list empty.
            ArrayList<AutocompleteResult> request = GetPlacesAutocompleteRequest.autocomplete(input, center, MapUtils.getMapKey(getContext()));
            if (request != null) {
                results = request;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        int l = results.size();

        for (int i = 0; i < l; i++) {
            AutocompleteResult result = results.get(i);
            String text = result.getText();

            // With countryName Denmark, "Vesterbro, Copenhagen, Denmark" becomes "Vesterbro,
            // Copenhagen". Text without that exact suffix is left unchanged.
            if (text.endsWith(", " + countryName)) {
                result.setText(text.substring(0, text.length() - (", " + countryName).length()));
                results.set(i, result);
            }
        }
        return results;
    }

    public boolean positionInvalid(int position) {
        // Row 0 is the status row with no real address only while the empty-search view is shown
        // and no address has been geocoded.
        return position == 0 && !hasFoundCurrentLocation && emptySearch;
    }
}
