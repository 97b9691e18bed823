/*
 * Conversation list screen built on ResultsListView. It supplies its own layout and error strings
 * and adds an archive button that expands while archiving is shown and collapses when it ends.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.ResultsListView;

public class StreamsOverviewView extends ResultsListView {
    @Bind(R.id.button_archive)
    OneActionButton buttonArchive;

    public StreamsOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes the conversations no-data title and the unknown-error string to ResultsListView.
        // getLayoutResource below selects view_conversations as the layout ResultsListView uses.
        setErrorInfo(R.string.conversations_no_data_title, R.string.error_unknown);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_conversations;
    }

    public void setOnArchiveClickListener(OnClickListener listener) {
        buttonArchive.setOnClickListener(listener);
    }

    /**
     * While archiving, layoutRefresh is disabled and the button is enabled and expanded. Leaving
     * archiving re-enables layoutRefresh and collapses the button but does not change the button's
     * enabled state.
     */
    public void showArchiving(boolean show) {
        if (show) {
            layoutRefresh.setEnabled(false);
            buttonArchive.setEnabled(true);
            ViewUtils.expand(buttonArchive);
        } else {
            layoutRefresh.setEnabled(true);
            ViewUtils.collapse(buttonArchive);
        }
    }
}
