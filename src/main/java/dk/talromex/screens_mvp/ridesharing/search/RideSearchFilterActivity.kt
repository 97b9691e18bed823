/*
 * Shows a modal ride-search filter screen that fills its controls from the presenter's contents
 * and sends every control change back to the presenter. onCreate wires the control listeners once,
 * and showContents redraws all controls each time new contents arrive, using defaults for missing
 * filter values. When the presenter calls finishWithResult, the filter is written as JSON and
 * returned with RESULT_OK. The clear menu action asks the presenter to reset the filter.
 */
package dk.talromex.screens_mvp.ridesharing.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.databinding.ActivityRideSearchFilterInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

class RideSearchFilterActivity :
        Hilt_RideSearchFilterActivity<RideSearchFilterScreenArgs, RideSearchFilterScreenContents, ActivityRideSearchFilterInnerContentsBinding, RideSearchFilterPresenter, RideSearchFilterScreenView>(),
        RideSearchFilterScreenView {

    override val argsClass: Class<RideSearchFilterScreenArgs> = RideSearchFilterScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RideSearchFilterScreenContents> at runtime, so Jackson can build the nested
     * contents type and not a raw map.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideSearchFilterScreenContents>> =
            object : TypeReference<ScreenState<RideSearchFilterScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityRideSearchFilterInnerContentsBinding =
            ActivityRideSearchFilterInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RideSearchFilterScreenContents) {
        super.showContents(contents)

        showSearchRadius(contents)
        with(contents.searchRidesFilter) {
            // Only the first selected baggage size is shown. A null or empty list falls back to
            // SMALL.
            innerContentsBinding.luggageSelectorField.selectLuggage(selectedBaggageSizes?.firstOrNull() ?: Luggage.SMALL)
            innerContentsBinding.hidePartialRoutesCell.setChecked(hidePartialRoutes ?: false)
            innerContentsBinding.comfortPreferenceCell.setChecked(comfortPreference ?: false)
        }
        showRequiredRidePreferences(contents.searchRidesFilter)
    }

    /**
     * A null preference means no requirement, so its cell is drawn unchecked.
     */
    private fun showRequiredRidePreferences(searchRidesFilter: SearchRidesFilter) {
        with(innerContentsBinding) {
            requireMusicRidePreferenceCell.setChecked(searchRidesFilter.requireMusicPreference ?: false, true)
            requirePetsRidePreferenceCell.setChecked(searchRidesFilter.requirePetsPreference ?: false, true)
            requireChildrenRidePreferenceCell.setChecked(searchRidesFilter.requireKidsPreference ?: false, true)
            requireSmokingRidePreferenceCell.setChecked(searchRidesFilter.requireSmokingPreference ?: false, true)
        }
    }

    private fun showSearchRadius(contents: RideSearchFilterScreenContents) {
        // The seek bar's steps come from the server-side options in ridesFilter. The step listener
        // is attached here, not in onCreate, so it is set again on every redraw.
        innerContentsBinding.searchRadiusSeekBar.steps = contents.ridesFilter.filterRadiusKmOptions
        innerContentsBinding.searchRadiusSeekBar.onStepChangedListener = presenter::onSearchRadiusChanged
        // A saved radius wins. For example, if searchRadius is null and defaultFilterRadiusKm is
        // 25, the bar is placed at the 25 step.
        innerContentsBinding.searchRadiusSeekBar.setPositionByValue(
                contents.searchRidesFilter.searchRadius ?: contents.ridesFilter.defaultFilterRadiusKm)
    }

    /**
     * The filter goes back to the caller as a JSON string under the "EXTRA_RESULT" key. The caller
     * must read it with that key and parse it as SearchRidesFilter.
     */
    override fun finishWithResult(searchRidesFilter: SearchRidesFilter) {
        val intent = Intent().apply {
            putExtra(
                    "EXTRA_RESULT",
                    objectMapper.writeValueAsString(searchRidesFilter)
            )
        }
        setResult(Activity.RESULT_OK, intent)
        // setResult comes before finish, so the result is attached to the closing activity.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(innerContentsBinding) {
            // Each control only reports its change. The presenter owns the filter state and pushes
            // updated contents back through showContents.
            luggageSelectorField.onLuggageSelectedListener = presenter::onSelectedLuggageChanged
            hidePartialRoutesCell.checkedChangeListener = presenter::onHidePartialRoutesChanged
            comfortPreferenceCell.checkedChangeListener = presenter::onComfortPreferenceChanged
            requireMusicRidePreferenceCell.checkedChangeListener = presenter::onRequireMusicPreferenceChanged
            requireChildrenRidePreferenceCell.checkedChangeListener = presenter::onRequireKidsPreferenceChanged
            requirePetsRidePreferenceCell.checkedChangeListener = presenter::onRequirePetsPreferenceChanged
            requireSmokingRidePreferenceCell.checkedChangeListener = presenter::onRequireSmokingPreferenceChanged
        }

        actionButton.setTitle(L10n.Rides.Filter.ApplyAction.title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter, menu)
        // Returning true makes the inflated filter menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                // The presenter does the reset. Returning true marks the item as handled, and any
                // other item falls through to the default handling.
                presenter.onResetRideFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
