/*
 * Asks the user to open a system screen named by an intent action string. Accept starts an
 * activity for that action, logs any failure and closes the dialog either way. Ticking the
 * checkbox passes true with the same action string to Preferences. The message and the action must
 * both be set before the views are built and clicked.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class MissingServiceDialog extends TalromexDialog {

	private String message;
	private String actionString;

	@Override
	protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
		// The title is hidden, even though getTitle still supplies text.
		setTitleVisible(false);
		View view = inflater.inflate(R.layout.dialog_missing_service, contentView);

		FontTextView messageText = (FontTextView) view.findViewById(R.id.text_message);
		messageText.setText(message);

		view.findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When no activity handles the action, startActivity throws. The catch logs the
				// error so that dismiss still runs.
				try{
					Intent mIntent = new Intent(actionString);
					startActivity(mIntent);
				} catch(Exception e){
					ErrorLogger.logException(e);
				}
				dismiss();
			}
		});

		CheckBox doNotAskMeCheckBox = (CheckBox) view.findViewById(R.id.checkbox_do_not_ask);
		doNotAskMeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only ticking the box saves. Unticking writes nothing, so a value saved earlier
				// stays.
				if(isChecked){
					Preferences.save(true, actionString);
				}
			}
		});
	}

	@Override
	protected String getTitle() {
		return Localize.t(R.string.location_services_disabled_dialog_title).toString();
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setActionString(final String actionString) {
		this.actionString = actionString;
	}
}
