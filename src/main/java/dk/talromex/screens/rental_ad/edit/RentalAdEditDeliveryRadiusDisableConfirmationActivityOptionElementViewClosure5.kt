package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.TitleKt
import layout.CellScope

/**
 * Cell content for an option, showing its title.
 */
internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure5(
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
) : Function3<CellScope, Composer?, Int, Unit> {
    override fun invoke(
        cellScope: CellScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips recomposition when nothing relevant changed.
        if ((changed and 0b01010001) == 0b00010000 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1716382022,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity.OptionElementView.<anonymous> (RentalAdEditDeliveryRadiusDisableConfirmationActivity.kt:208)",
                )
            }
            // Options without a title render nothing in this cell.
            optionElement.title?.let { title -> TitleKt.Title_FNF3uiM(title, null, 0L, composer, 0, 6) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
