/*
 * Route-entry screen made of a drag-sortable list of waypoint rows, a map and a proceed button.
 * Each adapter item is a Pair of a Waypoint and its row background. The list starts with a
 * localized "from" placeholder, a "to" placeholder and a trailing blank row. The update methods
 * rename or insert rows, and refreshBackgrounds restyles them by position. checkProceedEnable
 * turns on proceed once both endpoints differ from their placeholders. The map arrives
 * asynchronously after setupMapView, and marker and route calls do nothing until onMapReady has
 * stored it.
 */
package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.directions.route.Route;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.MapRouter;
import dk.talromex.talromex.utils.MapUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.views.ride.items.WaypointRowView;
import dk.talromex.talromex.views.ride.items.WaypointRowView_;
import dk.talromex.talromex.widgets.dragsortlistview.DragSortListView;

import java.util.ArrayList;
import java.util.List;

public class CreateQueryView extends LinearLayout implements OnMapReadyCallback{

    @Bind(R.id.list_waypoints)
    DragSortListView listWaypoints;
    @Bind(R.id.button_proceed)
    Button buttonProceed;
    @Bind(R.id.mapView)
    AttributeMapView viewMap;

    private CustomSortAdapter adapter;
    /**
     * Stored by setupMapView and read in onMapReady to centre the map.
     */
    Country country;
    private GoogleMap map;
    private MapRouter mapRouter;

