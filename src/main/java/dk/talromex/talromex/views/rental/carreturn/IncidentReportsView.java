/*
 * Lists incident reports in a RecyclerView and switches to an empty-state panel when there are
 * none. Callers reach the list through getRecyclerView, for example to attach an adapter, and
 * attach item clicks through setOnItemClickListener. setHasIncidents keeps exactly one of the list
 * and the empty state visible.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.RecyclerItemClickListener;

public class IncidentReportsView extends RelativeLayout {

    @Bind(R.id.incident_reports_recycler_view) RecyclerView recyclerView;
    @Bind(R.id.incident_reports_empty_state) LinearLayout emptyState;

    public IncidentReportsView(Context context) {
        super(context);
        initViewBinding();
    }

    public IncidentReportsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViewBinding();

        // The layout manager is set after initViewBinding, because recyclerView stays null until
        // binding has run.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    private void initViewBinding() {
        inflate(getContext(), R.layout.view_incident_reports, this);
        ButterKnife.bind(this);
    }

    /**
     * addOnItemTouchListener adds a listener rather than replacing one, so calling this twice
     * makes both listeners fire on each tap.
     */
    public void setOnItemClickListener(RecyclerItemClickListener.OnItemClickListener listener) {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView.getContext(), recyclerView, listener));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Passing true shows the list and hides the empty state, and passing false does the reverse,
     * so the two are never visible together.
     */
    public void setHasIncidents(boolean hasIncidents) {
        emptyState.setVisibility(hasIncidents ? GONE : VISIBLE);
        recyclerView.setVisibility(hasIncidents ? VISIBLE : GONE);
    }

}
