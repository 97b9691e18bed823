/*
 * Sealed result type with two serializable variants: Picked carries an interval, serialized under
 * the key date_interval, and Clear carries none. Both variants expose a payload string.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface DateIntervalPickerScreenResult : ScreenResult {
    val payload: String

    @Serializable
    data class Picked(
        @SerialName("date_interval")
        val dateInterval: BackendDateInterval,

        override val payload: String,
    ) : DateIntervalPickerScreenResult

    @Serializable
    data class Clear(
        override val payload: String,
    ) : DateIntervalPickerScreenResult
}
