/*
 * Books seats on a ride through the payment window that the base class runs. getIntent packs the
 * ride, seats, prices, agent, message and coupon into extras. parseArguments reads them back along
 * with a delayed-authorization setting, and doRequest asks the server to start the booking and
 * returns its order. constructDataMap turns that order into window parameters, charging zero when
 * only a subscription is needed. When the window reports an outcome, showNextView opens a dialog
 * for a booking request or an instant booking; dismissing it returns to the ride details screen.
 */
package dk.talromex.talromex.activities.payment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.BookingRideDialog;
import dk.talromex.talromex.fragments.dialogs.BookingRideDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingEpayRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.search.PaymentView;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class BookingEPayActivity extends AbstractEPayActivity {

    private int amount;
    private boolean quickBooking;
    private String ownerName;
    private String currency;
    private String message;
    private RideAgent rideAgent;
    private float oneSeatPrice;
    private long rideId;
    private int seatCount;
    private Ride ride;
    private String couponCode;
    private boolean isPartialSearchMatch;

    /**
     * Read from app settings rather than from the intent; it is used only in combination inside
     * isSubscriptionOnlyPayment.
     */
    private boolean delayedBookingAuthorizationEnabled;

    /**
     * Prices travel as floats, and the ride and agent are wrapped with Parceler so they survive
     * the intent. The ride must have an owner, since its name is read here.
     */
    public static Intent getIntent(Context context, Ride ride, int seatCount, float totalPrice, final String currency,
                                   float oneSeatPrice, RideAgent rideAgent, String message, String couponCode, boolean isPartialSearchMatch) {

        Intent intent = new Intent(context, BookingEPayActivity.class);
        intent.putExtra("EXTRA_STRING_OWNER_NAME", ride.getOwner().getName());
        intent.putExtra("EXTRA_BOOL_HAS_QUICKBOOKING", ride.hasQuickBooking());
        intent.putExtra("EXTRA_RIDE_ID", ride.getId());
        intent.putExtra("EXTRA_INT_SEAT_COUNT", seatCount);
        intent.putExtra("EXTRA_FLOAT_TOTAL_PRICE", totalPrice);
        intent.putExtra("EXTRA_STRING_CURRENCY", currency);
        intent.putExtra("EXTRA_SEAT_PRICE", oneSeatPrice);
        intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
        intent.putExtra("EXTRA_MESSAGE", message);
        intent.putExtra("EXTRA_STRING_CODE", couponCode);
        intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
        intent.putExtra("EXTRA_BOOL_IS_PARTIAL_SEARCH_MATCH", isPartialSearchMatch);
        return intent;
    }

    @Override
    protected void parseArguments() {
        ownerName = getIntent().getStringExtra("EXTRA_STRING_OWNER_NAME");
        quickBooking = getIntent().getBooleanExtra("EXTRA_BOOL_HAS_QUICKBOOKING", false);
        // Missing extras fall back to sentinels: -1 seats, -1 ride id, -1 seat price and a total
        // of 0.
        seatCount = getIntent().getIntExtra("EXTRA_INT_SEAT_COUNT", -1);
        rideId = getIntent().getLongExtra("EXTRA_RIDE_ID", -1);
        // Rounds the float total to whole units, for example 149.6 becomes 150.
        amount = Math.round(getIntent().getFloatExtra("EXTRA_FLOAT_TOTAL_PRICE", 0));
        currency = getIntent().getStringExtra("EXTRA_STRING_CURRENCY");
        message = getIntent().getStringExtra("EXTRA_MESSAGE");
        rideAgent = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE_AGENT"));
        oneSeatPrice = getIntent().getFloatExtra("EXTRA_SEAT_PRICE", -1);
        ride = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE"));
        couponCode = getIntent().getStringExtra("EXTRA_STRING_CODE");

        // Sampled when the activity starts, so a settings change made later does not affect this
        // booking.
        delayedBookingAuthorizationEnabled = Preferences.settings().rideshare.delayedBookingAuthorization;
        isPartialSearchMatch = getIntent().getBooleanExtra("EXTRA_BOOL_IS_PARTIAL_SEARCH_MATCH", false);
    }

    @Override
    protected OrderData doRequest() {
        OrderData order;
        try {
            Waypoint origin = null;
            Waypoint destination = null;

            // Without an agent, origin and destination are sent as null. With one, its first two
            // waypoints become origin and destination, so the agent must hold at least two
            // waypoints.
            if (rideAgent != null) {
                origin = rideAgent.getWaypoints().get(0);
                destination = rideAgent.getWaypoints().get(1);
            }

            order =  BookingEpayRequest.startBookingWithEpay(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rideId, seatCount, origin, destination, oneSeatPrice, message, couponCode);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            order = null;
        }
        return order;
    }

    /**
     * True only for a non-instant booking on a partial search match with delayed authorization
     * enabled. For example, quickBooking false, the setting true and partial true gives true;
     * flipping any one of them gives false.
     */
    private boolean isSubscriptionOnlyPayment() {
        return !quickBooking && delayedBookingAuthorizationEnabled && isPartialSearchMatch;
    }

    @Override
    protected void showNextView(boolean error) {
        // The dialog mode follows the ride's quick-booking flag, and error is inverted into
        // succeeded, so an accepted payment shows the success state.
        if (quickBooking) {
            showRideCreationDialog(PaymentView.BookingMode.QUICKBOOKING, ownerName, !error);
        } else {
            showRideCreationDialog(PaymentView.BookingMode.REQUEST, ownerName, !error);
        }
    }

    @Override
    protected Map<String, String> constructDataMap(OrderData order) {
        Map<String, String> data = new HashMap<>();

        data.put("callbackurl", getEpayCallbackUrl());
        data.put("currency", currency);

        // A subscription-only payment sends amount 0 instead of the total.
        if (isSubscriptionOnlyPayment()) {
            data.put("amount", String.valueOf(0));
        } else {
            // Converts the total price to minor units, for example 149.6 becomes 14960.
            data.put("amount", String.valueOf(Math.round(getIntent().getFloatExtra("EXTRA_FLOAT_TOTAL_PRICE", 0) * 100)));
        }

        // This check runs after currency and amount are put but before orderid. A missing id shows
        // a toast, finishes the activity and returns null instead of a map.
        if (order.getOrderId() == null) {
            Toast.makeText(BookingEPayActivity.this, R.string.error_unknown, Toast.LENGTH_LONG).show();
            finish();
            return null;
        }

        data.put("orderid", order.getOrderId());
        // A zero merchant number arrives here as an empty string, not as an exception.
        data.put("merchantnumber", getValidatedEPayMerchantNumber(order.getEpayMerchantNumber()));
        data.put("windowid", Preferences.getCurrentUser().getCountry().getEPayWindowId());
        // The remaining entries are fixed values, sent the same way for every booking.
        data.put("language", "0");
        data.put("encoding", "UTF-8");
        data.put("instantcapture", "0");
        data.put("instantcallback", "1");
        data.put("subscription", "1");
        data.put("ownreceipt", "1");

        return data;
    }

    /**
     * Shows the dialog first and sets the success or failure state only when the dialog reports it
     * is ready.
     */
    public void showRideCreationDialog(final PaymentView.BookingMode bookingMode, final String rideOwnerName, final boolean succeeded) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final BookingRideDialog bookingRideDialog = BookingRideDialog_.builder().build();
        // Cancelling stays blocked until the ready listener has set the result and installed the
        // dismiss listener; cancelling is re-enabled at the end of that listener.
        bookingRideDialog.setCancelable(false);
        bookingRideDialog.setOnReadyListener(() -> {
            if (succeeded) {
                switch (bookingMode) {
                    case REQUEST:
                        EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.BOOKING_REQUEST);
                        bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                                Localize.t(R.string.booking_confirmation_request_title).toString(),
                                Localize.t(R.string.booking_confirmation_request_description).with(LocKey.name, rideOwnerName).toString());
                        break;
                    case QUICKBOOKING:
                        // Tracks the booking value as seat count times per-seat price, for example
                        // 3 seats at 50.0 gives 150.0.
                        EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.BOOKING_INSTANT,
                                "amount", seatCount * oneSeatPrice);
                        bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                                Localize.t(R.string.booking_confirmation_title).toString(),
                                Localize.t(R.string.booking_confirmation_description).toString());
                        break;
                }
            } else { // booking has failed
                // A failure shows the generic unknown-error title with an empty description.
                bookingRideDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
            }

            // Dismissing in either outcome opens the details of this ride. If that screen is
            // already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the activities above it, this
            // one included.
            bookingRideDialog.setOnDismissListener(dialog -> {
                Intent intent = new Intent(BookingEPayActivity.this, RideDetailsSearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Uses the ride unwrapped from the intent, so the ride must be present for the
                // dismiss to succeed.
                intent.putExtra("EXTRA_RIDE_ID", ride.getId());
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            });

            bookingRideDialog.setCancelable(true);
        });
        bookingRideDialog.show(ft, "dialog");
    }

    public boolean isQuickBooking() {
        return quickBooking;
    }

    public int getSeatCount() {
        return seatCount;
    }

    /**
     * Returns the rounded whole-unit total from parseArguments, not the minor-unit value that is
     * sent to the window.
     */
    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }

    public RideAgent getRideAgent() {
        return rideAgent;
    }

    public float getOneSeatPrice() {
        return oneSeatPrice;
    }

    public Ride getRide() {
        return ride;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isPartialSearchMatch() {
        return isPartialSearchMatch;
    }
}
