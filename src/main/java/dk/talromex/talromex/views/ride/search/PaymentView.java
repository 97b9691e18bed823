/*
 * A LinearLayout that inflates the ride booking payment screen and drives its controls. It shows
 * the route, date and total price, lets the user choose a payment option and add a coupon, and
 * shows a booking dialog. The constructor inflates the layout, binds fields, and wires the two
 * payment checkboxes so that exactly one stays checked. Each choice is passed to the
 * PaymentListener, which must be set before the user taps a checkbox. showRideCreationDialog must
 * run before paymentDialogFailed or paymentDialogSucceeded, because those two use the dialog it
 * creates.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.fragments.dialogs.BookingRideDialog;
import dk.talromex.talromex.fragments.dialogs.BookingRideDialog_;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

public class PaymentView extends LinearLayout {

    /**
     * Selects the proceed button label in setBookingMode and the confirmation text in
     * paymentDialogSucceeded.
     */
    public enum BookingMode {
        REQUEST,
        QUICKBOOKING
    }


    /**
     * onSelectedPaymentOption receives cash or card after a checkbox tap, and onAddCouponClicked
     * fires when the empty coupon row is tapped.
     */
    public interface PaymentListener {
        void onSelectedPaymentOption(PaymentOption paymentOption);
        void onAddCouponClicked();
    }


    @Bind(R.id.view_payment_options)
    KeyValueView keyvaluePaymentOption;

    @Bind(R.id.layout_payment_checkboxes_container)
    LinearLayout paymentCheckboxesContainer;

    @Bind(R.id.text_view_multi_method_title)
    FontTextView multiMethodPaymentTitle;

    @Bind(R.id.checkbox_ride_cash_payment)
    CheckBox cashPaymentCheckbox;

    @Bind(R.id.checkbox_ride_online_payment)
    CheckBox onlinePaymentCheckbox;

    @Bind(R.id.view_credit_cards)
    CreditCardsView viewCreditCards;

    @Bind(R.id.text_route)
    TextView textRoute;

    @Bind(R.id.text_via)
    TextView text_via;

    @Bind(R.id.text_date)
    TextView textDate;

    @Bind(R.id.button_proceed)
    Button buttonProceed;

    @Bind(R.id.layout_coupon_info)
    LinearLayout couponInfoLayout;

    @Bind(R.id.layout_coupon_separator)
    View couponSeparatorView;

    @Bind(R.id.keyvalue_coupon_empty)
    KeyValueView couponEmptyKeyValueView;

    @Bind(R.id.couponAmount)
    FontTextView couponAmount;

    @Bind(R.id.couponCode)
    FontTextView couponCode;

    @Bind(R.id.text_view_coupon_title)
    FontTextView couponTitleTextView;

    @Bind(R.id.text_view_total_price_amount)
    FontTextView totalPriceAmountText;

    @Bind(R.id.text_view_total_price_currency)
    FontTextView totalPriceCurrencyText;

    @Bind(R.id.progress_bar_total_price)
    ProgressBar totalPriceProgressBar;


    private PaymentListener onPaymentListener;
    /**
     * Null until showRideCreationDialog runs, and each call to it replaces the dialog with a new
     * one.
     */
    private BookingRideDialog bookingRideDialog;


    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before ButterKnife.bind, and bind must come before the listeners
        // below, because they read the bound fields.
        inflate(getContext(), R.layout.view_ride_booking_payment, this);
        ButterKnife.bind(this);

        // Makes the pair act like radio buttons. Checking cash unchecks online, updates the shown
        // option and notifies the listener. Tapping an already checked box forces it back to
        // checked, so the user can't leave both unchecked. The listener is called with no null
        // check here.
        cashPaymentCheckbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cashPaymentCheckbox.isChecked()) {
                    onlinePaymentCheckbox.setChecked(false);
                    setSelectedPaymentOption(PaymentOption.cash);
                    onPaymentListener.onSelectedPaymentOption(PaymentOption.cash);
                } else {
                    cashPaymentCheckbox.setChecked(true);
                }
            }
        });

        onlinePaymentCheckbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlinePaymentCheckbox.isChecked()) {
                    cashPaymentCheckbox.setChecked(false);
                    setSelectedPaymentOption(PaymentOption.card);
                    onPaymentListener.onSelectedPaymentOption(PaymentOption.card);
                } else {
                    onlinePaymentCheckbox.setChecked(true);
                }
            }
        });

        // Unlike the checkbox handlers, this one checks for a null listener before calling it.
        couponEmptyKeyValueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPaymentListener != null) {
                    onPaymentListener.onAddCouponClicked();
                }

            }
        });
    }


    public void setOnProceedClickedListener(OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }


    public void setProceedEnabled(boolean enabled) {
        buttonProceed.setEnabled(enabled);
    }


    public CreditCardsView getViewCreditCards() {
        return viewCreditCards;
    }


    public void setTotalPriceAmount(String amount) {
        totalPriceAmountText.setText(amount);
    }


    public void setTotalPriceCurrency(String currency) {
        totalPriceCurrencyText.setText(currency);
    }


    /**
     * Swaps the amount and currency for the progress bar. For example, true hides both texts and
     * shows the spinner, and false does the reverse.
     */
    public void setTotalPriceLoading(boolean loading) {
        totalPriceAmountText.setVisibility(loading ? View.GONE : View.VISIBLE);
        totalPriceCurrencyText.setVisibility(loading ? View.GONE : View.VISIBLE);
        totalPriceProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }


    /**
     * Puts the code into a localized template through the LocKey.code placeholder, rather than
     * showing the raw code.
     */
    public void setCouponCode(String code) {
        couponCode.setText(Localize.t(R.string.rental_booking_payment_discount_coupon_code)
                .with(LocKey.code, code)
                .toString());
    }


    public void setCouponDiscount(String discount) {
        couponAmount.setText(discount);
    }


    public void setRoute(SpannableString route) {
        textRoute.setText(route);
    }


    public void setViaWaypoints(String via) {
        text_via.setText(via);
    }


    public void setViaWaypointsVisible(boolean isVisible) {
        text_via.setVisibility(isVisible ? VISIBLE : GONE);
    }


    public void setDate(String date) {
        textDate.setText(date);
    }


    public void setDate(SpannableString date) {
        textDate.setText(date);
    }


    /**
     * Marks the dialog as failed with a generic error message and an empty second text, then lets
     * the user dismiss it.
     */
    public void paymentDialogFailed() {
        bookingRideDialog.setState(TaskAnimatorView.State.FAILED,
                Localize.t(R.string.error_unknown).toString(),
                "");
        bookingRideDialog.setCancelable(true);
    }


    /**
     * Casts the context to AppCompatActivity to reach its support fragment manager, so this view
     * only works inside such an activity. The dialog starts out not cancelable, so the user can't
     * dismiss it until a success or failure state is set.
     */
    public void showRideCreationDialog() {
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        bookingRideDialog = BookingRideDialog_.builder().build();
        bookingRideDialog.setCancelable(false);
        bookingRideDialog.show(fragmentTransaction, "dialog");
    }


    /**
     * REQUEST shows request texts with the ride owner's name filled in, and QUICKBOOKING shows the
     * plain confirmation texts. Both then attach the dismiss listener and make the dialog
     * cancelable.
     */
    public void paymentDialogSucceeded(BookingMode bookingMode, String rideOwnerName, DialogInterface.OnDismissListener onDismissListener) {
        switch (bookingMode) {
            case REQUEST:
                bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                        Localize.t(R.string.booking_confirmation_request_title).toString(),
                        Localize.t(R.string.booking_confirmation_request_description).with(LocKey.name, rideOwnerName).toString());
                break;

            case QUICKBOOKING:
                bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                        Localize.t(R.string.booking_confirmation_title).toString(),
                        Localize.t(R.string.booking_confirmation_description).toString());
                break;
        }
        bookingRideDialog.setOnDismissListener(onDismissListener);
        bookingRideDialog.setCancelable(true);
    }


    /**
     * Card shows the credit card list and cash hides it. Any other option only changes the
     * displayed name and leaves the list's visibility as it was.
     */
    public void setSelectedPaymentOption(PaymentOption paymentOption) {
        keyvaluePaymentOption.setValue(paymentOption.getDisplayName());

        if (paymentOption.equals(PaymentOption.cash)) {
            viewCreditCards.setVisibility(GONE);
        } else if (paymentOption.equals(PaymentOption.card)) {
            viewCreditCards.setVisibility(VISIBLE);
        }
    }


    public void setOnPaymentListener(PaymentListener onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
    }


    public void setBookingMode(BookingMode bookingMode) {
        switch (bookingMode) {
            case REQUEST:
                buttonProceed.setText(R.string.booking_options_request_action);
                break;
            case QUICKBOOKING:
                buttonProceed.setText(R.string.booking_options_book_action);
                break;
        }
    }


    /**
     * True shows the single key-value option row and hides the checkbox group and its title. False
     * does the opposite.
     */
    public void hasOnePaymentOption(boolean paymentOption) {
        keyvaluePaymentOption.setVisibility(paymentOption ? VISIBLE : GONE);
        paymentCheckboxesContainer.setVisibility(paymentOption ? GONE : VISIBLE);
        multiMethodPaymentTitle.setVisibility(paymentOption ? GONE : VISIBLE);
    }


    /**
     * The title and separator stay visible if either the coupon info or the empty coupon row is
     * showing. For example, hiding the info while the empty row is visible keeps the title and
     * separator shown.
     */
    public void setCouponInfoVisibility(boolean isVisible) {
        couponInfoLayout.setVisibility(isVisible ? VISIBLE : GONE);
        couponTitleTextView.setVisibility(isVisible || couponEmptyKeyValueView.getVisibility() != GONE ? VISIBLE : GONE);
        couponSeparatorView.setVisibility(isVisible || couponEmptyKeyValueView.getVisibility() != GONE ? VISIBLE : GONE);
    }


    /**
     * This mirrors setCouponInfoVisibility, so the title and separator are hidden only when both
     * coupon sections are gone.
     */
    public void setCouponEmptyViewVisibility(boolean isVisible) {
        couponEmptyKeyValueView.setVisibility(isVisible ? VISIBLE : GONE);
        couponTitleTextView.setVisibility(isVisible || couponInfoLayout.getVisibility() != GONE ? VISIBLE : GONE);
        couponSeparatorView.setVisibility(isVisible || couponInfoLayout.getVisibility() != GONE ? VISIBLE : GONE);
    }


}
