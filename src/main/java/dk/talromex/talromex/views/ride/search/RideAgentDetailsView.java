/*
 * Shows a read-only summary of a ride agent. The constructor inflates the layout and binds seven
 * child views, and each setter then writes one already formatted string into its view. Only
 * setComment holds logic, showing or hiding the notes section.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeyValueView;

public class RideAgentDetailsView extends LinearLayout {

    @Bind(R.id.view_notes) View viewNotes;
    @Bind(R.id.text_route) TextView textRoute;
    @Bind(R.id.text_date) TextView textDate;
    @Bind(R.id.view_time_of_day) KeyValueView viewTimeOfDay;
    @Bind(R.id.text_seats) KeyValueView viewSeats;
    @Bind(R.id.view_seek_radius) KeyValueView viewSeekRadius;
    @Bind(R.id.text_comment) TextView textComment;

    public RideAgentDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // searches this view's children for the ids.
        inflate(context, R.layout.fragment_ride_agent_details, this);
        ButterKnife.bind(this);
    }

    public void setRoute(String s) {
        textRoute.setText(s);
    }

    public void setDates(String s) {
        textDate.setText(s);
    }

    public void setTime(String s) {
        viewTimeOfDay.setValue(s);
    }

    public void setSeats(String s) {
        viewSeats.setValue(s);
    }

    public void setSeekRadius(String s) {
        viewSeekRadius.setValue(s);
    }

    /**
     * Null or empty notes hide the whole notes section. A non-empty comment makes it visible again,
     * so the view can be reused after an empty comment.
     */
    public void setComment(String notes) {
        if (notes == null || notes.isEmpty()) {
            viewNotes.setVisibility(GONE);
        } else {
            viewNotes.setVisibility(VISIBLE);
            // Text is only written in this branch, so a hidden notes section keeps whatever text
            // it showed before.
            textComment.setText(notes);
        }
    }
}
