/*
 * Tracks a mileage photo through three upload states as a serializable sealed hierarchy: the
 * uploading and failed states hold a local file path, and the uploaded state holds a remote URL.
 * Each state's serial name tags it in serialized data, and custom serializers handle Path and Url.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.core.mappers.PathSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
sealed class RentalContractMileageScreenContentsPhotoState {
    @Serializable
    @SerialName("uploading")
    data class Uploading(
        @Serializable(with = PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractMileageScreenContentsPhotoState()

    /**
     * After a successful upload, only the remote URL is kept, not the local path.
     */
    @Serializable
    @SerialName("uploaded")
    data class Uploaded(
        @Serializable(with = UrlSerializer::class)
        val url: Url,
    ) : RentalContractMileageScreenContentsPhotoState()

    /**
     * Keeps the local path, as Uploading does, so the file can still be found after a failed
     * upload.
     */
    @Serializable
    @SerialName("failed")
    data class Failed(
        @Serializable(with = PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractMileageScreenContentsPhotoState()
}
