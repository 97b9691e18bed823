package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.entities.ride.Booking;

/**
 * Base for ride list rows. The subclass picks the layout and provides all setters for route, time,
 * driver, price, seats, state and click handling.
 */
public abstract class RideItemView extends FrameLayout {
 // - Constructor

    /**
     * Basic constructor.
     * @param context The context.
     */
    public RideItemView(Context context) {
        super(context);
        // init runs from this constructor, before the subclass constructor body. So
        // getLayoutResourceFile and any bound fields must not rely on subclass fields set there.
        init();
    }

    /**
     * @param context The context.
     * @param attrs The attributes.
     */
    public RideItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


 // - Initialization

    protected void init() {
        // Inflating must happen before binding, so the subclass's annotated views exist when bind
        // looks them up.
        inflate(getContext(), getLayoutResourceFile(), this);
        ButterKnife.bind(this);
    }


 // - Requiring methods by subclass

    public abstract int getLayoutResourceFile();

    /**
     * @param route The partial route string to set.
     */
    public abstract void setPartialRouteText(SpannableStringBuilder route);

    /**
     * @param route The partial route string to set.
     */
    public abstract void setPartialRouteText(String route);

    /**
     * @param visible Whether the partial route should be visible.
     */
    public abstract void setPartialRouteVisible(boolean visible);

    /**
     * @param visible Whether the partial route proceed icon should be visible.
     */
    public abstract void setPartialRouteProceedIconVisible(boolean visible);

    /**
     * @return The anchor for dialog used when user clicks the partial ride view.
     */
    public abstract View getPartialRouteTooltipAnchor();

    public abstract void setTime(String text);

    public abstract void setTime(SpannableString spannableString);

    /**
     * @param visible Whether the time should be visible.
     */
    public abstract void setTimeVisible(boolean visible);

    public abstract void setRoute(SpannableString spannableString);

    public abstract void setDriverNameText(String text);

    public abstract void setDriverInfoVisible(boolean visible);

    public abstract void setMotorwayLabelVisible(boolean visible);

    public abstract void setPriceCurrency(String text);

    public abstract void setPriceAmount(String text);

    public abstract void setImageOwner(String url);

    public abstract void setDriverRating(int driverRating);

    /**
     * Takes both counts so the subclass can show taken seats against total seats.
     */
    public abstract void setSeats(int passengerCount, int seatCount);

    public abstract void setCashPaymentIconVisible(boolean visible);

    public abstract void setCardPaymentIconVisible(boolean visible);

    public abstract void setComfortPreferenceIconVisible(boolean visible);

    /**
     * Updates the row to reflect the given booking state.
     */
    public abstract void showState(Booking.State bookingState);

    public abstract void setVia(String text);

    public abstract void setViaWaypointsVisible(boolean visible);

    public abstract void showQuickBooking(boolean b);

    public abstract void setRequestCount(int requestCount);

    public abstract void setPassengerCount(int passengerCount);

    public abstract void setPassengerCountVisible(boolean visible);

    public abstract void setRequestsClickListener(View.OnClickListener onClickListener);

    public abstract void setPassengersClickListener(View.OnClickListener onClickListener);

    public abstract void setProfileClickListener(View.OnClickListener onClickListener);

    public abstract void setPartialRouteClickListener(View.OnClickListener onClickListener);

    public abstract void setMessageAllPassengersClickListener(View.OnClickListener onClickListener);

    public abstract void setMessageAllPassengersVisible(boolean b);
}
