/*
 * Backs the list item that offers to create a ride agent. It keeps three ints, which bind hands
 * unchanged to setHeader, setMessage and setAction, plus a Calendar. It forwards the view's create
 * click to an optional listener. The Calendar gives the item its day category, so it groups with
 * other items of that day.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import dk.talromex.talromex.adapter.RideSearchItemAdapter;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;

import java.util.Calendar;

public class RideAgentCreateItemViewModel extends GenericViewModel<CreateRideAgentView> implements Categorizable, RideSearchItemAdapter.RideSearchItem {

    /**
     * Day used only to derive the category id.
     */
    private Calendar calendar;
    private int header;
    private int message;
    private int action;

    public interface OnCreateRideAgentListener {
        void onCreateRideAgent();
    }

    private OnCreateRideAgentListener listener;

    public RideAgentCreateItemViewModel( OnCreateRideAgentListener listener, Calendar date, int header, int message, int action ) {
        this.listener = listener;
        this.calendar = date;
        this.header = header;
        this.message = message;
        this.action = action;
    }

    @Override
    public void bind( CreateRideAgentView createRideAgentView ) {
        createRideAgentView.setOnCreateRideAgentClickedListener( new CreateRideAgentView.OnCreateRideAgentClickedListener() {
            @Override
            public void onCreateRideAgentClicked() {
                // With no listener supplied, tapping the create action does nothing.
                if ( listener != null ) {
                    listener.onCreateRideAgent();
                }
            }
        } );

        createRideAgentView.setHeader( header );
        createRideAgentView.setMessage( message );
        createRideAgentView.setAction( action );
    }

    @Override
    public long getCategoryId() {
        // Items whose calendars fall on the same day share this id.
        return CalendarUtils.getUniqueDayId( calendar );
    }

    @Override
    public Calendar getCalendar() {
        return null; // TODO assign?
    }
}
