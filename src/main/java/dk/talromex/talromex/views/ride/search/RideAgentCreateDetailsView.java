/*
 * A form view for creating a ride agent: it inflates its layout, binds its child views and exposes
 * setters that a controller calls to fill in route, dates, radius, seats, time, flexibility and
 * notes. Clicks on the date, proceed and radius rows go to one
 * OnRideAgentDetailsItemClickedListener, while the other widgets take listeners passed straight
 * through. The show methods open dialogs on the host's support fragment manager, so the Context
 * must be an AppCompatActivity. showRideAgentDialog keeps its dialog in a field that dialogFailed
 * and dialogSucceeded later update, so it must be called first.
 */
package dk.talromex.talromex.views.ride.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.fragments.dialogs.FlexibilityDialog;
import dk.talromex.talromex.fragments.dialogs.FlexibilityDialog_;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog_;
import dk.talromex.talromex.fragments.dialogs.TalromexDialog;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.fragments.dialogs.RideAgentDeleteDialog;
import dk.talromex.talromex.fragments.dialogs.RideAgentDeleteDialog_;
import dk.talromex.talromex.fragments.dialogs.SeekRadiusDialog;
import dk.talromex.talromex.fragments.dialogs.SeekRadiusDialog_;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class RideAgentCreateDetailsView extends LinearLayout {

    @Bind(R.id.view_date) KeyValueView textDate;
    @Bind(R.id.button_proceed) Button buttonProceed;
    @Bind(R.id.layout_route) LinearLayout layoutRoute;
    @Bind(R.id.view_seek_radius) KeyValueView viewSeekRadius;
    @Bind(R.id.view_all_day) KeySwitchView viewAllDay;
    @Bind(R.id.number_picker) NumberPicker seatsPicker;
    @Bind(R.id.text_comment) TextView commentView;
    @Bind(R.id.text_route) TextView textRoute;
    @Bind(R.id.view_time_of_day) KeyValueView viewTimeOfDay;
    @Bind(R.id.view_flexibility) KeyValueView viewFlexibility;
    @Bind(R.id.view_time_specification) LinearLayout viewTimeSpecification;
    /**
     * Holds the request dialog most recently opened by showRideAgentDialog; it is null until then,
     * and each later call replaces it.
     */
    RequestHandlerDialog requestHandlerDialog;
    /**
     * While this is null, taps on the date, proceed and radius rows do nothing.
     */
    private OnRideAgentDetailsItemClickedListener listener;

    /**
     * Replaced by every showTimeDialog call with the newly built picker.
     */
    private TalroMexTimePickerDialog timePickerDialog;

    public RideAgentCreateDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, because binding finds the annotated fields'
        // ids among the children just attached to this LinearLayout.
        inflate(context, R.layout.fragment_ride_agent_create_details, this);
        ButterKnife.bind(this);
        // Seats range from 1 to 11; setSeatsCount enforces the same bounds before touching the
        // picker.
        seatsPicker.setMinimum(1);
        seatsPicker.setMaximum(11);
    }

    public void setOnCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
        viewAllDay.setOnCheckedChangeListener(onCheckedListener);
    }

    public void setTextProceed(String proceedText) {
        buttonProceed.setText(proceedText);
    }

    @OnClick(R.id.view_date) void onDateClicked() {
        if (listener != null) {
            listener.onDateClicked();
        }
    }

    @OnClick(R.id.button_proceed) void onProceedClicked() {
        if (listener != null) {
            listener.onProceedClicked();
        }
    }

    @OnClick(R.id.view_seek_radius) void onRadiusClicked() {
        if (listener != null) {
            listener.onRadiusClicked();
        }
    }

    public void setLayoutRouteListener(OnClickListener onClickListener) {
        layoutRoute.setOnClickListener(onClickListener);
    }

    /**
     * Sets the switch and then shows or hides the time rows to match; instantExpand only makes a
     * difference when all-day is turned off.
     */
    public void setAllDayEnabled(boolean enabled, boolean instantExpand) {
        viewAllDay.setChecked(enabled);
        checkShouldShowTimeSpecification(enabled, instantExpand);
    }

    /**
     * All day (enabled) collapses the time specification section through ViewUtils.collapse. Not
     * all day with instant makes it visible directly. Not all day without instant hands it to
     * ViewUtils.expand instead.
     */
    public void checkShouldShowTimeSpecification(boolean enabled, boolean instant) {
        if (enabled) {
            ViewUtils.collapse(viewTimeSpecification);
        } else if (!enabled && instant) {
            viewTimeSpecification.setVisibility(VISIBLE);
        } else {
            ViewUtils.expand(viewTimeSpecification);
        }
    }

    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }

    public void setRoute(String route) {
        textRoute.setText(route);
    }

    /**
     * Example: three dates show the localized plural string with count 3, one date is formatted by
     * CalendarUtils.getStringFromDates, and an empty list clears the value. A null list throws on
     * size().
     */
    public void setDate(List<Calendar> dates) {
        if (dates.size() > 1) {
            textDate.setValue(Localize.t(R.string.rideagent_list_plural_date_number)
                    .with(LocKey.count, dates.size())
                    .toString());
        } else if (dates.size() == 1) {
            textDate.setValue(CalendarUtils.getStringFromDates(dates));
        } else {
            textDate.setValue("");
        }
    }

    public void setSeekRadius(String seekRadius) {
        viewSeekRadius.setValue(seekRadius);
    }

    /**
     * The radius dialog is given selectedValue only when it is non-null; otherwise whatever the
     * dialog starts with is kept.
     */
    public void showSeekRadiusPicker(SeekRadiusDialog.OnRadiusChangedListener onRadiusSetListener,
                                     RideAgent.SeekRange selectedValue) {

        // Casting getContext() throws ClassCastException if this view lives in a context that is
        // not an AppCompatActivity; every show method in this class relies on the same cast.
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        SeekRadiusDialog dialog = SeekRadiusDialog_.builder().build();
        dialog.setOnRadiusChangedListener(onRadiusSetListener);
        if (selectedValue != null) {
            dialog.setSelectedValue(selectedValue);
        }
        // All dialogs in this class are shown under the same "dialog" tag.
        dialog.show(ft, "dialog");

    }

    public void showFlexibilityDialog(FlexibilityDialog.OnFlexibilityChangedListener onFlexListener) {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        FlexibilityDialog dialog = FlexibilityDialog_.builder().build();
        dialog.setOnFlexibilityChangedListener(onFlexListener);
        dialog.show(ft, "dialog");
    }

    public void showDatePicker() {

    }

    /**
     * The dialog dismisses with the ACCEPT type and opens with preselectedDates already marked as
     * picked; chosen dates come back through onDatePickListener.
     */
    public void showDatePicker(PickDatesDialog.OnDatePickListener onDatePickListener, List<Calendar> preselectedDates, Calendar calendar) {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        PickDatesDialog dialog = PickDatesDialog_.builder().build();
        dialog.setDismissType(TalromexDialog.DismissType.ACCEPT);
        dialog.setPickedDates(preselectedDates);
        dialog.setOnDatePickListener(onDatePickListener);
        dialog.show(ft, "dialog");
    }

    public void setOnRideAgentDetailsItemClickedListener(OnRideAgentDetailsItemClickedListener listener) {
        this.listener = listener;
    }

    public void setOnClickNotesListener(OnClickListener listener) {
        commentView.setOnClickListener(listener);
    }

    public void showNotesDialog(String notes, TextInputDialog.OnTextChangedListener listener) {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        TextInputDialog dialog = TextInputDialog_.builder().build();
        dialog.setTitle(Localize.t(R.string.ride_create_options_notes_title).toString());
        dialog.setText(notes);
        dialog.setOnTextChangedListener(listener);
        dialog.show(ft, "dialog");
    }

    /**
     * Values outside 1 to 11 are ignored and the picker keeps its current number; for example 0 or
     * 12 change nothing.
     */
    public void setSeatsCount(int i) {
        if (i >= 1 && i <= 11) {
            seatsPicker.setNumber(i);
        }
    }
    public void setOnSeatCountChangedListener(NumberPicker.OnNumberChangedListener listener) {
        seatsPicker.setOnNumberChangedListener(listener);
    }

    public void setOnTimeClickedListener(OnClickListener listener) {
        viewTimeOfDay.setOnClickListener(listener);
    }

    public void setOnFlexibilityListener(OnClickListener listener) {
        viewFlexibility.setOnClickListener(listener);
    }

    /**
     * Null or empty text shows the localized notes description in place of the notes.
     */
    public void setNotes(String text) {
        if (text == null || text.equals("")) {
            commentView.setText(R.string.rideagent_create_notes_description);
        } else {
            commentView.setText(text);
        }
    }

    /**
     * A null or empty title hides the dialog's title area instead of showing blank text. The
     * dialog is stored so that dialogFailed and dialogSucceeded can later change its state.
     */
    public void showRideAgentDialog(String title) {

        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();

        requestHandlerDialog = RequestHandlerDialog_.builder().build();
        if (title != null && !title.isEmpty()) {
            requestHandlerDialog.setTitle(title);
        } else {
            requestHandlerDialog.setTitleVisible(false);
        }
        requestHandlerDialog.show(ft, "dialog");

    }

    public void showDeleteDialog(OnClickListener onClickListener) {

        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();

        RideAgentDeleteDialog rideAgentDeleteDialog = RideAgentDeleteDialog_.builder().build();
        rideAgentDeleteDialog.setOnDeleteListener(onClickListener);

        rideAgentDeleteDialog.show(ft, "dialog");

    }
    /**
     * Throws NullPointerException if showRideAgentDialog has not run first. It shows the generic
     * unknown-error text with an empty detail and lets the user dismiss the dialog.
     */
    public void dialogFailed() {
        requestHandlerDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
        requestHandlerDialog.setCancelable(true);
    }

    /**
     * On dismiss, this starts MainActivity from its getIntent with argument 3 and
     * FLAG_ACTIVITY_CLEAR_TOP, so activities stacked above an existing MainActivity in the task
     * are finished. Custom vertical transitions then replace the default animation.
     */
    public void dialogSucceeded(String message) {

        requestHandlerDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.statistics_deposit_completion_title).toString(), message);
        requestHandlerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = MainActivity.getIntent(getContext(), 3);
                // setFlags replaces any flags the intent already carried from getIntent rather
                // than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(
                        R.anim.activity_open_behind_y,
                        R.anim.activity_close_front_y
                );
            }
        });
        requestHandlerDialog.setCancelable(true);
    }

    /**
     * Behaves like the one-argument overload, but also puts withRideAgent, wrapped by Parceler
     * into a Parcelable, under "EXTRA_LIFT_AGENT" in the intent that MainActivity receives.
     */
    public void dialogSucceeded(String message, RideAgent withRideAgent) {

        requestHandlerDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.statistics_deposit_completion_title).toString(), message);
        requestHandlerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = MainActivity.getIntent(getContext(), 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // withRideAgent is captured by the anonymous listener and is read only when the
                // dialog is dismissed, not when this method runs.
                intent.putExtra("EXTRA_LIFT_AGENT", Parcels.wrap(withRideAgent));
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(
                        R.anim.activity_open_behind_y,
                        R.anim.activity_close_front_y
                );
            }
        });
        requestHandlerDialog.setCancelable(true);
    }

    /**
     * Builds a new picker, stores it in timePickerDialog, sets its starting hour and minutes and
     * shows its title before displaying it.
     */
    public void showTimeDialog(int hour, int minutes, TalroMexTimePickerDialog.OnTimeChangedListener listener) {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        timePickerDialog = TalroMexTimePickerDialog_.builder().build();
        timePickerDialog.setTime(hour, minutes);
        timePickerDialog.setTitleVisible(true);
        timePickerDialog.setOnTimeChangedListener(listener);
        timePickerDialog.show(ft,"dialog");
    }

    public void setTimeString(String time) {
        viewTimeOfDay.setValue(time);
    }

    /**
     * Example: flex 1 shows the singular one-hour interval string; any other value, such as 0 or
     * 3, uses the plural string with that count.
     */
    public void setFlexHours(int flex) {
        switch (flex) {
            case 1:
                viewFlexibility.setValue(Localize.t(R.string.rideagent_create_hour_interval).toString());
                break;
            default:
                viewFlexibility.setValue(Localize.t(R.string.rideagent_create_plural_hours_interval)
                        .with(LocKey.count, flex)
                        .toString());
                break;
        }
    }

    public interface OnRideAgentDetailsItemClickedListener {
        void onDateClicked();

        void onProceedClicked();

        void onRadiusClicked();
    }

}
