/*
 * Drives a paged ride search list. refreshSearch clears state and asks APIService for the first
 * page. addRides appends the rides, with day headers, to the adapter, and the scroll listener
 * requests the next page from offset when the last row shows. Once enough has loaded, because a
 * page was short or a ride departs two days after the minimum departure, reaching the end adds a
 * ride-agent creation item instead. A rental teaser is also shown or hidden from scroll movement
 * and a drag-down gesture. Subclasses change texts and scrolling by overriding init, which the
 * constructor calls.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.RideSearchItemAdapter;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.FeatureGuard;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.DateHeaderViewModel;
import dk.talromex.talromex.viewmodels.ProgressBarViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.util.Calendar;

public class SearchRideResultsViewModel {

    /**
     * Number of rides received so far, sent as the paging offset with each request; reset sets it
     * back to 0.
     */
    public int offset = 0;
    protected RideFilter rideFilter;
    protected SearchResultsView searchResultsView;
    /**
     * While false, reaching the end requests another page; once true it appends the ride-agent
     * item instead.
     */
    private boolean loadedEnough = false;

    protected final RideSearchItemAdapter adapter;
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private final RideAgentCreateItemViewModel.OnCreateRideAgentListener onCreateRideAgentListener;
    private final String originName;
    protected RideItemViewModel.OnClickItemListener onClickRideItemListener;

    protected RecyclerView.OnScrollListener onScrollListener;
    /**
     * Boxed so that null can mean unset; bind only builds the action item when all three search
     * resources and the create listener are non-null.
     */
    protected Integer errorHeaderResource;
    protected Integer errorMessageResource;
    protected Integer searchMessageResource;
    protected Integer searchHeaderResource;
    protected Integer searchActionResource;
    private final View.OnClickListener onRentalTeaserClickListener;
    /**
     * Set by a drag-down on the teaser; nothing here clears it, so the teaser stays hidden for the
     * life of this object.
     */
    protected boolean userDismissedTeaser;

    public SearchRideResultsViewModel(RideItemViewModel.OnClickItemListener onClickItemListener, RideAgentCreateItemViewModel.OnCreateRideAgentListener onCreateRideAgentListener, SwipeRefreshLayout.OnRefreshListener onRefreshListener, View.OnClickListener onRentalTeaserClickListener, RideFilter rideFilter) {
        this.onRefreshListener = onRefreshListener;
        this.onCreateRideAgentListener = onCreateRideAgentListener;
        this.onClickRideItemListener = onClickItemListener;
        this.onRentalTeaserClickListener = onRentalTeaserClickListener;
        // Computed once from the constructor's filter; a later refreshSearch with another origin
        // does not change it.
        this.originName = (rideFilter != null && rideFilter.origin != null ? rideFilter.origin.getName() : null);
        adapter = new RideSearchItemAdapter();
        this.rideFilter = rideFilter;
        // Called after every final field is assigned; overrides run before any subclass
        // constructor body, so they must not rely on subclass fields.
        init();
    }

    public void bind(SearchResultsView searchResultsView) {
        // Must run before startLoading or any search result arrives, because those write to this
        // view without a null check.
        this.searchResultsView = searchResultsView;

        searchResultsView.setErrorInfo(errorHeaderResource, errorMessageResource);

        if (onScrollListener != null) {
            searchResultsView.setOnScrollListener(onScrollListener);
        }
        if (onRefreshListener != null) {
            searchResultsView.setOnRefreshListener(onRefreshListener);
        }
        if (searchActionResource != null && searchHeaderResource != null && searchMessageResource != null && onCreateRideAgentListener != null) {
            // This header action uses the current time, while addRideAgentItem uses the filter's
            // minimum departure.
            Calendar cal = Calendar.getInstance();
            searchResultsView.setAction(new RideAgentCreateItemViewModel(onCreateRideAgentListener, cal, searchHeaderResource, searchMessageResource, searchActionResource));
        }

        searchResultsView.setShowAction(true);
        searchResultsView.setOnRentalTeaserClickListener(onRentalTeaserClickListener);
        searchResultsView.setOriginName(originName);

        searchResultsView.getRecyclerView().setAdapter(adapter);

        if (FeatureGuard.isRentalEnabled()) {
            searchResultsView.setRentalTeaserOnTouchListener(new View.OnTouchListener() {
                // Raw Y of the last ACTION_DOWN, and 0 again after ACTION_UP.
                float lastY = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean consume = false;
                    final int action = MotionEventCompat.getActionMasked(event);
                    // For example, down at y=500 and a move to y=520 counts as a drag down, which
                    // hides the teaser for good; every move event is consumed either way.
                    final boolean dragDown = event.getRawY() - lastY > 0;
                    switch (action) {
                        case (MotionEvent.ACTION_MOVE): {
                            if (dragDown) {
                                userDismissedTeaser = true;
                                searchResultsView.setRentalTeaserVisible(false);
                            }
                            consume = true;
                            break;
                        }
                        case (MotionEvent.ACTION_DOWN): {
                            lastY = event.getRawY();
                            break;
                        }
                        case (MotionEvent.ACTION_CANCEL): {
                            break;
                        }
                        case (MotionEvent.ACTION_UP): {
                            // A tap has no movement, so dragDown is false, the UP is not consumed
                            // and a normal click still reaches the teaser.
                            consume = dragDown;
                            lastY = 0;
                            break;
                        }
                    }
                    return consume;
                }
            });
        }
    }

    protected void init() {
        errorHeaderResource = R.string.ride_search_no_data_title;
        errorMessageResource = R.string.ride_search_no_data_description;
        searchHeaderResource = R.string.ride_search_rideagent_title;
        searchMessageResource = R.string.rideagent_list_create_rideagent_description;
        searchActionResource = R.string.rideagent_create_action_title;

        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateDateHeader(recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (adapter.getItemCount() > 0) {
                    int lastVisibleItemPosition = getLastVisibleItemPosition(recyclerView);
                    // True when the adapter's last position is on screen, which is what triggers
                    // paging or the ride-agent item.
                    final boolean isLastItem = ((adapter.getItemCount() - 1) == lastVisibleItemPosition);
                    if (isLastItem) {
                        if (!loadedEnough) {
                            // searchRides returns false while a request is in flight, so repeated
                            // scroll events add only one progress item per request.
                            if (searchRides(rideFilter)) {
                                adapter.addItem(new ProgressBarViewModel());
                                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                            }
                        } else if (adapter.getItemViewType(adapter.getItemCount() - 1) != 1) {
                            // view type 1: ride agent item, added once at the end
                            addRideAgentItem();
                        }
                    }
                    // The teaser only shows while actually scrolling (dy != 0), away from the end,
                    // with the rental feature on and not dismissed by the user.
                    searchResultsView.setRentalTeaserVisible(FeatureGuard.isRentalEnabled() && !isLastItem && !userDismissedTeaser && dy != 0);
                }
            }
        };
    }

    protected void addRides(Ride[] rides) {
        // Drops the progress item that onScrolled appended before this page was requested; an
        // empty adapter is skipped.
        if (adapter.getItemCount() > 0) {
            adapter.removeLastLoadingItem();
        }

        if (rides != null) {
            // A page shorter than 20 means the server has no more; for example, 12 rides sets
            // loadedEnough at once.
            loadedEnough = rides.length < 20;

            //Rides departing on or after this day count as enough loaded
            Calendar lastDay = Calendar.getInstance();
            // Midnight of the minimum departure day plus two days; for example, a minimum of 10
            // March 15:20 gives 12 March 00:00, with seconds and milliseconds kept from the
            // minimum. This needs rideFilter and its departureDateTimeMin to be non-null.
            lastDay.setTimeInMillis(rideFilter.departureDateTimeMin.getTimeInMillis());
            lastDay.set(Calendar.HOUR_OF_DAY, 0);
            lastDay.set(Calendar.MINUTE, 0);
            lastDay.add(Calendar.DAY_OF_YEAR, 2);

            if (rides.length > 0) {
                // Only the first page sets the list header text, using the first ride's day.
                if (offset == 0) {
                    searchResultsView.setListHeaderText(CalendarUtils.getDayName(searchResultsView.getContext(), rides[0].getDate()));
                }
                // Advanced by the whole page before the rows are added, so the next request starts
                // right after these rides.
                offset += rides.length;
                for (Ride ride : rides) {
                    // view type 0: a search item carrying a date
                    if (adapter.getItemCount() > 0 && adapter.getItemViewType(adapter.getItemCount() - 1) == 0) {
                        RideSearchItemAdapter.RideSearchItem rideSearchItem = adapter.getItemViewModel(adapter.getItemCount() - 1);
                        if (!CalendarUtils.areSameDay(ride.getDate(), rideSearchItem.getCalendar())) {
                            adapter.addItem(new DateHeaderViewModel(ride.getDate()));
                        }
                    }
                    RideItemViewModel rideViewModel = new RideItemViewModel(
                            ride,
                            onClickRideItemListener,
                            true,
                            true,
                            true,
                            rideFilter.origin != null ? rideFilter.origin.getName() : null,
                            rideFilter.destination != null ? rideFilter.destination.getName() : null,
                            true,
                            false,
                            null);
                    adapter.addItem(rideViewModel);

                    // only set loadedEnough to true if it was false
                    loadedEnough = loadedEnough || !ride.getDate().before(lastDay);
                }
                adapter.notifyDataSetChanged();

                // Posted so the position check runs after the layout that follows
                // notifyDataSetChanged; the ride-agent item is added when the last row is the
                // first visible one.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter.getItemCount() - 1 == getFirstVisibleItemPosition(searchResultsView.getRecyclerView())) {
                            //add rideAgentItem
                            addRideAgentItem();
                        }
                    }
                });

            } else {
                // An empty page shows the no-data message, and setState below receives false.
                searchResultsView.setErrorMessage(R.string.ride_search_no_data_description);
            }
        } else {
            // A null page is what onFailure passes, so any request failure lands here.
            searchResultsView.setErrorMessage(R.string.error_unknown);
        }
        // The action is shown whenever the server answered, even with no rides, and hidden only on
        // failure.
        searchResultsView.setShowAction(rides != null);
        searchResultsView.setState(rides != null && rides.length > 0);
    }

    public void startLoading() {
        searchResultsView.startLoading();
    }

    /**
     * Blocks overlapping requests. Both callbacks clear it only after addRides, so a scroll during
     * addRides cannot start a new page.
     */
    private boolean searchInProgress;
    private int searchGeneration;

    private boolean searchRides(RideFilter rideFilter) {
        boolean started = false;

        if (!searchInProgress) {
            searchInProgress = true;
            started = true;
            this.rideFilter = rideFilter;
            final int generation = ++searchGeneration;

            // Needs a stored current user, because its country is sent with every search along
            // with the filter and offset.
            APIService.get().getRideSearch(rideFilter, Preferences.getCurrentUser().getCountry(), offset,
                    new APIService.Listener<Ride[]>() {
                        @Override
                        public void onResponse(Ride[] result) {
                            if (generation != searchGeneration) {
                                return;
                            }
                            addRides(result);
                            searchInProgress = false;
                        }

                        @Override
                        public void onFailure(ErrorData errorData) {
                            if (generation != searchGeneration) {
                                return;
                            }
                            addRides(null);
                            searchInProgress = false;
                        }
                    });
        }

        return started;
    }

    public void refreshSearch(RideFilter rideFilter) {
        // The filter is stored before reset so that later pages and the ride-agent item use the
        // new search.
        this.rideFilter = rideFilter;
        reset();
        searchInProgress = false;
        searchRides(rideFilter);
    }

    /**
     * Puts paging back to a first page: offset 0, more pages allowed and an empty list.
     */
    private void reset() {
        offset = 0;
        loadedEnough = false;
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    private void addRideAgentItem() {
        // Anchors the agent to the filter's minimum departure, so rideFilter must be set by then.
        adapter.addItem(new RideAgentCreateItemViewModel(onCreateRideAgentListener, rideFilter.departureDateTimeMin, searchHeaderResource, searchMessageResource, searchActionResource));
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
    }

    private int getLastVisibleItemPosition(RecyclerView recyclerView) {
        // Assumes the RecyclerView uses a LinearLayoutManager; any other layout manager makes this
        // cast throw.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    private int getFirstVisibleItemPosition(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Called when the scroll state changes to relabel the list header with the day of the top
     * visible row; a null item view model leaves the header unchanged.
     */
    protected void updateDateHeader(RecyclerView recyclerView) {
        if (adapter.getItemCount() > 0) {
            int topViewPosition = getFirstVisibleItemPosition(recyclerView);
            RideSearchItemAdapter.RideSearchItem rideSearchItem = adapter.getItemViewModel(topViewPosition);
            if (rideSearchItem != null) {
                searchResultsView.setListHeaderText(CalendarUtils.getDayName(recyclerView.getContext(), rideSearchItem.getCalendar()));
            }
        }
    }
}
