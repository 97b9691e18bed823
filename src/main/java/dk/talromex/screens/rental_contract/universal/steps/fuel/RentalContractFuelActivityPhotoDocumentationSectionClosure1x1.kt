/*
 * Renders the photo thumbnail for the fuel step. The image is loaded with Coil from imageData,
 * cropped to the theme's car image size and clipped to its inner shape, with a small spinner on
 * top while the photo is uploading. The factory function stores imageData and photoState in a body
 * object and returns a lambda that draws it in a box scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x1Body(
    private val imageData: Any?,
    private val photoState: RentalContractFuelScreenContentsPhotoState?,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The car template drawable is used as the placeholder while loading, as the error image
        // when loading fails, and as the fallback when imageData is null.
        Box(
            content = {
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(imageData)
                        .placeholder(Assets.Rental.carTemplate.drawableResId)
                        .error(Assets.Rental.carTemplate.drawableResId)
                        .fallback(Assets.Rental.carTemplate.drawableResId)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(TalroMexTheme.sizes.carImage)
                        .clip(TalroMexTheme.shapes.inner),
                )
                if (photoState is RentalContractFuelScreenContentsPhotoState.Uploading) {
                    // The outer Box centers its children, so this 20 dp spinner sits over the
                    // middle of the thumbnail. Every other state, including null, shows the image
                    // alone.
                    CircularProgressIndicator(
                        color = TalroMexTheme.colors.foregroundGray70,
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(20.dp),
                    )
                }
            },
            contentAlignment = Alignment.Center,
            modifier = Modifier.wrapContentSize(),
        )
    }
}

internal fun RentalContractFuelActivityPhotoDocumentationSectionClosure1x1(imageData: Any?, photoState: RentalContractFuelScreenContentsPhotoState?): @Composable (BoxScope) -> Unit {
    val body = RentalContractFuelActivityPhotoDocumentationSectionClosure1x1Body(imageData, photoState)
    return { p1 -> body(p1) }
}
