package dk.talromex.screens.composables.bottomsheets

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.composables.Divider
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SwitchDefaults
import io.ktor.client.request.HttpRequestBuilder

internal object `ComposableSingletons$TimeIntervalPickerScreenModalBottomSheetKt` {
    // Empty content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_725119460`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-725119460, false) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }

    /**
     * Draws a divider with its default modifier and thickness.
     */
    internal val `lambda$_1233515791`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1233515791, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                Divider(null, 0.0f, composer, 0, 3)
            } else {
                composer.w()
            }
        }

    // Picker sheet starting at the next 15-minute step, ending one year later
    internal val `lambda$_1238015788`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1238015788, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val locale = DateAndTimeLocale.default
                val zoneId = ZoneId.systemDefault()
                val today = LocalDate.now(zoneId)
                // Rounds the current time up to a 15-minute step, for example 10:07 becomes 10:15.
                val start = DateAndTimeExtraExtensions.ceilToMinuteStep(LocalizedDateTime.now(zoneId), 15)
                // For example, a 10:15 start gives an end at 10:15 on the same clock time 365 days
                // later.
                val end = start.plusDays(365L)
                val configuration = TimeIntervalPickerConfiguration(
                    locale, today, null,
                    "From", end.toBackendDateTime(zoneId), start.toBackendDateTime(zoneId), 15,
                    DateTimeIntervalsManager(HttpRequestBuilder.q, zoneId), TimeIntervalPickerConfiguration.Tab.FROM, zoneId, today, null,
                    "To"
                )
                // Both callbacks test against the composer's empty marker, so each is built once
                // and then reused.
                val empty = Composer.a.a
                var onDismiss = composer.f()
                if (onDismiss === empty) {
                    onDismiss = {}
                    composer.E(onDismiss)
                }
                var onIntervalSelected = composer.f()
                if (onIntervalSelected === empty) {
                    onIntervalSelected = { _: BackendTimeInterval -> }
                    composer.E(onIntervalSelected)
                }
                TimeIntervalPickerScreenModalBottomSheet(
                    onDismiss as () -> Unit,
                    onIntervalSelected as (BackendTimeInterval) -> Unit,
                    SwitchDefaults.f(null, 6, composer, 2), configuration, composer,
                    (TimeIntervalPickerConfiguration.`$stable` shl 9) or 0x36
                )
            } else {
                composer.w()
            }
        }
}
