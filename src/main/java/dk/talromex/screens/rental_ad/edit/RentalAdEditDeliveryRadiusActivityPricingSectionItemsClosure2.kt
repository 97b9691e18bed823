package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

/**
 * Composable list item that shows the pricing section explanation text.
 */
internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure2(private val pricingSection: RentalAdEditDeliveryRadius.PricingSection) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        _composer: Composer,
        changed: Int
    ) {
        // Recompose unless no parameter changed and the composer allows skipping.
        if (changed and 81 != 16 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -125199463,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.pricingSectionItems.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:540)"
                )
            }
            // Trailing 6 leaves the omitted arguments at their defaults.
            TextCell(pricingSection.explanation, null, null, _composer, 0, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }
}
