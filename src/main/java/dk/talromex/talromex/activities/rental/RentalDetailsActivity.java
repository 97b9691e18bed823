/*
 * Shows one rental booking and lets the current user act on it: accept or reject a pending
 * request, open the rental agreement or car return flow, cancel the booking, or jump to the ad,
 * the conversation or a profile. The Rental arrives parcelled in the launching Intent and is
 * unwrapped in onCreate. bind then pushes its fields into RentalDetailsView and picks which
 * actions to show from the rental's state and from who owns the ad. Accept, reject and cancel each
 * run a network request on an AsyncTask and report the outcome through a dialog. setActionable
 * writes canCancelRental, which drives the delete menu item through invalidateOptionsMenu. A
 * successful cancel sets a flag that the dismiss listener reads to return to MainActivity.
 */
package dk.talromex.talromex.activities.rental;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementActivity;
import dk.talromex.talromex.activities.rental.carreturn.CarReturnStartActivity;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.rentalad.RentalHandlingStatus;
import dk.talromex.talromex.fragments.dialogs.ActionDialog;
import dk.talromex.talromex.fragments.dialogs.ActionDialog_;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.TalromexDialog;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.AcceptRentalRequest;
import dk.talromex.talromex.networking.requests.CarRentalDeleteRequest;
import dk.talromex.talromex.networking.requests.RejectRentalRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.rental.RentalDetailsView;

import java.io.IOException;

import org.parceler.Parcels;

public class RentalDetailsActivity extends ModalActivity implements RentalDetailsView.Listener {
    /**
     * The Rental is wrapped with Parceler under "EXTRA_RENTAL", the key that handleIntent reads
     * back, so the two must change together.
     */
    public static Intent getIntent(Context context, Rental rental) {
        Intent intent = new Intent(context, RentalDetailsActivity.class);
        intent.putExtra("EXTRA_RENTAL", Parcels.wrap(rental));

        return intent;
    }

    @Bind(R.id.rentalDetailsView)
    public RentalDetailsView rentalDetailsView;

