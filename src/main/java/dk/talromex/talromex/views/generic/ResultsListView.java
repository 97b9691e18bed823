/*
 * List component that switches between a loading animation, a RecyclerView of results and an error
 * panel, with optional pull-to-refresh and an optional empty-list action view. The constructor
 * runs init on views that must already be bound when the base constructor returns, builds the
 * adapter and starts in the loading state. Callers fill the adapter through addItem or getAdapter
 * and report the outcome with setState. startLoading returns to the loading state.
 */
package dk.talromex.talromex.views.generic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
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
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.utils.OnScrollToLastItemListener;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;

public class ResultsListView extends BaseFrameLayout {

	@Bind(R.id.layout_refresh) public GMSwipeRefreshLayout layoutRefresh;
	@Bind(R.id.list_results) public RecyclerView listResults;
	@Bind(R.id.layout_loader) public LinearLayout layoutLoader;
	@Bind(R.id.layout_error) public LinearLayout layoutError;
	@Bind(R.id.text_error_header) public FontTextView textErrorHeader;
	@Bind(R.id.text_error_message) public FontTextView textErrorMessage;
	@Bind(R.id.loader) public TaskAnimatorView loader;
	/**
	 * Null when the layout has no view with this id; every use checks for that.
	 */
	@Nullable @Bind(R.id.view_empty_list_action) public EmptyListActionView viewEmptyListAction;

	protected GenericRecyclerAdapter adapter;
	/**
	 * Becomes true only when setActionListener runs with the action view present; setState reads
	 * it to decide whether to show that view on failure.
	 */
	private boolean hasEmptyAction;

	public ResultsListView(Context context) {
		this(context, null);
		init();
	}

	public ResultsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_results_list;
	}

	/**
	 * Uses the bound fields, so it can only run after the superclass constructor. Stable ids
	 * require each item to report a unique, unchanging id. The LinearLayoutManager set here is
	 * what the refresh scroll listener casts to.
	 */
	private void init() {
		// Disable by default, enabled when setOnRefreshListener() has been called
		layoutRefresh.setEnabled(false);
		textErrorHeader.setText(R.string.favorite_rentals_no_data_title);
		textErrorMessage.setText(R.string.error_unknown);

		adapter = new GenericRecyclerAdapter<>(getContext());
		adapter.setHasStableIds(true);
		listResults.setLayoutManager(new LinearLayoutManager(getContext()));
		listResults.setAdapter(adapter);

		loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);

		startLoading();
	}

	public void setVisible(boolean visible) {
		setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Hides the list, error panel and action view, then shows the loader panel with a slow fade-in
	 * while the loader runs in LOADING state.
	 */
	public void startLoading() {
		listResults.setVisibility(GONE);
		layoutError.setVisibility(GONE);

		loader.setState(TaskAnimatorView.State.LOADING);
		loader.start();

		if (viewEmptyListAction != null){
			viewEmptyListAction.setVisibility(View.GONE);
		}

		Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
		layoutLoader.startAnimation(fadeInAnimation);

		layoutLoader.setVisibility(VISIBLE);
	}

	/**
	 * Success hides the loader panel and shows the list, leaving the error panel and action view
	 * as startLoading left them. Failure keeps the loader panel visible with the loader in FAILED
	 * state and fades the error panel in. Both paths end any refresh spinner.
	 */
	public void setState(boolean success) {
		if (success) {
			layoutLoader.setVisibility(View.GONE);
			listResults.setVisibility(View.VISIBLE);
		} else {
			Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
			layoutError.setVisibility(View.VISIBLE);
			layoutError.startAnimation(fadeInAnimation);

			listResults.setVisibility(View.GONE);
			layoutLoader.setVisibility(View.VISIBLE);

			if (hasEmptyAction) {
				if (viewEmptyListAction != null) {
					viewEmptyListAction.setVisibility(View.VISIBLE);
				}
			}

			loader.setState(TaskAnimatorView.State.FAILED);
		}

		stopRefreshing();
	}

	public void stopRefreshing(){
		setRefreshing(false);
	}

	public void setRefreshing(boolean refresh){
		layoutRefresh.setRefreshing(refresh);
	}

	public void setErrorInfo(String header, String message){
		textErrorHeader.setText(header);
		textErrorMessage.setText(message);
	}

	@SuppressLint("ResourceAsColor")
	public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener){
		layoutRefresh.setEnabled(true);
		layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.blue_dark);
		layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);
		layoutRefresh.setOnRefreshListener(listener);

		listResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// Checked when scrolling stops; refresh is allowed only when the top of the list
				// shows in full. First child at 0 and fully visible gives 0 == 0, so it is
				// enabled. First child at 0 but only partly visible makes the first complete
				// position 1, so it is disabled. A first child at position 3 is disabled.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {

					LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
					int completeVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition();

					View firstVisibleChildListPos = recyclerView.getChildAt(0);
					int firstVisibleChildAdapterIndex = recyclerView.getChildAdapterPosition(firstVisibleChildListPos);

					if ((firstVisibleChildAdapterIndex == 0 || firstVisibleChildAdapterIndex == RecyclerView.NO_POSITION)
							&&  (completeVisibleItemPos == firstVisibleChildAdapterIndex)) {
						layoutRefresh.setEnabled(true);
					} else {
						layoutRefresh.setEnabled(false);
					}
				}
			}
		});
	}

	public void setActionMessage(String header, String message, String action){
		if (viewEmptyListAction != null){
			viewEmptyListAction.setHeader(header);
			viewEmptyListAction.setMessage(message);
			viewEmptyListAction.setActionButtonText(action);
		}
	}

	public void setScrollListener(OnScrollToLastItemListener listener){
		listResults.addOnScrollListener(listener);
	}

	/**
	 * Does nothing, and leaves hasEmptyAction false, when the layout lacks the action view.
	 */
	public void setActionListener(EmptyListActionView.Listener listener){
		if (viewEmptyListAction != null){
			viewEmptyListAction.setEmptyListActionListener(listener);

			hasEmptyAction = true;
		}
	}

	public <T extends GenericViewModel & Categorizable> void addItem(T item){
		adapter.add(item);
	}

	/**
	 * Guarded so an empty adapter is left unchanged instead of asking for item -1.
	 */
	public void removeLastItem(){
		if (adapter.getItemCount() > 0){
			adapter.remove(adapter.getItem(adapter.getItemCount() - 1));
		}
	}

	public void clearItems(){
		adapter.clear();
	}

	public void notifyDatasetChanged(){
		adapter.notifyDataSetChanged();
	}

	public GenericRecyclerAdapter getAdapter(){
		return this.adapter;
	}

	public void setErrorMessage(int message){
		textErrorMessage.setText(message);
	}

	/**
	 * Unlike the String overload, this also makes both texts visible.
	 */
	public void setErrorInfo(int header, int message){
		textErrorHeader.setText(header);
		textErrorMessage.setText(message);
		textErrorHeader.setVisibility(VISIBLE);
		textErrorMessage.setVisibility(VISIBLE);
	}

	public RecyclerView getRecyclerView(){
		return this.listResults;
	}

}
