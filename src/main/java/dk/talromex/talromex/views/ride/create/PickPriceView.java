package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.RidePriceTextWatcher;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound view for the price step of ride creation. It keeps the price field, the payment
 * checkboxes and the dependent switches and fee rows in step, and recomputes their visibility
 * after every price or payment change.
 */
public class PickPriceView extends LinearLayout {
    /**
     * Starts empty, so fees formatted before setupRide use an empty currency code.
     */
    private String currency = "";

    @Bind(R.id.view_servicefee)
    KeyValueView serviceFeeView;
    @Bind(R.id.view_earnings)
    KeyValueView earningsView;
    @Bind(R.id.view_payment)
    KeyValueView paymentView;
    @Bind(R.id.view_allow_quickbooking)
    KeySwitchView allowQuickBookingView;
    @Bind(R.id.view_allow_partroutes)
    KeySwitchView allowPartRoutesView;

    @Bind(R.id.text_price)
    EditText editPrice;
    @Bind(R.id.text_currency)
    TextView textCurrency;
    /**
     * Formats and caps the typed price. setupRide writes its maximumPrice directly.
     */
    private RidePriceTextWatcher textWatcher;
    private RidePriceTextWatcher.OnPriceChangedListener onPriceChangedListener;
    @Bind(R.id.checkbox_ride_cash_payment)
    CheckBox cashPaymentCheckbox;
    @Bind(R.id.checkbox_ride_online_payment)
    CheckBox onlinePaymentCheckbox;
    @Bind(R.id.text_view_ride_online_handling_fee)
    FontTextView onlineHandleFee;
    @Bind(R.id.text_view_ride_cash_handling_fee)
    FontTextView cashHandlingFeeText;
    @Bind(R.id.text_view_payment_headline)
    FontTextView paymentHeadlineText;
    @Bind(R.id.circle_image_view_payment_info)
    View paymentInfoCircleView;

    /* containers */
    @Bind(R.id.container_earnings)
    View earningsContainer;
    @Bind(R.id.container_servicefee)
    View serviceFeeContainer;
    @Bind(R.id.layout_payment_checkboxes_container)
    View paymentCheckboxContainer;

    /* flag for handle fee */
    private boolean hasOnlineHandleFee;

    private View.OnFocusChangeListener editTextFocusListener;

    /* event handler */
    Listener listener;

    /* selected payment options */
    private List<PaymentOption> selectedPaymentOptions = new ArrayList<>();

    /* all available payment options */
    private List<PaymentOption> availablePaymentOptions;