    /**
     * Assigned only in handleIntent; every other method reads it and assumes it is set.
     */
    private Rental rental;
    /**
     * Written by setActionable and read by onCreateOptionsMenu to show or hide the cancel item.
     */
    private boolean canCancelRental;
    /**
     * Kept so the cancel AsyncTask can move the open dialog into its succeeded or failed state.
     */
    private SendMessageDialog deleteDialog;
    /**
     * Set only when the cancel request succeeds; onDismissListener checks it to leave the screen
     * once the user closes the dialog.
     */
    private boolean deletedRideSuccessfully;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rental_details);
        // Fills rentalDetailsView; bind and setActionable dereference it, so this must run before
        // them.
        ButterKnife.bind(this);

        prepareActionBar();

        // rental must be set before bind reads it.
        handleIntent(getIntent());

        bind(rentalDetailsView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs right after onCreate, so the view is bound twice on first launch. On return
        // from another screen it reapplies the listeners and the action visibility from the same
        // rental.
        bind(rentalDetailsView);
    }

    private void handleIntent(Intent intent) {
        rental = Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL"));
    }

    private void bind(final RentalDetailsView rentalAdsDetailsView) {
        // True when the current user owns the ad. The owner slot then shows the renter
        // (rental.getUser()) instead, so the other party is always the one shown.
        boolean isUsersRentalAd = rental.getRentalAd().getUser().isCurrentUser();

        rentalAdsDetailsView.setCarModel(rental.getCar().getModel());
        rentalAdsDetailsView.setCarYear(rental.getCar().getYearString());
        rentalAdsDetailsView.setCarDescription(rental.getRentalAd().getHeadline());
        // Shows the first picture, or passes null when the car has none.
        rentalAdsDetailsView.setCarImage(rental.getCar().getCarPictures().isEmpty() ? null : rental.getCar().getCarPictures().get(0));
        rentalAdsDetailsView.setOwnerName(!isUsersRentalAd ? rental.getRentalAd().getUser().getName() : rental.getUser().getName());
        rentalAdsDetailsView.setOwnerImage(!isUsersRentalAd ? rental.getRentalAd().getUser().getImageUrl() : rental.getUser().getImageUrl());

        rentalAdsDetailsView.setOwnerRating(!isUsersRentalAd ? rental.getRentalAd().getUser().getRatingAverage() : rental.getUser().getRatingAverage());

        // Picks the conversation on the current user's side: the renter's stream if the current
        // user is the renter, else the car owner's. A stream id of 0 shows the plain arrow icon
        // instead of the messages icon.
        long streamID;
        if (rental.getUser().isCurrentUser()) {
            streamID = rental.getRenterStreamId();
        } else {
            streamID = rental.getCarOwnerStreamId();
        }
        rentalAdsDetailsView.setOwnerPreceedIconId(streamID == 0 ? R.drawable.icon_proceed_arrow : R.drawable.icon_proceed_messages);

        rentalAdsDetailsView.setOnCarClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ad by its id, using the view's context, which is this activity.
                Intent intent = RentalAdsDetailsActivity.getIntent(rentalAdsDetailsView.getContext(), rental.getRentalAd().getId());
                rentalAdsDetailsView.getContext().startActivity(intent);
                ((Activity) rentalAdsDetailsView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });

        rentalAdsDetailsView.setOnConversationClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed at click time with the same rule as in bind.
                long streamID;
                if (rental.getUser().isCurrentUser()) {
                    streamID = rental.getRenterStreamId();
                } else {
                    streamID = rental.getCarOwnerStreamId();
                }

                // With a positive stream id the conversation opens; otherwise the profile of the
                // party shown in the row opens.
                if (streamID > 0) {
                    startActivity(ConversationActivity.getIntent(RentalDetailsActivity.this, streamID));
                    overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                } else {
                    startActivity(ProfileActivity.getIntent(RentalDetailsActivity.this, rental.getRentalAd().getUser().isCurrentUser() ? rental.getUser() : rental.getRentalAd().getUser()));
                    overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                }
            }
        });

        // In accepted, both sides are actionable and the approve/reject buttons are hidden. In
        // requested, the ad owner sees approve/reject but nothing else, while the renter is
        // actionable. Any other state hides every action and turns cancel off.
        switch (rental.getState()) {
            case accepted:
                setActionable(true);
                rentalAdsDetailsView.showOwnerActions(false);
                break;
            case requested:
                if (isUsersRentalAd) {
                    setActionable(false);
                    rentalAdsDetailsView.showOwnerActions(true);
                } else {
                    setActionable(true);
                    rentalAdsDetailsView.showOwnerActions(false);
                }
                break;
            default:
                setActionable(false);
                rentalAdsDetailsView.hideActions();
        }

        rentalAdsDetailsView.setRentalOrderContent(rental);
        rentalAdsDetailsView.setListener(rental, this);
    }

    /**
     * The agreement and return buttons appear only when the rental is signable, actionable and
     * viewed by someone other than the renter. Whether a contract exists picks exactly one of
     * them. For example, a signable accepted rental with no contract, seen by the ad owner, shows
     * only the agreement button; once a contract exists, only the return button shows.
     */
    private void setActionable(boolean actionable) {
        boolean rentalAgreementEnabled = rental.isSignable() && actionable && !rental.getUser().isCurrentUser();
        rentalDetailsView.setRentalAgreementButtonVisible(rentalAgreementEnabled && rental.getRentalContract() == null);
        rentalDetailsView.setCarReturnButtonVisible(rentalAgreementEnabled && rental.getRentalContract() != null);

        // Cancel needs an actionable rental whose start is still in the future. A requested rental
        // seen by the ad owner is not actionable, so it never offers cancel even before its start.
        canCancelRental = actionable && CalendarUtils.isFuture(rental.getStartDateTime());
        // Makes the framework call onCreateOptionsMenu again so the delete item follows the new
        // canCancelRental.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete, menu);

        // Relies on the cancel action being the first item of the delete menu.
        menu.getItem(0).setVisible(canCancelRental);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass handles the item first; action_delete is handled only if the superclass
        // did not consume it.
        boolean superResult = super.onOptionsItemSelected(item);

        if (superResult) {
            return true;
        } else {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // sendRequest runs the cancel with the message the user enters, and
                    // onDismissListener navigates afterwards. The returned dialog is stored so the
                    // request can update its state.
                    deleteDialog = DialogUtils.showDeleteDialog(this, R.string.rental_cancel_title, R.string.rental_cancel_confirmation_placeholder_message, R.string.rental_cancel_action_title, sendRequest, onDismissListener);
                    return true;
            }
        }

        return false;
    }

    @Override
    public void onStartRentalAgreementClicked(Rental rental) {
        // Uses the same extra key as getIntent, with the rental that setListener handed to the
        // view.
        Intent intent = new Intent(this, RentalAgreementActivity.class);
        intent.putExtra("EXTRA_RENTAL", Parcels.wrap(rental));

        startActivity(intent);
    }

    @Override
    public void onStartCarReturnClicked(Rental rental) {
        Intent intent = new Intent(this, CarReturnStartActivity.class);
        intent.putExtra("EXTRA_RENTAL", Parcels.wrap(rental));

        startActivity(intent);
    }

    @Override
    public void onAcceptRentalClicked(final Rental rental) {
        // Not cancelable, so the user cannot dismiss it while the request runs; it shows progress
        // and then gets the success or failure text.
        final ActionDialog dialog = ActionDialog_.builder().build();
        dialog.setCancelable(false);
        dialog.setDismissType(TalromexDialog.DismissType.ACCEPT);
        dialog.setFinishedActionText(R.string.rental_approval_success_headline, R.string.rental_approval_success_description);
        dialog.show(getSupportFragmentManager(), "dialog");

        new AsyncTask<Void, Void, RentalHandlingStatus>() {

            @Override
            protected RentalHandlingStatus doInBackground(Void... params) {
                try {
                    // An IOException falls through to return null, which onPostExecute treats as
                    // an unknown error.
                    return AcceptRentalRequest.acceptRental(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rental.getId());
                } catch (IOException ignored) {
                }

                return null;
            }

            @Override
            protected void onPostExecute(RentalHandlingStatus response) {
                super.onPostExecute(response);

                // There are three outcomes. No response gives a generic unknown error. Success
                // hides approve/reject, enables the owner's actions and tracks the accept. A
                // refusal shows the server's localized error text.
                if (response == null) {
                    dialog.onActionFailed(R.string.completion_error_general, R.string.error_unknown);
                } else if (response.getIsSuccess()) {
                    rentalDetailsView.showOwnerActions(false);
                    setActionable(true);

                    dialog.onActionSucceeded();
                    // The total price is sent to the tracker as a Float under "amount".
                    EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.RENTAL_ACCEPT, "amount", Float.valueOf(rental.getTotalPriceAmount()));
                } else {
                    dialog.onActionFailed(Localize.t(R.string.completion_error_general).toString(), response.getLocalizedErrorDescription(rentalDetailsView.getContext()));
                }
            }
        }.execute();
    }

    @Override
    public void onRejectRentalClicked(final Rental rental) {
        final ActionDialog dialog = ActionDialog_.builder().build();
        dialog.setCancelable(false);
        dialog.setDismissType(TalromexDialog.DismissType.ACCEPT);
        dialog.setFinishedActionText(R.string.rental_booking_reject_title, R.string.rental_booking_reject_description);
        dialog.show(getSupportFragmentManager(), "dialog");

        new AsyncTask<Void, Void, RentalHandlingStatus>() {

            @Override
            protected RentalHandlingStatus doInBackground(Void... params) {
                try {
                    return RejectRentalRequest.rejectRental(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rental.getId());
                } catch (IOException ignored) {
                }

                return null;
            }

            @Override
            protected void onPostExecute(RentalHandlingStatus success) {
                super.onPostExecute(success);

                // Approve/reject are hidden before the outcome is checked, so they stay hidden
                // after a failure too.
                rentalDetailsView.showOwnerActions(false);

                if (success != null && success.getIsSuccess()) {
                    dialog.onActionSucceeded();
                } else {
                    Context context = rentalDetailsView.getContext();
                    // The unknown-error text is kept only when no response came back at all.
                    String errorMessage = Localize.t(R.string.error_unknown).toString();
                    if (success != null) {
                        errorMessage = success.getLocalizedErrorDescription(context);
                    }
                    dialog.onActionFailed(Localize.t(R.string.completion_error_general).toString(), errorMessage);
                }
            }
        }.execute();
    }

    /**
     * Called by the cancel dialog with the user's message; sends it with the cancel request for
     * this rental.
     */
    private SendMessageDialog.OnSendRequest sendRequest = new SendMessageDialog.OnSendRequest() {

        @Override
        public void onSend(final String message) {
            new AsyncTask<Void, Void, HandlingStatus>() {

                @Override
                protected HandlingStatus doInBackground(Void... params) {
                    HandlingStatus status = null;
                    try {
                        status = CarRentalDeleteRequest.startDeleteRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rental, message);
                    } catch (IOException ignored) {
                    }

                    return status;
                }

                @Override
                protected void onPostExecute(HandlingStatus status) {
                    super.onPostExecute(status);

                    // A missing response (IOException) and a server refusal both show the
                    // unknown-error text; only success sets the flag.
                    if (status != null) {
                        if (status.getIsSuccess()) {
                            // Set before the dialog turns to success, so the dismiss listener sees
                            // it when the user closes the dialog.
                            deletedRideSuccessfully = true;
                            deleteDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.rental_cancel_confirmation_confirmation_message).toString());
                        } else {
                            deleteDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
                        }
                    } else {
                        deleteDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
                    }
                }
            }.execute();
        }
    };

    /**
     * Navigates only after a successful cancel. FLAG_ACTIVITY_CLEAR_TOP returns to a MainActivity
     * already on the back stack and drops the screens above it, passing the start page extra.
     */
    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (deletedRideSuccessfully) {
                Intent intent = new Intent(RentalDetailsActivity.this, MainActivity.class);
                intent.putExtra("extra_start_page", 10);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
            }
        }
    };
}
