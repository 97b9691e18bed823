/*
 * The fragment builds two conversation view models in onCreate, each with a listener tied back to
 * this fragment. In onCreateView it gives both to a StreamHeadersAdapter that backs a ViewPager,
 * links a TabLayout to the pager, and keeps the header view that the overview listener later fills
 * with the mass-message ride. The edit menu item and the overview's archiveConversations callback
 * both flip the shared archiving flag and the icon of the same item. The callback also sends the
 * chosen ids to the server on a background task and then refreshes the archived list. onResume
 * registers with UnreadNotifier and refreshes both lists, and onPause unregisters.
 */
package dk.talromex.mvp.view.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.activities.messages.MessageAllPassengersActivity;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.adapter.StreamHeadersAdapter;
import dk.talromex.talromex.entities.messages.StreamHeader;
import dk.talromex.talromex.entities.messages.StreamsOverview;
import dk.talromex.talromex.entities.push.NotificationParams;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.ArchiveConversationsRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.messages.ArchivedStreamsViewModel;
import dk.talromex.talromex.viewmodels.messages.StreamsOverviewViewModel;
import dk.talromex.talromex.views.messages.MessageAllPassengersHeaderView;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.StreamsSubcomponent;
import dk.talromex.mvp.dependencyinjection.modules.StreamsModule;
import dk.talromex.mvp.view.activity.BottomBarActivity;
import dk.talromex.mvp.view.listener.MainSectionActions;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

/**
 * Shows the user's conversations in two tabs: the current ones and the archived ones.
 */
public class StreamsFragment extends NavigatorFragment implements UnreadNotifier.OnUnreadUpdateListener, MainSectionActions {

    /**
     * Stored in onCreateOptionsMenu so the tab listener can hide the menu group; it stays null
     * until the menu is created.
     */
    Menu menu;

    /**
     * True while conversations are being picked for archiving. Both the menu handler and the
     * archiveConversations callback invert it, so each toggle must also swap the icon to keep them
     * in step.
     */
    private boolean archiving = false;
    private StreamsOverviewViewModel streamsOverviewViewModel;
    private ArchivedStreamsViewModel archivedStreamsViewModel;
    private MenuItem archiveItem;
    private MessageAllPassengersHeaderView messageAllPassengersHeaderView;

    public static StreamsFragment newInstance() {
        StreamsFragment fragment = new StreamsFragment();
        // onCreate calls setHasOptionsMenu(true) again, so the menu is enabled even when the
        // fragment is recreated without this factory.
        fragment.setHasOptionsMenu(true);
        return fragment;
    }

