/*
 * Extends the results list so that transfers are grouped under section headers that stay pinned
 * while the list scrolls. headerAdapter wraps the inherited adapter, and the constructor builds a
 * decoration from both and adds it to listResults, which draws the headers. Callers add header
 * models through addHeader, and these go straight into headerAdapter.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;

import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.GenericStickyHeaderRecyclerAdapter;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.generic.ResultsListView;

public class TransfersView extends ResultsListView {

    /**
     * Field initialisers run after the superclass constructor has returned, so this picks up
     * whatever adapter the ResultsListView constructor has already assigned.
     */
    GenericStickyHeaderRecyclerAdapter headerAdapter = new GenericStickyHeaderRecyclerAdapter(adapter);

    public TransfersView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Replaces the inherited error texts with transfer-specific ones: a title for having no
        // transfers and a general unknown-error message.
        textErrorHeader.setText(R.string.transfers_no_data_title);
        textErrorMessage.setText(R.string.error_unknown);

       final StickyHeadersItemDecoration decoration = new StickyHeadersBuilder()
                .setAdapter(adapter)
                .setRecyclerView(listResults)
                .setStickyHeadersAdapter(headerAdapter,false)
                .build();

        listResults.addItemDecoration(decoration);


    }

    /**
     * The header type has to be both a GenericViewModel and a Categorizable, matching what the
     * header adapter accepts.
     */
    public <T extends GenericViewModel & Categorizable> void addHeader(T header) {
        headerAdapter.addHeader(header);
    }

}
