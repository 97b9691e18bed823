/*
 * Lets the user edit the search filter from SearchRentalAdsFilter.getInstance(). The filter view
 * shows the filter's values and reports taps on each section. Each tap opens a dialog, and when
 * the dialog reports dismissal its values are pushed back into the view. The clear action resets
 * the filter and refills the view. Applying stores the view's filter, returns RESULT_OK with the
 * results screen's result intent and closes, and MapSearchRentalAdsActivity answers an OK result
 * by searching again.
 */
package dk.talromex.talromex.activities.rental.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.fragments.dialogs.FilterEquipmentDialog;
import dk.talromex.talromex.fragments.dialogs.FilterEquipmentDialog_;
import dk.talromex.talromex.fragments.dialogs.FilterFuelTypeDialog;
import dk.talromex.talromex.fragments.dialogs.FilterFuelTypeDialog_;
import dk.talromex.talromex.fragments.dialogs.FilterPreferencesDialog;
import dk.talromex.talromex.fragments.dialogs.FilterPreferencesDialog_;
import dk.talromex.talromex.fragments.dialogs.FilterRadiusDialog;
import dk.talromex.talromex.fragments.dialogs.FilterRadiusDialog_;
import dk.talromex.talromex.views.rental.search.filter.SearchRentalAdsFilterView;

/**
 * The dialogs below get an uncommitted transaction, which DialogFragment.show(FragmentTransaction,
 * String) adds to and commits itself.
 */
@SuppressLint("CommitTransaction")
public class SearchRentalAdsFilterActivity extends ModalVerticalActivity
        implements SearchRentalAdsFilterView.SearchRentalAdsFilterViewListener {

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchRentalAdsFilterActivity.class);
    }

    @Bind(R.id.searchRentalAdsFilterView)
    public SearchRentalAdsFilterView searchRentalAdsFilterView;

    /**
     * Fetched in onCreate; clear resets it and displayContent shows it.
     */
    private SearchRentalAdsFilter mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which fills searchRentalAdsFilterView;
        // displayContent uses that field.
        setContentView(R.layout.activity_rental_ads_search_filter);
        ButterKnife.bind(this);

        prepareActionBar();

        mFilter = SearchRentalAdsFilter.getInstance();
        displayContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean right;
        switch (item.getItemId()) {
            case R.id.action_clear:
                // Reset acts on the filter object in place; the view is then refilled so it shows
                // the cleared values.
                mFilter.reset();
                displayContent();
                right = true;
                break;
            default:
                right = super.onOptionsItemSelected(item);
                break;
        }
        return right;
    }

    private void displayContent() {
        searchRentalAdsFilterView.setData(mFilter, this);
    }

    @Override public void onFilterRadiusClicked(int radius) {
        // Each dialog edits only the view: on dismissal its chosen values go to the view's
        // matching update method, not straight into mFilter.
        FilterRadiusDialog radiusDialog = FilterRadiusDialog_.builder().build();
        // The radius dialog gets only the current radius value, while the other dialogs get the
        // whole filter.
        radiusDialog.setFilter(radius);
        radiusDialog.setOnDismissListener(dialogInterface ->
                searchRentalAdsFilterView.updateRadius(radiusDialog.getRadius()));
        radiusDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override public void onFilterEquipmentClicked(SearchRentalAdsFilter filter) {
        FilterEquipmentDialog equipmentDialog = FilterEquipmentDialog_.builder().build();
        equipmentDialog.setFilter(filter);
        equipmentDialog.setOnDismissListener(dialogInterface ->
                searchRentalAdsFilterView.updateEquipment(equipmentDialog.getEquipment()));
        equipmentDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override public void onFilterPreferencesClicked(SearchRentalAdsFilter filter) {
        FilterPreferencesDialog preferencesDialog = FilterPreferencesDialog_.builder().build();
        preferencesDialog.setFilter(filter);
        preferencesDialog.setOnDismissListener(dialogInterface ->
                searchRentalAdsFilterView.updatePreferences(preferencesDialog.getHasMinAcceptRate(), preferencesDialog.getHasMinResponseTime(),
                        preferencesDialog.getIsLongTerm(), preferencesDialog.getIsAllowedAbroad()));
        preferencesDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override public void onFilterFuelTypeClicked(SearchRentalAdsFilter filter) {
        FilterFuelTypeDialog filterFuelTypeDialog = FilterFuelTypeDialog_.builder().build();
        filterFuelTypeDialog.setFuelTypesWithFilter(filter);
        filterFuelTypeDialog.setOnDismissListener(dialogInterface ->
                searchRentalAdsFilterView.updateFuelTypes(filterFuelTypeDialog.getCheckedFuelTypes()));
        filterFuelTypeDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override public void onApplyFilter(SearchRentalAdsFilter filter) {
        // Keeps the filter the view hands back; the OK result then makes a caller such as the map
        // screen rerun its search.
        mFilter = filter;
        setResult(RESULT_OK, SearchRentalAdsResultsActivity.getResultIntent(this));
        finish();
    }
}
