/*
 * Supplies Compose previews with four partial time intervals, so each preview renders once per
 * value: empty, a start time with no end, a start with an end of 16:30, and the full-day interval
 * converted to its partial form.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toPartialBackendTimeInterval
import java.time.LocalTime

/**
 * Previews receive the values in list order.
 */
internal class PreviewParameterProviderPartialTimeInterval : CollectionPreviewParameterProvider<PartialBackendTimeInterval>(
    listOf(
        PartialBackendTimeInterval.EMPTY,
        PartialBackendTimeInterval(fromTime = DateAndTimeConstants.START_OF_DAY_TIME, null),
        PartialBackendTimeInterval(fromTime = DateAndTimeConstants.START_OF_DAY_TIME, toTime = LocalTime.of(16, 30)),
        DateAndTimeConstants.FULL_DAY_TIME_INTERVAL.toPartialBackendTimeInterval(),
    ),
)