    public CreateQueryView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_ride_create_query, this);
        ButterKnife.bind(this);

        adapter = new CustomSortAdapter(getContext());
        listWaypoints.setAdapter(adapter);
        // Row clicks reach the caller only if a waypoint listener has been set; pos is the adapter
        // index of the row.
        listWaypoints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (onClickWaypointListener != null) {
                    onClickWaypointListener.onClickWaypoint(pos, view);
                }
            }
        });

        // The placeholder names are the same localized strings that checkProceedEnable compares
        // against, which is how an unset endpoint is recognised.
        adapter.add(new Pair<>(new Waypoint(Localize.t(R.string.ride_create_search_from).toString()), WaypointRowView.WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(Localize.t(R.string.ride_create_search_to).toString()), WaypointRowView.WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(""), WaypointRowView.WaypointBackground.NONE), WaypointRowView_.class);
    }

    /**
     * Restores the same three rows as the constructor and removes everything drawn on the map, if
     * the map has arrived.
     */
    public void clear() {
        adapter.clear();
        adapter.add(new Pair<>(new Waypoint(Localize.t(R.string.ride_create_search_from).toString()), WaypointRowView.WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(Localize.t(R.string.ride_create_search_to).toString()), WaypointRowView.WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(""), WaypointRowView.WaypointBackground.NONE), WaypointRowView_.class);
        adapter.notifyDataSetChanged();

        //Clear the existing markers on the map
        if (map != null) {
            map.clear();
        }
    }

    public boolean checkProceedEnable() {
        // getAdapterIndex is greater than 0 only when the adapter holds at least 2 rows. With 0 or
        // 1 rows, the button is left untouched and false is returned.
        if (adapter != null && (getAdapterIndex()) > 0) {
            Object firstObj = adapter.getItem(0);
            Object lastObj = adapter.getItem(getAdapterIndex());

            if (firstObj instanceof Pair && lastObj instanceof Pair) {
                Pair<Waypoint, WaypointRowView.WaypointBackground> first = (Pair<Waypoint, WaypointRowView.WaypointBackground>)firstObj;
                Pair<Waypoint, WaypointRowView.WaypointBackground> last = (Pair<Waypoint, WaypointRowView.WaypointBackground>)lastObj;

                // Enabled only when neither endpoint still carries its placeholder name. For
                // example, a first row named with an address and a last endpoint still reading the
                // "to" placeholder leaves proceed disabled.
                buttonProceed.setEnabled( !(first.first.getName().equals(Localize.t(R.string.ride_create_search_from).toString())  || last.first.getName().equals(Localize.t(R.string.ride_create_search_to).toString())) );

                return buttonProceed.isEnabled();

            }
        }
        return false;
    }

    public void setProceedEnabled(boolean proceedEnabled) {
        buttonProceed.setEnabled(proceedEnabled);
    }

    /**
     * Returns one Waypoint per row, including the trailing blank row when present, in list order.
     */
    public List<Waypoint> getWaypoints() {
        List<Waypoint> waypoints = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Pair<Waypoint, WaypointRowView.WaypointBackground> x = (Pair<Waypoint, WaypointRowView.WaypointBackground>)adapter.getItem(i);
            waypoints.add(x.first);
        }
        return waypoints;
    }

    public void setOnDataChangedListener(CustomSortAdapter.OnDataChangedListener onDataChangedListener) {
        adapter.setOnDataChangedListener(onDataChangedListener);
    }

    /**
     * Gives the index of the last real endpoint, which is the row before the trailing blank row.
     * For 5 rows this is 3. With exactly 2 rows, as after setNoWaypoints, there is no blank row,
     * so it is 1.
     */
    private int getAdapterIndex() {
        return adapter.getCount() == 2 ? 1 : (adapter.getCount() - 2);
    }

    /**
     * An index up to the endpoint renames that row's Waypoint in place. A larger index, such as a
     * click on the blank row, inserts a MIDDLE row at the endpoint index. For example, with 3 rows
     * and index 2, the new row goes in at 1, and "to" moves to row 2.
     */
    public void updateWaypoint(int index, String address) {
        if (getAdapterIndex() >= index) {
            ((Waypoint) ((Pair) adapter.getItem(index)).first).setName(address);
        } else {
            adapter.add(getAdapterIndex(), new Pair<>(new Waypoint(address), WaypointRowView.WaypointBackground.MIDDLE), WaypointRowView_.class);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The first and last indexes rename in place. Any other index inserts a MIDDLE row at position
     * 1, directly after the start, whatever its value.
     */
    public void updateEditWaypoint(int index, String address, int numOfWaypoints) {
        if (index == 0 || index  == numOfWaypoints-1) {
            ((Waypoint) ((Pair) adapter.getItem(index)).first).setName(address);
        } else {
            adapter.add(1, new Pair<>(new Waypoint(address), WaypointRowView.WaypointBackground.MIDDLE), WaypointRowView_.class);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds each row with a new Waypoint carrying only the old name. Row 0 gets TOP, the
     * second-to-last row gets BOTTOM, and rows between get MIDDLE. The last row is never touched.
     * With 2 rows, row 1 matches no branch and keeps its BOTTOM.
     */
    public void refreshBackgrounds() {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            Pair<Waypoint, WaypointRowView.WaypointBackground> waypoint = (Pair<Waypoint, WaypointRowView.WaypointBackground>) adapter.getItem(i);
            if (i == 0) {
                // First
                adapter.remove(i, false);
                adapter.add(i , new Pair<>(new Waypoint(waypoint.first.getName()), WaypointRowView.WaypointBackground.TOP), WaypointRowView_.class);
            } else if (i == adapter.getItems().size()-2) {
                // Last
                adapter.remove(i, false);
                adapter.add(i, new Pair<>(new Waypoint(waypoint.first.getName()), WaypointRowView.WaypointBackground.BOTTOM), WaypointRowView_.class);
            } else if (i < adapter.getItems().size()-2) {
                adapter.remove(i, false);
                adapter.add(i, new Pair<>(new Waypoint(waypoint.first.getName()), WaypointRowView.WaypointBackground.MIDDLE), WaypointRowView_.class);
            }
        }

        // The list is notified once, after all rows have been swapped.
        adapter.notifyDataSetChanged();
    }

    public void setOnClickProceedListener(OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    private OnClickWaypointListener onClickWaypointListener;

    public interface OnClickWaypointListener {
        public void onClickWaypoint(int pos, View view);
    }

    public void setOnClickWaypointListener(OnClickWaypointListener listener) {
        onClickWaypointListener = listener;
    }


    public void hideProceed() {
        buttonProceed.setVisibility(GONE);
    }

    /**
     * The map is requested only while none is held. Later calls just update country and show the
     * view, and centering still happens only in onMapReady.
     */
    public void setupMapView(Country country) {
        this.country = country;

        if (map == null) {
            // Passes this view as the callback, so the loaded map comes back through onMapReady.
            viewMap.getMap(this);
        }
        viewMap.setVisibility(VISIBLE);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        mapRouter = new MapRouter(getContext(), map);
        MapUtils.setMapTransparent(viewMap);
        // A failure while centering is logged rather than thrown, so the map and router stay
        // assigned.
        try {
            mapRouter.setCenter(country);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Ignored until onMapReady has run, since mapRouter is created together with map.
     */
    public void setSingleMarker(LatLng waypoint, boolean isStartMarker) {
        if (map != null) {
            mapRouter.setSingleMarker(waypoint, isStartMarker);
        }
    }

    public void drawRoute(Route route, List<Waypoint> waypoints, boolean shouldAddEventMapHolder) {
        if (map != null) {
            mapRouter.route(route, waypoints, shouldAddEventMapHolder);
        }
    }

    public AttributeMapView getMapView() {
       return viewMap;
    }

    /**
     * Leaves only the two placeholder rows with no trailing blank row, so getAdapterIndex returns
     * 1. Unlike clear, this does not touch the map.
     */
    public void setNoWaypoints() {
        adapter.clear();
        adapter.add(new Pair<>(new Waypoint(Localize.t(R.string.ride_create_search_from).toString()), WaypointRowView.WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(Localize.t(R.string.ride_create_search_to).toString()), WaypointRowView.WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.notifyDataSetChanged();
    }
}
