/*
 * A ride list row that fills its text, seat and icon child views from values pushed in through the
 * RideItemView setter contract. The views are attached to the annotated fields by
 * RideRowItemView$$ViewBinder, so every setter here assumes binding has already run and the fields
 * are non-null. Visibility setters map true to VISIBLE and false to GONE, so hidden views give up
 * their space. Many contract methods have empty bodies here, so calls to them change nothing in
 * this row.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;

public class RideRowItemView extends RideItemView {

    /**
     * Each id below must be present in the bound layout, because the binder fails on a missing
     * one.
     */
    @Bind(R.id.text_route) protected TextView textRoute;
    @Bind(R.id.text_via) protected TextView textVia;
    @Bind(R.id.text_price_amount) protected TextView textPriceAmount;
    @Bind(R.id.text_price_currency) protected TextView textPriceCurrency;
    @Bind(R.id.text_time) protected TextView textTime;
    /**
     * Must be a SeatAmountView in the layout, since setSeats hands the seat counts to it for
     * drawing.
     */
    @Bind(R.id.layout_seats) protected SeatAmountView viewSeatAmount;
    @Bind(R.id.layout_quick_booking) protected View quickBookingView;

    @Bind(R.id.image_view_card_payment_icon) protected ImageView cardPaymentIcon;
    @Bind(R.id.image_view_cash_payment_icon) protected ImageView cashPaymentIcon;
    @Bind(R.id.image_view_motorway_icon) protected ImageView motorwayIcon;
    @Bind(R.id.image_view_comfort_icon) protected ImageView comfortPreferenceIcon;
    @Bind(R.id.arrow) protected View arrow;

    public RideRowItemView(Context context) {
        super(context);
    }

    public RideRowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this row's layout resource to satisfy the RideItemView contract.
     */
    @Override
    public int getLayoutResourceFile() {
        return R.layout.view_ride_row;
    }

    /**
     * Takes a SpannableString, so any styling spans the caller built are kept in the route text.
     */
    @Override
    public void setRoute(SpannableString partialRouteOverview) {
        textRoute.setText(partialRouteOverview);
    }

    @Override
    public void setVia(String value) {
        textVia.setText(value);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden via line takes no space.
     */
    @Override
    public void setViaWaypointsVisible(boolean visible) {
        textVia.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPriceAmount(String price) {
        textPriceAmount.setText(price);
    }

    @Override
    public void setPriceCurrency(String currency) {
        textPriceCurrency.setText(currency);
    }

    @Override
    public void showQuickBooking(boolean visible) {
        quickBookingView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Forces the seat view visible on every call, so a layout that starts it hidden shows it once
     * seats are set. SeatAmountView.setSeats then draws the seat markers.
     */
    @Override
    public void setSeats(int vacantSeats, int maxSeats) {
        viewSeatAmount.setVisibility(VISIBLE);
        viewSeatAmount.setSeats(vacantSeats, maxSeats);
    }

    /**
     * Not part of the overridden contract, so only callers holding the concrete type can toggle
     * the arrow.
     */
    public void showArrow(boolean show) {
        arrow.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setCardPaymentIconVisible(boolean visible) {
        cardPaymentIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setCashPaymentIconVisible(boolean visible) {
        cashPaymentIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setMotorwayLabelVisible(boolean visible) {
        motorwayIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setComfortPreferenceIconVisible(boolean comfortPreference) {
        comfortPreferenceIcon.setVisibility(comfortPreference ? VISIBLE : GONE);
    }

    /**
     * Two overloads let callers pass either plain or styled time text into the same view.
     */
    @Override
    public void setTime(String time) {
        textTime.setText(time);
    }

    @Override
    public void setTime(SpannableString timeInfo) {
        textTime.setText(timeInfo);
    }

    @Override
    public void setTimeVisible(boolean timeVisible) {
        textTime.setVisibility(timeVisible ? VISIBLE : GONE);
    }


    /**
     * This and the following empty overrides ignore their arguments, so partial route, driver,
     * passenger and booking-state data never appear in this row.
     */
    @Override
    public void setPartialRouteVisible(boolean visible) {
        /** Not in use */
    }

    @Override
    public void setPartialRouteText(SpannableStringBuilder partialRouteText) {
    /** Not in use */
    }

    @Override
    public void setPartialRouteText(String overview) {
    /** Not in use */
    }

    @Override
    public void setPartialRouteProceedIconVisible(boolean visible) {
    /** Not in use */
    }

    @Override
    public void setProfileClickListener(OnClickListener profileClickListener) {
    /** Not in use */
    }

    @Override
    public void setPartialRouteClickListener(OnClickListener onClickListener) {
    /** Not in use */
    }

    /**
     * Returns null because this row has no partial route view, so a caller anchoring a tooltip
     * here must handle null.
     */
    @Override
    public View getPartialRouteTooltipAnchor() {
        return null;
    }

    @Override
    public void setDriverRating(int averageRating) {
    /** Not in use */
    }

    @Override
    public void setDriverInfoVisible(boolean visible) {
    /** Not in use */
    }

    @Override
    public void setDriverNameText(String name) {
    /** Not in use */
    }

    @Override
    public void setMessageAllPassengersClickListener(OnClickListener onClickListener) {
    /** Not in use */
    }

    @Override
    public void setMessageAllPassengersVisible(boolean visible) {
    /** Not in use */
    }

    @Override
    public void setPassengerCount(int passengers) {
    /** Not in use */
    }

    @Override
    public void setRequestCount(int count) {
    /** Not in use */
    }

    @Override
    public void setPassengersClickListener(OnClickListener onClickListener) {
    /** Not in use */
    }

    @Override
    public void setRequestsClickListener(OnClickListener onClickListener) {
    /** Not in use */
    }

    @Override
    public void setImageOwner(String imageUrl) {
    /** Not in use */
    }

    @Override
    public void showState(Booking.State state) {
    /** Not in use */
    }

    @Override
    public void setPassengerCountVisible(boolean visible) {
    /** Not in use */
    }
}
