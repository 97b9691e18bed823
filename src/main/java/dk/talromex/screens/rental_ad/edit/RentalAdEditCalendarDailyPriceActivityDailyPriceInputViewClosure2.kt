/*
 * Shows the currency symbol for the daily price as a composable lambda over a BoxScope, with the
 * price held in a body object that the returned lambda calls. The symbol is looked up through
 * CurrencyUtils from the price's currency. It uses the same vertical spacing and body style as the
 * price input field, so the two sit on one line.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure2Body(
    private val rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice
) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        Text(
            text = CurrencyUtils.getCurrencySymbol(rentalAdCalendarDailyPrice.currency),
            modifier = Modifier.padding(vertical = SpacingTokens.spacing1),
            style = TalroMexTheme.typography.bodyM
        )
    }
}

/**
 * Builds the body once per call, so the currency shown is fixed by the price passed here.
 */
internal fun RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure2(rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure2Body(rentalAdCalendarDailyPrice)
    return { p1 -> body(p1) }
}
