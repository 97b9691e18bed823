/*
 * Renders the rental-ad search filter screen in Compose and sends every user choice to
 * RentalAdSearchFilterViewModel. Each section reads two parts of the screen contents:
 * rentalAdsFilter, which defines what can be shown along with its options and defaults, and
 * searchRentalAdsFilter, which holds the user's current choices. Sections fall back to the
 * defaults when no choice exists. Taps call view model methods, and the bottom button calls
 * onUpdateClicked. A JSON result that comes back from another activity is parsed and passed to
 * onUpdateGroupOptions. The window draws edge to edge, so the scaffold adds IME padding and the
 * status bar is kept transparent.
 */
package dk.talromex.screens.rental.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import javax.inject.Inject

@AndroidEntryPoint
class RentalAdSearchFilterActivity : Hilt_RentalAdSearchFilterActivity<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents, RentalAdSearchFilterViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so filter state survives configuration
     * changes.
     */
    override val viewModel: RentalAdSearchFilterViewModel by viewModels()
    override val argsClass = RentalAdSearchFilterScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // The scroll state is hoisted above the scaffold because two places read it: the content
        // column scrolls with it, and the top bar uses it to decide its elevation.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = RentalAdSearchFilterActivityScreenViewClosure(scrollState, systemUiController, this),
            bottomBar = {
                FixedButton(
                    text = (it.contents.probeCount?.let {
                        // A non-null probeCount shows the counted title, and a null one shows the
                        // plain title. For example, probeCount 12 gives titleCount("12").
                        L10n.Filter.Update.titleCount(it.toString())
                    } ?: L10n.Filter.Update.title),
                    onClick = RentalAdSearchFilterActivityScreenViewClosure2x1(this@RentalAdSearchFilterActivity)
                )
            },
            content = RentalAdSearchFilterActivityScreenViewClosure3(scrollState, this),
        )
    }

    /**
     * The base handler runs first. Only request code 123 with RESULT_OK and non-null data is
     * handled, and any other result is ignored here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 123 && resultCode == Activity.RESULT_OK && data != null -> {
                // If EXTRA_RESULT is absent, requireNotNull throws IllegalArgumentException. If
                // the string is not valid JSON for the result type, Jackson's readValue throws.
                val optionGroupMoreOptionsResultString = requireNotNull(data.getStringExtra("EXTRA_RESULT"))
                val optionGroupMoreOptionsResult = objectMapper.readValue<RentalAdSearchFilterOptionGroupMoreOptionsResult>(optionGroupMoreOptionsResultString)
                viewModel.onUpdateGroupOptions(optionGroupMoreOptionsResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off decor fitting so content is laid out behind the system bars. This is why the
        // status bar is made transparent and the scaffold uses imePadding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Shows the car type section as a title, with a trailing element that depends on the contents,
     * above one regular cell holding the classification content.
     */
    @Composable
    fun ClassificationView(contents: RentalAdSearchFilterScreenContents) {
        SectionTitle(
            title = L10n.Filter.cartypesTitle,
            trailingContent = RentalAdSearchFilterActivityClassificationViewClosure(contents, this)
        )
        Cell(
            style = Cell.Style.Regular(),
            content = RentalAdSearchFilterActivityClassificationViewClosure2(contents, this)
        )
    }

    @Composable
    fun SortByView(contents: RentalAdSearchFilterScreenContents) {
        // The section title comes from the server-defined sortBy name and not from a localized
        // string.
        SectionTitle(title = contents.rentalAdsFilter.sortBy.name)
        // The chips scroll sideways with their own remembered scroll state. systemGestureExclusion
        // stops edge swipes on the row from being taken as system back gestures.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .systemGestureExclusion()
                .horizontalScroll(rememberScrollState())
                .padding(
                    vertical = SpacingTokens.spacing1,
                    horizontal = SpacingTokens.spacing4,
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The active key is the option that matches the first value under "sort_by" in
            // selectedOptions. If there is no value or it matches no option, the active key is the
            // option whose key equals sortBy.default. If default is missing from options, first
            // throws NoSuchElementException. For example, with keys "price" and "distance",
            // default "distance" and no "sort_by" entry, only the "distance" chip is enabled.
            contents.rentalAdsFilter.sortBy.options.forEach { option ->
                val selected = option.key ==
                    (
                        contents.rentalAdsFilter.sortBy.options.firstOrNull {
                            val selectedKey = contents.searchRentalAdsFilter.selectedOptions["sort_by"]
                            selectedKey?.firstOrNull() == it.key
                        } ?: contents.rentalAdsFilter.sortBy.options.first {
                            it.key == contents.rentalAdsFilter.sortBy.default
                        }
                            ).key
                QuickFilter(
                    selected = selected,
                    label = option.name,
                    onClick = {
                        viewModel.onSortByOptionSelected(newSelectedSortByOption = option)
                    }
                )
            }
        }
    }

    @Composable
    fun PriceView(contents: RentalAdSearchFilterScreenContents) {
        with(contents.rentalAdsFilter) {
            // A null min or max price falls back to the slider bound. For example, with slider
            // 0–1000 and a maxPrice of 500, priceChanged is true. With both prices null, it is
            // false.
            val maxPrice = contents.searchRentalAdsFilter.maxPrice ?: priceSlider.maximum
            val minPrice = contents.searchRentalAdsFilter.minPrice ?: priceSlider.minimum
            val step = priceSlider.step
            SectionTitle(
                title = L10n.Filter.pricerangeTitle,
                trailingContent = RentalAdSearchFilterActivityPriceViewClosure(minPrice != priceSlider.minimum || maxPrice != priceSlider.maximum, this@RentalAdSearchFilterActivity)
            )
            // Gesture exclusion lets slider drags near the screen edges reach the slider instead
            // of the system back gesture.
            Cell(
                modifier = Modifier.systemGestureExclusion(),
                style = Cell.Style.Standalone(),
                content = RentalAdSearchFilterActivityPriceViewClosure2(
                    minPrice,
                    maxPrice,
                    priceSlider.minimum,
                    priceSlider.maximum,
                    step,
                    priceSlider.currencyCode,
                    this@RentalAdSearchFilterActivity
                )
            )
        }
    }

    /**
     * Each row is shown only if its own show flag is set. The caller has already made sure that at
     * least one of the flags is true.
     */
    @Composable
    fun PopularFiltersView(contents: RentalAdSearchFilterScreenContents) {
        SectionTitle(title = L10n.Filter.Popular.title)
        with(contents.rentalAdsFilter) {
            if (keyless.show) {
                Cell(
                    style = Cell.Style.Regular(),
                    content = RentalAdSearchFilterActivityPopularFiltersViewClosure(contents),
                    trailingContent = RentalAdSearchFilterActivityPopularFiltersViewClosure2(contents, this@RentalAdSearchFilterActivity)
                )
            }
            if (instantBooking.show) {
                Cell(
                    style = Cell.Style.Regular(),
                    content = RentalAdSearchFilterActivityPopularFiltersViewClosure3(contents),
                    trailingContent = RentalAdSearchFilterActivityPopularFiltersViewClosure4(contents, this@RentalAdSearchFilterActivity)
                )
            }
            if (delivery.show) {
                Cell(
                    style = Cell.Style.Regular(),
                    content = RentalAdSearchFilterActivityPopularFiltersViewClosure5(contents),
                    trailingContent = RentalAdSearchFilterActivityPopularFiltersViewClosure6(contents, this@RentalAdSearchFilterActivity)
                )
            }
        }
    }

    @Composable
    fun MaxDistanceView(contents: RentalAdSearchFilterScreenContents) {
        // The selection is the option whose key equals radiusMeters. If radiusMeters is null or
        // matches no option, it falls back to maxDistance.default, and first throws if no option
        // has that key.
        val selection = contents.rentalAdsFilter.maxDistance.options.let { options ->
            options.firstOrNull {
                it.key == contents.searchRentalAdsFilter.radiusMeters
            } ?: options.first {
                it.key == contents.rentalAdsFilter.maxDistance.default
            }
        }.key
        // show is true only when the effective selection differs from the default. For example, a
        // null radiusMeters resolves to the default, so show is false.
        val show = selection != contents.rentalAdsFilter.maxDistance.default
        SectionTitle(
            title = contents.rentalAdsFilter.maxDistance.title,
            trailingContent = RentalAdSearchFilterActivityMaxDistanceViewClosure(show, this)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .systemGestureExclusion()
                .horizontalScroll(rememberScrollState())
                .padding(
                    vertical = SpacingTokens.spacing1,
                    horizontal = SpacingTokens.spacing4
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping a chip passes the whole option to the view model. Which chip is enabled
            // comes only from the computed selection.
            contents.rentalAdsFilter.maxDistance.options.forEach { option ->
                QuickFilter(
                    selected = option.key == selection,
                    label = option.name,
                    onClick = {
                        viewModel.onMaxDistanceSelected(newSelectedMaxDistanceOption = option)
                    }
                )
            }
        }
    }

    /**
     * Every option group gets a section title, and its body depends on the group's style. DEFAULT
     * groups with a single option show one row with a trailing action control. DEFAULT groups with
     * several options show one checkable row per option. CHIP groups show a scrolling chip row.
     * Any other style renders only the title and the optional more-options cell.
     */
    @Composable
    fun GroupOptionsView(contents: RentalAdSearchFilterScreenContents) {
        contents.rentalAdsFilter.optionGroups.forEach { group ->
            SectionTitle(
                title = group.name,
                trailingContent = RentalAdSearchFilterActivityGroupOptionsViewClosure1x1(contents, group, this)
            )
            when (group.style) {
                RentalAdsFilter.OptionGroup.Style.DEFAULT -> {
                    if (group.options.size == 1) {
                        val option = group.options.first()
                        Cell(
                            style = Cell.Style.Regular(),
                            content = RentalAdSearchFilterActivityGroupOptionsViewClosure1x3(option),
                            trailingContent = RentalAdSearchFilterActivityGroupOptionsViewClosure1x4(contents, group, option, this)
                        )
                    } else {
                        group.options.forEach { option ->
                            val selected = (contents.searchRentalAdsFilter.selectedOptions[group.key]?.contains(option.key) ?: option.default) == true
                            Cell(
                                style = Cell.Style.Regular(),
                                onClick = {
                                    viewModel.onOptionGroupOptionClicked(
                                        group = group,
                                        option = option,
                                        checked = !selected,
                                    )
                                },
                                content = RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x2(option),
                                trailingContent = RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x3(selected)
                            )
                        }
                    }
                }
                RentalAdsFilter.OptionGroup.Style.CHIP -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .systemGestureExclusion()
                            .horizontalScroll(rememberScrollState())
                            .padding(
                                vertical = SpacingTokens.spacing1,
                                horizontal = SpacingTokens.spacing4,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection is worked out exactly as for DEFAULT groups, so a group shows
                        // the same choices whether its style is DEFAULT or CHIP.
                        group.options.forEach { option ->
                            val selected = (contents.searchRentalAdsFilter.selectedOptions[group.key]?.contains(option.key) ?: option.default) == true
                            QuickFilter(
                                selected = selected,
                                label = option.name,
                                onClick = {
                                    viewModel.onOptionGroupOptionClicked(
                                        group = group,
                                        option = option,
                                        checked = !selected,
                                    )
                                }
                            )
                        }
                    }
                }
                else -> {}
            }
            (group.allOptions)?.also { allOptions ->
                Cell(
                    style = Cell.Style.Standalone(),
                    content = RentalAdSearchFilterActivityGroupOptionsViewClosure1x6(allOptions, this, group)
                )
            }
        }
    }
}
