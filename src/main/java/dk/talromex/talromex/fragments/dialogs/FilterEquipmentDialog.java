/*
 * Shows every EQUIPMENT value as a row in a list and lets the user toggle each one against a
 * working copy of the filter's equipment. The caller passes the filter with setFilter before the
 * dialog inflates its content, because the inflate step reads it both for the copy and for each
 * row's starting state. Row clicks come back through onItemClicked and change only the copy. The
 * caller reads the result with getEquipment.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter.EQUIPMENT;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.search.filter.FilterEquipmentDialogRowViewModel;
import dk.talromex.talromex.views.rental.search.filter.FilterEquipmentDialogRowView;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class FilterEquipmentDialog extends TalromexDialog implements FilterEquipmentDialogRowView.Listener {

    /**
     * Read only while inflating, so it must be set first or the inflate step fails on null.
     */
    private SearchRentalAdsFilter mFilter;
    private ArrayList<EQUIPMENT> mEquipment;

    @Override
    protected void inflateContentView(ViewGroup dummyContentView, LayoutInflater inflater) {
        setTitleVisible(true);
        setDismissType(DismissType.ACCEPT);

        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_filter_equipment, dummyContentView);
        RecyclerView equipmentList = (RecyclerView) contentView.findViewById(R.id.list);

        GenericRecyclerAdapter<FilterEquipmentDialogRowViewModel> adapter = new GenericRecyclerAdapter(getActivity());
        adapter.setHasStableIds(true);

        equipmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        equipmentList.setAdapter(adapter);

        // ArrayList.clone makes a shallow copy, so toggles change this list and leave the filter's
        // own list untouched.
        mEquipment = (ArrayList<EQUIPMENT>) mFilter.getEquipment().clone();

        for (EQUIPMENT entry : EQUIPMENT.values()) {
            FilterEquipmentDialogRowViewModel viewModel = new FilterEquipmentDialogRowViewModel(
                    entry,
                    mFilter.containsEquipment(entry),
                    this);
            adapter.add(viewModel);
        }
    }

    @Override
    public void onItemClicked(EQUIPMENT equipment, View rowView) {
        toggleEquipment(equipment);
    }

    /**
     * Flips membership: an equipment already listed is removed, and an absent one is appended.
     */
    private void toggleEquipment(EQUIPMENT equipment) {
        if (mEquipment.contains(equipment)) {
            mEquipment.remove(equipment);
        } else {
            mEquipment.add(equipment);
        }
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.car_equipment_selection_title).toString();
    }

    public void setFilter(SearchRentalAdsFilter filter) {
        mFilter = filter;
    }

    public ArrayList<EQUIPMENT> getEquipment() {
        return mEquipment;
    }

}
