/*
 * Builds a lazy-list item holding a full-width blue secondary button whose label is a report
 * expense's action title. The factory stores the expense and the activity in a Body and returns a
 * composable lambda that calls it. Each tap goes through the activity's public view model to
 * onReportExpenseClicked.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens

internal class RentalAdDamageReviewActivityScreenViewClosure2x1x11Body(
    private val reportExpense: RentalAdDamages.ReportExpense,
    private val activity: RentalAdDamageReviewActivity,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Only the label comes from the expense, and the click passes no argument to
        // onReportExpenseClicked. The sizing, the spacing4 and spacing2 padding and the Blue style
        // match the add-damage button in this package.
        SecondaryMediumButton(
            onClick = { activity.viewModel.onReportExpenseClicked() },
            text = reportExpense.actionTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
        )
    }
}

internal fun RentalAdDamageReviewActivityScreenViewClosure2x1x11(reportExpense: RentalAdDamages.ReportExpense, activity: RentalAdDamageReviewActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDamageReviewActivityScreenViewClosure2x1x11Body(reportExpense, activity)
    return { p1 -> body(p1) }
}
