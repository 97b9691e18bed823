/*
 * Models a rental ad picture in the editor as either a local file or a remote photo, serialized
 * polymorphically with "local" or "remote" as its type tag.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.core.mappers.PathSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dk.talromex.core.io.Path

@Serializable
sealed class RentalAdPicture {
    /**
     * Writes pictureFilePath through PathSerializer; id may be null.
     */
    @Serializable
    @SerialName("local")
    data class Local(
        val id: Long?,
        @SerialName("picture_file_path")
        @Serializable(with = PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalAdPicture()

    @SerialName("remote")
    @Serializable
    data class Remote(
        @SerialName("car_picture")
        val carPicture: RentalAdEditPictures.Photo,
    ) : RentalAdPicture()
}
