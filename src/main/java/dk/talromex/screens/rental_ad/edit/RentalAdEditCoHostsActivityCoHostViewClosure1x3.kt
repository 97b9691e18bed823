/*
 * Draws a co-host's avatar as a circular, cropped image loaded asynchronously from the element's
 * avatar data and sized by the theme's avatar size. The factory wraps a body holding the element
 * into a composable lambda for a BoxScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x3Body(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost
) {
    @Composable
    operator fun invoke(scope: BoxScope) {

        val rounded = Assets.Avatar.Rounded
        // The rounded 48 avatar drawable shows while the image loads and when a load fails. When
        // the data is null, Coil uses the fallback instead: a plain drawable filled with the
        // theme's plain background colour, converted to ARGB.
        AsyncImage(ImageRequest.Builder(LocalContext.current)
            .data(coHostElement.avatar)
            .placeholder(rounded.w48.drawableResId)
            .error(rounded.w48.drawableResId)
            .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
            .build(), null, Modifier.size(TalroMexTheme.sizes.avatar).clip(TalroMexTheme.shapes.circle), contentScale = ContentScale.Crop)
    }
}

internal fun RentalAdEditCoHostsActivityCoHostViewClosure1x3(coHostElement: RentalAdEditCoHosts.Section.Element.CoHost): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostsActivityCoHostViewClosure1x3Body(coHostElement)
    return { p1 -> body(p1) }
}
