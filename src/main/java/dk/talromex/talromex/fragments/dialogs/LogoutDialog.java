/*
 * Asks the user to confirm logging out, under the localized logout confirmation title, with a
 * logout button whose click handler comes from the caller.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class LogoutDialog extends TalromexDialog {

	View.OnClickListener listener;

	@Override
	protected void inflateContentView(ViewGroup content, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.dialog_logout, content);
		// The listener is only read here, so it must be set before the views are built. Otherwise
		// the button gets no handler, and the tap does not close the dialog either.
		if(listener != null) {
			Button logoutButton = (Button) v.findViewById(R.id.button_logout);
			logoutButton.setOnClickListener(listener);
		}
	}

	@Override
	protected String getTitle() {
		return Localize.t(R.string.profile_confirm_logout_button_title).toString();
	}

	public void setOnLogoutListener(View.OnClickListener onClickListener) {
		this.listener = onClickListener;
	}
}
