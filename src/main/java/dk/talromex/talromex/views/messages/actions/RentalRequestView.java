/*
 * Shows a rental request in a conversation with its duration, date range, owner's amount and
 * accept and reject buttons. setContent fills all labels from one Rental, hooks the details row
 * and both buttons to a Listener, then calls setState so the buttons match the rental's current
 * state. setState can also be called alone, updating only the buttons and labels it handles.
 * Unlike the rating views, this class does not inflate or call ButterKnife.bind itself; its only
 * layout reference is getLayoutResource.
 */
package dk.talromex.talromex.views.messages.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * Show a rental request in a conversation
 */
public class RentalRequestView extends BaseFrameLayout {
	public RentalRequestView(Context context) {
		super(context);
	}

	public RentalRequestView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Bind(R.id.rentalDetailsLayout) LinearLayout rentalDetailsLayout;
	@Bind(R.id.rentalDays) FontTextView rentalDays;
	@Bind(R.id.rentalDates) FontTextView rentalDates;
	@Bind(R.id.priceCurrency) FontTextView priceCurrency;
	@Bind(R.id.priceAmount) FontTextView priceAmount;
	@Bind(R.id.textReject) FontTextView textReject;
	@Bind(R.id.buttonReject) FrameLayout buttonReject;
	@Bind(R.id.textAccept) FontTextView textAccept;
	@Bind(R.id.buttonAccept) FrameLayout buttonAccept;

	/**
	 * Names the layout that must contain all nine bound IDs with matching view types, or binding
	 * fails.
	 */
	@Override
	protected int getLayoutResource() {
		return R.layout.view_message_rental_request;
	}

	/**
	 * The rental must be non-null because its getters run at once, while a null listener only
	 * fails when a click arrives. Each handler captures this rental and listener, so calling again
	 * for another rental replaces all three handlers.
	 */
	public void setContent(final Rental rental, final Listener listener) {
		rentalDetailsLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onRentalDetailsClicked(rental);
			}
		});
		rentalDays.setText(rental.getDurationInDays());
		// Both ends use the day-of-month-and-time format and are joined as start text, then " - ",
		// then end text.
		String dates = CalendarUtils.toReadableText(rental.getStartDateTime(), CalendarUtils.CalendarType.DAY_OF_MONTH_AND_TIME, getContext()) + " - " +
		               CalendarUtils.toReadableText(rental.getEndDateTime(), CalendarUtils.CalendarType.DAY_OF_MONTH_AND_TIME, getContext());
		rentalDates.setText(dates);
		priceCurrency.setText(rental.getCurrency());
		// The amount comes from getOwnerProceedsAmount, formatted by CurrencyUtils, and sits next
		// to the rental's currency string shown as is.
		priceAmount.setText(CurrencyUtils.format(rental.getOwnerProceedsAmount()));

		buttonAccept.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onAcceptClicked(rental);
			}
		});
		buttonReject.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onRejectClicked(rental);
			}
		});

		// Runs last so the state styling goes on top of freshly set content; it may change the
		// reject label and hide accept.
		setState(rental.getState());
	}

	/**
	 * Each state sets enabled, selected and both labels in full because views are reused across
	 * rentals. Only requested leaves the buttons clickable; the pending accepting and rejecting
	 * states already lock both and mark the chosen side. expired and withdrawn touch only the
	 * reject label and enabled flag and hide accept, so every other state shows accept again for a
	 * view reused after them. Other states leave the view unchanged.
	 */
	public void setState(Rental.State state) {
		switch (state) {
			case requested:
				buttonReject.setEnabled(true);
				buttonAccept.setEnabled(true);
				buttonReject.setSelected(false);
				buttonAccept.setSelected(false);
				buttonAccept.setVisibility(VISIBLE);
				textAccept.setText(R.string.rental_booking_approve);
				textReject.setText(R.string.conversation_bookingrequest_reject_button_normal_title);
				break;
			case accepting:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(false);
				buttonAccept.setSelected(true);
				buttonAccept.setVisibility(VISIBLE);
				textAccept.setText(R.string.rental_booking_approve);
				textReject.setText(R.string.conversation_bookingrequest_reject_button_normal_title);
				break;
			case accepted:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(false);
				buttonAccept.setSelected(true);
				buttonAccept.setVisibility(VISIBLE);
				textAccept.setText(R.string.rental_state_accepted);
				textReject.setText(R.string.conversation_bookingrequest_reject_button_normal_title);
				break;
			case rejecting:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(true);
				buttonAccept.setSelected(false);
				buttonAccept.setVisibility(VISIBLE);
				textAccept.setText(R.string.rental_booking_approve);
				textReject.setText(R.string.conversation_bookingrequest_reject_button_normal_title);
				break;
			// rejected and cancelled share one look: both buttons locked, reject selected and
			// showing its selected label.
			case rejected:
			case cancelled:
				buttonReject.setEnabled(false);
				buttonAccept.setEnabled(false);
				buttonReject.setSelected(true);
				buttonAccept.setSelected(false);
				buttonAccept.setVisibility(VISIBLE);
				textAccept.setText(R.string.rental_state_accepted);
				textReject.setText(R.string.conversation_bookingrequest_reject_button_selected_title);
				break;
			case expired:
				textReject.setText(R.string.rental_state_expired);
				buttonReject.setEnabled(false);
				// INVISIBLE keeps the space accept took up, unlike GONE.
				buttonAccept.setVisibility(INVISIBLE);
				break;
			case withdrawn:
				textReject.setText(R.string.rental_state_withdrawn);
				buttonReject.setEnabled(false);
				buttonAccept.setVisibility(INVISIBLE);
				break;
			default:
				break;
		}
	}

	/**
	 * Callbacks set up by setContent; each receives the Rental passed there, so a handler knows
	 * which request was clicked without tracking views.
	 */
	public interface Listener {
		void onRentalDetailsClicked(Rental rental);
		void onAcceptClicked(Rental rental);
		void onRejectClicked(Rental rental);
	}
}
