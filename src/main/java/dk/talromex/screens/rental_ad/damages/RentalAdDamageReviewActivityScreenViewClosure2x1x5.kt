/*
 * Builds the lazy-list item for the add-damage button, a full-width blue secondary button with a
 * localized title. The factory wraps the activity in a Body and returns a composable lambda that
 * passes the LazyItemScope on to it. Each tap calls onAddRentalAdDamage on the activity's view
 * model.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

internal class RentalAdDamageReviewActivityScreenViewClosure2x1x5Body(
    private val activity: RentalAdDamageReviewActivity,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Unlike the report-expense button, this one needs no item data, so the Body keeps only
        // the activity.
        SecondaryMediumButton(
            onClick = { activity.viewModel.onAddRentalAdDamage() },
            text = L10n.RentalContract.Damages.addDamageTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
        )
    }
}

internal fun RentalAdDamageReviewActivityScreenViewClosure2x1x5(activity: RentalAdDamageReviewActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDamageReviewActivityScreenViewClosure2x1x5Body(activity)
    return { p1 -> body(p1) }
}
