/*
 * Builds a lazy-list item that shows a report expense's explainer text in a TextCell. The factory
 * function stores the expense in a Body instance and returns a composable lambda that passes the
 * LazyItemScope on to that Body's invoke.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.components.composables.TextCell

internal class RentalAdDamageReviewActivityScreenViewClosure2x1x10Body(
    private val reportExpense: RentalAdDamages.ReportExpense,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        TextCell(
            text = reportExpense.explainer,
        )
    }
}

internal fun RentalAdDamageReviewActivityScreenViewClosure2x1x10(reportExpense: RentalAdDamages.ReportExpense): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDamageReviewActivityScreenViewClosure2x1x10Body(reportExpense)
    return { p1 -> body(p1) }
}
