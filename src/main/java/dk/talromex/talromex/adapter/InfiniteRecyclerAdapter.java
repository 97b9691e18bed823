package dk.talromex.talromex.adapter;

import android.content.Context;

import dk.talromex.talromex.viewmodels.GenericViewModel;

public class InfiniteRecyclerAdapter extends GenericRecyclerAdapter {

    private static final int MAX_SCROLL_POSITION = 100000000;

    public InfiniteRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Reports a very large count while there are items so scrolling seems endless. getItem wraps positions
        // past the real items back onto them.
        return getItems().size() == 0 ? 0 : MAX_SCROLL_POSITION;
    }

    @Override
    public GenericViewModel getItem(int position) {
        if (position >= getItems().size()) {
            // Wraps past the end. With 3 items, position 7 maps to item 1.
            position = position % getItems().size();
            return super.getItem(position);
        } else {
            return super.getItem(position);
        }
    }

}
