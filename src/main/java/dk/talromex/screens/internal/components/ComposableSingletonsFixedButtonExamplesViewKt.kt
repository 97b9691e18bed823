/*
 * Stores composable content lambdas as values of one object, built from two private composables.
 * Seven draw PriceRow with one of two subtitles; the two typed (Color) -> Unit draw
 * InstantBookingIcon.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

/**
 * The content lambdas of the fixed button examples: price rows shown beside or above the button
 * text, and the instant booking icon. The icon's tint always comes from the theme.
 */
internal object ComposableSingletonsFixedButtonExamplesViewKt {
    /**
     * Matching subtitles still give separate values, as with the Alt and Tertiary variants, each
     * its own lambda.
     */
    val primeMonthsDayPriceRow: @Composable () -> Unit = { PriceRow("DKK per day in prime months if day is also a prime") }
    val primeMonthsDayPriceRowAlt: @Composable () -> Unit = { PriceRow("DKK per day in prime months if day is also a prime") }
    val dayPriceRow: @Composable () -> Unit = { PriceRow("DKK per day") }
    val dayPriceRowAlt: @Composable () -> Unit = { PriceRow("DKK per day") }
    val dayPriceRowTertiary: @Composable () -> Unit = { PriceRow("DKK per day") }
    val instantBooking6StartContent: @Composable () -> Unit = { PriceRow("DKK per day") }
    /**
     * Takes a Color so it fits slots that pass one; the icon composable it calls has no colour
     * parameter.
     */
    val instantBooking6EndContent: @Composable (Color) -> Unit = { InstantBookingIcon() }
    val instantBooking7StartContent: @Composable () -> Unit = { PriceRow("DKK per day") }
    val instantBooking7EndContent: @Composable (Color) -> Unit = { InstantBookingIcon() }

    @Composable
    private fun PriceRow(subtitle: String) {
        // Vertical centring lines up the title-style figure with the subtitle next to it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The figure is the same 268 in every row; only the subtitle changes.
            Text("268", style = TalroMexTheme.typography.titleM)
            Subtitle(subtitle)
        }
    }

    @Composable
    private fun InstantBookingIcon() {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(Assets.Rental.Other.instantBooking.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundYellow60),
        )
    }
}
