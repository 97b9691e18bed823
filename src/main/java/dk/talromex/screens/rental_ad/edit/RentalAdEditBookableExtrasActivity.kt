/*
 * Shows a rental ad's bookable extra equipment grouped by category, each row with a price line and
 * a read-only switch reflecting whether the item is enabled. Tapping a row passes its category and
 * item to the view model. An edited item comes back as an activity result with request code 1981.
 * It is decoded from JSON in the EXTRA_RESULT extra and handed to the view model through
 * onExtraEquipmentItemChanged. The list is rebuilt from the contents the base screen passes into
 * the content lambda.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger

/**
 * The type arguments tie the base screen to its args, contents, model and view model types;
 * argsClass below must name the same args type.
 */
class RentalAdEditBookableExtrasActivity :
    Hilt_RentalAdEditBookableExtrasActivity<
        RentalAdEditBookableExtrasScreenArgs,
        RentalAdEditBookableExtrasScreenContents,
        RentalAdEditBookableExtras,
        RentalAdEditBookableExtrasViewModel,
        >() {
    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity, so it survives configuration changes.
     */
    override val viewModel by viewModels<RentalAdEditBookableExtrasViewModel>()

    /**
     * Exposes the args type as a runtime Class object, which the erased generic parameter cannot
     * supply.
     */
    override val argsClass: Class<RentalAdEditBookableExtrasScreenArgs> =
        RentalAdEditBookableExtrasScreenArgs::class.java

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: RentalAdEditBookableExtrasScreenContents,
    ) {
        // The base handling runs first for every request code; this override only adds handling
        // for 1981.
        super.handleActivityResult(requestCode, resultCode, data, contents)
        when (requestCode) {
            // Result of editing a single extra equipment item
            1981 -> {
                // Cancelled or other result codes are ignored, so the item keeps its previous
                // state.
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, requireNotNull throws if the intent or its EXTRA_RESULT string
                    // is missing. readValue infers the target type from the declared type of
                    // result.
                    val result: RentalAdEditExtraEquipmentEditEquipmentScreenResult =
                        objectMapper.readValue(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        )
                    // The category is passed along with the item so the view model receives both
                    // the item and the category it belongs to.
                    viewModel.onExtraEquipmentItemChanged(result.category, result.extraEquipment)
                }
            }
        }
    }

    @Composable
    internal fun ExtraEquipmentCell(
        category: String,
        model: ExtraEquipment,
    ) {
        val logger = LocalLogger.current
        // The trailing switch has no change handler, so it only mirrors model.enabled; any tap on
        // the row goes to onExtraEquipmentItemClicked.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Title(
                    text = model.name,
                )
                val priceString =
                    if (model.enabled) {
                        // This branch runs only for enabled items; disabled ones get no subtitle
                        // at all.
                        val amount = model.price
                        val price =
                            if (amount.amount.floatValue > 0f) {
                                // Any amount above zero is formatted as a per-day price; zero or a
                                // negative amount shows the free label instead.
                                L10n.RentalAd.Owner.ExtraEquipment.Price.perDay(CurrencyUtils.format(amount, logger))
                            } else {
                                L10n.RentalAd.Owner.ExtraEquipment.Price.free
                            }
                        // A missing quantity configuration counts as 1, which suppresses the
                        // quantity suffix.
                        val quantity = model.quantityConfiguration?.value ?: 1
                        // For example, quantity 3 gives the price text, then " · ", then the
                        // offered text built from "3"; quantity 1 gives the price text alone.
                        if (quantity > 1) {
                            val offered =
                                L10n.RentalAd.Owner.ExtraEquipment.offered(
                                    count = quantity.toString(),
                                )
                            "$price \u00b7 $offered"
                        } else {
                            price
                        }
                    } else {
                        null
                    }

                if (priceString != null) {
                    Subtitle(
                        text = priceString,
                    )
                }
            },
            onClick = {
                viewModel.onExtraEquipmentItemClicked(category, model)
            },
            trailingContent = {
                Switch(
                    checked = model.enabled,
                    onCheckedChange = null,
                    colors = TalroMexTheme.switchColors,
                )
            },
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenScope.ScreenView() {
        // The remembered list state persists across recompositions and is handed to ApiScreenView
        // along with the items.
        val lazyListState = rememberLazyListState()
        ApiScreenView(
            lazyListState = lazyListState,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    },
                )
            },
            additionalItems = { contents ->
                contents.model.extraEquipmentCategories.forEach { extraEquipmentCategory ->
                    item(key = extraEquipmentCategory.category, contentType = "section_title") {
                        Cell(
                            style = Cell.Style.Regular(topPadding = SpacingTokens.spacing5),
                            content = {
                                Text(
                                    text = extraEquipmentCategory.name,
                                    style = TalroMexTheme.typography.bodyLStrong,
                                )
                            },
                        )
                    }
                    // Header keys are category strings and item keys are kind values, and all of
                    // them share one lazy list. A kind repeated across categories, or equal to a
                    // category string, would be a duplicate key, which lazy lists reject at
                    // runtime.
                    items(
                        items = extraEquipmentCategory.extraEquipmentList,
                        contentType = { "extra_equipment_cell" },
                        key = { extraEquipment -> extraEquipment.kind },
                    ) { model ->
                        ExtraEquipmentCell(extraEquipmentCategory.category, model)
                    }
                }
            },
            contentModifier = { _, innerPadding ->
                // While the keyboard is shown, the IME padding replaces the bottom inner padding
                if (WindowInsets.isImeVisible) {
                    // Only the top inner padding is kept here, so the start, end and bottom inner
                    // padding are dropped while the keyboard is up.
                    Modifier.padding(top = innerPadding.calculateTopPadding()).imePadding()
                } else {
                    // Without the keyboard, the inner padding applies on all four sides.
                    Modifier.padding(innerPadding)
                }
            },
            scrollOffset = { innerPadding ->
                computeInnerContentsScrollOffset(innerPadding)
            },
            fileUploadLauncher = openDocumentLauncher,
            permissionManager = permissionManager,
            pickPictureLauncher = pickVisualMediaLauncher,
            takePictureLauncher = takePictureLauncher,
            uriManager = uriManager,
            model = viewModel,
        )
    }
}
