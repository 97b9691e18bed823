package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.core.mappers.PathSerializer
import kotlinx.io.files.Path
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A picture of the car interior: a local file while it uploads or after its upload failed, the
 * backend's picture once uploaded.
 */
@Serializable
sealed class RentalContractCarInteriorPictureItem {

    @Serializable
    @SerialName("uploading")
    data class Uploading(
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractCarInteriorPictureItem()

    @Serializable
    @SerialName("uploaded")
    data class Uploaded(
        val picture: RentalContractCarInterior.Picture,
    ) : RentalContractCarInteriorPictureItem()

    @Serializable
    @SerialName("failed")
    data class Failed(
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractCarInteriorPictureItem()
}
