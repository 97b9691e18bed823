/*
 * Builds the image slot of a photo cell as a composable lambda over BoxScope, and picks the image
 * source from the photo item's state. An Uploaded item that still has a local placeholder file
 * gets a two-layer load: the remote URL is requested, and the local file is drawn in its place
 * until that load succeeds. Every other item goes through a single AsyncImage whose data depends
 * on the state. That image uses the photo's placeholder resource while loading, on error and when
 * the data is null. The factory at the end wraps a body object that holds the item into the lambda
 * the caller places in a Box.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presentation.placeholderImageResId

/**
 * Holds the item fixed at creation, so every recomposition of the returned lambda draws that same
 * item, and a different item needs a new body.
 */
internal class RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x3Body(
    private val item: RentalContractConditionPhotoItem
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Because item is a private val, the is-check smart-casts it here. Only Uploaded items
        // with a local copy take this branch; for example, an Uploaded item with a null path falls
        // to the else branch and loads its URL directly.
        if (item is RentalContractConditionPhotoItem.Uploaded && item.placeholderPictureFilePath != null) {
            // Load the remote photo while showing the local placeholder file until it is done
            SubcomposeAsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(item.photo.url)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(
                        TalroMexTheme.shapes.inner
                    ),
                contentScale = ContentScale.Crop
            ) {
                // Empty, Loading and Error draw the local file, and once the remote load
                // succeeds the remote image is what is shown.
                when (painter.state) {
                    is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                        // The local file path is passed straight in as the model, with the same
                        // size, clip and crop as the outer image, so the swap to the remote image
                        // keeps the layout unchanged.
                        AsyncImage(
                            model = (item as RentalContractConditionPhotoItem.Uploaded).placeholderPictureFilePath,
                            contentDescription = null,
                            modifier = Modifier
                                .size(TalroMexTheme.sizes.carImage)
                                .clip(
                                    TalroMexTheme.shapes.inner
                                ),
                            contentScale = ContentScale.Crop
                        )
                    }
                    is AsyncImagePainter.State.Success -> {
                        // Only a success draws the remote painter's own content.
                        SubcomposeAsyncImageContent()
                    }
                }
            }
        } else {
            // Resource id that is drawn for Missing items and also serves as Coil's placeholder,
            // error and fallback image below.
            val placeholderImage = item.photo.placeholderImageResId
            // This when is an expression with no else branch, so it must cover every item state; a
            // new state will not compile until it is given a source here.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(
                        when (item) {
                            is RentalContractConditionPhotoItem.Failed -> item.pictureFilePath
                            is RentalContractConditionPhotoItem.Missing -> placeholderImage
                            is RentalContractConditionPhotoItem.Processed -> item.pictureFilePath
                            is RentalContractConditionPhotoItem.Processing -> item.pictureFilePath
                            is RentalContractConditionPhotoItem.Removing -> {
                                // Removing prefers the local file and falls back to the remote URL
                                // when no local path is kept.
                                item.pictureFilePath
                                    ?: item.photo.url
                            }
                            is RentalContractConditionPhotoItem.Uploaded -> {
                                // This is reached only when placeholderPictureFilePath is null,
                                // because Uploaded items with a path took the first branch.
                                item.photo.url
                            }
                        }
                    )
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .fallback(placeholderImage)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Each call creates its own body and returns a lambda that forwards the BoxScope to it; nothing is
 * remembered across calls.
 */
internal fun RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x3(item: RentalContractConditionPhotoItem): @Composable (BoxScope) -> Unit {
    val body = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x3Body(item)
    return { p1 -> body(p1) }
}
