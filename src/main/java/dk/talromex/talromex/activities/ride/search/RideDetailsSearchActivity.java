/*
 * Shows one ride found by a search and reloads it from the server every time the screen resumes.
 * It also lets the user edit the ride if it is their own, cancel their booking on it, share it, or
 * go on to the booking step. onCreate unpacks the ride id, filter, partial info and optional
 * booking from the intent and hands them to a SearchDetailsViewModel bound to the details view.
 * updateRide fetches the ride in the background, stores it and refreshes the options menu, whose
 * items depend on the ride, isMyRide, isABooking and the booking state. The view model calls back
 * through the Listener methods to open a profile, the map route or the booking screen.
 */
package dk.talromex.talromex.activities.ride.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MapActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.activities.ride.create.RideEditActivity_;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.PartialRideInfo;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CancelRideBookingDialog;
import dk.talromex.talromex.fragments.dialogs.CancelRideBookingDialog_;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.fragments.dialogs.ShareDialog;
import dk.talromex.talromex.fragments.dialogs.ShareDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DeleteBookingRequest;
import dk.talromex.talromex.networking.requests.RideRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.ShareUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.ride.search.SearchDetailsViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.search.RideSearchDetailsView;

import java.io.IOException;

import org.parceler.Parcels;

public class RideDetailsSearchActivity extends ModalActivity implements SearchDetailsViewModel.Listener {

    private static final String EXTRA_RIDE_ID = "EXTRA_RIDE_ID";
    private static final String EXTRA_RIDE_FILTER = "EXTRA_RIDE_FILTER";
    private static final String EXTRA_PARTIAL_RIDE_INFO = "EXTRA_PARTIAL_RIDE_INFO";
    /**
     * These two keys are public and getIntent never sets them, so callers that open the screen for
     * a booking add them themselves.
     */
    public static final String EXTRA_BOOKING = "EXTRA_BOOKING";
    public static final String EXTRA_BOOL_IS_A_BOOKING = "EXTRA_BOOL_IS_A_BOOKING";

    @Bind(R.id.view_ride_search_details)
    protected RideSearchDetailsView viewSearchDetails;

    private SearchDetailsViewModel searchDetailsViewModel;
    /**
     * Set by onResume and onPause; a failed fetch closes the screen only while this is true.
     */
    private boolean isVisible;
    /**
     * Null until the first fetch completes, and null again after a failed one; the options menu is
     * inflated only while it is non-null.
     */
    private Ride ride;
    private long rideId;
    private RideFilter rideFilter;
    private PartialRideInfo partialRideInfo;
    /**
     * Updated only after a successful fetch, so it keeps its previous value when a fetch fails.
     */
    private boolean isMyRide;
    /**
     * Set after a successful booking deletion; the delete dialog's dismiss listener then finishes
     * the activity.
     */
    private boolean rideCancelled;
    private boolean isABooking;
    /**
     * Stays null unless the intent marks the screen as a booking; the delete action and
     * isCorrectState read it.
     */
    private Booking booking;


    /**
     * Builds the intent for a non-booking search result; instances read these extras back in
     * onCreate.
     */
    public static Intent getIntent(Context context, long rideId, RideFilter rideFilter, PartialRideInfo partialRideInfo) {
        Intent intent = new Intent(context, RideDetailsSearchActivity.class);
        intent.putExtra(EXTRA_RIDE_ID, rideId);
        intent.putExtra(EXTRA_RIDE_FILTER, Parcels.wrap(rideFilter));
        intent.putExtra(EXTRA_PARTIAL_RIDE_INFO, Parcels.wrap(partialRideInfo));
        return intent;
    }

