/*
 * Renders one saved ride agent as a list row. bind sets the route text from the agent's waypoints
 * and a localized seat phrase. It adds a date-count phrase and, when a listener exists, a click
 * that reports the agent and the tapped view. The category id comes from the agent's first date.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.content.Context;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.items.RideAgentItemView;

import java.util.Calendar;

public class RideAgentItemViewModel extends GenericViewModel<RideAgentItemView> implements Categorizable {

    public interface OnRideAgentChosenListener {
        void onRideAgentChosen( RideAgent rideAgent, View selectedView );
    }

    Context context;
    RideAgent rideAgent;
    OnRideAgentChosenListener onRideAgentChosenListener;

    public RideAgentItemViewModel( Context context, RideAgent rideAgent, OnRideAgentChosenListener chosenListener ) {
        this.context = context;
        this.rideAgent = rideAgent;
        this.onRideAgentChosenListener = chosenListener;
    }

    @Override
    public void bind( RideAgentItemView rideAgentItemView ) {
        // With a null listener no click listener is set here, so any listener set earlier on this
        // view stays in place.
        if ( onRideAgentChosenListener != null ) {
            rideAgentItemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    onRideAgentChosenListener.onRideAgentChosen( rideAgent, v );
                }
            } );
        }

        rideAgentItemView.setRoute( WaypointUtils.getString( rideAgent.getWaypoints() ) );

        String info = "";
        // Exactly 1 seat uses the singular text without a count. Any other number, including 0,
        // uses the plural text with the count inserted, for example 3.
        if ( rideAgent.getSeatCount() == 1 ) {
            info += Localize.t( R.string.event_booking_seat ).toString();
        } else {
            info += Localize.t( R.string.event_booking_plural_seat ).with( LocKey.count, rideAgent.getSeatCount() ).toString();
        }

        rideAgentItemView.setSeats( info );
        // The ", " prefix is added only when the seat text is non-empty. More than one date uses
        // the plural text; 1 or 0 dates use the singular text, and both carry the count.
        String dates = ( info.isEmpty() ? "" : ", " ) + ( rideAgent.getDates().size() > 1 ? Localize.t( R.string.rideagent_list_plural_date_number ).with( LocKey.count, rideAgent.getDates().size() ).toString() : Localize.t( R.string.rideagent_list_date_number ).with( LocKey.count, rideAgent.getDates().size() ).toString() );
        rideAgentItemView.setDates( dates );
    }

    @Override
    public long getCategoryId() {
        // Requires at least one date, since the category comes from the first entry's day.
        return CalendarUtils.getUniqueDayId( (Calendar) rideAgent.getDates().get( 0 ) );
    }
}
