/*
 * Drives the booking-details screen for one ride. bind fills the view with route, via stops, route
 * type, price, date and a seat picker, then wires listeners that share and update the seats,
 * seatPrice, message, partRoute and isPartialRide fields. On proceed, a positive seat price is
 * handed to OnProceedListener.onProceed, while any other price sends a cash booking request on a
 * background AsyncTask and reports the outcome to the same listener. bind must run before
 * updatePartRoute, because it stores the view that updatePartRoute writes to.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.os.AsyncTask;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.PartialRideInfo;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.RouteTypeDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingCashRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.search.BookingDetailsView;
import dk.talromex.talromex.views.ride.search.PaymentView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class BookingDetailsViewModel extends GenericViewModel<BookingDetailsView> {

    private Ride ride;
    private String message;
    /**
     * Per-seat price: bind sets it from the ride, and it is later overwritten by price edits or
     * reset when the route type returns to basic.
     */
    private Integer seatPrice;
    /**
     * Null means the whole route is booked; when set, its first two waypoints become the origin
     * and destination sent by requestRide.
     */
    private RideAgent partRoute;
    /**
     * Starts from the PartialRideInfo flag and is flipped by the route type dialog; it decides
     * whether a message is required on proceed.
     */
    private boolean isPartialRide;
    /**
     * Starts at 1 to match the number picker's initial value.
     */
    private int seats = 1;
    private BookingDetailsView bookingDetailsView;
    private OnProceedListener onProceedListener;
    private String couponCode;
    private final RideFilter rideFilter;

    public BookingDetailsViewModel(Ride ride, OnProceedListener onProceedListener, RideFilter rideFilter, PartialRideInfo partialRideInfo) {
        this.ride = ride;
        this.onProceedListener = onProceedListener;
        // Partial only when info is given and it reports a partial route; a null PartialRideInfo
        // means a full booking.
        isPartialRide = partialRideInfo != null && partialRideInfo.isPartialRoute();
        this.rideFilter = rideFilter;
    }

    @Override
    public void bind(final BookingDetailsView bookingDetailsView) {
        this.bookingDetailsView = bookingDetailsView;
        seatPrice = ride.getPrice();
        // A zero price swaps the proceed text for the request action, matching the free branch of
        // the proceed listener.
        if (seatPrice == 0) {
            bookingDetailsView.setProceedText(Localize.t(R.string.booking_payment_request_action_title).toString());
        }
        // Reads the first and last waypoint, so the ride needs at least one waypoint.
        Waypoint from = ride.getWaypoints().get(0);
        Waypoint to = ride.getWaypoints().get(ride.getWaypoints().size() - 1);

        bookingDetailsView.setRoute(StringUtils.buildRouteText(bookingDetailsView.getContext(), from.getName(), null, null, to.getName()));

        String wayPoints = null;
        // Via stops are listed only for a full-route booking with at least one stop between start
        // and end.
        boolean showWayPoints = !isPartialRide && ride.getWaypoints().size() > 2;
        bookingDetailsView.setViaWaypointsVisible(showWayPoints);
        if (showWayPoints) {
            wayPoints = Localize.t(R.string.create_ride_location_cell_by).toString() + " ";
            // The loop joins the inner stops except the last one with ", ", and the last inner
            // stop is appended without a separator. For stops A,B,C,D this gives "B, C" after the
            // prefix; with three stops the loop is skipped and only B is added.
            for (int i = 1; i < ride.getWaypoints().size() - 2; i++) {
                Waypoint w = ride.getWaypoints().get(i);
                wayPoints += w.getName() + ", ";
            }
            Waypoint w = ride.getWaypoints().get(ride.getWaypoints().size() - 2);
            wayPoints += w.getName();
            bookingDetailsView.setViaWaypoints(wayPoints);
        }

        // Builds a two-point part route from the search filter, using the ride's own start or end
        // for any side the filter leaves null; updatePartRoute stores it in the field despite the
        // local name.
        if (isPartialRide && rideFilter != null && (rideFilter.destination != null || rideFilter.origin != null)) {

            RideAgent partRoute = new RideAgent();
            List<Waypoint> waypoints = new ArrayList<>();
            waypoints.add(rideFilter.origin != null ? rideFilter.origin : ride.getWaypoints().get(0));
            waypoints.add(rideFilter.destination != null ? rideFilter.destination : ride.getWaypoints().get(ride.getWaypoints().size() - 1));
            partRoute.setWaypoints(waypoints);
            updatePartRoute(partRoute);
        }

        bookingDetailsView.setRouteType(isPartialRide ? Localize.t(R.string.booking_route_flex_type).toString() : Localize.t(R.string.booking_route_basic_type).toString());

        // The part route row needs both flex booking and a partial booking, and the price can be
        // edited only on paid partial bookings.
        bookingDetailsView.setPartRouteVisible(ride.allowsFlexBooking() && isPartialRide);
        bookingDetailsView.setIsPriceEditable(ride.getPrice() > 0 && isPartialRide);
        bookingDetailsView.setPartRideNoteTextVisible(isPartialRide);
        if(isPartialRide){
            bookingDetailsView.setMessageTextAsRequired(true);
        }
        bookingDetailsView.setPartRideNoteText(StringUtils.makeFirstWordBold(bookingDetailsView.getContext(), Localize.t(R.string.booking_options_partial_route_description).toString()));
        // Free rides show no currency symbol.
        bookingDetailsView.setCurrency(seatPrice > 0 ? ride.getCurrency() : "");
        bookingDetailsView.setTextViewPrice(seatPrice);
        bookingDetailsView.setEditTextPrice(seatPrice);

        String day = CalendarUtils.getDayName(bookingDetailsView.getContext(), ride.getDate(), 26);
        String dateString = Localize.t(R.string.ride_details_departure_exact)
                .with(LocKey.date, day).with(LocKey.time, CalendarUtils.getDateString(true, ride.getDate(), bookingDetailsView.getContext()))
                .toString();

        // The date line carries the single-seat price, not the total.
        bookingDetailsView.setDate(dateString + " - " + CurrencyUtils.format(seatPrice, ride.getCurrency()));

        NumberPicker numberPicker = bookingDetailsView.getNumberPicker();
        // The picker allows 1 up to the ride's vacant seat count.
        numberPicker.setMinimum(1);
        numberPicker.setMaximum(ride.getVacantSeatCount());
        numberPicker.setNumber(1);
        numberPicker.setOnNumberChangedListener(new NumberPicker.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                seats = number;
                // The total is the per-seat price times the seat count, e.g. 50 with 3 seats shows
                // 150.
                bookingDetailsView.setTextViewPrice(seatPrice * number);
            }
        });

        bookingDetailsView.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A partial booking needs a non-empty message; without one the field is flagged
                // and scrolled to, and proceed is enabled again so the user can retry.
                boolean isMessageEmpty = message == null || message.length() == 0;
                if (isPartialRide && isMessageEmpty) {
                    bookingDetailsView.setMessageTextAsRequired(true);
                    bookingDetailsView.scrollToMessageview();
                    bookingDetailsView.setProceedEnabled(true);
                } else if (onProceedListener != null) {
                    // Paid bookings go to the listener's payment flow along with the coupon; a
                    // zero price is booked directly through requestRide, which sends no coupon.
                    if (seatPrice > 0) {
                        onProceedListener.onProceed(ride, seats, message, partRoute, seatPrice, couponCode);
                    } else {
                        requestRide(ride, seats, message, partRoute, seatPrice);
                    }
                }
            }
        });
        bookingDetailsView.setOnClickMessageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingDetailsView.showMessageDialog(message, new TextInputDialog.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(String text) {
                        message = text;
                        bookingDetailsView.setMessage(message);
                        // Clearing the text marks the message as required again.
                        bookingDetailsView.setMessageTextAsRequired(message.length() == 0);
                    }
                });

            }
        });
        bookingDetailsView.setOnRouteTypeClickEnabled(ride.allowsFlexBooking());
        bookingDetailsView.setOnRouteTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with part route preselected when one already exists.
                bookingDetailsView.showRouteTypeDialog(partRoute != null, new RouteTypeDialog.OnRouteTypeChangedListener() {
                    @Override
                    public void onRouteTypeChanged(boolean isPartRoute) {
                        bookingDetailsView.setPartRouteVisible(isPartRoute);
                        bookingDetailsView.setIsPriceEditable(ride.getPrice() > 0 && isPartRoute);
                        // Switching to part route resets it to the ride's full first-to-last span,
                        // replacing any earlier selection.
                        if (isPartRoute) {
                            isPartialRide = true;
                            partRoute = new RideAgent();
                            List<Waypoint> waypoints = new ArrayList<>();
                            waypoints.add(ride.getWaypoints().get(0));
                            waypoints.add(ride.getWaypoints().get(ride.getWaypoints().size() - 1));
                            partRoute.setWaypoints(waypoints);
                            updatePartRoute(partRoute);
                            bookingDetailsView.setRouteType(Localize.t(R.string.booking_route_flex_type).toString());
                        } else {
                            // Going back to basic drops the part route and restores the ride's own
                            // price, recomputing the total with the current seat count.
                            isPartialRide = false;
                            partRoute = null;
                            bookingDetailsView.setRouteType(Localize.t(R.string.booking_route_basic_type).toString());
                            bookingDetailsView.setTextViewPrice(ride.getPrice() * seats);
                            bookingDetailsView.setMessageTextAsRequired(false);
                            BookingDetailsViewModel.this.seatPrice = ride.getPrice();
                        }
                    }
                });
            }
        });
        bookingDetailsView.setOnPartRouteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current part route, which is null for a basic booking.
                onProceedListener.onChoosePartRoute(partRoute);
            }
        });
        bookingDetailsView.setOnPriceChangedListener(new BookingDetailsView.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int price) {
                // An edited price updates both the shown total and the per-seat price sent on
                // proceed.
                bookingDetailsView.setTextViewPrice(seats * price);
                seatPrice = price;
            }

            @Override
            public void onTextChanged(String text) {

            }

        });
    }

    /**
     * Stores the route chosen by the caller and redraws it from its waypoints; bind must have run
     * first.
     */
    public void updatePartRoute(RideAgent partRoute) {
        this.partRoute = partRoute;
        bookingDetailsView.setPartRoute(WaypointUtils.getSpannableString(bookingDetailsView.getContext(), partRoute.getWaypoints()));
    }

    /**
     * The coupon is forwarded only on the paid path through onProceed.
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    private void requestRide(final Ride ride, final int seats, final String message, final RideAgent partRoute, final Integer seatPrice) {
        final Waypoint finalOrigin, finalDestination;
        // The part route is read as origin at index 0 and destination at index 1; for a full route
        // both are sent as null.
        if (partRoute != null) {
            finalOrigin = partRoute.getWaypoints().get(0);
            finalDestination = partRoute.getWaypoints().get(1);
        } else {
            finalOrigin = finalDestination = null;
        }
        // The network call runs in doInBackground, and the result is handled in onPostExecute on
        // the main thread.
        new AsyncTask<Void, Void, Response>() {
            @Override
            protected Response doInBackground(Void... params) {
                Response response;
                try {
                    response = BookingCashRequest.requestBookingCash(
                            Server.INSTANCE.getV2EndPoint()
                            , Preferences.getToken()
                            , ride.getId()
                            , seats
                            , finalOrigin
                            , finalDestination
                            , seatPrice
                            , message);
                } catch (IOException e) {
                    e.printStackTrace();

                    // An IOException becomes a null response, which onPostExecute treats as a
                    // failure.
                    response = null;
                }
                // Only the status is read later, so the response is closed here, off the main
                // thread.
                if (response != null) {
                    response.close();
                }

                return response;
            }

            @Override
            protected void onPostExecute(Response response) {
                // Success is any 2xx status and reports request mode with the ride owner's name;
                // every other outcome calls paymentDialogFailed.
                if (response != null && response.isSuccessful()) {
                    onProceedListener.paymentDialogSucceeded(PaymentView.BookingMode.REQUEST, ride.getOwner().getName());
                } else {
                    onProceedListener.paymentDialogFailed();
                }
            }
        }.execute();
        // Called right after execute, so the booking dialog appears while the request is still
        // pending.
        onProceedListener.showBookingDialog();
    }


    /**
     * Callbacks from this view model to its host: the payment hand-off, the outcome of the free
     * request, the pending dialog and opening the part route chooser.
     */
    public interface OnProceedListener {
        void onProceed(Ride ride, int seats, String message, RideAgent partRoute, int seatPrice, String couponCode);

        void paymentDialogSucceeded(PaymentView.BookingMode mode, String driverFirstName);

        void paymentDialogFailed();

        void showBookingDialog();

        void onChoosePartRoute(RideAgent partRoute);
    }

}
