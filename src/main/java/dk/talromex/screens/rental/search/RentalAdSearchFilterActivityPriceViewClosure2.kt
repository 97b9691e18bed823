/*
 * Lays out the per-day price filter as a row with the selected minimum and maximum as currency
 * text, above a RangeSlider that spans the full possible range. Slider moves are turned into whole
 * numbers and sent to the view model. The thumbs are drawn from the minPrice and maxPrice passed
 * in, so they move only when the view model supplies new values.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalAdSearchFilterActivityPriceViewClosure2Body(
    private val minPrice: Int,
    private val maxPrice: Int,
    private val minPricePossible: Int,
    private val maxPricePossible: Int,
    private val stepPrice: Int,
    private val currencyCode: String?,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // Column holding the price labels row and the slider
        Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)) {
            // Row with the selected minimum and maximum price
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                val currencyUtils: CurrencyUtils = CurrencyUtils
                // The minimum goes straight to the currency overload. The maximum below is first
                // formatted as plain text, gets the "+" when needed, and that text is then
                // formatted again with the currency code.
                val minPriceText = currencyUtils.format(minPrice, currencyCode)
                Text(minPriceText, style = TalroMexTheme.typography.bodyM)
                // The highest possible price is shown with a "+" prefix
                Text(
                    currencyUtils.format(
                        if (maxPrice == maxPricePossible) "+" + currencyUtils.format(maxPrice) else currencyUtils.format(maxPrice),
                        currencyCode
                    ),
                    style = TalroMexTheme.typography.bodyM,
                )
            }
            // Each change truncates both ends with toInt before building the IntRange. steps
            // counts the stops between the two ends: for 0..1000 with stepPrice 100 the
            // progression holds 11 values, and removing the two ends leaves 9, so the thumbs snap
            // to every 100. stepPrice must be positive, because step rejects zero or negative
            // values.
            RangeSlider(
                minPrice.toFloat()..maxPrice.toFloat(),
                { range: ClosedFloatingPointRange<Float> ->
                    activity.viewModel.onPricePerDayRangeChanged(
                        IntRange(range.start.toInt(), range.endInclusive.toInt())
                    )
                },
                valueRange = minPricePossible.toFloat()..maxPricePossible.toFloat(),
                steps = (IntRange(minPricePossible, maxPricePossible) step stepPrice).count() - 2,
                colors = TalroMexTheme.sliderColors,
            )
        }
    }
}

internal fun RentalAdSearchFilterActivityPriceViewClosure2(minPrice: Int, maxPrice: Int, minPricePossible: Int, maxPricePossible: Int, stepPrice: Int, currencyCode: String?, activity: RentalAdSearchFilterActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityPriceViewClosure2Body(minPrice, maxPrice, minPricePossible, maxPricePossible, stepPrice, currencyCode, activity)
    return { p1 -> body(p1) }
}
