/*
 * A row showing a ride agent's route, seats and dates as plain strings on a white background. It
 * is inflated from rowview_rideagent, and its three text fields are bound by ButterKnife.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideAgentItemView extends FrameLayout {

    private OnRideAgentClickedListener listener;
    @Bind(R.id.text_route)
    TextView textRoute;
    @Bind(R.id.text_seats)
    TextView textSeats;
    @Bind(R.id.text_dates)
    TextView textDates;

    public RideAgentItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.rowview_rideagent, this);
        // The colour resource is applied as this frame's own background, behind the inflated
        // layout.
        setBackgroundColor(getResources().getColor(R.color.background_white));
        ButterKnife.bind(this);

    }

    /**
     * The three setters take text that is already formatted and pass it straight to the matching
     * TextView.
     */
    public void setRoute(String text) {
        textRoute.setText(text);
    }
    public void setSeats(String text) {
        textSeats.setText(text);
    }
    public void setDates(String text) {
        textDates.setText(text);
    }



    public interface OnRideAgentClickedListener {
        void onRideAgentClicked();
    }
}
