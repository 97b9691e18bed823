package dk.talromex.talromex.views.rental.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.OnScrollToLastItemListener;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.generic.GMSwipeRefreshLayout;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * A view for displaying a list of data.
 * Includes list, refresh layout and custom error view.
 */
public class RentalSearchListView extends BaseFrameLayout {

    @Bind(R.id.layout_refresh)
    public GMSwipeRefreshLayout layoutRefresh;
    @Bind(R.id.list_results)
    public RecyclerView listResults;
    @Bind(R.id.layout_loader)
    public LinearLayout layoutLoader;
    @Bind(R.id.layout_error)
    public LinearLayout layoutError;
    @Bind(R.id.text_error_header)
    public FontTextView textErrorHeader;
    @Bind(R.id.text_error_message)
    public FontTextView textErrorMessage;
    @Bind(R.id.loader)
    public TaskAnimatorView loader;

    public RentalSearchListView(Context context) {
        // Delegates to the two-argument constructor, which already calls init(), so init() runs
        // twice for this path; the second run repeats the setup and restarts the loading
        // animation.
        this(context, null);
        init();
    }

    public RentalSearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_results_list;
    }

    /**
     * Initializes the view
     */
    private void init() {
        // Pull-to-refresh stays off until setOnRefreshListener is called, so a list without a
        // listener can never show the refresh spinner.
        layoutRefresh.setEnabled(false);
        // Default error texts; setErrorInfo replaces them when a caller has a more specific
        // message.
        textErrorHeader.setText(R.string.favorite_rentals_no_data_title);
        textErrorMessage.setText(R.string.error_unknown);
        // The scroll listener added in setOnRefreshListener casts the layout manager to
        // LinearLayoutManager, so replacing this manager with another type breaks that cast.
        listResults.setLayoutManager(new LinearLayoutManager(getContext()));
        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
        // The view starts in the loading state, so the list and the error layout stay hidden until
        // setState is called.
        startLoading();
    }

    /**
     * Sets if the view should be visible
     *
     * @param visible The visibility of the view
     */
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Starts the loading animation
     */
    public void startLoading() {
        // The error layout is hidden as well as the list, so a retry after a failure does not
        // leave the old error on screen.
        listResults.setVisibility(GONE);
        layoutError.setVisibility(GONE);
        loader.setState(TaskAnimatorView.State.LOADING);
        loader.start();
        // The fade-in starts before the layout becomes visible, so the first frame shown is
        // already part of the animation.
        layoutLoader.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow));
        layoutLoader.setVisibility(VISIBLE);
    }

    /**
     * Sets the state of the animator, showing the error view if failed
     *
     * @param success whether loading succeeded
     */
    public void setState(boolean success) {

        // On success the error layout is not hidden here; it was hidden by startLoading, so
        // callers are expected to call startLoading before each load.
        if (success) {
            layoutLoader.setVisibility(GONE);
            listResults.setVisibility(VISIBLE);
        } else {
            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            layoutError.setVisibility(VISIBLE);
            layoutError.startAnimation(fadeIn);
            listResults.setVisibility(GONE);
            // On failure the loader layout stays visible, because the loader itself switches to
            // its failed state next to the error texts.
            layoutLoader.setVisibility(VISIBLE);
            loader.setState(TaskAnimatorView.State.FAILED);
        }

        // Ends any pull-to-refresh in progress on either outcome, so the spinner never stays on
        // after a result arrives.
        stopRefreshing();
    }

    /**
     * Stops the refreshing swipe layout
     */
    public void stopRefreshing() {
        setRefreshing(false);
    }

    /**
     * Sets the state of the refreshing swipe layout
     *
     * @param refreshing whether the layout shows the refresh indicator
     */
    public void setRefreshing(boolean refreshing) {
        layoutRefresh.setRefreshing(refreshing);
    }

    /**
     * Sets the error info, of the list
     *
     * @param title title of error text
     * @param description description of error text
     */
    public void setErrorInfo(String title, String description) {
        textErrorHeader.setText(title);
        textErrorMessage.setText(description);
    }

    /**
     * Sets the on refresh listener
     *
     * @param onRefreshListener listener called when the list is pulled to refresh
     */
    @SuppressLint("ResourceAsColor")
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        // Setting a listener also turns refresh back on after init() disabled it.
        layoutRefresh.setEnabled(true);
        layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.blue_dark);
        layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);
        layoutRefresh.setOnRefreshListener(onRefreshListener);

        // Each call adds another scroll listener and never removes the old one, so repeated calls
        // stack listeners.
        listResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int completeVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    // Child 0 is the first attached view; on an empty list it is null and
                    // getChildAdapterPosition gives -1.
                    View firstVisibleChildListPos = recyclerView.getChildAt(0);
                    int firstVisibleChildAdapterIndex = recyclerView.getChildAdapterPosition(firstVisibleChildListPos);
                    // Refresh is allowed only when the list is at its top: the first attached
                    // child is adapter item 0 and is also fully visible. The -1 case covers an
                    // empty list, where the first completely visible position is also -1.
                    if ((firstVisibleChildAdapterIndex == 0 || firstVisibleChildAdapterIndex == -1) && completeVisibleItemPos == firstVisibleChildAdapterIndex) {
                        layoutRefresh.setEnabled(true);
                    } else {
                        layoutRefresh.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Sets the on scroll listener, of the scroll animator
     *
     * @param scrollToLastItemListener listener added to the list
     */
    public void setScrollListener(OnScrollToLastItemListener scrollToLastItemListener) {
        listResults.addOnScrollListener(scrollToLastItemListener);
    }

    /**
     * Sets the error info, of the list, as resources
     *
     * @param title title of error text
     * @param description description of error text
     */
    public void setErrorInfo(int title, int description) {
        textErrorHeader.setText(title);
        textErrorMessage.setText(description);
        // Unlike the String overload, this one also makes both texts visible again.
        textErrorHeader.setVisibility(VISIBLE);
        textErrorMessage.setVisibility(VISIBLE);
    }

    /**
     * @return Returns the recycler view
     */
    public RecyclerView getRecyclerView() {
        return listResults;
    }

    /**
     * @return Returns the adapter of the recycler view
     */
    public RecyclerView.Adapter getAdapter() {
        // May be null when no adapter has been set on the list.
        return listResults.getAdapter();
    }
}
