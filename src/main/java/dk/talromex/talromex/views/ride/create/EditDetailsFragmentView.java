/*
 * A LinearLayout screen for editing the details of an existing ride. The constructor inflates
 * fragment_ride_edit into the view and binds its children; callers then fill in the route, date
 * and time, car, baggage, payment options and the motorway and comfort switches through the
 * setters, and attach listeners for the switches. setLocked(true) hides most of the editable
 * sections. For saving, callers call showDialog to open a status dialog and later report the
 * result through dialogFailed or dialogSucceeded; both do nothing if showDialog was never called.
 * After a successful save, dismissing the dialog opens the ride's details screen.
 */
package dk.talromex.talromex.views.ride.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.items.PreferencesView;

import java.util.Calendar;
import java.util.List;

public class EditDetailsFragmentView extends LinearLayout 
{
    @Bind(R.id.view_preferences)
    public PreferencesView preferencesView;
    @Bind(R.id.part_price_wrapper)
    LinearLayout priceWrapper;
    @Bind(R.id.date_wrapper)
    public LinearLayout dateWrapper;
    @Bind(R.id.route_wrapper)
    public LinearLayout routeWrapper;
    @Bind(R.id.time_wrapper)
    public LinearLayout timeWrapper;
    @Bind(R.id.view_car)
    KeyValueView carView;
    @Bind(R.id.view_storage)
    public KeyValueView storageView;
    @Bind(R.id.view_pick_price)
    PickPriceView pickPriceView;
    @Bind(R.id.number_picker)
    public dk.talromex.talromex.widgets.NumberPicker seatPicker;
    @Bind(R.id.text_route)
    public dk.talromex.talromex.widgets.FontTextView textRoute;
    @Bind(R.id.text_date)
    public dk.talromex.talromex.widgets.FontTextView textDate;
    @Bind(R.id.text_time)
    public dk.talromex.talromex.widgets.FontTextView textTime;
    @Bind(R.id.view_comfort_preference)
    KeySwitchView comfortPreferenceKeySwitchView;
    @Bind(R.id.view_keyswitch_motorway)
    KeySwitchView motorwayKeySwitchView;
    @Bind(R.id.view_motorway)
    View motorwayView;
    @Bind(R.id.price_title)
    View priceTitle;
    @Bind(R.id.text_view_preferences_title)
    View textViewPreferencesTitle;
    @Bind(R.id.text_view_comfort_preference_title)
    View comfortPreferenceTitle;
    @Bind(R.id.text_notes)
    public dk.talromex.talromex.widgets.FontTextView notes;
    @Bind(R.id.button_save)
    public dk.talromex.talromex.views.OneActionButton buttonSave;

    /**
     * Stays null until showDialog runs, and each showDialog call replaces it with a new dialog;
     * the two result methods only update the dialog stored here.
     */
    RequestHandlerDialog editStatusDialog;

