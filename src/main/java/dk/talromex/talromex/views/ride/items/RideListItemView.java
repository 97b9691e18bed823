/*
 * Displays one ride as a list row: it names view_ride_item as its layout and implements the
 * RideItemView setters by writing text, visibility, colors, backgrounds and click listeners onto
 * child views held in fields. The binder in the same package fills those fields by their @Bind
 * ids, so every setter assumes bind has run and unbind has not. Visibility toggles use GONE rather
 * than INVISIBLE, so hidden parts give up their space. The counters and the booking state label
 * pick their colors and drawables from the passed values alone and keep no state of their own.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

public class RideListItemView extends RideItemView {

    @Bind(R.id.layout_buttons) View buttonRequestContainerView;
    @Bind(R.id.layout_buttons_divider) View layoutButtonsDivider;
    @Bind(R.id.layout_message_buttons_divider) View layoutMessageButtonsDivider;

    @Bind(R.id.text_route) protected TextView textRoute;
    @Bind(R.id.text_via) protected TextView textVia;
    @Bind(R.id.text_price_amount) protected TextView textPriceAmount;
    @Bind(R.id.text_price_currency) protected TextView textPriceCurrency;
    @Bind(R.id.text_time) protected TextView textTime;
    @Bind(R.id.image_owner) protected ProfileImageView imageOwner;
    /**
     * setSeats makes this view visible before filling it, and nothing in this class hides it
     * again.
     */
    @Bind(R.id.layout_seats) protected SeatAmountView viewSeatAmount;
    /**
     * Public, unlike its neighbours, so code outside the package can reach the quick booking icon
     * directly.
     */
    @Bind(R.id.image_view_quick_booking) public ImageView quickBookingIcon;

    @Bind(R.id.text_view_booking_status) protected TextView bookingStatusText;
    @Bind(R.id.image_view_card_payment_icon) protected ImageView cardPaymentIcon;
    @Bind(R.id.image_view_cash_payment_icon) protected ImageView cashPaymentIcon;
    @Bind(R.id.image_view_motorway_icon) protected ImageView motorwayIcon;
    @Bind(R.id.image_view_comfort_icon) protected ImageView comfortPreferenceIcon;

    @Bind(R.id.arrow) protected View arrow;

    @Bind(R.id.card_view_main_container) protected CardView mainContainerView;
    @Bind(R.id.text_view_driver_name) protected FontTextView driverNameText;
    @Bind(R.id.ratings_view_driver) protected RatingsView driverRatingView;
    @Bind(R.id.layout_driver_info_container) View layoutDriverInfoContainer;

    @Bind(R.id.text_passenger_count) FontTextView passengerCountText;
    @Bind(R.id.text_passengers) FontTextView passengersText;
    @Bind(R.id.button_passengers) View passengersButton;

    @Bind(R.id.text_request_count)
    FontTextView requestsCountText;
    @Bind(R.id.text_requests) FontTextView requestsText;
    @Bind(R.id.button_requests) View requestButton;
    @Bind(R.id.button_send_to_all_passengers) AppCompatButton buttonSendToAllPassengers;

    @Bind(R.id.layout_partial_route) RelativeLayout partialRouteLayout;
    @Bind(R.id.text_view_partial_route_text) FontTextView partialRouteText;
    @Bind(R.id.partial_route_proceed_icon) View partialRouteProceedIcon;
    /**
     * Declared as plain View although its id names a text view. In this class it is used only as
     * the object that getPartialRouteTooltipAnchor returns.
     */
    @Bind(R.id.text_view_partial_route_label) View partialRouteLabelIcon;

    public RideListItemView(Context context) {
        super(context);
    }

    public RideListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Names the row layout. Every id bound on the fields above has to exist in the tree the binder
     * searches, or findRequiredView fails.
     */
    @Override
    public int getLayoutResourceFile() {
        return R.layout.view_ride_item;
    }

    @Override
    public void setRoute(SpannableString route) {
        textRoute.setText(route);
    }

    @Override
    public void setVia(String via) {
        textVia.setText(via);
    }

    @Override
    public void setViaWaypointsVisible(boolean isVisible) {
        textVia.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPriceAmount(String priceAmount) {
        textPriceAmount.setText(priceAmount);
    }

    @Override
    public void setPriceCurrency(String priceCurrency) {
        textPriceCurrency.setText(priceCurrency);
    }

    @Override
    public void showQuickBooking(boolean hasQuickBooking) {
        quickBookingIcon.setVisibility(hasQuickBooking ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the seat view visible on every call before passing both counts on, so calling it also
     * undoes any earlier hiding of the seat view.
     */
    @Override
    public void setSeats(int vacantSeats, int maxSeats) {
        viewSeatAmount.setVisibility(View.VISIBLE);
        viewSeatAmount.setSeats(vacantSeats, maxSeats);
    }

    @Override
    public void setCardPaymentIconVisible(boolean visible) {
        cardPaymentIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCashPaymentIconVisible(boolean visible) {
        cashPaymentIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMotorwayLabelVisible(boolean visible) {
        motorwayIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setComfortPreferenceIconVisible(boolean visible) {
        comfortPreferenceIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTime(String time) {
        textTime.setText(time);
    }

    @Override
    public void setTime(SpannableString time) {
        textTime.setText(time);
    }

    /**
     * Maps a booking state to a label: requested is grey, accepted is green and rejected is red.
     * Cancelled, overbooked and withdrawn all share the cancelled text in red. Any other state
     * hides the label and returns before text, color, background or padding are touched, so the
     * previous values stay in place. A null state throws NullPointerException at the switch.
     */
    @Override
    public void showState(Booking.State state) {
        // Shown up front so that the handled cases need no visibility step of their own; only the
        // default branch sets it back to GONE.
        bookingStatusText.setVisibility(View.VISIBLE);
        int textResource;
        int colorResource;
        int backgroundResource;
        switch (state) {
            case requested:
                textResource = R.string.booking_state_requested;
                colorResource = R.color.text_light;
                backgroundResource = R.drawable.background_booking_grey;
                break;
            case accepted:
                textResource = R.string.booking_state_accepted;
                colorResource = R.color.green;
                backgroundResource = R.drawable.background_booking_green;
                break;
            case rejected:
                textResource = R.string.booking_state_rejected;
                colorResource = R.color.red;
                backgroundResource = R.drawable.background_booking_red;
                break;
            case cancelled:
            case overbooked:
            case withdrawn:
                textResource = R.string.booking_state_cancelled;
                colorResource = R.color.red;
                backgroundResource = R.drawable.background_booking_red;
                break;
            default:
                bookingStatusText.setVisibility(View.GONE);
                return;
        }
        bookingStatusText.setText(textResource);
        // The color resource is resolved to an actual color through the view's resources before it
        // is applied.
        bookingStatusText.setTextColor(getResources().getColor(colorResource));
        bookingStatusText.setBackgroundResource(backgroundResource);
        // Padding is set after the background because assigning a background drawable that carries
        // padding replaces the view's own padding. Setting it here keeps the horizontal padding at
        // margin_verysmall and the vertical padding at zero.
        int paddingSize = getResources().getDimensionPixelSize(R.dimen.margin_verysmall);
        bookingStatusText.setPadding(paddingSize, 0, paddingSize, 0);
    }

    public void clearImageData() {
        imageOwner.clearImageData();
    }

    @Override
    public void setImageOwner(String imageUrl) {
        // A null URL clears the current image instead of being passed to setImageUrl, so the owner
        // image is emptied rather than left as it was.
        if (imageUrl == null) clearImageData();
        else imageOwner.setImageUrl(imageUrl);
    }

    @Override
    public void setDriverNameText(String name) {
        driverNameText.setText(name);
    }

    @Override
    public void setDriverRating(int rating) {
        driverRatingView.setStars(rating);
    }

    @Override
    public void setTimeVisible(boolean isVisible) {
        textTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public TextView getTextRoute() {
        return textRoute;
    }

    @Override
    public void setDriverInfoVisible(boolean isVisible) {
        layoutDriverInfoContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Despite its name, this toggles the whole buttons container and its divider together. The
     * count texts change only through setPassengerCount and setRequestCount.
     */
    @Override
    public void setPassengerCountVisible(boolean visible) {
        buttonRequestContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        layoutButtonsDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMessageAllPassengersVisible(boolean visible) {
        // Divider and button are toggled as a pair, so the divider never shows without the button.
        layoutMessageButtonsDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        buttonSendToAllPassengers.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPassengersClickListener(View.OnClickListener listener) {
        passengersButton.setOnClickListener(listener);
    }

    @Override
    public void setRequestsClickListener(View.OnClickListener listener) {
        requestButton.setOnClickListener(listener);
    }

    @Override
    public void setMessageAllPassengersClickListener(View.OnClickListener listener) {
        buttonSendToAllPassengers.setOnClickListener(listener);
    }

    /**
     * Any count above zero means the ride has passengers and turns the badge, button and label
     * green; zero or a negative count turns them grey. The label is singular only for exactly 1,
     * so 0 takes the plural text. For example, count 1 gives green and singular, count 0 gives
     * grey and plural, and count 3 gives green and plural.
     */
    @Override
    public void setPassengerCount(int count) {
        boolean hasPassengers = count > 0;

        passengerCountText.setText(String.valueOf(count));
        passengerCountText.setBackgroundResource(hasPassengers ? R.drawable.passenger_icon_green : R.drawable.passenger_icon_grey);

        passengersButton.setBackgroundResource(hasPassengers ? R.drawable.button_passengers_green : R.drawable.button_passengers_grey);
        if (hasPassengers) {
            passengersText.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            passengersText.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        }
        passengersText.setText(count == 1 ? Localize.t(R.string.ride_mine_passenger).toString() : Localize.t(R.string.ride_mine_passengers).toString());
    }

    @Override
    public void setRequestCount(int count) {
        // Here the test is equality with zero, so only 0 is grey and every other value, negative
        // ones included, turns orange. For example, 0 gives grey and plural, 1 gives orange and
        // singular, and 4 gives orange and plural.
        boolean countZero = count == 0;

        requestsCountText.setText(String.valueOf(count));
        requestsCountText.setBackgroundResource(countZero ? R.drawable.passenger_icon_grey : R.drawable.passenger_icon_orange);

        requestButton.setBackgroundResource(countZero ? R.drawable.button_passengers_grey : R.drawable.button_passengers_orange);
        if (countZero) {
            requestsText.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        } else {
            requestsText.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
        }
        requestsText.setText(count == 1 ? Localize.t(R.string.ride_mine_request).toString() : Localize.t(R.string.ride_mine_requests).toString());
    }

    @Override
    public void setPartialRouteVisible(boolean visible) {
        // VISIBLE and GONE are the View constants, inherited because this class is itself a View.
        partialRouteLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPartialRouteProceedIconVisible(boolean visible) {
        partialRouteProceedIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPartialRouteText(SpannableStringBuilder text) {
        partialRouteText.setText(text);
    }

    @Override
    public void setPartialRouteText(String text) {
        partialRouteText.setText(text);
    }

    @Override
    public void setPartialRouteClickListener(View.OnClickListener listener) {
        // The whole partial route layout takes the click, so a tap anywhere in it reaches the
        // listener.
        partialRouteLayout.setOnClickListener(listener);
    }

    @Override
    public void setProfileClickListener(View.OnClickListener listener) {
        // The listener goes on the driver info container, so the profile cannot be clicked while
        // setDriverInfoVisible hides it.
        layoutDriverInfoContainer.setOnClickListener(listener);
    }

    @Override
    public View getPartialRouteTooltipAnchor() {
        // Returns the partial route label view for placing a tooltip, not the text view
        // partialRouteText.
        return partialRouteLabelIcon;
    }
}
