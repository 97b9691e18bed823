package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import unnamed.BackendResponse
import androidx.core.graphics.ColorUtils
import androidx.compose.foundation.Image
import coil3.request.ImageRequest
import unnamed.ImageScale
import androidx.compose.material3.Text
import unnamed.buildTinted
import unnamed.considerInnerShape
import coil3.request.error
import coil3.request.placeholder

/**
 * An outlined, clickable cell for one damage. It shows a thumbnail at the end and a title with an
 * optional subtitle in the content.
 */
@Composable
fun DamageCell(
    image: BackendResponse?,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // The image request is tinted with the plain background colour, passed as an ARGB int. Crop
    // fills the fixed carImage square and cuts off any overflow rather than letterboxing. The
    // title is kept to one ellipsized line so a long title never makes the cell taller.
    Cell(
        style = Cell.Style.Outline(hasShadow = false),
        onClick = onClick,
        contentEnd = {
            // The car template is shown while loading and when the image fails to load
            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
            imageRequestBuilder.data(image)
            imageRequestBuilder.placeholder(Assets.Rental.carTemplate.drawableResId)
            imageRequestBuilder.error(Assets.Rental.carTemplate.drawableResId)
            val imageRequest = imageRequestBuilder.buildTinted(
                ColorUtils.toArgb(TalroMexTheme.colors.backgroundPlain)
            )
            Image(
                model = imageRequest,
                modifier = TalroMexTheme.considerInnerShape(Modifier.size(TalroMexTheme.sizes.carImage)),
                scale = ImageScale.Crop,
            )
        },
        content = {
            Text(
                text = title,
                textStyle = TitleDefaults.style,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (subtitle != null) {
                // When the subtitle is null its row is left out entirely, and the cell shows the
                // title only.
                Subtitle(text = subtitle)
            }
        },
    )
}
