/*
 * Binds conversation rows through the generic recycler adapter. Any exception from binding is
 * caught and logged with the row's position and id, so it doesn't crash the list.
 */
package dk.talromex.talromex.adapter;

import android.content.Context;

import dk.talromex.talromex.utils.ErrorLogger;

public class ConversationAdapter extends GenericRecyclerAdapter {

    public ConversationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(GenericRecyclerAdapter.ViewHolder holder, int position) {
        try {
            super.onBindViewHolder(holder, position);
        } catch (Exception e) {
            // The failed row is left in whatever state the superclass reached; nothing is rebound.
            String errorMsg = "ConversationAdapter.onBindViewHolder failed. View position: " + position
                    + ". Adapter headerId: " + getItemId(position);
            RuntimeException errorException = new RuntimeException(errorMsg, e);
            ErrorLogger.logException(errorException);
        }
    }

}
