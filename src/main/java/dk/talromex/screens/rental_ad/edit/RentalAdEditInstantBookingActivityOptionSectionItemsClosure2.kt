package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell

/**
 * Lazy-list item that shows the option section explanation text beneath its heading.
 */
internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosure2(
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextCell(text = optionSection.explanation)
    }
}
