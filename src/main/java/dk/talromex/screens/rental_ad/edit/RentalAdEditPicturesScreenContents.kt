package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * originalRentalAdPictures is the remote baseline that canProceed compares currentRentalAdPictures
 * against.
 */
@Serializable
data class RentalAdEditPicturesScreenContents(
    var carId: Long,
    val currentRentalAdPictures: List<RentalAdPicture>,
    val originalRentalAdPictures: List<RentalAdPicture.Remote>,
    val unwantedRentalAdPictures: List<RentalAdPicture.Remote>,
) : ScreenContents
