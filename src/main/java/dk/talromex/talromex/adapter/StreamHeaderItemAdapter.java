/*
 * Shows conversation header rows, all of one view type, each bound from its
 * StreamHeaderRowViewModel. The list can be replaced wholesale with a refresh, switched in or out
 * of archiving mode, or pruned of selected rows, which returns their conversation ids. addItem and
 * clear leave notifying to the caller.
 */
package dk.talromex.talromex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.viewmodels.messages.StreamHeaderRowViewModel;
import dk.talromex.talromex.views.messages.StreamHeaderRowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StreamHeaderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<StreamHeaderRowViewModel> itemViewModels;

    public StreamHeaderItemAdapter() {
        itemViewModels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        RecyclerView.ViewHolder viewHolder;
        // Every position gets the same row view, so viewType is ignored.
        StreamHeaderRowView view = new StreamHeaderRowView(parent.getContext());
        viewHolder = new StreamHeaderRowViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamHeaderRowViewModel item = itemViewModels.get(position);
        // Null entries, which replaceAndNotify can bring in, are skipped, and the recycled row
        // keeps its old content.
        if (item != null) {
            item.bind(((StreamHeaderRowViewHolder) holder).itemView);
        }
    }

    @Override
    public int getItemCount() {
        return itemViewModels.size();
    }

    public void addItem(StreamHeaderRowViewModel viewModel) {
        itemViewModels.add(viewModel);
    }

    public void clear() {
        itemViewModels.clear();
    }

    public void replaceAndNotify(StreamHeaderRowViewModel[] headers) {
        // Copies the array into a new list, so later removals don't change the caller's array.
        itemViewModels = new ArrayList<>(Arrays.asList(headers));
        notifyDataSetChanged();
    }

    /**
     * Changes only the models and doesn't notify RecyclerView.
     */
    public void setItemViewModelsArchiving(boolean archiving) {
        for(StreamHeaderRowViewModel itemViewModel : itemViewModels) {
            itemViewModel.setArchiving(archiving);
        }
    }

    public List<Long> removeSelectedItems() {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < itemViewModels.size(); i++) {
            StreamHeaderRowViewModel itemViewModel = itemViewModels.get(i);
            if (itemViewModel.isSelected()) {
                ids.add(itemViewModel.getConversationId());
                itemViewModels.remove(itemViewModel);
                notifyItemRemoved(i);
                // Stepping back re-checks index i, which now holds the next item, and each
                // notifyItemRemoved uses the index at the moment of removal. For [A*, B*, C], A is
                // removed at 0, then B, now at 0, is also removed at 0, leaving [C] and returning
                // the ids of A and B.
                i--;
            }
        }

        return ids;
    }

    private class StreamHeaderRowViewHolder extends RecyclerView.ViewHolder {
        private StreamHeaderRowView itemView;

        private StreamHeaderRowViewHolder(StreamHeaderRowView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