    /**
     * Opens the booking details step with the given ride and filter, plus the partial info that
     * came with this screen's own intent.
     */
    public void proceed(Ride ride, RideFilter rideFilter) {
        startActivity(RideBookingDetailsActivity.getIntent(getApplicationContext(), ride, rideFilter, partialRideInfo));
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_search_details);
        prepareActionBar();
        ButterKnife.bind(this);
        // Only the presence of the key matters, so an extra holding false still switches the
        // screen to booking mode.
        isABooking = getIntent().getExtras().containsKey(EXTRA_BOOL_IS_A_BOOKING);
        if (isABooking)
            booking = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_BOOKING));
        // Defaults to -1 when the extra is missing, and that value is still sent to the server on
        // every resume.
        rideId = getIntent().getLongExtra(EXTRA_RIDE_ID, -1);
        rideFilter = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE_FILTER));
        partialRideInfo = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PARTIAL_RIDE_INFO));
        // The view model gets the filter, partial info and booking before any ride exists; setRide
        // supplies the ride once it has been fetched.
        searchDetailsViewModel = new SearchDetailsViewModel(this, rideFilter, partialRideInfo, booking);
        searchDetailsViewModel.bind(viewSearchDetails);
    }

    /**
     * Shows the loader at once, then fetches the ride on an AsyncTask so the network call stays
     * off the main thread. An IOException is logged and turned into a null result. Because
     * onResume calls this, every return to the screen refetches the ride.
     */
    private void updateRide(final long rideId) {
        searchDetailsViewModel.showImmediateLoader();
        new AsyncTask<Void, Void, Ride>() {

            @Override
            protected Ride doInBackground(final Void... params) {
                Ride ride;
                try {
                    ride = RideRequest.getRide(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rideId);
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                    ride = null;
                }

                return ride;
            }

            @Override
            protected void onPostExecute(final Ride ride) {
                super.onPostExecute(ride);

                // Assigned before the null check, so a failed fetch also clears any ride loaded
                // earlier.
                RideDetailsSearchActivity.this.ride = ride;
                if (ride != null) {
                    // Rebuilding the menu makes onCreateOptionsMenu inflate it now that a ride is
                    // present.
                    invalidateOptionsMenu();
                    searchDetailsViewModel.setRide(ride);
                    if (getSupportActionBar() != null) {
                        SpannableString title = ride.getTitle(RideDetailsSearchActivity.this);
                        // Colours the whole title white, from index 0 to its full length.
                        title.setSpan(new ForegroundColorSpan(Color.WHITE),
                                0, title.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        getSupportActionBar().setTitle(title);
                    }
                    // True only when the ride has an owner and that owner is the current user.
                    isMyRide = ride.getOwner() != null && ride.getOwner().isCurrentUser();
                } else {
                    // The cleared ride hides the menu, so its handlers never run without a ride.
                    invalidateOptionsMenu();
                    // While paused, the screen is not closed; the next onResume simply retries the
                    // fetch.
                    if (isVisible) {
                        onBackPressed();
                    }
                }
            }

        }.execute();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean handled;
        switch (item.getItemId()) {
            case R.id.action_edit:
                Intent intent = new Intent(this, RideEditActivity_.class);
                // The edit screen receives the currently loaded ride under a literal key, not one
                // of this class's constants.
                intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
                ActivityCompat.startActivity(this, intent, null);
                handled = true;
                break;
            case R.id.action_delete:
                final CancelRideBookingDialog cancelRideDialog = CancelRideBookingDialog_.builder().build();
                cancelRideDialog.setTitle(Localize.t(R.string.ride_detail_delete_booking_title).toString());
                cancelRideDialog.setHint(Localize.t(R.string.ride_detail_delete_booking_driver_message_placeholder).toString());
                cancelRideDialog.setMessageVisible(true);
                // The cancellation fee table is shown only when the booking has already been
                // accepted.
                cancelRideDialog.setCancellationFeeTableEnabled(booking.isAccepted());
                cancelRideDialog.setButtonTextAndColor(Localize.t(R.string.ride_detail_delete_booking_action_title).toString(),
                        getResources().getColor(R.color.red));

                cancelRideDialog.setRideDepartAt(ride.getDate());
                cancelRideDialog.setOnSendRequest(new SendMessageDialog.OnSendRequest() {

                    @Override
                    public void onSend(final String message) {
                        // Deletes the booking on a background thread. An IOException is swallowed
                        // and leaves the status null, which the result handler reports as an
                        // unknown error.
                        new AsyncTask<Void, Void, HandlingStatus>() {

                            @Override
                            protected HandlingStatus doInBackground(Void... params) {
                                HandlingStatus status = null;
                                try {
                                    status = DeleteBookingRequest.deleteBooking(Preferences.getToken(), Server.INSTANCE.getV2EndPoint(), booking.getId(), message);
                                } catch (IOException ignored) {
                                }
                                return status;
                            }

                            @Override
                            protected void onPostExecute(HandlingStatus status) {
                                super.onPostExecute(status);
                                // There are three outcomes: success shows the confirmation, a
                                // server refusal shows its localized error, and a missing status
                                // shows a generic error.
                                if (status != null) {
                                    if (status.getIsSuccess()) {
                                        cancelRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                                                Localize.t(R.string.ride_detail_delete_booking_confirmation_message).toString());
                                        // Only this flag decides whether dismissing the dialog
                                        // also closes the activity.
                                        rideCancelled = true;
                                    } else {
                                        cancelRideDialog.setState(TaskAnimatorView.State.FAILED, status.getLocalizedErrorDescription());
                                    }
                                } else {
                                    cancelRideDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
                                }
                            }

                        }.execute();
                    }
                });
                cancelRideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing the dialog after a failure, or without sending anything,
                        // leaves the screen open.
                        if (rideCancelled) {
                            finish();
                        }
                    }

                });
                cancelRideDialog.show(getSupportFragmentManager(), "dialog");
                handled = true;
                break;
            case R.id.action_share:
                final ShareDialog shareDialog = ShareDialog_.builder().build();
                shareDialog.setShareTitle(Localize.t(R.string.ride_detail_share).toString());
                shareDialog.setListener(new ShareDialog.Listener() {

                    @Override
                    public void onShareButtonClicked(ShareUtils.ShareApp shareApp) {
                        // The share item is built from the ride as it stands when the button is
                        // clicked, not when the dialog opened.
                        ShareUtils.ShareableItem item = ShareUtils.buildItem(ride);
                        ShareUtils.share(RideDetailsSearchActivity.this, shareApp, item);
                    }
                });
                shareDialog.show(getSupportFragmentManager(), "dialog");
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false while no ride is loaded keeps the menu hidden until a fetch succeeds.
        if (ride != null) {
            getMenuInflater().inflate(R.menu.ride_search_details, menu);
        }
        return (ride != null);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items are removed first so that repeated prepare calls never add duplicates. Edit
        // and delete are mutually exclusive and ownership wins: with isMyRide and isABooking both
        // true on a ride that has not departed, only edit appears.
        menu.removeItem(R.id.action_edit);
        menu.removeItem(R.id.action_delete);
        if (isMyRide && ride != null && !ride.isDeparted()) {
            menu.add(0, R.id.action_edit, 0, "").setIcon(R.drawable.icon_action_edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else if (isABooking && isCorrectState() && ride != null && !ride.isDeparted()) {
            menu.add(0, R.id.action_delete, 0, "").setIcon(R.drawable.icon_action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Returns true for the planned, requested and accepted states, and false for every other
     * state.
     */
    private boolean isCorrectState() {
        boolean correctState;
        switch (booking.getState()) {
            case planned:
            case requested:
            case accepted:
                correctState = true;
                break;
            default:
                correctState = false;
                break;
        }
        return correctState;
    }


    /**
     * Nothing extra is saved, because the screen rebuilds its state from the intent and a fresh
     * fetch on resume.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the fetch starts, so a fetch that fails after this resume can
        // close the screen.
        isVisible = true;
        updateRide(rideId);
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onShowUser(User selectedUser) {
        // Opens the profile of the user chosen in the details view.
        Intent intent = ProfileActivity.getIntent(getApplicationContext(), selectedUser);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onShowMapRoute(Ride ride) {
        // Opens the map with the waypoints of the ride the view model passes in.
        startActivity(MapActivity.getIntent(getApplicationContext(), ride.getWaypoints()));
    }

    @Override
    public void onProceed(Ride ride) {
        // Forwards to proceed together with the filter taken from this screen's intent.
        proceed(ride, rideFilter);
    }
}