    public EditDetailsFragmentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // inflate with this as the root attaches the layout's children under this LinearLayout.
        // ButterKnife.bind must come after it, because bind looks the ids up among those children.
        inflate(context, R.layout.fragment_ride_edit, this);
        ButterKnife.bind(this);
    }

    /**
     * Gives callers the shared price and payment widget, for example to read the entered price.
     */
    public PickPriceView getPickPriceView() 
    {
        return pickPriceView;
    }

    public void setRoute(List<Waypoint> waypoints)
    {
        textRoute.setText(WaypointUtils.getString(waypoints));
    }

    /**
     * Both labels come from the same Calendar: one shows the full date with the day name, the
     * other shows only the time.
     */
    public void setDateAndTime(Calendar date)
    {
        textDate.setText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, getContext()));
        textTime.setText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.TIME_ONLY, getContext()));
    }

    /**
     * Only hides views: calling with false changes nothing and does not bring back sections hidden
     * by an earlier true call. Views not listed here, such as the seat picker, notes, motorway row
     * and save button, keep their current visibility.
     */
    public void setLocked(boolean locked)
    {
        if (locked)
        {
            routeWrapper.setVisibility(View.GONE);
            dateWrapper.setVisibility(View.GONE);
            timeWrapper.setVisibility(View.GONE);
            carView.setVisibility(View.GONE);
            storageView.setVisibility(View.GONE);
            preferencesView.setVisibility(View.GONE);
            priceWrapper.setVisibility(View.GONE);
            priceTitle.setVisibility(View.GONE);
            textViewPreferencesTitle.setVisibility(View.GONE);
            comfortPreferenceKeySwitchView.setVisibility(View.GONE);
            comfortPreferenceTitle.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.view_price)
    void onClickPrice()
    {
        // A price of exactly "0" is cleared so the user starts typing into an empty field instead
        // of after the zero. For example, "0" becomes "" and the user types "50"; a value such as
        // "10" is left as it is.
        if (pickPriceView.editPrice.getText().toString().equals("0"))
        {
            pickPriceView.editPrice.setText("");
        }

        // The field must have focus before showSoftInput is called, because the keyboard attaches
        // to the focused view. SHOW_IMPLICIT is only a request, and the system may still keep the
        // keyboard hidden.
        pickPriceView.editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(pickPriceView.editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows the display name of the given size in the storage row.
     */
    public void setBaggageSize(Ride.BaggageSize baggageSize, Context context)
    {
        storageView.setValue(baggageSize.getDisplayName());
    }

    /**
     * Joins the display names with ", ", so options A and B become "A, B". An empty list leaves
     * the payment row set to "". The isEmpty check keeps a separator from being added before the
     * first name.
     */
    public void setPaymentOptions(List<PaymentOption> paymentOptions)
    {
        String paymentOptionsString = "";

        for (PaymentOption paymentOption : paymentOptions)
        {
            if (!paymentOptionsString.isEmpty())
            {
                paymentOptionsString += ", ";
            }

            paymentOptionsString += paymentOption.getDisplayName();
        }

        pickPriceView.paymentView.setValue(paymentOptionsString);
    }

    /**
     * Takes one of the View visibility constants: VISIBLE, INVISIBLE or GONE.
     */
    public void setCarVisibility(int visibility)
    {
        carView.setVisibility(visibility);
    }

    public void setCar(String car)
    {
        carView.setValue(car);
    }

    public void showDialog()
    {
        // The cast requires the view's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // A new dialog is built on each call and overwrites the stored reference; this method does
        // not dismiss a dialog shown earlier.
        editStatusDialog = RequestHandlerDialog_.builder().build();
        editStatusDialog.setTitleVisible(false);
        editStatusDialog.show(ft, "dialog");
    }

    /**
     * Does nothing before showDialog has run. Otherwise it shows a generic error, lets the user
     * dismiss the dialog, and turns the save button back on so the save can be tried again.
     */
    public void dialogFailed()
    {
        if (editStatusDialog != null)
        {
            editStatusDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
            editStatusDialog.setCancelable(true);
            buttonSave.setEnabled(true);
        }
    }

    public void dialogSucceeded(Ride ride)
    {
        if (editStatusDialog != null)
        {
            // Navigation waits until the dialog is dismissed, so the confirmation title and
            // message stay on screen until the user closes it.
            editStatusDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.ride_detail_edit_confirmation_title).toString(), Localize.t(R.string.ride_detail_edit_confirmation_message).toString());
            editStatusDialog.setOnDismissListener(dialog -> {
                Intent intent = new Intent(getContext(), RideDetailsSearchActivity.class);
                // CLEAR_TOP finishes any activities above an existing RideDetailsSearchActivity in
                // the task and brings that instance forward, instead of stacking a new copy on
                // top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extras mark the ride as the user's own and identify it by its id.
                intent.putExtra("EXTRA_BOOL_IS_MY_RIDE", true);
                intent.putExtra("EXTRA_RIDE_ID", ride.getId());
                getContext().startActivity(intent);
                ((Activity)getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            });
            // Makes the dialog cancelable so the user can close it, which runs the dismiss
            // listener set above.
            editStatusDialog.setCancelable(true);
        }
    }

    public void setMotorwayViewVisible(boolean visible) {
        // GONE is used instead of INVISIBLE, so the hidden row takes up no space in the layout.
        this.motorwayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMotorwayKeySwitchViewChecked(boolean checked) {
        this.motorwayKeySwitchView.setChecked(checked);
    }

    public void setMotorwayKeySwitchViewCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.motorwayKeySwitchView.setOnCheckedChangeListener(checkedListener);
    }

    public void setComfortPreference(boolean isComfortRequired) {
        this.comfortPreferenceKeySwitchView.setChecked(isComfortRequired);
    }

    public void setComfortPreferenceKeySwitchViewCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        comfortPreferenceKeySwitchView.setOnCheckedChangeListener(checkedListener);
    }
}
