/*
 * Lists ride search results in a RecyclerView: ride rows, a create-ride-agent row, date headers
 * and an indeterminate progress row. Every entry is a RideSearchItem view model, and its runtime
 * class picks the view type. onCreateViewHolder builds the matching view and holder, and
 * onBindViewHolder casts the model and binds it to the holder's typed view. None of the add,
 * remove or clear methods notify RecyclerView, so callers must do that after changing the list.
 */
package dk.talromex.talromex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import dk.talromex.talromex.viewmodels.DateHeaderViewModel;
import dk.talromex.talromex.viewmodels.ProgressBarViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;
import dk.talromex.talromex.views.ride.items.DateHeaderView;
import dk.talromex.talromex.views.ride.items.RideListItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RideSearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public so callers can compare against getItemViewType. A result of -1 there means an
     * out-of-range position or an unknown model class.
     */
    public static final int RIDE_VIEW_MODEL = 0;
    public static final int CREATE_RIDE_AGENT = 1;
    public static final int PROGRESS_BAR = 2;
    public static final int DATE_HEADER = 3;

    /**
     * Entries are added only through the four addItem overloads, so each is one of the four model
     * types checked in getItemViewType.
     */
    private List<RideSearchItem> itemViewModels;

    public RideSearchItemAdapter() {
        itemViewModels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built fresh per call and given to every new view except the ride row, which keeps
        // whatever layout params it has.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case RIDE_VIEW_MODEL:
                RideListItemView view = new RideListItemView(parent.getContext());
                viewHolder = new RideItemViewHolder(view);
                break;
            case CREATE_RIDE_AGENT:
                CreateRideAgentView agentView = new CreateRideAgentView(parent.getContext());
                agentView.setLayoutParams(lp);
                viewHolder = new CreateRideAgentViewHolder(agentView);
                break;
            // The progress row has no model binding; it just spins while it is shown.
            case PROGRESS_BAR:
                ProgressBar progressBar = new ProgressBar(parent.getContext());
                progressBar.setIndeterminate(true);
                progressBar.setLayoutParams(lp);
                viewHolder = new ProgressBarViewHolder(progressBar);
                break;
            case DATE_HEADER:
                DateHeaderView dateHeaderView = new DateHeaderView(parent.getContext());
                dateHeaderView.setLayoutParams(lp);
                viewHolder = new DateHeaderViewHolder(dateHeaderView);
                break;
            // Unknown types get an empty View, which binding leaves alone.
            default:
                View errorView = new View(parent.getContext());
                viewHolder = new DefaultViewHolder(errorView);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a model that is an instance of more than one of these
        // classes gets the first matching type.
        if (position >= 0 && position < itemViewModels.size()) {
            Object item = itemViewModels.get(position);
            if (item instanceof RideItemViewModel) {
                return RIDE_VIEW_MODEL;
            }
            if (item instanceof RideAgentCreateItemViewModel) {
                return CREATE_RIDE_AGENT;
            }
            if (item instanceof ProgressBarViewModel) {
                return PROGRESS_BAR;
            }
            if (item instanceof DateHeaderViewModel) {
                return DATE_HEADER;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = itemViewModels.get(position);
        // A null entry is skipped, so the recycled view keeps its previous content.
        if (item != null) {
            switch (getItemViewType(position)) {
                case RIDE_VIEW_MODEL:
                    RideItemViewModel rideItemViewModel = (RideItemViewModel) item;
                    // Only ride rows also receive their adapter position.
                    rideItemViewModel.bind(((RideItemViewHolder) holder).rideItemView, position);
                    break;
                case CREATE_RIDE_AGENT:
                    RideAgentCreateItemViewModel rideAgentItemViewModel = (RideAgentCreateItemViewModel) item;
                    rideAgentItemViewModel.bind(((CreateRideAgentViewHolder) holder).createRideAgentView);
                    break;
                // This case falls through to default, which only breaks. Progress rows and unknown
                // types bind nothing.
                case DATE_HEADER:
                    DateHeaderViewModel dateHeaderViewModel = (DateHeaderViewModel) item;
                    dateHeaderViewModel.bind(((DateHeaderViewHolder)holder).dateHeaderView);
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemViewModels.size();
    }

    public void addItem(RideAgentCreateItemViewModel viewModel) {
        itemViewModels.add(viewModel);
    }

    public void addItem(ProgressBarViewModel progressBarViewModel) {
        itemViewModels.add(progressBarViewModel);
    }

    public void addItem(DateHeaderViewModel dateHeaderViewModel) {
        itemViewModels.add(dateHeaderViewModel);
    }

    public void addItem(RideItemViewModel rideItemViewModel) {
        itemViewModels.add(rideItemViewModel);
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    public RideSearchItem getItemViewModel(int position) {
        if (position >= 0 && position < itemViewModels.size()) {
            return itemViewModels.get(position);
        }
        return null;
    }

    /**
     * Removes the last entry only when it is the progress row, so a second call, or a call with no
     * progress row at the end, changes nothing. For example, [ride, progress] becomes [ride],
     * while [ride, ride] stays as it is.
     */
    public void removeLastLoadingItem() {
        if (itemViewModels.size() > 0) {
            Object lastItem = itemViewModels.get(itemViewModels.size() - 1);
            if (lastItem instanceof ProgressBarViewModel) {
                itemViewModels.remove(itemViewModels.size() - 1);
            }
        }
    }

    public void clear() {
        itemViewModels.clear();
    }

    /**
     * The holders keep typed references to their views so onBindViewHolder can pass them straight
     * to the models' bind methods.
     */
    public class RideItemViewHolder extends RecyclerView.ViewHolder {
        private RideListItemView rideItemView;

        public RideItemViewHolder(RideListItemView rideItemView) {
            super(rideItemView);
            this.rideItemView = rideItemView;
        }
    }

    public class CreateRideAgentViewHolder extends RecyclerView.ViewHolder {
        private CreateRideAgentView createRideAgentView;

        public CreateRideAgentViewHolder(CreateRideAgentView createRideAgentView) {
            super(createRideAgentView);
            this.createRideAgentView = createRideAgentView;
        }
    }

    /**
     * Has no typed field because the progress bar is never bound.
     */
    public class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBarViewHolder(ProgressBar progressBar) {
            super(progressBar);
        }
    }
    
    public class DateHeaderViewHolder extends RecyclerView.ViewHolder{
        private DateHeaderView dateHeaderView;

        public DateHeaderViewHolder(DateHeaderView dateHeaderView){
            super(dateHeaderView);
            this.dateHeaderView = dateHeaderView;
        }

    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Common type of every list entry, each of which supplies a Calendar. Nothing in this adapter
     * calls getCalendar.
     */
    public interface RideSearchItem{
        Calendar getCalendar();
    }

}
