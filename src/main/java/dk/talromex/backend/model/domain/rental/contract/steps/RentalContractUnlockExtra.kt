@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * Decoded from snake_case keys. The illustration field is typed Url rather than
 * String, so its JSON must match that type. next_step names the step that follows this one, and
 * every field here is required with a non-null value.
 */
@Serializable
data class RentalContractUnlockExtra(
    @SerialName("cta")
    val cta: String,
    @SerialName("details_description")
    val detailsDescription: String,
    @SerialName("details_title")
    val detailsTitle: String,
    @SerialName("illustration_url")
    val illustrationUrl: Url,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("title")
    val title: String
)
