/*
 * Models a screen's two serializable outcomes, a picked list of date-times or a clear, each with a
 * payload string.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface MultiDateSingleTimePickerScreenResult : ScreenResult {
    /**
     * Declared on the interface, so callers can read the payload without first matching on the
     * variant.
     */
    val payload: String

    /**
     * Serializes the list under the key date_times, encoding each element with
     * BackendDateTimeSerializer.
     */
    @Serializable
    data class Picked(
        @SerialName("date_times")
        val dateTimes: List<@Serializable(with = BackendDateTimeSerializer::class) BackendDateTime>,
        override val payload: String,
    ) : MultiDateSingleTimePickerScreenResult

    /**
     * Holds no date-times, only the payload.
     */
    @Serializable
    data class Clear(override val payload: String) : MultiDateSingleTimePickerScreenResult
}
