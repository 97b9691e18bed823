/*
 * Serializable state of the edit-pictures screen: the edited pictures, the remote originals,
 * remote pictures marked unwanted, and an optional bottom sheet.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditPicturesScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    var carId: Long,
    val currentRentalAdPictures: List<RentalAdPicture>,
    val originalRentalAdPictures: List<RentalAdPicture.Remote>,
    val unwantedRentalAdPictures: List<RentalAdPicture.Remote>,
) : ScreenContents {
    /**
     * Info is the only variant and is serialized under the name "info".
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName("info")
        data object Info : BottomSheetContent
    }
}
