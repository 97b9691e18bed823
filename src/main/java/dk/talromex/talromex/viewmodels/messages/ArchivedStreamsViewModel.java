/*
 * Loads the archived stream headers from the API and shows them in a recycler list, and tells the
 * bound view whether loading worked. The constructor creates the adapter, and bind attaches it to
 * the view's recycler and wires swipe-to-refresh to updateData. Each response is turned into row
 * view models that replace the adapter contents, and a tap on a row is passed to the
 * StreamHeadersListener. An empty response counts as a failure and shows a no-data message.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.StreamHeaderItemAdapter;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.messages.StreamHeader;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.messages.ArchivedStreamsView;

import java.util.concurrent.atomic.AtomicBoolean;

public class ArchivedStreamsViewModel extends GenericViewModel<ArchivedStreamsView> {

    protected StreamHeadersListener listener;

    private StreamHeaderItemAdapter streamHeaderAdapter;

    private ArchivedStreamsView archivedStreamsView;

    /**
     * Set while a request is in flight so that repeated refreshes never start overlapping
     * requests. Both callbacks clear it.
     */
    private AtomicBoolean updateDataLoading = new AtomicBoolean(false);

    public ArchivedStreamsViewModel(StreamHeadersListener listener) {
        this.listener = listener;
        streamHeaderAdapter = new StreamHeaderItemAdapter();
    }

    @Override
    public void bind(ArchivedStreamsView archivedStreamsView) {
        this.archivedStreamsView = archivedStreamsView;
        this.archivedStreamsView.getRecyclerView().setAdapter(streamHeaderAdapter);

        archivedStreamsView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData();
            }
        });
    }

    /**
     * The view may still be null here, because updateData can run before bind and the API answers
     * later.
     */
    private void loadingSucceed() {
        if (archivedStreamsView != null) {
            archivedStreamsView.setState(true);
        }
    }

    private void loadingFailed() {
        if (archivedStreamsView != null) {
            archivedStreamsView.setState(false);
        }
    }

    public void updateData() {
        // Only the caller that flips the flag from false to true sends a request. A refresh made
        // while a request is running returns without doing anything.
        if (updateDataLoading.compareAndSet(false, true)) {
            APIService.get().getStreamHeaders(false, new APIService.Listener<StreamHeader[]>() {
                @Override
                public void onResponse(StreamHeader[] response) {
                    // Cleared before the response is handled, so a later refresh can start again
                    // whatever happens below.
                    updateDataLoading.set(false);
                    // With an empty array the adapter keeps its previous rows. The no-data message
                    // is shown and the view is set to the failed state.
                    if (response.length > 0) {
                        StreamHeaderRowViewModel[] items = new StreamHeaderRowViewModel[response.length];
                        int i = 0, l = response.length;
                        for (i = 0; i < l; i++) {
                            // Each row gets its own callback, which forwards the tapped header to
                            // the listener given to the constructor.
                            items[i] = new StreamHeaderRowViewModel(response[i], new StreamHeaderRowViewModel.OnShowConversationListener() {
                                @Override
                                public void onShowConversation(StreamHeader conversation) {
                                    listener.showConversation(conversation);
                                }
                            }, false);
                        }
                        // Swaps in the whole list at once and notifies the adapter.
                        streamHeaderAdapter.replaceAndNotify(items);
                        loadingSucceed();
                    } else {
                        if (archivedStreamsView != null)
                            archivedStreamsView.setErrorInfo(R.string.conversations_no_data_title, R.string.conversations_no_data_description);
                        loadingFailed();
                    }
                }

                @Override
                public void onFailure(ErrorData errorData) {
                    updateDataLoading.set(false);
                    loadingFailed();
                }
            });
        }
    }

    public interface StreamHeadersListener {
        void showConversation(StreamHeader conversation);
    }
}
