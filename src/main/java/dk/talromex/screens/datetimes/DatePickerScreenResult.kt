/*
 * Models the two outcomes of the date picker as a serializable sealed type: a picked date, or a
 * cleared choice.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
sealed interface DatePickerScreenResult : ScreenResult {
    /**
     * Both outcomes carry this, so callers can read it without matching on the variant.
     */
    val payload: String

    @Serializable
    data class Picked(
        @Serializable(with = BackendDateSerializer::class) val date: LocalDate,
        override val payload: String,
    ) : DatePickerScreenResult

    @Serializable
    data class Clear(override val payload: String) : DatePickerScreenResult
}
