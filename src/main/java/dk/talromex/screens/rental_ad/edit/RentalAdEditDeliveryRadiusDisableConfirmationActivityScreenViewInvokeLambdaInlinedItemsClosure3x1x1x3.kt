package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x3(
    private val items: List<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element>,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0 to 2 track itemScope and bits 4 to 6 track index; each unknown one is compared
        // and marked changed or same.
        if ((changed and 0b1110) == 0) {
            dirty = changed or if (composer!!.changed(itemScope)) 0b0100 else 0b0010
        }
        if ((changed and 0b01110000) == 0) {
            dirty = dirty or if (composer!!.changed(index)) 0b0010_0000 else 0b0001_0000
        }
        // Skips only when both arguments are unchanged and no forced recomposition is pending.
        if ((dirty and 0b1011011011) == 0b10010010 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
                )
            }
            // Uses the list captured at construction, so an index past its end throws.
            val element = items[index]
            // Each branch opens its own group so switching an element's kind replaces rather than
            // reuses the slot contents.
            composer!!.startReplaceableGroup(-1693460805)
            // Renders the element with the view matching its kind.
            when (element) {
                is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation -> {
                    composer.startReplaceableGroup(-1693460671)
                    // 0b01001000 is the fixed flags value passed to each element view.
                    activity.ExplanationElementView(element, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option -> {
                    composer.startReplaceableGroup(-1693460508)
                    activity.OptionElementView(element, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title -> {
                    composer.startReplaceableGroup(-1693460351)
                    activity.TitleElementView(element, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Unknown element kinds render nothing but keep the group structure balanced.
                    composer.startReplaceableGroup(-1693460292)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
