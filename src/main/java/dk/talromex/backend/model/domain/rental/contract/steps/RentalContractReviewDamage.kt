/*
 * Holds the damage-review step of a rental contract for kotlinx.serialization: two lists of damage
 * entries, plus the damage kind, menu actions and the next step. @SerialName maps snake_case JSON
 * keys onto these properties, and dates and picture URLs go through custom serializers.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class RentalContractReviewDamage(
    val existing: List<Existing>,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("kind")
    val rentalContractDamageKind: RentalContractDamageKind,
    val submitted: List<Submitted>
) {
    /**
     * The "date_time" key has no default and is not nullable, so decoding fails without it;
     * UrlSerializer applies to each picture, not the whole list.
     */
    @Serializable
    data class Existing(
        @Serializable(with = BackendDateTimeSerializer::class)
        @SerialName("date_time")
        val dateTime: BackendDateTime,
        val description: String,
        val id: Long,
        val pictures: List<@Serializable(with = UrlSerializer::class) Url>
    )

    /**
     * Same fields as Existing except there is no timestamp.
     */
    @Serializable
    data class Submitted(
        val description: String,
        val id: Long,
        val pictures: List<@Serializable(with = UrlSerializer::class) Url>
    )
}
