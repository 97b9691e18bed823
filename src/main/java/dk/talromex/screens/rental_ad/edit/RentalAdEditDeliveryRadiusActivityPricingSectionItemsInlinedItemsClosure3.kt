package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L7PmSeY
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

/**
 * Renders one range price row of a lazy list from the untyped items list.
 */
class RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure3(private val items: List<*>, private val activity: RentalAdEditDeliveryRadiusActivity) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        _composer: Composer,
        changed: Int
    ) {
        // Marks the scope and index as changed unless the caller already knows their state
        var dirty: Int
        // Bits 14 cover itemScope; if unset, ask the composer and record 4 for changed or 2 for
        // same.
        if (changed and 14 == 0) {
            dirty = changed or (if (_composer.changed(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Bits 112 cover index, recorded as 32 for changed or 16 for same.
        if (changed and 112 == 0) {
            dirty = dirty or (if (_composer.changed(index)) 32 else 16)
        }
        // 731 masks the state bits of the parameters; 146 means all unchanged, so the row may be
        // skipped.
        if (dirty and 731 != 146 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // Throws ClassCastException if the list holds anything other than RangePrice.
            val rangePrice = items[index] as RentalAdEditDeliveryRadius.PricingSection.RangePrice
            // The replaceable group has to be closed by the matching end call below on every path
            // through this branch.
            _composer.startReplaceableGroup(-1646725694)
            // A tap forwards this row's range price to the view model.
            Cell_L7PmSeY(
                Cell.Style.Regular(),
                null,
                null,
                null,
                false,
                { activity.viewModel.onRangePriceClicked(rangePrice) },
                null,
                composableLambda(
                    _composer,
                    -1898068200,
                    true,
                    { cellScope: f_2, composer: Composer, changed: Int ->
                        if (changed and 81 != 16 || !composer.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -1898068200,
                                    changed,
                                    -1,
                                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.pricingSectionItems.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:554)"
                                )
                            }
                            Title_FNF3uiM(rangePrice.title, null, 0L, composer, 0, 6)
                            Subtitle_FNF3uiM_2(rangePrice.subtitle, null, 0L, composer, 0, 6)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }),
                composableLambda(
                    _composer,
                    2140501216,
                    true,
                    RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure5x3(rangePrice)
                ),
                null,
                0f,
                0.45f,
                _composer,
                Cell.Style.Regular.`$stable` or 0x6c00000,
                48,
                1630
            )
            // Closes the group opened before the cell.
            _composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }
}
