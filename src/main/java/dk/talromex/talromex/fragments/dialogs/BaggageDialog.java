/*
 * Dialog that lists every Ride.BaggageSize as a selectable row, with the row matching the preset
 * value flagged. A tap records that size and rebuilds the rows so only the tapped one is flagged.
 * It then tells the optional listener and dismisses the dialog. For the preset to appear as
 * flagged, setSelectedValue must be called before the content is inflated.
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
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.SelectableBaggageSizeRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class BaggageDialog extends TalromexDialog {

    /**
     * Holds the preset choice and later the last tapped size. A null value flags no row, because
     * equals(null) is false.
     */
    private Ride.BaggageSize selectedBaggageSize;
    private OnBaggageSizeChangedListener listener;
    private CustomSortAdapter adapter;

    public void setSelectedValue(Ride.BaggageSize oldSelectedBaggageSize) {
        this.selectedBaggageSize = oldSelectedBaggageSize;
    }

    public interface OnBaggageSizeChangedListener {
        void onBaggageSizeChanged(Ride.BaggageSize newBaggageSize);
    }

    public void setOnBaggageSizeChangedListener(OnBaggageSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_baggage, contentView);

        setDismissType(DismissType.ACCEPT);

        adapter = new CustomSortAdapter(getActivity());

        // Rows are added in values() order, which is what lets a click position be mapped back to
        // a size.
        for (Ride.BaggageSize baggageSize : Ride.BaggageSize.values()) {
            Pair<Ride.BaggageSize, Boolean> item = new Pair<>(baggageSize, baggageSize.equals(this.selectedBaggageSize));
            adapter.add(item, SelectableBaggageSizeRowView_.class);
        }

        ListView listBaggage = (ListView) v.findViewById(R.id.list_cars);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes values() directly; for example, tapping the third row
                // selects values()[2].
                selectedBaggageSize = Ride.BaggageSize.values()[position];

                // Each Pair is rebuilt rather than edited, since its fields are final. The flag
                // becomes true only where first equals the new selection.
                Pair<Ride.BaggageSize, Boolean>[] items = new Pair[adapter.getCount()];
                Pair<Ride.BaggageSize, Boolean> item;

                for (int i = 0; i < adapter.getCount(); i++) {
                    item = (Pair<Ride.BaggageSize, Boolean>) adapter.getItem(i);
                    Pair<Ride.BaggageSize, Boolean> item1 = new Pair<>(item.first, item.first.equals(selectedBaggageSize));
                    items[i] = item1;
                }

                adapter.clear();
                adapter.add(items, SelectableBaggageSizeRowView_.class);
                adapter.notifyDataSetChanged();

                // The listener is optional; when it is null, notification is skipped and the
                // dialog still closes.
                if (listener != null)
                    listener.onBaggageSizeChanged(selectedBaggageSize);

                dismiss();
            }
        });
    };

    @Override
    protected String getTitle() {
        return Localize.t(R.string.ride_select_luggage_title).toString();
    }
}
