/*
 * Builds the rental-ad search filter screen from a SearchRentalAdsFilter and writes the changes it
 * handles back into that same filter object. setData must be called first. It stores the filter,
 * sets up the price slider, car type grid, radius, seats, equipment, preferences and fuel type
 * rows, and wires clicks so the listener can open pickers for radius, equipment, preferences and
 * fuel type. The public update methods store a new choice in the filter and show a comma-separated
 * summary in the matching row. The price slider works on its own internal range and is converted
 * to prices in both directions. The apply button hands the filter to the listener.
 */
package dk.talromex.talromex.views.rental.search.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.LabeledRangeSeekBar;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.ArrayList;

/**
 * This is the main filter for Searching rental ads
 */
public class SearchRentalAdsFilterView extends BaseFrameLayout implements LabeledRangeSeekBar.RangeSeekBarListener {

    @Bind(R.id.filterCarTypeLayout) protected LinearLayout filterCarTypeLayout;
    @Bind(R.id.filterPricePerDay) protected LabeledRangeSeekBar filterPricePerDay;
    @Bind(R.id.view_keyvalue_radius) protected KeyValueView radiusKeyValueView;
    @Bind(R.id.filterSeatsPicker) protected NumberPicker filterSeatsPicker;
    @Bind(R.id.view_keyvalue_preferences) protected KeyValueView preferencesKeyValueView;
    @Bind(R.id.view_keyvalue_equipment) protected KeyValueView equipmentKeyValueView;
    @Bind(R.id.view_keyvalue_fuel_type) protected KeyValueView fuelTypeKeyValueView;
    @Bind(R.id.buttonApplyFilter) protected OneActionButton buttonApplyFilter;

    /**
     * Price bounds and step used by sliderToPrice; they are set only in setData.
     */
    private int minPrice;
    private int maxPrice;
    private int stepPrice;

    /**
     * The filter being edited. The update methods, grid clicks and slider callbacks change it in
     * place, and every listener callback except the radius one passes out this same instance.
     */
    private SearchRentalAdsFilter mFilter;
    /**
     * The last list passed to updateFuelTypes; it may be null.
     */
    private ArrayList<SearchRentalAdsFilter.FUEL_TYPES> mFuelTypes;
    /**
     * The last radius passed to updateRadius, which the radius row hands to onFilterRadiusClicked.
     */
    private int mRadius;
    /**
     * The summary text last shown in the preferences row.
     */
    String mPreferences;

    /**
     * The grid cell shown as selected, or null. onCarTypeClicked clears this cell's selection
     * before choosing another, which keeps a single choice.
     */
    private View selectedCarItemView;

    public SearchRentalAdsFilterView(Context context) {
        super(context);
    }

