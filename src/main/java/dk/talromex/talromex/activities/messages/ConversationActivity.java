/*
 * Shows one message conversation in a modal screen, opened either with a parcelled Conversation or
 * with only its numeric id. onCreate builds a ConversationViewModel bound to the ConversationView
 * and starts a background mark-as-read request. onResume then either hands the parcelled
 * conversation to the view model once or asks it to update by id, and it keeps the screen
 * registered with UnreadNotifier until onPause. The view model calls back through the listener
 * methods to supply the peer user, which fills the title and the profile action, or to report
 * errors. Incoming messages for the same id trigger another update and another mark-as-read.
 */
package dk.talromex.talromex.activities.messages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.activities.rental.RentalAdsDetailsActivity;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.push.NotificationParams;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.MarkStreamReadRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.messages.ConversationViewModel;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.views.messages.ConversationView;

import org.parceler.Parcels;

public class ConversationActivity extends ModalActivity implements ConversationViewModel.ConversationListener, UnreadNotifier.OnUnreadUpdateListener {

    /**
     * Id of the conversation being shown, or -1 when the intent carried a parcelled conversation
     * instead of an id; in that case the first onResume copies the id from the parcel.
     */
    private long conversationId;

    private ConversationViewModel conversationViewModel;

    @Bind(R.id.drawer_layout)
    protected LinearLayout drawerLayout;

    @Bind(R.id.view_conversation)
    ConversationView viewConversation;

    /**
     * Parcelled conversation from the intent, kept only until the first onResume hands it to the
     * view model; it is then set to null so later resumes take the update-by-id branch.
     */
    private Conversation intentConversation = null;

    /**
     * Peer user reported by the view model and assigned only while still null, so the first
     * non-null report wins. Whether it is set decides if errors close the screen or only show a
     * toast.
     */
    private User conversationPeer;

