/*
 * Describes the editable details of a rental ad as kotlinx.serialization models, mapping
 * snake_case JSON keys to the Kotlin properties.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so default Json settings still require their keys, though
 * the values may be null.
 */
@Serializable
data class RentalAdEditDetails(
    val description: String,
    @SerialName("equipment_list")
    val equipmentList: List<Equipment>,
    @SerialName("good_to_know")
    val goodToKnow: String?,
    @SerialName("pets_welcome")
    val petsWelcome: Boolean?
) {
    @Serializable
    data class Equipment(
        val kind: String,
        val name: String,
        val selected: Boolean
    )

    /**
     * Only coordinates and name are required; every other address part may be null.
     */
    @Serializable
    data class Location(
        val city: String?,
        val country: String?,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        @SerialName("postal_code")
        val postalCode: String?,
        val street: String?
    )
}
