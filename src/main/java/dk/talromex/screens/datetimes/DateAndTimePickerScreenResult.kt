package dk.talromex.screens.datetimes

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable

/**
 * The date and time picker has one outcome, a picked date and time, so callers may read
 * [dateTime] without matching on the variant, and a result read as this type is read as [Picked].
 */
@Serializable
@JsonDeserialize(`as` = DateAndTimePickerScreenResult.Picked::class)
sealed interface DateAndTimePickerScreenResult : ScreenResult {
    val dateTime: BackendDateTime

    @Serializable
    data class Picked(
        @Serializable(with = BackendDateTimeSerializer::class) override val dateTime: BackendDateTime,
        // The picker's args.payload, handed back unread so the caller can decode its action.
        val payload: String,
    ) : DateAndTimePickerScreenResult

    companion object {
        operator fun invoke(dateTime: BackendDateTime, payload: String): DateAndTimePickerScreenResult = Picked(dateTime, payload)
    }
}
