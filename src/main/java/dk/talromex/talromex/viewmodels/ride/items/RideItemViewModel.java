/*
 * Binds one ride, or one booking and its ride, to a RideItemView for ride lists and search
 * results. The Ride constructor takes display flags, query place names and a MyRidesListener. The
 * Booking constructor forces time-only display and turns off request controls. bind fills in
 * margins, click forwarding, route and via text, price, a partial-route note and time. It also
 * sets quick booking or booking state, payment icons, driver info, seats and, when requested,
 * passenger and request controls. getCategoryId and getCalendar both come from the ride's date, so
 * items group by departure day.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.activities.messages.MessageAllPassengersActivity;
import dk.talromex.talromex.adapter.RideSearchItemAdapter;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.PartialRideInfo;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.views.ride.items.RideItemView;
import dk.talromex.talromex.views.ride.items.RideListItemView;

import java.util.Calendar;

public class RideItemViewModel implements Categorizable, RideSearchItemAdapter.RideSearchItem {

    /**
     * bind calls the Booking overload for booking items and the Ride overload otherwise.
     */
    public interface OnClickItemListener {
        void onClickRide( Ride ride );

        void onClickRide( Booking booking );
    }

    public RideItemViewModel( Ride ride, OnClickItemListener onClickListener, boolean showDriverInfo, boolean onlyTime, boolean showPaymentIcons, String fromName, String toName, boolean showTime, boolean showRideRequest, MyRidesListener myRidesListener ) {
        this.ride = ride;
        this.onClickListener = onClickListener;
        this.onlyTime = onlyTime;
        // Seat counts are copied now; setRide does not refresh them.
        this.vacantSeats = ride.getVacantSeatCount();
        this.totalSeats = ride.getSeatCount();
        this.showPaymentIcons = showPaymentIcons;
        this.showDriverInfo = showDriverInfo;
        this.queryOrigin = fromName;
        this.queryDestination = toName;
        this.showTime = showTime;
        this.showRideRequests = showRideRequest;
        this.myRidesListener = myRidesListener;

        partialRideInfo = ride.getPartialRideInfo();
        // Partial only when the ride carries partial info that says so; without info the ride is
        // treated as a full route.
        isPartialRoute = partialRideInfo != null && partialRideInfo.isPartialRoute();
    }

    public RideItemViewModel( Booking booking, OnClickItemListener onClickItemListener, boolean showDriverInfo, boolean showTime ) {
        this.booking = booking;
        this.ride = booking.getRide();
        this.onClickListener = onClickItemListener;
        // Booking items always show time only, whatever the caller wants.
        this.onlyTime = true;
        this.vacantSeats = ride.getVacantSeatCount();
        this.totalSeats = ride.getSeatCount();
        this.showDriverInfo = showDriverInfo;
        this.showTime = showTime;
        // In this constructor showPaymentIcons stays false and myRidesListener and
        // queryDestination stay null, so payment icons and request controls never appear for
        // bookings.
        this.showRideRequests = false;

        isPartialRoute = booking.isPartialRideBooking();
        // With no partial info, showApproximateDepartureTime is false for bookings, and a partial
        // booking takes the arrange-note branch in bind.
        partialRideInfo = null;

        if ( isPartialRoute ) {
            // The booking's first waypoint supplies the origin name, so a partial booking needs at
            // least one waypoint.
            Waypoint waypoint = (Waypoint) booking.getWaypoints().get( 0 );
            queryOrigin = waypoint != null ? waypoint.getName() : null;
        }


    }

    private OnClickItemListener onClickListener;

    private int totalSeats;
    private int vacantSeats;
    private final boolean onlyTime;
    private boolean showDriverInfo;
    private Ride ride;
    private Booking booking;
    private final boolean showTime;
    private boolean showPaymentIcons;
    private String queryOrigin, queryDestination;
    private final PartialRideInfo partialRideInfo;
    private final boolean isPartialRoute;
    private final boolean showRideRequests;
    private MyRidesListener myRidesListener;

    public interface MyRidesListener {
        void onOpenPassengerList( Ride ride, boolean showRequests );
    }

    public void bind( final RideItemView rideView ) {
        // Index -1 is not 0, so the item gets the very small top margin.
        bind( rideView, -1 );
    }

    public void bind( final RideItemView rideView, int listIndex ) {
        rideView.setVisibility( View.VISIBLE );

        if ( rideView instanceof RideListItemView ) {
            // The first list row (index 0) gets the small top margin; every other row, and all
            // other sides, get the very small margin.
            int verySmall = rideView.getContext().getResources().getDimensionPixelSize( R.dimen.margin_verysmall );
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            lp.setMargins( verySmall,
                    rideView.getContext().getResources().getDimensionPixelSize( listIndex == 0 ? R.dimen.margin_small : R.dimen.margin_verysmall ),
                    verySmall, verySmall );
            rideView.setLayoutParams( lp );
        }

        if ( onClickListener != null ) {
            rideView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( onClickListener != null ) {
                        // A booking item reports the booking rather than its ride.
                        if ( booking != null ) {
                            onClickListener.onClickRide( booking );
                        } else {
                            onClickListener.onClickRide( ride );
                        }
                    }
                }
            } );
        }

        rideView.setRoute( ride.getTitle( rideView.getContext() ) );

        // Via text appears only for full routes with at least one stop between origin and
        // destination, that is, more than two waypoints.
        boolean showViaWaypoints = !isPartialRoute && ride.getWaypoints().size() > 2;
        rideView.setViaWaypointsVisible( showViaWaypoints );

        if ( showViaWaypoints ) {
            String via = Localize.t( R.string.create_ride_location_cell_by ).toString() + " ";

            // Covers stops 1 to size-3, each followed by a comma, and then the last stop at size-2
            // is appended bare. For waypoints A,B,C,D,E this yields B, C, D after the prefix; with
            // three waypoints the loop is skipped and only B appears.
            for ( int i = 1; i < ride.getWaypoints().size() - 2; i++ ) {
                Waypoint waypoint = (Waypoint) ride.getWaypoints().get( i );
                via += waypoint.getName() + ", ";
            }

            Waypoint lastViaWaypoint = (Waypoint) ride.getWaypoints().get( ride.getWaypoints().size() - 2 );

            via += lastViaWaypoint.getName();

            rideView.setVia( via );
        }

        // A booking shows what was paid; a ride shows its listed price.
        int priceCents = booking != null ? booking.getPaidAmount() : ride.getPrice();

        // A price of zero or less shows the free text and an empty currency symbol.
        boolean hasPrice = priceCents > 0;
        String price = hasPrice ? CurrencyUtils.format( priceCents ) : Localize.t( R.string.ride_detail_price_free ).toString();

        rideView.setPriceAmount( price );
        rideView.setPriceCurrency( hasPrice ? CurrencyUtils.getCurrencySymbol( ride.getCurrency() ) : "" );

        // Depends only on partialRideInfo, so it is always false for booking items.
        boolean showApproximateDepartureTime = partialRideInfo != null && partialRideInfo.shouldShowApproximateDepartureTime();

        // Partial Route
        if ( isPartialRoute && booking == null ) {
            // Uses the approximate departure time when flagged, otherwise the ride's own date.
            String time = showApproximateDepartureTime ? CalendarUtils.getDateString( onlyTime, partialRideInfo.getApproximateDepartureTime(), rideView.getContext() ) : CalendarUtils.getDateString( onlyTime, ride.getDate(), rideView.getContext() );

            // partialRideInfo is non-null here, because isPartialRoute from the Ride constructor
            // requires it. The from-note needs a non-empty origin and the approximate-time flag,
            // and bolds both the place and the time.
            if ( queryOrigin != null && queryOrigin.length() > 0 && partialRideInfo.shouldShowApproximateDepartureTime() ) {
                String info = Localize.t( R.string.ride_partial_note_from ).with( LocKey.location, queryOrigin ).with( LocKey.time, time ).toString();
                SpannableStringBuilder spannableString = StringUtils.makePartsBoldAndBlack( rideView.getContext(), info, queryOrigin, time );

                rideView.setPartialRouteText( spannableString );

            } else if ( queryDestination != null && queryDestination.length() > 0 ) {
                // Destination note carries no inserted values.
                String info = Localize.t( R.string.ride_partial_note_to ).toString();
                rideView.setPartialRouteText( info );

            } else {
                // Neither query name applies, so the text is blanked but the section still shows.
                rideView.setPartialRouteText( "" );
            }

            rideView.setPartialRouteVisible( true );

        } else if ( booking != null && isPartialRoute ) {
            // On Booking-status
            String info = Localize.t( R.string.ride_partial_note_arrange ).toString();

            // For a partial booking the note invites arranging details, with a proceed icon and a
            // tap that opens the passenger conversation.
            rideView.setPartialRouteText( info );
            rideView.setPartialRouteVisible( true );
            rideView.setPartialRouteProceedIconVisible( true );

            rideView.setPartialRouteClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // Without a stream id the tap does nothing.
                    if ( booking.getPassengerStreamId() != null ) {
                        rideView.getContext().startActivity(
                                ConversationActivity.getIntent( rideView.getContext(), booking.getPassengerStreamId() )
                        );
                    }
                }
            } );
        }

        // The listener is always set, but it acts only for booking items that have a passenger
        // stream id.
        rideView.setProfileClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if ( booking != null && booking.getPassengerStreamId() != null ) {
                    rideView.getContext().startActivity(
                            ConversationActivity.getIntent( rideView.getContext(), booking.getPassengerStreamId() )
                    );
                }
            }
        } );

        // The main time always uses the ride's date, not the approximate partial time; showTime
        // decides visibility.
        rideView.setTime( CalendarUtils.getDateString( onlyTime, ride.getDate(), rideView.getContext() ) );
        rideView.setTimeVisible( showTime );

        if ( booking == null ) {
            // Quick booking is hidden for partial routes; booking items show their state instead.
            rideView.showQuickBooking( ride.hasQuickBooking() && !isPartialRoute );
        } else {
            rideView.showState( booking.getState() );
        }
        // Short-circuit means the current user is only read when showPaymentIcons is true. Each
        // icon then also needs the ride to accept that payment option.
        boolean currentUserHasMultiplePaymentOptions = showPaymentIcons && Preferences.getCurrentUser().hasMultiplePaymentOptions();
        rideView.setCardPaymentIconVisible( currentUserHasMultiplePaymentOptions && ride.getPassengerPaymentOptions().contains( PaymentOption.card ) );
        rideView.setCashPaymentIconVisible( currentUserHasMultiplePaymentOptions && ride.getPassengerPaymentOptions().contains( PaymentOption.cash ) );

        rideView.setDriverInfoVisible( showDriverInfo );
        if ( showDriverInfo ) {
            String ownerImageUrl = ride.getOwner().getImageUrl();
            // An empty URL is turned into null so setImageOwner gets a single no-image value.
            if ( ownerImageUrl == null || ownerImageUrl.isEmpty() ) {
                ownerImageUrl = null;
            }

            rideView.setImageOwner( ownerImageUrl );
            rideView.setDriverNameText( ride.getOwner().getName() );
            rideView.setDriverRating( ride.getOwner().getRatingAverage() );
        }
        rideView.setSeats( vacantSeats, totalSeats );
        rideView.setMotorwayLabelVisible( ride.getMotorwayPreference() );
        rideView.setComfortPreferenceIconVisible( ride.getComfortPreference() );
        rideView.setPassengerCountVisible( showRideRequests );
        // The message-all button needs request mode and at least one taken seat.
        rideView.setMessageAllPassengersVisible( showRideRequests && ride.getTakenSeats() > 0 );
        if ( showRideRequests ) {
            rideView.setPassengerCount( ride.getTakenSeats() );
            rideView.setRequestCount( ride.getRequestedBookingsCount() );
            rideView.setPassengersClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // Opens the passenger list (false) only when accepted bookings exist; the
                    // requests handler below passes true and needs pending requests.
                    if ( ride.getAcceptedBookings().length != 0 ) {
                        if ( myRidesListener != null ) {
                            myRidesListener.onOpenPassengerList( ride, false );
                        }
                    }
                }
            } );
            rideView.setRequestsClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( ride.getRequestedBookings().length != 0 ) {
                        if ( myRidesListener != null ) {
                            myRidesListener.onOpenPassengerList( ride, true );
                        }
                    }
                }
            } );
            // Installed under the same taken-seat condition that made the button visible above.
            if ( ride.getTakenSeats() > 0 ) {
                rideView.setMessageAllPassengersClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        Intent intent = MessageAllPassengersActivity.getIntent( rideView.getContext(), ride );
                        rideView.getContext().startActivity( intent );
                    }
                } );
            }
        }
        // A full route runs neither partial branch, so the section is hidden here. If partial info
        // flags an approximate time on a non-partial route, the section is left as it was.
        if ( !showApproximateDepartureTime && !isPartialRoute ) {
            rideView.setPartialRouteVisible( false );
        }
    }

    @Override
    public long getCategoryId() {
        // Rides departing on the same day share this id.
        return CalendarUtils.getUniqueDayId( ride.getDate() );
    }

    /**
     * Replaces only the ride; the cached seat counts, booking and partial info keep their earlier
     * values.
     */
    public void setRide( Ride ride ) {
        this.ride = ride;
    }

    @Override
    public Calendar getCalendar() {
        return ride.getDate();
    }
}
