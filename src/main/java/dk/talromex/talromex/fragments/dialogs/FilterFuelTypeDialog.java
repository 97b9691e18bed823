/*
 * Lets the user pick any of four fuel types with on/off switches and collects the picks in a list
 * that the caller reads back. The caller seeds the list from a search filter with
 * setFuelTypesWithFilter before the content is inflated, so each switch starts in the matching
 * state. Switch changes then edit the same list through updateCheckedFuelType. getCheckedFuelTypes
 * hands back that live list.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeySwitchView;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class FilterFuelTypeDialog extends TalromexDialog {

    /**
     * Starts empty and holds the selected fuel types; the seeding method, the switch listeners and
     * the getter all share it.
     */
    ArrayList<SearchRentalAdsFilter.FUEL_TYPES> checkedFuelTypes = new ArrayList<>();

    @Override
    protected void inflateContentView(ViewGroup dummyContentView, LayoutInflater inflater) {
        setTitleVisible(true);
        setDismissType(DismissType.ACCEPT);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_filter_rental_fuel, dummyContentView);

        KeySwitchView viewGasoline = (KeySwitchView) contentView.findViewById(R.id.view_keyswitch_fuel_gasoline);
        // The starting state is set before the listener is attached, so seeding the switch does
        // not call updateCheckedFuelType.
        viewGasoline.setChecked(checkedFuelTypes.contains(SearchRentalAdsFilter.FUEL_TYPES.GASOLINE));
        viewGasoline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedFuelType(SearchRentalAdsFilter.FUEL_TYPES.GASOLINE, isChecked);
            }
        });

        KeySwitchView viewDiesel = (KeySwitchView) contentView.findViewById(R.id.view_keyswitch_fuel_diesel);
        viewDiesel.setChecked(checkedFuelTypes.contains(SearchRentalAdsFilter.FUEL_TYPES.DIESEL));
        viewDiesel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedFuelType(SearchRentalAdsFilter.FUEL_TYPES.DIESEL, isChecked);
            }
        });

        KeySwitchView viewHybrid = (KeySwitchView) contentView.findViewById(R.id.view_keyswitch_fuel_hybrid);
        viewHybrid.setChecked(checkedFuelTypes.contains(SearchRentalAdsFilter.FUEL_TYPES.HYBRID));
        viewHybrid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedFuelType(SearchRentalAdsFilter.FUEL_TYPES.HYBRID, isChecked);
            }
        });

        KeySwitchView viewElectricity = (KeySwitchView) contentView.findViewById(R.id.view_keyswitch_fuel_electricity);
        viewElectricity.setChecked(checkedFuelTypes.contains(SearchRentalAdsFilter.FUEL_TYPES.ELECTRICITY));
        viewElectricity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedFuelType(SearchRentalAdsFilter.FUEL_TYPES.ELECTRICITY, isChecked);
            }
        });
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.car_fuel_type_selection_title).toString();
    }

    /**
     * A switch turned on appends its type when it is not yet listed; a switch turned off lets
     * ArrayList.remove drop the type, which does nothing if the type is absent.
     */
    private void updateCheckedFuelType(SearchRentalAdsFilter.FUEL_TYPES fuelType, boolean isChecked) {
        if (isChecked && !checkedFuelTypes.contains(fuelType)) {
            checkedFuelTypes.add(fuelType);
        } else {
            checkedFuelTypes.remove(fuelType);
        }
    }

    /**
     * Adds each fuel type the filter contains and skips ones already present, so repeated calls
     * add no duplicates; a null filter leaves the list as it is. Types already checked but missing
     * from the filter stay checked. Example: with the list {DIESEL} and a filter containing DIESEL
     * and HYBRID, the result is {DIESEL, HYBRID}.
     */
    public void setFuelTypesWithFilter(SearchRentalAdsFilter filter) {
        if (filter != null) {
            for (SearchRentalAdsFilter.FUEL_TYPES fuelType : SearchRentalAdsFilter.FUEL_TYPES.values()) {
                if (filter.containsFuelType(fuelType) && !checkedFuelTypes.contains(fuelType)) {
                    checkedFuelTypes.add(fuelType);
                }
            }
        }
    }

    /**
     * Returns the dialog's own list, so later switch changes show up in it too.
     */
    public ArrayList<SearchRentalAdsFilter.FUEL_TYPES> getCheckedFuelTypes() {
        return checkedFuelTypes;
    }

}
