/*
 * Serializable event registration request whose properties are rental list-search conditions, not
 * a string map.
 */
package dk.talromex.backend.model.api

import dk.talromex.backend.data.mappers.RentalSearchConditionsForListSearchSerializer
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppEventRegisterRequestRentalSearchConditionsForListSearch(
    @SerialName("event")
    val appEvent: AppEvent,

    @Serializable(RentalSearchConditionsForListSearchSerializer::class)
    val properties: RentalSearchConditionsForListSearch,
)
