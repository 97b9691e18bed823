/*
 * Carries the one date a date picker screen returns, under key date.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class DatePickerScreenResult(
    @JsonProperty("date")
    @get:JsonProperty("date")
    val date: LocalDate
)