    /**
     * Puts the whole conversation under EXTRA_STREAM and sets no EXTRA_STREAM_ID, so handleIntent
     * reads the default -1 as the id.
     */
    public static Intent getIntent(Context context, Conversation conversation) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("EXTRA_STREAM", Parcels.wrap(conversation));
        return intent;
    }

    /**
     * Carries only the stream id, so the view model has to load the conversation by id in
     * onResume.
     */
    public static Intent getIntent(Context context, long streamId) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("EXTRA_STREAM_ID", streamId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream);
        // Binding must come before handleIntent, which passes viewConversation to the view model.
        ButterKnife.bind(this);

        prepareActionBar();

        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        // -1 means the intent had no id, as with the getIntent overload that parcels the whole
        // conversation.
        conversationId = intent.getLongExtra("EXTRA_STREAM_ID", -1);

        // The activity is passed both as the context and as the ConversationListener that receives
        // the view model's callbacks.
        conversationViewModel = new ConversationViewModel(Server.INSTANCE.getV2EndPoint(), this, this);
        conversationViewModel.bind(viewConversation);
        intentConversation = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_STREAM"));

        // Runs before onResume has filled in the id from a parcelled conversation, so markAsRead
        // takes the id from the parcelled conversation in that case.
        markAsRead();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the hard keyboard flag is checked; HARDKEYBOARDHIDDEN_UNDEFINED matches neither
        // branch and leaves the view model as it was.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            // If keyboard is visible
            conversationViewModel.onKeyboardVisibilityChanged(true);
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            // If keyboard is not visible
            conversationViewModel.onKeyboardVisibilityChanged(false);
        }

    }

    /**
     * Sends the read mark on an AsyncTask so the network call stays off the main thread.
     * Exceptions are only passed to ErrorLogger, and nothing is shown to the user.
     */
    private void markAsRead() {
        //execute in background:
        new AsyncTask<Long, Void, Boolean>(){
            @Override
            protected Boolean doInBackground(Long... streamIds) {
                // do mark stream as read, and handle potential errors:
                Boolean result = null;
                try {
                    // streamIds[0] is the stream id passed to execute() below, as it stood at
                    // the moment of the call.
                    result = MarkStreamReadRequest.markStreamRead(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), streamIds[0]);
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
                return result;
            }
        }.execute(conversationId == -1 && intentConversation != null ? intentConversation.getId() : conversationId);
    }


    @Override
    protected void onResume() {
        // On the first resume after a parcelled start, the parcel's id is adopted and the
        // conversation goes to the view model with false. The parcel is then dropped so that every
        // later resume takes the else branch.
        if (conversationId == -1 && intentConversation != null) {
            conversationId = intentConversation.getId();
            conversationViewModel.setConversation(intentConversation, false);
            intentConversation = null;
        } else {
            conversationViewModel.updateConversation(conversationId, (conversationPeer != null)); //reload, if peer was already set... else activity will be closed.
        }

        // Registration comes after the id is settled, so UnreadNotifier gets the real stream id
        // rather than -1.
        registerUnreadNotifier(true);

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Removes the listener and clears the current stream id, so no stream counts as current
        // while this screen is paused.
        registerUnreadNotifier(false);
        super.onPause();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.conversation, menu);

        // The show-user item gets a custom action view. onPrepareOptionsMenu later casts it to
        // ProfileImageView, so the root of that layout must be of that type.
        MenuItem showUserItem = menu.findItem(R.id.action_show_user);
        showUserItem.setActionView(R.layout.layout_conversation_action_view);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()){

            case R.id.action_show_user:
                // The tap does nothing until a peer is known.
                if(conversationPeer != null) {
                    showProfile(conversationPeer);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The profile image is filled only once the peer is known; onConversationUpdated calls
        // invalidateOptionsMenu so this runs again after it arrives. The click listener is needed
        // because taps on a custom action view do not reach onOptionsItemSelected.
        if(conversationPeer != null){
            MenuItem showUserItem = menu.findItem(R.id.action_show_user);
            ProfileImageView profileImageView = (ProfileImageView) showUserItem.getActionView();
            profileImageView.setImageUrl(conversationPeer.getImageUrl());

            profileImageView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    showProfile(conversationPeer);
                }
            });

        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Register or unregister unread notification observer
     * @param isRegister true to register, false to unregister
     */
    private void registerUnreadNotifier(boolean isRegister) {
        if(isRegister) {
            UnreadNotifier.INSTANCE.setCurrentStreamId(conversationId);
            UnreadNotifier.INSTANCE.addOnUnreadUpdateListener(this, Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
        }else{
            UnreadNotifier.INSTANCE.removeOnUnreadUpdateListener(this);
            UnreadNotifier.INSTANCE.setCurrentStreamId(null);
        }
    }

    private void showProfile(User selectedUser) {
        Intent intent = ProfileActivity.getIntent(getApplicationContext(), selectedUser);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    ///////////////////
    // View Model Listener
    ///////////////////

    @Override
    public void showRideDetails(Ride ride) {
        // Only the ride id is passed, under EXTRA_RIDE_ID.
        Intent intent = new Intent(this, RideDetailsSearchActivity.class);
        intent.putExtra("EXTRA_RIDE_ID", ride.getId());
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void showRentalAdDetails(RentalAd rentalAd) {
        startActivity(RentalAdsDetailsActivity.getIntent(this, rentalAd.getId()));
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onConversationUpdated(User user) {
        // Only the first call with a non-null user takes effect; later updates keep the existing
        // peer, title and menu.
        if(conversationPeer == null) {
            conversationPeer = user;
            if(getSupportActionBar() != null && user != null) {
                getSupportActionBar().setTitle(user.getName());
            }
            // Rebuilds the menu so onPrepareOptionsMenu can fill in the peer's image.
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onConversationUpdateError(final boolean isSilent){
        // If no update has delivered a peer yet, the screen is replaced by the main activity. Once
        // a peer is known, only non-silent errors show a toast.
        if(conversationPeer == null) {
            onOpenMainActivity();
        }else if(!isSilent){
            Toast.makeText(getApplicationContext(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onOpenMainActivity() {
        startActivity(MainActivity.getIntent(getApplicationContext(), 12));
        finish();
    }

    ////////////////////
    // Unread Notifier Listener
    ////////////////////

    @Override
    public void onUnreadCounterUpdated(int unreadCount) {
    }

    /**
     * Notification types and unread counts are ignored here; only onMessageReceived acts, and only
     * for this stream.
     */
    @Override
    public void onNotificationReceived(NotificationParams.Type type) {
    }

    @Override
    public void onMessageReceived(final long streamId) {

        // The work is posted to the main looper so the view model and conversationId are used on
        // the main thread, whatever thread delivered the callback.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The id is compared when the runnable runs, so messages for other streams are
                // ignored. For this stream the view model updates with true, as onResume does once
                // a peer exists, and the stream is marked read again.
                if(streamId == conversationId) {
                    conversationViewModel.updateConversation(conversationId, true);
                    markAsRead();
                }
            }
        });
    }

}
