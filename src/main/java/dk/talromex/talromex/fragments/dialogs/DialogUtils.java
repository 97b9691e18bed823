/*
 * Static helpers that build, configure and show the app's common dialogs on an activity's support
 * fragment manager. Each helper creates a fresh dialog through its builder, sets its values and
 * listener, and shows it under the tag "dialog". showDeleteDialog and showSingleDatePicker return
 * the dialog so the caller can keep working with it after it is shown.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.utils.events.Localize;

import java.util.Calendar;

public class DialogUtils {
    public static void showNotesDialog(AppCompatActivity activity, String notes, TextInputDialog.OnTextChangedListener listener) {
        // The transaction is handed to show, which adds the fragment and commits the transaction.
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        TextInputDialog dialog = TextInputDialog_.builder().build();
        dialog.setTitle(Localize.t(R.string.ride_create_options_notes_title).toString());
        dialog.setText(notes);
        dialog.setOnTextChangedListener(listener);
        dialog.show(ft, "dialog");
    }

    public static void showBaggageDialog(AppCompatActivity activity, Ride.BaggageSize baggageSize, BaggageDialog.OnBaggageSizeChangedListener listener) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        BaggageDialog dialog = BaggageDialog_.builder().build();
        dialog.setOnBaggageSizeChangedListener(listener);
        dialog.setSelectedValue(baggageSize);
        dialog.show(ft, "dialog");
    }

    public static void showCarDialog(AppCompatActivity activity, CarsListDialog.OnCarChangedListener listener, Car[] cars, Car selectedCar) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        CarsListDialog dialog = CarsListDialog_.builder().build();
        dialog.setOnCarChangedListener(listener);
        dialog.setSelectedCar(selectedCar);
        // Cars must be non-null, since CarsListDialog iterates them on inflation.
        dialog.setCars(cars);
        dialog.show(ft, "dialog");
    }

    public static SendMessageDialog showDeleteDialog(AppCompatActivity activity, int titleRes, int hintRes, int buttonTextRes, SendMessageDialog.OnSendRequest sendRequest, DialogInterface.OnDismissListener dismissListener) {
        SendMessageDialog sendMessageDialog = SendMessageDialog_.builder().build();
        sendMessageDialog.setTitle(Localize.t(titleRes).toString());
        // A hintRes of -1 means no hint: the hint is cleared and the message field is hidden. Any
        // other value is looked up as a string resource.
        if (hintRes != -1) {
            sendMessageDialog.setHint(Localize.t(hintRes).toString());
            sendMessageDialog.setMessageVisible(true);
        } else {
            sendMessageDialog.setHint(null);
            sendMessageDialog.setMessageVisible(false);
        }
        // This helper always shows the action button in red.
        sendMessageDialog.setButtonTextAndColor(Localize.t(buttonTextRes).toString(), activity.getResources().getColor(R.color.red));
        sendMessageDialog.setOnSendRequest(sendRequest);
        sendMessageDialog.setOnDismissListener(dismissListener);
        // Shown through the fragment manager directly rather than through a transaction.
        sendMessageDialog.show(activity.getSupportFragmentManager(), "dialog");
        return sendMessageDialog;
    }

    public static PickDatesDialog showSingleDatePicker(FragmentActivity activity, PickDatesDialog.OnDatePickListener listener, Calendar calendar) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        PickDatesDialog pickDatesDialog = PickDatesDialog_.builder().build();

        // Sets the CLOSE dismiss type before showing; no other picker option is set here.
        pickDatesDialog.setDismissType(TalromexDialog.DismissType.CLOSE);
        pickDatesDialog.setOnDatePickListener(listener);
        pickDatesDialog.show(ft, "dialog");

        return pickDatesDialog;
    }
}
