/*
 * Holds a key-exchange time window, serialized as "from" and "to" objects that each carry an hour
 * and a minute.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeyExchangeScheduleTimeInterval(
    @SerialName("from")
    val fromTime: KeyExchangeScheduleTime,
    @SerialName("to")
    val toTime: KeyExchangeScheduleTime
) {
    /**
     * Hour and minute are stored as given, with no range check.
     */
    @Serializable
    data class KeyExchangeScheduleTime(
        @SerialName("hour")
        val hour: Int,
        @SerialName("minute")
        val minute: Int
    )
}
