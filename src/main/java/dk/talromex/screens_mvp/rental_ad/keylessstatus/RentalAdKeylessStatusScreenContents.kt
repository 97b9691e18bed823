/*
 * Models the two contents the keyless status screen can hold: a rental in progress, or a loaded
 * keyless status. Jackson serializes them by a type name.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdKeylessStatusScreenContents {

    @JsonTypeName("rental_in_progress")
    data object RentalInProgressRentalAdKeylessStatusScreenContents : RentalAdKeylessStatusScreenContents() {

        @JsonProperty("type")
        @Suppress("unused")
        @Deprecated("Workaround for contents' type not being currently saved properly when saving screen state")
        private val typeString: String = "rental_in_progress"
    }

    @JsonTypeName("normal")
    data class NormalRentalAdKeylessStatusScreenContents(val rentalAdKeylessStatus: RentalAdKeylessStatus) : RentalAdKeylessStatusScreenContents() {

        /**
         * This must stay equal to the "normal" type name, as for the other subtype.
         */
        @JsonProperty("type")
        @Suppress("unused")
        @Deprecated("Workaround for contents' type not being currently saved properly when saving screen state")
        private val typeString: String = "normal"
    }
}
