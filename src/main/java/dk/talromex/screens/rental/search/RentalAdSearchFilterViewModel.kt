/*
 * Backs the rental ad search filter screen: it loads the filter choices, lets the user edit a
 * SearchRentalAdsFilter held in screen state, and returns the edited filter as JSON. Each edit
 * handler launches a coroutine in viewModelScope and passes update objects to the inherited
 * updateExistingContentsIfNeeded; most also pass a successUpdate bound to this view model. The two
 * option-group handlers pass none and call updateProbeCount afterwards to ask the backend for a
 * match count. onResume starts load only while the state has no contents. onActionButtonClicked
 * normalizes the price bounds, stores the filter in SearchRentalAdsFilterStorage and finishes the
 * screen, and opened, applied and closed events go to appEventTracker.
 */
package dk.talromex.screens.rental.search

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.Classification
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * objectMapper serializes the applied filter for the screen result. searchRentalAdsFilterStorage
 * holds the last applied filter: onActionButtonClicked reads it to decide whether applying counts
 * as a change, then overwrites it.
 */
class RentalAdSearchFilterViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
    internal val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
) : ScreenViewModel<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents>() {

    /**
     * A TypeReference keeps the full generic type ScreenState<RentalAdSearchFilterScreenContents>
     * for Jackson, which erasure would otherwise lose at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdSearchFilterScreenContents>> =
        RentalAdSearchFilterViewModelStateTypeReferenceClosure()

    private fun load() {
        // Records UPDATE_INITIATED on the snapshot before the work starts. fold then hands a
        // raised error to the second object and a successful result to the third.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            RentalAdSearchFilterViewModelLoadClosure1x1(this@RentalAdSearchFilterViewModel).fold(
                RentalAdSearchFilterViewModelLoadClosure1x2(this@RentalAdSearchFilterViewModel),
                RentalAdSearchFilterViewModelLoadClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    /**
     * Sends the conditions built from the screen arguments' query and the current filter to the
     * probe endpoint. Because it launches its own coroutine, callers return at once rather than
     * waiting for the count. The object for the error branch gets no reference to the view model,
     * so only the success handler can write back into state.
     */
    internal fun updateProbeCount() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            with(RentalAdEndpoints) { backendClient.postRentalAdsProbeFilter(RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                        args.rentalSearchQuery,
                        screenState.contents.searchRentalAdsFilter,
                    )) }.fold(
                RentalAdSearchFilterViewModelUpdateProbeCountClosure1x1(),
                RentalAdSearchFilterViewModelUpdateProbeCountClosure1x2(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val rentalAdsFilter = screenState.contents.rentalAdsFilter
            val searchRentalAdsFilter = screenState.contents.searchRentalAdsFilter
            // A price is kept only when it differs from its slider end, so a bound left at the
            // edge is stored as null. Example: slider 0..5000 and selection 200..5000 give
            // minPrice 200 and maxPrice null.
            val updatedSearchRentalAdsFilter = screenState.contents.searchRentalAdsFilter.let {
                SearchRentalAdsFilter(
                    radiusMeters = searchRentalAdsFilter.radiusMeters,
                    maxPrice = searchRentalAdsFilter.maxPrice?.takeIf {
                        searchRentalAdsFilter.maxPrice !=
                                rentalAdsFilter.priceSlider.maximum
                    },
                    minPrice = searchRentalAdsFilter.minPrice?.takeIf {
                        searchRentalAdsFilter.minPrice !=
                                rentalAdsFilter.priceSlider.minimum
                    },
                    selectedClassifications = searchRentalAdsFilter.selectedClassifications,
                    selectedOptions = searchRentalAdsFilter.selectedOptions.takeIf { it.isNotEmpty() }
                        ?: emptyMap(),
                ).also { updatedSearchRentalAdsFilter ->
                    if (searchRentalAdsFilterStorage.searchRentalAdsFilter != updatedSearchRentalAdsFilter) {
                        // The event is tracked only when the new filter differs from the stored
                        // one, so reapplying an unchanged filter sends nothing.
                        appEventTracker.track(
                            AppEvent.RENTAL_FILTERS_APPLIED,
                            RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                                args.rentalSearchQuery,
                                searchRentalAdsFilter
                            )
                        )
                    }
                    // This write must follow the comparison above; done first, the two values
                    // would always match and the applied event would never fire.
                    searchRentalAdsFilterStorage.searchRentalAdsFilter = updatedSearchRentalAdsFilter
                }
            }

            // The filter leaves this screen as a JSON string written by the injected ObjectMapper.
            val updatedSearchRentalAdsFilterJson =
                objectMapper.writeValueAsString(updatedSearchRentalAdsFilter)

            // Hands the code -1 and the JSON to the navigation layer as this screen's result.
            navigate(
                ScreenNavigation.FinishWithResult(-1, updatedSearchRentalAdsFilterJson)
            )
        }
    }

    /**
     * Here only the successUpdate object is bound to the view model; the other two are built
     * without arguments.
     */
    fun onClassificationClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnClassificationClearClickedClosure1x1(),
                RentalAdSearchFilterViewModelOnClassificationClearClickedClosure1x2(),
                successUpdate = RentalAdSearchFilterViewModelOnClassificationClearClickedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    /**
     * The clicked classification goes only to the second object.
     */
    fun onClassificationItemClicked(classification: Classification) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnClassificationItemClickedClosure1x1(),
                RentalAdSearchFilterViewModelOnClassificationItemClickedClosure1x2(classification),
                successUpdate = RentalAdSearchFilterViewModelOnClassificationItemClickedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Tracked after super.onCleared, once when this view model instance is cleared.
        appEventTracker.track(AppEvent.RENTAL_FILTERS_CLOSED)
    }

    fun onDeliveryChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnDeliveryChangedClosure1x1(),
                RentalAdSearchFilterViewModelOnDeliveryChangedClosure1x2(),
                successUpdate = RentalAdSearchFilterViewModelOnDeliveryChangedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onInstantBookingChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnInstantBookingChangedClosure1x1(),
                RentalAdSearchFilterViewModelOnInstantBookingChangedClosure1x2(),
                successUpdate = RentalAdSearchFilterViewModelOnInstantBookingChangedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onKeylessChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnKeylessChangedClosure1x1(),
                RentalAdSearchFilterViewModelOnKeylessChangedClosure1x2(),
                successUpdate = RentalAdSearchFilterViewModelOnKeylessChangedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onMaxDistanceClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnMaxDistanceClearClickedClosure1x1(),
                RentalAdSearchFilterViewModelOnMaxDistanceClearClickedClosure1x2(),
                successUpdate = RentalAdSearchFilterViewModelOnMaxDistanceClearClickedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    /**
     * The chosen option goes to both the first and second objects, unlike the toggle handlers
     * above, which pass nothing.
     */
    fun onMaxDistanceSelected(newSelectedMaxDistanceOption: RentalAdsFilter.MaxDistance.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnMaxDistanceSelectedClosure1x1(newSelectedMaxDistanceOption),
                RentalAdSearchFilterViewModelOnMaxDistanceSelectedClosure1x2(newSelectedMaxDistanceOption),
                successUpdate = RentalAdSearchFilterViewModelOnMaxDistanceSelectedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onOptionGroupClearClicked(
        group: RentalAdsFilter.OptionGroup,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnOptionGroupClearClickedClosure1x1(),
                RentalAdSearchFilterViewModelOnOptionGroupClearClickedClosure1x2(group),
                successUpdate = RentalAdSearchFilterViewModelOnOptionGroupClearClickedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onOptionGroupOptionClicked(
        group: RentalAdsFilter.OptionGroup,
        option: RentalAdsFilter.OptionGroup.Option,
        checked: Boolean,
    ) {
        viewModelScope.launch {
            // Unlike most handlers, this one passes no successUpdate; the explicit probe call
            // below refreshes the count instead.
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnOptionGroupOptionClickedClosure1x1(group, option, checked),
                RentalAdSearchFilterViewModelOnOptionGroupOptionClickedClosure1x2(option, group, checked),
            )

            // Runs only after updateExistingContentsIfNeeded returns, so the probe takes its
            // snapshot after that update.
            updateProbeCount()
        }
    }

    fun onOptionGroupViewMoreClicked(
        group: RentalAdsFilter.OptionGroup,
    ) {
        // Passes the group's current selection to the more-options screen; orEmpty gives an empty
        // selection when the filter has no entry under group.key.
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            navigate(
                ScreenNavigation.StartForResult(
                    args = RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(
                        group,
                        selectedOptions = screenState.contents.searchRentalAdsFilter.selectedOptions[group.key]
                            .orEmpty()
                    ),
                    requestCode = 123,
                )
            )
        }
    }

    /**
     * The new range goes to both the first and second objects.
     */
    fun onPricePerDayRangeChanged(pricePerDayRange: IntRange) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnPricePerDayRangeChangedClosure1x1(pricePerDayRange),
                RentalAdSearchFilterViewModelOnPricePerDayRangeChangedClosure1x2(pricePerDayRange),
                successUpdate = RentalAdSearchFilterViewModelOnPricePerDayRangeChangedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onPricePerDayRangeClearClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val priceSliderMinimum = screenState.contents.rentalAdsFilter.priceSlider.minimum
            val priceSliderMaximum = screenState.contents.rentalAdsFilter.priceSlider.maximum
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnPricePerDayRangeClearClickedClosure1x1(priceSliderMaximum, priceSliderMinimum),
                RentalAdSearchFilterViewModelOnPricePerDayRangeClearClickedClosure1x2(priceSliderMaximum, priceSliderMinimum),
                successUpdate = RentalAdSearchFilterViewModelOnPricePerDayRangeClearClickedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onResetRentalAdSearchFilter() {
        viewModelScope.launch {
            // Reset is the only handler whose second object is also bound to the view model.
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnResetRentalAdSearchFilterClosure1x1(),
                RentalAdSearchFilterViewModelOnResetRentalAdSearchFilterClosure1x2(this@RentalAdSearchFilterViewModel),
                successUpdate = RentalAdSearchFilterViewModelOnResetRentalAdSearchFilterClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Only a state without contents triggers the opened event and load, so a later resume
        // keeps the current edits instead of loading again.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents -> Unit // Do nothing
                else -> {
                    appEventTracker.track(AppEvent.RENTAL_FILTERS_OPENED)
                    load()
                }
            }
        }
    }

    fun onSortByOptionSelected(newSelectedSortByOption: RentalAdsFilter.SortBy.Option) {
        viewModelScope.launch {
            // The first object takes no argument here; only the second receives the selected sort
            // option.
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnSortByOptionSelectedClosure1x1(),
                RentalAdSearchFilterViewModelOnSortByOptionSelectedClosure1x2(newSelectedSortByOption),
                successUpdate = RentalAdSearchFilterViewModelOnSortByOptionSelectedClosure1x3(this@RentalAdSearchFilterViewModel),
            )
        }
    }

    fun onUpdateGroupOptions(
        result: RentalAdSearchFilterOptionGroupMoreOptionsResult,
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val group = screenState.contents.rentalAdsFilter.optionGroups
                .first { it.key == result.groupKey }
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelOnUpdateGroupOptionsClosure1x1(group, result),
                RentalAdSearchFilterViewModelOnUpdateGroupOptionsClosure1x2(group, result),
            )
            // Refreshes the count after the group update, as onOptionGroupOptionClicked does,
            // since no successUpdate is passed above.
            updateProbeCount()
        }
    }
}
