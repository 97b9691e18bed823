/*
 * Shows an explanation layout whose proceed button runs the listener given to
 * setOnConfirmListener. The listener is wired only during inflation, so it must be set before
 * then; without it, the button gets no handler from this class.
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
public class RentalCalendarExplanationDialog extends TalromexDialog {

    View.OnClickListener listener;

    @Override
    protected void inflateContentView(ViewGroup content, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_rental_calendar_explanation, content);
        if (listener != null) {
            Button confirmButton = (Button) v.findViewById(R.id.button_proceed);
            confirmButton.setOnClickListener(listener);
        }
    }

    @Override
    protected String getTitle() {
        // The title comes from a fixed localized string resource; there is no setter.
        return Localize.t(R.string.cars_delete_title).toString();
    }

    public void setOnConfirmListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }
}
