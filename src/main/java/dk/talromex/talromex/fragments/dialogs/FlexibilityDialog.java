/*
 * Offers four flexibility choices of one to four hours, reports the tapped one as an hour count to
 * the registered listener, and then closes. Each row's click handler calls onFlexibilityChanged
 * with its own number before dismissing.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class FlexibilityDialog extends TalromexDialog {

    /**
     * Must be set with setOnFlexibilityChangedListener before any row is tapped, since the click
     * handlers call it without a null check.
     */
    private OnFlexibilityChangedListener listener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_flexibility, contentView);
        // The one-hour row keeps the text from its layout; only the two- to four-hour rows get
        // their text from the plural string below.
        TextView oneHour = (TextView) v.findViewById(R.id.flexOneHour);
        TextView twoHour = (TextView) v.findViewById(R.id.flexTwoHours);
        TextView threeHour = (TextView) v.findViewById(R.id.flexThreeHours);
        TextView fourHour = (TextView) v.findViewById(R.id.flexFourHours);

        oneHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(1);
                dismiss();
            }
        });

        // The same plural string is reused with the count placeholder set to the row's hour count,
        // for example 3 for the three-hour row.
        twoHour.setText(Localize.t(R.string.rideagent_create_select_flexibility_plural_hours_interval)
                .with(LocKey.count, 2).toString());
        twoHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(2);
                dismiss();
            }
        });

        threeHour.setText(Localize.t(R.string.rideagent_create_select_flexibility_plural_hours_interval)
                .with(LocKey.count, 3).toString());
        threeHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(3);
                dismiss();
            }
        });

        fourHour.setText(Localize.t(R.string.rideagent_create_select_flexibility_plural_hours_interval)
                .with(LocKey.count, 4).toString());
        fourHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(4);
                dismiss();
            }
        });
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.rideagent_create_flexibility).toString();
    }

    public void setOnFlexibilityChangedListener(OnFlexibilityChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen flexibility in whole hours, from 1 to 4.
     */
    public interface OnFlexibilityChangedListener {
        void onFlexibilityChanged(int flexibility);
    }

}
