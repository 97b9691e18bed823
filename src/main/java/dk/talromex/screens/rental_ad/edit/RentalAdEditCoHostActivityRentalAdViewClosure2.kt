/*
 * Shows a rental ad's thumbnail inside a box, loading the option's image URL asynchronously with
 * Coil and setting its opacity from the image style. The factory keeps the option in a body object
 * and returns a composable lambda taking a BoxScope that calls the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes

internal class RentalAdEditCoHostActivityRentalAdViewClosure2Body(
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option
) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        // The frame is fixed at 70 by 44 dp and clipped to the theme's inner shape. Coil shows the
        // car template drawable while loading and when loading fails, and a plain background
        // colour drawable when the URL is null. Crop scales the picture to fill the frame, keeps
        // its aspect ratio and cuts off what overflows.
        AsyncImage(
            modifier = Modifier
                .size(
                    size = Sizes.Size(
                        width = 70.dp,
                        height = 44.dp,
                    )
                )
                .clip(shape = TalroMexTheme.shapes.inner)
                // Inactive rental ads are shown dimmed
                .alpha(
                    alpha = when (option.image.style) {
                        // The when covers both styles: DEFAULT is drawn fully opaque, INACTIVE at
                        // 0.3 opacity.
                        RentalAdEditCoHost.Section.Element.RentalAds.Option.Image.Style.DEFAULT -> 1.0f
                        RentalAdEditCoHost.Section.Element.RentalAds.Option.Image.Style.INACTIVE -> 0.3f
                    }
                ),
            model = ImageRequest.Builder(LocalContext.current)
                .data(option.image.url)
                .placeholder(Assets.Rental.carTemplate.drawableResId)
                .error(Assets.Rental.carTemplate.drawableResId)
                .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

internal fun RentalAdEditCoHostActivityRentalAdViewClosure2(option: RentalAdEditCoHost.Section.Element.RentalAds.Option): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostActivityRentalAdViewClosure2Body(option)
    return { p1 -> body(p1) }
}
