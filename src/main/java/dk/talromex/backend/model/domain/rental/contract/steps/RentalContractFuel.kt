/*
 * Models a fuel step of a rental contract as a JSON object whose multiword keys use snake_case.
 * level and photoUrl may be null, and photoUrl is converted to a Ktor Url through UrlSerializer.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * The nested RentalContractMenuActions must also be serializable for this class to encode or
 * decode.
 */
@Serializable
data class RentalContractFuel(
    val explanation: String,
    val level: Int?,
    val step: Int,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("photo_url")
    @Serializable(UrlSerializer::class)
    val photoUrl: Url?,
    @SerialName("require_photo")
    val requirePhoto: Boolean,
    @SerialName("section_title")
    val sectionTitle: String,
    val title: String,
)
