/*
 * Renders an edit screen for one extra-equipment item on a rental ad: its description, a radio
 * list of per-day price options, an optional quantity stepper and a save button. The view model
 * supplies the contents through the screen state and receives every user action: price option
 * clicks, quantity changes and the save click. The activity keeps no editing state of its own.
 * Every render reads the current price and quantity from the contents, so a change shows only
 * after the view model publishes new contents. One lazy list state is shared by the list and the
 * bottom bar, so the divider above the save button follows the scroll position.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The Hilt entry point annotation lets the view model delegate below get a Hilt-provided instance;
 * the three type arguments bind the base screen to its args, contents and view model types.
 */
@AndroidEntryPoint
class RentalAdEditExtraEquipmentEditEquipmentActivity : Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity<
    RentalAdEditExtraEquipmentEditEquipmentScreenArgs,
    RentalAdEditExtraEquipmentEditEquipmentScreenContents,
    RentalAdEditExtraEquipmentEditEquipmentViewModel,
    >() {
    /**
     * Gives the base screen the runtime Class of the args type, which generic type parameters
     * alone cannot provide at runtime.
     */
    override val argsClass: Class<RentalAdEditExtraEquipmentEditEquipmentScreenArgs> =
        RentalAdEditExtraEquipmentEditEquipmentScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it scoped
     * to this activity, so it survives configuration changes.
     */
    override val viewModel: RentalAdEditExtraEquipmentEditEquipmentViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Remembered so the scroll position survives recomposition; the same instance drives both
        // the LazyColumn and the bottom-bar divider.
        val lazyListState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            topBar = { screenState ->
                TopAppBar(
                    lazyListState = lazyListState,
                    title = {
                        val extraEquipment = screenState.contentsOrNull()?.extraEquipment
                        if (extraEquipment != null) {
                            // The title is shown only once contents exist; while loading or on
                            // error, contentsOrNull yields null and the bar shows no title.
                            TopAppBarTitle(
                                text = extraEquipment.name,
                            )
                        }
                    },
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = {
                Column {
                    // Reads the same lazyListState as the list, which is why the FixedButton turns
                    // off its own divider.
                    DividerOnScrollBottom(lazyListState)
                    FixedButton(
                        text = L10n.Shared.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        showDivider = false,
                    )
                }
            },
        ) { innerPadding, screenStateWithContents ->
            val extraEquipment = screenStateWithContents.contents.extraEquipment
            // The background is applied before the padding, so it fills the whole area, including
            // the part under the scaffold's bars, while the list itself sits inside innerPadding.
            val modifier = Modifier
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(paddingValues = innerPadding)
            // The navigation-bar insets are content padding rather than a modifier, so items
            // scroll behind the system bar but the last one can still scroll fully above it.
            LazyColumn(
                modifier = modifier,
                state = lazyListState,
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                // Fixed string keys keep each row's identity stable across updates, and the shared
                // "section_title" content type lets Compose reuse title rows between sections.
                item(key = "description_section_title", contentType = "section_title") {
                    Title(
                        text = "description",
                    )
                }
                item(key = "description_body", contentType = "text_cell") {
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            Text(text = extraEquipment.description, style = TalroMexTheme.typography.bodyM)
                        },
                    )
                }
                item(key = "price_per_day_section_title", contentType = "section_title") {
                    Title(
                        text = "price per day",
                    )
                }
                // Keys come from the full value of each option's amount, including its fraction, so
                // LazyColumn needs those amounts to be unique across the options.
                items(
                    items = extraEquipment.priceOptions,
                    key = { priceOption -> priceOption.price.amount.floatValue },
                    contentType = { priceOption -> priceOption::class.simpleName },
                ) { priceOption ->
                    val price = priceOption.price
                    // The radio is selected when the option's price equals the item's current
                    // price, so selection depends only on the contents the view model sends back
                    // after onPriceOptionClicked.
                    val selected = priceOption.price == extraEquipment.price
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = { viewModel.onPriceOptionClicked(priceOption) },
                        content = {
                            Title(
                                text = if (price.amount.floatValue > 0f) {
                                    // Only amounts strictly above zero are formatted as currency;
                                    // an amount of 0 shows the localized free label.
                                    CurrencyUtils.format(amount = price, logger = logger)
                                } else {
                                    L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.PricePerDay.free
                                },
                            )
                        },
                        trailingContent = {
                            Image(
                                painter = painterResource(
                                    id = if (selected) Assets.Component.Radio.selected.drawableResId
                                    else Assets.Component.Radio.unselected.drawableResId,
                                ),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(
                                    if (selected) TalroMexTheme.colors.foregroundBlue60
                                    else TalroMexTheme.colors.foregroundGray40,
                                ),
                            )
                        },
                    )
                }
                // The quantity title and stepper are added only when the item has a quantity
                // configuration; otherwise the list ends after the price options.
                extraEquipment.quantityConfiguration?.let { quantityConfiguration ->
                    item(key = "quantity_section_title", contentType = "section_title") {
                        Title(
                            text = "quantity",
                        )
                    }
                    item(key = "quantity_cell", contentType = "stepper_cell") {
                        QuantityCell(configuration = quantityConfiguration)
                    }
                }
            }
        }
    }

    @Composable
    private fun QuantityCell(
        configuration: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment.QuantityConfiguration,
    ) {
        // The shown value is clamped to the range 1..max, and both stepper buttons work from this
        // clamped value rather than the raw one. For example, value 0 with max 3 shows 1, and
        // value 5 with max 3 shows 3. coerceIn throws when max is below 1, so the configuration
        // must have max of at least 1.
        val quantity = configuration.value.coerceIn(1, configuration.max)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.spacing3),
        ) {
            Title(
                text = quantity.toString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = SpacingTokens.spacing4)
                    .weight(1f),
            )
            // The minus button is enabled and tinted blue only while quantity is above 1; at 1 it
            // turns gray and ignores taps.
            Image(
                painter = painterResource(id = Assets.Component.Stepper.minus.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = SpacingTokens.spacing2,
                        end = SpacingTokens.spacing3,
                    )
                    .clickable(
                        interactionSource = null,
                        indication = ripple(bounded = false),
                        enabled = quantity > 1,
                    ) {
                        // Sends the clamped value minus one; with value 5 and max 3, the display
                        // shows 3 and a tap sends 2.
                        viewModel.onQuantityChanged(quantity - 1)
                    },
                colorFilter = ColorFilter.tint(
                    if (quantity > 1) TalroMexTheme.colors.backgroundBlue60
                    else TalroMexTheme.colors.backgroundGray10,
                ),
            )
            // The plus button is enabled and tinted blue only while quantity is below max; at max
            // it turns gray.
            Image(
                painter = painterResource(id = Assets.Component.Stepper.plus.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = SpacingTokens.spacing4)
                    .clickable(
                        interactionSource = null,
                        indication = ripple(bounded = false),
                        enabled = quantity < configuration.max,
                    ) {
                        // Sends the clamped value plus one; with value 0 and max 3, the display
                        // shows 1 and a tap sends 2.
                        viewModel.onQuantityChanged(quantity + 1)
                    },
                colorFilter = ColorFilter.tint(
                    if (quantity < configuration.max) TalroMexTheme.colors.backgroundBlue60
                    else TalroMexTheme.colors.backgroundGray10,
                ),
            )
        }
    }

    /**
     * Renders the stepper in both light and dark themes with fixed configuration values; the
     * stepper actions run only when a button is tapped, not while the preview is drawn.
     */
    @PreviewTalroMexDarkLight
    @Composable
    private fun QuantityCellPreview() {
        TalroMexThemePreview {
            QuantityCell(
                configuration = RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment.QuantityConfiguration(
                    3,
                    1,
                ),
            )
        }
    }
}
