/*
 * Builds the composable content for the top cell's picture inside a BoxScope. The factory function
 * wraps a body object holding the RentalBookingOptions.Top in a lambda. When that lambda runs, it
 * draws the picture through Coil's AsyncImage, sized and clipped by the theme.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

// Car picture of the top cell, falling back to the car template while loading or on error.
internal class RentalBookingRentalDetailsActivityTopViewClosureBody(
    private val top: RentalBookingOptions.Top,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        // Crop scaling fills the themed size and cuts off any overflow.
        AsyncImage(
            model = ImageRequest.Builder(
                context = LocalContext.current,
            ).apply {
                data(top.pictureUrl)
                placeholder(Assets.Rental.carTemplate.drawableResId)
                error(Assets.Rental.carTemplate.drawableResId)
            }.build(),
            contentDescription = null,
            modifier = Modifier
                .size(TalroMexTheme.sizes.carImage)
                .clip(TalroMexTheme.shapes.inner),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Returns a lambda so callers can pass the picture as slot content that needs a BoxScope receiver
 * argument.
 */
internal fun RentalBookingRentalDetailsActivityTopViewClosure(top: RentalBookingOptions.Top): @Composable (BoxScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityTopViewClosureBody(top)
    // The scope is forwarded to the body, which does not read it.
    return { p1 -> body(p1) }
}
