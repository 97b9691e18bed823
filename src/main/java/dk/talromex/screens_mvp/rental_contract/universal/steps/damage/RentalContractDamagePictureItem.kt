/*
 * Models one damage picture in three variants, two holding a local file path and one holding a
 * RentalContractDamage.Picture, so Jackson can store and restore whichever variant is present.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalContractDamagePictureItem {

    @JsonTypeName("updating")
    data class Uploading(
        val pictureFilePath: String,
    ) : RentalContractDamagePictureItem()

    @JsonTypeName("uploaded")
    data class Uploaded(
        val picture: RentalContractDamage.Picture,
    ) : RentalContractDamagePictureItem()

    @JsonTypeName("failed")
    data class Failed(
        val pictureFilePath: String,
    ) : RentalContractDamagePictureItem()
}
