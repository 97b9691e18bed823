/*
 * Fills a recycler list with the incident reports held by the CarReturnManager singleton, wrapping
 * each in an IncidentReportViewModel, and passes a row click to the caller's listener as the
 * report behind that row. bind must run before setOnItemClickListener or refresh, since both use
 * the view and adapter that bind creates.
 */
package dk.talromex.talromex.viewmodels.rental.carreturn;

import android.view.View;

import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.entities.rentalad.IncidentReport;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.RecyclerItemClickListener;
import dk.talromex.talromex.views.rental.carreturn.IncidentReportsView;

import java.util.List;

public class IncidentReportsViewModel {

    public interface ItemClickListener {
        void onItemClicked(IncidentReport incidentReport);
    }

    private IncidentReportsView view;
    private GenericRecyclerAdapter<IncidentReportViewModel> adapter;

    public void bind(IncidentReportsView view) {
        this.view = view;
        adapter = new GenericRecyclerAdapter<IncidentReportViewModel>(view.getContext());
        this.view.getRecyclerView().setAdapter(adapter);
        refresh();
    }

    /**
     * A null listener removes click handling from the view; long clicks are ignored either way.
     */
    public void setOnItemClickListener(final ItemClickListener listener) {
        if (listener != null) {
            this.view.setOnItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the adapter, so it maps to the report as of the last
                    // refresh.
                    listener.onItemClicked(adapter.getItem(position).getIncidentReport());
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        } else {
            this.view.setOnItemClickListener(null);
        }
    }

    /**
     * When the manager returns null, the adapter is left empty but setHasIncidents is not called,
     * so the view keeps its earlier has-incidents state.
     */
    public void refresh() {
        adapter.clear();
        List<IncidentReport> incidents = CarReturnManager.getInstance().getIncidentReports();
        if (incidents != null) {
            view.setHasIncidents(!incidents.isEmpty());
            for (int i = 0; i < incidents.size(); i++) {
                // Numbers start at 1, so the third report in the list is shown as 3.
                adapter.add(new IncidentReportViewModel(incidents.get(i), i + 1));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
