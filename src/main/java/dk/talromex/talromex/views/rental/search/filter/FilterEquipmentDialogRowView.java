/*
 * Shows one selectable equipment option in a list. setContent fills the title with the localized
 * name of the equipment, shows or hides the tick, and sends clicks on the whole row to a listener
 * together with that equipment. The layout comes from getLayoutResource. setContent and setChecked
 * rely on the title and tick fields already being bound. setChecked changes only the tick, so a
 * caller can reflect a new selection without resetting the title or the click handling.
 */
package dk.talromex.talromex.views.rental.search.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;

public class FilterEquipmentDialogRowView extends BaseFrameLayout {

    @Bind(R.id.itemTitle) protected FontTextView itemTitle;
    @Bind(R.id.checkedTick) protected ImageView checkedTick;

    public FilterEquipmentDialogRowView(Context context) {
        super(context);
    }

    public FilterEquipmentDialogRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.rowview_filter_equipment_dialog;
    }

    /**
     * Each call replaces the row's click listener, so reusing a row for other equipment also
     * redirects its clicks. The listener is used only when the row is clicked.
     */
    public void setContent(final SearchRentalAdsFilter.EQUIPMENT equipment, boolean checked, final Listener listener) {
        itemTitle.setText(Localize.t(getTitleRes(equipment)).toString());

        if (checked) {
            checkedTick.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tick's space in the layout, so toggling it does
            // not change the row's size.
            checkedTick.setVisibility(INVISIBLE);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(equipment, v);
            }
        });
    }

    /**
     * Maps each equipment value to its string resource. The switch overwrites the initial
     * bluetooth value in every listed case, and a value not listed yields 0. A null equipment
     * throws NullPointerException at the switch.
     */
    private int getTitleRes(SearchRentalAdsFilter.EQUIPMENT equipment) {

        int title = R.string.car_equipment_bluetooth;

        switch (equipment) {

            case CD_PLAYER: title = R.string.car_equipment_cd_player; break;
            case DVD_PLAYER: title = R.string.car_equipment_dvd_player; break;
            case GPS: title = R.string.car_equipment_gps; break;
            case ISOFIX: title = R.string.car_equipment_isofix; break;
            case MP3: title = R.string.car_equipment_mp3; break;
            case BLUETOOTH: title = R.string.car_equipment_bluetooth; break;
            case CHILD_SEAT: title = R.string.car_equipment_child_seat; break;
            case SNOW_CHAINS: title = R.string.car_equipment_snow_chains; break;
            case WINTER_TIRES: title = R.string.car_equipment_winter_tires; break;
            case AIRCONDITION: title = R.string.car_equipment_aircondition; break;
            case CRUISE_CONTROL: title = R.string.car_equipment_cruise_controller; break;
            case TOW_BAR: title = R.string.car_equipment_tow_bar; break;
            case ELECTRIC_WINDOWS: title = R.string.car_equipment_electric_windows; break;
            case LEATHER_SEATS: title = R.string.car_equipment_leather_seats; break;
            case BIKE_MOUNT: title = R.string.car_equipment_bike_mount; break;
            case ROOF_BOX: title = R.string.car_equipment_roof_box; break;
            case SUNSHINE_ROOF: title = R.string.car_equipment_sunshine_roof; break;
            case FOUR_WHEEL_DRIVE: title = R.string.car_equipment_four_wheel_drive; break;
            case AUTOMATIC_TRANSMISSION: title = R.string.car_equipment_automatic_transmission; break;
            default: title = 0; break;
        }

        return title;
    }

    /**
     * Uses the same visibility rule as setContent but touches only the tick.
     */
    public void setChecked(boolean checked) {
        checkedTick.setVisibility(checked ? VISIBLE : INVISIBLE);
    }

    /**
     * Gets back the equipment the row was set up with and the clicked view, so one listener can
     * serve every row.
     */
    public interface Listener {
        public void onItemClicked(SearchRentalAdsFilter.EQUIPMENT equipment, View v);
    }
}
