/*
 * Drives the screen for paying for seats on a ride. It holds the payment option, seat count, price
 * and coupon, pushes them into a PaymentView, and turns a proceed click into a cash or card
 * booking request through a PaymentListener. The constructor fixes the price and the options. bind
 * wires the view, and addCreditCards must come after it because it uses paymentView to attach the
 * card list and the proceed handler. Coupon queries go to APIService and replace the shown total
 * with the server's price. requestSucceeded and requestFailed update the dialog once a booking
 * call returns.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.RidePricing;
import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.PartialRideInfo;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.TypefaceSpan;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.CreditCardViewModel;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.ride.search.PaymentView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PaymentViewModel extends GenericViewModel<PaymentView> {

    /**
     * Callbacks to the hosting screen. onAddCreditCard is used when card payment is chosen but no
     * valid card index is selected, and both booking callbacks receive the current coupon or seat
     * data.
     */
    public interface PaymentListener {
        void onAddCreditCard(Ride ride, int seats, float totalPrice, String currency, View viewAnimate, PartialRideInfo partialRideInfo, String couponCode);
        void onRequestBookingCard(long rideId, long creditCardId, int seats, String couponCode);
        void onRequestBookingCash(long rideId, int seats);
        void onAddCouponCode();
    }


    /**
     * The constructor overwrites this with the ride's passenger options, so the full enum list is
     * only used until construction ends.
     */
    private List<PaymentOption> availablePaymentOptions = Arrays.asList(PaymentOption.values());
    private Ride ride;
    /**
     * -1 means no card chosen. On proceed, any index outside the card array leads to
     * onAddCreditCard instead of a booking.
     */
    private int chosenCreditCardIndex = -1;
    private int seats;
    private PaymentView paymentView;
    private CreditCardViewModel creditCardModel;
    private PaymentOption paymentOption = PaymentOption.card;
    private PaymentListener paymentListener;
    /**
     * The price shown and sent with onAddCreditCard. It becomes the server's discounted price
     * after a coupon query succeeds.
     */
    private float totalPrice;
    /**
     * Fixed at seats times seat price. It is sent with every coupon query and restored when a
     * query fails, so discounts never stack.
     */
    private float basePrice;
    private String couponCode;
    /**
     * Comes straight from the constructor argument and only blocks quick booking. isPartialRide
     * comes from partialRideInfo and drives the route, via and time text.
     */
    private boolean isPartRoute;
    private final boolean isPartialRide;
    private final RideFilter rideFilter;
    private final String queryOrigin;
    private final String queryDestination;
    private final boolean showQueryPickUp;
    private final boolean showQueryDestination;
    private final PartialRideInfo partialRideInfo;

    public PaymentViewModel(Ride ride, int seats, int seatPrice, boolean isPartialRoute, PaymentListener paymentListener, RideFilter rideFilter, PartialRideInfo partialRideInfo) {
        super();

        this.ride = ride;
        this.seats = seats;
        this.paymentListener = paymentListener;
        // Multiplied as ints before widening to float; for example 3 seats at 50 gives 150.0.
        this.basePrice = seats * seatPrice;
        // paymentView is still null here, so nothing is displayed until bind calls
        // updateTotalPriceView.
        this.setTotalPrice(basePrice);
        this.isPartRoute = isPartialRoute;

        this.partialRideInfo = partialRideInfo;
        isPartialRide = partialRideInfo != null && partialRideInfo.isPartialRoute();

        // A null filter or endpoint leaves the name null, and the route text then receives null
        // for that stop.
        queryOrigin = rideFilter == null || rideFilter.origin == null ? null : rideFilter.origin.getName();
        queryDestination = rideFilter == null || rideFilter.destination == null ? null : rideFilter.destination.getName();
        // The searched names are only added to the route for partial rides where partialRideInfo
        // reports that the ride and the search differ.
        showQueryPickUp = isPartialRide && !partialRideInfo.rideStartsWhereUserSearchFrom();
        showQueryDestination = isPartialRide && !partialRideInfo.rideStartsWhereUserSearchTo();
        this.rideFilter = rideFilter;
        availablePaymentOptions = ride.getPassengerPaymentOptions();
        // Requires the ride to offer at least one payment option, otherwise get(0) throws.
        paymentOption = availablePaymentOptions.get(0);
    }

    @Override
    public void bind(PaymentView paymentView) {
        this.paymentView = paymentView;
        updateTotalPriceView();
        paymentView.setSelectedPaymentOption(paymentOption);
        checkDirectBooking();
        // isProceedPossible asks the view's card list for a selection, so card payment stays
        // disabled until a card is chosen.
        paymentView.setProceedEnabled(isProceedPossible());
        paymentView.hasOnePaymentOption(availablePaymentOptions.size() == 1);
        paymentView.setCouponInfoVisibility(false);
        // Coupon entry is offered only when card payment exists. The coupon info stays hidden
        // until a coupon is queried.
        paymentView.setCouponEmptyViewVisibility(availablePaymentOptions.contains(PaymentOption.card));
        paymentView.setOnPaymentListener(new PaymentView.PaymentListener() {
            @Override
            public void onSelectedPaymentOption(PaymentOption paymentOption) {
                setPaymentOption(paymentOption);

                // The booking mode is refreshed after each option change, because quick booking
                // depends on card payment.
                checkDirectBooking();

                PaymentViewModel.this.paymentView.setProceedEnabled(isProceedPossible());
            }

            @Override
            public void onAddCouponClicked() {
                paymentListener.onAddCouponCode();
            }
        });

        // The first and last waypoints are the route ends, so the ride needs at least one
        // waypoint.
        Waypoint originWaypoint = ride.getWaypoints().get(0);
        Waypoint destinationWaypoint = ride.getWaypoints().get(ride.getWaypoints().size() - 1);

        paymentView.setRoute(StringUtils.buildRouteText(
                paymentView.getContext(),
                originWaypoint.getName(),
                showQueryPickUp ? queryOrigin : null,
                showQueryDestination ? queryDestination : null,
                destinationWaypoint.getName()));

        // Intermediate stops are listed only for full rides with more than two waypoints.
        boolean hasViaWaypoints = !isPartialRide && ride.getWaypoints().size() > 2;
        paymentView.setViaWaypointsVisible(hasViaWaypoints);
        if (hasViaWaypoints) {
            String wayPoints = Localize.t(R.string.create_ride_location_cell_by).toString() + " ";
            // Appends indices 1 to size-3 with commas, then index size-2 without one. With five
            // waypoints this gives stops 1, 2 and 3. With three, the loop is skipped and only stop
            // 1 is added.
            for (int i = 1; i < ride.getWaypoints().size() - 2; i++) {
                Waypoint w = ride.getWaypoints().get(i);
                wayPoints += w.getName() + ", ";

            }
            Waypoint w = ride.getWaypoints().get(ride.getWaypoints().size() - 2);
            wayPoints += w.getName();
            paymentView.setViaWaypoints(wayPoints);
        }

        // The estimated time is used only for partial rides that ask for it and have a value.
        // Otherwise the ride's own date is used.
        boolean showPartialTime = isPartialRide && partialRideInfo.shouldShowApproximateDepartureTime() && partialRideInfo.getApproximateDepartureTime() != null;
        Calendar calendar = showPartialTime ? partialRideInfo.getApproximateDepartureTime() : ride.getDate();
        String date = CalendarUtils.getDayName(paymentView.getContext(), calendar, 26);
        SimpleDateFormat timeFormat = CalendarUtils.getDateFormat("HH:mm");
        String time = timeFormat.format(calendar.getTime());
        String dateAndTime;
        if (showPartialTime) {
            dateAndTime = Localize.t(R.string.ride_details_departure_estimated).with(LocKey.date, date).with(LocKey.time, time).toString();
        } else {
            dateAndTime = Localize.t(R.string.ride_details_departure_exact).with(LocKey.date, date).with(LocKey.time, time).toString();
        }
        if (showPartialTime) {
            SpannableString dateSpannableString = new SpannableString(dateAndTime);
            // Restyles the single character just before the time. For a 40-character text and the
            // time "08:30", that is the span from 34 to 35.
            dateSpannableString.setSpan(new TypefaceSpan(paymentView.getContext(), Localize.t(R.string.font_regular_proxima_nova).toString()), dateAndTime.length() - time.length() - 1, dateAndTime.length() - time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            paymentView.setDate(dateSpannableString);
        } else {
            paymentView.setDate(dateAndTime);
        }
    }

    public boolean isOnlinePayment() {
        return paymentOption.equals(PaymentOption.card);
    }

    private boolean isProceedPossible() {
        // Cash is always allowed, and card only with a chosen card. Any other option disables
        // proceed.
        return (paymentOption.equals(PaymentOption.card) && paymentView.getViewCreditCards().hasACreditCardChosen()) || paymentOption.equals(PaymentOption.cash);
    }

    private void checkDirectBooking() {
        paymentView.setBookingMode(getBookingMode());
    }

    private boolean isQuickBooking() {
        // Needs all three: the ride allows quick booking, payment is by card, and the route is not
        // partial.
        return ride.hasQuickBooking() && paymentOption.equals(PaymentOption.card) && !isPartRoute;
    }

    private PaymentView.BookingMode getBookingMode() {
        return isQuickBooking() ? PaymentView.BookingMode.QUICKBOOKING : PaymentView.BookingMode.REQUEST;
    }

    /**
     * Each call builds a new CreditCardViewModel and replaces the proceed handler. The creditCards
     * array is captured by the click handler for index lookups.
     */
    public void addCreditCards(final CreditCard[] creditCards) {
        creditCardModel = new CreditCardViewModel(creditCards, new CreditCardsView.OnCreditCardChosenListener() {
            @Override
            public void onCreditCardChosen(int index) {
                chosenCreditCardIndex = index;
                paymentView.setProceedEnabled(isProceedPossible());
            }
        });

        creditCardModel.bind(paymentView.getViewCreditCards());

        paymentView.setOnProceedClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (paymentListener != null) {
                    // Matches on the option's string form. Any other option matches no case and
                    // the click does nothing.
                    switch (paymentOption.toString()) {
                        case "cash":
                            paymentListener.onRequestBookingCash(ride.getId(), seats);
                            paymentView.showRideCreationDialog();
                            break;
                        case "card":
                            // Covers the initial -1 and any stale index, handing over the current
                            // total and coupon so a card can be added first.
                            if (chosenCreditCardIndex < 0 || chosenCreditCardIndex >= creditCards.length) {
                                paymentListener.onAddCreditCard(ride, seats, totalPrice, ride.getCurrency(), v, partialRideInfo, couponCode);
                            } else {
                                CreditCard creditCard = creditCards[chosenCreditCardIndex];
                                // Remembers the card before the booking request is sent.
                                Preferences.saveLastChoseCreditcard(creditCard);
                                paymentListener.onRequestBookingCard(ride.getId(), creditCard.getId(), seats, couponCode);
                                paymentView.showRideCreationDialog();
                            }
                            break;
                    }
                }
            }
        });

        paymentView.setProceedEnabled(isProceedPossible());
    }

    public void requestFailed() {
        // Re-enables proceed according to the current selection before the dialog shows the
        // failure.
        paymentView.setProceedEnabled(isProceedPossible());
        paymentView.paymentDialogFailed();
    }

    public void requestSucceeded() {
        //track event
        switch (getBookingMode()) {
            case REQUEST:
                EventTracker.getInstance().track(paymentView.getContext(), TrackedEvent.BOOKING_REQUEST);
                break;
            case QUICKBOOKING:
                EventTracker.getInstance().track(paymentView.getContext(), TrackedEvent.BOOKING_INSTANT, "amount", totalPrice);
                break;
        }

        paymentView.paymentDialogSucceeded(getBookingMode(), ride.getOwner().getName(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // go back to the ride details
                final Intent intent = new Intent(paymentView.getContext(), RideDetailsSearchActivity.class);
                // With CLEAR_TOP, any activities above an existing ride details screen in the task
                // are removed. The cast below requires the view's context to be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXTRA_RIDE_ID", ride.getId());
                paymentView.getContext().startActivity(intent);
                ((Activity) paymentView.getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);

            }
        });
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
        boolean selectedCash = paymentOption.equals(PaymentOption.cash);
        // Cash hides both coupon views. For other options, the info view is shown if a coupon is
        // set and the empty view otherwise.
        paymentView.setCouponInfoVisibility(!selectedCash && couponCode != null);
        paymentView.setCouponEmptyViewVisibility(!selectedCash && couponCode == null);
    }

    private void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
        updateTotalPriceView();
    }

    private void updateTotalPriceView() {
        if (paymentView != null) {
            // A total of exactly zero shows the localized free text instead of a number.
            paymentView.setTotalPriceAmount(totalPrice == 0 ? Localize.t(R.string.ride_detail_price_free).toString() : CurrencyUtils.format(totalPrice));
            paymentView.setTotalPriceCurrency(CurrencyUtils.getCurrencySymbol(ride.getCurrency()));
        }
    }

    private void setCouponInfo(String newCouponCode, String discountAmount) {
        // A null or empty code counts as no coupon, but the field still stores it as given, so an
        // empty string is kept.
        final boolean correctData = newCouponCode != null && !newCouponCode.isEmpty();
        couponCode = newCouponCode;
        if (correctData) {
            paymentView.setCouponCode(newCouponCode);
            paymentView.setCouponDiscount(discountAmount);
        }
        paymentView.setCouponEmptyViewVisibility(!correctData);
        paymentView.setCouponInfoVisibility(correctData);
    }

    private void setCouponLoading(boolean loading) {
        paymentView.setTotalPriceLoading(loading);
        // Proceed is disabled while the price loads and enabled again when loading ends.
        paymentView.setProceedEnabled(!loading);
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void queryCouponDiscount(final String couponCode) {
        setCouponLoading(true);
        // Shows the code at once with a blank discount while the request runs.
        setCouponInfo(couponCode, "");
        // The base price is sent, not the current total, so a second coupon is priced from the
        // undiscounted amount.
        APIService.get().queryRidePricing(ride.getId(), couponCode, basePrice, new APIService.Listener<RidePricing>() {
            @Override
            public void onResponse(RidePricing result) {
                setCouponInfo(couponCode, CurrencyUtils.format(result.getDiscountAmount(), ride.getCurrency()));
                // The total is replaced by the server's price after discount. Bookings send this
                // reduced amount, while later coupon queries use the undiscounted base price.
                setTotalPrice(result.getPriceAmount());
                // Loading ends only after the new total is shown.
                setCouponLoading(false);
            }

            @Override
            public void onFailure(ErrorData errorData) {
                // On failure, the error is shown and the coupon is cleared. Then the total goes
                // back to the base price, so no discount stays applied.
                Toast.makeText(paymentView.getContext(), errorData.getLocalizedErrorDescription(), Toast.LENGTH_SHORT).show();
                setCouponLoading(false);
                setCouponInfo(null, null);
                setTotalPrice(basePrice);
            }
        });
    }
}
