/*
 * Renders a daily price's more-information block as a composable lambda over a ColumnScope, with
 * the data kept in a body object that the returned lambda calls. It stacks a subtitle holding the
 * block's body text above its call-to-action text.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCalendarDailyPriceActivityMoreInformationViewClosure2Body(
    private val moreInformation: RentalAdCalendarDailyPrice.MoreInformation
) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        Subtitle(moreInformation.body)
        Text(
            text = moreInformation.cta,
            style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundBlue60)
        )
    }
}

internal fun RentalAdEditCalendarDailyPriceActivityMoreInformationViewClosure2(moreInformation: RentalAdCalendarDailyPrice.MoreInformation): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityMoreInformationViewClosure2Body(moreInformation)
    return { p1 -> body(p1) }
}
