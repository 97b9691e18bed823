/*
 * Shows a received star rating with an optional description in a conversation; the constructor
 * inflates and binds the layout, and the setters pass values to the bound views.
 */
package dk.talromex.talromex.views.messages.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.RatingsView;

/**
 * Show a rating in a conversation
 */
public class RatingView extends LinearLayout {
	@Bind(R.id.view_ratings) RatingsView viewRatings;
	@Bind(R.id.text_description) TextView textDescription;

	public RatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_message_rating, this);
		ButterKnife.bind(this);
	}

	/**
	 * The value goes unchanged to RatingsView.setStars; no range is checked here.
	 */
	public void setRating(int rating) {
		viewRatings.setStars(rating);
	}

	public void showDescription(boolean show) {
		if (show) {
			textDescription.setVisibility(VISIBLE);
		} else {
			textDescription.setVisibility(GONE);
		}
	}

	/**
	 * Setting the text does not make it visible; showDescription controls visibility separately.
	 */
	public void setDescription(String description) {
		textDescription.setText(description);
	}
}
