/*
 * Describes the two ways this screen can be opened, as a sealed set of argument types that Jackson
 * reads and writes by name through a "type" property.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
@Serializable
sealed interface RentalBookingStarterScreenArgs : ScreenArgs {
    /**
     * Matches JSON such as {"type": "create_rental", "create_rental_request": {...}}; annotating
     * both the parameter and the getter keeps the snake_case name when reading and when writing.
     */
    @JsonTypeName("create_rental")
    @Serializable
    data class CreateRentalRentalBookingStarterScreenArgs(
        @JsonProperty("create_rental_request")
        @get:JsonProperty("create_rental_request")
        val createRentalRequest: CreateRentalRequest,
    ) : RentalBookingStarterScreenArgs

    @JsonTypeName("edit_rental")
    @Serializable
    data class EditRentalRentalBookingStarterScreenArgs(
        @JsonProperty("edited_rental_id")
        @get:JsonProperty("edited_rental_id")
        val editedRentalId: Long,
        @JsonProperty("source")
        @get:JsonProperty("source")
        val source: String?,
    ) : RentalBookingStarterScreenArgs
}