    public SearchRentalAdsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rental_ads_search_filter;
    }

    /**
     * Must run before any update method or slider callback, since those use mFilter. Calling it
     * again clears and rebuilds the car grid and replaces each click listener. A null listener
     * makes the picker rows ignore clicks.
     */
    public void setData(SearchRentalAdsFilter filter, final SearchRentalAdsFilterViewListener listener) {

        mFilter = filter;

        /// PRICE CONTROLS ////
        minPrice = mFilter.getMinPrice();
        // These cached bounds stay fixed even after the slider writes new prices into mFilter, so
        // slider positions keep mapping across the filter's original range.
        maxPrice = mFilter.getMaxPrice();
        stepPrice = mFilter.getStepPrice();

        filterPricePerDay.setListener(this); // This is used for transforming the slider range to prices when user drags the slider
        filterPricePerDay.setInternalMinValue(priceToSlider(minPrice)); // However the slider range will always be from 0 to 100, this changes back to API range
        // Because the bounds were just read from the filter, priceToSlider returns 0 for the min
        // and the full internal range for the max. For example, prices 100 to 1000 with a range of
        // 100 give 0 and 100, so the slider starts fully open.
        filterPricePerDay.setInternalMaxValue(priceToSlider(maxPrice));

        /// CAR TYPE ////
        filterCarTypeLayout.removeAllViews();
        // populateCarTypeGrid only adds rows, so without the removeAllViews call a second setData
        // would append a second grid.
        populateCarTypeGrid();

        /// RADIUS ////
        updateRadius(mFilter.getRadius());

        // mRadius is read at click time, so the listener gets the latest value from updateRadius,
        // not the value at setData.
        radiusKeyValueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterRadiusClicked(mRadius);
                }
            }
        });

        /// SEATS ////
        filterSeatsPicker.setNumber(mFilter.getSeats());
        // This class sets no listener on the picker, so seat changes are not copied into mFilter
        // here.
        filterSeatsPicker.setMinimum(SearchRentalAdsFilter.DEFAULT_MIN_SEATS);
        filterSeatsPicker.setMaximum(SearchRentalAdsFilter.DEFAULT_MAX_SEATS);

        /// EQUIPMENT ////
        updateEquipment(mFilter.getEquipment());

        // Passes the filter itself, so the listener sees every current choice, not only the
        // equipment list.
        equipmentKeyValueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterEquipmentClicked(mFilter);
                }
            }
        });

        /// PREFERENCES ////
        updatePreferences(mFilter.hasMinAcceptRating(), mFilter.hasMinResponseTime(), mFilter.isLongTerm(), mFilter.isAllowedAbroad());

        preferencesKeyValueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterPreferencesClicked(mFilter);
                }
            }
        });

        /// FUEL TYPE ////
        updateFuelTypes(mFilter.getFuelTypes());

        fuelTypeKeyValueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterFuelTypeClicked(mFilter);
                }
            }
        });

        // The changes this view records are already stored in mFilter, so nothing is collected at
        // this point.
        buttonApplyFilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onApplyFilter(mFilter);
            }
        });
    }

    /**
     * Lays the classification names from the rental settings into rows of three cells, padding the
     * last row with blank cells. A name that matches no CLASSIFICATION constant is logged, and its
     * cell is left out.
     */
    private void populateCarTypeGrid() {

        final String[] classifications = Preferences.settings().rental.settings.classifications;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rowLayoutView = null;

        // This is the number of blank cells needed to fill the last row. For example, 7 names give
        // (3 - 1) % 3 = 2 blanks, making 9 cells. 6 names give (3 - 0) % 3 = 0, because the outer
        // modulo keeps a full last row from getting three blanks.
        int remainder = (3 - classifications.length % 3) % 3;

        for (int i = 0; i < classifications.length + remainder; i++) {

            // Create new row on each 3 positions
            if (i % 3 == 0) {
                rowLayoutView = new LinearLayout(getContext());
                LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                rowLayoutParams.gravity = Gravity.START;
                rowLayoutView.setLayoutParams(rowLayoutParams);

                filterCarTypeLayout.addView(rowLayoutView);
            }

            // Passing the column layout as parent without attaching gives the cell LinearLayout
            // params while it is added to its row below.
            final LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.rowview_filter_car_grid, filterCarTypeLayout, false);
            ImageView itemImage = (ImageView) itemView.findViewById(R.id.carTypeImage);
            FontTextView itemText = (FontTextView) itemView.findViewById(R.id.carTypeText);

            if (i < classifications.length) {

                final SearchRentalAdsFilter.CLASSIFICATION classification;

                try {
                    // Names are upper-cased to match the constant names. An unknown name throws
                    // IllegalArgumentException, and continue then skips adding that cell, so its
                    // row ends up with fewer than three cells.
                    classification = SearchRentalAdsFilter.CLASSIFICATION.valueOf(classifications[i].toUpperCase());
                } catch (IllegalArgumentException e) {
                    ErrorLogger.logException(e);
                    continue;
                }

                itemImage.setImageResource(classification.getIconSelector());
                itemText.setText(classification.getLocalisedValue());

                // Every cell whose classification the filter already has is marked selected, and
                // selectedCarItemView ends on the last of them.
                if (mFilter.hasClassification(classification)) {
                    selectedCarItemView = itemView;
                    itemView.setSelected(true);
                }

                // The tag carries the classification, so onCarTypeClicked can read it back from
                // the view.
                itemView.setTag(classification);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCarTypeClicked(itemView);
                    }
                });

            } else {
                // Padding cells keep the three-column spacing but show nothing and get no tag or
                // click listener.
                itemImage.setVisibility(INVISIBLE);
                itemText.setText("");
            }

            // Each car item is grouped per three items and place in a column view group in a list
            rowLayoutView.addView(itemView);
        }
    }

    /**
     * Toggles the tapped type as the single chosen classification. The previous cell is deselected
     * first. If the filter already has the tapped type, the choice is cleared; otherwise the
     * tapped cell becomes selected. For example, tapping A while A is chosen leaves none, and
     * tapping B while A is chosen selects B. The filter then gets the selected cell's tag, or null
     * when nothing is selected.
     */
    private void onCarTypeClicked(View itemView) {
        SearchRentalAdsFilter.CLASSIFICATION classification = null;
        SearchRentalAdsFilter.CLASSIFICATION tag = (SearchRentalAdsFilter.CLASSIFICATION) itemView.getTag();
        if (selectedCarItemView != null) {
            selectedCarItemView.setSelected(false);
        }

        if (mFilter.hasClassification(tag)) {
            selectedCarItemView = null;
        } else {
            itemView.setSelected(true);
            selectedCarItemView = itemView;
        }

        mFilter.setClassification(selectedCarItemView != null ? (SearchRentalAdsFilter.CLASSIFICATION) selectedCarItemView.getTag() : classification);
    }


    /// RADIUS ///

    public void updateRadius(int radius) {
        // Keeps the radius for the click callback and stores it in the filter, then shows it as
        // formatted by StringUtils.getRadiusString.
        mRadius = radius;
        mFilter.setRadius(mRadius);
        radiusKeyValueView.setValue(StringUtils.getRadiusString(radius));
    }

    /// EQUIPMENT ///
    public void updateEquipment(ArrayList<SearchRentalAdsFilter.EQUIPMENT> equipment) {

        // The list goes into the filter as passed and is then iterated, so a null list throws
        // NullPointerException at the loop.
        mFilter.setEquipment(equipment);

        String equipments = "";
        for (SearchRentalAdsFilter.EQUIPMENT e : equipment) {
            equipments += Localize.t(getEquipmentTextRes(e)).toString() + ", ";
        }

        // Each name is followed by ", ", so the last two characters are cut. For example, GPS and
        // MP3 build "GPS, MP3, " and the row shows "GPS, MP3". An empty list leaves an empty
        // summary.
        if (!equipments.isEmpty()) {
            equipments = equipments.substring(0, equipments.length() - 2);
        }

        equipmentKeyValueView.setValue(equipments);
    }

    /// FUEL TYPE ///

    public void updateFuelTypes(ArrayList<SearchRentalAdsFilter.FUEL_TYPES> checkedFuelTypes) {
        mFuelTypes = checkedFuelTypes;
        mFilter.setFuelTypes(mFuelTypes);

        final StringBuilder sb = new StringBuilder();

        // A null list is stored in the filter as null and leaves the summary empty. The separator
        // is written before every item after the first, so there is no trailing comma to trim.
        if (mFuelTypes != null) {
            String sep = "";
            for (SearchRentalAdsFilter.FUEL_TYPES fuelType : checkedFuelTypes) {
                sb.append(sep).append(fuelType.getLocalisedValue());
                sep = ", ";
            }
        }
        fuelTypeKeyValueView.setValue(sb.toString());
    }

    /// RENT PRICE SLIDER ///

    private int sliderToPrice(int min) {

        // Diff is always within a scale of 0 to 100
        int value = (int) ((min / 100.0 * (maxPrice - minPrice)) + minPrice);

        // Make sure that the price is on a valid value
        int remainder = value % stepPrice;
        // Rounds to the nearest multiple of stepPrice counted from zero, not from minPrice, with
        // ties going down. With min 0, max 1000 and step 50, slider 33 gives 330, and remainder 30
        // > 25 gives 350. Slider 32 gives 320, and remainder 20 gives 300. A stepPrice of 0 makes
        // the modulo throw ArithmeticException.
        if (remainder <= (stepPrice / 2)) {
            value = value - remainder;
        } else {
            value = value + stepPrice - remainder;
        }

        return value;
    }

    /**
     * This is the inverse mapping onto the slider's internal range, using integer arithmetic that
     * truncates. It reads mFilter's current bounds rather than the cached ones, which match only
     * while the slider has not moved, as in setData. Equal min and max prices make the division
     * throw ArithmeticException.
     */
    private int priceToSlider(int min) {

        // min - (actual min) / (actual max - actual min) / ((minMax range) - 0)
        return (int) ((min - mFilter.getMinPrice()) * filterPricePerDay.getInternalMaxRange() / (mFilter.getMaxPrice() - mFilter.getMinPrice()));
    }

    /**
     * Gets the raw slider position, stores the snapped price in the filter as the new minimum, and
     * returns it as text for the slider.
     */
    @Override
    public String onMinValueChanged(int minValue) {
        minValue = sliderToPrice(minValue);

        mFilter.setMinPrice(minValue);

        return minValue + "";
    }

    /**
     * The same conversion as onMinValueChanged, for the upper thumb, stored as the filter's
     * maximum price.
     */
    @Override
    public String onMaxValueChanged(int maxValue) {
        maxValue = sliderToPrice(maxValue);

        mFilter.setMaxPrice(maxValue);

        return maxValue + "";
    }

    /**
     * The four clicked callbacks fire only from the click listeners set in setData, and
     * onApplyFilter receives the edited filter.
     */
    public interface SearchRentalAdsFilterViewListener {
        public void onApplyFilter(SearchRentalAdsFilter filter);
        public void onFilterRadiusClicked(int selectedRadius);
        public void onFilterEquipmentClicked(SearchRentalAdsFilter filter);
        public void onFilterPreferencesClicked(SearchRentalAdsFilter filter);
        public void onFilterFuelTypeClicked(SearchRentalAdsFilter filter);

    }

    /**
     * Uses the same table as the equipment row's title lookup; changing one without the other
     * makes the summary and the dialog names differ.
     */
    private int getEquipmentTextRes(SearchRentalAdsFilter.EQUIPMENT equipment) {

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

    public void updatePreferences(boolean isHighAcceptRate, boolean isShortResponseTime, boolean isLongRental, boolean isAbroadDriving) {

        // All four flags are written to the filter on every call, so the caller must pass the full
        // set of preferences, not just the changed one.
        mFilter.setHasMinAcceptRate(isHighAcceptRate);
        mFilter.setHasMinResponseTime(isShortResponseTime);
        mFilter.setIsLongTerm(isLongRental);
        mFilter.setIsAllowedAbroad(isAbroadDriving);

        // Rebuilt from empty on each call, so the names always follow this fixed order: accept
        // rate, response time, long term, abroad. The pick order does not matter. With no flag
        // set, the row shows an empty string.
        mPreferences = "";

        if (isHighAcceptRate) {
            mPreferences += Localize.t(R.string.filter_preference_high_accept_rate).toString() + ", ";
        }

        if (isShortResponseTime) {
            mPreferences += Localize.t(R.string.filter_preference_short_response_time).toString() + ", ";
        }

        if (isLongRental) {
            mPreferences += Localize.t(R.string.filter_preference_long_term_rent).toString() + ", ";
        }

        if (isAbroadDriving) {
            mPreferences += Localize.t(R.string.filter_preference_abroad_driving).toString() + ", ";
        }

        // Remove the last comma+space
        if (!mPreferences.isEmpty()) {
            mPreferences = mPreferences.substring(0, mPreferences.length() - 2);
        }

        preferencesKeyValueView.setValue(mPreferences);
    }
}
