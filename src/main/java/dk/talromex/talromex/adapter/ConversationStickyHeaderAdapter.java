/*
 * Binds sticky conversation headers through the generic sticky header adapter. Any binding
 * exception is logged with the position and header id instead of being rethrown.
 */
package dk.talromex.talromex.adapter;

import dk.talromex.talromex.utils.ErrorLogger;

public class ConversationStickyHeaderAdapter extends GenericStickyHeaderRecyclerAdapter {

    public ConversationStickyHeaderAdapter(GenericRecyclerAdapter recyclerAdapter) {
        super(recyclerAdapter);
    }

    @Override
    public void onBindViewHolder(GenericStickyHeaderRecyclerAdapter.HeaderViewHolder viewHolder, int i) {
        try {
            super.onBindViewHolder(viewHolder,i);
        } catch (Exception e) {
            // For example, a row whose category id has no added header makes the superclass call
            // bind on null, and that NullPointerException ends up here.
            String errorMsg = "ConversationStickyHeaderAdapter.onBindViewHolder failed. View position: " + i
                    + ". Adapter headerId: " + getHeaderId(i);
            RuntimeException errorException = new RuntimeException(errorMsg, e);
            ErrorLogger.logException(errorException);
        }
    }

}
