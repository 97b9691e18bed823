/*
 * Lists rental ad results in a RecyclerView, optionally with a loading row. getItemViewType picks
 * a type from each item's runtime class, and onCreateViewHolder builds the matching view.
 * onBindViewHolder then casts the item and binds it to that view. addItem and removeLastItem
 * change the list without notifying RecyclerView, so callers must notify; clear notifies by
 * itself.
 */
package dk.talromex.talromex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.rental.search.RentalAdsResultsItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.ListItemLoadingViewModel;
import dk.talromex.talromex.views.rental.search.RentalAdsResultsItemView;
import dk.talromex.talromex.views.ride.items.ListItemLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RentalSearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids. A result of -1 from getItemViewType means an unknown item class or an
     * out-of-range position.
     */
    private static final int RENTAL_ADS_RESULTS_ITEM_VIEW = 0;
    private static final int LIST_ITEM_LOADING_VIEW = 1;

    private List<GenericViewModel> items = new ArrayList<>();

    public RentalSearchItemAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new params object is built on every call, so no two views share one.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        RecyclerView.ViewHolder result;
        switch (viewType) {
            case RENTAL_ADS_RESULTS_ITEM_VIEW:
                RentalAdsResultsItemView view = new RentalAdsResultsItemView(parent.getContext());
                view.setLayoutParams(lp);
                result = new RentalSearchItemViewHolder(view);
                break;
            case LIST_ITEM_LOADING_VIEW:
                ListItemLoadingView listItemLoadingView = new ListItemLoadingView(parent.getContext());
                listItemLoadingView.setLayoutParams(lp);
                result = new ListItemLoadingViewHolder(listItemLoadingView);
                break;
            // Unknown types (-1) get an empty placeholder View, which onBindViewHolder leaves
            // untouched because no case matches.
            default:
                View errorView = new View(parent.getContext());
                result = new DefaultViewHolder(errorView);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Null items are skipped, so the recycled view keeps showing whatever it was last bound
        // to.
        if (item != null) {
            switch (getItemViewType(position)) {
                case RENTAL_ADS_RESULTS_ITEM_VIEW:
                    RentalAdsResultsItemViewModel rentalItem = (RentalAdsResultsItemViewModel) item;
                    rentalItem.bind(((RentalSearchItemViewHolder) holder).itemView);
                    break;
                case LIST_ITEM_LOADING_VIEW:
                    ListItemLoadingViewModel listItem = (ListItemLoadingViewModel) item;
                    listItem.bind(((ListItemLoadingViewHolder) holder).itemView);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The range check means any position, even one outside the list, gets a type instead of an
        // exception.
        if (position >= 0 && position < items.size()) {
            Object item = items.get(position);
            if (item instanceof RentalAdsResultsItemViewModel) {
                return RENTAL_ADS_RESULTS_ITEM_VIEW;
            } else if (item instanceof ListItemLoadingViewModel) {
                return LIST_ITEM_LOADING_VIEW;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Result rows use the ad's id, the loading row uses -1, and anything else uses 0.
        long result = 0;
        switch (getItemViewType(position)) {
            case RENTAL_ADS_RESULTS_ITEM_VIEW:
                RentalAdsResultsItemViewModel item = (RentalAdsResultsItemViewModel) items.get(position);
                result = item.getRentalAd().getId();
                break;
            case LIST_ITEM_LOADING_VIEW:
                result = -1;
                break;
        }
        return result;
    }

    public void addItem(RentalAdsResultsItemViewModel item) {
        items.add(item);
    }

    public void addItem(ListItemLoadingViewModel item) {
        items.add(item);
    }

    /**
     * Removes the last item whatever its type, and does nothing on an empty list.
     */
    public void removeLastItem() {
        if (getItemCount() > 0) {
            items.remove(getItemCount() - 1);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Each holder keeps a typed reference to the same view it passes to super, hiding the
     * inherited itemView field.
     */
    private class RentalSearchItemViewHolder extends RecyclerView.ViewHolder {
        private RentalAdsResultsItemView itemView;

        private RentalSearchItemViewHolder(RentalAdsResultsItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private class ListItemLoadingViewHolder extends RecyclerView.ViewHolder {
        private ListItemLoadingView itemView;

        private ListItemLoadingViewHolder(ListItemLoadingView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holds the empty placeholder View for unknown types.
     */
    private class DefaultViewHolder extends RecyclerView.ViewHolder {
        DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }
}
