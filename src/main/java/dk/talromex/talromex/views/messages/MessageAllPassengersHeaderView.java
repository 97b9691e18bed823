/*
 * A header that offers to message all passengers. init inflates its layout into this view and
 * binds the fields, and the setters fill in the title and the styled subtitle and attach the click
 * handlers.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class MessageAllPassengersHeaderView extends LinearLayout {

	@Bind(R.id.message_all_text_wrapper)
	RelativeLayout messageAllTextWrapper;

	@Bind(R.id.message_all_title)
	FontTextView messageAllTitle;

	@Bind(R.id.message_all_subtitle)
	FontTextView messageAllSubtitle;

	@Bind(R.id.message_all_button)
	AppCompatButton messageAllButton;

	public MessageAllPassengersHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.message_all_passengers_header, this);
		ButterKnife.bind(this);
	}

	public void setMessageAllTitle(String text) {
		messageAllTitle.setText(text);
	}

	/**
	 * Takes a SpannableString so any styling spans in the subtitle are kept.
	 */
	public void setMessageAllSubtitle(SpannableString text) {
		messageAllSubtitle.setText(text);
	}

	public void setMessageAllButtonOnClickListener(OnClickListener listener) {
		messageAllButton.setOnClickListener(listener);
	}

	/**
	 * Attached to the wrapper around the title and subtitle, so a tap anywhere on the text area,
	 * rather than the button, fires it.
	 */
	public void setOnRideDetailsClickedListener(OnClickListener listener) {
		messageAllTextWrapper.setOnClickListener(listener);
	}
}
