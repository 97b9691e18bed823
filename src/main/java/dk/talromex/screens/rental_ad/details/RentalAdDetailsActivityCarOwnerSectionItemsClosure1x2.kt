/*
 * Builds a composable slot that shows an owner's avatar as a 42 dp circular, cropped image loaded
 * asynchronously with Coil. The factory function binds the owner to a body object and returns a
 * lambda taking BoxScope that delegates to that body, so the slot can be handed to a cell as plain
 * composable content.
 */
package dk.talromex.screens.rental_ad.details

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdDetailsActivityCarOwnerSectionItemsClosure1x2Body(
    private val owner: RentalAdDetails.Owner,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // While the image loads, the rounded 48 avatar asset is shown. If the load fails, a solid
        // drawable in the theme's plain background colour takes its place. A null content
        // description marks the image as decorative for accessibility services.
        AsyncImage(
            model =
                ImageRequest.Builder(LocalContext.current).data(owner.avatar)
                    .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                    .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())).build(),
            modifier = Modifier.size(42.dp).clip(TalroMexTheme.shapes.circle),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

/**
 * Each call creates a new body bound to the given owner; the returned lambda forwards its BoxScope
 * to that body.
 */
internal fun RentalAdDetailsActivityCarOwnerSectionItemsClosure1x2(owner: RentalAdDetails.Owner): @Composable (BoxScope) -> Unit {
    val body = RentalAdDetailsActivityCarOwnerSectionItemsClosure1x2Body(owner)
    return { p1 -> body(p1) }
}
