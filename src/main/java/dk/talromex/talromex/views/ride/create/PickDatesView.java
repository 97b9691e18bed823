/*
 * A screen for picking a date and time. The constructor inflates the layout, binds its views and
 * places a Caldroid calendar into layout_calendar, opened at the current month with weeks starting
 * on Monday. Callers attach listeners for the proceed button and the time row, enable or disable
 * proceed, and open the time dialog. The chosen time is shown in the label only when the caller
 * passes it to setTime.
 */
package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog_;

import java.util.Calendar;

public class PickDatesView extends LinearLayout
{
    @Bind(R.id.button_proceed)
    Button buttonProceed;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.layout_time)
    View viewTime;

    private CaldroidFragment caldroidFragment;
    private TalroMexTimePickerDialog timePickerDialog;

    public PickDatesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(getContext(), R.layout.view_ride_edit_date, this);
        ButterKnife.bind(this);

        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero while Caldroid expects 1 to 12, hence the + 1; in March,
        // get returns 2 and 3 is passed.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);
        // This is a static field, so it changes the selected-day background for every
        // CaldroidFragment in the process. It is set before the fragment builds its views.
        CaldroidFragment.selectedBackgroundDrawable = R.drawable.calendar_background_selected;

        caldroidFragment.setArguments(args);
        // Requires the context to be an AppCompatActivity. replace removes whatever fragment is
        // currently in layout_calendar, and commit runs later, so the calendar is not yet attached
        // when the constructor returns.
        FragmentTransaction t = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        t.replace(R.id.layout_calendar, caldroidFragment);
        t.commit();
    }

    /**
     * Lets callers reach the calendar, for example to set listeners or selected dates on it.
     */
    public CaldroidFragment getCalendarFragment()
    {
        return caldroidFragment;
    }

    public void setProceedEnabled(boolean value)
    {
        buttonProceed.setEnabled(value);
    }

    public void setOnClickProceedListener(View.OnClickListener listener)
    {
        this.buttonProceed.setOnClickListener(listener);
    }

    public void setOnClickTimeListener(View.OnClickListener listener)
    {
        this.viewTime.setOnClickListener(listener);
    }

    /**
     * Pads single-digit values with a leading zero, so (9, 5) shows "09:05" and (14, 30) shows
     * "14:30"; the values are not range-checked.
     */
    public void setTime(int hour, int minute)
    {
        String hourString = String.valueOf(hour);
        String minuteString = String.valueOf(minute);

        if (hourString.length() == 1)
        {
            hourString = "0" + hourString;
        }
        if (minuteString.length() == 1)
        {
            minuteString = "0" + minuteString;
        }
        textTime.setText(hourString + ":" + minuteString);
    }

    /**
     * Opens a new dialog at the given time and reports changes to the listener. This view does not
     * update textTime itself, so the label changes only if the listener calls setTime.
     */
    public void showTimeDialog(int hour, int minute, TalroMexTimePickerDialog.OnTimeChangedListener listener)
    {
        FragmentTransaction ft = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();
        timePickerDialog = TalroMexTimePickerDialog_.builder().build();
        timePickerDialog.setTime(hour, minute);
        timePickerDialog.setTitleVisible(true);
        timePickerDialog.setOnTimeChangedListener(listener);
        timePickerDialog.show(ft, "dialog");
    }
}
