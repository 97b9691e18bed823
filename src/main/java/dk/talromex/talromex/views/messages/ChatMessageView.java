/*
 * A single chat row that shows a message in the right-hand bubble for the current user, or in the
 * left-hand bubble for anyone else. init inflates the layout into this view and binds the fields,
 * which setMessage then fills.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.TimeView;

import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.view_message)
public class ChatMessageView extends LinearLayout {

	@Bind(R.id.text_messageLeft)
	TextView textMessageLeft;

	@Bind(R.id.text_messageRight)
	TextView textMessageRight;

	@Bind(R.id.view_messageLeft)
	View viewMessageLeft;

	@Bind(R.id.view_messageRight)
	View viewMessageRight;

	@Bind(R.id.view_time_left)
	TimeView viewTimeLeft;

	@Bind(R.id.view_time_right)
	TimeView viewTimeRight;

	public ChatMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.view_message, this);
		ButterKnife.bind(this);
	}

	/**
	 * Each call shows one side and hides the other, so a row reused for a different sender never
	 * shows both bubbles. The hidden side keeps its old text.
	 */
	public void setMessage(String message, String formattedDate, boolean isCurrentUser) {
		if (isCurrentUser) {
			textMessageRight.setText(message);
			viewTimeRight.setTime(formattedDate);
			viewMessageRight.setVisibility(View.VISIBLE);
			viewMessageLeft.setVisibility(View.GONE);
		} else {
			textMessageLeft.setText(message);
			viewTimeLeft.setTime(formattedDate);
			viewMessageLeft.setVisibility(View.VISIBLE);
			viewMessageRight.setVisibility(View.GONE);
		}
	}
}
