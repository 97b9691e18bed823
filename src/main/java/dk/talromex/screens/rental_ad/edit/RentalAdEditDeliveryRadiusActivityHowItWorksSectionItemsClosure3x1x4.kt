package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

/**
 * Content shown inside animated visibility for an expanded paragraph body.
 */
internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x4(private val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        _composer: Composer,
        changed: Int
    ) {
        // There is no skip check here, so the body text is emitted on every invocation.
        if (isTraceInProgress()) {
            traceEventStart(
                1005497219,
                changed,
                -1,
                "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.howItWorksSectionItems.<anonymous>.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:516)"
            )
        }
        // Trailing 6 leaves the two omitted arguments at their defaults.
        TextCell(paragraph.body, null, null, _composer, 0, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
