/*
 * Lists every SeekRange value as a selectable row, marks the one passed to setSelectedValue, and
 * reports the tapped range to the listener before dismissing. Each row is a Pair of a display name
 * and a selected flag. Rows are added in SeekRange.values() order, so a row position maps straight
 * back to its enum constant. On a tap, the selection flags are recomputed by comparing each row's
 * label with the chosen range's display name. setSelectedValue must run before inflation; a null
 * or unmatched value leaves no row marked.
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
import dk.talromex.talromex.entities.ride.RideAgent.SeekRange;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.SelectableRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class SeekRadiusDialog extends TalromexDialog {

    private CustomSortAdapter adapter;
    private SeekRange selectedSeekRange;
    private OnRadiusChangedListener listener;

    public void setSelectedValue(SeekRange selectedSeekRange) {
        this.selectedSeekRange = selectedSeekRange;
    }

    public void setOnRadiusChangedListener(OnRadiusChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_list, contentView);

        adapter = new CustomSortAdapter(getActivity());

        // Adapter order must match SeekRange.values() order, because onItemClick indexes values()
        // by row position.
        for (SeekRange seekRange : SeekRange.values()) {
            Pair<String, Boolean> item = new Pair<>(seekRange.getDisplayName(v.getContext()), seekRange.equals(selectedSeekRange));
            adapter.add(item, SelectableRowView_.class);
        }

        ListView listBaggage = (ListView) v.findViewById(R.id.list);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is the row index, so tapping the third row picks values()[2].
                selectedSeekRange = SeekRange.values()[position];
                Pair<String, Boolean>[] items = new Pair[adapter.getCount()];
                for (int i = 0; i < adapter.getCount(); i++) {
                    Pair<String, Boolean> item = (Pair<String, Boolean>) adapter.getItem(i);
                    // Rows are matched by label text, so two ranges with the same display name
                    // would both show as selected.
                    Pair<String, Boolean> updatedItem = new Pair<>(item.first, item.first.equals(selectedSeekRange.getDisplayName(view.getContext())));
                    items[i] = updatedItem;
                }

                adapter.clear();
                adapter.add(items, SelectableRowView_.class);

                adapter.notifyDataSetChanged();
                // The listener is optional. Either way the dialog dismisses right after the pick.
                if (listener != null) {
                    listener.onRadiusChanged(selectedSeekRange);
                }
                dismiss();
            }
        });

    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.rideagent_create_search_radius).toString();
    }

    public interface OnRadiusChangedListener {
        void onRadiusChanged(SeekRange seekRange);
    }
}
