/*
 * Holds a Jackson-mapped request that applies one calendar change to a list of dates. The optional
 * update is either a new price or a reset. The JSON "type" name picks which one it is.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.time.LocalDate

data class UpdateRentalAdCalendarDailyPrice(
    @param:JsonProperty("dates")
    @get:JsonProperty("dates")
    val dates: List<LocalDate>,
    @param:JsonProperty("save")
    @get:JsonProperty("save")
    val save: Boolean,
    @param:JsonProperty("update")
    @get:JsonProperty("update")
    val update: Update?,
) {
    /**
     * The subtype name goes in a "type" property, so SetPrice is {"type":"set_price","amount":"…"}
     * and Reset is {"type":"reset"}. The amount stays a String and is never parsed here.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface Update {
        @JsonTypeName("set_price")
        data class SetPrice(
            @JsonProperty("amount")
            @get:JsonProperty("amount")
            val amount: String,
        ) : Update

        @JsonTypeName("reset")
        data object Reset : Update
    }
}
