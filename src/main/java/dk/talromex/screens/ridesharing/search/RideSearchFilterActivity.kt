/*
 * Shows a ride search filter screen that mixes Compose with an inflated view-binding layout. A
 * Compose scaffold supplies the top bar with close and reset actions and a bottom bar with an
 * apply button, while the filter controls live in an XML layout embedded through
 * AndroidViewBinding. Every control forwards user changes to the view model through method
 * references wired once at inflation. Each new screen state is pushed back into the views by
 * showContents, so the view model owns the filter values and the views only mirror them.
 */
package dk.talromex.screens.ridesharing.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRideSearchFilterInnerContentsBinding
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlin.collections.firstOrNull
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

/**
 * Marked as a Hilt entry point so the viewModels() delegate below can obtain the injected view
 * model.
 */
@AndroidEntryPoint
internal class RideSearchFilterActivity : Hilt_RideSearchFilterActivity<
    RideSearchFilterScreenArgs,
    RideSearchFilterScreenContents,
    RideSearchFilterViewModel>() {

    override val argsClass: Class<RideSearchFilterScreenArgs> = RideSearchFilterScreenArgs::class.java
    override val viewModel: RideSearchFilterViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // One scroll state is shared by the scaffold, the bottom bar and the content column's
        // verticalScroll, so the bottom bar sees how far the filter list has been scrolled.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { Text(text = L10n.Filter.Filter.title) },
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    },
                    actions = {
                        TextAction(
                            text = L10n.Filter.Reset.title,
                            onClick = { viewModel.onResetRideFilter() }
                        )
                    }
                )
            },
            scrollState = scrollState,
            bottomBar = {
                BottomAppBar(scrollState) {
                    // The apply button is always enabled and reads no filter values here, because
                    // the view model already holds every change made through the listeners.
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            PrimaryMediumButton(
                                onClick = { viewModel.onActionButtonClicked() },
                                text = L10n.Rides.Filter.ApplyAction.title,
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                enabled = true
                            )
                        }
                    )
                }
            }
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
            ) {
                // The factory lambda runs only when the view is first created, so the listeners
                // attach once. The update lambda runs on first composition and again whenever the
                // contents it reads change, re-applying the whole state.
                AndroidViewBinding(
                    factory = { inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
                        ActivityRideSearchFilterInnerContentsBinding.inflate(
                            inflater,
                            parent,
                            attachToParent
                        ).apply {
                            // Method references send every toggle and luggage pick straight to the
                            // view model, which then produces new contents that flow back through
                            // update.
                            luggageSelectorField.onLuggageSelectedListener = viewModel::onSelectedLuggageChanged
                            hidePartialRoutesCell.checkedChangeListener = viewModel::onHidePartialRoutesChanged
                            comfortPreferenceCell.checkedChangeListener = viewModel::onComfortPreferenceChanged
                            requireMusicRidePreferenceCell.checkedChangeListener = viewModel::onRequireMusicPreferenceChanged
                            requireChildrenRidePreferenceCell.checkedChangeListener = viewModel::onRequireKidsPreferenceChanged
                            requirePetsRidePreferenceCell.checkedChangeListener = viewModel::onRequirePetsPreferenceChanged
                            requireSmokingRidePreferenceCell.checkedChangeListener = viewModel::onRequireSmokingPreferenceChanged
                        }
                    },
                    update = {
                        showContents(contents)
                    }
                )
            }
        }
    }

    /**
     * Writes the full filter state into the bound views on every update pass, including after a
     * reset, so controls always reflect the view model rather than their own last input.
     */
    private fun ActivityRideSearchFilterInnerContentsBinding.showContents(
        contents: RideSearchFilterScreenContents
    ) {
        val ridesFilter = contents.searchRidesFilter
        showSearchRadius(contents)
        // Only the first selected baggage size is shown. A null or empty list makes firstOrNull
        // yield null, so the selector falls back to SMALL.
        luggageSelectorField.selectLuggage(contents.searchRidesFilter.selectedBaggageSizes?.firstOrNull() ?: Luggage.SMALL)
        // Comparing with true maps a null preference to unchecked, as with the comfort cell below.
        hidePartialRoutesCell.setChecked(checked = ridesFilter.hidePartialRoutes == true)
        comfortPreferenceCell.setChecked(checked = ridesFilter.comfortPreference == true)

        showRequiredRidePreferences(
            searchRidesFilter = ridesFilter
        )
    }

    private fun ActivityRideSearchFilterInnerContentsBinding.showSearchRadius(
        contents: RideSearchFilterScreenContents
    ) {
        searchRadiusSeekBar.apply {
            // The available steps come from contents.ridesFilter, while the chosen value comes
            // from contents.searchRidesFilter.
            steps = contents.ridesFilter.filterRadiusKmOptions
            // The step listener is registered here rather than in the factory, so this call runs
            // on every update pass.
            onStepChangedListener = viewModel::onSearchRadiusChanged
            // With no radius chosen, the default is used. For example, searchRadius null and
            // defaultFilterRadiusKm 25 position the bar by the value 25.
            setPositionByValue(
                contents.searchRidesFilter.searchRadius ?: contents.ridesFilter.defaultFilterRadiusKm
            )
        }
    }

    private fun ActivityRideSearchFilterInnerContentsBinding.showRequiredRidePreferences(
        searchRidesFilter: SearchRidesFilter
    ) {
        // These four preference cells are set with doNotNotifyListener = true, so a change such as a reset
        // animates them. The partial-routes and comfort cells are set without that argument.
        requireMusicRidePreferenceCell.setChecked(
            checked = searchRidesFilter.requireMusicPreference == true,
            doNotNotifyListener = true
        )
        requirePetsRidePreferenceCell.setChecked(
            checked = searchRidesFilter.requirePetsPreference == true,
            doNotNotifyListener = true
        )
        requireChildrenRidePreferenceCell.setChecked(
            checked = searchRidesFilter.requireKidsPreference == true,
            doNotNotifyListener = true
        )
        requireSmokingRidePreferenceCell.setChecked(
            checked = searchRidesFilter.requireSmokingPreference == true,
            doNotNotifyListener = true
        )
    }

}
