/*
 * Renders one row for a daily price that shows an edited-price icon, a notice text and an optional
 * reset label. The factory at the bottom puts the price, notice and reset text into a Body and
 * returns a composable lambda that hands its ColumnScope to Body.invoke. Whether anything appears
 * in the row depends on the price's priceEditedIcon. The notice and reset strings come in
 * ready-made and are shown as given.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import okhttp3.HttpUrl

/**
 * Cell content of the price edited notice in RentalAdEditCalendarDailyPriceActivity.
 */
@Suppress("ktlint")
internal class RentalAdEditCalendarDailyPriceActivityPriceEditedViewClosure2Body(
    private val rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice,
    private val priceEditedNotice: String,
    private val resetButton: String?,
) {
    /**
     * When priceEditedIcon is null, the Row is still emitted but stays empty. cellScope is part of
     * the lambda's signature and is not read here.
     */
    @Composable
    operator fun invoke(
        cellScope: ColumnScope,
    ) {
        Row {
            // The property is copied into a local so that the null check below smart-casts it to a
            // non-null HttpUrl for the image request.
            val priceEditedIcon: HttpUrl? = rentalAdCalendarDailyPrice.priceEditedIcon
            // The notice and the reset button are only shown together with the icon
            if (priceEditedIcon != null) {
                // Because size(16.dp) comes before padding, the end padding of spacing1 is taken
                // from inside the 16 dp box and makes the drawn icon smaller instead of adding
                // space after it. The tint recolours the loaded image to foregroundGray70. A null
                // contentDescription marks the image as decorative.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(priceEditedIcon)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).padding(
                        end = SpacingTokens.spacing1,
                    ),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(
                        TalroMexTheme
                            .colors
                            .foregroundGray70,
                    ),
                )
                Text(
                    text = priceEditedNotice,
                    style = TalroMexTheme.typography.bodySStrong,
                )
                // The reset label is drawn only when there is both an icon and a non-null
                // resetButton. The leading space keeps it apart from the notice, so a notice
                // "Edited" and a reset "Undo" read as "Edited Undo".
                if (resetButton != null) {
                    // The label is styled in foregroundBlue60, and no click handling is attached
                    // to it here.
                    Subtitle(
                        " " + resetButton,
                        color = TalroMexTheme.colors.foregroundBlue60,
                    )
                }
            }
        }
    }
}

/**
 * A new Body is created on each call, and it keeps the three arguments for every later invocation
 * of the returned lambda.
 */
internal fun RentalAdEditCalendarDailyPriceActivityPriceEditedViewClosure2(rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice, priceEditedNotice: String, resetButton: String?): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityPriceEditedViewClosure2Body(rentalAdCalendarDailyPrice, priceEditedNotice, resetButton)
    return { p1 -> body(p1) }
}
