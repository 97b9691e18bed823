/*
 * Turns one mileage entry into a composable lazy-list item: a regular Cell with a fixed icon and
 * title, and mileage.value in bold small body text on its end side. The factory function wraps the
 * mileage in a body object and returns a lambda that forwards the item scope to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.material3.Text

internal class RentalContractGoodToKnowActivityMileageSectionItemsClosureBody(
    private val mileage: RentalContractGoodToKnow.Mileage,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Cell(
            Cell.Style.Regular(),
            // The fixed parts of the cell are shared lambdas of the activity file
            startContent = RentalContractGoodToKnowMileageIcon,
            topContent = RentalContractGoodToKnowMileageTitle,
            endContent = {
                Text(
                    mileage.value,
                    style = TalroMexTheme.typography.bodySStrong,
                )
            },
        )
    }
}

internal fun RentalContractGoodToKnowActivityMileageSectionItemsClosure(mileage: RentalContractGoodToKnow.Mileage): @Composable (LazyItemScope) -> Unit {
    val body = RentalContractGoodToKnowActivityMileageSectionItemsClosureBody(mileage)
    // The scope is passed through, but the body never reads it.
    return { p1 -> body(p1) }
}
