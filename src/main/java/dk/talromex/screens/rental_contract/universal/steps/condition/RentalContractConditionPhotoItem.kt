/*
 * Models the states of a rental contract condition photo as a serializable sealed hierarchy, where
 * each state carries the photo and, in most states, a local picture path. The SerialName values
 * tag each subtype when a state is serialized. A companion extension turns a state into a
 * full-screen image: states with a local picture use a file source, Uploaded uses the photo's
 * remote URL, and Missing and Removing yield nothing.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.core.mappers.PathSerializer
import dk.talromex.presentation.title
import dk.talromex.screens.image.FullScreenImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

@Serializable
sealed class RentalContractConditionPhotoItem {
    /**
     * Every state exposes this, so callers can read the photo without matching on the subtype.
     */
    abstract val photo: RentalContractConditionPhoto

    @Serializable
    @SerialName("missing")
    data class Missing(
        override val photo: RentalContractConditionPhoto,
    ) : RentalContractConditionPhotoItem()

    /**
     * The path is nullable here, unlike Processing, Processed and Failed.
     */
    @Serializable
    @SerialName("removing")
    data class Removing(
        override val photo: RentalContractConditionPhoto,
        /**
         * Path to the local file of the picture, if any.
         */
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path?,
    ) : RentalContractConditionPhotoItem()

    @Serializable
    @SerialName("processing")
    data class Processing(
        override val photo: RentalContractConditionPhoto,
        /**
         * Path to the local file of the picture.
         */
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractConditionPhotoItem()

    @Serializable
    @SerialName("processed")
    data class Processed(
        override val photo: RentalContractConditionPhoto,
        /**
         * Path to the local file of the picture.
         */
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractConditionPhotoItem()

    @Serializable
    @SerialName("failed")
    data class Failed(
        override val photo: RentalContractConditionPhoto,
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractConditionPhotoItem()

    /**
     * toFullScreenImageOrNull does not read this placeholder path and shows the remote URL
     * instead.
     */
    @Serializable
    @SerialName("uploaded")
    data class Uploaded(
        override val photo: RentalContractConditionPhoto,
        @Serializable(PathSerializer::class)
        val placeholderPictureFilePath: Path?,
    ) : RentalContractConditionPhotoItem()

    companion object {
        /**
         * The when is exhaustive over the sealed subtypes, so adding a state requires a new branch
         * here.
         */
        fun RentalContractConditionPhotoItem.toFullScreenImageOrNull(): FullScreenImage? {
            // For Uploaded, requireNotNull throws IllegalArgumentException if photo.url is null.
            val source: FullScreenImage.Source = when (this) {
                is Failed -> FullScreenImage.Source.Local(filePath = pictureFilePath)
                is Missing -> return null
                is Processed -> FullScreenImage.Source.Local(filePath = pictureFilePath)
                is Processing -> FullScreenImage.Source.Local(filePath = pictureFilePath)
                is Removing -> return null
                is Uploaded -> FullScreenImage.Source.Remote(url = requireNotNull(photo.url))
            }
            // Local and remote sources share the same title taken from the photo.
            return FullScreenImage(source = source, title = photo.title)
        }
    }
}
