package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope as CellScope

/**
 * Cell content for an option, showing its title.
 */
internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure5(
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
) : @Composable (CellScope) -> Unit {
    @Composable
    override fun invoke(cellScope: CellScope) {
        // Options without a title render nothing in this cell.
        optionElement.title?.let { title -> Title(title) }
    }
}
