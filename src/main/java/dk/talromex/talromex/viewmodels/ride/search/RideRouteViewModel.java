package dk.talromex.talromex.viewmodels.ride.search;

import android.view.View;

import com.directions.route.Route;
import com.directions.route.RouteException;

import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

import java.util.ArrayList;
import java.util.List;

/**
 * MVVM View Model for {@link CreateQueryView}
 */
public class RideRouteViewModel extends GenericViewModel<CreateQueryView> {

  private CreateQueryView createQueryView;
  private QueryListener queryListener;
  private User user;
  private boolean canEdit;
  private boolean canProceed;
  private boolean withWaypoints;
  private final boolean showMap;
  private RideAgent rideAgent;

  /**
   * Create new instance of viewModel
   *
   * @param rideAgent     ride agent to display
   * @param user          current user
   * @param canProceed    whether proceeding to next step is allowed
   * @param canEdit       whether the items can be edited
   * @param queryListener query/route listener
   * @param withWaypoints whether waypoints are allowed
   * @param showMap       whether the map should be visible together with the ride agent info
   */
  public RideRouteViewModel(RideAgent rideAgent, User user, boolean canProceed, boolean canEdit,
                            boolean withWaypoints,
                            QueryListener queryListener,
                            boolean showMap) {
    this.queryListener = queryListener;
    this.canProceed = canProceed;
    this.canEdit = canEdit;
    this.withWaypoints = withWaypoints;
    this.user = user;
    this.showMap = showMap;
    this.rideAgent = rideAgent;
  }

  @Override
  public void bind(final CreateQueryView createQueryView) {
    this.createQueryView = createQueryView;
    if (!withWaypoints) {
      createQueryView.setNoWaypoints();
    }
    if (showMap) {
      // Without a user or country the map is set up with null.
      if(user != null && user.getCountry() != null) {
        createQueryView.setupMapView(user.getCountry());
      } else {
        createQueryView.setupMapView(null);
      }
    }
    // Proceed and waypoint clicks get listeners only when editing is allowed.
    if (canEdit) {
      createQueryView.setOnClickProceedListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          queryListener.onProceed(rideAgent);
        }
      });

      createQueryView.setOnClickWaypointListener(new CreateQueryView.OnClickWaypointListener() {
        @Override
        public void onClickWaypoint(int index, View view) {
          queryListener.onStartLocationPicker(index, view);
        }
      });
    }

    if (canProceed) {
      createQueryView.checkProceedEnable();
    } else {
      createQueryView.hideProceed();
    }

    if (rideAgent != null) {
      for (int i = 0; i < rideAgent.getWaypoints().size(); i++) {
        createQueryView.updateEditWaypoint(i, rideAgent.getWaypoints().get(i).getName(), rideAgent.getWaypoints().size());
      }
      // A route is drawn at bind only when the view reports proceed as possible.
      if(createQueryView.checkProceedEnable()) {
        calculateRoute(rideAgent.getWaypoints());
      }
    }

    createQueryView.setOnDataChangedListener(new CustomSortAdapter.OnDataChangedListener() {
      @Override
      public void onDataChanged() {
        // The view's waypoint order is merged back into the agent before redrawing, so reorders
        // reach the agent.
        rideAgent.setWaypoints(WaypointUtils.mergeWaypoints(rideAgent.getWaypoints(), createQueryView.getWaypoints()));
        createQueryView.refreshBackgrounds();
        calculateRoute(rideAgent.getWaypoints());
      }
    });
  }

  /**
   * Update a waypoint
   *
   * @param waypoint      waypoint to display
   * @param waypointIndex index of waypoint
   */
  public void updatedWaypoint(Waypoint waypoint, int waypointIndex) {
    List<Waypoint> newWaypoints = new ArrayList<>(rideAgent.getWaypoints());
    // A known index replaces that waypoint. A new one goes before the last, keeping the final
    // waypoint as the destination; e.g. with 2 waypoints it lands at index 1. An empty list puts
    // it at 0, and a lone start gets it appended as the destination.
    if (waypointIndex < newWaypoints.size()) {
      newWaypoints.remove(waypointIndex);
      newWaypoints.add(waypointIndex, waypoint);
    } else {
      newWaypoints.add(newWaypoints.size() < 2 ? newWaypoints.size() : newWaypoints.size() - 1, waypoint);
    }
    rideAgent.setWaypoints(newWaypoints);
    createQueryView.updateWaypoint(waypointIndex, waypoint.getName());

    calculateRoute(rideAgent.getWaypoints());
    // Proceed needs at least a start and an end.
    createQueryView.setProceedEnabled(rideAgent.getWaypoints().size() > 1);
  }

  private void calculateRoute(List<Waypoint> waypoints) {
    // Two or more waypoints get a routed path; one gets a single marker. An empty list throws at
    // get(0).
    if(rideAgent.getWaypoints().size() > 1) {
      WaypointUtils.calculateRoute(waypoints, new WaypointUtils.RouteCalculationListener() {
        @Override
        public void onSuccess(Route route) {
          createQueryView.drawRoute(route, rideAgent.getWaypoints(), true);
        }

        @Override
        public void onFailure(RouteException reason) {

        }
      });
    } else {
      createQueryView.setSingleMarker(rideAgent.getWaypoints().get(0).getLatLng(), true);
    }
  }

  /**
   * Listener for button events
   */
  public interface QueryListener {

    /**
     * Proceed with action, update ride agent
     *
     * @param rideAgent ride agent affected by action
     */
    void onProceed(RideAgent rideAgent);

    /**
     * Update a location, show location picker
     *
     * @param waypointIndex index of location to update
     * @param view          triggering view
     */
    void onStartLocationPicker(int waypointIndex, View view);
  }
}
