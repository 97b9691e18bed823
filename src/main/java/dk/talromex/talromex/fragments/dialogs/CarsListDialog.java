/*
 * Lets the user pick one car from a list shown in a square dialog and reports the pick through
 * OnCarChangedListener. The caller supplies the cars, the currently selected car and the listener
 * before inflation. Each row is a (car, isSelected) pair in a CustomSortAdapter. A tap stores the
 * car, rebuilds the pairs so only that car is marked, calls the listener and dismisses.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.SelectableCarRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CarsListDialog extends TalromexDialog {

    boolean hasChangedHeight;
    private Car selectedCar;
    /**
     * Must be non-null by the time the content is inflated, since the rows are built by iterating
     * it. Row positions match array indexes, and the click handler relies on that.
     */
    Car[] cars;

    private CustomSortAdapter adapter;
    private OnCarChangedListener listener;

    public void setSelectedCar(Car car) {
        this.selectedCar = car;
    }

    public void setCars(Car[] cars) {
        this.cars = cars;
    }

    public void setOnCarChangedListener(OnCarChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(final ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_cars, contentView);

        hasChangedHeight = false;

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentView.getWidth() > 0 && !hasChangedHeight) {
                    // Forces a square content area: a width of 360 gives a height of 360.
                    contentView.setLayoutParams(new LinearLayout.LayoutParams(contentView.getWidth(), contentView.getWidth()));
                    hasChangedHeight = true;
                }
            }
        });

        adapter = new CustomSortAdapter(getActivity());
        for (Car car : cars) {
            // Selection is matched by reference, so a car that is equal in value but a different
            // object is not marked.
            Pair<Car, Boolean> item = new Pair<Car, Boolean>(car, car == selectedCar);
            adapter.add(item, SelectableCarRowView_.class);
        }

        ListView listCars = (ListView) v.findViewById(R.id.list_cars);
        listCars.setAdapter(adapter);
        listCars.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes cars directly with the tapped position, which holds because rows were
                // added in array order.
                selectedCar = cars[i];
                Pair<Car, Boolean> items[] = new Pair[adapter.getCount()];
                for (int j = 0; j < adapter.getCount(); j++) {
                    Pair<Car, Boolean> item = (Pair<Car, Boolean>) adapter.getItem(j);

                    // Again compares by reference, so a car appearing twice in the array would
                    // have both rows marked.
                    Pair<Car, Boolean> newitem = new Pair<Car, Boolean>(item.first, item.first == selectedCar);
                    items[j] = newitem;
                }

                adapter.clear();
                adapter.add(items, SelectableCarRowView_.class);
                adapter.notifyDataSetChanged();

                // The listener is optional; without one the tap only updates the marks and closes
                // the dialog.
                if (listener != null) {
                    listener.onCarChanged(selectedCar);
                }
                dismiss();
            }
        });

    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.ride_select_car_title).toString();
    }

    public interface OnCarChangedListener {
        void onCarChanged(Car car);
    }
}
