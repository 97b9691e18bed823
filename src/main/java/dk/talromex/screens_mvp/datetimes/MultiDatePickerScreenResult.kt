/*
 * Dates the picker returns, serialized by Jackson under the "dates" key.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class MultiDatePickerScreenResult(
    @JsonProperty("dates") val dates: List<LocalDate>
)