    public PickPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_pick_price, this);
        ButterKnife.bind(this);

        cashPaymentCheckbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true so that a user unchecking online payment reaches
                // onOnlinePaymentDisabled. Programmatic changes pass false instead.
                onPaymentOptionClicked(v, true);
            }
        });

        onlinePaymentCheckbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPaymentOptionClicked(v, true);
            }
        });

        editPrice.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter clears focus, so one press does not act twice.
                // Returning false lets the EditText still handle the key itself.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editPrice.clearFocus();
                    }
                }

                return false;
            }
        });

        editPrice.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus always hides the keyboard, whether focus was lost through Enter or
                // elsewhere. The external focus listener is then told as well.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (editTextFocusListener != null) {
                    editTextFocusListener.onFocusChange(v, hasFocus);
                }
            }
        });

        // The watcher reports a parsed price. The external listener hears it first, and then
        // visibility is re-evaluated against the field's current text.
        textWatcher = new RidePriceTextWatcher(getContext(), editPrice, new RidePriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int newPrice) {
                if (onPriceChangedListener != null) {
                    onPriceChangedListener.onPriceChanged(newPrice);
                }
                evaluatePickPriceViewVisibility();
            }

            @Override
            public void onTextChanged(String newFormattedText) {

            }
        });

        // Attached only after the listeners above exist, so the first text change already has
        // somewhere to report.
        editPrice.addTextChangedListener(textWatcher);
    }

    /**
     * update payment options on ride when they click on the view that represent them
     */
    private void onPaymentOptionClicked(View clickedOptionView, boolean notifyListener) {
        boolean isCheckboxChecked;

        PaymentOption paymentOption;
        switch (clickedOptionView.getId()) {
            case R.id.checkbox_ride_cash_payment:
                paymentOption = PaymentOption.cash;
                break;

            case R.id.checkbox_ride_online_payment:
                paymentOption = PaymentOption.card;
                // The checked state is read after the click has toggled it. False here means the
                // user has just turned online payment off.
                isCheckboxChecked = onlinePaymentCheckbox.isChecked();
                if (!isCheckboxChecked) {
                    if(listener != null){
                        // notify listener if not null and only if notifyListener is set to true
                        if(notifyListener){
                            listener.onOnlinePaymentDisabled();
                        }
                    }
                }
                break;

            default:
                return;
        }

        // Cash and card both end here. The state is re-read from the clicked view so the selection
        // matches what the box now shows.
        isCheckboxChecked = ((CheckBox) clickedOptionView).isChecked();
        updatePaymentOptions(isCheckboxChecked, paymentOption);
    }

    private void updatePaymentOptions(boolean isCheckboxChecked, PaymentOption paymentOption) {
        if (isCheckboxChecked) {
            // The contains check keeps the list free of duplicates when a box is set to checked
            // again, for example by setupRide.
            if (!selectedPaymentOptions.contains(paymentOption)) {
                selectedPaymentOptions.add(paymentOption);
            }
        } else {
            selectedPaymentOptions.remove(paymentOption);
        }

        // propagate the event to the listener, and let him know which payment options got
        // selected;
        if(listener != null){
            // Fires on every update, including programmatic ones from setCashPaymentChecked and
            // setOnlinePaymentChecked, unlike onOnlinePaymentDisabled.
            listener.onSelectedPaymentOption(selectedPaymentOptions);
        }

        evaluatePickPriceViewVisibility();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOnPriceChangedListener(RidePriceTextWatcher.OnPriceChangedListener onPriceChangedListener) {
        this.onPriceChangedListener = onPriceChangedListener;
    }

    public String getEditPriceText(){
        return editPrice.getText().toString();
    }

    public void setEditPriceFocusListener(View.OnFocusChangeListener editTextFocusListener) {
        this.editTextFocusListener = editTextFocusListener;
        // The listener is called at once with the current focus state, so the caller can sync
        // without waiting for a change. Passing null throws here.
        this.editTextFocusListener.onFocusChange(editPrice, editPrice.hasFocus());
    }

    public void requestFocusForEditPrice() {
        editPrice.requestFocus();
    }

    /**
     * Expected once the view is bound. The maximum price is set before setPrice, so the initial
     * text goes through the watcher with the new cap.
     */
    public void setupRide(Ride ride, List<PaymentOption> paymentOptions, int maximumPrice) {
        textWatcher.maximumPrice = maximumPrice;

        setCurrency(ride.getCurrency());

        setPrice(ride.getPrice());

        allowQuickBookingView.setChecked(ride.hasQuickBooking());

        allowPartRoutesView.setChecked(ride.allowsFlexBooking());

        availablePaymentOptions = paymentOptions;

        // A single available option is shown as plain text by name. Several options are shown as
        // checkboxes; see evaluatePickPriceViewVisibility.
        if (paymentOptions.size() == 1) {
            paymentView.setValue(paymentOptions.get(0).getDisplayName());
        }

        // A ride that already has payment options keeps exactly those. Otherwise each available
        // option starts checked only if it is enabled by default.
        if (ride.getPaymentOptions().size() > 0) {
            boolean isCardPayment = ride.getPaymentOptions().contains(PaymentOption.card);
            boolean isCashPayment = ride.getPaymentOptions().contains(PaymentOption.cash);

            setCashPaymentChecked(isCashPayment);
            setOnlinePaymentChecked(isCardPayment);
        } else {
            setCashPaymentChecked(paymentOptions.contains(PaymentOption.cash) && PaymentOption.cash.isDefaultEnabled());
            setOnlinePaymentChecked(paymentOptions.contains(PaymentOption.card) && PaymentOption.card.isDefaultEnabled());
        }

        // True only when card is offered with a positive handling fee. It gates the service fee
        // and earnings rows and the cash handling fee text.
        hasOnlineHandleFee = paymentOptions.contains(PaymentOption.card)
                && (PaymentOption.card.getHandleFee() > 0);

        cashHandlingFeeText.setVisibility(hasOnlineHandleFee ? VISIBLE : GONE);

        evaluatePickPriceViewVisibility();
    }

    public boolean isEditPriceEmpty() {
        return editPrice.getText().toString().isEmpty();
    }

    private void setPrice(int price) {
        // A negative price means "no price yet" and leaves the field empty. The listener still
        // receives the raw value, for example -1.
        if (price < 0) {
            editPrice.setText("");
        } else {
            editPrice.setText("" + price);
        }

        if (onPriceChangedListener != null) {
            onPriceChangedListener.onPriceChanged(price);
        }
    }

    private void setCurrency(String currency) {
        this.currency = currency;

        textCurrency.setText(CurrencyUtils.getCurrencySymbol(currency));
    }

    public void setServiceFee(float fee) {
        String formattedFee;
        // An exact zero fee shows the localized "free" text rather than a formatted amount of 0.
        // The same string also goes to the online handling fee label.
        if (fee == 0f) {
            formattedFee = Localize.t(R.string.ride_create_price_free).toString();
        } else {
            formattedFee = CurrencyUtils.format(fee, currency);
        }
        serviceFeeView.setValue(formattedFee);
        onlineHandleFee.setText(formattedFee);
    }

    public void setEarnings(float earnings) {
        earningsView.setValue(CurrencyUtils.format(earnings, currency));
    }

    public void setQuickBookingVisible(boolean visible) {
        allowQuickBookingView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setAllowPartRoutesVisible(boolean visible) {
        allowPartRoutesView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextPaymentVisible(boolean visible) {
        paymentView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCheckboxPaymentVisible(boolean visible) {
        paymentCheckboxContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCashPaymentChecked(boolean enabled) {
        cashPaymentCheckbox.setChecked(enabled);
        // notifyListener is false, so programmatic checking never fires onOnlinePaymentDisabled,
        // but it still updates the selection and its listener.
        onPaymentOptionClicked(cashPaymentCheckbox, false);
    }

    public void setOnlinePaymentChecked(boolean enabled) {
        onlinePaymentCheckbox.setChecked(enabled);
        onPaymentOptionClicked(onlinePaymentCheckbox, false);
    }

    @OnClick(R.id.view_price)
    void onClickPrice() {
        // Clears a lone "0" so typing replaces it instead of appending to it, for example "05".
        if (editPrice.getText().toString().equals("0")) {
            editPrice.setText("");
        }
        // Focus is requested before showing the keyboard. SHOW_IMPLICIT asks for the keyboard
        // without forcing it.
        editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean selectedAmount() {
        return !editPrice.getText().toString().isEmpty();
    }

    public void setOnAllowQuickBookingChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        allowQuickBookingView.setOnCheckedChangeListener(listener);
    }

    public void setOnAllowPartRoutesChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        allowPartRoutesView.setOnCheckedChangeListener(listener);
    }

    /**
     * show/hide the service fee container
     *
     * @param visible: indicator of whether the service fee container should be visible or not
     * @see {@link PickPriceView#serviceFeeContainer}
     */
    public void showServiceFee(boolean visible) {
        serviceFeeContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * show/hide the earnings container
     *
     * @param visible: indicator of whether the earnings container should be visible or not
     * @see {@link PickPriceView#earningsContainer}
     */
    public void showEarnings(boolean visible) {
        earningsContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Evaluates the current's stage of the PickPriceView, on every call to this method
     * if the edit price text is empty or not, and also which payment options are available
     * is considered. As soon as the user has provided a value in the edit price text, and the
     * available payment options are sent to the PickPriceView via setupRide, the
     * "allow part routes" view will become visible.
     * <p/>
     * The "quick booking" view becomes visible once the price is greater than 0, card payment
     * is available and the online payment checkbox is checked.
     * <p/>
     * The "text payment" view becomes visible once the price is greater than 0 and only one
     * payment option is available; otherwise the payment checkboxes are shown instead.
     *
     * @see {@link PickPriceView#setCheckboxPaymentVisible(boolean)}
     */
    private void evaluatePickPriceViewVisibility() {

        // An empty field keeps everything except the base rows hidden.
        boolean hasEmptyPrice = editPrice.getText().toString().isEmpty();

        // flag indicating whether the 'edit price' is correctly filled, and the list
        // of payment options to choose from is correctly prepared, to further evaluate the visibility
        // of all the other views
        boolean readyState = !hasEmptyPrice
                && availablePaymentOptions != null;

        // flag indicating that the selected price is correctly set (greater than 0)
        boolean priceValueDidChange = readyState
                ? Integer.valueOf(editPrice.getText().toString()) > 0
                : false;

        // flag indicating whether the payment checkboxes should be visible, since more than
        // one payment option is available
        boolean shouldShowPaymentCheckBoxes = readyState
                ? availablePaymentOptions.size() > 1
                : false;

        // flag indicating whether the service fee and the earnings container should be
        // visible: price set, no payment checkboxes shown and card payment has a handling fee
        boolean shouldShowServiceFeeAndEarnings = priceValueDidChange
                && !shouldShowPaymentCheckBoxes
                && hasOnlineHandleFee;

        // display part routes switch
        setAllowPartRoutesVisible(readyState);

        // display quickbooking switch
        setQuickBookingVisible(priceValueDidChange
                && availablePaymentOptions.contains(PaymentOption.card)
                && onlinePaymentCheckbox.isChecked());

        // Exactly one of the text row or the checkbox row shows once the price is positive.
        // Neither shows before that.
        setTextPaymentVisible(priceValueDidChange && !shouldShowPaymentCheckBoxes);
        setCheckboxPaymentVisible(priceValueDidChange && shouldShowPaymentCheckBoxes);

        showEarnings(shouldShowServiceFeeAndEarnings);
        showServiceFee(shouldShowServiceFeeAndEarnings);
    }

    @SafeVarargs
    public final void setOnlineHandleFeeAttr(Pair<Integer, Integer>... rules) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        for (Pair<Integer, Integer> param : rules) {
            if (param.second < 0) {
                params.addRule(param.first);
            } else {
                params.addRule(param.first, param.second);
            }
        }

        onlineHandleFee.setLayoutParams(params);
        onlineHandleFee.requestLayout();
    }

    @SafeVarargs
    public final void setCashHandlingFeeTextAttr(Pair<Integer, Integer>... rules) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        for (Pair<Integer, Integer> param : rules) {
            if (param.second < 0) {
                params.addRule(param.first);
            } else {
                params.addRule(param.first, param.second);
            }
        }

        cashHandlingFeeText.setLayoutParams(params);
        cashHandlingFeeText.requestLayout();
    }

    public void setPaymentHeadlineTextVisible(boolean isVisible) {
        paymentHeadlineText.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setPaymentInfoCircleViewVisible(boolean isVisible) {
        paymentInfoCircleView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setPaymentInfoCircleViewClickListener(OnClickListener clickListener) {
        paymentInfoCircleView.setOnClickListener(clickListener);
    }

    /**
     * event handler for our 'payment' widget
     */
    public interface Listener {
        /**
         * used for an listener for when the user unchecks the online payment option
         */
        void onOnlinePaymentDisabled();

        /**
         * used for listening to the outcome of 'Payment' widget, receiving the currently
         * selected payment options
         */
        void onSelectedPaymentOption(List<PaymentOption> paymentOptions);
    }
}
