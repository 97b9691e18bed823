/*
 * Builds the composable that draws a header's avatar inside a box cell. The factory wraps the
 * header in a body object once and returns a lambda that forwards the box scope to it, so the
 * header is captured at construction and every call of that lambda draws the same one.
 */
package dk.talromex.screens.main

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RidesTabViewRidesTabViewClosure2x2x1x2x2Body(
    private val header: UserRides.Header,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // A header without an image URL draws nothing; with one, the small rounded avatar asset
        // shows while loading, a fill of the theme's plain background colour replaces it if the
        // load fails, and the result is cropped to a circle of the avatar size.
        header.imageUrl?.let { url ->
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(url.toString())
                    .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                    .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.avatar)
                    .clip(TalroMexTheme.shapes.circle),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

internal fun RidesTabViewRidesTabViewClosure2x2x1x2x2(header: UserRides.Header): @Composable (BoxScope) -> Unit {
    val body = RidesTabViewRidesTabViewClosure2x2x1x2x2Body(header)
    return { p1 -> body(p1) }
}
