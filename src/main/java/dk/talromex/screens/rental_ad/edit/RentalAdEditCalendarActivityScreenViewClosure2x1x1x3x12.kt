/*
 * Shows a rental entry's renter avatar as a 42 by 42 dp circular image. Coil loads it
 * asynchronously, and it is cropped to fill the circle. The factory function wraps the item in a
 * body object and returns a composable lambda that draws it inside a box.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x12Body(
    private val item: RentalAdCalendarSelectionItem
) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The 48-size rounded avatar asset shows while loading and again if loading fails. When the
    // avatar data is null, a plain background colour fills the image instead. Because
    // contentDescription is null, accessibility services skip the image.
    AsyncImage(
        modifier =
            Modifier.size(Sizes.Size(42.dp, 42.dp)).clip(TalroMexTheme.shapes.circle),
        model =
            ImageRequest.Builder(LocalContext.current)
                .data((item as RentalAdCalendarSelectionItem.Rental).renterAvatar)
                .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                .error(Assets.Avatar.Rounded.w48.drawableResId)
                .fallback(
                    ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()),
                )
                .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
  }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x12(item: RentalAdCalendarSelectionItem): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x12Body(item)
    return { p1 -> body(p1) }
}
