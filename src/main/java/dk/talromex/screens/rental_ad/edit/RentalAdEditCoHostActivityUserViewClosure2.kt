/*
 * Draws a user's avatar inside a box cell. The factory wraps the user element in a body object and
 * returns a composable lambda that takes a BoxScope. The body builds a Coil request for the
 * avatar, showing the rounded 48 resource while loading and on error, and a plain background
 * colour when the data is null. The image is cropped into a circle at the theme's avatar size.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.draw.clip

import androidx.compose.ui.graphics.toArgb

import coil.compose.AsyncImage

import androidx.compose.ui.layout.ContentScale

import androidx.compose.foundation.layout.BoxScope

import coil.request.ImageRequest

import android.graphics.drawable.ColorDrawable

import androidx.compose.ui.platform.LocalContext

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme


internal class RentalAdEditCoHostActivityUserViewClosure2Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The request builder needs a Context, so it is created during composition from
        // LocalContext, and the avatar value goes in unchanged as the request data.
        val requestBuilder = ImageRequest.Builder(LocalContext.current).data(userElement.avatar)
        val rounded = Assets.Avatar.Rounded
        val theme = TalroMexTheme

        // Round avatar image with the rounded placeholder as placeholder and error image
        AsyncImage(
            requestBuilder.placeholder(rounded.w48.drawableResId).error(rounded.w48.drawableResId)
                .fallback(ColorDrawable(theme.colors.backgroundPlain.toArgb())).build(),
            null,
            Modifier.size(theme.sizes.avatar).clip(theme.shapes.circle),
            contentScale = ContentScale.Crop,
        )
    }
}

internal fun RentalAdEditCoHostActivityUserViewClosure2(userElement: RentalAdEditCoHost.Section.Element.User): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure2Body(userElement)
    // The scope is passed on to the body, which draws the image without using it.
    return { p1 -> body(p1) }
}
