/*
 * Draws an event's round avatar image from its URL, or nothing at all when the event has no URL.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.layout.BoxScope
import android.graphics.drawable.ColorDrawable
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

internal class RidesAllEventImageCellBody(
    private val event: UserRides.Section.Event,
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        val imageUrl = event.imageUrl
        // With a null URL no composable is emitted, so the leading slot stays empty rather than
        // showing the placeholder.
        if (imageUrl != null) {
            AsyncImage(
                modifier =
                    Modifier.size(
                        TalroMexTheme.sizes.avatar,
                    ).clip(TalroMexTheme.shapes.circle),
                model =
                    ImageRequest.Builder(
                        LocalContext.current,
                    ).data(imageUrl).placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                        .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())).build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

internal fun RidesAllEventImageCell(event: UserRides.Section.Event): @Composable (BoxScope) -> Unit {
    val body = RidesAllEventImageCellBody(event)
    return { p1 -> body(p1) }
}
