/*
 * Shows a 24-hour time picker preset to a given time. When accept is tapped, it passes the picked
 * hour and minute to an optional listener and then closes.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.dialog_talromex)
public class TalroMexTimePickerDialog extends TalromexDialog {

    /**
     * These fragment arguments default to 12:00 when neither an argument nor setTime supplies a
     * value.
     */
    @FragmentArg
    Integer hour = 12;
    @FragmentArg
    Integer minute = 0;

    private OnTimeChangedListener listener;
    private TimePicker timePicker;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_timepicker, contentView);
        setDismissType(DismissType.ACCEPT);

        timePicker = (TimePicker) v.findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.rideagent_create_time).toString();
    }

    /**
     * Has to run before the content is inflated to change the picker's starting time.
     */
    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Replaces the base accept handling: it reads the picker's values first and then closes, so
     * without a listener the picked time is simply dropped.
     */
    @Override
    @Click(R.id.accept_button)
    void onClickDismiss() {
        if (listener != null) {
            listener.onTimeChanged(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
        super.dismiss();
    }

    public static interface OnTimeChangedListener {
        void onTimeChanged(int hourOfDay, int minute);
    }
}
