/*
 * Creates a new ride agent or edits an existing one, depending on an intent flag read in
 * afterViews. The view model calls onProceed when the user submits. The activity then runs an edit
 * or create request on a background AsyncTask and reports back through requestSucceeded or
 * requestFailed. In edit mode the delete menu item is shown, and choosing it asks for confirmation
 * through the view model's dialog, then deletes the agent and returns to the main screen. A result
 * code of 1000 from a child screen replaces the held agent and pushes it to the view model.
 */
package dk.talromex.talromex.activities.ride.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.RideAgentCreateRequest;
import dk.talromex.talromex.networking.requests.RideAgentDeleteRequest;
import dk.talromex.talromex.networking.requests.RideAgentEditRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.ride.search.RideAgentCreateDetailsViewModel;
import dk.talromex.talromex.views.ride.search.RideAgentCreateDetailsView;

import java.io.IOException;

import okhttp3.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_ride_agent_create_details)
@OptionsMenu(R.menu.delete)
public class RideAgentCreateDetailsActivity extends ModalActivity implements RideAgentCreateDetailsViewModel.OnRideAgentDetailsListener{

    @ViewById(R.id.view_ride_agent_details) RideAgentCreateDetailsView rideAgentCreateDetailsView;
    RideAgentCreateDetailsViewModel rideAgentCreateDetailsViewModel;

    /**
     * Holds the agent being created or edited. It is set from the intent, replaced on result code
     * 1000, and supplies the id for the delete request.
     */
    RideAgent rideAgent;
    Menu menu;

    /**
     * Decides both the request type in onProceed and whether the delete menu group is usable. It
     * stays false unless the intent says otherwise.
     */
    boolean isEditMode = false;

    @OptionsItem(R.id.action_delete)
    void onClickDelete(){
        deleteRideAgent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Group 0 is enabled and shown only in edit mode, using the value of isEditMode at the
        // moment the menu is built.
        menu.setGroupEnabled(0, isEditMode);
        menu.setGroupVisible(0, isEditMode);
        return true;
    }

    @SuppressWarnings("unused")
    @AfterViews void afterViews ()
    {
        rideAgent = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE_AGENT"));
        // getExtras() is dereferenced directly, so the launching intent needs at least one extra.
        isEditMode = getIntent().getExtras().getBoolean("EXTRA_BOOL_IS_EDIT", false);

        if(isEditMode) {
            setTitle(Localize.t(R.string.rideagent_detail_title).toString());
        }

        prepareActionBar();

        // A direct launch uses a vertical transition and edit mode uses a fade. The two checks are
        // independent, so both can apply.
        if(getIntent().getBooleanExtra("EXTRA_BOOL_IS_DIRECT", false)){
            setToVertical();
        }

        if(isEditMode){
            setToFade();
        }
		
		rideAgentCreateDetailsViewModel = new RideAgentCreateDetailsViewModel(rideAgent, this, isEditMode);
		rideAgentCreateDetailsViewModel.bind(rideAgentCreateDetailsView);
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1000)
        {
            // Only result code 1000 is handled here. The returned agent replaces the field, so a
            // later delete uses its id.
            rideAgent = Parcels.unwrap(data.getParcelableExtra("EXTRA_RIDE_AGENT"));
            rideAgentCreateDetailsViewModel.updatedRideAgent(rideAgent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both branches keep the network call in doInBackground and touch the view model only in
     * onPostExecute, which runs on the main thread.
     */
    @Override
	public void onProceed(final RideAgent rideAgent)
	{
        if(isEditMode){
            new AsyncTask<Void, Void, HandlingStatus>() {

                @Override
                protected HandlingStatus doInBackground(Void... params) {
                    // The status stays null when the request throws, and onPostExecute treats that
                    // as a failure.
                    HandlingStatus status = null;
                    try {
                        status = RideAgentEditRequest.startEditRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rideAgent);
                    } catch (IOException e) {
                        ErrorLogger.logException(e);
                    }
                    return status;
                }

                @Override
                protected void onPostExecute(HandlingStatus status) {
                    super.onPostExecute(status);
                    if (status != null) {
                        if (status.getIsSuccess()) {
                            // On edit success the agent is passed back together with the message,
                            // while the create path below passes only the message.
                            rideAgentCreateDetailsViewModel.requestSucceeded(Localize.t(R.string.rideagent_detail_confirmation_message).toString(), rideAgent);
                        } else {
                            rideAgentCreateDetailsViewModel.requestFailed();
                        }
                    } else {
                        rideAgentCreateDetailsViewModel.requestFailed();
                    }
                }
            }.execute();

        }else{


            new AsyncTask<Void, Void, Response>() {
                @Override
                protected Response doInBackground(Void... params) {
                    Response response = null;
                    try {
                        response = RideAgentCreateRequest.requestRideAgentCreate(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rideAgent);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The response is closed before it is returned. isSuccessful only reads the
                    // status code, which is still available after close.
                    if (response != null) {
                        response.close();
                    }
                    return response;
                }

                @Override
                protected void onPostExecute(Response response) {
                    if (response != null && response.isSuccessful()) {
                        // The create event is tracked only when the response is successful.
                        rideAgentCreateDetailsViewModel.requestSucceeded(Localize.t(R.string.rideagent_create_confirmation_message).toString());
                        EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.RIDE_AGENT_CREATE);
                    } else {
                        rideAgentCreateDetailsViewModel.requestFailed();
                    }
                }
            }.execute();
        }
	}

    private void deleteRideAgent(){
        rideAgentCreateDetailsViewModel.showDeleteDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This task runs only after the user confirms in the dialog shown by the view
                // model.
                new AsyncTask<Void, Void, HandlingStatus>() {
                    @Override
                    protected HandlingStatus doInBackground(Void... params) {
                        HandlingStatus handlingStatus = null;
                        try {
                            // The numeric id is turned into a string by concatenating it with "".
                            handlingStatus = RideAgentDeleteRequest.deleteAgent(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rideAgent.getId() + "");
                        } catch (IOException e) {

                        }
                        return handlingStatus;
                    }

                    @Override
                    protected void onPostExecute(HandlingStatus status) {
                        super.onPostExecute(status);
                        // A null status, which means the request threw, and an unsuccessful status
                        // both end in requestFailed.
                        if (status != null) {
                            if (status.getIsSuccess()) {
                                Intent intent = new Intent(RideAgentCreateDetailsActivity.this, MainActivity.class);
                                intent.putExtra("extra_start_page", 3);
                                // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the
                                // task is brought back and the screens above it are closed.
                                // extra_start_page selects the page it opens on.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                RideAgentCreateDetailsActivity.this.startActivity(intent);
                                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                            } else {
                                rideAgentCreateDetailsViewModel.requestFailed();
                            }
                        } else {
                            rideAgentCreateDetailsViewModel.requestFailed();
                        }
                    }
                }.execute();
            }
        });
    }
}
