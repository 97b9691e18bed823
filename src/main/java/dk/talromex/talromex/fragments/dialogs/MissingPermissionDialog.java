/*
 * Tells the user that a permission is missing and reports how the dialog was closed. The accept
 * button sets userAccepted and starts the animated dismiss. When the framework later calls
 * onDismiss, the accept listener runs if the flag is set, and the deny callback runs otherwise, so
 * a back key or background tap counts as denial. The message is copied only when the views are
 * inflated, so setMessage must come before that.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class MissingPermissionDialog extends TalromexDialog {

	private String message;
	private OneActionButton acceptButton;
	private String permissionName;
	private View.OnClickListener onAcceptListener;
	private DialogInterface.OnDismissListener onDenyPermission;
	public boolean userAccepted;

	@Override
	protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
		// The title is hidden, even though getTitle still supplies text.
		setTitleVisible(false);
		View view = inflater.inflate(R.layout.dialog_missing_permission, contentView);
		FontTextView messageText = (FontTextView) view.findViewById(R.id.text_message);
		messageText.setText(message);

		acceptButton = (OneActionButton) view.findViewById(R.id.button_accept);
		acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				userAccepted = true;
				dismiss();
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Each dismissal runs one of the two callbacks, chosen by the flag the accept button set.
		if(!userAccepted){
			if(onDenyPermission != null){
				onDenyPermission.onDismiss(dialog);
			}
		}
		else if(onAcceptListener != null){
			// The accept listener receives the accept button as its view.
			onAcceptListener.onClick(acceptButton);
		}

		super.onDismiss(dialog);
	}

	@Override
	protected String getTitle() {
		return Localize.t(R.string.location_services_disabled_dialog_title).toString();
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setPermissionName(final String permissionName) {
		this.permissionName = permissionName;
	}

	public void setOnAcceptListener(final View.OnClickListener onAcceptListener) {
		this.onAcceptListener = onAcceptListener;
	}

	/**
	 * This overrides the base setter, so the callback is stored as the deny handler and not as the
	 * base listener. The base listener is therefore never set through this method, and
	 * super.onDismiss does not call the callback a second time.
	 */
	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
		this.onDenyPermission = onDismissListener;
	}
}
