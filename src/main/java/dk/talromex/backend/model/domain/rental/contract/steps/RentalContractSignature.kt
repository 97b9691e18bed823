/*
 * Holds the data for a rental contract signature screen, decoded from snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only terms_and_conditions_text may be null; the other three fields need non-null values.
 */
@Serializable
data class RentalContractSignature(
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("accept_terms_description")
    val acceptTermsDescription: String,
    @SerialName("terms_and_conditions_text")
    val termsAndConditionsText: String?,
    @SerialName("title")
    val title: String
)
