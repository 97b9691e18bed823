/*
 * Formats a RideAgent into read-only summary strings for route, dates, time with flexibility,
 * seats, radius and notes, all pushed to the view in bind. updatedWaypoint edits the agent's
 * waypoint list in place and does not rebind.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.search.RideAgentDetailsView;

/**
 * Simple MVVM ViewModel for {@link dk.talromex.talromex.views.ride.search.RideAgentDetailsView}
 */
public class RideAgentDetailsViewModel extends GenericViewModel<RideAgentDetailsView> {
  RideAgentDetailsView rideAgentDetailsView;
  RideAgent rideAgent;

  /**
   * Create a  view model for given ride agent
   *
   * @param rideAgent ride agent record
   */
  public RideAgentDetailsViewModel(RideAgent rideAgent) {
    this.rideAgent = rideAgent;
  }

  @Override
  public void bind(RideAgentDetailsView rideAgentDetailsView) {
    this.rideAgentDetailsView = rideAgentDetailsView;
    rideAgentDetailsView.setRoute(WaypointUtils.getString(rideAgent.getWaypoints()));
    // A null or empty date list leaves the view's date text untouched.
    if (rideAgent.getDates() != null && !rideAgent.getDates().isEmpty()) {
      String date = CalendarUtils.getStringFromDates(rideAgent.getDates());
      rideAgentDetailsView.setDates(date);
    }
    // A null time of day means the agent is all-day.
    if (rideAgent.getTimeOfDay() == null) {
      rideAgentDetailsView.setTime(Localize.t(R.string.rideagent_create_allday).toString());
    } else {
      String timeText = "";
      timeText += rideAgent.getTimeOfDay();

      // Over 60 minutes uses the plural-hours text with whole hours, e.g. 150 minutes gives count
      // 2. Any value of 60 or less, including 0, gets the single-hour text.
      if (rideAgent.getFlexibilityMinutes() != 0 && rideAgent.getFlexibilityMinutes() > 60) {
        timeText += " " + Localize.t(R.string.rideagent_create_select_flexibility_plural_hours_interval).with(LocKey.count, rideAgent.getFlexibilityMinutes() / 60).toString();
      } else {
        timeText += " " + Localize.t(R.string.rideagent_create_select_flexibility_hour_interval).toString();
      }
      rideAgentDetailsView.setTime(timeText);
    }

    String seatText = "";
    // Exactly one seat uses the singular text; any other count, including 0, uses the plural with
    // the count.
    seatText += rideAgent.getSeatCount() == 1 ? Localize.t(R.string.event_booking_seat).toString() : Localize.t(R.string.event_booking_plural_seat).with(LocKey.count, rideAgent.getSeatCount()).toString();
    rideAgentDetailsView.setSeats(seatText);

    // The range is shown as its raw number followed by " km".
    rideAgentDetailsView.setSeekRadius(rideAgent.getRange() + " km");
    rideAgentDetailsView.setComment(rideAgent.getNotes());
  }

  /**
   * Update the waypoint of the ride agent
   *
   * @param waypoint changed waypoint
   * @param index    index of changed waypoint
   */
  public void updatedWaypoint(Waypoint waypoint, int index) {
    // An index within the list replaces that entry, e.g. size 2 and index 1. Any larger index
    // appends at the end, e.g. size 2 and index 5 adds at position 2.
    if (rideAgent.getWaypoints().size() - 1 >= index) {
      rideAgent.getWaypoints().set(index, waypoint);
    } else {
      rideAgent.getWaypoints().add(waypoint);
    }
  }
}
