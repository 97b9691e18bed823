/*
 * Hosts a month calendar fragment, a pair of from/to time fields with a remove button, and a date
 * prompt. It also opens a time picker, a request-progress dialog and an explanation dialog for its
 * caller. The constructor inflates the layout and binds the fields, so the fields can be used as
 * soon as the view exists. Each fragment and dialog method casts the view's Context to
 * AppCompatActivity to reach the support fragment manager, so the view has to live inside such an
 * activity. dialogFailed and dialogSucceeded act only on the dialog stored by an earlier
 * showDialog, and do nothing if none was shown.
 */
package dk.talromex.talromex.views.rental;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog_;
import dk.talromex.talromex.fragments.dialogs.RentalCalendarExplanationDialog;
import dk.talromex.talromex.fragments.dialogs.RentalCalendarExplanationDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.util.Calendar;

public class RentalCalendarView extends LinearLayout {
    @Bind(R.id.button_remove_selection)
    FrameLayout buttonRemove;
    @Bind(R.id.from_view)
    KeyValueView fromView;
    @Bind(R.id.to_view)
    KeyValueView toView;
    @Bind(R.id.remove_selection_text)
    TextView textRemove;
    @Bind(R.id.choose_date_text)
    TextView textChooseDate;
    /**
     * Stays null until insertCalendar runs, so getCalendarFragment returns null before that call.
     */
    private CaldroidFragment caldroidFragment;
    private RentalCalendarExplanationDialog calendarExplanationDialog;

    TalroMexTimePickerDialog timePickerDialog;
    /**
     * Set by showDialog and later read by dialogFailed or dialogSucceeded to show how the request
     * ended.
     */
    RequestHandlerDialog editDialog;

    public RentalCalendarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_rental_calendar, this);
        // Has to come after inflate, because binding looks up the ids among the children that were
        // just inflated.
        ButterKnife.bind(this);
    }

    public void insertCalendar() {
        caldroidFragment = new CaldroidFragment();

        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, while the fragment's month argument counts from one. In
        // March, get returns 2 and 3 is passed.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);
        caldroidFragment.setArguments(args);
        FragmentTransaction transaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in layout_calendar, so a second
        // insertCalendar swaps the calendar instead of stacking a new one on top.
        transaction.replace(R.id.layout_calendar, caldroidFragment);
        transaction.commit();
    }

    public CaldroidFragment getCalendarFragment() {
        return caldroidFragment;
    }

    public void setFromAndToTime(final Calendar from, final Calendar to) {
        fromView.setValue(CalendarUtils.toReadableText(from, CalendarUtils.CalendarType.TIME_ONLY, getContext()));

        // An end time that counts as midnight is formatted with the TIME_ONLY_24 variant. The
        // start time and every other end time use TIME_ONLY.
        if(CalendarUtils.isMidnightAsText(to, getContext())) {
            toView.setValue(CalendarUtils.toReadableText(to, CalendarUtils.CalendarType.TIME_ONLY_24, getContext()));
        } else {
            toView.setValue(CalendarUtils.toReadableText(to, CalendarUtils.CalendarType.TIME_ONLY, getContext()));
        }
    }

    public void clearFromAndTo() {
        toView.setValue("");
        fromView.setValue("");
    }

    public void setRemoveEnabled(final boolean enabled) {
        buttonRemove.setEnabled(enabled);
        // INVISIBLE keeps the button's space, unlike GONE, so the row does not shift when the
        // button is toggled. The from/to fields are disabled together with the button.
        buttonRemove.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        toView.setEnabled(enabled);
        fromView.setEnabled(enabled);
    }

    public void setOnRemoveClickListener(final OnClickListener onRemoveClickListener) {
        buttonRemove.setOnClickListener(onRemoveClickListener);
    }

    public void setOnClickToTimeListener(final OnClickListener onClickListener) {
        toView.setOnClickListener(onClickListener);
    }

    public void setOnClickFromTimeListener(final OnClickListener onClickListener) {
        fromView.setOnClickListener(onClickListener);
    }

    public void showTimeDialog(final int hour, final int minute, final TalroMexTimePickerDialog.OnTimeChangedListener listener) {

        final FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        timePickerDialog = TalroMexTimePickerDialog_.builder().build();
        timePickerDialog.setTime(hour, minute);
        timePickerDialog.setTitleVisible(true);
        timePickerDialog.setOnTimeChangedListener(listener);
        // Uses the same "dialog" tag as showDialog and showInformationDialog. The new picker
        // replaces the one stored in the field.
        timePickerDialog.show(ft, "dialog");
    }

    public void setDateText(final String text){
        textChooseDate.setText(text);
    }

    public void showDialog(){
        final FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        editDialog = RequestHandlerDialog_.builder().build();
        editDialog.setTitleVisible(false);
        editDialog.show(ft, "dialog");
    }

    public void dialogFailed(){
        if(editDialog != null) {
            // Reports failure with an empty description. Making the dialog cancelable here lets
            // the user close it once the request has ended.
            editDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
            editDialog.setCancelable(true);
        }
    }

    public void dialogSucceeded(){
        if(editDialog != null) {
            editDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                    Localize.t(R.string.statistics_deposit_completion_title).toString(), Localize.t(R.string.rental_calendar_update_description).toString());

            // Navigation waits until the user dismisses the success dialog. MainActivity is then
            // started with FLAG_ACTIVITY_CLEAR_TOP and an extra_start_page of 11.
            editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    final Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("extra_start_page", 11);
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                }
            });
            editDialog.setCancelable(true);
        }
    }

    public void showInformationDialog() {
        final FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        calendarExplanationDialog = RentalCalendarExplanationDialog_.builder().build();
        calendarExplanationDialog.setTitleVisible(false);
        calendarExplanationDialog.show(ft, "dialog");
        // The confirm listener is attached after show and dismisses the dialog held in the field,
        // which is the one just built.
        calendarExplanationDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarExplanationDialog.dismiss();
            }
        });
    }
}
