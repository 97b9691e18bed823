/*
 * Models one damage picture in a rental contract as a serializable state: a picture already
 * uploaded, or a local file path that is still uploading or has failed.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.core.mappers.PathSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

@Serializable
sealed class RentalContractDamagePictureItem {

    @Serializable
    @SerialName("uploaded")
    data class Uploaded(
        val picture: RentalContractDamage.Picture,
    ) : RentalContractDamagePictureItem()

    @Serializable
    @SerialName("updating")
    data class Uploading(
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractDamagePictureItem()


    @Serializable
    @SerialName("failed")
    data class Failed(
        @Serializable(PathSerializer::class)
        val pictureFilePath: Path,
    ) : RentalContractDamagePictureItem()
}
