/*
 * Shows the closing step for the owner side of a rental agreement: it inflates its layout, binds
 * the description and proceed button, and lets callers set the text and reach the button to attach
 * their own handling.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterOwnerCompletionView extends LinearLayout {

	@Bind(R.id.description)
	FontTextView descriptionTextView;
	@Bind(R.id.button_proceed)
	Button buttonProceed;

	public RenterOwnerCompletionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_renter_owner_completion, this);
		ButterKnife.bind(this);
	}

	public Button getActionButton() {
		return buttonProceed;
	}

	/**
	 * The text is applied as given; any localization must happen before the call.
	 */
	public void setDescriptionText(String text) {
		descriptionTextView.setText(text);
	}
}
