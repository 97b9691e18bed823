/*
 * Connects a PickPriceView to the views of its inflated layout. bind looks up each required view
 * by resource id, casts it to the field's type where needed and stores it on the target. It then
 * attaches a debounced click handler to the price row that calls the target's onClickPrice. unbind
 * clears every field that bind set, so bind must run before the target uses its fields, and unbind
 * only once the view is no longer shown.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * The type parameter lets bind assign the target's package-private fields with their declared
 * types, which works because this class shares the target's package.
 */
public class PickPriceView$$ViewBinder<T extends PickPriceView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with the quoted description in its message, when the id is not
        // found in source, so a layout lacking any of these ids stops binding instead of leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.view_servicefee, "field 'serviceFeeView'");
        // castView converts the found View to the field's declared type, a KeyValueView here, and
        // reports the description if the view has another type.
        target.serviceFeeView = finder.castView(view, R.id.view_servicefee, "field 'serviceFeeView'");
        view = finder.findRequiredView(source, R.id.view_earnings, "field 'earningsView'");
        target.earningsView = finder.castView(view, R.id.view_earnings, "field 'earningsView'");
        view = finder.findRequiredView(source, R.id.view_payment, "field 'paymentView'");
        target.paymentView = finder.castView(view, R.id.view_payment, "field 'paymentView'");
        view = finder.findRequiredView(source, R.id.view_allow_quickbooking, "field 'allowQuickBookingView'");
        target.allowQuickBookingView = finder.castView(view, R.id.view_allow_quickbooking, "field 'allowQuickBookingView'");
        view = finder.findRequiredView(source, R.id.view_allow_partroutes, "field 'allowPartRoutesView'");
        target.allowPartRoutesView = finder.castView(view, R.id.view_allow_partroutes, "field 'allowPartRoutesView'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'editPrice'");
        target.editPrice = finder.castView(view, R.id.text_price, "field 'editPrice'");
        view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
        target.textCurrency = finder.castView(view, R.id.text_currency, "field 'textCurrency'");
        view = finder.findRequiredView(source, R.id.checkbox_ride_cash_payment, "field 'cashPaymentCheckbox'");
        target.cashPaymentCheckbox = finder.castView(view, R.id.checkbox_ride_cash_payment, "field 'cashPaymentCheckbox'");
        view = finder.findRequiredView(source, R.id.checkbox_ride_online_payment, "field 'onlinePaymentCheckbox'");
        target.onlinePaymentCheckbox = finder.castView(view, R.id.checkbox_ride_online_payment, "field 'onlinePaymentCheckbox'");
        view = finder.findRequiredView(source, R.id.text_view_ride_online_handling_fee, "field 'onlineHandleFee'");
        target.onlineHandleFee = finder.castView(view, R.id.text_view_ride_online_handling_fee, "field 'onlineHandleFee'");
        view = finder.findRequiredView(source, R.id.text_view_ride_cash_handling_fee, "field 'cashHandlingFeeText'");
        target.cashHandlingFeeText = finder.castView(view, R.id.text_view_ride_cash_handling_fee, "field 'cashHandlingFeeText'");
        view = finder.findRequiredView(source, R.id.text_view_payment_headline, "field 'paymentHeadlineText'");
        target.paymentHeadlineText = finder.castView(view, R.id.text_view_payment_headline, "field 'paymentHeadlineText'");
        // The info circle and the three containers are declared as plain View, so they are stored
        // without a cast.
        view = finder.findRequiredView(source, R.id.circle_image_view_payment_info, "field 'paymentInfoCircleView'");
        target.paymentInfoCircleView = view;
        view = finder.findRequiredView(source, R.id.container_earnings, "field 'earningsContainer'");
        target.earningsContainer = view;
        view = finder.findRequiredView(source, R.id.container_servicefee, "field 'serviceFeeContainer'");
        target.serviceFeeContainer = view;
        view = finder.findRequiredView(source, R.id.layout_payment_checkboxes_container, "field 'paymentCheckboxContainer'");
        target.paymentCheckboxContainer = view;
        // view_price has no field of its own; it is looked up only to receive the click handler,
        // and the description names the method it serves.
        view = finder.findRequiredView(source, R.id.view_price, "method 'onClickPrice'");
        // The debouncing listener drops taps that come in right after one already being handled,
        // so rapid taps do not repeat the clear-and-focus work of onClickPrice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // target is a final parameter so this anonymous listener can capture it.
                target.onClickPrice();
            }
        });
    }

    /**
     * Only the fields are cleared here; the click listener set on view_price stays attached to
     * that view.
     */
    @Override
    public void unbind(T target) {
        target.serviceFeeView = null;
        target.earningsView = null;
        target.paymentView = null;
        target.allowQuickBookingView = null;
        target.allowPartRoutesView = null;
        target.editPrice = null;
        target.textCurrency = null;
        target.cashPaymentCheckbox = null;
        target.onlinePaymentCheckbox = null;
        target.onlineHandleFee = null;
        target.cashHandlingFeeText = null;
        target.paymentHeadlineText = null;
        target.paymentInfoCircleView = null;
        target.earningsContainer = null;
        target.serviceFeeContainer = null;
        target.paymentCheckboxContainer = null;
    }
}
