/*
 * Models the multi-date picker's outcome as either Picked, carrying a list of dates, or Clear;
 * both are serializable and share a payload string.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenResult
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
public sealed interface MultiDatePickerScreenResult : ScreenResult {

    public val payload: String

    @Serializable
    public data class Picked(
        val dates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,
        override val payload: String,
    ) : MultiDatePickerScreenResult

    @Serializable
    public data class Clear(override val payload: String) : MultiDatePickerScreenResult
}
