/*
 * Runs a single conversation screen: it fetches the conversation in the background, sorts its
 * messages under date headers in a sticky-header adapter, and shows a ride header or a rental
 * header depending on the conversation type. setConversation stores a conversation and renders it
 * only once a view is bound, so a conversation set before bind is drawn by bind.
 * updateConversation and the send-click handler use the bound view without a null check, so bind
 * must come first. A message that sends successfully is appended to the list locally and the
 * conversation is not fetched again.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.ConversationAdapter;
import dk.talromex.talromex.adapter.ConversationStickyHeaderAdapter;
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.ConversationRequest;
import dk.talromex.talromex.networking.requests.CreateMessageRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.FeatureGuard;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.viewmodels.DateHeaderRowViewModel;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.rental.items.RentalRowViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.messages.ConversationView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConversationViewModel extends GenericViewModel<ConversationView> implements View.OnClickListener {

    private ConversationStickyHeaderAdapter headerAdapter;

    private RideItemViewModel rideHeaderViewModel;

    private ConversationListener listener;
    private GenericRecyclerAdapter messageAdapter;
    private ConversationView conversationView;
    /**
     * Makes sure only one conversation fetch runs at a time.
     */
    private AtomicBoolean updateConversationLoading = new AtomicBoolean(false);
    private Conversation conversation;
    private RentalRowViewModel rentalHeaderViewModel;
    /**
     * Used only when sending messages. Fetching and message rendering use
     * Server.INSTANCE.getV2EndPoint() instead.
     */
    private String endPoint;

    public ConversationViewModel(String endPoint, Context context, ConversationListener listener) {
        this.listener = listener;

        messageAdapter = new ConversationAdapter(context);
        messageAdapter.setHasStableIds(true);

        // Wraps the message adapter so that date headers are laid out against its items.
        headerAdapter = new ConversationStickyHeaderAdapter(messageAdapter);
        this.endPoint = endPoint;
    }

    @Override
    public void bind(ConversationView conversationView) {
        this.conversationView = conversationView;

        conversationView.setRecyclerAdapter(messageAdapter, headerAdapter);
        conversationView.setOnSendClickedListener(this);

        // Draws a conversation stored before bind. It does nothing if none was set.
        setConversation(conversation, false);
    }

    public void setConversation(Conversation conversation, boolean smooth) {
        this.conversation = conversation;
        if (conversation != null && conversationView != null) {
            updateConversationView(smooth);
        }
    }

    /**
     * When silentUpdate is false the spinner is turned on, even if a fetch is already running. In
     * that case the running fetch turns it off when it finishes.
     */
    public void updateConversation(final long conversationId, final boolean silentUpdate) {
        if(!silentUpdate) {
            conversationView.setLoading(true);
        }
        if(updateConversationLoading.compareAndSet(false, true)) {
            new AsyncTask<Void, Void, Conversation>() {
                @Override
                protected Conversation doInBackground(Void... params) {
                    Conversation result;
                    try {
                        // Runs off the main thread. An IOException becomes a null result, which is
                        // reported to the listener as an update error.
                        result = ConversationRequest.getConversation(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), conversationId);
                        if(result != null && result.getMessages() != null) {
                            // Adds ride and user data to the messages before they reach the UI.
                            Message.addRideData(result.getMessages(), result.getRide());
                            Message.addUserData(result.getMessages(), result.getPeer(), Preferences.getCurrentUser());
                        }
                    } catch(IOException exception) {
                        result = null;
                    }
                    return result;
                }

                @Override
                protected void onPostExecute(Conversation result) {
                    super.onPostExecute(result);
                    updateConversationLoading.set(false);
                    if(result!=null) {
                        setConversation(result, false);
                        // Type 0 is a rental conversation
                        if (result.getConversationType() == 0 && !FeatureGuard.isRentalEnabled()) {
                            // The conversation has already been rendered above, but for a rental
                            // conversation while rentals are disabled the listener is asked to
                            // open the main activity instead of getting onConversationUpdated.
                            listener.onOpenMainActivity();
                        } else {
                            listener.onConversationUpdated(result.getPeer());
                        }
                    } else {
                        // Passes silentUpdate on, so the listener can decide whether a background
                        // refresh failure should be shown.
                        listener.onConversationUpdateError(silentUpdate);
                    }
                    conversationView.setLoading(false);
                }
            }.execute();
        }
    }

    /**
     * Rebuilds the message list and then picks a header by type: -1 shows the ride header, 1 hides
     * the header, and 0 shows the rental header. Any other type leaves the header as it is.
     */
    private void updateConversationView(boolean smooth) {
        Message[] messages = conversation.getMessages();
        updateMessages(messages);
        switch (conversation.getConversationType()) {
            case -1:
                // Created once and bound again on later updates. It keeps the ride from the
                // conversation it was first built with.
                if(rideHeaderViewModel == null)
                    rideHeaderViewModel = new RideItemViewModel(conversation.getRide(), new RideItemViewModel.OnClickItemListener() {
                        @Override
                        public void onClickRide(Ride ride) {
                            listener.showRideDetails(ride);
                        }

                        @Override
                        public void onClickRide(Booking booking) {
                        }
                    }, false, false, false, null, null, true, false, null);
                // The header is only shown while the keyboard is hidden. Keyboard changes are
                // forwarded to the view through onKeyboardVisibilityChanged.
                if(!conversationView.isKeyboardShown()) {
                    conversationView.showHeader();
                }
                rideHeaderViewModel.bind(conversationView.getRideView());
                break;
            case 1:
                conversationView.hideHeader();
                break;
            case 0:
                if(rentalHeaderViewModel == null) {
                    rentalHeaderViewModel = new RentalRowViewModel(conversation.getRentalAd(),
                            new RentalRowViewModel.OnClickRentalAdListener() {
                                @Override
                                public void onClickRentalAd(RentalAd rentalAd) {
                                    listener.showRentalAdDetails(rentalAd);
                                }
                            });
                }
                if(!conversationView.isKeyboardShown()) {
                    conversationView.showHeader();
                }
                rentalHeaderViewModel.bind(conversationView.getRentalView());
                break;
        }
        // Jumps to the newest message when there is at least one.
        if(messageAdapter.getItemCount() > 0) {
            conversationView.scrollToPosition(messageAdapter.getItemCount() - 1, smooth);
        }
    }

    private void updateMessages(Message[] messages) {
        messageAdapter.clear();
        messageAdapter.notifyDataSetChanged();

        // Starts from today and adds a header for it. After that, each message whose day differs
        // from the last header's day adds a new header. For example, messages on Mon, Mon, Tue
        // give the headers today, Mon, Tue when today is neither day.
        Calendar date = Calendar.getInstance();
        headerAdapter.addHeader(ViewUtils.castItemToVM(
                new DateHeaderRowViewModel((Calendar)date.clone())));

        if(messages == null) {
            messages = new Message[0];
        }

        if(messages.length > 1) {
            // Sorts in place with Message's natural ordering, which reorders the conversation's
            // own array.
            Arrays.sort(messages);
        }

        for (Message message : messages) {
            // Create new date header if we have changed date
            if(!CalendarUtils.areSameDay(date, message.getCreationDateTime())) {
                date = message.getCreationDateTime();
                // The header gets a clone, because date now refers to the message's own Calendar
                // object.
                headerAdapter.addHeader(ViewUtils.castItemToVM(
                        new DateHeaderRowViewModel((Calendar)date.clone())));
            }
            MessageViewModel messageViewModel = new MessageViewModel(message,
                    Preferences.getCurrentUser(),
                    Server.INSTANCE.getV2EndPoint(), conversationView.getContext());
            messageViewModel.setMessageListener(new MessageViewModel.MessageListener() {
                @Override
                public void onUpdate() {
                    // Any change reported by a message leads to a silent refetch of the whole
                    // conversation.
                    updateConversation(conversation.getId(), true);
                }
            });
            messageAdapter.add(ViewUtils.castItemToVM(messageViewModel));
        }
        messageAdapter.notifyDataSetChanged();
        conversationView.setWriteMessageContainerVisible(true);
    }

    @Override
    public void onClick(View v) {
        // The input is cleared before the request is sent. From then on the text exists only in
        // this captured variable, and a failed send shows a toast without restoring it.
        String text = conversationView.getMessage();
        conversationView.setMessage("");
        if(text != null && !text.isEmpty()) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    Boolean success;
                    try {
                        success = CreateMessageRequest.createMessage(Preferences.getToken(),
                                endPoint, text,
                                null, null, conversation.getId());
                    } catch (IOException e) {
                        success = false;
                    }
                    return success;
                }

                @Override
                protected void onPostExecute(Boolean success) {
                    super.onPostExecute(success);
                    if (success) {
                        // Built locally from the current user and the text, without a date header
                        // and without going through castItemToVM as in updateMessages.
                        Message message = new Message(Preferences.getCurrentUser(), text);
                        messageAdapter.add(new MessageViewModel(message,
                                Preferences.getCurrentUser(),
                                Server.INSTANCE.getV2EndPoint(), conversationView.getContext()));
                        // Notifies only the new last position, so the rest of the list is not
                        // redrawn.
                        messageAdapter.notifyItemInserted(messageAdapter.getItemCount()-1);
                        conversationView.scrollToPosition(messageAdapter.getItemCount() - 1, true);
                    } else {
                        Toast.makeText(conversationView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    }
                }
            }.execute();
        }
    }

    public void onKeyboardVisibilityChanged(boolean isVisible) {
        conversationView.onKeyboardVisibilityChanged(isVisible);
    }

    public interface ConversationListener {
        void showRentalAdDetails(RentalAd rentalAd);
        void showRideDetails(Ride ride);
        void onConversationUpdateError(boolean silentUpdate);
        void onConversationUpdated(User user);
        void onOpenMainActivity();
    }
}
