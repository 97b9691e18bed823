/*
 * Shows a delete-car confirmation and hands clicks on the proceed button to a listener supplied by
 * the caller.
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
public class DeleteCarDialog extends TalromexDialog {

    View.OnClickListener listener;

    @Override
    protected void inflateContentView(ViewGroup content, final LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_delete_car, content);

        // The listener is read only here, so setOnDeleteListener must be called before the content
        // is inflated. Without it, this class attaches no click listener to the button.
        if(listener != null) {
            Button deleteButton = (Button) v.findViewById(R.id.button_proceed);
            deleteButton.setOnClickListener(listener);
        }
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.cars_delete_title).toString();
    }

    public void setOnDeleteListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }
}
