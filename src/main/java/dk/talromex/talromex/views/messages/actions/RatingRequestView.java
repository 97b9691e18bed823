/*
 * Custom LinearLayout that shows a rating request inside a conversation. The constructor inflates
 * its layout into itself and binds the button and two labels. The setters then drive the button
 * label, its enabled flag, its click handler and an expired notice. Each setter changes one thing
 * only, so callers combine them to show a full state.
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

/**
 * Show a rating request in a conversation
 */
public class RatingRequestView extends LinearLayout {
	@Bind(R.id.button_rate) View buttonRate;
	@Bind(R.id.text_rate) TextView textRate;
	@Bind(R.id.text_rating_request_expired) TextView textRatingRequestExpired;

	public RatingRequestView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation must come before binding, and both must come before any setter, because the
		// setters use the bound fields.
		inflate(context, R.layout.view_message_rating_request, this);
		ButterKnife.bind(this);
	}

	public void setOnRateClickListener(OnClickListener listener) {
		buttonRate.setOnClickListener(listener);
	}

	/**
	 * Only swaps the label text; the button stays clickable until setButtonEnabled(false) is
	 * called.
	 */
	public void setHasRated(boolean hasRated) {
		if (hasRated) {
			textRate.setText(R.string.conversation_ratingrequest_rate_button_selected_title);
		} else {
			textRate.setText(R.string.conversation_ratingrequest_rate_button_normal_title);
		}
	}

	public void setButtonEnabled(boolean enabled) {
		buttonRate.setEnabled(enabled);
	}

	/**
	 * Uses GONE rather than INVISIBLE, so a hidden notice takes no space in the layout.
	 */
	public void setTextRatingRequestExpiredVisible(boolean visible) {
		textRatingRequestExpired.setVisibility(visible ? VISIBLE : GONE);
	}
}
