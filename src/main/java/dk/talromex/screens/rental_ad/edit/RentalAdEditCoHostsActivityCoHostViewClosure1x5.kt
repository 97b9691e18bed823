/*
 * Draws a co-host's icon inside a small circular gray badge; the icon is loaded asynchronously
 * from the element's icon data and tinted with the theme's gray foreground. The factory wraps a
 * body holding the element into a composable lambda for a BoxScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x5Body(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost
) {
    @Composable
    operator fun invoke(scope: BoxScope) {

        // Modifier order matters here. Clipping comes before the background so the gray fill is
        // circular, and padding comes last so it insets the icon within the filled circle rather
        // than adding space outside it.
        val iconBoxModifier = Modifier
            .clip(TalroMexTheme.shapes.circle)
            .background(TalroMexTheme.colors.backgroundGray10)
            .padding(SpacingTokens.spacing1)

        // Box layout node holding the tinted icon
        Box(iconBoxModifier) {
            // The tint colour filter replaces the loaded image's own colours with the gray
            // foreground, so any icon source is drawn as a single-colour shape of the theme's
            // default icon size.
            AsyncImage(ImageRequest.Builder(LocalContext.current).data(coHostElement.icon).build(), null, Modifier.size(TalroMexTheme.sizes.defaultIcon), colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
        }
    }
}

internal fun RentalAdEditCoHostsActivityCoHostViewClosure1x5(coHostElement: RentalAdEditCoHosts.Section.Element.CoHost): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostsActivityCoHostViewClosure1x5Body(coHostElement)
    return { p1 -> body(p1) }
}
