/*
 * Holds account data decoded with kotlinx.serialization, where @SerialName maps snake_case JSON
 * keys onto Kotlin properties and each optional entry pairs a title with a Destination.
 */
package dk.talromex.backend.model.domain.account

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Decoding fails if email or close_account is absent or null, because neither property is nullable
 * or has a default.
 */
@Serializable
data class AccountEdit(
    val balance: String?,
    val email: String,
    @SerialName("expense_claims_overview") val expenseClaimsOverview: TitledDestination?,
    @SerialName("close_account") val closeAccount: CloseAccount,
    @SerialName("keyless_subscription") val keylessSubscription: TitledDestination?,
    val subscription: TitledDestination?,
    @SerialName("tax_information") val taxInformation: TitledDestination?,
) {

    @Serializable
    data class CloseAccount(
        @SerialName("unfinished_details") val unfinishedDetails: List<String>,
    )

    /**
     * Destination is read and written through DestinationSerializer rather than a generated
     * serializer.
     */
    @Serializable
    data class TitledDestination(
        val title: String,
        @Serializable(with = DestinationSerializer::class) val destination: Destination,
    )
}
