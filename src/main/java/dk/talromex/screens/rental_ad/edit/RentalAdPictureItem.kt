/*
 * Models one entry in a rental ad's editable picture list: a remote picture, a local picture, or
 * the add-picture slot, all serializable as one sealed hierarchy.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName below is the type discriminator written into encoded data, so renaming one
 * breaks decoding of data encoded earlier.
 */
@Serializable
sealed class RentalAdPictureItem {
    @Serializable
    @SerialName("remote")
    data class Remote(@SerialName("remote_rental_ad_picture") val remoteRentalAdPicture: RentalAdPicture.Remote) : RentalAdPictureItem()

    @Serializable
    @SerialName("local")
    data class Local(@SerialName("local_rental_ad_picture") val localRentalAdPicture: RentalAdPicture.Local) : RentalAdPictureItem()

    /**
     * Has no fields, so it encodes as its discriminator alone.
     */
    @Serializable
    @SerialName("add_picture")
    data object AddPicture : RentalAdPictureItem()
}
