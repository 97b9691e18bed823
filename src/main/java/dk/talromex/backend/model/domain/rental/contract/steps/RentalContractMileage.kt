/*
 * Describes a rental contract's mileage step, with fields mapped to snake_case JSON keys through
 * SerialName. The file-level UseSerializers directive routes the nullable Ktor Url photo field
 * through UrlSerializer. Both mileage values are nullable Longs, alongside the menu actions, a
 * photo requirement flag and display texts.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

@Serializable
data class RentalContractMileage(
    val explanation: String,
    val value: Long?,
    // The mileage recorded before this step; an entered value below it is flagged as too low.
    @SerialName("initial_value")
    val initialValue: Long?,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("photo_url")
    val photoUrl: Url?,
    @SerialName("require_photo")
    val requirePhoto: Boolean,
    @SerialName("section_title")
    val sectionTitle: String,
)