    /**
     * Both branches are the same apart from the activity type, and any host that is not a
     * MainActivity is cast to BottomBarActivity.
     */
    @Override
    protected void injectDependencies() {
        // This fragment is used in both MainActivity and BottomBarActivity.
        if (getActivity() instanceof MainActivity){
            MainActivity mainActivity = (MainActivity) getActivity();
            StreamsSubcomponent.Builder builder = (StreamsSubcomponent.Builder) ((Provider) (mainActivity.getActivityComponent().subcomponentBuidlers().get(StreamsSubcomponent.Builder.class))).get();
            builder.fragmentModule(new StreamsModule())
                    .build()
                    .inject(this);
        } else{
            BottomBarActivity mainActivity = (BottomBarActivity) getActivity();
            StreamsSubcomponent.Builder builder = (StreamsSubcomponent.Builder) ((Provider) (mainActivity.getActivityComponent().subcomponentBuidlers().get(StreamsSubcomponent.Builder.class))).get();
            builder.fragmentModule(new StreamsModule())
                    .build()
                    .inject(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // This runs in onCreate, so both view models exist before onCreateView passes them to the
        // adapter.
        initStreamsViewModels(this);
    }

    /**
     * Being static, the anonymous listeners below have no enclosing instance and reach the
     * fragment only through the fragment parameter.
     */
    private static void initStreamsViewModels(final StreamsFragment fragment) {
        fragment.streamsOverviewViewModel = new StreamsOverviewViewModel(new StreamsOverviewViewModel.StreamHeadersListener() {
            @Override
            public void showConversation(StreamHeader conversation) {
                fragment.showConversation(conversation);
            }

            @Override
            public void archiveConversations(final List<Long> conversationIds) {
                // This mirrors onOptionsItemSelected. If archiving is true, the icon goes back to
                // archive and the flag becomes false, ending selection mode. archiveItem is the
                // item captured when the edit action was tapped.
                if (fragment.archiving) {
                    fragment.archiveItem.setIcon(R.drawable.icon_archive);
                } else {
                    fragment.archiveItem.setIcon(R.drawable.icon_action_stop);
                }
                fragment.archiving = !fragment.archiving;

                // With a null or empty list only the mode is toggled and no request is sent.
                if (conversationIds != null && !conversationIds.isEmpty()) {
                    // The network call runs off the UI thread, and onPostExecute runs back on the
                    // UI thread, where the view model can be refreshed.
                    new AsyncTask<Void, Void, Boolean>() {

                        @Override
                        protected Boolean doInBackground(Void... params) {
                            boolean success = false;
                            try {
                                success = ArchiveConversationsRequest.archiveMessages(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), conversationIds);
                            } catch (IOException e) {
                                // An IOException is logged and leaves success false instead of
                                // crashing the task.
                                ErrorLogger.logException(e);
                            }
                            return success;
                        }

                        @Override
                        protected void onPostExecute(Boolean success) {
                            super.onPostExecute(success);
                            // The archived list is refreshed whether or not the request succeeded;
                            // the success value is not checked.
                            fragment.archivedStreamsViewModel.updateData();
                        }
                    }.execute();
                }
            }

            @Override
            public void onDataUpdated(StreamsOverview streamsOverview) {
                // The header is only filled in when there is a mass-message ride. Otherwise it is
                // hidden.
                if (streamsOverview.getMassMessageRide() != null) {
                    final Ride ride = streamsOverview.getMassMessageRide();
                    fragment.messageAllPassengersHeaderView.setVisibility(View.VISIBLE);
                    // The ride time is formatted as 24-hour hours and minutes, so a ride at 2:05
                    // pm becomes 14:05 and fills the time placeholder in the localized title.
                    String time = CalendarUtils.getDateFormat("HH:mm").format(streamsOverview.getMassMessageRide().getDate().getTime());
                    fragment.messageAllPassengersHeaderView.setMessageAllTitle(Localize.t(R.string.messages_send_to_all_upcoming_ride)
                                                                                       .with(LocKey.time, time)
                                                                                       .toString());
                    fragment.messageAllPassengersHeaderView.setMessageAllSubtitle(ride.getTitle(fragment.messageAllPassengersHeaderView.getContext()));

                    // Both click listeners capture the final ride, so they open the ride that was
                    // current when this overview was shown.
                    fragment.messageAllPassengersHeaderView.setMessageAllButtonOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = MessageAllPassengersActivity.getIntent(fragment.messageAllPassengersHeaderView.getContext(), ride);
                            fragment.startActivity(intent);
                        }
                    });
                    fragment.messageAllPassengersHeaderView.setOnRideDetailsClickedListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the ride id is passed; the two remaining arguments are null.
                            Intent intent = RideDetailsSearchActivity.getIntent(fragment.messageAllPassengersHeaderView.getContext(), ride.getId(), null, null);
                            fragment.startActivity(intent);
                        }
                    });
                } else {
                    fragment.messageAllPassengersHeaderView.setVisibility(View.GONE);
                }
            }
        });
        fragment.archivedStreamsViewModel = new ArchivedStreamsViewModel(new ArchivedStreamsViewModel.StreamHeadersListener() {
            @Override
            public void showConversation(StreamHeader conversation) {
                fragment.showConversation(conversation);
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_conversations;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // The pager, tabs and header are looked up in the view returned by super.onCreateView.
        ViewPager viewPager = v.findViewById(R.id.view_pager);
        StreamHeadersAdapter streamHeadersAdapter = new StreamHeadersAdapter(container.getContext());
        streamHeadersAdapter.setArchivedStreamHeadersViewModel(archivedStreamsViewModel);
        streamHeadersAdapter.setStreamHeadersViewModel(streamsOverviewViewModel);
        // Both view models are assigned before prepareViews is called, and the adapter is then
        // attached to the pager.
        streamHeadersAdapter.prepareViews();
        viewPager.setAdapter(streamHeadersAdapter);

        TabLayout tabLayout = v.findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page and keeps the selection in sync with
        // swipes.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (menu != null) {
                    // Items inflated without a group id fall in group 0, so the archive action
                    // shows only on the first tab (position 0) and is hidden on the archived tab.
                    menu.setGroupVisible(0, tab.getPosition() == 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The overview listener's onDataUpdated writes to this field, so it must be set before
        // that data arrives.
        messageAllPassengersHeaderView = v.findViewById(R.id.message_all_passengers_header);
        return v;
    }

    private void showConversation(StreamHeader streamHeader) {
        // The conversation is opened by the header's id, and the custom animations replace the
        // default activity transition.
        startActivity(ConversationActivity.getIntent(getActivity(), streamHeader.getId()));
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered with the current endpoint and token on every resume and
        // removed in onPause, so updates arrive only while resumed.
        UnreadNotifier.INSTANCE.addOnUnreadUpdateListener(this, Server.INSTANCE.getV2EndPoint(), Preferences.getToken());

        // Both lists are refreshed only when the view models exist and isForeground() holds.
        if (streamsOverviewViewModel != null && isForeground()) {
            streamsOverviewViewModel.updateData();
            archivedStreamsViewModel.updateData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UnreadNotifier.INSTANCE.removeOnUnreadUpdateListener(this);
    }

    @Override
    public int getTitleResourceId() {
        return R.string.conversations_title;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tapped item is kept in archiveItem so the archiveConversations callback can later
        // change the same icon. For example, on the first tap archiving is false, so the icon
        // becomes stop, the flag becomes true, and the view model is told showArchiving(true).
        if (streamsOverviewViewModel != null && item.getItemId() == R.id.action_edit) {
            archiveItem = item;
            if (archiving) {
                item.setIcon(R.drawable.icon_archive);
            } else {
                item.setIcon(R.drawable.icon_action_stop);
            }
            archiving = !archiving;
            streamsOverviewViewModel.showArchiving(archiving);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        // Clearing first drops any items already in the menu, so repeated calls do not add the
        // conversations items twice.
        menu.clear();
        inflater.inflate(R.menu.conversations, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Called when the number of unread conversations have been updated
     *
     * @param unreadCount the number of unread conversations
     */
    @Override
    public void onUnreadCounterUpdated(int unreadCount) {

    }

    /**
     * Called when a new message is received in the streams
     *
     * @param streamId the id of the stream
     */
    @Override
    public void onMessageReceived(long streamId) {

    }

    /**
     * Called when a new notification is received
     *
     * @param type The notification type
     */
    @Override
    public void onNotificationReceived(NotificationParams.Type type) {

    }

    @Override
    public void onBottomBarTabReselected() {
    }
}
