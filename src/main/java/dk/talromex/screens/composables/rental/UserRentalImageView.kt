/*
 * Shows a rental's image, with its size and shape chosen by its style: CIRCLE uses the avatar size
 * with a circle shape, and NORMAL uses the car image size with the inner shape. The dp size is
 * converted to pixels with the current density and passed to buildCropFitUrl, so the requested
 * image matches the displayed box. Coil then loads it with a style-specific placeholder and falls
 * back to a plain background color on error.
 */
package dk.talromex.screens.composables.rental

import coil.request.ImageRequest
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import android.graphics.drawable.ColorDrawable
import dk.talromex.backend.model.domain.users.UserRentalImage
import dk.talromex.backend.model.domain.users.UserRentalImage.Style.CIRCLE
import dk.talromex.backend.model.domain.users.UserRentalImage.Style.NORMAL
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.functions.buildCropFitUrl
import coil.compose.AsyncImage

@Composable
internal fun UserRentalImageView(image: UserRentalImage?) {
    // A null image emits nothing, so the cell's leading slot stays empty.
    if (image == null) return
    val shape = when (image.style) {
        CIRCLE -> TalroMexTheme.shapes.circle
        NORMAL -> TalroMexTheme.shapes.inner
    }
    val height = when (image.style) {
        CIRCLE -> TalroMexTheme.sizes.avatar.height
        NORMAL -> TalroMexTheme.sizes.carImage.height
    }
    // roundToPx rounds to the nearest whole pixel, for example 48.dp at density 2.625 gives 126
    // px.
    val heightPx = with(LocalDensity.current) { height.roundToPx() }
    val width = when (image.style) {
        CIRCLE -> TalroMexTheme.sizes.avatar.width
        NORMAL -> TalroMexTheme.sizes.carImage.width
    }
    val widthPx = with(LocalDensity.current) { width.roundToPx() }
    // The server crops the image to the displayed size in pixels
    val imageUrl = buildCropFitUrl(
        url = image.url,
        height = heightPx,
        width = widthPx
    )
    // Crop fills the box while keeping the aspect ratio and trims the overflow, then clip applies
    // the chosen shape.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .placeholder(
                when (image.style) {
                    // The placeholder is drawn while loading and matches the style, either an
                    // avatar or a car template.
                    CIRCLE -> Assets.Avatar.Rounded.w48.drawableResId
                    NORMAL -> Assets.Rental.carTemplate.drawableResId
                }
            )
            .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(width = width, height = height)
            .clip(shape),
        contentScale = ContentScale.Crop
    )
}
