/*
 * Shows a fixed information layout under a localized title, with no state and no listeners.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RideInfoDialog extends TalromexDialog {

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {

        // Attached to the container that was passed in; nothing in it is bound or changed
        // afterwards.
        inflater.inflate(R.layout.dialog_rideinformation, contentView);
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.ride_create_options_info_title).toString();
    }
}
