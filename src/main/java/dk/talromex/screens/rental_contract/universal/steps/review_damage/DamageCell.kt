package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import io.ktor.http.Url
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.material3.Text

/**
 * An outlined, clickable cell for one damage. It shows a thumbnail at the end and a title with an
 * optional subtitle in the content.
 */
@Composable
fun DamageCell(
    imageUrl: Url?,
    title: String,
    subTitle: String?,
    onClick: () -> Unit,
) {
    // Crop fills the fixed carImage size and cuts off any overflow rather than letterboxing. The
    // title is kept to one ellipsized line so a long title never makes the cell taller.
    Cell(
        style = Cell.Style.Outline(selected = false),
        onClick = onClick,
        trailingContent = {
            // The car template is shown while loading and when the image fails to load
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl?.toString())
                .placeholder(Assets.Rental.carTemplate.drawableResId)
                .error(Assets.Rental.carTemplate.drawableResId)
                .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.size(TalroMexTheme.sizes.carImage).clip(TalroMexTheme.shapes.inner),
                contentScale = ContentScale.Crop,
            )
        },
        content = {
            Text(
                text = title,
                style = TitleDefaults.style,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (subTitle != null) {
                // When the subtitle is null its row is left out entirely, and the cell shows the
                // title only.
                Subtitle(text = subTitle)
            }
        },
    )
}
