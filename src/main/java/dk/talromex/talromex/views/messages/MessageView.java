/*
 * Composite row for one notification: it inflates a layout holding a headline, a chat message and
 * four action views, binds them to fields, and hands them out through getters so callers fill
 * whichever part a message needs. hideActionViews hides all four action views at once, after which
 * a caller can make just one of them visible again.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.messages.actions.RatingRequestView;
import dk.talromex.talromex.views.messages.actions.RatingView;
import dk.talromex.talromex.views.messages.actions.RentalRequestView;
import dk.talromex.talromex.views.messages.actions.RideBookingRequestView;

public class MessageView extends LinearLayout {

    @Bind(R.id.view_notificationHeadline)
    NotificationHeadlineView headlineView;

    @Bind(R.id.view_message)
    ChatMessageView messageView;
    @Bind(R.id.view_rating_request)
    RatingRequestView viewRatingRequest;
    @Bind(R.id.view_rating)
    RatingView viewRating;
    @Bind(R.id.view_booking_request)
    RideBookingRequestView viewBookingRequest;
    @Bind(R.id.view_rental_request)
    RentalRequestView viewRentalRequest;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before binding, because ButterKnife.bind looks the fields up among the
     * children that inflate has just attached to this LinearLayout and fails on any required id it
     * cannot find.
     */
    private void init() {
        inflate(getContext(), R.layout.rowview_notification, this);
        ButterKnife.bind(this);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden action views take no space in the row; the
     * headline and chat message views keep their current visibility.
     */
    public void hideActionViews(){
        viewRatingRequest.setVisibility(GONE);
        viewRentalRequest.setVisibility(GONE);
        viewRating.setVisibility(GONE);
        viewBookingRequest.setVisibility(GONE);
    }

    public RatingRequestView getViewRatingRequest() {
        return viewRatingRequest;
    }

    public RatingView getViewRating() {
        return viewRating;
    }

    public RideBookingRequestView getViewBookingRequest() {
        return viewBookingRequest;
    }

    public RentalRequestView getViewRentalRequest() {
        return viewRentalRequest;
    }

    public NotificationHeadlineView getHeadlineView() {
        return headlineView;
    }

    public ChatMessageView getChatMessageView() {
        return messageView;
    }
}
