/*
 * Confirmation dialog for deleting: the proceed button in the layout runs the listener given to
 * setOnDeleteListener. Wiring happens only during inflation, so the listener must be set first;
 * without one, this class gives the button no handler.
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
public class RideAgentDeleteDialog extends TalromexDialog {

    View.OnClickListener listener;

    @Override
    protected void inflateContentView(ViewGroup content, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_delete_rideagent, content);
        if (listener != null) {
            Button deleteButton = (Button) v.findViewById(R.id.button_proceed);
            deleteButton.setOnClickListener(listener);
        }
    }

    @Override
    protected String getTitle() {
        // Fixed localized title with no setter.
        return Localize.t(R.string.rideagent_detail_delete_title).toString();
    }

    public void setOnDeleteListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }
}
