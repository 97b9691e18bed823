/*
 * Models the fuel-step photo as one of three serializable states: a local file being uploaded, a
 * remote URL once uploaded, or the local file kept after a failed upload.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.core.mappers.PathSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
sealed class RentalContractFuelScreenContentsPhotoState {
    /**
     * The SerialName values tag each subclass in serialized output, so renaming one stops older
     * serialized data from decoding.
     */
    @Serializable
    @SerialName("uploading")
    data class Uploading(
        @Serializable(with = PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractFuelScreenContentsPhotoState()

    @Serializable
    @SerialName("uploaded")
    data class Uploaded(
        @Serializable(with = UrlSerializer::class)
        val url: Url,
    ) : RentalContractFuelScreenContentsPhotoState()

    @Serializable
    @SerialName("failed")
    data class Failed(
        @Serializable(with = PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractFuelScreenContentsPhotoState()
}
