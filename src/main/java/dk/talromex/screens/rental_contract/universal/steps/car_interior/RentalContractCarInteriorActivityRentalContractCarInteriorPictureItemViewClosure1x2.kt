/*
 * Draws the thumbnail for one car-interior picture item inside a BoxScope cell. The image source
 * depends on the item's state: uploading and failed items read their local file path, and uploaded
 * items load the URL of the remote picture. AsyncImage gets the carImage size, the inner clip
 * shape and a car template asset as a further source, and crops to fill the given size.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.images.ImageSource

internal class RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x2Body(
    private val item: RentalContractCarInteriorPictureItem,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        this@RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x2Body.item.let { item ->
            val imageSource = remember(item) {
                when (item) {
                    is RentalContractCarInteriorPictureItem.Uploading -> {
                        ImageSource.LocalFile(filePath = item.pictureFilePath)
                    }

                    is RentalContractCarInteriorPictureItem.Uploaded -> {
                        ImageSource.Remote(url = item.picture.url)
                    }

                    is RentalContractCarInteriorPictureItem.Failed -> {
                        ImageSource.LocalFile(filePath = item.pictureFilePath)
                    }
                }
            }
            AsyncImage(
                imageSource,
                TalroMexTheme.sizes.carImage,
                null,
                Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
                ImageSource.LocalAsset(asset = Assets.Rental.carTemplate),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

internal fun RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x2(item: RentalContractCarInteriorPictureItem): @Composable (BoxScope) -> Unit {
    val body = RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x2Body(item)
    return { p1 -> body(p1) }
}
