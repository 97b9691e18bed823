/*
 * Draws images either from a bundled asset or from an ImageReference. The reference overload
 * dispatches on the kind of reference: local images go through the asset overload, and remote ones
 * are loaded with Coil's AsyncImage. Both paths pass the description, modifier, scale and color
 * filter through unchanged.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import dk.talromex.components.assets.Asset
import dk.talromex.components.domain.model.ImageReference

/**
 * Draws one of the app's own drawables.
 */
@Composable
fun TalroMexImage(
    asset: Asset,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // painterResource loads the drawable by its resource id during composition.
    Image(
        painter = painterResource(id = asset.drawableResId),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * Draws an image reference: a local one from the app's drawables, a remote one loaded from its url.
 */
@Composable
fun TalroMexImage(
    reference: ImageReference,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // The when covers both reference kinds. A remote url is handed to AsyncImage in its string
    // form, as the request model.
    when (reference) {
        is ImageReference.Local -> TalroMexImage(
            asset = reference.asset,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            colorFilter = colorFilter,
        )

        is ImageReference.Remote -> AsyncImage(
            model = reference.url.toString(),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            colorFilter = colorFilter,
        )
    }
}
