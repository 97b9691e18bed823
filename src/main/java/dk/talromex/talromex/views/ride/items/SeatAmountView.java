/*
 * Draws a compact row of seat markers for a ride, vacant seats first and then booked ones, within
 * maximumDisplayedSeats positions. setSeats splits the positions between the two groups.
 * createSeatViews fills each group with single markers and folds any overflow into a coloured "+n"
 * badge. getPassengerView builds each marker as a small fixed-size FontTextView. Every setSeats
 * call rebuilds the children from scratch.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.ArrayList;

public class SeatAmountView extends LinearLayout {

	/**
	 * Number of marker positions shared by both groups; one position is held back for booked seats
	 * whenever any exist.
	 */
	private static int maximumDisplayedSeats = 4;

	private enum PassengerType {
		VACANT,
		BOOKED,
		NUMBER_VACANT,
		NUMBER_BOOKED,
	}

	public SeatAmountView(Context context) {
		super(context);
	}

	public SeatAmountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSeats(int vacantSeats, int maxSeats) {
		// Clearing first lets the view be set again with new counts without piling up old markers.
		removeAllViews();

		// If vacantSeats exceeds maxSeats this is negative, and the booked group then adds no
		// views.
		int bookedSeats = maxSeats - vacantSeats;
		// Example with 6 vacant of 8: booked is 2, vacant gets 4 - 1 = 3 spots, and since 6 is not
		// below 3, booked gets 1 spot. With 2 vacant of 3, vacant gets 3 spots and booked gets 4 -
		// 2 = 2.
		int availableVacantSpots = bookedSeats > 0 ? maximumDisplayedSeats - 1 : maximumDisplayedSeats;
		int availableBookedSpots = vacantSeats < maximumDisplayedSeats - 1 ? maximumDisplayedSeats - vacantSeats : 1;

		ArrayList<View> seatViews = new ArrayList<>();
		seatViews.addAll(createSeatViews(false, vacantSeats, availableVacantSpots));
		seatViews.addAll(createSeatViews(true, bookedSeats, availableBookedSpots));

		for (View v : seatViews) {
			addView(v);
		}
	}

	/**
	 * Places up to availableSpots - 1 single markers and keeps the last spot for either one more
	 * marker or a badge. Example: 6 vacant in 3 spots gives 2 markers plus a green "+4". 2 booked
	 * in 1 spot gives no markers and a red "+2". 4 vacant in 4 spots gives 3 markers plus a
	 * fourth.
	 */
	private ArrayList<View> createSeatViews(boolean booked, int seatCount, int availableSpots) {
		final ArrayList<View> views = new ArrayList<>();
		int preViewsCount = Math.min(seatCount, availableSpots - 1);
		for (int i = 0; i < preViewsCount; i++) {
			views.add(getPassengerView(getContext(), booked ? PassengerType.BOOKED : PassengerType.VACANT));
		}

		// Seats that don't fit in the remaining spot are summarized as a "+n" badge
		int missingViews = seatCount - (availableSpots - 1);
		// Exactly one leftover seat gets a normal marker, since a "+1" badge would take the same
		// space.
		if (missingViews == 1) {
			views.add(getPassengerView(getContext(), booked ? PassengerType.BOOKED : PassengerType.VACANT));
		} else if (missingViews > 1) {
			views.add(getPassengerView(getContext(), booked ? PassengerType.NUMBER_BOOKED : PassengerType.NUMBER_VACANT, missingViews));
		}

		return views;
	}

	private View getPassengerView(Context context, PassengerType passengerType) {
		return getPassengerView(context, passengerType, 0);
	}

	/**
	 * passengers is shown only by the NUMBER_ types; the plain types leave the text empty and rely
	 * on the background drawable. Every marker is a square of element_verysmall with
	 * margin_verysmall on its right.
	 */
	private View getPassengerView(Context context, PassengerType passengerType, int passengers) {
		final FontTextView textView = new FontTextView(context);
		textView.setTextColor(context.getResources().getColor(R.color.background_white));
        textView.setFont(getResources().getString(R.string.font_semibold_proxima_nova));
		textView.setGravity(Gravity.CENTER);
		int viewSize = getResources().getDimensionPixelSize(R.dimen.element_verysmall);
		LayoutParams layoutParams = new LayoutParams(viewSize, viewSize);
		layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_verysmall);
		textView.setLayoutParams(layoutParams);

		switch (passengerType) {
			case VACANT:
				textView.setBackgroundResource(R.drawable.background_person_vacant);
				break;
			case BOOKED:
				textView.setBackgroundResource(R.drawable.background_person_occupied);
				break;
			case NUMBER_VACANT:
				textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
				textView.setText("+" + passengers);
				// Padding here is in raw pixels, not dp.
				textView.setPadding(4, 4, 4, 4);
				break;
			case NUMBER_BOOKED:
				textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
				textView.setText("+" + passengers);
				textView.setPadding(4, 4, 4, 4);
				break;
		}

		return textView;
	}
}
