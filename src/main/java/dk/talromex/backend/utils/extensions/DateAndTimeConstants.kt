package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendTimeInterval
import java.time.LocalTime

/**
 * Times of day with a meaning of their own. END_OF_DAY_TIME stands for the backend's 24:00; no time
 * read from the backend as hours and minutes equals it.
 */
object DateAndTimeConstants {
    val START_OF_DAY_TIME: LocalTime = LocalTime.MIN

    val END_OF_DAY_TIME: LocalTime = LocalTime.MAX

    // The whole day, from 00:00 to 24:00.
    val FULL_DAY_TIME_INTERVAL: BackendTimeInterval = BackendTimeInterval(
        fromTime = START_OF_DAY_TIME,
        toTime = END_OF_DAY_TIME,
    )
}
