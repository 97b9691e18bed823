/*
 * Drives a list of conversation stream headers. bind attaches the shared adapter to the view's
 * recycler, wires pull-to-refresh to updateData, and wires the archive button to the listener.
 * updateData fetches the overview from APIService, wraps each header in a row view model carrying
 * the current archiving mode, and swaps the rows into the adapter. The listener passed in at
 * construction receives each fetched overview, row taps and archived IDs. showArchiving touches
 * the view directly, so bind must run before archiving is toggled.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.StreamHeaderItemAdapter;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.messages.StreamHeader;
import dk.talromex.talromex.entities.messages.StreamsOverview;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.messages.StreamsOverviewView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class StreamsOverviewViewModel extends GenericViewModel<StreamsOverviewView> {
    private StreamsOverviewView streamsOverviewView;
    /**
     * Current archiving mode, read when building new rows so that refreshed rows match the mode on
     * screen.
     */
    private boolean archiving = false;
    /**
     * Guards against overlapping fetches: it is set when a request starts and cleared in both the
     * response and the failure callbacks.
     */
    private AtomicBoolean updateDataLoading = new AtomicBoolean(false);

    protected StreamHeadersListener listener;

    public StreamsOverviewViewModel(StreamHeadersListener listener) {
        this.listener = listener;
        // The adapter is created once here and survives rebinds, so its rows outlive any one view.
        streamHeaderAdapter = new StreamHeaderItemAdapter();
    }

    private StreamHeaderItemAdapter streamHeaderAdapter;

    public void showArchiving(boolean showArchiving) {
        this.archiving = showArchiving;
        // Needs bind to have set the view first, since the view is only assigned there.
        streamsOverviewView.showArchiving(showArchiving);
        streamHeaderAdapter.setItemViewModelsArchiving(showArchiving);
    }

    private void loadingSucceed() {
        if (streamsOverviewView != null) {
            streamsOverviewView.setState(true);
        }
    }

    private void loadingFailed() {
        if (streamsOverviewView != null) {
            streamsOverviewView.setState(false);
        }
    }

    @Override
    public void bind(StreamsOverviewView streamHeadersView) {
        this.streamsOverviewView = streamHeadersView;
        streamsOverviewView.getRecyclerView().setAdapter(streamHeaderAdapter);

        streamHeadersView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData();
            }
        });
        // Archiving leaves selection mode first, then hands the IDs of the removed selected rows
        // to the listener.
        streamHeadersView.setOnArchiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showArchiving(false);
                if(listener != null){
                    listener.archiveConversations(streamHeaderAdapter.removeSelectedItems());
                }
            }
        });
    }

    public void updateData(){
        // Only the caller that flips the flag from false to true starts a request, so a refresh
        // while one is in flight is dropped.
        if(updateDataLoading.compareAndSet(false, true)){
            APIService.get().getStreamsOverview(new APIService.Listener<StreamsOverview>() {
                @Override
                public void onResponse(StreamsOverview streamsOverview) {
                    listener.onDataUpdated(streamsOverview);
                    updateDataLoading.set(false);
                    // An empty header array counts as a failed load: the view gets the no-data
                    // title, the description and the failed state, and the adapter keeps whatever
                    // rows it had.
                    if (streamsOverview.getStreamHeaders().length > 0) {
                        StreamHeaderRowViewModel[] viewModels = new StreamHeaderRowViewModel[streamsOverview
                                .getStreamHeaders().length];
                        for (int i = 0, l = streamsOverview.getStreamHeaders().length; i < l; i++) {
                            // Each row forwards taps to the listener's showConversation and starts
                            // in the archiving mode current when the response arrived.
                            viewModels[i] = new StreamHeaderRowViewModel(
                                    streamsOverview.getStreamHeaders()[i], new StreamHeaderRowViewModel
                                    .OnShowConversationListener() {
                                @Override
                                public void onShowConversation(StreamHeader streamHeader) {
                                    listener.showConversation(streamHeader);
                                }
                            }, archiving);
                        }
                        streamHeaderAdapter.replaceAndNotify(viewModels);
                        loadingSucceed();
                    } else {
                        if (streamsOverviewView != null) {
                            streamsOverviewView.setErrorInfo(R.string.conversations_no_data_title,
                                    R.string.conversations_no_data_description);
                        }
                        loadingFailed();
                    }
                }

                @Override
                public void onFailure(ErrorData data) {
                    updateDataLoading.set(false);
                    loadingFailed();
                }
            });
        }
    }

    public interface StreamHeadersListener{
        void showConversation(StreamHeader header);
        void onDataUpdated(StreamsOverview overview);
        void archiveConversations(List<Long> conversationIds);
    }
}
