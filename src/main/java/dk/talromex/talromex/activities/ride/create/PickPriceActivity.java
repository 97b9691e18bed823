/*
 * Last ride-creation step: it sets the ride's currency from the current user. It then builds a
 * price view model from the shared ride, the maximum price setting, the user's handling-fee rate,
 * factor and maximum, and the available payment options. Listener callbacks show dialogs about
 * online payment. When the view model reports the ride as created, the event is tracked and
 * RideCreator is cleared. After the success dialog is dismissed, MainActivity is brought back.
 */
package dk.talromex.talromex.activities.ride.create;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.fragments.dialogs.OnlinePaymentDisabledDialog;
import dk.talromex.talromex.fragments.dialogs.OnlinePaymentDisabledDialog_;
import dk.talromex.talromex.fragments.dialogs.RideOnlinePaymentInfoDialog;
import dk.talromex.talromex.fragments.dialogs.RideOnlinePaymentInfoDialog_;
import dk.talromex.talromex.fragments.dialogs.RidePickPriceInfoDialog;
import dk.talromex.talromex.fragments.dialogs.RidePickPriceInfoDialog_;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.viewmodels.ride.create.PickPriceViewModel;
import dk.talromex.talromex.views.ride.create.PickPriceFragmentView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_pick_price)
public class PickPriceActivity extends ModalActivity {

    @ViewById(R.id.view_ride_pick_price)
    PickPriceFragmentView pickPriceFragmentView;
    PickPriceViewModel pickPriceViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The info item from this menu opens the price info dialog in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("CommitTransaction")
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.action_info:
                // The transaction is handed to DialogFragment.show, which commits it; that is why
                // the missing-commit lint warning is suppressed.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                RidePickPriceInfoDialog infoDialog = RidePickPriceInfoDialog_.builder().build();
                infoDialog.show(ft, "dialog");
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();

        // The currency is set before the view model is built, so it prices the ride in the user's
        // currency.
        RideCreator.INSTANCE.getRide().setCurrency(Preferences.getCurrentUser().getCurrency());
        pickPriceViewModel = new PickPriceViewModel(RideCreator.INSTANCE.getRide(),
                Preferences.settings().rideshare.settings.maximumPrice,
                Preferences.getCurrentUser().getHandleFeeRate(),
                Preferences.getCurrentUser().getHandleFeeFactor(),
                Preferences.getCurrentUser().getHandleFeeMaximum(),
                Preferences.getCurrentUser().getAvailablePaymentOptions(),
                new PickPriceViewModel.PickPriceViewModelListener() {
                    @Override
                    public void onCreatedRide() {
                        onRideCreated();
                    }

                    @Override
                    public void onOnlinePaymentDisabled() {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        OnlinePaymentDisabledDialog reminderDialog = OnlinePaymentDisabledDialog_.builder().build();
                        reminderDialog.setAllowOnlineButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickPriceViewModel.checkOnlinePaymentOption(true);
                            }
                        });
                        reminderDialog.setCashButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickPriceViewModel.checkCashPaymentOption(true);
                            }
                        });
                        reminderDialog.show(ft, "reminder_dialog");
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RideOnlinePaymentInfoDialog infoDialog = RideOnlinePaymentInfoDialog_.builder().build();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        infoDialog.show(ft, "dialog");
                    }
                });

        pickPriceViewModel.bind(pickPriceFragmentView);
    }

    final void onRideCreated() {
        EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.RIDE_CREATE);
        // The shared creator is cleared as soon as creation succeeds, so a new ride flow starts
        // empty even before the dialog is dismissed.
        RideCreator.INSTANCE.clear();
        pickPriceViewModel.requestSucceeded(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(PickPriceActivity.this, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity instance in the task has the activities
                // above it finished, including this creation flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extra tells MainActivity which start page to open.
                intent.putExtra("extra_start_page", 6);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);

            }
        });
    }
}
