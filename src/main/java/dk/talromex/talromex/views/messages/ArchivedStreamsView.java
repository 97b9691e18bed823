/*
 * Reuses the shared results list for archived conversations, with its own layout and with the
 * no-data title and unknown-error string as its error info.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView;

public class ArchivedStreamsView extends ResultsListView {

	public ArchivedStreamsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setErrorInfo(R.string.conversations_no_data_title, R.string.error_unknown);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_conversations;
	}
}
