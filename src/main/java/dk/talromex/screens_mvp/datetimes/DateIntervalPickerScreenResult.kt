/*
 * Payload passed with an OK finish, wrapping the chosen interval under the date_interval key.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateInterval

data class DateIntervalPickerScreenResult(
    @JsonProperty("date_interval")
    val dateInterval: BackendDateInterval
)
