/*
 * Shows a ride booking request in a conversation. The constructor inflates and binds the layout,
 * separate setters fill price, currency, seats and payment option, and setState drives the accept
 * and reject buttons from the booking state. Click listeners are plain OnClickListeners attached
 * by the caller, who decides what a click does.
 */
package dk.talromex.talromex.views.messages.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;

/**
 * Show a ride booking request in a conversation
 */
public class RideBookingRequestView extends LinearLayout {
	@Bind(R.id.text_price) TextView textPrice;
	@Bind(R.id.text_currency) TextView textCurrency;
	@Bind(R.id.text_seats) TextView textSeats;
	@Bind(R.id.text_paymentoption) TextView textPaymentOption;
	@Bind(R.id.button_reject) View buttonReject;
	@Bind(R.id.button_accept) View buttonAccept;
	@Bind(R.id.text_accept) TextView textAccept;
	@Bind(R.id.text_reject) TextView textReject;

	public RideBookingRequestView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_message_ride_request, this);
		ButterKnife.bind(this);
	}

	/**
	 * Each call replaces the previous listener on that button.
	 */
	public void setOnAcceptClickListener(OnClickListener listener) {
		buttonAccept.setOnClickListener(listener);
	}

	public void setOnRejectClickListener(OnClickListener listener) {
		buttonReject.setOnClickListener(listener);
	}

	public void setPaymentOption(String paymentOption) {
		textPaymentOption.setText(paymentOption);
	}

	public void setCurrency(String currency) {
		textCurrency.setText(currency);
	}

	/**
	 * The float goes through CurrencyUtils.format, and the result is shown apart from the currency
	 * label.
	 */
	public void setPrice(float price) {
		textPrice.setText(CurrencyUtils.format(price));
	}

	/**
	 * Fills a localized seat string with the count key bound to seats; for example, seats 2 puts 2
	 * in the count placeholder.
	 */
	public void setSeats(int seats) {
		textSeats.setText(Localize.t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString());
	}

	public void setState(Booking.State state) {
		// Labels are reset to their normal titles before the switch, so every state, unlisted ones
		// included, starts from the same text even when the view is reused.
		textAccept.setText(R.string.conversation_bookingrequest_approve_button_normal_title);
		textReject.setText(R.string.conversation_bookingrequest_reject_button_normal_title);
		switch (state) {
			case requested:
				buttonReject.setEnabled(true);
				buttonAccept.setEnabled(true);
				buttonReject.setSelected(false);
				buttonAccept.setSelected(false);
				break;
			case accepted:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(false);
				buttonAccept.setSelected(true);
				break;
			case rejected:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(true);
				buttonAccept.setSelected(false);
				break;
			// Cancelled locks both buttons but marks neither as chosen.
			case cancelled:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(false);
				buttonAccept.setSelected(false);
				break;
			// Unlisted states keep the enabled and selected flags from the previous call; only the
			// labels were reset above.
			default:
				break;
		}
	}
}
