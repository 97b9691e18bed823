/*
 * Shows a two-row single-choice list for picking between the basic route type and the flexible
 * (part) route type, with the current choice marked from isPartRoute. Each row is a Pair of a
 * localized label and a selected flag, drawn by SelectableRowView_ through CustomSortAdapter.
 * Tapping the row that is not selected flips isPartRoute, rebuilds both rows and reports the new
 * value to the listener. Any tap then dismisses the dialog. setPartRoute must be called before the
 * content view is inflated, because the initial flags are read only there.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.SelectableRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RouteTypeDialog extends TalromexDialog {

    /**
     * True when the part route row is selected. Row 0 is the full trip and row 1 is the part
     * route, so this flag means that position 1 is the selected row.
     */
    private boolean isPartRoute;
    private CustomSortAdapter adapter;
    private OnRouteTypeChangedListener listener;

    public void setPartRoute(boolean partRoute) {
        isPartRoute = partRoute;
    }

    public void setOnRouteTypeChangedListener(OnRouteTypeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_baggage, contentView);

        adapter = new CustomSortAdapter(getActivity());

        // The two flags are always opposite, so exactly one row shows as selected.
        Pair<String, Boolean> fullTripItem = new Pair<>(Localize.t(R.string.booking_route_basic_type).toString(), !isPartRoute);
        Pair<String, Boolean> partRouteItem = new Pair<>(Localize.t(R.string.booking_route_flex_type).toString(), isPartRoute);

        adapter.add(fullTripItem, SelectableRowView_.class);
        adapter.add(partRouteItem, SelectableRowView_.class);

        ListView listBaggage = (ListView) v.findViewById(R.id.list_cars);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only a tap on the unselected row changes state. For example, with isPartRoute
                // false, a tap on row 1 sets it to true and notifies the listener. A tap on row 0
                // goes straight to dismiss without calling the listener.
                if ((isPartRoute && position == 0) || (!isPartRoute && position == 1)) {

                    // Clear all
                    isPartRoute = position != 0;
                    adapter.clear();

                    Pair<String, Boolean> fullTripItem = new Pair<>(Localize.t(R.string.booking_route_basic_type).toString(), !isPartRoute);
                    Pair<String, Boolean> partRouteItem = new Pair<>(Localize.t(R.string.booking_route_flex_type).toString(), isPartRoute);
                    adapter.clear();
                    adapter.add(fullTripItem, SelectableRowView_.class);
                    adapter.add(partRouteItem, SelectableRowView_.class);

                    adapter.notifyDataSetChanged();
                    // The listener is optional. When none is set, the change stays inside this
                    // dialog.
                    if (listener != null) {
                        listener.onRouteTypeChanged(isPartRoute);
                    }
                }
                dismiss();
            }
        });

    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.booking_route_title).toString();
    }

    public interface OnRouteTypeChangedListener {
        void onRouteTypeChanged(boolean partRoute);
    }
}
