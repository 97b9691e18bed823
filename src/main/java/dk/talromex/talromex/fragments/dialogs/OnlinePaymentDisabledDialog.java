/*
 * Explains online payment with up to three listed points and offers two choices, cash only or
 * allow online. Each button calls its optional caller listener and then closes the dialog. The
 * dialog cannot be cancelled: the dismiss button is hidden, and back key and background taps are
 * ignored, so the user must pick one of the two buttons. The second point appears only when
 * rideshare cancellation fees are enabled in the settings.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class OnlinePaymentDisabledDialog extends TalromexDialog {

	View.OnClickListener allowOnlineButtonListener;
	View.OnClickListener cashButtonListener;

	@Override
	protected void inflateContentView(ViewGroup content, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.dialog_online_payment_disabled, content);

		FontTextView item1 = (FontTextView) v.findViewById(R.id.text_view_item1_online_dialog);
		// Each point gets the same prefix character before its localized text.
		item1.setText("\u2713 " + Localize.t(R.string.ride_create_payment_info_list_one).toString());

		FontTextView item2 = (FontTextView) v.findViewById(R.id.text_view_item2_online_dialog);
		item2.setText("\u2713 " + Localize.t(R.string.ride_create_payment_info_list_two).toString());
		// GONE is used rather than INVISIBLE, so the third point moves up into the freed space.
		item2.setVisibility(Preferences.settings().rideshare.cancellationFeesEnabled ? View.VISIBLE : View.GONE);

		FontTextView item3 = (FontTextView) v.findViewById(R.id.text_view_item3_online_dialog);
		item3.setText("\u2713 " + Localize.t(R.string.ride_create_payment_info_list_three).toString());

		FontTextView button = (FontTextView) v.findViewById(R.id.button_cash_only);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The caller's listener runs before the close animation starts and receives the
				// tapped button as its view.
				if(cashButtonListener != null) cashButtonListener.onClick(view);
				dismiss();
			}
		});

		FontTextView onlineButton = (FontTextView) v.findViewById(R.id.button_allow_online);
		onlineButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(allowOnlineButtonListener != null) allowOnlineButtonListener.onClick(view);
				dismiss();
			}
		});

		// Through the base override, this also hides and disables the dismiss button. Right after
		// this inflation, afterViews reapplies the same hidden state from isCancelable().
		setCancelable(false);
		// Overrides the base default of a hidden title. The stored flag is applied again after
		// inflation in afterViews.
		setTitleVisible(true);
	}

	@Override
	protected String getTitle() {
		return Localize.t(R.string.ride_create_payment_info_title).toString();
	}

	public void setAllowOnlineButtonListener(View.OnClickListener onClickListener){
		this.allowOnlineButtonListener = onClickListener;
	}

	public void setCashButtonListener(View.OnClickListener onClickListener){
		this.cashButtonListener = onClickListener;
	}
}
