/*
 * Opens a full-screen image pager over every car interior picture in the current screen contents,
 * starting at the picture this object was built for. When invoked with a scope and a contents
 * snapshot, it turns each picture item into a full-screen image and passes that list and the
 * starting page to the view model as a Start navigation.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import kotlinx.coroutines.CoroutineScope

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs

internal class RentalContractCarInteriorViewModelOnPreviewPictureClosure(
    private val carInteriorPictureItem: RentalContractCarInteriorPictureItem,
    private val viewModel: RentalContractCarInteriorViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>,
    ) {
        val pictureItems = contents.contents.rentalContractCarInteriorPictureItems
        // indexOf matches by equality and returns -1 if the item is not in this snapshot; that
        // value is passed on unchanged as the initial page.
        val selectedIndex = pictureItems.indexOf(carInteriorPictureItem)

        // The mapping keeps the list order, so selectedIndex and the pager page point to the same
        // picture; uploaded items use their remote URL, and uploading or failed items use their
        // local file.
        val images = pictureItems.map { item ->
            FullScreenImage(
                when (item) {
                    is RentalContractCarInteriorPictureItem.Uploaded -> FullScreenImage.Source.Remote(item.picture.url)
                    is RentalContractCarInteriorPictureItem.Uploading -> FullScreenImage.Source.Local(item.pictureFilePath)
                    is RentalContractCarInteriorPictureItem.Failed -> FullScreenImage.Source.Local(item.pictureFilePath)
                },
            )
        }

        viewModel.navigate(
            ScreenNavigation.Start(
                FullScreenImagePagerScreenArgs(
                    fullScreenImages = images,
                    initialPage = selectedIndex,
                ),
            ),
        )
    }
}
