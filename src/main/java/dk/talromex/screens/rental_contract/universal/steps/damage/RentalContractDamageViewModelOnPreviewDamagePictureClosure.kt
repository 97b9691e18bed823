/*
 * Opens a full-screen image pager over every damage picture in the current contents, starting at
 * the given picture. Each item becomes a full-screen image whose source depends on its upload
 * state, and the list and start index go to the view model as start-navigation arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelOnPreviewDamagePictureClosure(
    private val damagePictureItem: RentalContractDamagePictureItem,
    private val viewModel: RentalContractDamageViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    ) {
        val pictureCollection = contents.contents.rentalContractDamagePictureItems
        // indexOf matches by equals and takes the first match, giving -1 if the item is no longer
        // in the list.
        val selectedIndex = pictureCollection.indexOf(damagePictureItem)
        // Failed and still-uploading pictures are shown from their local file path; only uploaded
        // ones use the remote URL.
        val fullScreenPictureCollection =
            pictureCollection.map { picture ->
                FullScreenImage(
                    source =
                        when (picture) {
                            is RentalContractDamagePictureItem.Failed ->
                                FullScreenImage.Source.Local(picture.pictureFilePath)

                            is RentalContractDamagePictureItem.Uploaded ->
                                FullScreenImage.Source.Remote(picture.picture.url)

                            is RentalContractDamagePictureItem.Uploading ->
                                FullScreenImage.Source.Local(picture.pictureFilePath)
                        }
                )
            }
        val args =
            FullScreenImagePagerScreenArgs(
                fullScreenPictureCollection,
                selectedIndex
            )
        viewModel.navigate(ScreenNavigation.Start(args))
    }
}
