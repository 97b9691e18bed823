package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

/**
 * Composable list item that shows the pricing section title.
 */
internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure(private val pricingSection: RentalAdEditDeliveryRadius.PricingSection) : Function3<LazyItemScope, Composer, Int, Unit> {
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
                    1254652976,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.pricingSectionItems.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:536)"
                )
            }
            // Trailing 14 marks the three omitted arguments as defaulted.
            SectionTitle(pricingSection.title, null, null, null, _composer, 0, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }
}
