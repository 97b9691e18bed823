/*
 * Draws the mileage photo thumbnail with an upload spinner on top. The body loads imageData
 * through Coil, crops it to the car-image size and clips it to the inner shape. The factory wraps
 * the body as a composable box cell. The spinner appears only while photoState is Uploading.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import coil.compose.AsyncImage
import coil.request.ImageRequest

import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x1Body(private val imageData: Any?, private val photoState: RentalContractMileageScreenContentsPhotoState) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // Despite its name this is the empty Modifier. Each child uses it as a fresh base, so no
        // sizing carries over from one child to another.
        val fillModifier = Modifier
        // The box wraps its content and centers it, so the 20 dp spinner sits over the middle of
        // the image.
        Box(modifier = fillModifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            val carTemplate = Assets.Rental.carTemplate.drawableResId
            // The car template is used as the placeholder, the error image and the fallback. A
            // photo that is still loading, has failed to load or has null data therefore still
            // shows the template in the cell.
            val request = ImageRequest.Builder(LocalContext.current).data(imageData).placeholder(carTemplate).error(carTemplate).fallback(carTemplate).build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = fillModifier.size(TalroMexTheme.sizes.carImage).clip(TalroMexTheme.shapes.inner),
                contentScale = ContentScale.Crop,
            )
            if (photoState is RentalContractMileageScreenContentsPhotoState.Uploading) {
                CircularProgressIndicator(
                    modifier = fillModifier.size(20.dp),
                    color = TalroMexTheme.colors.foregroundGray70,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

internal fun RentalContractMileageActivityPhotoDocumentationSectionClosure1x1(imageData: Any?, photoState: RentalContractMileageScreenContentsPhotoState): @Composable (BoxScope) -> Unit {
    val body = RentalContractMileageActivityPhotoDocumentationSectionClosure1x1Body(imageData, photoState)
    return { p1 -> body(p1) }
}
